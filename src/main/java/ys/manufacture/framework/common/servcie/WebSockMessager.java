/*
 * Holds a topic and a message string and pushes the message to that topic through one Spring
 * SimpMessagingTemplate shared by all instances. The template is fetched from the Spring context
 * by a constructor that finds the static field still null. sendMessage sends only when hasMessage
 * reports a non-empty message, and returns whether it sent.
 */
package ys.manufacture.framework.common.servcie;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import org.springframework.messaging.simp.SimpMessagingTemplate;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.SpringBeanUtil;
import ys.manufacture.framework.handler.HttpServletRqBean;

public final class WebSockMessager {
	private final static Log logger=LogFactory.getLog();
	public static SimpMessagingTemplate MESSAGING_TEMPLATE;
	public final String topic;
	private String messge;
	
	
	public WebSockMessager(String topic) {
		this(topic,true);
		
	}
	
	public WebSockMessager(String topic,boolean isInit) {
		this.topic = topic;
		// The lookup is repeated by each construction that still sees null, so a failed or null
		// lookup is retried next time.
		if(MESSAGING_TEMPLATE==null) {
			MESSAGING_TEMPLATE=SpringBeanUtil.getBean(SimpMessagingTemplate.class);
		}
		if(isInit)
			this.init();
		
	}

	private void init() {
		HttpServletRqBean httpBean = new HttpServletRqBean();
		httpBean.setServiceId(this.topic);
		httpBean.setJSONData("{}");
	}
	
	public void flushMessge() {
		
		init();
	}
	
	public boolean hasMessage() {
		return Assert.notEmpty(this.getMessge());
	}
	/**
	 * With an empty or null message nothing is sent or logged, and false is returned.
	 */
	public boolean sendMessage() {
		boolean send = hasMessage();
		if(send) {
			MESSAGING_TEMPLATE.convertAndSend(this.topic, this.getMessge());
			logger.info("topic[{}]============execMock=====ok===========messge[{}]",topic,this.getMessge());
		}
		return send;
	}

	public String getTopic() {
		return topic;
	}


	public String getMessge() {
		return messge;
	}


	public void setMessge(String messge) {
		this.messge = messge;
	}
	
	

}

package ys.manufacture.framework.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用途说明：消息类
 *
 */
public class Message {
	private final MessageTemplate msgtemp;
	private final String msgid;
	private String msg;
	private Map<String,Object> scenes;
	/**
	 * 获取系统消息
	 * @param msgid
	 * @return
	 */
	public static Message getSysMessage(String msgid){
		return new Message(MessageTemplate.getSysMessageTemplate(),msgid,null);
	}
	
	/**
	 * 获取系统消息
	 * @param msgid
	 * @param msg
	 * @return
	 */
	public static Message getSysMessage(String msgid,String msg){
		return new Message(MessageTemplate.getSysMessageTemplate(),msgid,msg);
	}
	
	/**
	 * 获取消息
	 * @param msgid
	 * @return
	 */
	public static Message getMessage(String msgid){
		return getMessage(msgid,null);
	}
	
	/**
	 * 获取消息
	 * @param msgid
	 * @param msg
	 * @return
	 */
	public static Message getMessage(String msgid,String msg){
		if(msgid.startsWith("SYS_"))
			return new Message(MessageTemplate.getSysMessageTemplate(),msgid,msg);
		return new Message(MessageTemplate.getAppMessageTemplate(),msgid,msg);
	}
	
	/**
	 * 获取消息
	 * @param msgtemp
	 * @param msgid
	 * @return
	 */
	public static Message getMessage(MessageTemplate msgtemp,String msgid){
		return new Message(msgtemp,msgid,null);
	}
	
	/**
	 * 获取消息
	 * @param msgtemp
	 * @param msgid
	 * @param msg
	 * @return
	 */
	public static Message getMessage(MessageTemplate msgtemp,String msgid,String msg){
		return new Message(msgtemp,msgid,msg);
	}
	
	private Message(MessageTemplate msgtemp,String msgid,String msg){
		this.msgtemp=msgtemp;
		this.msgid=msgid;
		this.msg=msg;
	}
	
	/**
	 * 创建不受模板管理的Message对象
	 * @param msgid
	 * @param msg
	 */
	public Message(String msgid,String msg){
		this.msgid=msgid;
		this.msg=msg;
		this.msgtemp=null;
	}


	/**
	 * 添加消息场景
	 * @param key
	 * @param obj
	 * @return
	 */
	public Message addScene(String key,Object obj){
		return addScene(true,key,obj);
	}
	
	/**
	 * 添加消息场景
	 * @param cond
	 * @param key
	 * @param obj
	 * @return
	 */
	public Message addScene(boolean cond,String key,Object obj){
		if(cond && key!=null && obj!=null){
			if(scenes==null)
				scenes=new LinkedHashMap<String, Object>();
			scenes.put(key, obj);
		}
		return this;
	}
	
	/**
	 * 获取key对应的场景对象
	 * @param key
	 * @return
	 */
	public Object getScene(String key){
		if(scenes==null)
			return null;
		return scenes.get(key);
	}
	
	/**
	 * 获取消息的场景信息
	 * @return
	 */
	public Map<String,Object> getScenes(){
		return this.scenes;
	}
	
	
	/**
	 * 获取ID
	 * @return
	 */
	public String getMessageId(){
		return this.msgid;
	}
	
	/**
	 * 获取消息
	 * @return
	 */
	public String getMessage(){
		if(msg==null){
			MessageFormat msgfmt=msgtemp.getMessageFormat(msgid);
			if(msgfmt!=null){
				msg=msgfmt.format(scenes);
			}else{
				msg=msgid;
			}
				
		}
		return msg;
	}
	
	@Override
	public String toString(){
		return getMessage();
	}
}

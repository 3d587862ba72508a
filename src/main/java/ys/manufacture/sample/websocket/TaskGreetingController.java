/*
 * Controller whose greeting method waits ten seconds, builds a ServerMessage with an HTML-escaped
 * greeting, prints the injected dao, pushes the message to the
 * /topic/ws_TaskGreetingController_greeting destination through SimpMessagingTemplate, and also
 * returns it.
 */
package ys.manufacture.sample.websocket;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.util.HtmlUtils;

import ys.manufacture.sousa.intelligent.dao.BiInnerParamDao;

@Controller
//just for test
public class TaskGreetingController {

	@Autowired
	private BiInnerParamDao dao;

    @Autowired
    private SimpMessagingTemplate msvc;

	public ServerMessage greeting() throws Exception {
		Thread.sleep(10000);
		// 通过SimpMessagingTemplate手动转发消息
		ServerMessage smsg = new ServerMessage();
		// htmlEscape leaves these characters unchanged, since none of them are HTML-special.
		smsg.setContent("Hello, " + HtmlUtils.htmlEscape("测试") + "!");
		System.out.println(dao);
		msvc.convertAndSend("/topic/ws_TaskGreetingController_greeting", smsg);
		return smsg;
	}

}

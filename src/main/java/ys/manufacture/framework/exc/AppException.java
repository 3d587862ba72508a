/*
 * Application-level exception whose code-based constructors resolve the message from the shared
 * application message template, while the Message constructors take a prepared message.
 */
package ys.manufacture.framework.exc;

import ys.manufacture.framework.common.util.Message;
import ys.manufacture.framework.common.util.MessageTemplate;

/**
 * 应用异常类
 */
public class AppException extends BaseException {
	private static final MessageTemplate appmsg = MessageTemplate.getAppMessageTemplate();
	
	public AppException(Message message) {
		super(message);
	}

	public AppException(Message message, boolean strace) {
		super(message, strace);
	}

	/**
	 * Looks errCode up in appmsg; the variant below also keeps the throwable as the cause.
	 */
	public AppException(String errCode) {
		super(appmsg, errCode);
	}
	
	public AppException(String errCode, Throwable e) {
		super(appmsg, errCode, e);
	}
}

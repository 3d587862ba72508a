/*
 * Base unchecked business exception built on AppException. Its constructors take a Message, a
 * Message plus a BussinessException cause, a message id with text, a Message with a boolean passed
 * through to AppException, or an error code string. Subclasses in this package mostly use the
 * error-code form with a fixed code.
 */
package ys.manufacture.framework.exc;

import com.wk.lang.BussinessException;

import ys.manufacture.framework.common.util.Message;

public class RuntimeBussinessException extends AppException {

	public RuntimeBussinessException(Message message,BussinessException be) {
		super(message);
		// The checked BussinessException is attached as the cause after construction, so it stays
		// in the chain without being wrapped into the Message.
		initCause(be);
	}

	public RuntimeBussinessException(Message message) {
		super(message);
	}

	/**
	 * Protected, so only subclasses can build a Message from a separate id and text.
	 */
	protected RuntimeBussinessException(String msgid, String msg) {
		super(new Message(msgid, msg));
	}

	public RuntimeBussinessException(Message message, boolean strace) {
		super(message, strace);
	}

	public RuntimeBussinessException(String errCode) {

		super(errCode);
	}

}

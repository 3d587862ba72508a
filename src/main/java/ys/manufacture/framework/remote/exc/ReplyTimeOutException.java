/*
 * Signals a timeout waiting for a remote reply, passing its fixed error code to the superclass.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 *  远程异常(应答超时)
 */
public class ReplyTimeOutException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_REPLY_TIME_OUT";
	
	public ReplyTimeOutException() {
		super(ERROR_CODE);
	}
}

/*
 * Signals a badly formatted timeout number in remote handling, passing its fixed error code
 * upward.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 *  远程异常(超时数值格式问题)
 */
public class TimeOutNumberFormatException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_TIME_OUT_NUMBER_FORMAT";
	
	public TimeOutNumberFormatException() {
		super(ERROR_CODE);
	}
}

/*
 * Signals that a remote scheduling job log does not exist, passing its fixed error code upward.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 远程异常(调度日志不存在)
 */
public class JobLogNotExistException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_JOB_LOG_NOT_EXIST";
	
	public JobLogNotExistException() {
		super(ERROR_CODE);
	}
}

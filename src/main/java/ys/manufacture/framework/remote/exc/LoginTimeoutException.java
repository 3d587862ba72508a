/*
 * Signals a remote login timeout, passing its fixed error code to the business exception
 * superclass.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 远程异常(登录超时)
 */
public class LoginTimeoutException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_LOGIN_TIMEOUT";
	
	public LoginTimeoutException() {
		super(ERROR_CODE);
	}
}

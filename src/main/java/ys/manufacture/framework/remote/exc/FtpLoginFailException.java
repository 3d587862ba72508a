/*
 * Signals a failed FTP login, passing its fixed error code to the business exception superclass.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 远程异常(Ftp登录失败)
 */
public class FtpLoginFailException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_FTP_LOGIN_FAIL";
	
	public FtpLoginFailException() {
		super(ERROR_CODE);
	}
}

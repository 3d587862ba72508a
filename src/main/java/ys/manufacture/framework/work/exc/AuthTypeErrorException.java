/*
 * Runtime business exception whose no-argument constructor gives the parent the fixed code
 * APP_WORK_AUTH_TYPE_ERROR and nothing else.
 */
package ys.manufacture.framework.work.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * <p>异常说明:申请类型错误</p>
 */
public class AuthTypeErrorException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_WORK_AUTH_TYPE_ERROR";
	
	public AuthTypeErrorException(){
		super(ERROR_CODE);
	}
}

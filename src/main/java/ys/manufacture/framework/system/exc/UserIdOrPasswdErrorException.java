/*
 * Business error for a wrong user id or password at login, holding one fixed error code.
 */
package ys.manufacture.framework.system.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 用户密码登录错误
 * 
 *
 */
public class UserIdOrPasswdErrorException extends RuntimeBussinessException{

	//抛出异常码
    private static final String ERROR_CODE = "APP_SYSTEM_USER_ID_OR_PASSWD_ERROR";
    
    
    /**
     * 用户名或密码错误异常
     */
	public UserIdOrPasswdErrorException() {
    	// Each instance reports the same constant code.
    	super(ERROR_CODE);
    }
}

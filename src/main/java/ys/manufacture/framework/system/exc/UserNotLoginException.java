/*
 * Business error for a user who is not logged in, holding one fixed error code.
 */
package ys.manufacture.framework.system.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 
 * 用户未登陆异常
 * 
 *
 */
public class UserNotLoginException extends RuntimeBussinessException{

	//抛出异常码
    private static final String ERROR_CODE = "APP_SYSTEM_USER_NOT_LOGIN";
    
    
    /**
     * 用户未登陆异常
     */
	public UserNotLoginException() {
    	// Only the constant code is passed upward.
    	super(ERROR_CODE);
    }
}

/*
 * Business error for a wrong original password, holding one fixed error code.
 */
package ys.manufacture.framework.system.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 
 * 原始密码错误异常
 * 
 *
 */
public class PasswordErrorException extends RuntimeBussinessException{

	
    //原始密码错误异常码
    private static final String ERROR_CODE = "APP_SYSTEM_PASSWORD_ERROR";
    
    /**
     * 
     * 原始密码错误异常
     */
	public PasswordErrorException() {
    	// Only the constant code reaches the superclass constructor.
    	super(ERROR_CODE);
    }
}

/*
 * Business error for two password entries that differ, holding one fixed error code.
 */
package ys.manufacture.framework.system.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 
 * 两次输入的密码不一致异常
 * 
 *
 */
public class PasswordEntredNotSameException extends RuntimeBussinessException{

	
    //两次输入的密码不一致异常码
    private static final String ERROR_CODE = "APP_SYSTEM_PASSWORD_ENTRED_NOT_SAME";
    
    /**
     * 
     * 两次输入的密码不一致异常
     */
	public PasswordEntredNotSameException() {
    	// Only the constant code reaches the superclass.
    	super(ERROR_CODE);
    }
}

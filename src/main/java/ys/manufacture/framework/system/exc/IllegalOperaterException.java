/*
 * Business error for an illegal operation, holding one fixed error code.
 */
package ys.manufacture.framework.system.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 
 * 非法操作异常
 * 
 *
 */
public class IllegalOperaterException extends RuntimeBussinessException{

	//非法操作异常码
    private static final String ERROR_CODE = "APP_SYSTEM_ILLEGAL_OPERATER";
    
    /**
     * 非法操作异常
     */
    public IllegalOperaterException() {
    	// The constructor takes no arguments, so every instance reports the same code.
    	super(ERROR_CODE);
    }

}

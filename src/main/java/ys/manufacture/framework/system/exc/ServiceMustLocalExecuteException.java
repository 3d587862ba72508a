/*
 * Business error for a service that must run on the current server, holding one fixed error code.
 */
package ys.manufacture.framework.system.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 
 * 服务必须在当前服务器上执行异常
 * 
 *
 */
public class ServiceMustLocalExecuteException extends RuntimeBussinessException {

	//服务必须在当前服务器上执行异常码
    private static final String ERROR_CODE = "APP_SYSTEM_SERVICE_MUST_LOCAL_EXECUTE";
    
    /**
     * 服务必须在当前服务器上执行异常
     */
    public ServiceMustLocalExecuteException() {
    	// The constructor takes no arguments, so the code never varies.
    	super(ERROR_CODE);
    }
}

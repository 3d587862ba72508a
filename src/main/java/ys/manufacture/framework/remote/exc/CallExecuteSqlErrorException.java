/*
 * Signals an error in a remote call that executes SQL, passing its fixed error code to the
 * superclass.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 *  远程异常(调用执行SQL处理异常)
 */
public class CallExecuteSqlErrorException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_CALL_EXECUTE_SQL_ERROR";
	
	public CallExecuteSqlErrorException() {
		super(ERROR_CODE);
	}
}

/*
 * Runtime business exception with the fixed error code APP_UNSUPPORTED_SQL and no arguments.
 */
package ys.manufacture.framework.exc;

public class UnsupportedSqlException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_UNSUPPORTED_SQL";	
	public UnsupportedSqlException(){
		super(ERROR_CODE);
	}
}

/*
 * Runtime business exception with the fixed error code APP_PROBLEM_SQL_TYPE_GET and no arguments.
 */
package ys.manufacture.framework.exc;

public class SqlTypeGetException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_PROBLEM_SQL_TYPE_GET";	
	public SqlTypeGetException(){
		super(ERROR_CODE);
	}
}

/*
 * Runtime business exception with the fixed error code APP_PROBLEM_SQL_TEXT_ILLEGAL and no
 * arguments.
 */
package ys.manufacture.framework.exc;

public class SqlTextIllegalException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_PROBLEM_SQL_TEXT_ILLEGAL";	
	public SqlTextIllegalException(){
		super(ERROR_CODE);
	}
}

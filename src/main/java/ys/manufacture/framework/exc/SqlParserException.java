/*
 * Runtime business exception with the fixed error code APP_PROBLEM_SQL_PARSER and no arguments.
 */
package ys.manufacture.framework.exc;

public class SqlParserException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_PROBLEM_SQL_PARSER";	
	public SqlParserException(){
		super(ERROR_CODE);
	}
}

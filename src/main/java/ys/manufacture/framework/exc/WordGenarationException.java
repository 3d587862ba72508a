/*
 * Runtime business exception with the fixed error code APP_WORD_GENARATION and no arguments.
 */
package ys.manufacture.framework.exc;

public class WordGenarationException extends RuntimeBussinessException {
	private static final String ERROR_CODE = "APP_WORD_GENARATION";
	
	public WordGenarationException(){
		super(ERROR_CODE);
	}
}

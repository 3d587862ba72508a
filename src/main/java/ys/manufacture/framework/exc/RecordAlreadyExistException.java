/*
 * Signals a duplicate record using the fixed code APP_RECORD_ALREADY_EXIST.
 */
package ys.manufacture.framework.exc;

public class RecordAlreadyExistException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_RECORD_ALREADY_EXIST";
	
	
	public RecordAlreadyExistException() {
		super(ERROR_CODE);
	}

}

/*
 * Business exception carrying the fixed error code APP_RECORD_NOT_FOUND.
 */
package ys.manufacture.framework.exc;

public class RecordNotFoundException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_RECORD_NOT_FOUND";
	
	
	public RecordNotFoundException() {
		super(ERROR_CODE);
	}

}

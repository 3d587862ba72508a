/*
 * Business exception raised with the fixed error code APP_CANNOT_CLONE.
 */
package ys.manufacture.framework.exc;

public class CannotCloneException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_CANNOT_CLONE";
	
	
	public CannotCloneException() {
		super(ERROR_CODE);
	}

}

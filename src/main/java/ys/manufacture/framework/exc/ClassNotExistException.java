/*
 * Business exception carrying the fixed error code APP_CLASS_NOT_EXIST.
 */
package ys.manufacture.framework.exc;

public class ClassNotExistException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_CLASS_NOT_EXIST";
	
	public ClassNotExistException() {
		super(ERROR_CODE);
	}

}

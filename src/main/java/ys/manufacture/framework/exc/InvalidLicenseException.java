/*
 * Business exception carrying the fixed error code APP_INVALID_LICENSE.
 */
package ys.manufacture.framework.exc;

public class InvalidLicenseException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_INVALID_LICENSE";
	
	
	public InvalidLicenseException() {
		super(ERROR_CODE);
	}

}

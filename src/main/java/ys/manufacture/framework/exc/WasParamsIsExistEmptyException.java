/*
 * Runtime business exception with the fixed error code APP_RELEASE_WAS_PARAMS_IS_EXIST_EMPTY and
 * no arguments.
 */
package ys.manufacture.framework.exc;

public class WasParamsIsExistEmptyException extends RuntimeBussinessException {

	
	private static final String ERROR_CODE = "APP_RELEASE_WAS_PARAMS_IS_EXIST_EMPTY";
	
	public WasParamsIsExistEmptyException() {
		super(ERROR_CODE);
	}
}

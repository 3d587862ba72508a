/*
 * Runtime business exception with the fixed error code APP_RELEASE_WAS_PARAMS_USER_NAME_IS_EMPTY
 * and no arguments.
 */
package ys.manufacture.framework.exc;

public class WasParamsUserNameIsEmptyException extends RuntimeBussinessException {

	private static final String ERROR_CODE = "APP_RELEASE_WAS_PARAMS_USER_NAME_IS_EMPTY";
	public WasParamsUserNameIsEmptyException() {
		super(ERROR_CODE);
	}
}

/*
 * Runtime business exception with the fixed error code APP_RELEASE_WAS_PARAMS_PASS_IS_EMPTY and no
 * arguments.
 */
package ys.manufacture.framework.exc;

public class WasParamsPassIsEmptyException extends RuntimeBussinessException  {

	private static final String ERROR_CODE = "APP_RELEASE_WAS_PARAMS_PASS_IS_EMPTY";
	
	public WasParamsPassIsEmptyException() {
		super(ERROR_CODE);
	}
}

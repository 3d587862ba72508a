/*
 * Runtime business exception with the fixed error code APP_RELEASE_WAS_PARAMS_IP_IS_EXIST and no
 * arguments.
 */
package ys.manufacture.framework.exc;

public class WasParamsIpIsExistException extends RuntimeBussinessException  {
	
	private static final String ERROR_CODE = "APP_RELEASE_WAS_PARAMS_IP_IS_EXIST";

	public WasParamsIpIsExistException() {
		super(ERROR_CODE);
	}

}

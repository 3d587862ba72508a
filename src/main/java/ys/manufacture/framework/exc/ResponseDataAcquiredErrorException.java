/*
 * Runtime business exception carrying the fixed error code APP_RESPONSE_DATA_ACQUIRED_ERROR; its
 * only constructor takes no arguments.
 */
package ys.manufacture.framework.exc;

public class ResponseDataAcquiredErrorException extends
		RuntimeBussinessException {
	private static final String ERROR_CODE = "APP_RESPONSE_DATA_ACQUIRED_ERROR";

	public ResponseDataAcquiredErrorException() {
		super(ERROR_CODE);
	}
}

/*
 * Business exception that carries NO_DATA_UPDATED by default; the String constructor lets a caller
 * pass any other code instead.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

@SuppressWarnings("serial")
public class NoDataToUpdatedException extends RuntimeBussinessException {
	private static final String ERROR_CODE = "NO_DATA_UPDATED";
	
	public NoDataToUpdatedException() {
		super(ERROR_CODE);
	}
	
	public NoDataToUpdatedException(String error_code) {
		super(error_code);
	}
}

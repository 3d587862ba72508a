/*
 * Business exception that carries FACTOR_NAME_REPEAT by default; the String constructor lets a
 * caller pass any other code instead.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

@SuppressWarnings("serial")
public class FactorNameRepeatException extends RuntimeBussinessException {
	private static final String ERROR_CODE = "FACTOR_NAME_REPEAT";
	
	public FactorNameRepeatException() {
		super(ERROR_CODE);
	}
	
	public FactorNameRepeatException(String error_code) {
		super(error_code);
	}
}

/*
 * Business exception whose only constructor passes INPUT_PARAM_ERROR to the base class; it
 * declares serialVersionUID instead of suppressing the warning.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * *非法参数异常
 *
 */
public class InputParamError extends RuntimeBussinessException {
	private static final long serialVersionUID = 1L;

	private final static String ERROR_CODE = "INPUT_PARAM_ERROR";
	
	public InputParamError() {
		super(ERROR_CODE);
	}
}

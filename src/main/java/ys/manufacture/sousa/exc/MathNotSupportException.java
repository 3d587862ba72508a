/*
 * Business exception whose only constructor passes the fixed code MATH_NOT_SUPPROT_EXCEPTION to
 * the framework base class.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

@SuppressWarnings("serial")
public class MathNotSupportException extends RuntimeBussinessException{

	private static final String ERROR_CODE = "MATH_NOT_SUPPROT_EXCEPTION";
	
	public MathNotSupportException() {
		super(ERROR_CODE);
	}
}

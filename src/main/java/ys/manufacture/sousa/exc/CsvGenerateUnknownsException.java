/*
 * Business exception whose only constructor hands the fixed code CSVGENERATE_UNKNOWNS_ERROR to the
 * framework base class.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

@SuppressWarnings("serial")
public class CsvGenerateUnknownsException extends RuntimeBussinessException{

	private static final String ERROR_CODE = "CSVGENERATE_UNKNOWNS_ERROR";
	
	public CsvGenerateUnknownsException() {
		super(ERROR_CODE);
	}
}

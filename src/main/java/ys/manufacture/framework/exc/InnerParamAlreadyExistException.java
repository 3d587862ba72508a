/*
 * Business exception carrying the fixed error code INNER_PARAM_ALREADY_EXIST.
 */
package ys.manufacture.framework.exc;

public class InnerParamAlreadyExistException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "INNER_PARAM_ALREADY_EXIST";
	
	
	public InnerParamAlreadyExistException() {
		super(ERROR_CODE);
	}

}

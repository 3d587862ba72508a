/*
 * Business exception whose only constructor passes the fixed code REL_NAME_ALREADY_USERD to the
 * framework base class.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

@SuppressWarnings("serial")
public class RelNameAlreadyUsedException extends RuntimeBussinessException{

	private static final String ERROR_CODE = "REL_NAME_ALREADY_USERD";
	
	public RelNameAlreadyUsedException() {
		super(ERROR_CODE);
	}
}

/*
 * Extends the RuntimeBussinessException from com.wk.lang, not the framework package, and always
 * passes MODELID_NOT_FOUND_EXCEPTION to it.
 */
package ys.manufacture.sousa.exc;

import com.wk.lang.RuntimeBussinessException;

public class ModelIdNotFoundException extends RuntimeBussinessException {
	private static final long serialVersionUID = 1L;

	private final static String ERROR_CODE = "MODELID_NOT_FOUND_EXCEPTION";
	
	public ModelIdNotFoundException() {
		super(ERROR_CODE);
	}
}

/*
 * Extends the RuntimeBussinessException from com.wk.lang, not the framework package, and always
 * passes USER_NOT_FOUND_EXCEPTION to it.
 */
package ys.manufacture.sousa.exc;

import com.wk.lang.RuntimeBussinessException;

/**
 * 未找到用户
 *
 */
public class UserNotFoundException extends RuntimeBussinessException {
	private static final long serialVersionUID = 1L;

	private final static String ERROR_CODE = "USER_NOT_FOUND_EXCEPTION";
	
	public UserNotFoundException() {
		super(ERROR_CODE);
	}
}

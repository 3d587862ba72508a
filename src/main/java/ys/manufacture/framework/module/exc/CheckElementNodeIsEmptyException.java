package ys.manufacture.framework.module.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * An XML element lacks a child or attribute that must be there (scenes ELEMENT and TAG).
 */
public class CheckElementNodeIsEmptyException extends RuntimeBussinessException {

	private static final String ERROR_CODE = "APP_CHECK_ELEMENT_NODE_IS_EMPTY";

	public CheckElementNodeIsEmptyException() {
		super(ERROR_CODE);
	}
}

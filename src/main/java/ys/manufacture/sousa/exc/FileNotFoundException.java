/*
 * Project exception, separate from java.io.FileNotFoundException, that carries FILE_NOT_FOUND by
 * default or a caller-given code.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 未找到文件异常
 * */
@SuppressWarnings("serial")
public class FileNotFoundException extends RuntimeBussinessException {
	private static final String ERROR_CODE = "FILE_NOT_FOUND";
	
	public FileNotFoundException() {
		super(ERROR_CODE);
	}
	
	public FileNotFoundException(String error_code) {
		super(error_code);
	}
}

/*
 * Business exception that carries FILE_EXISTS by default; the String constructor lets a caller
 * pass any other code instead.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * code脚本和jar包文件已存在异常
 * */
@SuppressWarnings("serial")
public class FileExistsException  extends RuntimeBussinessException {
	private static final String ERROR_CODE = "FILE_EXISTS";
	
	public FileExistsException() {
		super(ERROR_CODE);
	}
	
	public FileExistsException(String error_code) {
		super(error_code);
	}
}

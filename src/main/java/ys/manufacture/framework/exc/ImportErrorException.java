/*
 * Plain unchecked exception for file import errors whose message is the given code, or
 * IMPORT_FILE_ERROR by default.
 */
package ys.manufacture.framework.exc;

public class ImportErrorException extends RuntimeException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "IMPORT_FILE_ERROR";		//导入文件错误
	
	/**
	 * 构造函数
	 */
	public ImportErrorException() {
		super(ERROR_CODE);
	}
	
	/**
	 * 构造函数
	 */
	public ImportErrorException(String error_code) {
		super(error_code);
	}

}

/*
 * Signals a file loading error; the only constructor supplies a fixed code.
 */
package ys.manufacture.framework.exc;

public class FileLoadErrorException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_FILE_LOAD_ERROR";		//文件加载错误
	
	/**
	 * 构造函数
	 */
	public FileLoadErrorException() {
		super(ERROR_CODE);
	}

}

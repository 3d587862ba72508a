/*
 * Signals an Excel file read or write error under one fixed error code.
 */
package ys.manufacture.framework.exc;

public class ExcelFileIOException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_EXCEL_FILE_I_O";		//Excel文件读写错误
	
	/**
	 * 构造函数
	 */
	public ExcelFileIOException() {
		super(ERROR_CODE);
	}

}

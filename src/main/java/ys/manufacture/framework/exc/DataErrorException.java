/*
 * Signals a data error, always constructed with the fixed code APP_DATA_ERROR.
 */
package ys.manufacture.framework.exc;

public class DataErrorException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_DATA_ERROR";		//数据错误
	
	/**
	 * 构造函数
	 */
	public DataErrorException() {
		super(ERROR_CODE);
	}

}

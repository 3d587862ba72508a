/*
 * Signals an error while registering release request data, passing one fixed code upward.
 */
package ys.manufacture.framework.exc;

public class RequestDataRegistErrorException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_REQUEST_DATA_REGIST_ERROR";		//发布信息登记时发生了错误
	
	/**
	 * 构造函数
	 */
	public RequestDataRegistErrorException() {
		super(ERROR_CODE);
	}

}

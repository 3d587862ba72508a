/*
 * Raised when checking a protocol type fails, always with the fixed error code below.
 */
package ys.manufacture.framework.exc;

public class CheckProtocolTypeException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_RELEASE_CHECK_PROTOCOL_TYPE";		//检查协议类型 发生了未知异常
	
	/**
	 * 构造函数
	 */
	public CheckProtocolTypeException() {
		super(ERROR_CODE);
	}

}

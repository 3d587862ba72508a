/*
 * Signals an error during service registration, passing one fixed code to the superclass.
 */
package ys.manufacture.framework.exc;

public class RegisterServiceErrorException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_REGISTER_SERVICE_ERROR";		//服务注册时发生了错误
	
	/**
	 * 构造函数
	 */
	public RegisterServiceErrorException() {
		super(ERROR_CODE);
	}

}

/*
 * Signals an error while creating a class instance, passing a fixed code to the superclass.
 */
package ys.manufacture.framework.exc;

public class NewInstanceErrorException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_NEW_INSTANCE_ERROR";		//new实例化类时发生了错误
	
	/**
	 * 构造函数
	 */
	public NewInstanceErrorException() {
		super(ERROR_CODE);
	}

}

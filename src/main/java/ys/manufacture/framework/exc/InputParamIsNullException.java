/*
 * Signals that an input parameter is null, always with the fixed code APP_INPUT_PARAM_IS_NULL.
 */
package ys.manufacture.framework.exc;

public class InputParamIsNullException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_INPUT_PARAM_IS_NULL";		//输入参数为空
	
	
	/**
	 * 构造函数
	 */
	public InputParamIsNullException() {
		super(ERROR_CODE);
	}

}

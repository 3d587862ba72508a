/*
 * Signals a failure converting properties into a bean, under one fixed error code.
 */
package ys.manufacture.framework.exc;

public class PropertiesToBeanErrorException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_PROPERTIES_TO_BEAN_ERROR"; // 属性转换出现问题
	
	public PropertiesToBeanErrorException() {
		super(ERROR_CODE);
	}

}

/*
 * Signals an unexpected failure reading configuration file data, always with the fixed code below.
 */
package ys.manufacture.framework.exc;

public class ReadConfigFileException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_RELEASE_READ_CONFIG_FILE";		//读取配置文件中的信息时发生了未知异常
	
	/**
	 * 构造函数
	 */
	public ReadConfigFileException() {
		super(ERROR_CODE);
	}

}

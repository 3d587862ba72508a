/*
 * Signals a log parsing failure with one fixed error code and an explicit serialization id.
 */
package ys.manufacture.framework.exc;

public class LogAnaylysisException extends RuntimeBussinessException {
	private static final long serialVersionUID = 1L;


	/**
	 * 错误代码
	 */
	private static final String ERROR_CODE = "LOG_ANALYSIS_FAILED_EXCEPTION";		//日志解析错误


	/**
	 * 构造函数
	 */
	public LogAnaylysisException() {
		super(ERROR_CODE);
	}

}

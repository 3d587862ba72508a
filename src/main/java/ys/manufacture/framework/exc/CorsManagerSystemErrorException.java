package ys.manufacture.framework.exc;

/**
 * Defaults to APP_CORS_MANAGER_SYSTEM_ERROR. The other constructors let callers pass their own
 * code, or a code plus a message.
 */
public class CorsManagerSystemErrorException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_CORS_MANAGER_SYSTEM_ERROR";
	
	/**
	 * 构造函数
	 */
	public CorsManagerSystemErrorException() {
		super(ERROR_CODE);
	}
	
	/**
	 * 构造函数
	 * @param error_code error_code
	 */
	public CorsManagerSystemErrorException(String error_code) {
		super(error_code);
	}
	
	/**
	 * 构造函数
	 * @param msgid msgid
	 * @param msg msg
	 */
	public CorsManagerSystemErrorException(String msgid,String msg) {
		super(msgid,msg);
	}

}

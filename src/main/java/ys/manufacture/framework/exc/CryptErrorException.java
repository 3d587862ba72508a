/*
 * Signals an encryption or decryption error, passing a fixed code to the superclass.
 */
package ys.manufacture.framework.exc;

public class CryptErrorException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_CRYPT_ERROR";		//加解密错误
	
	/**
	 * 构造函数
	 */
	public CryptErrorException() {
		super(ERROR_CODE);
	}

}

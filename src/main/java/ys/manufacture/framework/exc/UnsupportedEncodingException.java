/*
 * Runtime business exception with the fixed error code APP_UNSUPPORTED_ENCODING; it is unrelated
 * to java.io.UnsupportedEncodingException.
 */
package ys.manufacture.framework.exc;

public class UnsupportedEncodingException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_UNSUPPORTED_ENCODING";	
	public UnsupportedEncodingException(){
		super(ERROR_CODE);
	}
}

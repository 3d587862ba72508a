/*
 * Plain RuntimeException whose message is the fixed code ZIP_CONTENT_ERROR_EXCEPTION.
 */
package ys.manufacture.sousa.exc;

@SuppressWarnings("serial")
public class RepZipContentErrorException extends RuntimeException{

	private static final String ERROR_CODE = "ZIP_CONTENT_ERROR_EXCEPTION";
	
	public RepZipContentErrorException() {
		super(ERROR_CODE);
	}
}

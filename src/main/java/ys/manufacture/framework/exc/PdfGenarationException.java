/*
 * Business exception carrying the fixed error code APP_PDF_GENARATION.
 */
package ys.manufacture.framework.exc;

public class PdfGenarationException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_PDF_GENARATION";
	
	
	public PdfGenarationException() {
		super(ERROR_CODE);
	}

}

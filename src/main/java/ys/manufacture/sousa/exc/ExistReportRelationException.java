/*
 * Business exception whose only constructor passes the fixed code APP_EXIST_REPORT_RELATION to the
 * framework base class.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

@SuppressWarnings("serial")
public class ExistReportRelationException extends RuntimeBussinessException{

	private static final String ERROR_CODE = "APP_EXIST_REPORT_RELATION";
	
	public ExistReportRelationException() {
		super(ERROR_CODE);
	}
}

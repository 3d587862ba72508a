/*
 * Business exception whose only constructor passes the fixed code APP_CSV_HEAD_NOT_MATCHING to the
 * framework base class.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * csv模板导入时候表头不匹配异常
 * */
@SuppressWarnings("serial")
public class CsvHeadNotMatchingException extends RuntimeBussinessException{

	private static final String ERROR_CODE = "APP_CSV_HEAD_NOT_MATCHING";
	
	public CsvHeadNotMatchingException() {
		super(ERROR_CODE);
	}
}

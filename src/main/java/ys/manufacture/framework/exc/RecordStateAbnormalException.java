/*
 * Signals a record in an abnormal state, using one fixed error code.
 */
package ys.manufacture.framework.exc;

public class RecordStateAbnormalException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_RECORD_STATE_ABNORMAL";
	
	
	public RecordStateAbnormalException() {
		super(ERROR_CODE);
	}

}

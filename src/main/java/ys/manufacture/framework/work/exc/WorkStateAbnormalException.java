/*
 * Runtime business exception whose no-argument constructor passes the fixed code
 * APP_WORK_WORK_STATE_ABNORMAL to the parent and nothing more.
 */
package ys.manufacture.framework.work.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * <p>异常说明:申请数据状态异常</p>
 */
public class WorkStateAbnormalException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_WORK_WORK_STATE_ABNORMAL";
	
	public WorkStateAbnormalException(){
		super(ERROR_CODE);
	}
}

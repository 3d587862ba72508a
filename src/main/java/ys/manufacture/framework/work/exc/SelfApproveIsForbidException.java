/*
 * Runtime business exception whose single no-argument constructor passes the fixed code
 * APP_WORK_SELF_APPROVE_IS_FORBID to the parent, with no message or cause.
 */
package ys.manufacture.framework.work.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * <p>异常说明:不能审批自己的申请</p>
 */
public class SelfApproveIsForbidException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_WORK_SELF_APPROVE_IS_FORBID";
	
	public SelfApproveIsForbidException(){
		super(ERROR_CODE);
	}
}

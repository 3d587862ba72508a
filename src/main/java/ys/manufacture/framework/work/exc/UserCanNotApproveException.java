/*
 * Runtime business exception whose no-argument constructor gives the parent the fixed code
 * APP_WORK_USER_CAN_NOT_APPROVE and nothing else.
 */
package ys.manufacture.framework.work.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * <p>异常说明:用户不能审批</p>
 */
public class UserCanNotApproveException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_WORK_USER_CAN_NOT_APPROVE";
	
	public UserCanNotApproveException(){
		super(ERROR_CODE);
	}
}

/*
 * Runtime business exception whose no-argument constructor passes only the fixed code
 * APP_WORK_APPROVE_DEPT_ROLE_LACK_FOR_SRV to the parent, with no message or cause.
 */
package ys.manufacture.framework.work.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * <p>异常说明:处理中的申请没有部门角色行信息</p>
 */
public class ApproveDeptRoleLackForSrvException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_WORK_APPROVE_DEPT_ROLE_LACK_FOR_SRV";
	
	public ApproveDeptRoleLackForSrvException(){
		super(ERROR_CODE);
	}
}

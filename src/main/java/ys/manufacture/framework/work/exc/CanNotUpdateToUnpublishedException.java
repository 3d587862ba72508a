/*
 * Runtime business exception carrying only the fixed code APP_WORK_CAN_NOT_UPDATE_TO_UNPUBLISHED,
 * which its no-argument constructor passes to the parent, with no other detail.
 */
package ys.manufacture.framework.work.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * <p>异常说明:申请数据不能改为未保存状态</p>
 */
public class CanNotUpdateToUnpublishedException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_WORK_CAN_NOT_UPDATE_TO_UNPUBLISHED";
	
	public CanNotUpdateToUnpublishedException(){
		super(ERROR_CODE);
	}
}

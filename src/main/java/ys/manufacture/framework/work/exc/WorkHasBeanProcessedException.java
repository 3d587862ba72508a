/*
 * Runtime business exception carrying only the fixed code APP_WORK_WORK_HAS_BEAN_PROCESSED, passed
 * to the parent by its no-argument constructor without any message.
 */
package ys.manufacture.framework.work.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * <p>异常说明:申请数据状态已被修改</p>
 */
public class WorkHasBeanProcessedException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_WORK_WORK_HAS_BEAN_PROCESSED";
	
	public WorkHasBeanProcessedException(){
		super(ERROR_CODE);
	}
}

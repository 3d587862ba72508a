package ys.manufacture.framework.module.impl;

import ys.manufacture.framework.module.Result;

/**
 * 辅助步骤进行的接口
 *
 */
public interface StepEnabled {
	/**
	 * 是否可以以步骤的方式执行
	 */
	public boolean isStepEnabled();

	/**
	 * 是否是最后一步
	 * @param i 当前是第几步
	 * @return true为最后一步；false为不是最后一步
	 */
	public boolean isLastStep(int i);
	
	/**
	 * 执行一步
	 * @param i 步骤编号
	 * @return 执行结果对象
	 */
	public Result stepinto(int i);
	
	/**
	 * @return the step_count
	 */
	public int getStepCount();
}

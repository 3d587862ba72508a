/*
 * Base for modules that run an array of commands one index at a time: subclasses implement
 * stepinto for a single index, and run calls it for every index from 0 upward, collecting each
 * Result into one MultiResult.
 */
package ys.manufacture.framework.module.impl;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.MultiResult;
import ys.manufacture.framework.module.Result;

/**
 * 多步的单一模块分类，此类是完成多步调用的模块。<br>
 * 此类模块会输出多个Result对象
 *
 */
public abstract class MultiStepModule extends ModuleBase implements StepEnabled {
	protected final String[] cmds;

	protected final int step_count;

	/**
	 * 构造函数
	 *
	 * @param cmds SQL或命令等
	 */
	protected MultiStepModule(String[] cmds) {
		this.cmds = cmds;
		if (Assert.notEmpty(this.cmds)) {
			step_count = cmds.length;
		} else {
			step_count = 0;
		}
	}

	/**
	 * 提供给批量模块运行的方法<br>
	 * 每次执行一个SQL或命令
	 *
	 * @param step 多次执行SQL或命令的步骤编号
	 * @return 执行结果对象
	 */
	@Override
	public abstract Result stepinto(int step);

	/**
	 * 返回是否是最后一步
	 */
	@Override
	public boolean isLastStep(int step) {
		// With commands present, the last step is the final index, e.g. 3 commands make step 2
		// last; with none, step 0 counts as last.
		if (Assert.notEmpty(cmds)) {
			return step == cmds.length - 1;
		} else {
			return step == 0;
		}
	}

	/**
	 * Steps run strictly in index order, and a failing step does not stop later ones, since
	 * stepinto reports failure as a Result.
	 */
	@Override
	public Result run() {
		MultiResult result = new MultiResult();
		for (int i = 0; i < cmds.length; i++) {
			result.addResult(stepinto(i));
		}
		return result;
	}

	@Override
	public int getStepCount() {
		return cmds.length;
	}
}

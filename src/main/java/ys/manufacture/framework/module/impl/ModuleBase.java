/*
 * Holds the state every module shares: phase info, timeout and the process context that
 * DefaultProcess injects through setCtx before running. A module counts as step-capable only by
 * implementing StepEnabled; otherwise the step methods here throw, so callers must check
 * isStepEnabled first.
 */
package ys.manufacture.framework.module.impl;

import ys.manufacture.framework.module.Module;
import ys.manufacture.framework.module.ProcessContext;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.entity.InstancePhase;

public abstract class ModuleBase implements Module {
	protected InstancePhase info;
	protected int timeout;
	protected ProcessContext ctx;

	@Override
	public int getTimeout() {
		return timeout;
	}

	@Override
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void setPhaseInfo(InstancePhase info) {
		this.info = info;
	}

	@Override
	public InstancePhase getPhaseInfo() {
		return info;
	}

	@Override
	public boolean isStepEnabled() {
		return this instanceof StepEnabled;
	}

	@Override
	public boolean isLastStep(int step) {
		throw new RuntimeException("stepinto disabled");
	}

	@Override
	public Result stepinto(int step) {
		throw new RuntimeException("stepinto disabled");
	}

	@Override
	public ProcessContext getCtx() {
		return ctx;
	}

	@Override
	public void setCtx(ProcessContext ctx) {
		this.ctx = ctx;
	}

}

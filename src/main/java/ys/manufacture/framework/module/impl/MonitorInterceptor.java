/*
 * Interceptor whose callbacks all do nothing, so registering it leaves a process run unchanged.
 * Because the class is not final, a subclass can override only the hooks it needs and inherit
 * empty behaviour for the rest.
 */
package ys.manufacture.framework.module.impl;

import ys.manufacture.framework.module.ModuleInterceptor;
import ys.manufacture.framework.module.ProcessContext;

public class MonitorInterceptor implements ModuleInterceptor {

	@Override
	public void beforeRun(ProcessContext ctx, int exec_seq) {
	}

	@Override
	public void afterRun(ProcessContext ctx, int exec_seq) {
	}

	@Override
	public void beforeStepinto(ProcessContext ctx) {
	}

	@Override
	public void afterStepinto(ProcessContext ctx) {
	}

	@Override
	public void beforeStart(ProcessContext ctx) {
	}

	@Override
	public void afterEnd(ProcessContext ctx) {
	}

	@Override
	public void skip(ProcessContext ctx) {
	}

	@Override
	public void skipStep(ProcessContext ctx) {
	}

	@Override
	public void sendInteractCmd(ProcessContext ctx, int exec_seq) {
	}

	@Override
	public void getInteractMsg(ProcessContext ctx, int exec_seq) {
	}
}

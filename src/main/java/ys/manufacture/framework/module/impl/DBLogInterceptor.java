/*
 * Implements every ModuleInterceptor callback with an empty body. Registering it adds no behavior
 * around module runs, step-into, start, end, skips or interactive commands, and each hook ignores
 * its ProcessContext and exec_seq.
 */
package ys.manufacture.framework.module.impl;

import ys.manufacture.framework.module.ModuleInterceptor;
import ys.manufacture.framework.module.ProcessContext;

/**
 * 记录日志拦截器
 * @name DBLogInterceptor.java
 */
public class DBLogInterceptor implements ModuleInterceptor{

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

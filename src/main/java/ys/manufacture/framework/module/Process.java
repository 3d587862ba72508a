/*
 * Contract for running one instance stage by stage. Every call names the stage, and the
 * interactive calls also give exec_seq to pick the module within that stage. ModuleInterceptor
 * objects can be registered and removed on the process.
 */
package ys.manufacture.framework.module;

import ys.manufacture.framework.remote.bean.AsyncMsgBean;

/**
 * 一个实例的执行过程, stage 为阶段下标, exec_seq 为阶段内模块下标
 */
public interface Process {
	ProcessContext getCtx();

	void addInterceptor(ModuleInterceptor interceptor);

	void removeInterceptor(ModuleInterceptor interceptor);

	Result run(int stage);

	Result runStage(int exec_seq, String remote_relative_dir, int stage, boolean skip_flag, boolean manual_flag);

	Result stepInto(int stage, int step);

	Result skip(int stage);

	Result skipStep(int stage, int step);

	Result interactRun(int exec_seq, String remote_relative_dir, int stage, long start_time);

	void sendInteractCmd(int exec_seq, int stage, String cmd, boolean sensitive_flag);

	AsyncMsgBean getInteractMsg(int exec_seq, int stage);

	Result close(int stage);
}

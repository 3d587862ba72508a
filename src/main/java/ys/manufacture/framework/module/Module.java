/*
 * Contract for one runnable module of a phase. It offers whole runs, with or without a remote
 * relative directory, and step-by-step runs guarded by isStepEnabled and isLastStep. It also
 * offers an interactive session, in which commands are sent and output is polled until
 * sessionClose. The module carries a ProcessContext set from outside, its phase data and a
 * timeout.
 */
package ys.manufacture.framework.module;

import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.entity.InstancePhase;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;

/**
 * 执行模块: 一个阶段的一组命令, 整体运行、分步运行或交互运行
 */
public interface Module {
	IMPL_TYPE getImplType();

	Result run();

	/**
	 * 整体运行, remote_relative_dir 为远端相对目录
	 */
	Result runModule(String remote_relative_dir);

	boolean isStepEnabled();

	boolean isLastStep(int step);

	Result stepinto(int step);

	void interactRun(String remote_relative_dir);

	void sendInteractCmd(String cmd, boolean sensitive_flag);

	/**
	 * null when there is nothing new yet.
	 */
	AsyncMsgBean getInteractMsg();

	void sessionClose();

	ProcessContext getCtx();

	void setCtx(ProcessContext ctx);

	InstancePhase getPhaseInfo();

	int getTimeout();

	void setTimeout(int timeout);
}

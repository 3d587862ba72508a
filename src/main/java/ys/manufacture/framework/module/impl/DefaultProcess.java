/*
 * Runs one instance as an ordered list of stages, each a list of modules, and calls every
 * registered interceptor around each run while the shared ProcessContext tracks the current stage
 * and step and collects results. Two flows exist: run, stepInto, skip and skipStep go through
 * before/after, act on a stage's first module and use step -1 for a whole-module run; runStage,
 * interactRun and getInteractMsg go through beforeRunStage/afterRunStage and pick a module by
 * exec_seq. beforeStart fires at stage 0, and once the last stage finishes reachEnd fires afterEnd
 * and then clears the context. interactRun must come before sendInteractCmd and getInteractMsg,
 * because it starts the session and records the start time of the final result.
 */
package ys.manufacture.framework.module.impl;

import com.wk.lang.SystemException;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.Module;
import ys.manufacture.framework.module.ModuleInterceptor;
import ys.manufacture.framework.module.MultiResult;
import ys.manufacture.framework.module.ProcessContext;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.entity.Instance;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;

public class DefaultProcess implements ys.manufacture.framework.module.Process {
	private static final Log logger = LogFactory.getLog();

	/**
	 * Outer index is the stage number, in addModule call order; inner index is exec_seq. The
	 * step-wise paths only ever use inner index 0.
	 */
	protected final List<List<Module>> module_list = new ArrayList<>();
	/**
	 * Called in insertion order by every hook loop below.
	 */
	protected final List<ModuleInterceptor> interceptors = new ArrayList<>();
	protected final Instance inst_info;
	protected final ProcessContext ctx;
	/**
	 * Set by interactRun and used by getInteractMsg as the start time of the success result it
	 * builds when the session ends.
	 */
	private long start_time;

	public DefaultProcess(Instance inst_info) {
		this.inst_info = inst_info;
		// One context per process; modules receive this same object through setCtx before they
		// run.
		ctx = new ProcessContext(inst_info);
	}

	public void addModule(List<Module> modules) {
		module_list.add(modules);
	}

	@Override
	public void addInterceptor(ModuleInterceptor interceptor) {
		// Null interceptors are dropped, so the hook loops never see null.
		if (interceptor != null) {
			interceptors.add(interceptor);
		}

	}

	@Override
	public void removeInterceptor(ModuleInterceptor interceptor) {
		for (Iterator<ModuleInterceptor> it = this.interceptors.iterator(); it.hasNext();) {
			ModuleInterceptor i = it.next();
			// Matches by identity, and removes every occurrence of that instance if it was added
			// more than once.
			if (i == interceptor) {
				it.remove();
			}
		}

	}

	@Override
	public ProcessContext getCtx() {
		return ctx;
	}

	/**
	 * 运行某阶段; 首个模块支持分步时逐步执行, 遇到非成功结果即停止
	 */
	@Override
	public Result run(int stage) {
		// Only the stage's first module is executed on this path.
		List<Module> new_module_list = module_list.get(stage);
		Module module = new_module_list.get(0);
		if (module.isStepEnabled()) {
			MultiResult result = new MultiResult();
			// The cast relies on isStepEnabled meaning the module implements StepEnabled, as
			// ModuleBase defines it.
			for (int i = 0; i < ((StepEnabled) module).getStepCount(); i++) {
				Result step_result = stepInto(stage, i);
				// set result
				result.addResult(step_result);
				// Stops at the first step that leaves the aggregate status other than SUCCEED;
				// with 3 steps and step 1 failing, steps 0 and 1 are recorded and step 2 never
				// runs.
				if (CMD_STATUS.SUCCEED != result.getStatus()) {
					break;
				}
			}
			return result;
		} else {
			// Step -1 tells before/after to treat the module as one command, with no step hooks.
			before(stage, -1);
			module.setCtx(ctx);
			Result result = module.run();
			after(result, false, stage, -1);
			return result;
		}
	}

	@Override
	public Result runStage(int exec_seq, String remote_relative_dir, int stage, boolean skip_flag,
			boolean manual_flag) {
		beforeRunStage(stage, exec_seq);
		Result result = null;
		// Skip wins over manual; neither branch touches the module, yet afterRunStage still
		// records the result and notifies interceptors.
		if (skip_flag) {
			// Logged 1-based: stage 0 appears as 1.
			logger.debug("current execute skip [{}]", stage + 1);
			result = new Result(CMD_STATUS.SKIP, "执行跳过", System.currentTimeMillis());
		} else if (manual_flag) {
			logger.debug("current execute manual [{}]", stage + 1);
			result = new Result(CMD_STATUS.SUCCEED, "执行成功", System.currentTimeMillis());
		} else {
			logger.debug("current execute stage[{}] begin with 1", stage + 1);
			List<Module> new_module_list = module_list.get(stage);
			Module module = new_module_list.get(exec_seq);
			result = module.runModule(remote_relative_dir);
			logger.debug("current execute result[{}],msg[{}]", result.getStatus(), result.getMsg());
		}
		afterRunStage(result, stage, exec_seq);
		return result;
	}

	private boolean isLastStage(int stage) {
		// With 3 stages only stage 2 is last.
		return stage == module_list.size() - 1;
	}

	@Override
	public Result stepInto(int stage, int step) {
		before(stage, step);
		List<Module> new_module_list = module_list.get(stage);
		Module module = new_module_list.get(0);
		module.setCtx(ctx);
		Result result = module.stepinto(step);
		// Tagged before after() stores it in the context, so interceptors see the stage and step.
		result.setPhase_no(stage);
		result.setStep_no(step);
		// isLastStep decides whether after() also closes the stage with afterRun and, on the last
		// stage, reachEnd.
		after(result, module.isLastStep(step), stage, step);
		return result;
	}

	@Override
	public Result interactRun(int exec_seq, String remote_relative_dir, int stage, long start_time) {
		// Kept so the success result built later in getInteractMsg measures from the start of the
		// interactive run.
		this.start_time = start_time;
		List<Module> new_module_list = module_list.get(stage);
		Module module = new_module_list.get(exec_seq);
		beforeRunStage(stage, exec_seq);
		IMPL_TYPE type = module.getImplType();
		// Only these three implementation types may run interactively; any other type gets an
		// error result without calling the module.
		if (type == IMPL_TYPE.PYTHON2 || type == IMPL_TYPE.PYTHON3 || type == IMPL_TYPE.SHELL) {
			logger.debug("send interact cmds start");
			module.interactRun(remote_relative_dir);
			logger.debug("send interact cmds success");
			// Carries just the interact flag; no afterRunStage here, because completion is
			// recorded later by getInteractMsg when the end flag arrives.
			Result result = new Result();
			result.setInteract_flag(true);
			return result;
		} else {
			Throwable t = new Throwable(type.getCname() + "不支持交互执行");
			Result result = new Result(t, System.currentTimeMillis());
			// 不支持交互执行, 返回异常结果
			return result;
		}

	}

	@Override
	public void sendInteractCmd(int exec_seq, int stage, String cmd, boolean sensitive_flag) {
		List<Module> new_module_list = module_list.get(stage);
		Module module = new_module_list.get(exec_seq);
		module.sendInteractCmd(cmd, sensitive_flag);
		// The real command goes to the module, while the context, and so every interceptor, only
		// sees a masked copy when it is sensitive.
		if (sensitive_flag) {
			ctx.sendInteractCmd("******");
		} else {
			ctx.sendInteractCmd(cmd);
		}
		for (ModuleInterceptor inter : interceptors) {
			inter.sendInteractCmd(ctx, exec_seq);
		}
	}

	@Override
	public AsyncMsgBean getInteractMsg(int exec_seq, int stage) {
		List<Module> new_module_list = module_list.get(stage);
		Module module = new_module_list.get(exec_seq);
		AsyncMsgBean msg = module.getInteractMsg();
		if (Assert.notEmpty(msg)) {
			// An end message is counted as success whatever its text, and afterRunStage records
			// it, which may end the whole process on the last stage.
			if (msg.isEnd_flag()) {
				// 默认视为成功
				Result result = new Result(CMD_STATUS.SUCCEED, msg.getMsg(), this.start_time);
				afterRunStage(result, stage, exec_seq);

			} else {
				// Output still in progress is passed to the context and interceptors as a
				// message-only result; messages with empty text are only returned.
				if (!Assert.isEmpty(msg) && !Assert.isEmpty(msg.getMsg())) {
					Result result = new Result();
					result.setMsg(msg.getMsg());
					ctx.addResult(result);
					for (ModuleInterceptor inter : interceptors) {
						inter.getInteractMsg(ctx, exec_seq);
					}
				}
			}
		}
		logger.debug("Default Process AsyncMsgBean[{}]", msg);
		return msg;
	}

	@Override
	public Result skip(int stage) {
		// Captured before the hooks, so the skip result's time covers the hook calls.
		long start_time = System.currentTimeMillis();
		// 跳过执行也有监控
		before(stage, -1);
		for (ModuleInterceptor inter : interceptors) {
			inter.skip(ctx);
		}
		Result result = new Result(CMD_STATUS.SKIP, "执行跳过", start_time);
		// 设置阶段标识
		result.setPhase_no(stage);
		after(result, false, stage, -1);
		return result;
	}

	@Override
	public Result skipStep(int stage, int step) {
		long start_time = System.currentTimeMillis();
		// 跳过执行也有监控
		before(stage, step);
		for (ModuleInterceptor inter : interceptors) {
			inter.skip(ctx);
		}
		List<Module> new_module_list = module_list.get(stage);
		// Only the first module is needed, to ask whether this step is its last.
		Module module = new_module_list.get(0);
		Result result = new Result(CMD_STATUS.SKIP, "执行跳过", start_time);
		// 设置阶段标识
		result.setPhase_no(stage);
		// 设置步骤标识
		result.setStep_no(step);
		after(result, module.isLastStep(step), stage, step);
		return result;
	}

	/**
	 * Per-module counterpart of before: beforeStart fires only for stage 0 with exec_seq 0,
	 * beforeRun only for exec_seq 0, and the current step is left untouched.
	 */
	private void beforeRunStage(int stage, int exec_seq) {
		logger.debug("curren: {} - {}", ctx.getCurrentStage(), ctx.getCurrentStep());
		logger.debug("run before: {} - {}", stage);
		// set context
		ctx.setCurrentStage(stage);
		checkStage(stage);
		// before start invoke
		if (stage == 0 && exec_seq == 0) {
			logger.debug("before start");
			for (ModuleInterceptor inter : interceptors) {
				inter.beforeStart(ctx);
			}
		}
		// before cmd
		logger.debug("before run");
		if (exec_seq == 0) {
			for (ModuleInterceptor inter : interceptors) {
				inter.beforeRun(ctx, exec_seq);
			}
		}
	}

	/**
	 * Records every module's result and fires afterRun for each exec_seq; because isLastStage
	 * checks only the stage, reachEnd runs after any module of the last stage completes.
	 */
	private void afterRunStage(Result result, int stage, int exec_seq) {
		logger.debug("curren: {} - {}", ctx.getCurrentStage());
		checkStage(stage);
		// set result
		ctx.addResult(result);
		logger.debug("result: {} - {}", result.getStatus(), result.getMsg());
		// after cmd
		logger.debug("after run");
		for (ModuleInterceptor inter : interceptors) {
			inter.afterRun(ctx, exec_seq);
		}
		// if last stage
		if (isLastStage(stage)) {
			reachEnd();
		}
		logger.debug("run after: {} ", stage);
	}

	/**
	 * Step < 0 gives beforeStart on stage 0, then beforeRun. Step >= 0 gives those two only at
	 * step 0, plus beforeStepinto on every step; stage 0 step 0 fires beforeStart, beforeRun and
	 * beforeStepinto, while step 1 fires only beforeStepinto.
	 */
	private void before(int stage, int step) {
		logger.debug("curren: {} - {}", ctx.getCurrentStage(), ctx.getCurrentStep());
		logger.debug("run before: {} - {}", stage, step);
		// set context
		ctx.setCurrentStage(stage);
		ctx.setCurrentStep(step);
		checkStageStep(stage, step);
		// 如果不是StepEnable just ignore
		if (step < 0) {
			// before start invoke
			if (stage == 0) {
				logger.debug("before start");
				for (ModuleInterceptor inter : interceptors) {
					inter.beforeStart(ctx);
				}
			}
			// before cmd
			logger.debug("before run");
			for (ModuleInterceptor inter : interceptors) {
				inter.beforeRun(ctx, 0);
			}
		} else {
			// before start invoke
			if (step == 0) {
				if (stage == 0) {
					logger.debug("before start");
					for (ModuleInterceptor inter : interceptors) {
						inter.beforeStart(ctx);
					}
				}
				// before cmd
				logger.debug("before run");
				for (ModuleInterceptor inter : interceptors) {
					inter.beforeRun(ctx, 0);
				}
			}
			// before cmd step
			logger.debug("before step into");
			for (ModuleInterceptor inter : interceptors) {
				inter.beforeStepinto(ctx);
			}
		}
	}

	/**
	 * Mirrors before: a whole-module run fires afterRun, while a step fires afterStepinto and,
	 * only on its last step, afterRun. Either way reachEnd follows when the stage is last.
	 */
	private void after(Result result, boolean is_last_step, int stage, int step) {
		logger.debug("curren: {} - {}", ctx.getCurrentStage(), ctx.getCurrentStep());
		checkStageStep(stage, step);
		// set result
		ctx.addResult(result);
		logger.debug("result: {} - {}", result.getStatus(), result.getMsg());
		// 如果不是StepEnable just ignore
		if (step < 0) {
			// after cmd
			logger.debug("after run");
			for (ModuleInterceptor inter : interceptors) {
				inter.afterRun(ctx, 0);
			}
			// if last stage
			if (isLastStage(stage)) {
				reachEnd();
			}
		} else {
			// after cmd step
			logger.debug("after step into");
			for (ModuleInterceptor inter : interceptors) {
				inter.afterStepinto(ctx);
			}
			// if last step
			if (is_last_step) {
				// after cmd
				logger.debug("after run");
				for (ModuleInterceptor inter : interceptors) {
					inter.afterRun(ctx, 0);
				}
				// if last stage
				if (isLastStage(stage)) {
					reachEnd();
				}
			}
		}
		logger.debug("run after: {} - {}", stage, step);
	}

	/**
	 * Interceptors must read what they need in afterEnd, because the context is cleaned right
	 * after.
	 */
	private void reachEnd() {
		logger.debug("after end");
		for (ModuleInterceptor inter : interceptors) {
			inter.afterEnd(ctx);
		}
		ctx.clean();
	}

	/**
	 * Stage must index module_list; a negative step skips the step check, otherwise the first
	 * module must be StepEnabled and the step below its count, so a count of 3 allows steps 0 to
	 * 2.
	 */
	private void checkStageStep(int stage, int step) {
		if (stage < 0 || stage >= module_list.size()) {
			throw new SystemException("SYS_MODULE_INVALID_STAGE").addScene("Stage", stage);
		}
		if (step >= 0) {
			Module module = module_list.get(stage).get(0);
			if (step < 0 || step >= ((StepEnabled) module).getStepCount()) {
				throw new SystemException("SYS_MODULE_INVALID_STEP").addScene("Stage", stage).addScene(
						"Step", step);
			}
		}
	}

	private void checkStage(int stage) {
		if (stage < 0 || stage >= module_list.size()) {
			throw new SystemException("SYS_MODULE_INVALID_STAGE").addScene("Stage", stage);
		}
	}

	/**
	 * 停止后关闭该阶段连接
	 */
	@Override
	public Result close(int stage) {
		Result result = null;
		// With no stages, nothing is closed and null is returned.
		if (Assert.notEmpty(module_list) && module_list.size() != 0) {
			List<Module> new_module_list = module_list.get(stage);
			logger.info("close session begin [{}]", new_module_list.size());
			// Closes every module of the stage, not just the first, and skips empty entries; the
			// context is set first for use during close.
			for (Module module : new_module_list) {
				if (Assert.notEmpty(module)) {
					module.setCtx(ctx);
					module.sessionClose();
				}
			}
			result = new Result(CMD_STATUS.STOP, "执行停止", System.currentTimeMillis());
		}
		logger.info("close session end result [{}]", result);
		return result;
	}

}

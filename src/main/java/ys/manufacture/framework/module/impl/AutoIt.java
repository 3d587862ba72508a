/*
 * Each runModule builds a fresh AutoItSession over the module's data source and connects. It sends
 * the whole command array in one call, maps the reply to a Result and disconnects in finally. The
 * sess field only remembers the latest session so that sessionClose can reach it.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;

/**
 * Runs all commands as one AutoIt batch through an AutoItSession on the agent; step-into and the
 * interactive calls do nothing here.
 */
public class AutoIt extends MultiStepModule {
	private static final Log logger = LogFactory.getLog();

	private final ModuleSourceInfo dt_info;

	private AutoItSession sess;

	public AutoIt(ModuleSourceInfo dt_info, String[] cmds) {
		super(cmds);
		this.dt_info = dt_info;
	}

	@Override
	public Result runModule(String remote_relative_dir) {
		long start_time = System.currentTimeMillis();
		try {
			// step_count and cmds come from MultiStepModule; the remote relative directory is
			// handed to the session.
			sess = new AutoItSession(dt_info, step_count, remote_relative_dir);
			sess.connect();
			ShExecRsBean reply = sess.sendCmds(cmds);
			// Only the reply's success flag picks the status: true gives SUCCEED, anything else
			// ERROR.
			Result result = new Result(reply.getIs_succ() ? CMD_STATUS.SUCCEED : CMD_STATUS.ERROR,
					reply.getRs_msg(), start_time);
			result.setError_msg(reply.getErr_msg());
			return result;
		} catch (Throwable t) {
			logger.error("执行[{}]异常", t);
			return new Result(t, start_time);
		} finally {
			// Runs on success and on failure alike, so the session is released after every run.
			sessionClose();
		}
	}

	@Override
	public Result stepinto(int step) {
		// Callers of stepinto on this module get null, not a Result.
		return null;
	}

	@Override
	public void interactRun(String remote_relative_dir) {
	}

	@Override
	public void sendInteractCmd(String cmd, boolean sensitive_flag) {
	}

	@Override
	public AsyncMsgBean getInteractMsg() {
		return null;
	}

	@Override
	public void sessionClose() {
		// Guards the case where sessionClose is called before any run has created a session.
		if (Assert.notEmpty(sess)) {
			sess.disconnect();
		}
	}

	@Override
	public IMPL_TYPE getImplType() {
		return IMPL_TYPE.AUTOIT;
	}
}

/*
 * Runs a module's shell commands through ShellSession in three modes that differ in how long the
 * session lives. runModule opens a batch session, sends all commands at once and disconnects once
 * connected. stepinto keeps one session in sess from the first step until the step with the last
 * index. interactRun and sendInteractCmd share sess for asynchronous runs whose output
 * getInteractMsg polls, until sessionClose. Each new session is bound to ctx when ctx is set.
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
 * Runs shell commands through a ShellSession (SSH, TELNET or AGENT). runModule runs all commands as
 * one script, stepinto one command per step; interactive runs keep the session until closed.
 */
public class Shell extends MultiStepModule {

	protected static final Log logger = LogFactory.getLog();

	private final ModuleSourceInfo dt_info;

	/**
	 * Session shared by stepinto and the interactive methods; null when none is open.
	 */
	protected ShellSession sess;

	public Shell(ModuleSourceInfo dt_info, String source) {
		// Strips CR and splits on LF, like Bat.
		this(dt_info, source.replaceAll("\r", "").split("\n"));
	}

	public Shell(ModuleSourceInfo dt_info, String[] cmds) {
		super(cmds);
		this.dt_info = dt_info;
	}

	@Override
	public Result runModule(String remote_relative_dir) {
		long start_time = System.currentTimeMillis();
		// A fresh session with execute_type 1 (batch) rather than sess, so a full run never reuses
		// a stepping or interactive session.
		ShellSession run_sess = new ShellSession(dt_info, step_count, 1, remote_relative_dir);
		try {
			run_sess.connect();
		} catch (Throwable t) {
			logger.error("连接数据源[{}]异常", dt_info.getDt_source_info().getSoc_name(), t);
			return new Result(t, start_time);
		}
		// Binding happens only after a successful connect, so ctx is never handed a session that
		// failed to open on this path.
		if (ctx != null) {
			ctx.bindSession(run_sess);
		}
		try {
			// All commands go in one sendCmds call, so ShellSession runs them as one script and
			// the reply covers the whole module.
			return toResult(run_sess.sendCmds(cmds), start_time);
		} catch (Throwable t) {
			logger.error("执行[{}]异常", t);
			return new Result(t, start_time);
		} finally {
			run_sess.disconnect();
		}
	}

	/**
	 * The session stays open from the first step to the last one.
	 */
	@Override
	public Result stepinto(int step) {
		long start_time = System.currentTimeMillis();
		// The first step, or the first one after the session was closed, opens the session; later
		// steps reuse it.
		if (sess == null) {
			try {
				sess = new ShellSession(dt_info, step_count, 1, null);
				sess.connect();
			} catch (Throwable t) {
				logger.error("连接数据源[{}]异常", dt_info.getDt_source_info().getSoc_name(), t);
				// Cleared so the next stepinto tries to connect again instead of using a
				// half-opened session.
				sess = null;
				return new Result(t, start_time);
			}
			if (ctx != null) {
				ctx.bindSession(sess);
			}
		}
		try {
			return toResult(sess.sendCmds(new String[] { cmds[step] }), start_time);
		} catch (Throwable t) {
			logger.error("执行[{}]异常", cmds[step], t);
			return new Result(t, start_time);
		} finally {
			// Closes after the last index whether the command passed or failed, so stepping
			// through 0..n-1 leaves no open session.
			if (step >= cmds.length - 1) {
				sess.disconnect();
				sess = null;
			}
		}
	}

	private Result toResult(ShExecRsBean reply, long start_time) {
		// is_succ alone decides between SUCCEED and ERROR; the output becomes the message and
		// err_msg is copied across.
		CMD_STATUS status = reply.getIs_succ() ? CMD_STATUS.SUCCEED : CMD_STATUS.ERROR;
		logger.debug("命令输出：{}\n{}", reply.getIs_succ(), reply.getRs_msg());
		Result result = new Result(status, reply.getRs_msg(), start_time);
		result.setError_msg(reply.getErr_msg());
		return result;
	}

	@Override
	public void interactRun(String remote_relative_dir) {
		if (sess == null) {
			try {
				// execute_type 2 marks the session as interactive.
				sess = new ShellSession(dt_info, step_count, 2, remote_relative_dir);
				sess.connect();
			} catch (Throwable t) {
				// As in Bat, the run below is still tried and its failure logged.
				logger.error("连接数据源[{}]异常", dt_info.getDt_source_info().getSoc_name(), t);
			}
			if (ctx != null) {
				ctx.bindSession(sess);
			}
		}
		try {
			// is_read true starts the whole command list; further input arrives through
			// sendInteractCmd.
			sess.asyncRun(cmds, true, false);
		} catch (Throwable t) {
			logger.error("执行[{}]异常", t);
			// A failed start drops sess so the next interactRun opens a new session.
			sess.disconnect();
			sess = null;
		}
	}

	@Override
	public void sendInteractCmd(String cmd, boolean sensitive_flag) {
		try {
			// is_read false sends the command as input to the running process, and sensitive_flag
			// keeps it out of the debug log.
			sess.asyncRun(new String[] { cmd }, false, sensitive_flag);
		} catch (Throwable t) {
			logger.error("执行[{}]异常", t);
			if (sess != null) {
				sess.disconnect();
			}
		}
	}

	@Override
	public AsyncMsgBean getInteractMsg() {
		if (sess != null) {
			return sess.getInteractMsg();
		}
		return null;
	}

	@Override
	public void sessionClose() {
		// Assert.notEmpty on the session object covers the case where no step or interactive run
		// has opened one.
		if (Assert.notEmpty(sess)) {
			sess.forceDisconnect();
		}
	}

	@Override
	public IMPL_TYPE getImplType() {
		return IMPL_TYPE.SHELL;
	}
}

/*
 * Runs a batch of shell commands on an agent data source through a BatSession, either as one
 * blocking run or as an interactive run whose output is polled. runModule opens a session with
 * execute type 1 if none is held, sends the commands, maps the reply to a Result, and then always
 * disconnects and clears sess. interactRun opens a session with execute type 2 and starts the
 * commands. It leaves sess open, so sendInteractCmd and getInteractMsg can keep using it until
 * sessionClose force-disconnects it.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

public class Bat  extends MultiStepModule {

	protected static final Log logger = LogFactory.getLog();

	protected final String source;
	private final ModuleSourceInfo dt_info;

	protected BatSession sess;
	
	public Bat(ModuleSourceInfo dt_info, String source) {
		// Carriage returns are stripped before splitting on newlines, so Windows line endings give
		// the same list; for example "a\r\nb" becomes {"a", "b"}.
		this(dt_info, source.replaceAll("\r", "").split("\n"));
	}

	public Bat(ModuleSourceInfo dt_info, String[] cmds) {
		super(cmds);
		this.dt_info = dt_info;
		this.source = StringUtil.ary2str(cmds, "\n");
	}
	
	@Override
	public void interactRun(String remote_relative_dir) {
		DtSourceInfo dsi = dt_info.getDt_source_info();

		// An existing session is reused, so repeated interactive calls on one module go to the
		// same agent connection.
		if(sess == null) {
			try {
				sess = new BatSession(dt_info, step_count, 2, remote_relative_dir);
				sess.connect();
			} catch (Throwable t) {
				// A failed connect is only logged, so the call below may run against a null or
				// unconnected session, and that failure is handled by the second catch.
				logger.error("连接数据源[{}]异常", dsi.getSoc_name(), t);
			}

			// Binding lets the surrounding context reach this session; the step is skipped when
			// the module runs without a context.
			if(ctx != null) {
				ctx.bindSession(sess);
			}

		}

		try {
			// When info is present, its phase source and script file decide whether the commands
			// are uploaded as a script first. The true argument marks this as the starting call.
			if(Assert.notEmpty(info)) {
				sess.interactRun(this.cmds, true, remote_relative_dir, false, info.getPhase_source(), info.getScript_file());
			}else {
				sess.interactRun(this.cmds, true, remote_relative_dir, false, null, null);
			}
		} catch (Throwable t) {
			t.printStackTrace();
			logger.error("执行[{}]异常",  t);
			// The session is disconnected and the sess field is cleared, so the next run connects again.
			if(sess != null) {
				sess.disconnect();
			}
			sess = null;
		}
	}

	@Override
	public void sendInteractCmd(String cmd, boolean sensitive_flag) {
		try {
			// Follow-up input passes is_read as false, so it is never uploaded as a script.
			// Without an open session the call throws, and the failure is only logged.
			sess.interactRun(new String[]{cmd}, false, null, sensitive_flag, null, null);
		} catch (Throwable t) {
			logger.error("执行[{}]异常", t);
			if(sess != null) {
				sess.disconnect();
			}
		}
	}

	@Override
	public AsyncMsgBean getInteractMsg() {
		// Returns null when no session is open, for example before interactRun or after runModule
		// has cleared it.
		if(sess != null)
			return sess.getInteractMsg();
		return null;
	}

	@Override
	public void sessionClose() {
		if(sess != null) {
			sess.forceDisconnect();
		}
	}

	@Override
	public Result runModule(String remote_relative_dir) {
		long start_time = System.currentTimeMillis();
		DtSourceInfo dsi = dt_info.getDt_source_info();
		// Normally null here, because the finally block below clears sess after every run.
		if(sess == null) {
			try {
				logger.info("shell_sess connect begin");
				sess = new BatSession(dt_info, step_count,  1, remote_relative_dir);
				sess.connect();
				logger.info("shell_sess connect success");
			} catch (Throwable t) {
				logger.error("连接数据源[{}]异常", dsi.getSoc_name(), t);
				// sess is cleared so the next run retries the connection, and the failure is
				// returned as a Result built from the Throwable.
				sess = null;
				return new Result(t, start_time);
			}
			if(ctx != null) {
				ctx.bindSession(sess);
			}
		}

		ShExecRsBean reply;
		try {
			reply = null;
			if(Assert.notEmpty(info)) {
				reply = sess.sendCmds(this.cmds, remote_relative_dir, info.getPhase_source(), info.getScript_file());
			} else {
				reply = sess.sendCmds(this.cmds, remote_relative_dir, null, null);
			}
			CMD_STATUS status = reply.getIs_succ() ? CMD_STATUS.SUCCEED : CMD_STATUS.ERROR;

			String msg = reply.getRs_msg();
			// A reply message ending in "session closed" marks the run as STOP whatever getIs_succ
			// reported.
			if(!Assert.isEmpty(msg) && msg.endsWith("session closed")) {
				status = CMD_STATUS.STOP;
				Result result = new Result(status, msg, start_time);
				result.setError_msg(reply.getErr_msg());
				return result;
			}
			logger.debug("命令执行结果信息：{}", msg);

			logger.debug("命令输出：{}\n{}", reply.getIs_succ(), msg);
			Result result = new Result(status, msg, start_time);
			result.setError_msg(reply.getErr_msg());
			return result;
		} catch (Throwable t) {
			logger.error("执行[{}]异常", t);
			return new Result(t, start_time);
		} finally {
			// Runs for success, failure and the early STOP return alike, so each runModule call
			// opens a fresh connection.
			if(this.sess != null) {
				sess.disconnect();
			}
			sess = null;
		}
	}

	@Override
	public Result stepinto(int step) {

		return null;
	}

	@Override
	public IMPL_TYPE getImplType() {
		return IMPL_TYPE.SHELL;
	}
}

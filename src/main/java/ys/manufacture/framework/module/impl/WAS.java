/*
 * Runs WAS commands through a WASModuleSession that stepinto opens on first use and closes after
 * the last command or after any failure. Each reply becomes a SUCCEED or ERROR Result from its
 * success flag, carrying the output or the error text. runModule runs all steps in order and
 * returns the last Result; source holds the commands joined by newlines.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

/**
 * 连接数据源的模块。
 */
public class WAS extends MultiStepModule {
	private final static Log logger = LogFactory.getLog();

	private final ModuleSourceInfo dt_info;

	protected final String source;

	private WASModuleSession sess;

	protected boolean connected;

	/**
	 * Shadows the inherited step_count and is set from cmds.length without the parent's empty
	 * check; this value is what the session receives.
	 */
	private final int step_count;

	/**
	 * 构造函数
	 */
	public WAS(ModuleSourceInfo source_info, String[] cmds) {
		super(cmds);
		this.dt_info = source_info;
		this.source = StringUtil.ary2str(cmds, "\n");
		this.step_count = cmds.length;
	}

	public boolean isConnected() {
		return this.connected;
	}

	@Override
	public Result stepinto(int step) {
		long start_time = System.currentTimeMillis();

		DtSourceInfo dsi = dt_info.getDt_source_info();

		if (sess == null) {
			try {
				sess = new WASModuleSession(dt_info, step_count);

				sess.connect();
			} catch (Throwable t) {
				logger.error("连接数据源[{}]异常", dsi.getSoc_name(), t);
				// If the session object was built but connect threw, it is disconnected and
				// cleared so the next step builds a fresh one.
				if (sess != null) {
					sess.disconnect();
					sess = null;
				}
				return new Result(t, start_time);
			}
			if (ctx != null) {
				ctx.bindSession(sess);
			}
			this.connected = true;
		}
		try {
			String cmd = cmds[step];
			ShExecRsBean reply = sess.sendCmd(cmd);

			CMD_STATUS status = reply.getIs_succ() ? CMD_STATUS.SUCCEED : CMD_STATUS.ERROR;
			String msg = reply.getIs_succ() ? reply.getRs_msg() : reply.getErr_msg();

			logger.debug("命令执行结果信息：{}", msg);
			logger.debug("命令输出：{}\n{}", reply.getIs_succ(), msg);

			// After the final index, e.g. step 2 of 3 commands, the session is closed and nulled,
			// so calling stepinto again reconnects.
			if (step >= cmds.length - 1) {
				sess.disconnect();
				connected = false;
				sess = null;
			}
			return new Result(status, msg, start_time);
		} catch (Throwable t) {
			logger.error("执行[{}]异常", t);
			// Any failure while sending also tears down the session, so the next step starts a new
			// connection.
			if (sess != null) {
				sess.disconnect();
				connected = false;
				sess = null;
			}
			return new Result(t, start_time);
		}
	}

	@Override
	public void sessionClose() {
		if (sess != null) {
			sess.disconnect();
		}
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
	public Result runModule(String remote_relative_dir) {
		// With no commands the loop never runs and null is returned.
		Result result = null;
		for (int i = 0; i < cmds.length; i++) {
			result = stepinto(i);
		}
		return result;
	}

	@Override
	public IMPL_TYPE getImplType() {
		return IMPL_TYPE.WAS;
	}
}

/*
 * Runs SVN commands through an SVNModuleSession that stepinto opens on first use and then reuses
 * for later steps. Each step executes cmds[step] and wraps the returned text, or the failure
 * message, in a Result. runModule runs every step in order and keeps only the last Result, and the
 * session stays open until sessionClose disconnects it.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;

/**
 * SVN模块
 *
 */
public class SVN extends MultiStepModule {
	private final static Log logger = LogFactory.getLog();

	private final ModuleSourceInfo dt_info;

	private SVNModuleSession sess;

	protected boolean connected;
	
	/**
	 * 构造函数
	 *
	 * @param source_info 数据源连接信息
	 * @param cmds 多个SQL或命令
	 */
	public SVN(ModuleSourceInfo source_info, String[] cmds) {
		super(cmds);
		this.dt_info = source_info;
	}

	public boolean isConnected() {
		return this.connected;
	}

	@Override
	public Result stepinto(int step) {
		long start_time = System.currentTimeMillis();

		// If connecting fails, sess is reset to null so the next step tries again, and the failure
		// comes back as a Result instead of being thrown.
		if (sess == null) {
			try {
				sess = new SVNModuleSession(dt_info, step_count);
				sess.connect();
			} catch (Throwable t) {
				sess = null;
				logger.error("连接数据源[{}]异常", dt_info.getDt_source_info().getSoc_name(), t);
				return new Result(t, start_time);
			}
			if (ctx != null) {
				ctx.bindSession(sess);
			}
			this.connected = true;
		}
		String cmd = cmds[step];
		try {
			String msg = sess.execCmd(cmd);
			return new Result(CMD_STATUS.SUCCEED, msg, start_time);
		} catch (Throwable t) {
			logger.error("执行SVN命令[{}]异常", cmd, t);
			// A failed command only clears connected; sess is kept, so later steps keep using the
			// same session.
			this.connected = false;
			return new Result(CMD_STATUS.ERROR, t.getMessage(), start_time);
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
		// remote_relative_dir is not used; with no commands the loop never runs and null is
		// returned.
		Result result = null;
		for (int i = 0; i < cmds.length; i++) {
			result = stepinto(i);
		}
		return result;
	}

	@Override
	public IMPL_TYPE getImplType() {
		return IMPL_TYPE.SVN;
	}

}

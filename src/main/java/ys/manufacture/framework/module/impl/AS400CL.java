/*
 * Runs a list of AS400 CL commands as a single module step: runModule opens an AS400CLSession,
 * wraps the commands in an ASBean, sends them, and turns the reply or any exception into a Result.
 * The session is closed after every run. The interactive and step-into entry points do nothing or
 * return null, so runModule is the only path that produces output.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.Arrays;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.as.bean.ASBean;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;

public class AS400CL extends MultiStepModule {

	private AS400CLSession sess;
	
	private ModuleSourceInfo moduleSourceInfo;
	private static final Log logger = LogFactory.getLog();
	
	public AS400CL(ModuleSourceInfo moduleSourceInfo, String[] cmds) {
		super(cmds);
		this.moduleSourceInfo = moduleSourceInfo;
	}

	@Override
	public Result runModule(String remote_relative_dir) {
		long start_time = System.currentTimeMillis();
		try {
			// A new session is built on every run and stored in sess, so the sessionClose call in
			// the finally block disconnects the session just opened.
			sess = new AS400CLSession(moduleSourceInfo, this.step_count);
			this.sess.connect();
			
			ASBean bean = new ASBean();
			bean.setCl_cmd(Arrays.asList(this.cmds));
			
			String msg = sess.sendCmds(bean);
			return new Result(CMD_STATUS.SUCCEED, msg, start_time);
		} catch(Exception e) {
			logger.error(e.getMessage(), e);
			// Failures are reported through the Result instead of being rethrown, with the
			// exception message as the Result text.
			return new Result(CMD_STATUS.ERROR, e.getMessage(), start_time);
		} finally {
			this.sessionClose();
		}
	}

	@Override
	public Result stepinto(int step) {
		return null;
	}

	@Override
	public void interactRun(String remote_relative_dir) {;}

	@Override
	public void sendInteractCmd(String cmd, boolean sensitive_flag) {;}

	@Override
	public AsyncMsgBean getInteractMsg() {
		return null;
	}

	@Override
	public IMPL_TYPE getImplType() {
		return IMPL_TYPE.AS400_CL;
	}

	@Override
	public void sessionClose() {
		// Skips the disconnect when runModule failed before any session was assigned.
		if(Assert.notEmpty(this.sess)) {
			sess.disconnect();
		}
	}

}

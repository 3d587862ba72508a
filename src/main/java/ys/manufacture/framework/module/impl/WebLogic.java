/*
 * Runs WebLogic commands on the data source host over a telnet connection from
 * WebLogicTelnetRCallService. stepinto opens conn lazily, runs one command, and closes the
 * connection after the last index. runModule calls stepinto for each step and stops at the first
 * failed result. The connection parameters carry a was_params string built from the module data
 * for weblogic.Deployer.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.MultiResult;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.remote.bean.RBean;
import ys.manufacture.framework.remote.sh.service.RConnection;
import ys.manufacture.framework.remote.sh.service.WebLogicTelnetRCallService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtSocService;

/**
 * WebLogic模块: telnet登录数据源主机执行命令, weblogic.Deployer命令补充data中的url、user、password
 */
public class WebLogic extends MultiStepModule {
	private static final Log logger = LogFactory.getLog();

	private final ModuleSourceInfo dt_info;

	/**
	 * Shared between steps; null before the first step and after sessionClose.
	 */
	private RConnection conn;

	public WebLogic(ModuleSourceInfo dt_info, String[] cmds) {
		super(cmds);
		this.dt_info = dt_info;
	}

	@Override
	public Result stepinto(int step) {
		long start_time = System.currentTimeMillis();
		try {
			if (conn == null) {
				// Opened on the first step and reused until sessionClose.
				conn = new WebLogicTelnetRCallService().connect(getRBean());
			}
			String msg = conn.exec(cmds[step]);
			// Any output that exec returns counts as success; only an exception yields an error
			// Result.
			return new Result(CMD_STATUS.SUCCEED, msg, start_time);
		} catch (Throwable t) {
			logger.error("执行[{}]异常", cmds[step], t);
			return new Result(t, start_time);
		} finally {
			// Closes after the last index, pass or fail, so a step-by-step run leaves nothing
			// open.
			if (step >= cmds.length - 1) {
				sessionClose();
			}
		}
	}

	private RBean getRBean() {
		DtSourceInfo dsi = dt_info.getDt_source_info();
		ServiceData data = dt_info.getData();
		RBean bean = new RBean();
		bean.setSoc_name(dsi.getSoc_name());
		bean.setSoc_ip(dsi.getSoc_ip());
		bean.setSoc_port(dsi.getSoc_port());
		bean.setRemote_uname(dsi.getRemote_uname());
		// The telnet login uses the data source's user and decryptSocPassword, while the Deployer
		// password comes from the module data.
		bean.setRemote_passwd(BeanTool.getBeanByClzz(DtSocService.class).decryptSocPassword(dsi).trim());
		bean.setEncoding_type(data.getString("ecode"));
		// data的口令原样传给weblogic.Deployer
		bean.setWas_params("-adminurl " + data.getString("url") + " -username " + data.getString("user")
				+ " -password " + data.getString("password"));
		return bean;
	}

	/**
	 * 依次执行, 首个失败即停止
	 */
	@Override
	public Result runModule(String remote_relative_dir) {
		MultiResult result = new MultiResult();
		// Loops up to step_count, and the MultiResult status after each add decides whether to
		// stop.
		for (int i = 0; i < step_count; i++) {
			result.addResult(stepinto(i));
			if (result.getStatus() != CMD_STATUS.SUCCEED) {
				// Needed for a failure before the last step, where stepinto itself does not close
				// the connection.
				sessionClose();
				break;
			}
		}
		return result;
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
		if (conn != null) {
			conn.disconnect();
			conn = null;
		}
	}

	@Override
	public IMPL_TYPE getImplType() {
		return IMPL_TYPE.WEBLOGIC;
	}
}

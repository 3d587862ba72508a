/*
 * Opens a connection to a data source's agent for AutoIt work. implConnect builds an AgentRSession
 * from the source's IP and port and keeps it in sess, sendCmds forwards the command array to it,
 * and implDisconnect closes it if present. sendCmds needs a successful connect first, because sess
 * stays null until then.
 */
package ys.manufacture.framework.module.impl;

import com.wk.Controller;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.agent.service.AgentRSession;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

public class AutoItSession extends ModuleSessionBase{
	
	private AgentRSession sess;
	
	private String remote_relative_dir;
	
	protected static final Log logger = LogFactory.getLog();

	AutoItSession(ModuleSourceInfo module_source_info, int step_count, String remote_relative_dir) {
		super(step_count);
		this.module_source_info = module_source_info;
		// The instance is created with new, so the framework injector is called explicitly to fill
		// its injected members.
		Controller.getInstance().getInjector().inject(this);
		this.remote_relative_dir = remote_relative_dir;
	}
	
	public ShExecRsBean sendCmds(String[] cmds) {
		return this.sess.sendCmds(cmds);
	}

	@Override
	protected void implConnect() {
		DtSourceInfo dt_info = module_source_info.getDt_source_info();
		try {
			// The trailing arguments fix the execute type at 1 and pass on the directory given at
			// construction.
			sess = new AgentRSession(dt_info.getSoc_ip(), dt_info.getSoc_port(), IMPL_TYPE.AUTOIT, step_count, 1, true, remote_relative_dir);
			logger.info("{}'s session {} connected", dt_info.getSoc_name(), this.sess);
		}catch(RuntimeException t) {
			t.printStackTrace();
			logger.error("连接数据源[{}]异常", dt_info.getSoc_name(), t);
			// The exception is logged and rethrown so that the caller's connect fails too.
			throw t;
		}
	}

	@Override
	protected void implDisconnect() {
		if(this.sess != null) {
			this.sess.disconnect();
		}
	}

}

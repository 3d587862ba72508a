/*
 * Wraps an AgentRSession opened against an agent-protocol data source and offers Bat both blocking
 * and asynchronous command execution. implConnect creates the agent session and rejects any other
 * protocol. sendCmds and interactRun either pass the commands straight through or, for a
 * file-sourced phase, upload them as a script and send one command that runs it. The send and poll
 * methods need a successful connect first, since the agent session is only created there.
 */
package ys.manufacture.framework.module.impl;

import com.wk.Controller;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.IOException;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.module.enu.COMPONENT_SOURCE;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.module.service.CmdsExecuteUtil;
import ys.manufacture.framework.remote.agent.service.AgentRSession;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

public class BatSession extends ModuleSessionBase{

	private static final Log logger = LogFactory.getLog();

	protected static final int DEFAULT_TIMEOUT = 3600;

	private AgentRSession sess;

	/**
	 * Passed straight to the agent session; Bat uses 1 for a blocking run and 2 for an interactive
	 * one.
	 */
	private final int EXECUTE_TYPE;

	private String remote_relative_dir;

	public BatSession(ModuleSourceInfo module_source_info, int step_count, int execute_type, String remote_relative_dir) {
		super(step_count);
		this.module_source_info = module_source_info;
		// Created with new, so the framework injector is called explicitly to fill injected
		// members.
		Controller.getInstance().getInjector().inject(this);
		this.EXECUTE_TYPE = execute_type;
		this.remote_relative_dir = remote_relative_dir;
	}

	@Override
	protected void implConnect() {
		DtSourceInfo dt_info = module_source_info.getDt_source_info();
		try {
			PROTOCOL_TYPE protocol_type = dt_info.getProtocol_type();
			if (protocol_type == PROTOCOL_TYPE.AGENT) {
				sess = new AgentRSession(dt_info.getSoc_ip(), dt_info.getSoc_port(), IMPL_TYPE.SHELL, step_count, EXECUTE_TYPE, true, remote_relative_dir);
				logger.info("{}'s session {} connected", dt_info.getSoc_name(), this.sess);
			}else {
				// Non-agent protocols are refused here; the catch below logs the exception and
				// rethrows it to the caller of connect.
				throw new RuntimeException(protocol_type + " not supported");
			}
		}catch(RuntimeException t) {
			t.printStackTrace();
			logger.error("连接数据源[{}]异常", dt_info.getSoc_name(), t);
			throw t;
		}
	}

	@Override
	protected void implDisconnect() {
		if(this.sess != null) {
			this.sess.disconnect();
		}
	}

	public ShExecRsBean sendCmd(String cmd) {
		return sess.sendCmd(cmd);
	}

	public ShExecRsBean sendCmds(String[] cmds, String remote_relative_dir, COMPONENT_SOURCE phase_source, String script_file) {
		DtSourceInfo dt_info = module_source_info.getDt_source_info();
		// Only a FILE phase source triggers an upload; a null source or any other value sends the
		// command array unchanged.
		if(Assert.notEmpty(phase_source) && phase_source == COMPONENT_SOURCE.FILE) {
			CmdsExecuteUtil execute = new CmdsExecuteUtil(IMPL_TYPE.SHELL,dt_info,remote_relative_dir);
			// The first and third entries of the array returned by uploadFile are joined with a
			// space into the single command that is sent.
			String[] remote_file = execute.uploadFile(cmds,script_file);
			StringBuffer sb = new StringBuffer();
			sb.append(remote_file[0]).append(" ").append(remote_file[2]);

			return sess.sendCmds(new String[]{sb.toString()});
		}else {
			return sess.sendCmds(cmds);
		}
	}

	public void interactRun(String[] cmds, boolean is_read, String remote_relative_dir, boolean sensitive_flag, COMPONENT_SOURCE phase_source, String script_file) throws IOException {
		DtSourceInfo dt_info = module_source_info.getDt_source_info();
		// is_read separates the starting call from follow-up input. Only a starting call with a
		// FILE source uploads, so input sent later through Bat.sendInteractCmd reaches the agent
		// as typed.
		if(is_read && Assert.notEmpty(phase_source) && phase_source == COMPONENT_SOURCE.FILE) {
			CmdsExecuteUtil execute = new CmdsExecuteUtil(IMPL_TYPE.SHELL,dt_info,remote_relative_dir);
			String[] remote_file = execute.uploadFile(cmds,script_file);
			StringBuffer sb = new StringBuffer();
			sb.append(remote_file[0]).append(" ").append(remote_file[2]);
			// Nothing is returned here; output of the stage is read separately through
			// getInteractMsg.
			sess.asyncRunStage(new String[]{sb.toString()}, is_read, sensitive_flag);
		}else {
			sess.asyncRunStage(cmds, is_read, sensitive_flag);
		}

	}

	public AsyncMsgBean getInteractMsg() {
		return this.sess.asyncRunMsg();
	}

}

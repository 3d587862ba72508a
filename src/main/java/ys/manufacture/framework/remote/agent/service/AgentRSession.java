package ys.manufacture.framework.remote.agent.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.remote.exc.ScriptExecErrorException;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;

/**
 * Agent session: each command is one AgentClient request without time limit.
 */
public class AgentRSession {
	private static final Log logger = LogFactory.getLog();

	private static final String NO_TIMEOUT = "0";

	private final String ip;
	private final int port;
	private final IMPL_TYPE impl_type;
	private final int step_count;
	private final int execute_type;
	private final String remote_relative_dir;

	private final AsyncMsgBean async_msg = new AsyncMsgBean();

	/**
	 * With check_agent true the agent must answer the hello probe first, or
	 * ScriptExecErrorException is thrown.
	 */
	public AgentRSession(String ip, int port, IMPL_TYPE impl_type, int step_count, int execute_type,
			boolean check_agent, String remote_relative_dir) {
		this.ip = ip;
		this.port = port;
		this.impl_type = impl_type;
		this.step_count = step_count;
		this.execute_type = execute_type;
		this.remote_relative_dir = remote_relative_dir;
		if (check_agent && !CheckAgentExistService.checkAgentExist(ip, port)) {
			throw new ScriptExecErrorException().addScene("SCRIPT", "connect " + ip + ":" + port);
		}
	}

	public ShExecRsBean sendCmd(String cmd) {
		String id = UUID.randomUUID().toString().replaceAll("\\-", "");
		AgentClient client = new AgentClient(id, ip, port, impl_type, step_count, execute_type,
				remote_relative_dir, null, 0, 0);
		return client.exeShell(cmd, NO_TIMEOUT);
	}

	/**
	 * The lines run as one script, so they may form one if-block or loop.
	 */
	public ShExecRsBean sendCmds(String[] cmds) {
		StringBuilder sb = new StringBuilder();
		for (String cmd : cmds) {
			sb.append(cmd).append('\n');
		}
		return sendCmd(sb.toString());
	}

	/**
	 * Starts the commands in the background; asyncRunMsg tells when they end and gives their
	 * output. With sensitive_flag true the commands are not logged. Input for a running command
	 * (is_read false) is refused: a request cannot reach the stdin of an earlier one.
	 */
	public void asyncRunStage(final String[] cmds, boolean is_read, boolean sensitive_flag) throws IOException {
		if (!is_read) {
			throw new IOException("AGENT has no interactive input");
		}
		logger.info("agent[{}:{}] async run cmds={}", ip, port, sensitive_flag ? "******" : Arrays.toString(cmds));
		synchronized (async_msg) {
			async_msg.setMsg(null);
			async_msg.setEnd_flag(false);
		}
		Thread t = new Thread(new Runnable() {
			public void run() {
				String msg;
				try {
					ShExecRsBean rs = sendCmds(cmds);
					msg = rs.getRs_msg();
				} catch (RuntimeException e) {
					logger.error("agent async run error", e);
					msg = e.getMessage();
				}
				synchronized (async_msg) {
					async_msg.setMsg(msg);
					async_msg.setEnd_flag(true);
				}
			}
		}, "agent-async-" + ip + ":" + port);
		t.setDaemon(true);
		t.start();
	}

	/**
	 * A copy: msg is null and end_flag false until the run ends.
	 */
	public AsyncMsgBean asyncRunMsg() {
		AsyncMsgBean bean = new AsyncMsgBean();
		synchronized (async_msg) {
			bean.setMsg(async_msg.getMsg());
			bean.setEnd_flag(async_msg.isEnd_flag());
		}
		return bean;
	}

	/**
	 * Requests hold no connection open, so there is nothing to close.
	 */
	public void disconnect() {
		logger.debug("agent session [{}:{}] disconnect", ip, port);
	}

	@Override
	public String toString() {
		return "AgentRSession [" + ip + ":" + port + ", impl_type=" + impl_type + "]";
	}
}

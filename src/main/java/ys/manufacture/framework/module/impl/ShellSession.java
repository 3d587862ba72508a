/*
 * Opens one shell connection to a data source and runs command lists over it by SSH, TELNET or an
 * agent. implConnect picks the protocol, builds the connection parameters and stores one of
 * ssh_conn, telnet_conn or agent_sess. sendCmds and asyncRun then dispatch on whichever is
 * non-null: agent first, then telnet, otherwise SSH. For SSH interactive runs, async_sess carries
 * the running command and two reader threads append stdout and stderr into async_out. An end
 * thread sets async_end when both readers finish, and getInteractMsg drains async_out.
 */
package ys.manufacture.framework.module.impl;

import ch.ethz.ssh2.ChannelCondition;
import ch.ethz.ssh2.Connection;
import ch.ethz.ssh2.Session;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.exc.CheckProtocolTypeException;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.agent.service.AgentRSession;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.remote.bean.RBean;
import ys.manufacture.framework.remote.exc.ScriptExecErrorException;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;
import ys.manufacture.framework.remote.sh.service.RConnection;
import ys.manufacture.framework.remote.sh.service.SSHRCallService;
import ys.manufacture.framework.remote.sh.service.TelnetRCallService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtSocService;

/**
 * Shell会话: SSH、TELNET或AGENT. 协议取模块数据源的协议, 未设置时取数据源信息的协议.
 * SSH下每次执行开一个通道, 以退出码判断成败; 交互执行时输出在后台读入, 命令写入标准输入
 */
public class ShellSession extends ModuleSessionBase {
	private static final Log logger = LogFactory.getLog();

	/**
	 * 1 for batch and 2 for interactive; only forwarded to the agent session.
	 */
	private final int execute_type;
	private final String remote_relative_dir;

	/**
	 * Seconds, taken from the bean at connect time; used for the SSH script and, times 1000, as
	 * the wait for the exit status.
	 */
	private int timeout;

	private SSHRCallService ssh_svc;
	private Connection ssh_conn;
	private RConnection telnet_conn;
	private AgentRSession agent_sess;

	private Session async_sess;
	private Thread async_end_thread;
	/**
	 * A StringBuffer because reader threads append while getInteractMsg copies and clears it under
	 * the buffer's own lock.
	 */
	private final StringBuffer async_out = new StringBuffer();
	/**
	 * volatile so the end thread's write is seen by getInteractMsg without locking.
	 */
	private volatile boolean async_end;

	/**
	 * execute_type: 1 batch runs, 2 interactive runs (passed to the agent).
	 */
	public ShellSession(ModuleSourceInfo module_source_info, int step_count, int execute_type,
			String remote_relative_dir) {
		super(module_source_info, step_count);
		this.execute_type = execute_type;
		this.remote_relative_dir = remote_relative_dir;
	}

	protected PROTOCOL_TYPE getProtocol_type() {
		// The module's own protocol wins, and the data source's is the fallback.
		if (Assert.notEmpty(module_source_info.getProtocol_type())) {
			return module_source_info.getProtocol_type();
		}
		return module_source_info.getDt_source_info().getProtocol_type();
	}

	/**
	 * 连接参数, 口令已解密
	 */
	protected RBean getRBean() {
		DtSourceInfo dt_info = module_source_info.getDt_source_info();
		RBean bean = new RBean();
		bean.setSoc_name(dt_info.getSoc_name());
		bean.setSoc_ip(dt_info.getSoc_ip());
		bean.setSoc_port(dt_info.getSoc_port());
		bean.setProtocol_type(getProtocol_type());
		bean.setRemote_uname(dt_info.getRemote_uname());
		bean.setRemote_passwd(BeanTool.getBeanByClzz(DtSocService.class).decryptSocPassword(dt_info).trim());
		bean.setEncoding_type(dt_info.getEncoding_type());
		// bk_timeout is used only when above 0, cast to int: 120 stays 120, while 0 falls back to
		// DEFAULT_TIMEOUT.
		bean.setTimeout(dt_info.getBk_timeout() > 0 ? (int) dt_info.getBk_timeout() : DEFAULT_TIMEOUT);
		return bean;
	}

	@Override
	protected void implConnect() {
		PROTOCOL_TYPE protocol_type = getProtocol_type();
		RBean bean = getRBean();
		// Kept in a field because sendCmds needs it long after the bean is gone.
		timeout = bean.getTimeout();
		if (PROTOCOL_TYPE.SSH == protocol_type) {
			ssh_svc = new SSHRCallService();
			ssh_conn = ssh_svc.getConnection(bean);
		} else if (PROTOCOL_TYPE.TELNET == protocol_type) {
			telnet_conn = new TelnetRCallService().connect(bean);
		} else if (PROTOCOL_TYPE.AGENT == protocol_type) {
			// The agent session gets only ip and port from the bean; the user and password are not
			// passed to it.
			agent_sess = new AgentRSession(bean.getSoc_ip(), bean.getSoc_port(), IMPL_TYPE.SHELL, step_count,
					execute_type, true, remote_relative_dir);
		} else {
			// Any other protocol, including null, ends the connect with
			// CheckProtocolTypeException.
			throw new CheckProtocolTypeException().addScene("TYPE", protocol_type);
		}
		logger.info("{}'s session {} connected", bean.getSoc_name(), getKey());
	}

	@Override
	protected void implDisconnect() {
		// The running interactive channel is closed before its connection, which ends the streams
		// the reader threads are reading.
		if (async_sess != null) {
			async_sess.close();
			async_sess = null;
		}
		if (ssh_conn != null) {
			ssh_conn.close();
			ssh_conn = null;
		}
		if (telnet_conn != null) {
			telnet_conn.disconnect();
			telnet_conn = null;
		}
		if (agent_sess != null) {
			agent_sess.disconnect();
			agent_sess = null;
		}
	}

	/**
	 * 各行作为一个脚本执行(TELNET逐行执行). 成败看退出码(SSH)或应答(AGENT); TELNET总是成功
	 */
	public ShExecRsBean sendCmds(String[] cmds) {
		// The order of checks sets the precedence; reaching the SSH branch assumes implConnect set
		// ssh_svc and ssh_conn.
		if (agent_sess != null) {
			return agent_sess.sendCmds(cmds);
		}
		if (telnet_conn != null) {
			StringBuilder sb = new StringBuilder();
			// Each line runs on its own and the outputs are concatenated with nothing between
			// them; no exit code is checked, so the result is always marked successful.
			for (String cmd : cmds) {
				sb.append(telnet_conn.exec(cmd));
			}
			ShExecRsBean rs = new ShExecRsBean();
			rs.setIs_succ(true);
			rs.setRs_msg(sb.toString());
			return rs;
		}
		Session s = ssh_svc.openSession(ssh_conn);
		try {
			// Lines are joined with newlines into one script, e.g. {"cd /tmp", "ls"} becomes "cd
			// /tmp\nls", so later lines see the effects of earlier ones.
			ShExecRsBean rs = ssh_svc.execSh(s, timeout, StringUtil.ary2str(cmds, "\n"));
			// Waits up to timeout seconds for the exit status; if none arrives the status stays
			// null and execSh's own is_succ is kept.
			s.waitForCondition(ChannelCondition.EXIT_STATUS, timeout * 1000L);
			Integer exit_status = s.getExitStatus();
			if (exit_status != null) {
				rs.setIs_succ(exit_status == 0);
			}
			return rs;
		} catch (IOException e) {
			logger.error(e.toString(), e);
			// An I/O failure is logged and rethrown as ScriptExecErrorException; the channel is
			// still closed in finally.
			throw new ScriptExecErrorException().addScene("SCRIPT", "exit status");
		} finally {
			s.close();
		}
	}

	/**
	 * is_read为true时开始执行cmds, 否则把cmds作为输入发给正在执行的命令
	 */
	public void asyncRun(String[] cmds, boolean is_read, boolean sensitive_flag) throws IOException {
		if (agent_sess != null) {
			// The agent handles both starting a run and feeding it input, so none of the SSH state
			// below is touched.
			agent_sess.asyncRunStage(cmds, is_read, sensitive_flag);
			return;
		}
		if (!isConnected()) {
			throw new IOException("session " + getKey() + " not connected");
		}
		// Interactive runs exist only for SSH and the agent, so a TELNET session gets an
		// IOException here.
		if (ssh_conn == null) {
			throw new IOException(getProtocol_type() + " has no interactive run");
		}
		String encoding = getEncoding();
		if (!is_read) {
			logger.debug("send interact cmd [{}]", sensitive_flag ? "******" : StringUtil.ary2str(cmds, "\n"));
			// Input is sent in the data source encoding with a trailing newline, so the remote
			// process receives whole lines.
			async_sess.getStdin().write((StringUtil.ary2str(cmds, "\n") + "\n").getBytes(encoding));
			async_sess.getStdin().flush();
			return;
		}
		// Starting a new run closes the previous one first; a session has at most one SSH
		// interactive run.
		if (async_sess != null) {
			async_sess.close();
		}
		// the old run's readers end on close; wait for them so they cannot end or add to the new run
		if (async_end_thread != null) {
			try {
				// Waits at most 10 seconds; if the old readers are still alive after that, the new
				// run starts anyway.
				async_end_thread.join(10000L);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		// The buffer and end flag are reset only after that wait, so the new run starts empty and
		// not yet ended.
		async_out.setLength(0);
		async_end = false;
		async_sess = ssh_svc.openSession(ssh_conn);
		async_sess.execCommand(StringUtil.ary2str(cmds, "\n"));
		final Thread out = readAsync(async_sess.getStdout(), encoding);
		final Thread err = readAsync(async_sess.getStderr(), encoding);
		// The end thread joins both readers, so async_end becomes true only once stdout and stderr
		// have each hit end of stream or failed.
		Thread end = new Thread(new Runnable() {
			public void run() {
				try {
					out.join();
					err.join();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				async_end = true;
			}
		}, "shell-async-end-" + getKey());
		// Daemon threads do not keep the JVM alive if a remote command never ends.
		end.setDaemon(true);
		async_end_thread = end;
		end.start();
	}

	private Thread readAsync(final InputStream in, final String encoding) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				// stdout and stderr chunks of up to 4096 chars interleave in async_out in the
				// order they arrive.
				char[] buf = new char[4096];
				try {
					Reader reader = new InputStreamReader(in, encoding);
					int n;
					while ((n = reader.read(buf)) != -1) {
						async_out.append(buf, 0, n);
					}
				} catch (IOException e) {
					logger.debug("async read end: {}", e.toString());
				}
			}
		}, "shell-async-" + getKey());
		t.setDaemon(true);
		t.start();
		return t;
	}

	/**
	 * 自上次取后新的输出; 没有新输出且未结束时为null. 结束标志在全部输出取完时给出
	 */
	public AsyncMsgBean getInteractMsg() {
		if (agent_sess != null) {
			return agent_sess.asyncRunMsg();
		}
		// Reading the end flag before draining, not after, ensures that when it is true every
		// append has already happened, so no output can follow a bean with end_flag set.
		boolean end = async_end;
		String msg;
		synchronized (async_out) {
			msg = async_out.toString();
			async_out.setLength(0);
		}
		// null means nothing new yet; an empty message with end_flag true means the run has
		// finished.
		if (msg.isEmpty() && !end) {
			return null;
		}
		AsyncMsgBean bean = new AsyncMsgBean();
		bean.setMsg(msg);
		bean.setEnd_flag(end);
		return bean;
	}

	private String getEncoding() {
		String encoding = module_source_info.getDt_source_info().getEncoding_type();
		// An empty encoding means UTF-8.
		return Assert.isEmpty(encoding) ? "UTF-8" : encoding;
	}
}

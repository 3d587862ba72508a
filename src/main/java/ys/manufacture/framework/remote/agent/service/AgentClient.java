package ys.manufacture.framework.remote.agent.service;

import com.wk.SystemConfig;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.outsystem.MsgConverter;
import com.wk.outsystem.MsgConverters;
import com.wk.util.GBKProperties;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.remote.agent.bean.ShellBean;
import ys.manufacture.framework.remote.agent.util.AgentHelperUtil;
import ys.manufacture.framework.remote.exc.ReplyTimeOutException;
import ys.manufacture.framework.remote.exc.ScriptExecErrorException;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

/**
 * Agent client: one connection per request, a ShellBean out and a ShellBean back.
 */
public class AgentClient {
	private static final Log logger = LogFactory.getLog();

	private final String id;
	private final String ip;
	private final int port;
	private final IMPL_TYPE impl_type;
	private final int step_count;
	private final int type;
	private final String remote_temp_path;
	private final DtSourceInfo dt_source_info;
	private final int start_num;
	private final int offset;

	/**
	 * type: 1 batch, 2 interactive. remote_temp_path: folder under the agent root for temporary
	 * scripts. dt_source_info, start_num and offset are for SQL requests.
	 */
	public AgentClient(String id, String ip, int port, IMPL_TYPE impl_type, int step_count, int type,
			String remote_temp_path, DtSourceInfo dt_source_info, int start_num, int offset) {
		this.id = id;
		this.ip = ip;
		this.port = port;
		this.impl_type = impl_type;
		this.step_count = step_count;
		this.type = type;
		this.remote_temp_path = remote_temp_path;
		this.dt_source_info = dt_source_info;
		this.start_num = start_num;
		this.offset = offset;
	}

	/**
	 * Runs cmd on the agent, waiting at most timeout ms ("0": no limit). rs_msg holds the output;
	 * on a non-zero exit status it is also in err_msg and is_succ is false.
	 */
	public ShExecRsBean exeShell(String cmd, String timeout) {
		ShellBean osbean = send(newShellBean(cmd), Integer.parseInt(timeout));
		ShExecRsBean rs = new ShExecRsBean();
		boolean succ = "ok".equals(osbean.getRs_flag()) && osbean.getExitStatus() == 0;
		rs.setIs_succ(succ);
		rs.setRs_msg(osbean.getResult());
		if (!succ) {
			rs.setErr_msg(osbean.getResult());
		}
		return rs;
	}

	/**
	 * A request of this client's kind carrying cmd, encrypted.
	 */
	public ShellBean newShellBean(String cmd) {
		ShellBean isbean = new ShellBean();
		isbean.setId(id);
		isbean.setImpl_type(impl_type);
		isbean.setType(type);
		isbean.setShell(DESUtil.encrypt(cmd));
		isbean.setRemote_temp_path(remote_temp_path);
		isbean.setDt_source_info(dt_source_info);
		isbean.setStart_num(start_num);
		isbean.setOffset(offset);
		return isbean;
	}

	/**
	 * Sends the request and returns the agent's answer after checking its MD5. A read taking
	 * longer than timeout ms throws ReplyTimeOutException; other I/O failures throw
	 * ScriptExecErrorException.
	 */
	public ShellBean send(ShellBean isbean, int timeout) {
		GBKProperties props = SystemConfig.getInstance();
		MsgConverter req_cvt = MsgConverters.getMsgConverter(props.getProperty("comm.agentserver.request.type"), props);
		MsgConverter resp_cvt = MsgConverters.getMsgConverter(props.getProperty("comm.agentserver.response.type"), props);
		logger.debug("agent[{}] step[{}] send to [{}:{}]", id, step_count, ip, port);
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(ip, port), timeout);
			socket.setSoTimeout(timeout);
			AgentHelperUtil.writeMsg(socket.getOutputStream(), req_cvt.toBytes(AgentBaseActor.AGENT_NAME, isbean));
			byte[] bs = AgentHelperUtil.readMsg(new BufferedInputStream(socket.getInputStream()));
			if (bs == null) {
				throw new IOException("agent closed the connection without answer");
			}
			ShellBean osbean = (ShellBean) resp_cvt.fromBytes(bs, ShellBean.class);
			if (!AgentHelperUtil.md5Hex(osbean.getResult()).equals(osbean.getMd5_code())) {
				throw new IOException("agent answer md5 mismatch");
			}
			return osbean;
		} catch (SocketTimeoutException e) {
			logger.error(e.toString(), e);
			throw new ReplyTimeOutException().addScene("SCRIPT", ip + ":" + port);
		} catch (IOException e) {
			logger.error(e.toString(), e);
			throw new ScriptExecErrorException().addScene("SCRIPT", ip + ":" + port);
		}
	}
}

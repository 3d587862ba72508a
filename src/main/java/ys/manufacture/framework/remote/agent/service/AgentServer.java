/*
 * Runs a socket server for the agent that handles one message per connection. Each message is read
 * in the eof framing, decoded with the configured request converter and checked for a service_id.
 * A message with a service_id is passed as raw bytes to the service route inherited from
 * AgentBaseActor. Any other message is decoded as a ShellBean and run by the SQL, FTP, AutoIt or
 * shell executor its impl_type picks, and the ShellBean reply is written back with the response
 * converter. file_path_map and the two executor fields are shared by every connection thread.
 */
package ys.manufacture.framework.remote.agent.service;

import com.wk.SystemConfig;
import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.net.ChannelBufferMsg;
import com.wk.net.Request;
import com.wk.nio.ChannelBuffer;
import com.wk.outsystem.MsgConverter;
import com.wk.outsystem.MsgConverters;
import com.wk.util.GBKProperties;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.handler.DBActionHandlerImpl;
import ys.manufacture.framework.remote.agent.bean.ProcessInfo;
import ys.manufacture.framework.remote.agent.bean.ShellBean;
import ys.manufacture.framework.remote.agent.util.AgentCommonTool;
import ys.manufacture.framework.remote.agent.util.AgentHelperUtil;
import ys.manufacture.framework.remote.tcp.bean.TcpInputBean;
import ys.manufacture.framework.service.ServiceRegistry;
import ys.manufacture.framework.service.info.ServiceContainer;
import ys.manufacture.framework.common.util.ScriptUtil;

/**
 * Agent server: listens on cms.agent.port. A message naming a service_id goes to the registered
 * service through AgentBaseActor; any other is a ShellBean run by the executor of its impl_type.
 */
public class AgentServer extends AgentBaseActor {
	private static final Log logger = LogFactory.getLog();

	/**
	 * execShell answers this command text with OS details instead of running a script.
	 */
	private static final String HELLO_AGENT = "$HELLO_AGENT$";

	/**
	 * sql_default_srv serves SQL requests without a DtSourceInfo; sql_transfer_srv serves those
	 * with one.
	 */
	@Inject
	private SqlExecDefaultModeService sql_default_srv;
	@Inject
	private SqlExecTransferModeService sql_transfer_srv;

	/**
	 * One FtpAgent and one AutoItAgent serve every connection thread at once.
	 */
	private final FtpAgent ftp_agent = new FtpAgent();

	private final AutoItAgent autoit_agent = new AutoItAgent();

	/**
	 * au3 scripts still on disk, by request id
	 */
	private final Map<String, String> file_path_map = new ConcurrentHashMap<String, String>();

	/**
	 * The service registry is loaded before the server is built or any connection is accepted, and
	 * the server is obtained through BeanTool rather than new.
	 */
	public static void main(String[] args) throws IOException {
		BeanTool.getBeanByClzz(ServiceRegistry.class).load();
		AgentServer server = BeanTool.getBeanByClzz(AgentServer.class);
		server.start(AgentCommonTool.getPort());
	}

	/**
	 * Binds the port and accepts connections on a thread of its own, one thread per connection;
	 * closing the returned socket stops it.
	 */
	public ServerSocket start(int port) throws IOException {
		// Binding happens here in the caller's thread, so a port already in use throws IOException
		// before any thread starts.
		final ServerSocket server_socket = new ServerSocket(port);
		logger.info("agent server listen on port [{}]", port);
		Thread t = new Thread(new Runnable() {
			public void run() {
				while (!server_socket.isClosed()) {
					try {
						final Socket socket = server_socket.accept();
						// Each connection gets a new thread with no pool, so the thread count
						// grows with concurrent connections.
						new Thread(new Runnable() {
							public void run() {
								handle(socket);
							}
						}, "agent-conn").start();
					} catch (IOException e) {
						// Closing server_socket makes accept throw; this check keeps that shutdown
						// out of the error log, and the loop then ends.
						if (!server_socket.isClosed()) {
							logger.error("agent accept error", e);
						}
					}
				}
			}
		}, "agent-server-" + port);
		// Started from main, this thread is not a daemon, so the process keeps running after main
		// returns.
		t.start();
		return server_socket;
	}

	private void handle(Socket socket) {
		try {
			byte[] bs = AgentHelperUtil.readMsg(new BufferedInputStream(socket.getInputStream()));
			// Null means the peer closed before sending anything, so nothing is answered.
			if (bs == null) {
				return;
			}
			final OutputStream out = socket.getOutputStream();
			GBKProperties props = SystemConfig.getInstance();
			// The bytes are first decoded as TcpInputBean only to read service_id; the shell
			// branch decodes the same bytes again as ShellBean.
			MsgConverter cvt = MsgConverters.getMsgConverter(props.getProperty("comm.agentserver.request.type"), props);
			TcpInputBean root = (TcpInputBean) cvt.fromBytes(bs, TcpInputBean.class);
			if (root.getService_id() != null) {
				// The buffer is sized to exactly the message and holds the raw bytes for the
				// inherited send.
				ChannelBuffer buffer = ChannelBuffer.allocate(bs.length);
				buffer.putBytes(bs);
				send(new Request<ChannelBufferMsg>(new ChannelBufferMsg(buffer), new Request.Responder<ChannelBufferMsg>() {
					public void respond(ChannelBufferMsg msg) {
						ChannelBuffer rs = msg.toChannelBuffer();
						byte[] rs_bytes = new byte[rs.readableBytes()];
						rs.getBytes(0, rs_bytes);
						try {
							AgentHelperUtil.writeMsg(out, rs_bytes);
						} catch (IOException e) {
							// respond cannot throw a checked exception, so a write failure is
							// wrapped as unchecked.
							throw new UncheckedIOException(e);
						}
					}
				}));
			} else {
				ShellBean isbean = (ShellBean) cvt.fromBytes(bs, ShellBean.class);
				// Replies use the response converter key, which may differ from the request one.
				MsgConverter resp_cvt = MsgConverters.getMsgConverter(props.getProperty("comm.agentserver.response.type"), props);
				AgentHelperUtil.writeMsg(out, resp_cvt.toBytes(AGENT_NAME, execute(isbean)));
			}
		} catch (IOException | RuntimeException e) {
			// A failure is only logged and the socket is then closed without a reply; AgentClient
			// reads null and reports ScriptExecErrorException.
			logger.error("agent handle request error", e);
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				logger.warn("agent close connection fail", e);
			}
		}
	}

	/**
	 * A failing executor gives rs_flag fail, exit status 1 and the error as result.
	 */
	ShellBean execute(ShellBean isbean) {
		// osbean is created before the try so the catch can fill in the error reply.
		ShellBean osbean = new ShellBean();
		try {
			IMPL_TYPE impl_type = isbean.getImpl_type();
			if (impl_type == IMPL_TYPE.SQL) {
				// A SQL request from AgentRSession carries a null DtSourceInfo and so goes to the
				// default mode.
				return isbean.getDt_source_info() == null ? sql_default_srv.execSQLCmd(isbean, osbean)
						: sql_transfer_srv.execSQLCmd(isbean, osbean);
			} else if (impl_type == IMPL_TYPE.FTP) {
				return ftp_agent.execFTPCmd(isbean, osbean);
			} else if (impl_type == IMPL_TYPE.AUTOIT) {
				return autoit_agent.execAutoItCmd(isbean, osbean, file_path_map);
			}
			// Any other impl_type, including null, runs as a shell command.
			return execShell(isbean, osbean);
		} catch (RuntimeException e) {
			logger.error("agent[{}] execute error", isbean.getId(), e);
			osbean.setId(isbean.getId());
			osbean.setRs_flag("fail");
			osbean.setExitStatus(1);
			// e.getMessage() may be null; String.valueOf turns it into the text "null".
			osbean.setResult(String.valueOf(e.getMessage()));
			// The MD5 is computed last so that AgentClient's check passes on the error text.
			return AgentHelperUtil.getMD5Code(osbean);
		}
	}

	/**
	 * The hello probe is answered with "System: <os name>,<os version>,<arch>".
	 */
	private ShellBean execShell(ShellBean isbean, ShellBean osbean) {
		// AgentClient.newShellBean encrypts the shell text with DESUtil, so it is decrypted before
		// comparing or running.
		String cmd = DESUtil.decrypt(isbean.getShell());
		osbean.setId(isbean.getId());
		osbean.setImpl_type(isbean.getImpl_type());
		if (HELLO_AGENT.equals(cmd)) {
			osbean.setResult("System: " + System.getProperty("os.name") + "," + System.getProperty("os.version")
					+ "," + System.getProperty("os.arch"));
			osbean.setExitStatus(0);
		} else {
			ProcessInfo info = ScriptUtil.execScript(new String[]{cmd}, true, isbean.getType(), isbean.getId(),
					isbean.getImpl_type());
			osbean.setPid(info.getPid());
			osbean.setResult(info.getResult());
			osbean.setExitStatus(info.getExitStatus());
		}
		// rs_flag is "ok" only for exit status 0; AgentClient.exeShell checks both.
		osbean.setRs_flag(osbean.getExitStatus() == 0 ? "ok" : "fail");
		return AgentHelperUtil.getMD5Code(osbean);
	}

	/**
	 * The licence check guards this route to the actions as it does the *.do gateway.
	 */
	@Override
	protected Object runService(ServiceContainer container, Object input) {
		// checkLicense runs before every service call on this route.
		CfgTool.checkLicense();
		return new DBActionHandlerImpl(container.getService(), container.getAction(), input).execute();
	}
}

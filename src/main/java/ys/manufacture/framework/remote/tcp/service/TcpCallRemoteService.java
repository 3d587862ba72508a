/*
 * Sends one request to a remote service over a fresh TCP socket and converts the answer into the
 * caller's output type. The TcpInputBean given at construction supplies the address, the timeout,
 * the remote name and a default service id. callService encodes the input with the request
 * converter named in system config and writes it through AgentHelperUtil. It then reads one
 * answer, checks its sys_header for an exception status and decodes it with the response
 * converter.
 */
package ys.manufacture.framework.remote.tcp.service;

import com.wk.SystemConfig;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.outsystem.MsgConverter;
import com.wk.outsystem.MsgConverters;
import com.wk.sdo.ServiceData;
import com.wk.util.GBKProperties;
import com.wk.util.JSON;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.remote.agent.util.AgentHelperUtil;
import ys.manufacture.framework.remote.exc.ReplyTimeOutException;
import ys.manufacture.framework.remote.tcp.bean.TcpInputBean;

/**
 * Remote service call over TCP: one request and its answer per connection to remote_address (ip:port).
 */
public class TcpCallRemoteService {
	private static final Log logger = LogFactory.getLog();

	private final TcpInputBean tbean;

	public TcpCallRemoteService(TcpInputBean tbean) {
		this.tbean = tbean;
	}

	/**
	 * Returns the answer as a new object of output's class. An answer whose sys_header status is
	 * "except" throws CorsManagerSystemErrorException with the remote scode; no answer within
	 * timeout ms throws ReplyTimeOutException.
	 */
	@SuppressWarnings("unchecked")
	public <I extends TcpInputBean, O> O callService(I input, O output) {
		// An input without its own service id takes the configured one; this changes the caller's
		// input object.
		if (Assert.isEmpty(input.getService_id())) {
			input.setService_id(tbean.getService_id());
		}
		String address = tbean.getRemote_address();
		int split = address.lastIndexOf(':');
		String ip = address.substring(0, split);
		int port = Integer.parseInt(address.substring(split + 1));
		// A missing timeout becomes 0, which for both socket.connect and setSoTimeout means
		// waiting without limit.
		int timeout = Assert.isEmpty(tbean.getTimeout()) ? 0 : Integer.parseInt(tbean.getTimeout());

		GBKProperties props = SystemConfig.getInstance();
		// Request and response converter types are looked up separately, so the two directions may
		// use different formats.
		MsgConverter req_cvt = MsgConverters.getMsgConverter(props.getProperty("comm.agentserver.request.type"), props);
		MsgConverter resp_cvt = MsgConverters.getMsgConverter(props.getProperty("comm.agentserver.response.type"), props);
		logger.info("call remote service [{}] at [{}]", input.getService_id(), address);
		byte[] bs;
		// try-with-resources closes the socket on every path, including the timeout and error
		// paths below.
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(ip, port), timeout);
			socket.setSoTimeout(timeout);
			AgentHelperUtil.writeMsg(socket.getOutputStream(), req_cvt.toBytes(tbean.getRemote_name(), input));
			bs = AgentHelperUtil.readMsg(new BufferedInputStream(socket.getInputStream()));
		} catch (SocketTimeoutException e) {
			logger.error(e.toString(), e);
			throw new ReplyTimeOutException().addScene("ADDRESS", address);
		} catch (IOException e) {
			logger.error(e.toString(), e);
			throw new CorsManagerSystemErrorException("SYS_REMOTE_CALL_ERROR").addScene("ADDRESS", address);
		}
		// A null answer is reported with the same error code as an I/O failure.
		if (bs == null) {
			throw new CorsManagerSystemErrorException("SYS_REMOTE_CALL_ERROR").addScene("ADDRESS", address);
		}
		// The answer is parsed as UTF-8 JSON only to inspect sys_header. An answer without a
		// header, or with any other status, goes on to the response converter, which decodes the
		// same raw bytes.
		ServiceData sd = JSON.toServiceData(new String(bs, StandardCharsets.UTF_8));
		ServiceData header = sd == null ? null : sd.getServiceData("sys_header");
		if (header != null && "except".equals(header.getString("status"))) {
			throw new CorsManagerSystemErrorException(header.getString("scode"))
					.addScene("MESSAGE", header.getString("message"));
		}
		return (O) resp_cvt.fromBytes(bs, output.getClass());
	}
}

package ys.manufacture.framework.remote.agent.service;

import com.wk.SystemConfig;
import com.wk.actor.Actor;
import com.wk.lang.Sync;
import com.wk.lang.SystemException;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.net.ChannelBufferMsg;
import com.wk.net.Request;
import com.wk.nio.ChannelBuffer;
import com.wk.outsystem.MsgConverter;
import com.wk.outsystem.MsgConverters;
import com.wk.sdo.ServiceData;
import com.wk.util.GBKProperties;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.exc.RuntimeBussinessException;
import ys.manufacture.framework.remote.tcp.bean.TcpInputBean;
import ys.manufacture.framework.service.ServiceRegistry;
import ys.manufacture.framework.service.info.ServiceContainer;

public abstract class AgentBaseActor extends Actor<Request<ChannelBufferMsg>> {
	private static final Log logger = LogFactory.getLog();
	
	
	@Sync
	protected MsgConverter req_cvt;
	@Sync
	protected MsgConverter resp_cvt;
	
	protected final static String AGENT_NAME = "agentserver";
	
	protected void act(Request<ChannelBufferMsg> req) {
		logger.info("*******Agent actor receive request*********");
		
		ChannelBuffer buffer = req.getRequestMsg().toChannelBuffer();
		//读取用户端发送数据
		int size = buffer.readableBytes();
		byte[] bs = new byte[size];
		int out_size = 0;
		
		buffer.getBytes(0, bs);
		logger.debug("server received and echo: \n" + StringUtil.byteArr2HexStr(bs));
		
		ServiceData sd = null;
		
		if (req_cvt==null || resp_cvt==null) initMsgConveter();
		
		TcpInputBean root = (TcpInputBean) req_cvt.fromBytes(bs, TcpInputBean.class);
		logger.info("request server_id=[{}]", root.getService_id());
		
		ServiceContainer container = ServiceRegistry.getService(root.getService_id());
		
		Object input = container.getAction().createInput();
		Object output = container.getAction().createOutput();
		
		input = req_cvt.fromBytes(bs, input.getClass());
		logger.debug("server received[{}]", input);
		try {
			output = this.runService(container, input);
		} catch (RuntimeBussinessException e) {
			logger.error("server run cmd error", e);
			sd = this.error_pack(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			logger.error("server run cmd error", e);
			sd = this.error_pack("SYSTEM_ERROR", "");
		}
		logger.debug("out result=[{}]", output);
		
		ChannelBuffer  write_buffer = null;
		if (!Assert.isEmpty(sd)) {
			byte[] err_byte = resp_cvt.toBytes(AgentBaseActor.AGENT_NAME, sd);
			write_buffer = ChannelBuffer.allocate(err_byte.length);
			write_buffer.putBytes(err_byte);
		} else {
			//用户端需要检查是否有异常
			byte[] rs = resp_cvt.toBytes(AgentBaseActor.AGENT_NAME, output);
			write_buffer = ChannelBuffer.allocate(rs.length);
			write_buffer.putBytes(rs);
		}
		
		req.doResponse(new ChannelBufferMsg(write_buffer));
		logger.info("*******Agent actor end handle*********");
	}
	
	private ServiceData error_pack(String scode, String msg) {
		ServiceData header = new ServiceData();
		
		ServiceData cxt = new ServiceData();
		cxt.putString("status", "except");
		cxt.putString("scode", scode);
		cxt.putString("message", msg);
		header.putServiceData("sys_header", cxt);
		
		return header;
	}
	
	protected abstract Object runService(ServiceContainer container, Object input);
	
	private void initMsgConveter() {
		GBKProperties props = SystemConfig.getInstance();
		
		String req_cvt_type = props.getProperty("comm.agentserver.request.type");
		try {
			req_cvt = MsgConverters.getMsgConverter(req_cvt_type, props);
		} catch (SystemException e) {
			throw e.addScene("agentserver", AGENT_NAME);
		}
		
		String resp_cvt_type = props.getProperty("comm.agentserver.response.type");
		if (resp_cvt_type==null) throw new SystemException("SYS_OUT_SYSTEM_NO_RESPONSE_TYPE").addScene("Name", AGENT_NAME);
		try {
			resp_cvt = MsgConverters.getMsgConverter(resp_cvt_type, props);
		} catch (SystemException e) {
			throw e.addScene("agentserver", AGENT_NAME);
		}
	}
}

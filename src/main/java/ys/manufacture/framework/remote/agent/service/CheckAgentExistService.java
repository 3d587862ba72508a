package ys.manufacture.framework.remote.agent.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.UUID;

import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.remote.agent.bean.Result;
import ys.manufacture.framework.remote.agent.util.AgentCommonTool;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;

/**
 * 此类用来检验agent是否存在，通过拼装CHECK_AGENT_EXIST_CMD组件来实现；这是一个和agent真实通信的过程
 */
public class CheckAgentExistService  {
	private static final Log logger = LogFactory.getLog();
	
	private static final String CHECK_AGENT_EXIST_CMD = "$HELLO_AGENT$";
	private static final String SHORT_TIMEOUT = "3000";//测通超时时间
	
	/**
	 * 检查agent是否存在，并将状态返回
	 * @param ip
	 * @param port
	 * @return
	 */
	public static Result checkAgent(String ip, int port) {
		long start_time = System.currentTimeMillis();
		try {
			String id = UUID.randomUUID().toString().replaceAll("\\-", "");
			AgentClient client = new AgentClient(id, ip, port, IMPL_TYPE.SHELL, 1, 1
					 , null, null, 0, 0);
			ShExecRsBean reply = client.exeShell(CHECK_AGENT_EXIST_CMD, SHORT_TIMEOUT);
			
			CMD_STATUS status = reply.getIs_succ()?CMD_STATUS.SUCCEED:CMD_STATUS.ERROR;
			String msg = reply.getIs_succ()?reply.getRs_msg():reply.getErr_msg();
			
			logger.debug("命令执行结果信息：{}", msg);
			logger.debug("命令输出：{}\n{}", reply.getIs_succ(), msg);
			return new Result(status, msg, start_time);
		} catch (RuntimeException t) {
			return new Result(t, start_time);
		}
	}
	
	/**
	 * 检查agent是否已正确运行启动
	 * @param ip
	 * @param port
	 * @return
	 */
	public static boolean checkAgentExist(String ip, int port) {
		Result result = checkAgent(ip, port);
		boolean flag = CMD_STATUS.SUCCEED.equals(result.getStatus());
		return flag;
	}
	
	/**
	 * 检查agent是否已正确运行启动
	 * @param ip
	 * @return
	 */
	public static boolean checkAgentExist(String ip) {
		int port = AgentCommonTool.getPort();
		Result result = checkAgent(ip, port);
		boolean flag = CMD_STATUS.SUCCEED.equals(result.getStatus());
		return flag;
	}
	
}

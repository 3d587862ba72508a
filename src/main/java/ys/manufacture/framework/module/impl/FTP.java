/*
 * runModule calls stepinto for each command in order and collects the results in a MultiResult. It
 * stops after the first result whose status is not SUCCEED. Each stepinto parses one command,
 * fetches a fresh FTPBean for the module's data source from DtSocService, and asks FTPRCallService
 * to move the file.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.MultiResult;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.remote.fp.bean.FTPBean;
import ys.manufacture.framework.remote.fp.service.FTPRCallService;
import ys.manufacture.framework.system.dt.service.DtSocService;

/**
 * 文件传输模块. 每条命令为"put 本地文件 远端文件"或"get 远端文件 本地文件",
 * 经FTPRCallService按数据源协议(FTP、SFTP/SSH、AGENT)传输
 */
public class FTP extends MultiStepModule {
	private static final Log logger = LogFactory.getLog();

	private final ModuleSourceInfo dt_info;

	public FTP(ModuleSourceInfo dt_info, String[] cmds) {
		super(cmds);
		this.dt_info = dt_info;
	}

	@Override
	public Result stepinto(int step) {
		long start_time = System.currentTimeMillis();
		// Read before the try, so a step outside the command array throws to the caller instead of
		// becoming an ERROR result.
		String cmd = cmds[step];
		try {
			// Splitting on whitespace means a path containing spaces gives more than three tokens
			// and is rejected.
			String[] args = cmd.trim().split("\\s+");
			if (args.length != 3) {
				return new Result(CMD_STATUS.ERROR, "不支持的传输命令[" + cmd + "]", start_time);
			}
			FTPBean bean = BeanTool.getBeanByClzz(DtSocService.class).getFTPBean(dt_info.getDt_source_info());
			FTPRCallService ftp_svc = BeanTool.getBeanByClzz(FTPRCallService.class);
			// The verb match is case-sensitive: "PUT" falls through to the unsupported-command
			// error.
			if ("put".equals(args[0])) {
				ftp_svc.putFile(bean, args[1], args[2]);
			} else if ("get".equals(args[0])) {
				ftp_svc.getFile(bean, args[1], args[2]);
			} else {
				return new Result(CMD_STATUS.ERROR, "不支持的传输命令[" + cmd + "]", start_time);
			}
			return new Result(CMD_STATUS.SUCCEED, cmd + " 传输成功\n", start_time);
		} catch (Throwable t) {
			logger.error("传输[{}]异常", cmd, t);
			return new Result(t, start_time);
		}
	}

	/**
	 * 依次传输, 首个失败即停止
	 */
	@Override
	public Result runModule(String remote_relative_dir) {
		MultiResult result = new MultiResult();
		for (int i = 0; i < step_count; i++) {
			result.addResult(stepinto(i));
			// Example: with three commands where the second fails, the result holds two entries
			// and the third never runs.
			if (result.getStatus() != CMD_STATUS.SUCCEED) {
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

	/**
	 * Every transfer opens and closes its own connection.
	 */
	@Override
	public void sessionClose() {
	}

	@Override
	public IMPL_TYPE getImplType() {
		return IMPL_TYPE.FTP;
	}
}

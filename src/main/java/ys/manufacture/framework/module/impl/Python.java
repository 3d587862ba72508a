/*
 * Each run first uploads the command lines as one script through CmdsExecuteUtil. It then hands a
 * one-command Shell module the line that executes that script, sharing this module's context.
 * Interactive calls are forwarded to that Shell, so sendInteractCmd and getInteractMsg only take
 * effect after interactRun has built it.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.module.service.CmdsExecuteUtil;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;

/**
 * Python模块: 命令作为一个程序上传到数据源, 再经Shell用python2/python3执行; 不分步
 */
public class Python extends ModuleBase {
	private static final Log logger = LogFactory.getLog();

	private final ModuleSourceInfo dt_info;
	private final String[] cmds;
	private final IMPL_TYPE impl_type;
	private Shell shell_module;

	public Python(ModuleSourceInfo dt_info, String[] cmds, IMPL_TYPE impl_type) {
		this.dt_info = dt_info;
		this.cmds = cmds;
		this.impl_type = impl_type;
	}

	@Override
	public Result run() {
		// A null remote relative directory is passed on to the upload and to Shell.
		return runModule(null);
	}

	@Override
	public Result runModule(String remote_relative_dir) {
		long start_time = System.currentTimeMillis();
		try {
			// If the upload throws, the assignment never happens and shell_module keeps whatever
			// an earlier run left.
			shell_module = new Shell(dt_info, new String[] { uploadCmd(remote_relative_dir) });
			shell_module.setCtx(ctx);
		} catch (Throwable t) {
			logger.error("上传Python程序异常", t);
			return new Result(t, start_time);
		}
		Result result = shell_module.runModule(remote_relative_dir);
		// Rewrapped with this module's start time, so the reported span covers the upload as well
		// as the Shell run; the end time is taken anew here.
		return new Result(result.getStatus(), result.getMsg(), result.getError_msg(), start_time);
	}

	/**
	 * 上传程序, 返回执行它的命令, 如"python3 /home/u/upload/python3_x.py"
	 */
	private String uploadCmd(String remote_relative_dir) {
		// Without info, no script file name is passed to the upload.
		String script_file = Assert.notEmpty(info) ? info.getScript_file() : null;
		String[] remote_file = new CmdsExecuteUtil(impl_type, dt_info.getDt_source_info(), remote_relative_dir)
				.uploadFile(cmds, script_file);
		// The command is the first and third entries of the upload result joined by a space.
		return remote_file[0] + " " + remote_file[2];
	}

	@Override
	public void interactRun(String remote_relative_dir) {
		try {
			shell_module = new Shell(dt_info, new String[] { uploadCmd(remote_relative_dir) });
			shell_module.setCtx(ctx);
			shell_module.interactRun(remote_relative_dir);
		} catch (Throwable t) {
			logger.error("上传Python程序异常", t);
		}
	}

	@Override
	public void sendInteractCmd(String cmd, boolean sensitive_flag) {
		if (shell_module != null) {
			shell_module.sendInteractCmd(cmd, sensitive_flag);
		}
	}

	@Override
	public AsyncMsgBean getInteractMsg() {
		return shell_module != null ? shell_module.getInteractMsg() : null;
	}

	@Override
	public void sessionClose() {
		if (shell_module != null) {
			shell_module.sessionClose();
		}
	}

	@Override
	public IMPL_TYPE getImplType() {
		return impl_type;
	}
}

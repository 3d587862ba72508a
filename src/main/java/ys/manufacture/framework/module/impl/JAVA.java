/*
 * Runs a Java source on a remote host in two parts: an FTP module puts the file named by cmds[0]
 * into the upload directory, then a Shell module changes into that directory and launches it with
 * java -cp, using cmds[1] as extra classpath. Remote paths are the user root path, then the
 * configured remote.upload.path, then the caller's relative directory. runModule waits for the
 * shell result. interactRun instead starts the shell interactively, and sendInteractCmd and
 * getInteractMsg then talk to the shell module it created. sessionClose closes whichever
 * sub-modules exist.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.common.util.FileTool;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.exc.ReadConfigFileException;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.enu.COMPONENT_SOURCE;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.agent.service.CheckAgentExistService;
import ys.manufacture.framework.remote.agent.util.AgentCommonTool;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

public class JAVA extends MultiStepModule {
	private static final Log logger = LogFactory.getLog();
	// 上传协议
	private ModuleSourceInfo ftp_dt_info;
	// 执行协议
	private ModuleSourceInfo shell_dt_info;
	private FTP ftp_module;
	private Shell shell_module;

	/**
	 * Order matters: entry 0 is the execution source and entry 1 the upload source, so a non-empty
	 * list needs at least two entries.
	 */
	public JAVA(String[] cmds, List<ModuleSourceInfo> module_soc_list) {
		super(cmds);
		if (Assert.notEmpty(module_soc_list)) {
			shell_dt_info = module_soc_list.get(0);
			ftp_dt_info = module_soc_list.get(1);
		}
	}

	@Override
	public Result runModule(String remote_relative_dir) {
		long start_time = System.currentTimeMillis();
		Result result = null;
		// A missing root path is fetched from the agent only for AGENT sources whose agent
		// answers; otherwise it stays empty and the path assertions later throw.
		if (Assert.isEmpty(ftp_dt_info.getDt_source_info().getUser_root_path())) {
			// ftp协议获取不到用户根目录
			if (ftp_dt_info.getDt_source_info().getProtocol_type() == PROTOCOL_TYPE.AGENT) {
				// 若是agent协议 检查agent是否存在
				if (CheckAgentExistService.checkAgentExist(ftp_dt_info.getDt_source_info().getSoc_ip())) {
					ftp_dt_info.getDt_source_info().setUser_root_path(
							AgentCommonTool.getRootPath(ftp_dt_info.getDt_source_info().getSoc_ip()));
				}
			}
		}

		if (Assert.notEmpty(cmds)) {
			// 上传源java文件
			result = uploadJavaFile(remote_relative_dir, start_time);
			if (result.getStatus() != CMD_STATUS.SUCCEED) {
				logger.debug("ftp execute error out");
				// Re-stamped with this module's start time so the duration covers the whole
				// upload-and-run.
				result = new Result(result.getStatus(), result.getMsg(), result.getError_msg(), start_time);
				return result;
			}
			// 执行文件
			String[] cmd_args = executeClssFile(remote_relative_dir);
			shell_module = new Shell(shell_dt_info, cmd_args);
			result = shell_module.runModule(remote_relative_dir);
			if (result.getStatus() != CMD_STATUS.SUCCEED) {
				logger.debug("shell execute error out");
				result = new Result(result.getStatus(), result.getMsg(), result.getError_msg(), start_time);
				return result;
			}

		}
		// Success result re-stamped the same way as the failure paths.
		result = new Result(result.getStatus(), result.getMsg(), result.getError_msg(), start_time);
		return result;
	}

	private Result uploadJavaFile(String remote_relative_dir, long start_time) {
		logger.info("begin upload java file [{}]", cmds[0]);
		// Builds "put <local> <remote>", where remote is root, upload dir, relative dir and file
		// name joined as-is, so remote_relative_dir must be empty or end with "/".
		String cmd_arg = "put " + cmds[0]
				+ " "
				+ getRemoteFilePath(ftp_dt_info.getDt_source_info(), remote_relative_dir,
						FileTool.getFileName(cmds[0]));
		logger.debug("upload file cmd_arg = [{}]", cmd_arg);
		String[] cmd_args = { cmd_arg };
		ftp_module = new FTP(ftp_dt_info, cmd_args);
		// No relative dir here, since the put command already holds the full remote path.
		Result result = ftp_module.runModule(null);
		return result;
	}

	public String[] executeClssFile(String remote_relative_dir) {
		// An empty cmds[1] leaves the classpath as just the current directory.
		String plugin_path = Assert.isEmpty(cmds[1]) ? "" : cmds[1];
		String exec_file_name = FileTool.getFileName(cmds[0]);
		String user_root_path = getUserRootPath(ftp_dt_info.getDt_source_info());
		String corstemp_path = getUploadRelative();
		String soc_name = shell_dt_info.getDt_source_info().getSoc_name();
		// 执行命令
		String[] cmd_args = new String[2];
		// Same root, upload dir and relative dir as the upload, so the shell lands where the file
		// was put; getUserRootPath guarantees the slash after root.
		cmd_args[0] = "cd " + user_root_path + corstemp_path + remote_relative_dir;

		String params = "";
		// For file-sourced phases, arguments are every token of the first script command after its
		// first word, then each later command whole, each followed by a space; commands "run a b"
		// and "c" give "a b c ".
		if (info.getPhase_source() == COMPONENT_SOURCE.FILE) {
			StringBuffer sb = new StringBuffer();
			String[] script_file_cmds = info.getScript().getCmds();
			for (int i = 0; i < script_file_cmds.length; i++) {
				if (i == 0) {
					String[] script_file_cmd_args = script_file_cmds[i].split(" ");
					if (script_file_cmd_args.length > 1) {
						for (int j = 1; j < script_file_cmd_args.length; j++) {
							sb.append(script_file_cmd_args[j]).append(" ");
						}
					} else {
						// A one-word first command contributes only a space.
						sb.append(" ");
					}
				} else {
					sb.append(script_file_cmds[i]).append(" ");
				}
			}
			params = sb.toString();
		}

		// agent数据源且远端为windows时classpath用分号分隔, 否则用冒号
		if (Assert.notEmpty(soc_name)
				&& (soc_name.contains("agent") || "AGENT".equals(soc_name))
				&& CheckAgentExistService.checkAgentExist(shell_dt_info.getDt_source_info().getSoc_ip(),
						AgentCommonTool.getPort())
				&& AgentCommonTool.checkRemoteEnv(shell_dt_info.getDt_source_info().getSoc_ip())
						.equals("windows")) {
			// The class name is the file name up to its last dot, so Hello.java runs class Hello;
			// the name must contain a dot. A Windows agent needs ';' as classpath separator.
			cmd_args[1] = "java -cp .;" + plugin_path + " "
					+ exec_file_name.substring(0, exec_file_name.lastIndexOf(".")) + " " + params;
		} else {
			// Every other case uses ':' as separator.
			cmd_args[1] = "java -cp .:" + plugin_path + " "
					+ exec_file_name.substring(0, exec_file_name.lastIndexOf(".")) + " " + params;
		}
		logger.debug("执行可执行文件命令 = [{}]\n[{}]\n", cmd_args[0], cmd_args[1]);
		return cmd_args;
	}

	@Override
	public void interactRun(String remote_relative_dir) {
		long start_time = System.currentTimeMillis();
		Result result = null;
		if (Assert.notEmpty(cmds)) {
			// 上传源java文件
			result = uploadJavaFile(remote_relative_dir, start_time);
			if (result.getStatus() != CMD_STATUS.SUCCEED) {
				logger.debug("ftp execute error out");
				result = new Result(result.getStatus(), result.getMsg(), result.getError_msg(), start_time);
				return;
			}
			// 执行文件
			String[] cmd_args = executeClssFile(remote_relative_dir);
			shell_module = new Shell(shell_dt_info, cmd_args);
			shell_module.interactRun(remote_relative_dir);
		}
	}

	@Override
	public void sendInteractCmd(String cmd, boolean sensitive_flag) {
		try {
			// Needs interactRun to have created the shell module; any throwable is logged, the
			// shell session closed and nothing rethrown.
			shell_module.sendInteractCmd(cmd, sensitive_flag);
		} catch (Throwable t) {
			logger.error("执行[{}]异常", t);
			if (shell_module != null) {
				shell_module.sessionClose();
			}

		}
	}

	@Override
	public AsyncMsgBean getInteractMsg() {
		// Null until interactRun has created the shell module.
		if (shell_module != null) {
			return shell_module.getInteractMsg();
		} else {
			return null;
		}
	}

	@Override
	public IMPL_TYPE getImplType() {
		return IMPL_TYPE.JAVA;
	}

	@Override
	public void sessionClose() {
		// Each sub-module is closed only if this instance created it.
		if (ftp_module != null) {
			ftp_module.sessionClose();
		}
		if (shell_module != null) {
			shell_module.sessionClose();
		}
	}

	@Override
	public Result stepinto(int step) {
		return null;
	}

	/**
	 * Appends a slash so the cd command in executeClssFile can concatenate directly.
	 */
	private String getUserRootPath(DtSourceInfo source_info) {
		String root_path = source_info.getUser_root_path();
		Assert.assertNotEmpty(root_path, "用户根路径");
		if (!root_path.endsWith("/")) {
			root_path += "/";
		}
		return root_path;
	}

	private String getRemoteFilePath(DtSourceInfo source_info, String remote_relative_dir,
			String file_name) {
		String root_path = source_info.getUser_root_path();
		Assert.assertNotEmpty(root_path, "用户根路径");
		String remote_file = "";
		String upload_dir = getUploadRelative();
		// Adds a slash only when the root lacks one, avoiding a doubled separator.
		if (root_path.endsWith("/")) {
			remote_file = root_path + upload_dir + remote_relative_dir + file_name;
		} else {
			remote_file = root_path + "/" + upload_dir + remote_relative_dir + file_name;
		}
		return remote_file;
	}

	/**
	 * The upload directory is mandatory configuration: missing means ReadConfigFileException, and
	 * the result always ends with "/".
	 */
	private String getUploadRelative() {
		String upload_path = CfgTool.getProjectPropterty("remote.upload.path");
		if (Assert.isEmpty(upload_path)) {
			throw new ReadConfigFileException().addScene("FILE", "cms.properties").addScene(
					"CONFIG", "remote.upload.path");
		}
		if (!upload_path.endsWith("/")) {
			upload_path += "/";
		}
		return upload_path;
	}

}

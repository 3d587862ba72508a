/*
 * Runs a user script on a remote host. An optional annex file and the script are put over FTP into
 * the configured upload directory, then a Shell module runs the command list built by
 * executeCommand. The script comes either from the inherited info's script file, with arguments
 * collected from cmds, or from cmds written line by line to a local temp file that is uploaded and
 * then deleted. For an agent FTP source with no user root, the root is fetched from the agent and
 * stored on the shared source info before any path is built. A failed transfer or shell run ends
 * the run with that status.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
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

public class Custom extends MultiStepModule {

	private static final Log logger = LogFactory.getLog();
	public static final String LINE = "\n";
	public static final String TEMP_FILE = "execute/temp/";
	/**
	 * Read once at class load. Only a case-insensitive "true" leaves out the leading "set -e" in
	 * generated scripts; any other value, including a missing one, keeps it.
	 */
	public static final String EXECUTE_STYLE = CfgTool.getProjectPropterty("cv.remote.execute_error_stream");
	// 用户脚本或文件
	// userfile
	private ModuleSourceInfo ftp_dt_info;
	// 执行脚本程序
	// execute file
	private ModuleSourceInfo shell_dt_info;
	private FTP ftp_module;
	private Shell shell_module;
	/**
	 * Set from file_path entries of the form "annex_file=..." or "plugin_file=...". The text after
	 * the first '=' is kept, and entries with other prefixes are ignored.
	 */
	private String annex_path = null, plugin_path = null;
	/**
	 * These run ahead of params in the shell step, while cmds holds either the script body or its
	 * arguments, depending on the phase source.
	 */
	private String[] commands;
	private String script_file_name;
	/**
	 * Argument string appended as the last shell command; it stays empty unless the script comes
	 * from a file.
	 */
	private String params = "";

	public Custom(String[] cmds, List<ModuleSourceInfo> module_soc_list, String[] file_path, String[] commands,
			String script_file_name) {
		super(cmds);
		// The order is the reverse of Config: element 0 is the shell source and element 1 the FTP
		// source.
		if (Assert.notEmpty(module_soc_list)) {
			shell_dt_info = module_soc_list.get(0);
			ftp_dt_info = module_soc_list.get(1);
		}
		if (Assert.notEmpty(file_path)) {
			for (String str : file_path) {
				if (str.startsWith("annex_file=")) {
					annex_path = str.substring(str.indexOf("=") + 1);
				} else if (str.startsWith("plugin_file=")) {
					plugin_path = str.substring(str.indexOf("=") + 1);
				}
			}
		}
		this.commands = commands;
		this.script_file_name = script_file_name;
	}

	@Override
	public Result runModule(String remote_relative_dir) {
		long start_time = System.currentTimeMillis();
		Result result = null;
		// Filling the root here lets getRemoteFilePath and getUserRootPath pass their non-empty
		// assertions. If no agent answers, the root stays empty and those assertions see an empty
		// value.
		if (ftp_dt_info.getDt_source_info().getProtocol_type() == PROTOCOL_TYPE.AGENT
				&& Assert.isEmpty(ftp_dt_info.getDt_source_info().getUser_root_path())) {
			if (CheckAgentExistService.checkAgentExist(ftp_dt_info.getDt_source_info().getSoc_ip())) {
				ftp_dt_info.getDt_source_info()
						.setUser_root_path(AgentCommonTool.getRootPath(ftp_dt_info.getDt_source_info().getSoc_ip()));
			}
		}
		// add annex file
		// 用户脚本执行前，上传附属文件
		if (Assert.notEmpty(annex_path)) {
			result = uploadFile(remote_relative_dir, annex_path);
			if (result.getStatus() != CMD_STATUS.SUCCEED) {
				logger.debug("ftp execute error out");
				result = new Result(result.getStatus(), result.getMsg(), result.getError_msg(), start_time);
				return result;
			}
		}
		// 源文件类型
		if (info.getPhase_source() == COMPONENT_SOURCE.FILE) {
			result = uploadFile(remote_relative_dir, info.getScript_file());
			if (result.getStatus() != CMD_STATUS.SUCCEED) {
				logger.debug("ftp execute error out");
				return new Result(result.getStatus(), result.getMsg(), result.getError_msg(), start_time);
			}
			StringBuffer sb = new StringBuffer();
			// The first cmd's first token is dropped and the rest become arguments: cmds {"run.sh
			// a b", "c"} give params "a b c ". A single-token first cmd adds just a space.
			for (int i = 0; i < cmds.length; i++) {
				if (i == 0) {
					String[] cmd_args = cmds[i].split(" ");
					if (cmd_args.length > 1) {
						for (int j = 1; j < cmd_args.length; j++) {
							sb.append(cmd_args[j]).append(" ");
						}
					} else {
						sb.append(" ");
					}
				} else {
					sb.append(cmds[i]).append(" ");
				}
			}
			params = sb.toString();

		} else {
			// 文本类型
			// write context in file
			writerToLocalFile(cmds);
			// upload file
			result = uploadFile(remote_relative_dir, getLocalFilePath());
			// 删除本地文件
			FileUtil.deleteFile(getLocalFilePath());
			if (result.getStatus() != CMD_STATUS.SUCCEED) {
				logger.debug("ftp execute error out");
				return new Result(result.getStatus(), result.getMsg(), result.getError_msg(), start_time);
			}
		}
		// exec shell
		String[] cmd_args = executeCommand(remote_relative_dir);
		shell_module = new Shell(shell_dt_info, cmd_args);
		result = shell_module.runModule(remote_relative_dir);
		if (result.getStatus() != CMD_STATUS.SUCCEED) {
			logger.debug("shell execute error out");
			result = new Result(result.getStatus(), result.getMsg(), result.getError_msg(), start_time);
			return result;
		}
		return result;
	}

	/**
	 * 上传文件
	 */
	private Result uploadFile(String remote_relative_dir, String file_path) {
		logger.debug("begin upload annex file");
		// The target is root, upload dir, remote_relative_dir and the local file's name joined
		// together, e.g. "/home/u/upload/job1/a.sh" for local "/tmp/a.sh".
		String cmd_arg = "put " + file_path + " " + getRemoteFilePath(ftp_dt_info.getDt_source_info(),
				remote_relative_dir, FileTool.getFileName(file_path));
		logger.debug("upload file cmd_arg = [{}]", cmd_arg);
		String[] cmd_args = { cmd_arg };
		ftp_module = new FTP(ftp_dt_info, cmd_args);
		Result result = ftp_module.runModule(null);
		return result;
	}

	/**
	 * 执行命令
	 */
	public String[] executeCommand(String remote_relative_dir) {
		// With an annex file, the shell first adds the upload directory to PATH, changes into it
		// and sets mode 777 on the annex, so user commands can call it by name. After that,
		// commands follow and params comes last, possibly as an empty entry.
		String user_root_path = getUserRootPath(ftp_dt_info.getDt_source_info());
		String corstemp_path = getUploadRelative();
		List<String> cmd_args = new ArrayList<String>();
		// 有附属文件执行chmod 777
		if (Assert.notEmpty(annex_path)) {
			cmd_args.add("export PATH=$PATH:'" + user_root_path + corstemp_path + remote_relative_dir + "'");
			cmd_args.add("cd '" + user_root_path + corstemp_path + remote_relative_dir + "'");
			cmd_args.add("chmod 777 " + FileTool.getFileName(annex_path));
		}
		for (String cmd : commands) {
			cmd_args.add(cmd);
		}
		cmd_args.add(params);
		return cmd_args.toArray(new String[cmd_args.size()]);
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

	@Override
	public IMPL_TYPE getImplType() {
		return IMPL_TYPE.CUSTOM;
	}

	@Override
	public void sessionClose() {

	}

	@Override
	public Result stepinto(int step) {
		return null;
	}

	private String getUserRootPath(DtSourceInfo source_info) {
		String root_path = source_info.getUser_root_path();
		Assert.assertNotEmpty(root_path, "用户根路径");
		// 补/
		if (!root_path.endsWith("/")) {
			root_path = root_path + "/";
		}
		return root_path;
	}

	/**
	 * remote_relative_dir is joined without a separator, so a non-empty value has to end with '/'.
	 * Root "/home/u", upload "upload/", dir "job1/" and name "a.sh" give
	 * "/home/u/upload/job1/a.sh"; a root without a trailing '/' gets one added.
	 */
	private String getRemoteFilePath(DtSourceInfo source_info, String remote_relative_dir, String file_name) {
		String root_path = source_info.getUser_root_path();
		Assert.assertNotEmpty(root_path, "用户根路径");
		String remote_file = "";
		String upload_dir = getUploadRelative();
		if (root_path.endsWith("/")) {
			remote_file = root_path + upload_dir + remote_relative_dir + file_name;
		} else {
			remote_file = root_path + "/" + upload_dir + remote_relative_dir + file_name;
		}
		return remote_file;
	}

	private String getUploadRelative() {
		// A missing or empty remote.upload.path raises ReadConfigFileException naming
		// cms.properties. A trailing '/' is added when absent, so callers can append directly.
		String upload_path = CfgTool.getProjectPropterty("remote.upload.path");
		if (Assert.isEmpty(upload_path)) {
			throw new ReadConfigFileException().addScene("FILE", "cms.properties").addScene("CONFIG",
					"remote.upload.path");
		}
		if (!upload_path.endsWith("/")) {
			upload_path = upload_path + "/";
		}
		return upload_path;
	}

	private void writerToLocalFile(String[] script_content) {
		String local_file_path = getLocalFilePath();
		File file = new File(local_file_path);
		BufferedWriter writer = null;
		try {
			// An IOException is logged and rethrown, so the caller does not upload this file.
			writer = new BufferedWriter(new FileWriter(file));
			if (!"true".equalsIgnoreCase(EXECUTE_STYLE)) {// EXECUTE_STYLE为true时不写set -e，否则写入
				writer.write("set -e" + LINE);
			}
			// Each element becomes one script line, in cmds order.
			for (String elem : script_content) {
				writer.write(elem + LINE);
			}
		} catch (IOException e) {
			logger.error(e.toString(), e);
			throw new RuntimeException(e);
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					logger.error(e.toString(), e);
					throw new RuntimeException(e);
				}
			}
		}
		logger.debug("writerToLocalFile file_path [{}] end", local_file_path);
	}

	/**
	 * Path is web root + "execute/temp/" + script_file_name, and the temp directory is created on
	 * any call that finds it missing. The writer, the upload and the delete all call this, so they
	 * refer to the same file.
	 */
	private String getLocalFilePath() {
		String web_path = CfgTool.getWebRootPath();
		String dir = web_path + TEMP_FILE;
		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}
		return web_path + TEMP_FILE + script_file_name;
	}
}

/*
 * Runs a command list on a shell data source, optionally after uploading an annex file through an
 * FTP data source, by combining the FTP and Shell modules. The constructor takes the shell and FTP
 * sources from the source list and picks the annex and plugin paths out of key=value entries.
 * runModule may replace the FTP source's root path with the one its agent reports, then uploads
 * the annex with a put command. It then prefixes the user commands with PATH, cd, chmod and
 * LD_LIBRARY_PATH setup and hands them to a new Shell module.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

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
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.agent.service.CheckAgentExistService;
import ys.manufacture.framework.remote.agent.util.AgentCommonTool;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

public class CLanguage extends MultiStepModule{
	
	private static final Log logger = LogFactory.getLog();

	private ModuleSourceInfo ftp_dt_info;
	private ModuleSourceInfo shell_dt_info;
	
	private FTP ftp_module;
	private Shell shell_module;
	
	private String annex_path=null;
	private String plugin_path=null;
	
	public CLanguage(String[] cmds, List<ModuleSourceInfo> module_soc_list,String[] file_path) {
		super(cmds);
		// A non-empty list must hold at least two sources: index 0 is used for the shell and index
		// 1 for FTP.
		if(Assert.notEmpty(module_soc_list)) {
			shell_dt_info = module_soc_list.get(0);
			ftp_dt_info = module_soc_list.get(1);
		}
		
		if(Assert.notEmpty(file_path)) {
			// Only the prefixes annex_file= and plugin_file= are recognised, and the value is
			// everything after the first '=', so "annex_file=/tmp/a.out" gives "/tmp/a.out". Other
			// entries are ignored, and a repeated key keeps its last value.
			for(String path_entry : file_path) {
				if (path_entry.startsWith("annex_file=")) {
					annex_path = path_entry.substring(path_entry.indexOf("=") + 1);
				}else if(path_entry.startsWith("plugin_file=")) {
					plugin_path = path_entry.substring(path_entry.indexOf("=")+1);
				}
			}
		}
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
		return null;
	}

	@Override
	public Result runModule(String remote_relative_dir) {
		long start_time = System.currentTimeMillis();
		
		Result result = null;
		
		// When the FTP source uses the agent protocol and its agent answers, the root path
		// reported by the agent is set as the user root path, which getUserRootPath and
		// getRemoteFilePath read later.
		if(ftp_dt_info.getDt_source_info().getProtocol_type() == PROTOCOL_TYPE.AGENT 
				&& CheckAgentExistService.checkAgentExist(ftp_dt_info.getDt_source_info().getSoc_ip())) {
			ModuleSourceInfo tmp_info = ftp_dt_info;
			ftp_dt_info.getDt_source_info().setUser_root_path(AgentCommonTool.getRootPath(tmp_info.getDt_source_info().getSoc_ip()));
		}
		
		
		// With null or empty cmds, nothing is uploaded or run and result stays null.
		if(Assert.notEmpty(this.cmds)) {
			if(Assert.notEmpty(this.annex_path)) {
				result = uploadAnnexFile(remote_relative_dir, start_time);
				// A failed upload stops the run before any shell command. The Result is rebuilt so
				// that it carries this module's start time instead of the FTP module's.
				if(result.getStatus() != CMD_STATUS.SUCCEED) {
					logger.debug("ftp execute error out");
					result = new Result(result.getStatus(), result.getMsg(), result.getError_msg(),start_time);
					return result;
				}
			}
			
			String[] cmd_args = executeCommand(remote_relative_dir);

			shell_module = new Shell(shell_dt_info,cmd_args);
			result = shell_module.runModule(remote_relative_dir);
			if(result.getStatus() != CMD_STATUS.SUCCEED) {
				logger.debug("shell execute error out");
				result = new Result(result.getStatus(), result.getMsg(), result.getError_msg(),start_time);
				return result;
			}
		}
		
		// On success the Shell module's Result is returned as is, so its start time is the Shell
		// run's, not start_time.
		return result;
	}
	
	private Result uploadAnnexFile(String remote_relative_dir,long start_time) {
		logger.debug("begin upload annex file");
		
		// Builds "put <local> <remote>", where remote is root plus upload dir plus relative dir
		// plus file name; for example root /home/u, upload dir up/, relative dir d/ and file a.out
		// give /home/u/up/d/a.out.
		String cmd_arg = "put "+annex_path+" "+ this.getRemoteFilePath(ftp_dt_info.getDt_source_info(), remote_relative_dir, FileTool.getFileName(annex_path));
		logger.debug("upload file cmd_arg = [{}]", cmd_arg);
		
		String[] cmd_args = {
				cmd_arg
		};
		
		ftp_module = new FTP(ftp_dt_info, cmd_args);
		// The FTP module receives null as its directory, because the full target path is already
		// carried by the put command.
		Result result = ftp_module.runModule(null);
		
		return result;
	}
	
	/**
	 * Returns the setup commands followed by the user commands in their original order. For annex
	 * /x/tool, root /home/u/, upload dir up/ and relative dir d/, it adds the PATH export and cd
	 * for '/home/u/up/d/' and then chmod 777 tool, so the annex can be called by name.
	 */
	public String[] executeCommand(String remote_relative_dir) {
		// The FTP source's root is used because uploadAnnexFile placed the annex under that root.
		String user_root_path = getUserRootPath(ftp_dt_info.getDt_source_info());
		String corstemp_path = getUploadRelative();
		
		List<String> cmd_args = new ArrayList<String>();
		if(Assert.notEmpty(annex_path)) {
			cmd_args.add("export PATH=$PATH:'"+user_root_path+corstemp_path+remote_relative_dir+"'");
			cmd_args.add("cd '"+user_root_path+corstemp_path+remote_relative_dir+"'");
			cmd_args.add("chmod 777 "+FileTool.getFileName(annex_path));
		}
		
		if(Assert.notEmpty(plugin_path)) {
			// Only the directory part of the plugin's path, as returned by FileTool.getFilePath,
			// joins LD_LIBRARY_PATH.
			cmd_args.add("export LD_LIBRARY_PATH=$LD_LIBRARY_PATH:'"+FileTool.getFilePath(plugin_path)+"'");
		}
		
		for(String cmd : cmds) {
			cmd_args.add(cmd);
		}
		
		return cmd_args.toArray(new String[cmd_args.size()]);
	}

	@Override
	public void sessionClose() {
		
	}

	@Override
	public Result stepinto(int step) {
		return null;
	}
	
	/**
	 * Fails through assertNotEmpty when no root path is set, and adds a trailing '/' so that later
	 * parts can be appended directly.
	 */
	private String getUserRootPath(DtSourceInfo source_info) {
		String root_path = source_info.getUser_root_path();
		Assert.assertNotEmpty(root_path, "用户根路径");
		if(!root_path.endsWith("/")) {
			root_path += "/";
		}
		
		return root_path;
	}
	
	private String getRemoteFilePath(DtSourceInfo source_info, String remote_relative_dir, String file_name) {
		String root_path = source_info.getUser_root_path();
		Assert.assertNotEmpty(root_path, "用户根路径");
		String remote_file = "";
		String upload_dir = this.getUploadRelative();
		
		// Follows the same '/' rule as getUserRootPath. upload_dir always ends with '/', but
		// remote_relative_dir is appended as given, so it must end with '/' for the file name to
		// land inside it.
		if(root_path.endsWith("/")) {
			remote_file = root_path + upload_dir + remote_relative_dir + file_name;
		}else {
			remote_file = root_path + "/" + upload_dir + remote_relative_dir + file_name;
		}
		
		return remote_file;
	}
	
	private String getUploadRelative() {
		// A missing or empty remote.upload.path fails with ReadConfigFileException naming
		// cms.properties. Otherwise a trailing '/' is added, so "upload" becomes "upload/".
		String upload_path = CfgTool.getProjectPropterty("remote.upload.path");
		if(Assert.isEmpty(upload_path)) {
			throw new ReadConfigFileException().addScene("FILE", "cms.properties").addScene("CONFIG", "remote.upload.path");
		}else if(!upload_path.endsWith("/")) {
			upload_path += "/";
		}
		
		return upload_path;
	}
	

}

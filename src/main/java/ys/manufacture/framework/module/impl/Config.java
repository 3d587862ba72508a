/*
 * Uploads configuration files over FTP together with their .csum companions, then runs a remote
 * shell check that compares the stored checksum with a freshly computed cksum. runModule walks
 * cmds in order. For each entry, uploadCfgFile builds a new FTP module and checkCsumCfgFile builds
 * a new Shell module, both over the source infos passed to the constructor. Remote paths starting
 * with "./" are rebased onto the FTP source's user root. Processing stops at the first step that
 * does not succeed.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.agent.service.CheckAgentExistService;
import ys.manufacture.framework.remote.agent.util.AgentCommonTool;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;

/**
 * ftp传输配置文件并用shell校验
 * @name Config.java
 */
public class Config extends MultiStepModule{
	
	protected static final Log logger = LogFactory.getLog();
	
	//ftp数据源
	private ModuleSourceInfo ftp_dt_info;
	//shell数据源
	private ModuleSourceInfo shell_dt_info;
	private FTP ftp_module;
	private Shell shell_module;
	
	public Config(String[] cmds) {
		super(cmds);
	}

	/**
	 * The list is read by position: element 0 is the FTP source and element 1 the shell source, so
	 * a non-empty list needs at least two entries.
	 */
	public Config(String[] cmds, List<ModuleSourceInfo> module_soc_list) {
		super(cmds);
		if(Assert.notEmpty(module_soc_list)){
			ftp_dt_info = module_soc_list.get(0);
			shell_dt_info = module_soc_list.get(1);
		}
	}

	/**
	 * Each cmd is uploaded and then checked, and the first non-SUCCEED result breaks the loop and
	 * becomes the returned status. The result is rebuilt with start_time so its timing covers
	 * every command run. With no cmds, success is returned without any transfer.
	 */
	@Override
	public Result runModule(String remote_relative_dir) {
		long start_time = System.currentTimeMillis();
		Result result = null;
		if(Assert.notEmpty(cmds)){
			for(String cmd : cmds){
				result = uploadCfgFile(cmd);
				if (result.getStatus() != CMD_STATUS.SUCCEED) {
					logger.debug("ftp execute error out");
					break;
				}
				result = checkCsumCfgFile(cmd, remote_relative_dir);
				if (result.getStatus() != CMD_STATUS.SUCCEED) {
					logger.debug("shell execute error out");
					break;
				}
			}
			result = new Result(result.getStatus(),result.getMsg(),result.getError_msg(),start_time);
			return result;
		}
		return new Result(CMD_STATUS.SUCCEED,"执行成功",start_time);
	}
	
	/**
	 * A cmd has the form "local;remote". For "/tmp/a.cfg;./conf/a.cfg" with user root "/home/u",
	 * this issues "put /tmp/a.cfg /home/u/conf/a.cfg" and "put /tmp/a.cfg.csum
	 * /home/u/conf/a.cfg.csum", so the local .csum file has to exist beside the config file.
	 */
	private Result uploadCfgFile(String cmd){
		logger.debug("uploadCfgFile cmd = [{}]", cmd);
		String[] cmd_args = cmd.split(";");
		String file = "put " + cmd_args[0] + " " + addUserRootPath(cmd_args[1]);
		String file_csum = "put " + cmd_args[0] + ".csum " + addUserRootPath(cmd_args[1]) + ".csum";
		String[] ftp_cmds = { file, file_csum };
		ftp_module = new FTP(ftp_dt_info,ftp_cmds);
		// ftp_module keeps only the module from the latest upload, and that is the one
		// sessionClose closes.
		Result result = ftp_module.runModule(null);
		return result;
	}
	
	private Result checkCsumCfgFile(String cmd, String remote_relative_dir){
		logger.debug("checkCsumCfgFile cmd = [{}]", cmd);
		String[] cmd_args = cmd.split(";");
		String[] check_csum = null;
		String soc_name = shell_dt_info.getDt_source_info().getSoc_name();
		// The agent branch is taken only when the source name contains "agent" and an agent
		// answers on the source IP at the agent port; otherwise the Unix shell check is used.
		if(Assert.notEmpty(soc_name) && (soc_name.contains("agent") || "AGENT".equals(soc_name))
				&& CheckAgentExistService.checkAgentExist(shell_dt_info.getDt_source_info().getSoc_ip(),
						AgentCommonTool.getPort())){
			// On a Windows agent the check is a batch script: it reads the stored checksum, joins
			// the first two cksum fields, compares the two, echoes success or failure, and deletes
			// the remote .csum file.
			if(AgentCommonTool.checkRemoteEnv(shell_dt_info.getDt_source_info().getSoc_ip()).equals("windows")){
				check_csum = new String[6];
				String cmd_arg = addUserRootPath(cmd_args[1].replace("/", "\\"));
				check_csum[0] = "for /f \"delims=\" %%i in ( 'type " + cmd_arg + ".csum') do set csum=%%i";
				check_csum[1] = "for /f \"tokens=1,2 delims= \" %%a in ('cksum "+ cmd_arg +"') do set cksum_rs=%%a%%b";
				check_csum[2] = "set loaclFileCksum=%csum%";
				check_csum[3] = "set remoteFileCksum=%cksum_rs%";
				check_csum[4] = "if \"%loaclFileCksum%\" == \"%remoteFileCksum%\" (echo upload success) else (echo upload failed)";
				check_csum[5] = "del " + cmd_arg + ".csum";
			}else{
				check_csum = new String[4];
				// Both Unix branches put the .csum content in a and the first two cksum fields,
				// joined, in b, and echo "upload success" only when they match.
				check_csum[0] = "a=$a`cat " + addUserRootPath(cmd_args[1]) + ".csum`";
				check_csum[1] = "b=$b`cksum " + addUserRootPath(cmd_args[1]) + " | awk '{print $1$2}'`";
				check_csum[2] = "if [ \"$a\" == \"$b\" ]; then echo \"upload success\"; else echo \"upload failed\"; fi";
				check_csum[3] = "rm " + cmd_args[1] + ".csum";
			}
		}else{
			check_csum = new String[4];
			check_csum[0] = "a=$a`cat " + addUserRootPath(cmd_args[1]) + ".csum`";
			check_csum[1] = "b=$b`cksum " + addUserRootPath(cmd_args[1]) + " | awk '{print $1$2}'`";
			check_csum[2] = "if [ \"$a\" == \"$b\" ]; then echo \"upload success\"; else echo \"upload failed\"; fi";
			check_csum[3] = "rm " + cmd_args[1] + ".csum";
		}
		Shell module = new Shell(shell_dt_info,check_csum);
		// The check runs in remote_relative_dir and its Result is returned as is; this method does
		// not inspect the echoed text.
		Result result = module.runModule(remote_relative_dir);
		return result;
	}
	
	/**
	 * A leading "./" is replaced by the FTP user root, and a "/" is added to the root if missing,
	 * e.g. "./conf" with "/home/u" gives "/home/u/conf".
	 */
	private String addUserRootPath(String path){
		if(path.startsWith("./")){
			String root_path = ftp_dt_info.getDt_source_info().getUser_root_path();
			root_path = root_path.endsWith("/") ? root_path : root_path + "/";
			return root_path + path.substring(2);
		}
		return path;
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
		return IMPL_TYPE.CONFIG;
	}

	/**
	 * Closes whichever sub-modules were created, and the null checks cover a run that never
	 * reached the upload or check step.
	 */
	@Override
	public void sessionClose() {
		if(ftp_module != null){
			ftp_module.sessionClose();
		}
		if(shell_module != null){
			shell_module.sessionClose();
		}
	}

	@Override
	public Result stepinto(int step) {
		return null;
	}
	
}

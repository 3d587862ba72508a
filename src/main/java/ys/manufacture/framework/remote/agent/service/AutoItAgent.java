package ys.manufacture.framework.remote.agent.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.File;
import java.util.Map;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.common.util.FileTool;
import ys.manufacture.framework.common.util.ScriptUtil;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.remote.agent.bean.ProcessInfo;
import ys.manufacture.framework.remote.agent.bean.ShellBean;
import ys.manufacture.framework.remote.agent.util.AgentHelperUtil;
import ys.manufacture.framework.remote.agent.util.WriterFile;

public class AutoItAgent {
	private static final Log logger = LogFactory.getLog();
	private static final boolean isWindows = AgentHelperUtil.isWindowsOS();
	
	/**
	 * agent执行命令入口（自动完成方法）
	 * 
	 * @param isbean
	 * @param osbean
	 * @return
	 */
	public ShellBean execAutoItCmd(ShellBean isbean, ShellBean osbean, Map<String, String> filePathMap) {
		String cmd_str = DESUtil.decrypt(isbean.getShell());
		String id = isbean.getId(); //agent调用id
		IMPL_TYPE imType = isbean.getImpl_type(); //agent调用终端类型，如：sh,python等
		int type = isbean.getType(); //调用方式
		
		//将命令写入au3脚本文件
		String au3FileAbsPath = createAu3File(id, cmd_str, isbean.getRemote_temp_path());
		if(Assert.notEmpty(au3FileAbsPath)) {
			cmd_str = au3FileAbsPath;
			filePathMap.put(id, au3FileAbsPath);
		}
		
		//执行自动完成解析
		osbean = this.exeScriptAndRecv(cmd_str, type, id, imType, osbean);
		
		//删除临时文件au3和bat
		if((type==1 || (type==2 && osbean.getExitStatus()==0)) && Assert.notEmpty(filePathMap) &&
				filePathMap.containsKey(id) && 
				CfgTool.getProjectPropterty("cms.agent.file.del.flag")
				.equalsIgnoreCase("true")) {
			this.checkFileExist(filePathMap.get(id));
			filePathMap.remove(id);
		}
		
		osbean.setId(id);
		logger.info("agent[{}] return back result=[{}]", id, osbean);
		
		return osbean;
	}
	
	private ShellBean exeScriptAndRecv(String cmd_str, int type, String id, IMPL_TYPE impl_type,
			ShellBean osbean) {
		String[] shell = new String[3];
		String[] shell_arg = getShell();
		shell[0] = shell_arg[0];
		shell[1] = shell_arg[1];
		//设置运行脚本语言、方式及脚本相对路径
		String autoit_exe = CfgTool.getProjectPropterty("cms.agent.autoit.path");
		shell[2] = autoit_exe + " " + cmd_str;
		
		String rs = "";
		StringBuffer bf = new StringBuffer();
		try {
			logger.debug("execute script={}", shell[2]);
			ProcessInfo info = ScriptUtil.execScript(shell, false, type, id, impl_type);
			osbean.setPid(info.getPid());
			logger.debug("agent[{}] inputShell:[{}], outputResult:[{}]", id, cmd_str, info.getResult());
			
			if (!Assert.isEmpty(info)){
				bf.append(info.getResult());
				osbean.setExitStatus(info.getExitStatus());
			}
			
			if (osbean.getExitStatus()!=0) {
				osbean.setRs_flag("fail");
			} else {
				osbean.setRs_flag("ok");
			}
			
			rs = bf.toString();
		} catch (Exception e) {
			logger.error("execute agent shell error", e);
			rs = bf.toString() + e.getMessage();
			osbean.setRs_flag("fail");
		}
		osbean.setResult(rs);
		osbean = AgentHelperUtil.getMD5Code(osbean);
		
		return osbean;
	}
	
	private String[] getShell() {
		String[] shell = new String[2];
		if (isWindows) {
			shell[0] = "cmd.exe";
			shell[1] = "/c";
			return shell;
		}
		
		shell[0] = "sh";
		shell[1] = "-c";
		return shell;
	}
	
	// 删除au3文件及同名的vbs、bat文件
	public void checkFileExist(String filePath) {
		File file = new File(filePath);
		String file_name = FileTool.getFileName(filePath);
		String file_path = FileTool.getFilePath(filePath);
		
		//clean真实交互的autoit文件
		String vbs_path = file_path + (file_name.replace("au3", "vbs"));
		String bat_path = file_path + (file_name.replace("au3", "bat"));
		
		// 文件存在则删除
		if(file.exists()) {
			file.delete();
		}
		
		file = new File(vbs_path);
		if(file.exists()) {
			file.delete();
		}
		
		file = new File(bat_path);
		if(file.exists()) {
			file.delete();
		}
	}

	/**
	 * 根据命令字符串生成autoit脚本文件
	 * 
	 * @param cmd_str
	 * @return
	 */
	public String createAu3File(String id, String cmd_str, String remote_path) {
		String root_path = "";
		
		if(Assert.notEmpty(AgentHelperUtil.getAgentServerRootPath())) {
			root_path = FileTool.filePathCvt(AgentHelperUtil.getAgentServerRootPath());
		}

		if(!Assert.isEmpty(remote_path)) {
			remote_path = remote_path.endsWith("/") ? remote_path : (remote_path + "/");
		}
		
		String path="";
		if(!Assert.isEmpty(root_path)) {
			path = root_path.endsWith("/") ? (root_path + remote_path) : (root_path + "/" + remote_path);
		}
		
		WriterFile wf = new WriterFile();
		String fileName = id + ".au3";
		String content = cmd_str;
		wf.SetFileName(fileName);
		wf.SetFilePath(path);
		if(isWindows) {
			wf.SetFileContent(content,"GBK");
		} else {
			wf.SetFileContent(content,"utf-8");
		}
		if(wf.IsSuccess()){
			logger.info("agent[{}] create au3 script success.", id);
			return path + fileName;
		}else {
			logger.info("agent[{}] create au3 script fail.", id);
			return null;
		}
	}

	/**
	 * 根据命令字符串生成bat脚本文件
	 * 
	 * @param cmd_str
	 * @return
	 */
	public String createBatFile(String id, String cmd_str, String path) {
		WriterFile wf = new WriterFile();
		String fileName = id + ".bat";
		String content = cmd_str;
		wf.SetFileName(fileName);
		wf.SetFilePath(path);
		wf.SetFileContent(content,"GBK");
		if(wf.IsSuccess()){
			logger.info("agent[{}] create au3 script success.", id);
			return path + fileName;
		}else {
			logger.info("agent[{}] create au3 script fail.", id);
			return null;
		}
	}
	
}

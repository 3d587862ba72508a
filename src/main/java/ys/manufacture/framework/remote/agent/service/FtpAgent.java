package ys.manufacture.framework.remote.agent.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.Base64;

import java.io.File;
import java.io.IOException;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.common.util.FileTool;
import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.remote.agent.bean.ShellBean;
import ys.manufacture.framework.remote.agent.util.AgentHelperUtil;
import ys.manufacture.framework.remote.exc.FileNotExistException;

public class FtpAgent {
	private static final Log logger = LogFactory.getLog();
	private static final long OFFSIZE = 1048576; //偏移量 1M 取2^20
	
	/**
	 * agent执行FTP命令：put开头为上传文件，get开头为下载文件
	 * 
	 * @param isbean
	 * @param osbean
	 * @return
	 */
	public ShellBean execFTPCmd(ShellBean isbean, ShellBean osbean) {
		String cmd_str = DESUtil.decrypt(isbean.getShell());
		
		if(cmd_str.startsWith("put ")) {
			//上传文件
			try {
				osbean = uploadFile(isbean, osbean);
			} catch (IOException e) {
				osbean.setResult(e.getMessage());
				osbean.setExitStatus(1);
				logger.error("agent upload file error", e);
			}
		} else if(cmd_str.startsWith("get ")) {
			//下载文件
			try {
				osbean = downloadFile(isbean, osbean);
			} catch (IOException e) {
				osbean.setResult(e.getMessage());
				osbean.setExitStatus(1);
				logger.error("agent download file error", e);
			}
		}
		
		osbean.setId(isbean.getId());
		osbean.setShell(cmd_str);
		//传输状态设置
		osbean.setRs_flag(osbean.getExitStatus() == 0 ? "ok" : "fail");
		osbean = AgentHelperUtil.getMD5Code(osbean);
		osbean.setShell(DESUtil.encrypt(cmd_str));
		osbean.setRemote_file_name(isbean.getRemote_file_name());
		osbean.setLocal_dir(isbean.getLocal_dir());
		osbean.setLocal_file_name(isbean.getLocal_file_name());
		
		return osbean;
	}
	
	private ShellBean uploadFile(ShellBean isbean, ShellBean osbean) throws IOException {
		String remote_dir = this.dealDestRootPath(isbean.getRemote_dir());
		String file_name = isbean.getRemote_file_name();
		int cur_num = isbean.getCur_num();
		String id = isbean.getId();
		logger.debug("agent[{}] begin upload file[{}]", id, file_name);
		
		if(cur_num==1) {
			//第一次上传时，文件已存在则先删除
			File file = new File(remote_dir + file_name);
			if(file.exists() && file.isFile())
				file.delete();//强制删除文件
		}
		if(isbean.getTotal_num()==0 && isbean.getSlice_size()==0) {
			//无内容上传（空文件或目录）
			byte[] content_bytes = new byte[0];
			FileTool.writeFileFromBytes(content_bytes, OFFSIZE*(cur_num-1), remote_dir, file_name);
		} else {
			//上传本地文件目录下文件一部分内容
			byte[] content_bytes = Base64.decode(isbean.getFile_content());
			FileTool.writeFileFromBytes(content_bytes, OFFSIZE*(cur_num-1), remote_dir, file_name);
		}
		logger.debug("agent[{}] end upload file[{}]", id, file_name);
		
		osbean.setRemote_dir(remote_dir);
		return osbean;
	}
	
	private ShellBean downloadFile(ShellBean isbean, ShellBean osbean) throws IOException
	{
		String remote_dir = this.dealDestRootPath(isbean.getRemote_dir());
		String file_name = isbean.getRemote_file_name();
		String id = isbean.getId();
		int cur_num = isbean.getCur_num();
		int total_num = 0; //本次文件传输总数
		long slice_size = 0; //本次切割大小
		
		logger.debug("agent[{}] begin download file[{}]", id, file_name);
		
		String path = remote_dir + file_name;
		File file = new File(path);
		if(!file.exists()) throw new FileNotExistException().addScene("FILE", file);
		long file_total_size = file.length();
		
		int exe_num = (int) (file_total_size / OFFSIZE);//完整分片的传输次数
		long remain_pac_size = file_total_size % OFFSIZE; //余数
		byte[] file_contents = null;
		
		if (remain_pac_size>0) {
			total_num = exe_num + 1;
			if(cur_num<total_num) {
				slice_size = OFFSIZE;
			} else {
				slice_size = remain_pac_size;
			}
		} else if(remain_pac_size==0) {
			total_num = exe_num;
			slice_size = exe_num==0 ? 0 : OFFSIZE;
		}
		
		file_contents = FileTool.getFileToByte(file, OFFSIZE*(cur_num-1), (int)slice_size);
		osbean.setSlice_size(slice_size);
		osbean.setFile_total_size(file_total_size);
		osbean.setTotal_num(total_num);
		
		if(total_num==0 && slice_size==0) {
			//无内容（空文件或目录）
			osbean.setFile_content("");
		} else {
			//文件分片内容
			osbean.setFile_content(new String(Base64.encode(file_contents)));
		}
		osbean.setCur_num(cur_num);
		osbean.setRemote_dir(remote_dir);
		
		logger.debug("agent[{}] end download file[{}]", id, file_name);
		
		return osbean;
	}
	
	/**
	 * FTP类型的动作指定根路径的解析，如果是“./”开始的路径，需要解析；
	 * 其他路径不需要变化
	 */
	private String dealDestRootPath(String path) {
		if (!path.startsWith("./")) return path;
		Process proc = null;
		try {
			String[] cmds = {"sh", "-c", "sousa;pwd"};
			proc = Runtime.getRuntime().exec(cmds);
			String rs = StringUtil.stream2str(proc.getInputStream());
			if (Assert.isEmpty(rs)) return path;
			return (rs.trim().endsWith("/")?rs.trim():(rs.trim()+"/")) + path.substring(2);//将./替换为pwd目录
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (!Assert.isEmpty(proc)) proc.destroy();
		}
		return path;
	}
}

/*
 * Writes command lines to a temporary local script and puts it on the data source host through
 * FTPRCallService, using the FTP bean from DtSocService. The interpreter and suffix follow
 * impl_type. The remote path is built from the user root, the configured remote root and the
 * relative directory. The caller gets the interpreter and both paths back.
 */
package ys.manufacture.framework.module.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.common.util.FileTool;
import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.exc.FileLoadErrorException;
import ys.manufacture.framework.remote.fp.service.FTPRCallService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtSocService;

/**
 * 把命令写成脚本文件上传到数据源: 用户根目录/remote.upload.path/相对目录/文件名
 */
public class CmdsExecuteUtil {
	private static final Log logger = LogFactory.getLog();

	private final IMPL_TYPE impl_type;
	private final DtSourceInfo dt_info;
	private final String remote_relative_dir;

	public CmdsExecuteUtil(IMPL_TYPE impl_type, DtSourceInfo dt_info, String remote_relative_dir) {
		this.impl_type = impl_type;
		this.dt_info = dt_info;
		this.remote_relative_dir = remote_relative_dir;
	}

	/**
	 * 返回{解释器, 本地文件, 远端文件}, 如{"python3", "/tmp/x.py", "/home/u/upload/d/x.py"}.
	 * 文件名取script_file的文件名, 为空时按类型生成; 本地文件上传后删除
	 */
	public String[] uploadFile(String[] cmds, String script_file) {
		String interpreter = "sh";
		String suffix = ".sh";
		// PYTHON2 and PYTHON3 pick python2 or python3 with .py; every other type keeps sh and .sh.
		if (impl_type == IMPL_TYPE.PYTHON2 || impl_type == IMPL_TYPE.PYTHON3) {
			interpreter = impl_type == IMPL_TYPE.PYTHON2 ? "python2" : "python3";
			suffix = ".py";
		}
		// Without script_file the name is the lower-case type name, an underscore, a UUID without
		// dashes (32 hex digits) and the suffix, e.g. "<type>_<32 hex>.sh"; with it, only its file
		// name part is kept.
		String file_name = Assert.isEmpty(script_file) ? impl_type.getName().toLowerCase() + "_"
				+ UUID.randomUUID().toString().replaceAll("\\-", "") + suffix : FileTool.getFileName(script_file);

		String root_path = dt_info.getUser_root_path();
		Assert.assertNotEmpty(root_path, "用户根路径");
		if (!root_path.endsWith("/")) {
			root_path += "/";
		}
		// Only root_path gets a '/' added; the configured remote root and remote_relative_dir are
		// joined as given, so each needs its own trailing '/' (e.g. "/home/u/" + "upload/" + "d/"
		// + "x.sh").
		String dir = Assert.isEmpty(remote_relative_dir) ? "" : remote_relative_dir;
		String remote_file = root_path + CfgTool.getRemoteRootPath() + dir + file_name;

		File local_file = null;
		try {
			local_file = File.createTempFile("cmds_", suffix);
			// Lines are joined with newlines, with a final newline, and written in UTF-8 whatever
			// the data source encoding.
			Files.write(local_file.toPath(), (StringUtil.ary2str(cmds, "\n") + "\n").getBytes(StandardCharsets.UTF_8));
			logger.debug("upload script [{}] to [{}]", local_file, remote_file);
			BeanTool.getBeanByClzz(FTPRCallService.class).putFile(
					BeanTool.getBeanByClzz(DtSocService.class).getFTPBean(dt_info), local_file.getPath(), remote_file);
		} catch (IOException e) {
			// An IOException becomes FileLoadErrorException naming the remote path; the temporary
			// file is still removed in finally.
			throw new FileLoadErrorException().addScene("FILE", remote_file);
		} finally {
			if (local_file != null) {
				local_file.delete();
			}
		}
		return new String[] { interpreter, local_file.getPath(), remote_file };
	}
}

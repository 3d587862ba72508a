/*
 * Runs svn commands as a local child process for a module whose data holds url, user and an
 * encoded password. implConnect must run first, because it fills the three fields that execCmd
 * reads on every call. execCmd splits the command on whitespace and expands repository-relative
 * arguments. It feeds the password on standard input and drains standard error on a second thread
 * while reading standard output. It returns stdout, or throws with the stderr text.
 */
package ys.manufacture.framework.module.impl;

import com.wk.sdo.ServiceData;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.module.info.ModuleSourceInfo;

/**
 * SVN会话: 以本机svn客户端执行命令, 用户口令取data(password以passed_key解密), 口令经标准输入交给svn.
 * 参数中以"^/"开头的为版本库相对路径, 补为data的url
 */
public class SVNModuleSession extends ModuleSessionBase {

	private String url;
	private String user;
	private String password;

	public SVNModuleSession(ModuleSourceInfo module_source_info, int step_count) {
		super(module_source_info, step_count);
	}

	@Override
	protected void implConnect() {
		ServiceData data = module_source_info.getData();
		url = data.getString("url");
		user = data.getString("user");
		// The value of passed_key, put through docryptAllowReverse with a null key, becomes the
		// key for the same call on password; the result is trimmed so stray whitespace is not sent
		// to svn.
		String key = DESUtil.docryptAllowReverse(false, null, data.getString("passed_key"));
		password = DESUtil.docryptAllowReverse(false, key, data.getString("password")).trim();
	}

	@Override
	protected void implDisconnect() {
	}

	/**
	 * 返回标准输出; 退出码非0时抛出, 信息为错误输出
	 */
	public String execCmd(String cmd) throws IOException, InterruptedException {
		List<String> args = new ArrayList<String>();
		args.add("svn");
		for (String arg : cmd.trim().split("\\s+")) {
			args.add(arg.startsWith("^/") ? url + arg.substring(1) : arg);
		}
		args.add("--non-interactive");
		if (Assert.notEmpty(user)) {
			args.add("--username");
			args.add(user);
			// --password-from-stdin is added only together with --username, so the password is
			// written below in exactly that case.
			args.add("--password-from-stdin");
		}
		final java.lang.Process p = new ProcessBuilder(args).start();
		if (Assert.notEmpty(user)) {
			p.getOutputStream().write(password.getBytes(StandardCharsets.UTF_8));
		}
		// Stdin is closed even when nothing was written, so svn sees end of input and cannot wait
		// on it.
		p.getOutputStream().close();
		final String[] errHolder = new String[1];
		// stderr is read on its own thread so a full error pipe cannot stall the process while
		// stdout is being read to its end.
		Thread errReader = new Thread() {
			@Override
			public void run() {
				try {
					errHolder[0] = StringUtil.stream2str(p.getErrorStream());
				} catch (Exception e) {
					errHolder[0] = String.valueOf(e);
				}
			}
		};
		errReader.start();
		String out = StringUtil.stream2str(p.getInputStream());
		// Joining before reading errHolder ensures the reader's write has finished and is visible
		// here.
		errReader.join();
		String err = errHolder[0];
		if (p.waitFor() != 0) {
			throw new IOException(err);
		}
		return out;
	}
}

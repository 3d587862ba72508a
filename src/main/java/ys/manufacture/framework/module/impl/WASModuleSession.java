/*
 * A shell session that always uses SSH and takes its host, port and credentials from the module
 * data instead of the data source. It reuses ShellSession's connect and sendCmds, overriding only
 * the protocol and the parameters. sendCmd puts an optional env line before the command.
 */
package ys.manufacture.framework.module.impl;

import com.wk.sdo.ServiceData;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.bean.RBean;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;

/**
 * WAS会话: 以data中的url、port、user、password(key_remote_passwd解密)SSH登录,
 * 命令前先执行data中的env
 */
public class WASModuleSession extends ShellSession {

	public WASModuleSession(ModuleSourceInfo module_source_info, int step_count) {
		// Batch execute_type 1 with no remote directory.
		super(module_source_info, step_count, 1, null);
	}

	@Override
	protected PROTOCOL_TYPE getProtocol_type() {
		return PROTOCOL_TYPE.SSH;
	}

	@Override
	protected RBean getRBean() {
		ServiceData data = module_source_info.getData();
		RBean bean = new RBean();
		bean.setSoc_name(module_source_info.getDt_source_info().getSoc_name());
		bean.setSoc_ip(data.getString("url"));
		bean.setSoc_port(data.getInt("port"));
		bean.setRemote_uname(data.getString("user"));
		// key_remote_passwd, put through docryptAllowReverse with a null key, gives the key for
		// the same call on password.
		String key = DESUtil.docryptAllowReverse(false, null, data.getString("key_remote_passwd"));
		bean.setRemote_passwd(DESUtil.docryptAllowReverse(false, key, data.getString("password")).trim());
		bean.setEncoding_type(data.getString("ecode"));
		// Always DEFAULT_TIMEOUT; the data source's bk_timeout plays no part here.
		bean.setTimeout(DEFAULT_TIMEOUT);
		return bean;
	}

	public ShExecRsBean sendCmd(String cmd) {
		String env = module_source_info.getData().getString("env");
		// Both lines go in one sendCmds call and are joined into one SSH script, so whatever env
		// sets up still holds when cmd runs.
		return sendCmds(Assert.isEmpty(env) ? new String[] { cmd } : new String[] { env, cmd });
	}
}

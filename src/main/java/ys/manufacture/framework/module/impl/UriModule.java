/*
 * Parses a URI string into a Shell module and runs it. The scheme picks the protocol, host, port
 * and user info describe the target, and the query string supplies the password and cmd
 * parameters. Only SSH and TELNET schemes build a module; run delegates to it, while the other
 * Module methods do nothing or return null.
 */
package ys.manufacture.framework.module.impl;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.module.Module;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

/**
 * 使用URI形式的连接方式<br>
 * 参考浏览器的URI格式<br>
 * <p>
 * 协议种类<br>ssh://或telnet://等
 * <p>
 * 地址或机器名或IP<br>127.0.0.1
 * <p>
 * 端口号<br>:22
 * <p>
 * 参数<br>?p1=v1&p2=v2
 * <p>
 * 示例:<br>ssh://user@127.0.0.1:22?password=112&cmd=ls
 * <p>
 */
public class UriModule extends ModuleBase {
	private final Module module;

	public static Result invoke(String uri_string) {
		return new UriModule(uri_string).run();
	}

	public UriModule(String uri_string) {
		// URI.create throws IllegalArgumentException on a malformed string, and getPort gives -1
		// when no port is written.
		URI uri = URI.create(uri_string);
		String proto = uri.getScheme();
		String host = uri.getHost();
		int port = uri.getPort();
		//先暂时只支持username
		String user = uri.getUserInfo();

		// The scheme is upper-cased before Enum.valueOf, so "ssh" maps to SSH; an unknown scheme
		// throws IllegalArgumentException.
		PROTOCOL_TYPE type = PROTOCOL_TYPE.valueOf(PROTOCOL_TYPE.class, proto.toUpperCase());
		Map<String, String> params = queryStringToMap(uri.getQuery());

		if (PROTOCOL_TYPE.SSH == type || PROTOCOL_TYPE.TELNET == type) {
			
			String password = params.get("password");
			DtSourceInfo info = createDtInfo(type, host, port, user, password);
			ModuleSourceInfo msi = new ModuleSourceInfo(type, info);
			// A missing password or cmd parameter is passed on as null.
			module = new Shell(msi, params.get("cmd"));
		} else {
			//TODO 不支持其他类型的连接
			module = null;
		}
	}

	@Override
	public void sessionClose() {
		//无API
	}

	@Override
	public void interactRun(String remote_relative_dir) {
		//无API
	}

	/**
	 * 无API
	 */
	@Override
	public void sendInteractCmd(String cmd, boolean sensitive_flag) {
		//无API
	}

	/**
	 * 无API
	 */
	@Override
	public AsyncMsgBean getInteractMsg() {
		return null;
	}

	@Override
	public Result runModule(String remote_relative_dir) {
		return null;
	}

	/**
	 * 无
	 */
	@Override
	public IMPL_TYPE getImplType() {
		return null;
	}

	@Override
	public Result run() {
		return module.run();
	}

	private static DtSourceInfo createDtInfo(PROTOCOL_TYPE proto_type, String ip, int port, String user,
			String password) {

		DtSourceInfo info = new DtSourceInfo();
		info.setProtocol_type(PROTOCOL_TYPE.SSH);
		info.setSoc_name(proto_type + "_" + ip + "_" + user);
		info.setSoc_ip(ip);
		info.setSoc_port(port);

		info.setRemote_uname(user);

		//TODO 此处把KEY加死了
		String pass = "111111111111";

		// The key string is first passed through DESUtil and stored as the key password, then used
		// as the key for the user's password; both results are trimmed.
		info.setKey_remote_passwd(DESUtil.docryptAllowReverse(true, null, pass).trim());
		info.setRemote_passwd(DESUtil.docryptAllowReverse(true, pass, password).trim());

		return info;
	}

	private static Map<String, String> queryStringToMap(String query) {
		Map<String, String> params = new HashMap<String, String>();
		// Needs a non-null query in which every pair has an '=', or ss[1] throws
		// ArrayIndexOutOfBoundsException; a repeated key keeps its last value, e.g. a=1&a=2 gives
		// a=2.
		String[] lines = query.split("&");
		for (String param : lines) {
			// 只按第一个'='拆分，值中可含'='
			String[] ss = param.split("=", 2);
			params.put(ss[0], ss[1]);
		}
		return params;
	}

}

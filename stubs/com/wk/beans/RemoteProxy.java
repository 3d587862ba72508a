// Part of the com.wk.beans replacement: the proxy the Injector hands out for an @Remote interface.
package com.wk.beans;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import cn.hutool.http.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.wk.db.DBException;
import com.wk.db.DBSource;
import com.wk.db.util.CloseUtil;
import com.wk.lang.Remote;
import com.wk.lang.RemoteService;
import com.wk.lang.SystemException;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

/**
 * A method with @RemoteService("path") posts its argument as JSON to http://SOC_IP:SOC_PORT/path,
 * SOC_IP and SOC_PORT being those of the DT_SOURCE row named by @Remote, and returns the answer's body.
 */
final class RemoteProxy implements InvocationHandler {
	private static final Log logger = LogFactory.getLog();

	private final String soc_name;

	private RemoteProxy(String soc_name) {
		this.soc_name = soc_name;
	}

	static Object newInstance(Class<?> clazz) {
		return Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz },
				new RemoteProxy(clazz.getAnnotation(Remote.class).value()));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		if (method.getDeclaringClass() == Object.class) {
			return method.invoke(this, args);
		}
		RemoteService srv = method.getAnnotation(RemoteService.class);
		if (srv == null) {
			throw new SystemException("SYS_REMOTE_NO_SERVICE").addScene("METHOD", method.toString());
		}
		String url = address() + "/" + srv.value();
		String body = args == null || args.length == 0 ? "" : JSON.toJSONString(args[0]);
		logger.info("remote call url=[{}] body=[{}]", url, body);
		return HttpRequest.post(url).body(body, "application/json").execute().body();
	}

	private String address() {
		Connection conn = DBSource.getDefault().getSession().getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = conn.prepareStatement("SELECT SOC_IP, SOC_PORT FROM DT_SOURCE WHERE SOC_NAME = ?");
			ps.setString(1, soc_name);
			rs = ps.executeQuery();
			if (!rs.next()) {
				throw new SystemException("SYS_REMOTE_NO_SOURCE").addScene("SOC_NAME", soc_name);
			}
			return "http://" + rs.getString(1) + ":" + rs.getInt(2);
		} catch (SQLException e) {
			throw new DBException("SYS_DB_SQL_QUERY", e).addScene("SOC_NAME", soc_name);
		} finally {
			CloseUtil.close(rs);
			CloseUtil.close(ps);
		}
	}
}

package ys.manufacture.framework.service;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.alibaba.fastjson.JSONObject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;

/**
 * Registers this program's services as routes on an APISIX gateway through its admin API:
 * one upstream for the program, one route per service name.
 */
@Service
public class ApisixService {

	private static final Log logger = LogFactory.getLog();

	private static final String UPSTREAMS = "/apisix/admin/upstreams/";

	private static final String ROUTES = "/apisix/admin/routes/";

	@Autowired
	private Environment env;

	private String admin_url;

	private String upstream_id;

	/**
	 * Creates or replaces the upstream named after application.name, pointing at this program:
	 * 127.0.0.1 and the port it listens on.
	 */
	public void initUpstreams(String url) {
		admin_url = url;
		upstream_id = ServiceRegistry.SA;
		String port = env.getProperty("local.server.port", env.getProperty("server.port", "8080"));
		String node = "127.0.0.1:" + port;
		JSONObject upstream = new JSONObject();
		upstream.put("type", "roundrobin");
		upstream.put("nodes", new JSONObject().fluentPut(node, 1));
		put(UPSTREAMS + upstream_id, upstream);
		logger.info("apisix upstream [{}] -> [{}]", upstream_id, node);
	}

	/**
	 * One route per service: "/<name>.do", or for DynamicRoute services "/<name>*" so the
	 * path variables after the name pass too.
	 */
	public void regApifixForAction(Set<String> service_names, boolean dynamic) {
		for (String name : service_names) {
			JSONObject route = new JSONObject();
			route.put("uri", dynamic ? "/" + name + "*" : "/" + name + ".do");
			route.put("upstream_id", upstream_id);
			put(ROUTES + name, route);
		}
		logger.info("apisix routes registered [{}] dynamic [{}]", service_names.size(), dynamic);
	}

	private void put(String path, JSONObject body) {
		HttpResponse response = HttpRequest.put(admin_url + path)
				.header("X-API-KEY", CfgTool.getStringPropertiesWithDefault("apisix.admin.key", ""))
				.body(body.toJSONString())
				.execute();
		if (!response.isOk()) {
			throw new CorsManagerSystemErrorException("APISIX_ADMIN_ERROR", response.body())
					.addScene("PATH", path).addScene("STATUS", response.getStatus());
		}
	}
}

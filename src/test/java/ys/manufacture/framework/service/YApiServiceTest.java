/*
 * Starts a YApiServer on the port of the cms.Yapi.Ip URL before the tests and closes it after. The
 * test then drives YApiService through a full round trip: it reads the project id, saves a
 * category and an interface in that category, and reads the menu back.
 */
package ys.manufacture.framework.service;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.yapi.YApiServer;
import ys.manufacture.framework.common.util.CfgTool;

/**
 * YApiService against the stand-in listening where cms.Yapi.Ip points.
 */
public class YApiServiceTest {

	private static YApiServer server;

	@BeforeClass
	public static void start() throws Exception {
		// URL.getPort gives -1 if the configured address has no explicit port.
		server = new YApiServer(new URL(CfgTool.getProjectPropterty("cms.Yapi.Ip")).getPort());
	}

	@AfterClass
	public static void stop() {
		server.close();
	}

	@Test
	public void categoryAndInterfaceSavedAreReadBack() {
		YApiService yapi = new YApiService("yapitest-token", "_yapi_token=t; _yapi_uid=1");
		// Every later call needs this project id, taken from data._id of the project reply.
		String project_id = JSON.parseObject(yapi.queryProjectInfo()).getJSONObject("data").getString("_id");

		JSONObject cat = JSON.parseObject(yapi.saveProjectType("用户相关接口", "用户相关", project_id));
		assertEquals(0, cat.getIntValue("errcode"));
		// The category id from the save reply ties the interface to this category.
		String catid = cat.getJSONObject("data").getString("_id");
		yapi.saveInterfaceInfo(catid, "GET", "/api/user/logout", project_id, "用户登出");

		// The menu holds one entry per category, each with its interfaces under list.
		JSONArray menu = JSON.parseObject(yapi.queryMenuByProjId(project_id)).getJSONArray("data");
		assertEquals(1, menu.size());
		assertEquals("用户相关", menu.getJSONObject(0).getString("name"));
		JSONObject api = menu.getJSONObject(0).getJSONArray("list").getJSONObject(0);
		assertEquals("/api/user/logout", api.getString("path"));
	}
}

/*
 * Calls this program through RestUtil and RestFulClient by the data source name sa_self. The tests
 * check token handling, binding of a bean input, UTF-8 text in a POST body and the reply to a GET.
 * Before each test the source and the property are pointed at this run, and afterwards the fixed
 * 8080 values are written back.
 */
package ys.manufacture.framework.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.embedded.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSON;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.bean.ViewEnumInputBean;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.sousa.rest.RestFulClient;

/**
 * DT_SOURCE row sa_self and cloud_nmg.server name this program on 8080; here they are pointed at
 * the test's port for the time of each test.
 */
public class RestUtilTest extends AppTestBase {

    @LocalServerPort
    private int port;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RestFulClient client;

    @Before
    public void pointAtThisRun() {
        jdbc.update("UPDATE DT_SOURCE SET JDBC_URL = ? WHERE SOC_NAME = 'sa_self'", "http://127.0.0.1:" + port);
        CfgTool.getProperties().setProperty("cloud_nmg.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void pointBack() {
        jdbc.update("UPDATE DT_SOURCE SET JDBC_URL = 'http://127.0.0.1:8080' WHERE SOC_NAME = 'sa_self'");
        CfgTool.getProperties().setProperty("cloud_nmg.server", "http://127.0.0.1:8080/");
    }

    /**
     * Returns a new map on each call, so a token put into one input does not reach the next call.
     */
    private static Map<String, Object> input() {
        Map<String, Object> input = new HashMap<>();
        input.put("org_srv_name", "sa_ViewEnumAction_getEnumList");
        input.put("class_name", "YN_FLAG");
        return input;
    }

    @Test
    public void actionAndTokenGoToThisProgram() {
        Map<String, Object> input = input();
        input.put(RestUtil.TOKEN, "zs-rest-test");
        // the licence check refuses, so the gateway answers ok with an empty output
        assertNotNull(RestUtil.execActionAndParse("sa_self", input));
        try {
            // This input has no token, so RestUtil has to obtain one and fails with the error code
            // checked below.
            RestUtil.execAction("sa_self", input());
            fail("the token service is not in this program");
        } catch (CorsManagerSystemErrorException e) {
            assertEquals("SOA_GET_TOKEN_BY_USER", e.getErrorCode());
        }
    }

    @Test
    public void enumValueOfTheInputIsBoundByTheGateway() {
        ViewEnumInputBean input = new ViewEnumInputBean();
        input.setOrg_srv_name("sa_ViewEnumAction_getEnumList");
        input.setClass_name("YN_FLAG");
        input.setToken("zs-rest-test");
        // A bean input with a token is posted, and the gateway's reply reports status ok.
        String body = RestUtil.execAction("sa_self", input);
        assertEquals("ok", JSON.parseObject(body).getJSONObject("sys_header").getString("status"));
    }

    @Test
    public void restFulClientPostsTextAsUtf8() throws Exception {
        // nanoTime makes the name unique, so only this request's log row is counted.
        String name = "设备点检" + System.nanoTime();
        client.doPost("sa_self", "/sa_ViewEnumAction_getEnumList.do", "{\"orguser_cn_name\":\"" + name + "\"}", String.class);
        int n = 0;
        // The log row may be written after the reply, so it is polled every 100 ms for up to 5 s.
        // Finding the row by the exact Chinese name shows that the body arrived as UTF-8.
        for (int i = 0; i < 50 && n == 0; i++) {
            Thread.sleep(100);
            n = jdbc.queryForObject("select count(*) from LG_LOG_MF where CRT_USER_CN_NAME = ?", Integer.class, name);
        }
        assertEquals(1, n);
    }

    @Test
    public void restFulClientGetsTheEnvelopeOfTheGateway() {
        // no body: the gateway answers as it does a POST without one
        String body = client.doGet("sa_self", "/sa_ViewEnumAction_getEnumList.do", String.class);
        assertEquals("fail", JSON.parseObject(body).getJSONObject("sys_header").getString("status"));
    }
}

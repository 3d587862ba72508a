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

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;

/**
 * DT_SOURCE row sa_self and cloud_nmg.server name this program on 8080; here they are pointed at
 * the test's port for the time of each test.
 */
public class RestUtilTest extends AppTestBase {

    @LocalServerPort
    private int port;

    @Autowired
    private JdbcTemplate jdbc;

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
            RestUtil.execAction("sa_self", input());
            fail("the token service is not in this program");
        } catch (CorsManagerSystemErrorException e) {
            assertEquals("SOA_GET_TOKEN_BY_USER", e.getErrorCode());
        }
    }
}

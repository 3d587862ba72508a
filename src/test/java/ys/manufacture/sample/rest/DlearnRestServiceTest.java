/*
 * Starts a local DlearnServer once for the class and checks that DlearnRestService sends a predict
 * request to it. The answer is expected back as JSON text carrying the action name and the
 * parameters that were sent.
 */
package ys.manufacture.sample.rest;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.alibaba.fastjson.JSONObject;

import standin.dlearn.DlearnServer;
import ys.manufacture.AppTestBase;

public class DlearnRestServiceTest extends AppTestBase {

    private static DlearnServer server;

    @Autowired
    private DlearnRestService dlearn;

    @BeforeClass
    public static void start() throws Exception {
        // the port of dlearn.rest.url in servlet.properties
        server = new DlearnServer(9190);
    }

    @AfterClass
    public static void stop() {
        // Closed once after all tests, so the port is free again.
        server.close();
    }

    @Test
    public void predictGoesThroughFeignToTheService() {
        String answer = dlearn.predictClassifyModel(Collections.singletonMap("model_id", "m7"));
        JSONObject appdata = JSONObject.parseObject(answer);
        // The answer carries the action name and the params it was sent, so the model_id m7 comes
        // back unchanged.
        assertEquals("predict_classify_model", appdata.getString("action"));
        assertEquals("m7", appdata.getJSONObject("params").getString("model_id"));
    }
}

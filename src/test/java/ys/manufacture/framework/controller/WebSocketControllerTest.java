/*
 * Fetches /websocket from the running application and checks that the page is served. It also
 * checks that its script names the '/ws' STOMP endpoint and the '/topic/greetings' destination.
 * The quotes in the expected text make only literal script strings match.
 */
package ys.manufacture.framework.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import ys.manufacture.AppTestBase;

public class WebSocketControllerTest extends AppTestBase {

    @Autowired
    private TestRestTemplate rest;

    @Test
    public void pageIsServedAndSpeaksStompToTheEndpoint() {
        ResponseEntity<String> page = rest.getForEntity("/websocket", String.class);
        assertEquals(HttpStatus.OK, page.getStatusCode());
        assertTrue(page.getBody().contains("'/ws'"));
        assertTrue(page.getBody().contains("'/topic/greetings'"));
    }
}

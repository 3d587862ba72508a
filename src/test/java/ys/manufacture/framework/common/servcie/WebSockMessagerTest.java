/*
 * Checks end to end that WebSockMessager delivers to STOMP subscribers. A client connects over
 * WebSocket to /ws on the test's random port, subscribes to /topic/greetings and collects payloads
 * in a queue. A messager for that topic must then refuse to send while it has no message, and
 * deliver the text once one is set.
 */
package ys.manufacture.framework.common.servcie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Type;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.springframework.boot.context.embedded.LocalServerPort;
import org.springframework.messaging.converter.StringMessageConverter;
import org.springframework.messaging.simp.stomp.StompFrameHandler;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandlerAdapter;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.messaging.WebSocketStompClient;

import ys.manufacture.AppTestBase;

public class WebSockMessagerTest extends AppTestBase {

    @LocalServerPort
    private int port;

    @Test
    public void messageReachesAStompSubscriberOfTheTopic() throws Exception {
        WebSocketStompClient client = new WebSocketStompClient(new StandardWebSocketClient());
        // Payloads are converted as plain strings, which matches the String payload type the frame
        // handler declares.
        client.setMessageConverter(new StringMessageConverter());
        StompSession session = client.connect("ws://127.0.0.1:" + port + "/ws", new StompSessionHandlerAdapter() {
        }).get(10, TimeUnit.SECONDS);
        BlockingQueue<String> got = new ArrayBlockingQueue<>(4);
        session.subscribe("/topic/greetings", new StompFrameHandler() {
            public Type getPayloadType(StompHeaders headers) {
                return String.class;
            }

            public void handleFrame(StompHeaders headers, Object payload) {
                got.add((String) payload);
            }
        });
        // Gives the subscription time to reach the broker, so the message sent next is not
        // published before anyone listens.
        Thread.sleep(500);
        WebSockMessager messager = new WebSockMessager("/topic/greetings");
        assertTrue("nothing to send yet", !messager.sendMessage());
        messager.setMessge("部署完成");
        assertTrue(messager.sendMessage());
        // poll waits up to 10 s and returns null on timeout, which fails the comparison.
        assertEquals("部署完成", got.poll(10, TimeUnit.SECONDS));
        session.disconnect();
    }
}

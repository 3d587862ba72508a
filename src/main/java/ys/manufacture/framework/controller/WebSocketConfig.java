/*
 * Sets up STOMP messaging over WebSocket with Spring's in-memory broker.
 */
package ys.manufacture.framework.controller;

import org.springframework.context.annotation.Configuration;
import org.springframework.messaging.simp.config.MessageBrokerRegistry;
import org.springframework.web.socket.config.annotation.AbstractWebSocketMessageBrokerConfigurer;
import org.springframework.web.socket.config.annotation.EnableWebSocketMessageBroker;
import org.springframework.web.socket.config.annotation.StompEndpointRegistry;

/**
 * STOMP over a plain WebSocket at /ws: clients send to /app/<mapping> and subscribe to /topic/...
 */
@Configuration
@EnableWebSocketMessageBroker
public class WebSocketConfig extends AbstractWebSocketMessageBrokerConfigurer {

    @Override
    public void registerStompEndpoints(StompEndpointRegistry registry) {
        // No SockJS fallback and no allowed origins are set here, so Spring's default same-origin
        // check applies to the handshake.
        registry.addEndpoint("/ws");
    }

    @Override
    public void configureMessageBroker(MessageBrokerRegistry registry) {
        registry.setApplicationDestinationPrefixes("/app");
        // The simple broker keeps its subscriptions in memory, so messages reach only clients
        // connected to this instance.
        registry.enableSimpleBroker("/topic");
    }
}

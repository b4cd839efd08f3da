/*
 * Starts a Node stub process with port 8081 and checks that the injected IWebSocketUrl turns the
 * discovery entry named other into a single ws URL.
 */
package com.lc.ibps.socket.cloud;

import com.lc.ibps.socket.api.IWebSocketUrl;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Registers one simple-discovery instance under the service id other at localhost:8081, matching
 * the port passed to the stub.
 */
@SpringBootTest(properties = "spring.cloud.discovery.client.simple.instances.other[0].uri=http://localhost:8081")
class WebSocketUrlCloudImplTest {
	@Test
	void getWsUrls(@Autowired IWebSocketUrl webSocketUrl) throws Exception {
		Process stub = new ProcessBuilder("node", "stubs/socket-instance.js", "ibps-inner-secret", "8081").start();
		try {
			// Blocks until the stub writes its first byte, which serves as a ready signal before
			// the lookup runs.
			stub.getInputStream().read();
			assertEquals(List.of("ws://localhost:8081/socket/ws"), webSocketUrl.getWsUrls());
		} finally {
			// Running in finally stops the stub even when the assertion fails.
			stub.destroy();
		}
	}
}

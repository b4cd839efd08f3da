/*
 * Boots the Spring application, then prints the WebSocket URL list from the IWebSocketUrl bean in
 * the started context.
 */
package com.lc.ibps;

import com.lc.ibps.socket.api.IWebSocketUrl;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SocketApplication {
	public static void main(String[] args) {
		System.out.println(SpringApplication.run(SocketApplication.class, args).getBean(IWebSocketUrl.class).getWsUrls());
	}
}

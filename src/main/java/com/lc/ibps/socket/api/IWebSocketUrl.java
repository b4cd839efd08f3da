/*
 * Contract for reporting a list of WebSocket URLs as strings.
 */
package com.lc.ibps.socket.api;

import java.util.List;

public interface IWebSocketUrl {
	List<String> getWsUrls();
}

/*
 * Picks the URL scheme from server.ssl.enabled: only the exact string "true" gives https; anything
 * else, including a missing property, gives http.
 */
package com.lc.ibps.base.core.util;

public class EnvUtil {
	public static String getProtocol() {
		return "true".equals(AppUtil.getProperty("server.ssl.enabled")) ? "https://" : "http://";
	}
}

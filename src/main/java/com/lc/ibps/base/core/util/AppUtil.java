/*
 * Exposes Spring's Environment through a static lookup so code outside the container can read
 * configuration properties.
 */
package com.lc.ibps.base.core.util;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class AppUtil {
	private static Environment environment;

	@Autowired
	public void setEnvironment(Environment environment) {
		AppUtil.environment = environment;
	}

	/**
	 * Works only after Spring has injected the environment; before that the static field is null
	 * and this throws a NullPointerException.
	 */
	public static String getProperty(String key) {
		return environment.getProperty(key);
	}
}

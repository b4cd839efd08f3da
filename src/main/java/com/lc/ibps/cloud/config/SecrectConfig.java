/*
 * Reads the ibps.secret.inner property through AppUtil's static environment on each call,
 * returning null when it is unset.
 */
package com.lc.ibps.cloud.config;

import com.lc.ibps.base.core.util.AppUtil;

import org.springframework.stereotype.Component;

@Component
public class SecrectConfig {
	public String getInnerSecretValue() {
		return AppUtil.getProperty("ibps.secret.inner");
	}
}

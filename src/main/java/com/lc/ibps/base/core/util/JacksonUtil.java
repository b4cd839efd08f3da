/*
 * Parses JSON text into an instance of a given class with one shared ObjectMapper.
 */
package com.lc.ibps.base.core.util;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JacksonUtil {
	/**
	 * One mapper serves every call; it is never reconfigured after creation.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static <T> T getDTO(String json, Class<T> clazz) throws Exception {
		return MAPPER.readValue(json, clazz);
	}
}

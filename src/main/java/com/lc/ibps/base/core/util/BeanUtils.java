/*
 * Negates Spring's ObjectUtils.isEmpty, so null, empty strings, arrays, collections and maps count
 * as empty.
 */
package com.lc.ibps.base.core.util;

import org.springframework.util.ObjectUtils;

public class BeanUtils {
	public static boolean isNotEmpty(Object o) {
		return !ObjectUtils.isEmpty(o);
	}
}

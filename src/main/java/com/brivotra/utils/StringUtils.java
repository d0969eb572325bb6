/*
 * Null-safe emptiness checks for a String and a List, both true on null.
 */
package com.brivotra.utils;

import java.util.List;

public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** list 为 null 或没有数据时返回 true **/
	public static boolean isList(List<?> list) {
		return list == null || list.isEmpty();
	}

}

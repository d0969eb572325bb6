/*
 * Static helpers: one stamps fixed device and version keys onto a request's parameters, the other
 * checks a mainland mobile number.
 */
package com.Tools.UtilTool;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

	/** 加上客户端统计参数（同 URLApiInfo.AppIP：device android，version 2.0） **/
	public static JSONObject getStatisticalData(JSONObject map) {
		try {
			map.put("device", "android");
			map.put("version", "2.0");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	/** 严格校验大陆手机号：11 位，1 开头，第二位 3 到 9 **/
	public static boolean checkPhoneNumStrict(String num) {
		// matches needs the whole string to fit, so 13812345678 passes, 12345678901 fails on its
		// second digit, and null gives false.
		return num != null && num.matches("1[3-9]\\d{9}");
	}

}

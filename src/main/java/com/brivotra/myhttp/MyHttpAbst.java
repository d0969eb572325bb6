/*
 * Defines the contract that HttpConnect drives: it reads getUrl and getParams, then hands the
 * parsed reply to setData.
 */
package com.brivotra.myhttp;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 所有接口请求的基类：地址、参数，以及解析返回的数据
 */
public abstract class MyHttpAbst {

	public JSONObject relust;// 服务器返回
	public String errMsg;
	/**
	 * Stays -1 until setData parses a code, so it is still -1 after a failed request.
	 */
	public int erroCode = -1;
	protected Gson gson = new Gson();

	public abstract String getUrl();

	public abstract JSONObject getParams();

	/** js 为 null 表示请求失败 **/
	public abstract void setData(JSONObject js);

}

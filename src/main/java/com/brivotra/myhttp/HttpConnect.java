/*
 * Runs one MyHttpAbst request. It form-encodes getParams, POSTs the result to getUrl, reads the
 * whole reply as UTF-8 JSON and ends with one setData call, passing null on any failure. The call
 * is synchronous and blocks for up to the two 10 s timeouts, and Android refuses network on the
 * main thread, so it must run on a worker thread.
 */
package com.brivotra.myhttp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONObject;

public class HttpConnect {

	/** 以表单 POST 参数，解析返回的 JSON 交给 setData；失败时交给 null **/
	public static void postStringRequest(MyHttpAbst abst) {
		JSONObject result = null;
		try {
			JSONObject params = abst.getParams();
			StringBuilder body = new StringBuilder();
			Iterator<String> keys = params.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (body.length() > 0) {
					body.append('&');
				}
				// Keys and values are URL-encoded as UTF-8, and optString turns non-string values
				// into text, so typeid 17 goes out as typeid=17.
				body.append(URLEncoder.encode(key, "UTF-8")).append('=')
						.append(URLEncoder.encode(params.optString(key), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(abst.getUrl()).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// HttpURLConnection throws here for an error status such as 404, and the catch turns
			// that into setData(null), as it does for a reply that isn't JSON.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				bytes.write(buf, 0, n);
			}
			in.close();
			result = new JSONObject(bytes.toString("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		abst.setData(result);
	}

}

/*
 * Runs one request for the share-picture categories of a typeid. getParams sends typeid plus the
 * statistics fields. After HttpConnect has called setData, the caller reads msg, code and every
 * object of the data array from public fields.
 */
package com.brivotra.info;

import com.Tools.UtilTool.Util;
import com.brivotra.app.URLApiInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bbs_Type_Abst extends MyHttpAbst {

	private int typeid;
	public List<JSONObject> dataList = new ArrayList<JSONObject>();

	/** 晒图分类 **/
	public Bbs_Type_Abst(int typeid) {
		this.typeid = typeid;
	}

	@Override
	public String getUrl() {
		return URLApiInfo.getsharecat;
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();

		try {
			map.put("typeid", typeid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		this.relust = js;
		if (relust != null) {
			try {
				errMsg = js.getString("msg");
				erroCode = Integer.parseInt(js.getString("code"));
				// A refused reply that has only code and msg throws here, after errMsg and
				// erroCode are already set, so dataList stays empty while erroCode is non-zero.
				JSONArray data = js.getJSONArray("data");
				for (int i = 0; i < data.length(); i++) {
					dataList.add(data.getJSONObject(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}

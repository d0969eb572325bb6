/*
 * Uploads one member purchase to the shop server: the level, the original and discounted prices, a
 * number and the imageauth key, plus the signed-in user's sauth. setData keeps only msg and code;
 * no data is read back.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordInfo extends MyHttpAbst {
    private String level;
    private String price;
    private String discount_price;
    private String number;
    private String imageauth;

    /**
     * 会员消费记录存入店铺服务器接口
     **/
    public RecordInfo(String level, String price, String discount_price,
                      String number, String imageauth) {
        super();
        // All five values are kept as given and sent as strings, with no checks or conversion.
        this.level = level;
        this.price = price;
        this.discount_price = discount_price;
        this.number = number;
        this.imageauth = imageauth;
    }

    @Override
    public String getUrl() {
        return "http://www.forum.example/cyvimex/card/index.php?/shopadmin/index/record";
    }

    @Override
    public JSONObject getParams() {
        JSONObject map = new JSONObject();

        try {
            map.put("level", level);
            map.put("price", price);
            map.put("discount_price", discount_price);
            map.put("number", number);
            map.put("imageauth", imageauth);
            // sauth is read at call time from AppApplication.getsUserItem(), so a user item must
            // exist whenever getParams runs.
            map.put("sauth", AppApplication.getsUserItem().getSauth());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Util.getStatisticalData(map);
    }

    @Override
    public void setData(JSONObject js) {
        this.relust = js;
        if (relust != null) {
            // msg comes first, so a reply without it leaves erroCode unchanged.
            try {
                errMsg = js.getString("msg");
                erroCode = Integer.parseInt(js.getString("code"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

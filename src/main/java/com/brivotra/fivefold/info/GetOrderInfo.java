/*
 * Submits a membership price id and reads back the order number, amount and duration the server
 * assigns to it. getParams sends only price_id. setData stores the reply, then fills errMsg,
 * erroCode and the three order fields, which the getters expose afterwards.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderInfo extends MyHttpAbst {
    private String price_id;
    private String ordernumber;
    /**
     * Holds the reply's amount key, whatever the spelling of this field and its accessors.
     */
    private String amoumt;
    private String duration;

    /**
     * 用户提交会员价格id来获取订单号
     **/
    public GetOrderInfo(String price_id) {
        this.price_id = price_id;
    }

    @Override
    public String getUrl() {
        return "http://www.forum.example/cyvimex/card/index.php?/api/user/createOrder";
    }

    @Override
    public JSONObject getParams() {
        JSONObject map = new JSONObject();

        try {
            map.put("price_id", price_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Util.getStatisticalData(map);
    }

    @Override
    public void setData(JSONObject js) {
        this.relust = js;
        if (relust != null) {
            // All reads share one try, so the first missing key stops the rest. With no data
            // block, the three order fields stay null. With data lacking amount, ordernumber is
            // set while amount and duration are not.
            try {
                errMsg = js.getString("msg");
                erroCode = Integer.parseInt(js.getString("code"));
                JSONObject jsonObject = js.getJSONObject("data");
                this.ordernumber = jsonObject.getString("ordernumber");
                this.amoumt = jsonObject.getString("amount");
                this.duration = jsonObject.getString("duration");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getAmoumt() {
        return amoumt;
    }

    public void setAmoumt(String amoumt) {
        this.amoumt = amoumt;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

}

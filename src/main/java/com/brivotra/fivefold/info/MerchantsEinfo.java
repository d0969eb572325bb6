/*
 * Logs in a holder of shop rights with a user name and password and decodes the returned merchant
 * record. getParams sends both values through Util.getStatisticalData. setData stores the reply
 * and reads msg, then keeps the server's code as a string and decodes data into a MerchantsInfo
 * with the inherited gson.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.MerchantsInfo;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantsEinfo extends MyHttpAbst{
	private String username;
	private String password;
    private MerchantsInfo info;
    /**
     * The reply's code as text. Callers check this rather than erroCode, which setData overwrites.
     */
    private String code;

    /**
     * 具有店铺权限者登陆后返回数据
     * username ：登陆的用户名。
     * password ：用户密码。
     **/
    public MerchantsEinfo(String username, String password) {
        super();
        this.username = username;
        this.password = password;
    }

    @Override
    public String getUrl() {
        return "https://www.forum.example/cyvimex/card/index.php?/shopadmin/index/login";
    }

    @Override
    public JSONObject getParams() {
        JSONObject map = new JSONObject();

        try {
            map.put("username", username);
            map.put("password", password);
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
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For a non-null reply erroCode is always set to 0, whatever the server's code says,
            // so the real status lives only in the code field.
            erroCode = 0;
            // If code is absent, the data block is not decoded and info stays null.
            try {
                code = js.getString("code");
                info = gson.fromJson(js.getString("data"),
                        new TypeToken<MerchantsInfo>() {
                        }.getType());

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public MerchantsInfo getInfo() {
        return info;
    }

    public void setInfo(MerchantsInfo info) {
        this.info = info;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

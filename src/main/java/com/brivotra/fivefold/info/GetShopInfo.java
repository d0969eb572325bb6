/*
 * Posts a shop verification key together with the signed-in user's sauth and reads back the user
 * level and shop level. The sauth is fetched from AppApplication.getsUserItem() each time
 * getParams runs. getSauth is called on that item directly, so the item must already exist at that
 * point. setData fills errMsg and erroCode first, then the two levels from the data block.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class GetShopInfo extends MyHttpAbst {
    private String userlevel;
    private String shoplevel;
    /**
     * Sent unchanged as the imageauth parameter; calling setImageauth before the request changes
     * what getParams sends.
     */
    private String imageauth;

    /**
     * 提交店铺验证密钥，返回用户等级与店铺等级
     **/
    public GetShopInfo(String imageauth) {
        this.imageauth = imageauth;
    }

    @Override
    public String getUrl() {
        return "http://www.forum.example/cyvimex/card/index.php?/shopadmin/index/info";
    }

    @Override
    public JSONObject getParams() {
        JSONObject map = new JSONObject();

        try {
            map.put("sauth", AppApplication.getsUserItem().getSauth());
            map.put("imageauth", imageauth);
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
                // data is looked up again for each level. If shop_level is missing, user_level is
                // already stored while shoplevel keeps its previous value.
                this.userlevel = js.getJSONObject("data").getString("user_level");
                this.shoplevel = js.getJSONObject("data").getString("shop_level");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public String getShoplevel() {
        return shoplevel;
    }

    public void setShoplevel(String shoplevel) {
        this.shoplevel = shoplevel;
    }

    public String getImageauth() {
        return imageauth;
    }

    public void setImageauth(String imageauth) {
        this.imageauth = imageauth;
    }

}

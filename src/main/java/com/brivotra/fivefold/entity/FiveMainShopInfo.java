/*
 * Holds a shop's name and level as Strings that only reflection such as Gson can set;
 * MerchantsInfo reuses both fields.
 */
package com.brivotra.fivefold.entity;

/** 首页店铺 **/
public class FiveMainShopInfo {
    private String name;
    private String level;

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

}

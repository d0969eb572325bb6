/*
 * Holds one purchase as private String fields with no setters, so only reflection such as Gson can
 * fill them; a key the JSON lacks leaves its field null.
 */
package com.brivotra.fivefold.entity;

/** 会员在店铺的消费记录 **/
public class CardBuyInfo {
    private String level;
    private String price;
    private String discount_price;
    private String number;
    private String date;

    public String getLevel() {
        return level;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

}

package com.brivotra.fivefold.entity;

/** 商家登录后返回的店铺，字段同首页店铺 **/
public class MerchantsInfo extends FiveMainShopInfo {
}

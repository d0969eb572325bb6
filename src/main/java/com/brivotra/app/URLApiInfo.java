/*
 * Collects the app's endpoint addresses and the list page size as compile-time string constants.
 * Most forum and login endpoints are ServerAddress plus an index.php query naming a module with
 * mod=. The card and shop endpoints hang off ServerAddress_Base, which is ServerAddress without
 * its last path segment. App-store calls append an action name to AppIP. Several addresses are
 * written out in full rather than built from these bases, so changing a base does not move them.
 */
package com.brivotra.app;

/**
 * Every field is implicitly public static final, so classes read them as URLApiInfo.X or by
 * implementing the interface. Some constants are prefixes that callers must finish: reply ends in
 * mod= and needs a module name, weatherget ends in areacode= and needs an area code, and
 * FiveAddress ends in a bare question mark for a query string. haodaibao spells out the same host
 * and path as ServerAddress, and hotHuoDongUrl names ios in its device segment, although the other
 * AppIP-style calls name android.
 */
public interface URLApiInfo {

    /**
     * Ends with act/ so an action name is appended directly, for example AppIP + "GetAppList" for
     * NewArrivals_URL.
     */
    String AppIP = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/";

    // 地址信息
    String ServerAddress = "http://www.community.example/cyvimex/2.2";

    // 地址信息
    String ServerAddress_Base = "http://www.community.example/cyvimex";
    /**
     * Host only, with no scheme or path, unlike the other address constants.
     */
    String baseIP = "www.community.example";

    /**
     * Number of items asked for per list request.
     */
    int perPage = 20;// 请求列表个数

    // 基础信息
    String reply = ServerAddress + "/index.php?mod=";

    // 请求newthread列表
    String newthread = ServerAddress + "/index.php?mod=newthread";

    //App游戏首页接口
    String GameIndex_URL = AppIP + "GetIndexList";

    //GetAppCategoryList app分类接口
    String GameFenLei_URL = AppIP + "GetAppCategoryList";

    //GetAppList 获取APP列表 根据排行 cat_id参数
    String NewArrivals_URL = AppIP + "GetAppList";


    //获取游戏详细信息
    String GetAppDetial_URL = AppIP + "GetAppInfo";

    //获取游戏详细评论列表
    String GetPinLin_URL = AppIP + "GetAppCommentList";

    //发表游戏评论
    String GetPinLin_Send_URL = AppIP + "AddAppComment";

    //获取专题列表接口
    String GetZHuanTiList = AppIP + "GetAppTopicList";

    //获取专题详情接口
    String GetZHuanTiInfo = AppIP + "GetAppTopicInfo";


    // 请求forum_thread列表
    String forum_thread = ServerAddress + "/index.php?mod=forum_thread";
    
 // 发帖
    String sendPost = ServerAddress + "/index.php?mod=post";
    
 // 头条接口地址
    String getnewscat = ServerAddress + "/index.php?mod=getnewscat";

    // 晒图接口地址
    String getsharecat = ServerAddress + "/index.php?mod=getsharecat";

    /**
     * Adds ishtml=1 to the sign-in module query, unlike the other mod= endpoints.
     */
    String qiandao_sign = ServerAddress
            + "/index.php?mod=qiandao_sign&ishtml=1";

    // QQ网页登录地址
    String qqWebClient = ServerAddress + "/index.php?mod=connect&op=qq_redirect";

    // QQ登录地址
    String qq_Login_Url = ServerAddress + "/index.php?mod=member_internet";

    // 三方登录检测 uid，deviceToken
    String checkReg = ServerAddress + "/index.php?mod=checkreg";

    // 积分换礼接口地址
    String jifenPresent
            = ServerAddress + "/plugin.php?id=cyvimex_app_exchange:goods&act=list";

    // 附近的人界面
    String nearPerson = ServerAddress + "/index.php?mod=lbs_gotye";

    // 获取黑名单
    String near_black_Url = ServerAddress + "/index.php?mod=blacklist";
    // 设置加入黑名单 拉黑
    String near_beblack_Url = ServerAddress + "/index.php?mod=blackfriend";

    // 点赞帖子接口地址
    String praisethread = ServerAddress + "/index.php?mod=praisethread";

    // 获取好友列表
    String near_getFriend_Url = ServerAddress + "/index.php?mod=space";

    // 附近的人 界面
    String near_ibs_gotye = ServerAddress + "/index.php?mod=lbs_gotye";

    // 改装资料 界面
    String near_wshinfo = ServerAddress + "/index.php?mod=spacecp";

    // 微信登录接口地址
    String weixin_Login_Url = ServerAddress + "/index.php?mod=wechatcheck";

    // 微信注册接口地址
    String weixin_Zhuce_Url = ServerAddress + "/index.php?mod=wechatlogin";
    
    // 上传地理位置接口
  		String updateLocation = ServerAddress + "/index.php?mod=lbs_gotye";
  		
  		//房源信息
		String sendFang = "http://listings.example/article/cyvimex/index.php?m=api&a=getarticlelist";
		//商户网站地址
		String huaiShangWang="http://www.merchant.example/";
		
		//登录地址
		String haodaibao="http://www.community.example/cyvimex/2.2/index.php?mod=haodaibao&action=login";
		
		//天气接口地址
		String weatherget="http://www.platform.example/weather/index?areacode=";

		//热门活动管理后台动态接口
		String hotHuoDongUrl="http://www.platform.example/cyvimex_api/index/device/ios/version/1.0/mod/activity/act/GetActivityList";
		//推送接口
		String push_message=ServerAddress + "/index.php?mod=push_message";
		
		//活动接口
		String official_huodong = "http://www.platform.example/activity_api/get_activity_list";

		//创客码
		String Five_GETLIST = ServerAddress_Base+"/card/index.php?/api/shop/get_list";
		//创客列表
		String Five_HLEVEL = ServerAddress_Base+"/card/index.php?/api/shop/get_level2_list";
		//创客详情
		String Five_CARDINFO = ServerAddress_Base+"/card/index.php?/api/card/info";
		//创客详情页
		String FiveListInfo_URL = ServerAddress_Base+"/card/index.php?/api/shop/detail";
		//点赞接口
		String SHOP_PRAISE = ServerAddress_Base+"/card/index.php?/api/shop/praise";
		//商家登录
		String Five_LOGIN = ServerAddress_Base+"/card/index.php?/shopadmin/index/login";
		//获取商家信息
		String SHOP_INFO = ServerAddress_Base+"/card/index.php?/shopadmin/index/info";
		//修改密码
		String SHOP_EDPWD = ServerAddress_Base+"/card/index.php?/shopadmin/index/password";
		//扫一扫开卡
		String Five_OPEN = ServerAddress_Base+"/card/index.php?/api/user/cardcreate";
		//创客首页
		String FiveMainInfo_URL = ServerAddress_Base+"/card/index.php?/api/index";
		//全部消费记录
		String SHOP_RECORD = ServerAddress_Base+"/card/index.php?/shopadmin/index/record";
		//获取订单列表
		String SHOP_CASTINFO = ServerAddress_Base+"/card/index.php?/shopadmin/index/orderlist";
		//创建订单
		String SHOP_GETORDER = ServerAddress_Base+"/card/index.php?/api/user/createOrder";
		//支付
		String SHOP_PAY = ServerAddress_Base+"/card/index.php?/api/user/pay";
		//签收
		String SHOP_ACTCODE = ServerAddress_Base+"/card/index.php?/api/user/code";
		//购卡记录
		String CARD_BUYCARD = ServerAddress_Base+"/card/index.php?/api/user/card_record";
		//购物记录
		String CARD_BUY = ServerAddress_Base+"/card/index.php?/api/user/buy_record";
		//地址list
		String FiveAddress = ServerAddress_Base+"/card/index.php?";


}

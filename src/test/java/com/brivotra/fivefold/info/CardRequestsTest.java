/*
 * Plain JUnit tests, without Robolectric, of the card requests. Each test builds a request object,
 * runs it through HttpConnect on the test thread and checks the fields it parsed. The server
 * started in setUp keeps shops, prices, owners, one card and purchase records in memory across the
 * requests of a single test.
 */
package com.brivotra.fivefold.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivotra.myhttp.HttpConnect;
import com.brivotra.myhttp.MyHttpAbst;
import com.cyvimex.standin.StandInServer;
import com.iappa.app.AppApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CardRequestsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        // AppApplication's user is static and shared between tests, so setUp gives it a sauth and
        // tearDown resets it to empty.
        AppApplication.getsUserItem().setSauth("sauth-1");
    }

    @After
    public void tearDown() {
        server.stop();
        AppApplication.getsUserItem().setSauth("");
    }

    /**
     * postStringRequest is synchronous and ends in setData even on failure, so the object is
     * filled in by the time this returns.
     */
    private static <T extends MyHttpAbst> T post(T info) {
        HttpConnect.postStringRequest(info);
        return info;
    }

    @Test
    public void homePageGivesCardAndShopsByPage() throws Exception {
        for (int i = 1; i <= 21; i++) {
            server.addShop("key" + i, "店铺" + i, 2);
        }
        FivemainInfo home = post(new FivemainInfo("1"));
        assertEquals(0, home.erroCode);
        // No card exists yet, so the user object is empty and realname stays null.
        assertNull(home.getUserInfo().getRealname());
        // A page holds 20 shops: with 21 shops, page 1 starts with 店铺1 in insertion order and page
        // 2 starts with 店铺21.
        assertEquals(20, home.getShopInfos().size());
        assertEquals("店铺1", home.getShopInfos().get(0).getName());
        assertEquals("店铺21", post(new FivemainInfo("2")).getShopInfos().get(0).getName());

        assertEquals(0, post(new FiveopenInfo("张三", "1", "30", "13812345678")).erroCode);
        assertEquals("张三", post(new FivemainInfo("1")).getUserInfo().getRealname());
        // The server stores level as the number 1, and the test expects the String "1".
        assertEquals("1", post(new FivemainInfo("1")).getUserInfo().getLevel());
    }

    @Test
    public void openCardIsRefusedForBadPhoneAndSecondCard() {
        FiveopenInfo bad = post(new FiveopenInfo("张三", "1", "30", "12345"));
        assertEquals(1, bad.erroCode);
        assertEquals("请填写姓名和正确的手机号", bad.errMsg);
        assertEquals(0, post(new FiveopenInfo("张三", "1", "30", "13812345678")).erroCode);
        // The server keeps one card, so a second opening is refused whatever its details.
        FiveopenInfo again = post(new FiveopenInfo("李四", "0", "25", "13912345678"));
        assertEquals(1, again.erroCode);
        assertEquals("已经开通过五福卡", again.errMsg);
    }

    @Test
    public void orderGivesNewNumberAmountAndDuration() throws Exception {
        server.addPrice("3", "99.00", "365");
        GetOrderInfo first = post(new GetOrderInfo("3"));
        assertEquals(0, first.erroCode);
        assertEquals("99.00", first.getAmoumt());
        assertEquals("365", first.getDuration());
        // Order numbers join a timestamp in seconds and a counter, so two orders in the same
        // second still differ, with suffix 1 and then 2.
        assertNotEquals(first.getOrdernumber(), post(new GetOrderInfo("3")).getOrdernumber());
        GetOrderInfo unknown = post(new GetOrderInfo("9"));
        assertEquals(1, unknown.erroCode);
        assertNull(unknown.getOrdernumber());
    }

    @Test
    public void shopInfoGivesUserAndShopLevelOnlyWhenSignedIn() throws Exception {
        server.addShop("k1", "小吃店", 3);
        GetShopInfo info = post(new GetShopInfo("k1"));
        // user_level falls back to 0 until a card exists, then becomes the card's level, 1.
        assertEquals("0", info.getUserlevel());
        assertEquals("3", info.getShoplevel());
        post(new FiveopenInfo("张三", "1", "30", "13812345678"));
        assertEquals("1", post(new GetShopInfo("k1")).getUserlevel());

        // An empty sauth is refused on /shopadmin/index/ routes before the shop is looked up.
        AppApplication.getsUserItem().setSauth("");
        GetShopInfo signedOut = post(new GetShopInfo("k1"));
        assertEquals(1, signedOut.erroCode);
        assertEquals("请先登录", signedOut.errMsg);
        assertNull(signedOut.getShoplevel());
    }

    @Test
    public void merchantLoginChecksPassword() throws Exception {
        server.addShop("k1", "小吃店", 3);
        server.addOwner("boss", "secret", "k1");
        MerchantsEinfo wrong = post(new MerchantsEinfo("boss", "guess"));
        assertEquals("1", wrong.getCode());
        assertEquals("用户名或密码错误", wrong.errMsg);
        assertNull(wrong.getInfo());
        MerchantsEinfo right = post(new MerchantsEinfo("boss", "secret"));
        assertEquals(0, right.erroCode);
        assertEquals("0", right.getCode());
        assertEquals("小吃店", right.getInfo().getName());
        assertEquals("3", right.getInfo().getLevel());
        // seenInClear holds only form values from plain-HTTP requests, so this passes only if the
        // password never arrived as one.
        assertFalse(server.seenInClear().contains("secret"));
    }

    @Test
    public void recordsShowUpInShopListByDateAndPage() throws Exception {
        server.addShop("k1", "小吃店", 3);
        server.addOwner("boss", "secret", "k1");
        // Logging in sets the shop whose records orderlist returns, and imageauth "k1" names the
        // shop each record is filed under.
        post(new MerchantsEinfo("boss", "secret"));
        for (int i = 1; i <= 21; i++) {
            assertEquals(0, post(new RecordInfo("2", "100", "90", String.valueOf(i), "k1")).erroCode);
        }
        // Records are stamped with the server's current date in this format, so the test asks for
        // the same string.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ShopbuyInfo page1 = post(new ShopbuyInfo("1", today));
        assertEquals(20, page1.getBuyInfos().size());
        assertEquals("90", page1.getBuyInfos().get(0).getDiscount_price());
        assertEquals(today, page1.getBuyInfos().get(0).getDate());
        assertEquals("21", post(new ShopbuyInfo("2", today)).getBuyInfos().get(0).getNumber());
        assertTrue(post(new ShopbuyInfo("1", "2000-01-01")).getBuyInfos().isEmpty());
        assertEquals("店铺不存在", post(new RecordInfo("2", "100", "90", "1", "nokey")).errMsg);
    }

    @Test
    public void noServerGivesNullWithoutThrowing() {
        server.stop();
        ShopbuyInfo info = post(new ShopbuyInfo("1", "2000-01-01"));
        // The refused connection is caught inside HttpConnect, so the request gets setData(null):
        // relust is null and erroCode is still -1.
        assertNull(info.relust);
        assertEquals(-1, info.erroCode);
        assertNull(info.getBuyInfos());
    }
}

package com.cyvimex.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the card server (.../cyvimex/card/index.php) and the community server's getsharecat,
 * which can't be had here. A loopback HTTP server on a free port; starting it points the JVM's
 * http.proxyHost/http.proxyPort at it, so the app keeps its own URLs and this server gets each
 * absolute URL and answers it from the state in memory, filled by the calls below and by the app's
 * requests. It serves one client: the app that points at it.
 * HTTPS goes the same way through https.proxyHost/https.proxyPort: a CONNECT tunnel to a loopback
 * HTTPS server, whose certificate (made once with the JDK's keytool) the JVM's HTTPS is set to trust.
 */
public class StandInServer implements HttpHandler {

    private static final int PER_PAGE = 20;

    private static SSLContext tls;

    private final HttpServer server;
    private final HttpsServer secure;
    private final ServerSocket tunnel;
    private final List<String> seenInClear = new ArrayList<String>();
    private final Map<String, JSONObject> shops = new LinkedHashMap<String, JSONObject>();
    private final Map<String, JSONObject> prices = new HashMap<String, JSONObject>();
    private final Map<String, String[]> owners = new HashMap<String, String[]>();
    private final Map<String, List<JSONObject>> records = new HashMap<String, List<JSONObject>>();
    private final Map<String, JSONObject> shareTypes = new HashMap<String, JSONObject>();
    private JSONObject card = new JSONObject();
    private String managedShop;
    private int orders;

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        secure = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls()));
        secure.createContext("/", this);
        secure.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        new Thread(this::tunnel).start();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(tls().getSocketFactory());
    }

    public void stop() {
        server.stop(0);
        secure.stop(0);
        try {
            tunnel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The form values that came over plain HTTP, which anyone on the network path could read. */
    public List<String> seenInClear() {
        return seenInClear;
    }

    public void addShop(String key, String name, int level) throws Exception {
        shops.put(key, new JSONObject().put("name", name).put("level", level));
    }

    public void addPrice(String id, String amount, String duration) throws Exception {
        prices.put(id, new JSONObject().put("amount", amount).put("duration", duration));
    }

    public void addOwner(String username, String password, String shopKey) {
        owners.put(username, new String[] {password, shopKey});
    }

    /** The community server's categories of one type, and the msg it sends with them. */
    public void addShareType(int typeid, String msg, String... names) throws Exception {
        JSONArray list = new JSONArray();
        for (String name : names) {
            list.put(new JSONObject().put("name", name));
        }
        shareTypes.put(String.valueOf(typeid), new JSONObject().put("msg", msg).put("data", list));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            Map<String, String> params = form(exchange.getRequestBody());
            if (!(exchange instanceof HttpsExchange)) {
                seenInClear.addAll(params.values());
            }
            reply = answer(exchange.getRequestURI().getQuery(), params);
        } catch (Exception e) {
            reply = null;
        }
        byte[] body = reply == null ? new byte[0] : reply.toString().getBytes("UTF-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private JSONObject answer(String route, Map<String, String> p) throws Exception {
        if ("mod=getsharecat".equals(route)) {
            JSONObject type = shareTypes.get(p.get("typeid"));
            return type == null ? refuse("分类不存在") : ok(type.getString("msg"), type.get("data"));
        }
        if ("/api/index".equals(route)) {
            return ok("成功", new JSONObject().put("user", card)
                    .put("shop_list", page(new ArrayList<JSONObject>(shops.values()), p.get("page"))));
        }
        if ("/api/user/cardcreate".equals(route)) {
            if (card.length() > 0) {
                return refuse("已经开通过五福卡");
            }
            if (empty(p.get("realname")) || p.get("tel") == null || !p.get("tel").matches("1[3-9]\\d{9}")) {
                return refuse("请填写姓名和正确的手机号");
            }
            card = new JSONObject().put("realname", p.get("realname")).put("sex", p.get("sex"))
                    .put("age", p.get("age")).put("tel", p.get("tel")).put("level", 1);
            return ok("开卡成功", card);
        }
        if ("/api/user/createOrder".equals(route)) {
            JSONObject price = prices.get(p.get("price_id"));
            if (price == null) {
                return refuse("价格不存在");
            }
            String number = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++orders);
            return ok("下单成功", new JSONObject(price.toString()).put("ordernumber", number));
        }
        if ("/shopadmin/index/login".equals(route)) {
            String[] owner = owners.get(p.get("username"));
            if (owner == null || !owner[0].equals(p.get("password"))) {
                return refuse("用户名或密码错误");
            }
            managedShop = owner[1];
            return ok("登录成功", shops.get(managedShop));
        }
        if (!route.startsWith("/shopadmin/index/")) {
            return null;
        }
        if (empty(p.get("sauth"))) {
            return refuse("请先登录");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if ("/shopadmin/index/orderlist".equals(route)) {
            if (managedShop == null) {
                return refuse("请先登录商家账号");
            }
            List<JSONObject> ofDate = new ArrayList<JSONObject>();
            for (JSONObject record : records(managedShop)) {
                if (record.getString("date").equals(p.get("date"))) {
                    ofDate.add(record);
                }
            }
            return ok("成功", page(ofDate, p.get("page")));
        }
        JSONObject shop = shops.get(p.get("imageauth"));
        if (shop == null) {
            return refuse("店铺不存在");
        }
        if ("/shopadmin/index/info".equals(route)) {
            return ok("成功", new JSONObject().put("shop_level", shop.get("level"))
                    .put("user_level", card.optInt("level", 0)));
        }
        if ("/shopadmin/index/record".equals(route)) {
            records(p.get("imageauth")).add(new JSONObject().put("level", p.get("level"))
                    .put("price", p.get("price")).put("discount_price", p.get("discount_price"))
                    .put("number", p.get("number")).put("date", today));
            return ok("记录成功", null);
        }
        return null;
    }

    private List<JSONObject> records(String shop) {
        if (!records.containsKey(shop)) {
            records.put(shop, new ArrayList<JSONObject>());
        }
        return records.get(shop);
    }

    private static JSONArray page(List<JSONObject> all, String page) {
        int from = (Integer.parseInt(empty(page) ? "1" : page) - 1) * PER_PAGE;
        JSONArray list = new JSONArray();
        for (int i = Math.max(from, 0); i < Math.min(from + PER_PAGE, all.size()); i++) {
            list.put(all.get(i));
        }
        return list;
    }

    private static JSONObject ok(String msg, Object data) throws Exception {
        return new JSONObject().put("code", 0).put("msg", msg).put("data", data == null ? new JSONObject() : data);
    }

    private static JSONObject refuse(String msg) throws Exception {
        return new JSONObject().put("code", 1).put("msg", msg);
    }

    private static boolean empty(String s) {
        return s == null || s.length() == 0;
    }

    private static synchronized SSLContext tls() throws IOException {
        if (tls == null) {
            try {
                File store = File.createTempFile("standin", ".p12");
                store.delete();
                store.deleteOnExit();
                char[] pass = "standin".toCharArray();
                new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-keyalg", "RSA", "-alias", "standin", "-dname", "CN=www.forum.example",
                        "-ext", "SAN=dns:www.forum.example,dns:www.community.example", "-validity", "2",
                        "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", new String(pass))
                        .inheritIO().start().waitFor();
                KeyStore keys = KeyStore.getInstance("PKCS12");
                FileInputStream in = new FileInputStream(store);
                keys.load(in, pass);
                in.close();
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagers.init(keys, pass);
                TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagers.init(keys);
                tls = SSLContext.getInstance("TLS");
                tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        return tls;
    }

    /** Answers each CONNECT and then passes the bytes both ways between the client and the HTTPS server. */
    private void tunnel() {
        while (true) {
            final Socket client;
            try {
                client = tunnel.accept();
            } catch (IOException e) {
                return;
            }
            new Thread(() -> {
                try {
                    InputStream in = client.getInputStream();
                    int last = 0;
                    int c;
                    while (last != 0x0d0a0d0a && (c = in.read()) != -1) {
                        last = last << 8 | c;
                    }
                    Socket target = new Socket(InetAddress.getLoopbackAddress(), secure.getAddress().getPort());
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("US-ASCII"));
                    new Thread(() -> pump(target, client)).start();
                    pump(client, target);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    private static void pump(Socket from, Socket to) {
        try {
            copy(from.getInputStream(), to.getOutputStream());
        } catch (IOException e) {
            // the other side closed
        }
        try {
            to.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        copy(in, bytes);
        Map<String, String> params = new HashMap<String, String>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }
}

// Stand-in for the app's own backend (constant.ApiConfig), NOT the real service.
// It keeps users in memory (created at first sign-in by phone number), issues tokens, counts
// logins, answers from what it stores and from the settings below. Sign-in stand-in: any
// non-empty code is accepted. Billing stand-in: /api/vip/pay always answers unpaid; only a
// test's own call to /test/member sets a membership.
package com.calnotia.sjhsp.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {
    /** The server's own settings. */
    static final int OPEN_TIME_SECONDS = 1;
    static final int CHANNEL_STATUS = 1;
    static final int CHANNEL_STATUS_NUM = 3;
    static final String SERVICE_EMAIL = "service@sjhsp.example";
    /** VIP prices: id, title, price, original price, remark. */
    static final String[][] PRICES = {
            {"1", "月度会员", "18.00", "30.00", "连续使用30天"},
            {"2", "季度会员", "45.00", "90.00", "连续使用90天"},
            {"3", "年度会员", "128.00", "360.00", "连续使用365天"},
    };
    static final String[] RIGHTS = {"PDF与Office格式互转", "图片压缩与格式转换", "转换文件云端下载", "无广告"};

    static final class User {
        final int id;
        final String mobile;
        final String token;
        volatile String name;
        volatile int loginNum;
        volatile Long memberTime;

        User(int id, String mobile, String token) {
            this.id = id;
            this.mobile = mobile;
            this.token = token;
            this.name = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        }
    }

    private final HttpServer server;
    private final ConversionServer conversion;
    private final Path uploads;
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, User> byMobile = new ConcurrentHashMap<>();
    private final Map<String, User> byToken = new ConcurrentHashMap<>();

    public BackendServer(ConversionServer conversion) throws IOException {
        this.conversion = conversion;
        uploads = Http.tempDir("sjhsp-backend-uploads");
        server = Http.loopback();
        server.createContext("/api/open_time", Http.guard(this::openTime));
        server.createContext("/api/channel", Http.guard(this::channel));
        server.createContext("/api/user/detail", Http.guard(this::userDetail));
        server.createContext("/api/user/edit", Http.guard(this::userEdit));
        server.createContext("/api/user/logout", Http.guard(this::logout));
        server.createContext("/api/user", Http.guard(this::userDetail));
        server.createContext("/api/service", Http.guard(this::service));
        server.createContext("/api/upload_video", Http.guard(this::uploadVideo));
        server.createContext("/api/download", Http.guard(this::download));
        server.createContext("/api/login/code", Http.guard(this::sendCode));
        server.createContext("/api/login", Http.guard(this::login));
        server.createContext("/api/vip/price", Http.guard(this::vipPrice));
        server.createContext("/api/vip/pay", Http.guard(this::pay));
        server.createContext("/test/member", Http.guard(this::testMember));
    }

    public void start() {
        Http.start(server);
    }

    public String url() {
        return Http.baseUrl(server);
    }

    Path uploadDir() {
        return uploads;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject status(int status, String result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("result", result);
        return o;
    }

    /** The user of the body's token, or null after answering status -99. */
    private User user(HttpExchange ex, JsonObject in) throws IOException {
        String token = Http.str(in, "token");
        if (token == null || token.isEmpty()) {
            Http.json(ex, status(-99, "请先登录"));
            return null;
        }
        User u = byToken.get(token);
        if (u == null) Http.json(ex, status(-99, "登录已失效，请重新登录"));
        return u;
    }

    private static JsonObject detail(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("id", u.id);
        d.addProperty("name", u.name);
        d.addProperty("avatar", "");
        d.addProperty("mobile", u.mobile);
        d.addProperty("id_code", String.valueOf(u.id));
        Long mt = u.memberTime;
        d.addProperty("member_time", mt == null ? null : String.valueOf(mt));
        // 1 = not a member (the app's SaveUtil default); 2 = membership not yet expired
        d.addProperty("member_type", mt != null && mt * 1000L > System.currentTimeMillis() ? 2 : 1);
        d.addProperty("login_num", u.loginNum);
        d.addProperty("is_tourist", 0);
        return d;
    }

    // ---------------------------------------------------------------- endpoints

    private void openTime(HttpExchange ex) throws IOException {
        Http.jsonBody(ex);
        JsonObject data = new JsonObject();
        data.addProperty("open_time", OPEN_TIME_SECONDS);
        JsonObject out = status(1, "ok");
        out.add("data", data);
        Http.json(ex, out);
    }

    private void channel(HttpExchange ex) throws IOException {
        if (user(ex, Http.jsonBody(ex)) == null) return;
        JsonObject c = new JsonObject();
        c.addProperty("status", CHANNEL_STATUS);
        c.addProperty("statusNum", CHANNEL_STATUS_NUM);
        JsonArray data = new JsonArray();
        data.add(c);
        JsonObject out = status(1, "ok");
        out.add("data", data);
        Http.json(ex, out);
    }

    private void userDetail(HttpExchange ex) throws IOException {
        User u = user(ex, Http.jsonBody(ex));
        if (u == null) return;
        JsonObject out = status(1, "ok");
        out.add("data", detail(u));
        Http.json(ex, out);
    }

    private void userEdit(HttpExchange ex) throws IOException {
        JsonObject in = Http.jsonBody(ex);
        User u = user(ex, in);
        if (u == null) return;
        String name = Http.str(in, "name");
        if (name == null || name.trim().isEmpty()) {
            Http.json(ex, status(0, "名称不能为空"));
            return;
        }
        u.name = name.trim();
        Http.json(ex, status(1, "修改成功"));
    }

    private void logout(HttpExchange ex) throws IOException {
        JsonObject in = Http.jsonBody(ex);
        User u = user(ex, in);
        if (u == null) return;
        String id = Http.str(in, "id");
        // id 0 is what the app sends before it has loaded the user's id
        if (id != null && !id.equals("0") && !id.equals(String.valueOf(u.id))) {
            Http.json(ex, status(0, "账户id与登录用户不符"));
            return;
        }
        byToken.remove(u.token);
        byMobile.remove(u.mobile, u);
        Http.json(ex, status(1, "账户已注销"));
    }

    private void service(HttpExchange ex) throws IOException {
        JsonObject e = new JsonObject();
        e.addProperty("email", SERVICE_EMAIL);
        JsonArray data = new JsonArray();
        data.add(e);
        JsonObject out = status(1, "ok");
        out.add("data", data);
        Http.json(ex, out);
    }

    private void uploadVideo(HttpExchange ex) throws IOException {
        Map<String, Http.Part> parts = Http.multipart(ex);
        Http.Part file = parts.get("file");
        if (file == null || file.fileName == null) {
            Http.json(ex, status(0, "没有收到文件"));
            return;
        }
        String name = new File(file.fileName).getName().replaceAll("[\\\\/:*?\"<>|]+", "_");
        Path dest = uploads.resolve(UUID.randomUUID().toString().replace("-", "") + "-" + name);
        Files.write(dest, file.data);
        Http.json(ex, status(1, "视频已保存：" + name + "（" + file.data.length + " 字节）"));
    }

    private void download(HttpExchange ex) throws IOException {
        JsonObject in = Http.jsonBody(ex);
        if (user(ex, in) == null) return;
        ConversionServer.Job job = conversion.finished(Http.str(in, "file_key"));
        if (job == null) {
            Http.json(ex, status(0, "没有已完成的转换文件"));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("oss_url", conversion.fileUrl(job));
        data.addProperty("oss_name", job.output.getFileName().toString());
        JsonObject out = status(1, "ok");
        out.add("data", data);
        Http.json(ex, out);
    }

    private void sendCode(HttpExchange ex) throws IOException {
        String mobile = Http.str(Http.jsonBody(ex), "mobile");
        if (mobile == null || mobile.trim().isEmpty()) {
            Http.json(ex, status(0, "请输入手机号"));
            return;
        }
        Http.json(ex, status(1, "ok"));
    }

    private void login(HttpExchange ex) throws IOException {
        JsonObject in = Http.jsonBody(ex);
        String mobile = Http.str(in, "mobile"), code = Http.str(in, "code");
        if (mobile == null || mobile.trim().isEmpty()) {
            Http.json(ex, status(0, "请输入手机号"));
            return;
        }
        if (code == null || code.trim().isEmpty()) {
            Http.json(ex, status(0, "请输入验证码"));
            return;
        }
        User u = byMobile.computeIfAbsent(mobile.trim(), m -> {
            User n = new User(ids.incrementAndGet(), m, UUID.randomUUID().toString().replace("-", ""));
            byToken.put(n.token, n);
            return n;
        });
        synchronized (u) {
            u.loginNum++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", u.token);
        JsonObject out = status(1, "ok");
        out.add("data", data);
        Http.json(ex, out);
    }

    private void vipPrice(HttpExchange ex) throws IOException {
        if (user(ex, Http.jsonBody(ex)) == null) return;
        JsonArray price = new JsonArray();
        for (String[] p : PRICES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(p[0]));
            o.addProperty("title", p[1]);
            o.addProperty("price", p[2]);
            o.addProperty("original", p[3]);
            o.addProperty("remark", p[4]);
            price.add(o);
        }
        JsonArray rights = new JsonArray();
        for (String r : RIGHTS) {
            JsonObject o = new JsonObject();
            o.addProperty("content", r);
            rights.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("price", price);
        data.add("rights", rights);
        JsonObject out = status(1, "ok");
        out.add("data", data);
        Http.json(ex, out);
    }

    /** Billing stand-in: nothing can be paid here, so the answer is always unpaid. */
    private void pay(HttpExchange ex) throws IOException {
        if (user(ex, Http.jsonBody(ex)) == null) return;
        JsonObject data = new JsonObject();
        data.addProperty("paid", false);
        JsonObject out = status(0, "未支付");
        out.add("data", data);
        Http.json(ex, out);
    }

    /** Test hook: {"token", "member_time": epoch seconds or null} sets or clears that user's membership. */
    private void testMember(HttpExchange ex) throws IOException {
        JsonObject in = Http.jsonBody(ex);
        User u = user(ex, in);
        if (u == null) return;
        JsonElement mt = in.get("member_time");
        u.memberTime = mt == null || mt.isJsonNull() ? null : mt.getAsLong();
        JsonObject out = status(1, "ok");
        out.add("data", detail(u));
        Http.json(ex, out);
    }
}

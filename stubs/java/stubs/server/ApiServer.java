// Stand-in for the app's API server, for tests and local runs: form posts in, {"code":0,"msg":"...","data":...}
// out (code 0 = success), state kept in memory, fixed data from stubs/server-data.json ("{base}" = this base URL).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {
    public static final String TOKEN_HEADER = "token";
    public static final Path DEFAULT_DATA = Path.of("stubs/server-data.json");
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final String base;
    private final JsonObject data;
    private final Random random = new Random();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Map<String, String>> heartbeats = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private int nextId = 10001;

    private static final class User {
        int id, real;
        String uuid, phone = "", password = "", email = "", emailPassword = "";
        final List<Map<String, String>> orders = new ArrayList<>();
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ApiServer(int port, Path dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = JsonParser.parseString(Files.readString(dataFile).replace("{base}", base)).getAsJsonObject();
        http.createContext("/", this::handle);
    }

    public static ApiServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static ApiServer start(int port, Path dataFile) throws IOException {
        ApiServer server = new ApiServer(port, dataFile);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099, args.length > 1 ? Path.of(args[1]) : DEFAULT_DATA);
        System.out.println(server.baseUrl());
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code made for this phone (plain digits) by v3/sms_code, or null. */
    public synchronized String lastSmsCode(String phone) {
        return codes.get(phone);
    }

    /** The last code made for this e-mail by v2/send_code, or null. */
    public synchronized String lastEmailCode(String email) {
        return codes.get(email);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.endsWith(".html")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                send(ex, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                        + "</title></head><body><h1>" + name + "</h1><p>Stand-in page.</p></body></html>").getBytes(UTF_8));
            } else if (path.startsWith("files/") && path.endsWith(".png")) {
                send(ex, "image/png", png(path));
            } else if (path.equals("files/app.apk")) {
                send(ex, "application/vnd.android.package-archive", "stand-in apk\n".getBytes(UTF_8));
            } else {
                String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
                JsonObject out = new JsonObject();
                try {
                    Object result = api(path, form(ex), token == null ? null : tokens.get(token), token,
                            ex.getRemoteAddress().getAddress().getHostAddress());
                    out.addProperty("code", 0);
                    out.addProperty("msg", "success");
                    if (result != null) out.add("data", GSON.toJsonTree(result));
                } catch (Fail f) {
                    out.addProperty("code", f.code);
                    out.addProperty("msg", f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    out.addProperty("code", 500);
                    out.addProperty("msg", "服务器错误: " + e);
                }
                send(ex, "application/json; charset=utf-8", out.toString().getBytes(UTF_8));
            }
        }
    }

    private Object api(String path, Map<String, String> f, User user, String token, String ip) {
        switch (path) {
            case "v2/init": return data.get("init");
            case "v2/update": return data.get("update");
            case "v2/jiasu_apps": return data.get("speed_apps");
            case "v2/advert": return data.get("advert");
            case "v2/banners": return data.get("banners");
            case "v2/packages": return data.get("packages");
            case "v2/server_list": return data.get("lines");
            case "v3/server_list": {
                JsonArray all = new JsonArray();
                for (JsonElement group : data.getAsJsonArray("lines")) all.addAll(group.getAsJsonObject().getAsJsonArray("data"));
                JsonObject bean = new JsonObject();
                bean.add("title", data.get("lines_title"));
                bean.add("lists", all);
                return bean;
            }
            case "v2/comment_give": return null;
            case "v2/uuid_login": {
                String uuid = need(f, "uuid", "缺少设备标识");
                return login(users.computeIfAbsent(uuid, k -> {
                    User u = new User();
                    u.id = nextId++;
                    u.uuid = k;
                    return u;
                }));
            }
            case "v3/phone_login": {
                String phone = phone(f.get("phone")), password = f.getOrDefault("password", "");
                return login(find(u -> u.phone.equals(phone) && !u.password.isEmpty() && u.password.equals(password), "手机号或密码错误"));
            }
            case "v2/login": {
                String email = f.getOrDefault("email", ""), password = f.getOrDefault("password", "");
                return login(find(u -> !u.email.isEmpty() && u.email.equals(email) && u.emailPassword.equals(password), "邮箱或密码错误"));
            }
            case "v2/api/login/verification_onekey_phone": throw new Fail(1, "一键登录不可用，请使用其他方式登录");
            case "v2/auto_login": auth(user); return Map.of("token", token);
            case "v2/api/login/login_out": auth(user); tokens.remove(token); return null;
            case "v2/logoff":
            case "v2/api/login/cancel_account":
                users.remove(auth(user).uuid);
                tokens.values().removeIf(u -> u == user);
                return null;
            case "v3/sms_code": {
                String phone = phone(f.get("phone"));
                // Prints the code to standard output instead of texting it to the phone.
                // lastSmsCode reads it back, and checkCode accepts it once and then drops it.
                System.out.println("SMS code for " + phone + ": " + newCode(phone));
                return null;
            }
            case "v2/send_code": {
                String email = need(f, "email", "请输入邮箱");
                if (!email.contains("@")) throw new Fail(1, "邮箱格式错误");
                // As with v3/sms_code, the code goes to standard output rather than to the
                // mailbox, and lastEmailCode reads it back.
                System.out.println("Email code for " + email + ": " + newCode(email));
                return null;
            }
            case "v3/bind_phone": {
                auth(user);
                String phone = phone(f.get("phone")), password = need(f, "password", "请输入密码");
                if (users.values().stream().anyMatch(u -> u != user && u.phone.equals(phone))) throw new Fail(1, "该手机号已被绑定");
                checkCode(phone, f.get("code"));
                user.phone = phone;
                user.password = password;
                return null;
            }
            case "v2/forget": {
                String phone = phone(f.get("phone")), password = need(f, "password", "请输入密码");
                User u = find(x -> x.phone.equals(phone), "该手机号未绑定账号");
                checkCode(phone, f.get("code"));
                u.password = password;
                return null;
            }
            case "v2/bind_email": {
                auth(user);
                String email = need(f, "email", "请输入邮箱"), password = need(f, "password", "请输入密码");
                if (users.values().stream().anyMatch(u -> u != user && u.email.equals(email))) throw new Fail(1, "该邮箱已被绑定");
                checkCode(email, f.get("code"));
                user.email = email;
                user.emailPassword = password;
                return null;
            }
            case "v3/verify_realname":
            case "v4/verify_realname": {
                auth(user);
                String phone = phone(f.get("phone"));
                need(f, "name", "请输入姓名");
                need(f, "idcard", "请输入身份证号");
                checkCode(phone, f.get("code"));
                user.real = 1;
                return null;
            }
            case "v2/uinfo": {
                auth(user);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("id", user.id);
                info.put("email", user.email);
                info.put("phone", user.phone);
                info.put("ip", ip);
                info.put("vip", 0);
                info.put("real", user.real);
                info.put("expire_date", "");
                info.put("vip_name", "普通用户");
                info.put("vip_icon", base + "files/vip.png");
                info.put("feedback", base + "page/feedback.html?uid=" + user.id);
                return info;
            }
            case "v2/feedback": {
                String content = need(f, "content", "请输入反馈内容");
                feedback.add(Map.of("uid", user == null ? "" : String.valueOf(user.id), "content", content,
                        "email", f.getOrDefault("email", "")));
                return null;
            }
            case "v2/order": {
                auth(user);
                String id = f.getOrDefault("id", "");
                JsonObject pack = null;
                for (JsonElement p : data.getAsJsonArray("packages"))
                    if (p.getAsJsonObject().get("id").getAsString().equals(id)) pack = p.getAsJsonObject();
                if (pack == null) throw new Fail(1, "套餐不存在");
                Map<String, String> order = new LinkedHashMap<>();
                order.put("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextId++);
                order.put("title", pack.get("title").getAsString());
                order.put("money", pack.get("price").getAsString());
                order.put("status", "未支付");
                order.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                user.orders.add(0, order);
                return Map.of("order_sn", order.get("order_sn"));
            }
            case "v2/alipay": {
                String sn = f.getOrDefault("order_sn", "");
                Map<String, String> order = auth(user).orders.stream().filter(o -> o.get("order_sn").equals(sn)).findFirst()
                        .orElseThrow(() -> new Fail(1, "订单不存在"));
                // The prepay string is plain, unsigned text, not a signed Alipay order. No
                // endpoint here ever marks an order paid, so its status stays unpaid.
                return Map.of("prepay", "order_sn=" + sn + "&subject=" + order.get("title") + "&total_amount=" + order.get("money") + "&state=unpaid");
            }
            case "v2/order_list": return auth(user).orders;
            case "v2/hb_start": {
                auth(user);
                String id = String.valueOf(nextId++);
                Map<String, String> hb = new HashMap<>();
                hb.put("uid", String.valueOf(user.id));
                hb.put("server_ip", need(f, "server_ip", "缺少线路地址"));
                heartbeats.put(id, hb);
                return Map.of("id", id);
            }
            case "v2/hb_end": {
                Map<String, String> hb = heartbeats.get(f.getOrDefault("id", ""));
                if (hb == null || hb.containsKey("down") || !hb.get("uid").equals(String.valueOf(auth(user).id))) throw new Fail(1, "心跳不存在");
                // Only records the counts the client reports. No traffic is measured here.
                hb.put("down", f.getOrDefault("down", "0"));
                hb.put("upload", f.getOrDefault("upload", "0"));
                return null;
            }
            case "v2/server_info": {
                auth(user);
                JsonElement detail = data.getAsJsonObject("line_details").get(f.getOrDefault("id", ""));
                if (detail == null) throw new Fail(1, "线路不存在");
                return detail;
            }
            default: throw new Fail(404, "接口不存在: " + path);
        }
    }

    private Map<String, String> login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return Map.of("token", token);
    }

    private User find(Predicate<User> test, String failure) {
        return users.values().stream().filter(test).findFirst().orElseThrow(() -> new Fail(1, failure));
    }

    private static User auth(User user) {
        if (user == null) throw new Fail(401, "请先登录");
        return user;
    }

    private String newCode(String key) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(key, code);
        return code;
    }

    private void checkCode(String key, String code) {
        if (code == null || !code.trim().equals(codes.get(key))) throw new Fail(1, "验证码错误");
        codes.remove(key);
    }

    private static String need(Map<String, String> f, String name, String failure) {
        String value = f.getOrDefault(name, "").trim();
        if (value.isEmpty()) throw new Fail(1, failure);
        return value;
    }

    /** Plain digits, or Base64 of the UTF-8 digits (what util.PhoneEncoder.encode sends). */
    private static String phone(String raw) {
        String phone = raw == null ? "" : raw.trim();
        if (!phone.matches("\\d+")) {
            try {
                phone = new String(Base64.getDecoder().decode(phone.replace(' ', '+')), UTF_8);
            } catch (IllegalArgumentException e) {
                throw new Fail(1, "手机号格式错误");
            }
        }
        if (!phone.matches("1\\d{10}")) throw new Fail(1, "手机号格式错误");
        return phone;
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery(), body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return form;
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }
}

/*
 * Stand-in for the app's backend, which can't be had. It answers the client's
 * /365/appapi/<name>.php calls as shared/server-api.md describes them, keeps every user, cart,
 * order, comment, used-car post and upload in memory, seeds the catalogue from data.json and serves
 * the placeholder pictures (/365/img/) and uploaded files (/365/upload/).
 * Run from the project root: java -cp <classes>:<gson jar> com.ho.stub.StubServer <port>
 * (-Dstub.dir=<folder with data.json and img/>, default stubs/server).
 */
package com.ho.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StubServer {

    /** Stands for "http://<Host>/365" in stored URLs; replaced in every reply. */
    private static final String B = "{B}";
    private static final String DEFAULT_PIC = B + "/img/logo_gray.png";
    private static final Pattern LOCAL_URL = Pattern.compile("^https?://[^/]+/365/(.*)$");
    private static final String[][] ORDER_TEXT = {{}, {"未付款", "未服务", "待付款"}, {"已付款", "待服务", "已确认"},
            {"已付款", "已服务", "已完成"}, {"已付款", "已服务", "待评价"}, {"未付款", "未服务", "已取消"}};

    private final HttpServer http;
    private final Path dir;
    private final JsonObject seed;
    private final Random rnd = new SecureRandom();
    private final Gson gson = new Gson();

    // catalogue, read-only after load
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, String> catParent = new HashMap<>();
    private final Map<String, JsonObject> carNodes = new LinkedHashMap<>();
    private final Map<String, String> carParent = new LinkedHashMap<>();
    private final Map<String, JsonObject> stores = new LinkedHashMap<>();

    // state
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Row> cart = new ArrayList<>();
    private final List<Row> favs = new ArrayList<>();
    private final List<Coupon> coupons = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Note> comments = new ArrayList<>();
    private final List<Note> messages = new ArrayList<>();
    private final List<UsedCar> cars = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The SMS outbox: the last verification code sent to each phone. */
    private final Map<String, String> sms = new HashMap<>();
    private int seq = 1000;

    static class User {
        String id, phone, psw, name, pic = DEFAULT_PIC, address = "", plate = "", carId = "", signDate = "";
        int sex, points;
    }

    /** A cart row or a collection entry. */
    static class Row {
        String recId, uid, goodsId;
        int num;
    }

    static class Coupon {
        String id, uid, usedTime = "";
        JsonObject type;
        boolean used;
    }

    static class Line {
        String goodsId;
        int num, iscomment;
        double price;
    }

    static class Order {
        String id, sn, uid, addTime, consignee, mobile, storeName, mark = "", couponId = "", couponName = "";
        double goods, bonus, amount;
        int status, points, give;
        boolean pointOrder;
        List<Line> lines;
    }

    /** A product review (goodsId set) or a message-centre item (uid set). */
    static class Note {
        String id, goodsId = "", uid = "", userName = "", userPic = DEFAULT_PIC, title = "", content, addTime, reply, replyTime;
        int rank;
    }

    static class UsedCar {
        String id, owner, catId, licenseDate, mileage, tel, username, plate;
        double price;
        List<String> pics = new ArrayList<>();
    }

    /** Ends an endpoint with a non-200 resultCode and this message. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    /** One request: query and form (or multipart) params merged, plus the base URL from Host. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final String base;
        String msg = "操作成功";
        byte[] file;
        String fileName = "", fileType = "", fileField = "";

        Req(HttpExchange ex, String base) throws IOException {
            this.base = base;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) multipart(body, ct);
            else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8));
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                p.put(dec(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : dec(kv.substring(eq + 1)));
            }
        }

        private static String dec(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        /** Text parts become params; the file part named "pic" (else the first file part) is kept. */
        private void multipart(byte[] body, String ct) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (!bm.find()) return;
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int next = indexOf(body, delim, start), hdrEnd = indexOf(body, blank, start);
                if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
                String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
                String name = find(headers, "[;\\s]name=\"([^\"]*)\"", ""), filename = find(headers, "filename=\"([^\"]*)\"", null);
                if (filename == null) {
                    p.put(name, new String(data, StandardCharsets.UTF_8));
                } else if (file == null || (name.equals("pic") && !fileField.equals("pic"))) {
                    file = data;
                    fileName = filename;
                    fileField = name;
                    fileType = find(headers, "(?i)content-type:\\s*([^\\r\\n;]+)", "").trim().toLowerCase(Locale.ROOT);
                }
                pos = next;
            }
        }

        private static String find(String s, String regex, String def) {
            Matcher m = Pattern.compile(regex).matcher(s);
            return m.find() ? m.group(1) : def;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        /** Passwords are taken as typed, without trimming. */
        String raw(String k) {
            return p.getOrDefault(k, "");
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    // ------------------------------------------------------------------ start / stop

    private StubServer(int port) throws IOException {
        dir = Paths.get(System.getProperty("stub.dir", "stubs/server"));
        seed = JsonParser.parseString(Files.readString(dir.resolve("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/365/", this::handle);
        http.start();
    }

    /** Binds 127.0.0.1:port (0 = any free port) and serves until stop(). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Admin knob: the version record update.php answers with (data.json's "version" until set). */
    public synchronized void setVersion(int code, String name, String url) {
        seed.add("version", obj("version_code", code, "version_name", name, "url", url, "article_id", "5"));
    }

    /** The last code yzm.php sent to this phone by SMS, or null. */
    public synchronized String codeSentTo(String phone) {
        return sms.get(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(Integer.parseInt(args[0]));
        System.out.println("StubServer on http://127.0.0.1:" + s.port() + "/365/appapi/");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ seed data

    private void load() {
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            catParent.put(str(c, "cat_id"), "");
            for (JsonElement sub : c.getAsJsonArray("subclass")) catParent.put(str(sub.getAsJsonObject(), "cat_id"), str(c, "cat_id"));
        }
        for (String key : new String[]{"products", "points_products"})
            for (JsonElement e : seed.getAsJsonArray(key)) products.put(str(e.getAsJsonObject(), "goods_id"), e.getAsJsonObject());
        loadCars(seed.getAsJsonArray("car_tree"), "");
        for (JsonElement e : seed.getAsJsonArray("stores")) stores.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());

        JsonObject su = seed.getAsJsonObject("seed_user");
        User u = new User();
        u.id = str(su, "user_id");
        u.phone = str(su, "mobile_phone");
        u.psw = str(su, "psw");
        u.name = str(su, "user_name");
        u.sex = su.get("sex").getAsInt();
        u.address = str(su, "address");
        u.plate = str(su, "plate_number");
        u.carId = str(su, "car_category_id");
        u.points = su.get("pay_points").getAsInt();
        users.put(u.id, u);
        giveCoupons(u);

        JsonArray so = seed.getAsJsonArray("seed_orders");
        for (int k = 0; k < so.size(); k++) {
            JsonObject o = so.get(k).getAsJsonObject();
            List<Line> lines = new ArrayList<>();
            for (JsonElement it : o.getAsJsonArray("items"))
                lines.add(line(products.get(it.getAsJsonArray().get(0).getAsString()), it.getAsJsonArray().get(1).getAsInt()));
            Order ord = newOrder(u, stores.get(str(o, "store_id")), str(o, "consignee"), str(o, "mobile"), lines,
                    new Date(System.currentTimeMillis() - (so.size() - k) * 86400000L));
            ord.status = o.get("status").getAsInt();
            if (ord.status == 3) for (Line l : ord.lines) l.iscomment = 1;
        }
        for (JsonElement e : seed.getAsJsonArray("seed_comments")) {
            JsonObject c = e.getAsJsonObject();
            Note n = note(str(c, "add_time"), str(c, "content"), str(c, "reply"));
            n.goodsId = str(c, "goods_id");
            n.userName = str(c, "user_name");
            n.rank = c.get("comment_rank").getAsInt();
            comments.add(n);
        }
        for (JsonElement e : seed.getAsJsonArray("seed_messages")) {
            JsonObject c = e.getAsJsonObject();
            Note n = note(str(c, "add_time"), str(c, "content"), str(c, "reply"));
            n.uid = u.id;
            n.userName = u.name;
            n.title = str(c, "title");
            messages.add(n);
        }
        for (JsonElement e : seed.getAsJsonArray("seed_cars")) {
            JsonObject c = e.getAsJsonObject();
            UsedCar car = newCar(u, str(c, "car_category_id"), c.get("price").getAsDouble(), str(c, "travel_mileage"),
                    str(c, "license_date"), str(c, "tel"), str(c, "username"));
            for (JsonElement pic : c.getAsJsonArray("pics")) car.pics.add(pic.getAsString());
        }
    }

    private void loadCars(JsonArray nodes, String parent) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            carNodes.put(str(n, "cat_id"), n);
            carParent.put(str(n, "cat_id"), parent);
            if (n.has("children")) loadCars(n.getAsJsonArray("children"), str(n, "cat_id"));
        }
    }

    private Note note(String time, String content, String reply) {
        Note n = new Note();
        n.id = next();
        n.addTime = time;
        n.content = content;
        n.reply = reply;
        n.replyTime = reply.isEmpty() ? "" : time;
        return n;
    }

    /** Every new user gets one coupon of each type. */
    private void giveCoupons(User u) {
        for (JsonElement t : seed.getAsJsonArray("coupon_types")) {
            Coupon c = new Coupon();
            c.id = next();
            c.uid = u.id;
            c.type = t.getAsJsonObject();
            coupons.add(c);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/365";
            Path img = path.matches("/365/img/[\\w.-]+") ? dir.resolve("img").resolve(path.substring(9)) : null;
            if (path.startsWith("/365/appapi/") && path.endsWith(".php")) {
                Req r = new Req(ex, base);
                String json;
                synchronized (this) {
                    json = call(path.substring(12, path.length() - 4), r);
                }
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (img != null && Files.isRegularFile(img)) {
                send(ex, 200, mime(path), Files.readAllBytes(img));
            } else if (path.startsWith("/365/upload/") && uploads.containsKey(path.substring(12))) {
                send(ex, 200, mime(path), uploads.get(path.substring(12)));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String mime(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return ext.matches("png|gif|webp") ? "image/" + ext : ext.matches("jpe?g") ? "image/jpeg" : "application/octet-stream";
    }

    /** Runs one endpoint and wraps its result in the envelope, as ASCII-only JSON. */
    private String call(String name, Req r) {
        JsonElement data = null;
        int code = 200;
        try {
            data = route(name, r);
        } catch (Fail f) {
            code = f.code;
            r.msg = f.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            r.msg = "服务器错误";
        }
        JsonObject env = obj("success", code == 200 ? "1" : "0", "resultMessage", r.msg, "resultCode", code,
                "data", data == null ? new JsonArray() : data);
        String text = gson.toJson(env).replace(B, r.base);
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c < 0x80) sb.append(c);
            else sb.append(String.format("\\u%04x", (int) c));
        }
        return sb.toString();
    }

    private JsonElement route(String name, Req r) {
        switch (name) {
            // home and catalogue
            case "index": return index();
            case "indexs": return seed.get("ads");
            case "spflyl": return categories();
            case "service_store": return serviceStores(r);
            case "category": return productList(r);
            case "brand_list": return brandList(r);
            case "spxq": return productDetail(r);
            case "spec": return specs(r);
            case "jfsp": return pointsMall(r);
            case "keywordsyl": return keywords();
            case "search_list": return search(r);
            case "spxqpl": return reviews(r);
            case "dy": return article(r);
            case "update": return seed.get("version");
            case "upload": return upload(r);
            // car models and used cars
            case "cxflyl": return carLevel(r);
            case "escxyl": return usedCars(r);
            case "escxxq": return usedCarDetail(r);
            case "escxfb": return postUsedCar(r);
            case "release": return myUsedCars(r);
            case "releasedata": return deleteUsedCar(r);
            // account
            case "yzm": return verifyCode(r);
            case "reg": return register(r);
            case "login": return login(r);
            case "psw_recovery": return resetPassword(r);
            case "member_center": return userJson(auth(r), r.s("token"));
            case "loginout": tokens.remove(r.s("token")); return done(r, "已退出登录");
            case "sign": return sign(r);
            case "xgmm": return changePassword(r);
            case "userdata": return userData(r);
            case "users": return saveUser(r);
            case "bonus": return myCoupons(r);
            case "collect": return myCollects(r);
            case "collectstate": return collectState(r);
            case "information_centre": return myMessages(r);
            case "feedback": return feedback(r);
            // cart and orders
            case "cart": return addToCart(r);
            case "cartyl": return cartList(r);
            case "editcart": return editCart(r);
            case "delcart": return deleteCart(r);
            case "confimorder": return checkoutInfo(r);
            case "order": return placeOrder(r);
            case "prepay": return prepay(r);
            case "myorder": return myOrders(r);
            case "orderstate": return changeOrder(r);
            case "evaluate": return evaluate(r);
            default: throw new Fail(404, "接口不存在");
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Builds a JSON object from key/value pairs; numbers stay numbers, anything else becomes a string. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            String key = (String) kv[k];
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(key, (Number) v);
            else o.addProperty(key, String.valueOf(v));
        }
        return o;
    }

    private static <T> JsonArray arr(List<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    private static JsonArray done(Req r, String msg) {
        r.msg = msg;
        return new JsonArray();
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static double cents(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** An absolute URL of this server is stored host-free, so it works under any Host. */
    private static String local(String url) {
        Matcher m = LOCAL_URL.matcher(url);
        return m.matches() ? B + "/" + m.group(1) : url;
    }

    private static void need(boolean ok, int code, String msg) {
        if (!ok) throw new Fail(code, msg);
    }

    private User auth(Req r) {
        User u = users.get(r.s("uid"));
        need(u != null && u.id.equals(tokens.get(r.s("token"))), 401, "登录已失效，请重新登录");
        return u;
    }

    /** spxq.php works logged out too: a missing or stale token just means "no user". */
    private User optionalUser(Req r) {
        User u = users.get(r.s("uid"));
        return u != null && u.id.equals(tokens.get(r.s("token"))) ? u : null;
    }

    /** num/pageIndex paging (category.php: page_size/page); replies {total, listKey: [...]}. */
    private static JsonObject paged(Req r, String numKey, String pageKey, String listKey, List<JsonObject> rows) {
        long num = Math.max(1, r.i(numKey, 10)), idx = Math.max(1, r.i(pageKey, 1));
        JsonArray a = new JsonArray();
        for (long k = (idx - 1) * num; k < Math.min(rows.size(), idx * num); k++) a.add(rows.get((int) k));
        r.msg = "加载成功";
        return obj("total", rows.size(), listKey, a);
    }

    private static <T> List<T> newestFirst(List<T> list, Predicate<T> keep) {
        List<T> out = list.stream().filter(keep).collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    // ------------------------------------------------------------------ catalogue

    private JsonObject product(String id) {
        JsonObject p = products.get(id);
        need(p != null, 400, "商品不存在");
        return p;
    }

    private static boolean isPoints(JsonObject p) {
        return p.has("exchange_integral");
    }

    private static double price(JsonObject p) {
        return p.get("shop_price").getAsDouble();
    }

    private static String marketPrice(JsonObject p) {
        return money(p.get("market_price").getAsDouble());
    }

    private List<JsonObject> shopProducts(Predicate<JsonObject> keep) {
        return products.values().stream().filter(p -> !isPoints(p)).filter(keep).collect(Collectors.toList());
    }

    /** Matches the category itself or, for a top-level id, any of its subclasses. */
    private boolean inCategory(JsonObject p, String cat) {
        String c = str(p, "cat_id");
        return cat.isEmpty() || cat.equals(c) || cat.equals(catParent.get(c));
    }

    /** A product that names no car models fits every car, else cx must be one of them or below one. An empty cx is any car. */
    private boolean fitsCar(JsonObject p, String cx) {
        if (cx.isEmpty() || !p.has("fits")) return true;
        for (JsonElement e : p.getAsJsonArray("fits")) if (underCar(cx, e.getAsString())) return true;
        return false;
    }

    private static JsonObject homeItem(JsonObject p) {
        return obj("goods_id", str(p, "goods_id"), "goods_name", str(p, "goods_name"), "goods_thumb", str(p, "goods_thumb"),
                "shop_price", money(price(p)), "market_price", marketPrice(p));
    }

    private static JsonObject listItem(JsonObject p) {
        JsonObject o = homeItem(p);
        o.addProperty("goods_price", money(price(p)));
        o.addProperty("goods_number", "100");
        o.addProperty("iscomment", 0);
        return o;
    }

    private JsonObject index() {
        JsonObject home = seed.getAsJsonObject("home"), o = new JsonObject();
        for (String[] l : new String[][]{{"currentProductList", "current"}, {"fineProductList", "fine"}, {"hotProductList", "hot"}}) {
            JsonArray a = new JsonArray();
            for (JsonElement id : home.getAsJsonArray(l[1])) a.add(homeItem(products.get(id.getAsString())));
            o.add(l[0], a);
        }
        JsonArray brands = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("site_url", "");
            brands.add(b);
        }
        o.add("brandList", brands);
        return o;
    }

    private JsonArray categories() {
        JsonArray out = seed.getAsJsonArray("categories").deepCopy();
        for (JsonElement c : out)
            for (JsonElement sub : c.getAsJsonObject().getAsJsonArray("subclass")) sub.getAsJsonObject().add("subclass", new JsonArray());
        return out;
    }

    private JsonObject serviceStores(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : stores.values())
            rows.add(obj("link_id", str(s, "id"), "link_name", str(s, "name"), "link_logo", str(s, "logo"), "link_url", str(s, "address"),
                    "tel", str(s, "tel"), "moible_phone", str(s, "mobile"),
                    "latitude", s.get("latitude").getAsDouble(), "longitude", s.get("longitude").getAsDouble()));
        return paged(r, "num", "pageIndex", "list", rows);
    }

    private JsonObject productList(Req r) {
        String cat = r.s("cat_id"), brand = r.s("brand"), cx = r.s("cx");
        List<JsonObject> rows = shopProducts(p -> inCategory(p, cat) && (brand.isEmpty() || brand.equals(str(p, "brand_id")))
                && fitsCar(p, cx));
        Comparator<JsonObject> cmp = null;
        if (r.s("sort").equals("shop_price")) cmp = Comparator.comparingDouble(StubServer::price);
        else if (r.s("sort").equals("goods_id")) cmp = Comparator.comparingInt(p -> Integer.parseInt(str(p, "goods_id")));
        if (cmp != null) rows.sort("desc".equalsIgnoreCase(r.s("order")) ? cmp.reversed() : cmp);
        return paged(r, "page_size", "page", "list", rows.stream().map(StubServer::listItem).collect(Collectors.toList()));
    }

    /** The brands that have products in the category (all brands for an empty cat_id). */
    private JsonArray brandList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            JsonObject b = e.getAsJsonObject();
            int n = shopProducts(p -> inCategory(p, r.s("cat_id")) && str(p, "brand_id").equals(str(b, "brand_id"))).size();
            if (n > 0) out.add(obj("brand_id", str(b, "brand_id"), "brand_name", str(b, "brand_name"), "brand_logo", str(b, "brand_logo"),
                    "brand_desc", "", "brand_num", n + "", "goods_num", n + "", "url", "", "tg", ""));
        }
        r.msg = "加载成功";
        return out;
    }

    private JsonObject productDetail(Req r) {
        JsonObject p = product(r.s("goods_id"));
        User u = optionalUser(r);
        List<String> pics = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("pics")) pics.add(e.getAsString());
        boolean collected = u != null && favs.stream().anyMatch(f -> f.uid.equals(u.id) && f.goodsId.equals(str(p, "goods_id")));
        long msgs = u == null ? 0 : messages.stream().filter(m -> m.uid.equals(u.id)).count();
        return obj("goods_id", str(p, "goods_id"), "goods_name", str(p, "goods_name"), "goods_desc", str(p, "goods_desc"),
                "goods_thumb", str(p, "goods_thumb"),
                "goods_pic", arr(pics, s -> obj("img_id", pics.indexOf(s) + 1 + "", "goods_img", s)),
                "shop_price", price(p), "goods_price", price(p), "market_price", marketPrice(p),
                "exchange_integral", isPoints(p) ? str(p, "exchange_integral") : "0", "give_integral", p.get("give_integral").getAsInt(),
                "sold", str(p, "sold"), "num", msgs + "", "iscollect", collected ? 1 : 0, "goods_number", 1, "rec_id", "");
    }

    private JsonArray specs(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : product(r.s("goods_id")).getAsJsonArray("specs"))
            out.add(obj("attr_name", e.getAsJsonArray().get(0).getAsString(), "attr_value", e.getAsJsonArray().get(1).getAsString()));
        return out;
    }

    private JsonObject pointsMall(Req r) {
        List<JsonObject> rows = products.values().stream().filter(StubServer::isPoints)
                .map(p -> obj("goods_id", str(p, "goods_id"), "goods_name", str(p, "goods_name"), "goods_thumb", str(p, "goods_thumb"),
                        "exchange_integral", str(p, "exchange_integral"))).collect(Collectors.toList());
        return paged(r, "num", "pageIndex", "list", rows);
    }

    private JsonArray keywords() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("keywords")) out.add(obj("keyword", e.getAsString()));
        return out;
    }

    /** Every word must occur in the product name or its brand name. */
    private JsonObject search(Req r) {
        String[] words = r.s("keywords").toLowerCase(Locale.ROOT).split("\\s+");
        Map<String, String> brands = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("brands")) brands.put(str(e.getAsJsonObject(), "brand_id"), str(e.getAsJsonObject(), "brand_name"));
        List<JsonObject> rows = shopProducts(p -> {
            String text = (str(p, "goods_name") + " " + brands.getOrDefault(str(p, "brand_id"), "")).toLowerCase(Locale.ROOT);
            return Arrays.stream(words).allMatch(text::contains);
        });
        return paged(r, "num", "pageIndex", "list", rows.stream().map(StubServer::listItem).collect(Collectors.toList()));
    }

    private JsonObject reviews(Req r) {
        String id = str(product(r.s("goods_id")), "goods_id");
        List<JsonObject> rows = newestFirst(comments, c -> c.goodsId.equals(id)).stream().map(StubServer::noteJson).collect(Collectors.toList());
        return paged(r, "num", "pageIndex", "commentlist", rows);
    }

    private static JsonObject noteJson(Note n) {
        JsonArray reply = new JsonArray();
        if (!n.reply.isEmpty())
            reply.add(obj("comment_id", n.id + "-1", "user_name", "客服", "user_pic", DEFAULT_PIC, "add_time", n.replyTime,
                    "comment_rank", 0, "title", "", "content", n.reply, "reply", new JsonArray()));
        return obj("comment_id", n.id, "user_name", n.userName, "user_pic", n.userPic, "add_time", n.addTime, "comment_rank", n.rank,
                "title", n.title, "content", n.content, "reply", reply);
    }

    /** content is URL-encoded (form style), as the client URL-decodes it. */
    private JsonObject article(Req r) {
        JsonObject a = seed.getAsJsonObject("articles").getAsJsonObject(r.s("article_id"));
        need(a != null, 400, "文章不存在");
        return obj("title", str(a, "title"), "content", URLEncoder.encode(str(a, "content").replace(B, r.base), StandardCharsets.UTF_8));
    }

    private JsonObject upload(Req r) {
        need(r.file != null && r.file.length > 0, 400, "没有上传文件");
        String ext = r.fileName.substring(r.fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (!ext.matches("png|jpg|jpeg|gif|webp")) ext = r.fileType.matches("image/(png|jpeg|gif|webp)") ? r.fileType.substring(6) : "jpg";
        String id = next();
        uploads.put(id + "." + ext, r.file);
        r.msg = "上传成功";
        return obj("upload_pic", B + "/upload/" + id + "." + ext, "img_id", id);
    }

    // ------------------------------------------------------------------ car models and used cars

    private List<String> carPath(String id) {
        List<String> names = new ArrayList<>();
        for (String c = id; carNodes.containsKey(c); c = carParent.get(c)) names.add(0, str(carNodes.get(c), "cat_name"));
        return names;
    }

    /** A node's own picture, else the nearest ancestor's (the brand logo). */
    private String carImg(String id) {
        for (String c = id; carNodes.containsKey(c); c = carParent.get(c))
            if (carNodes.get(c).has("img")) return str(carNodes.get(c), "img");
        return "";
    }

    private boolean underCar(String id, String ancestor) {
        for (String c = id; carNodes.containsKey(c); c = carParent.get(c)) if (c.equals(ancestor)) return true;
        return false;
    }

    /** One level of the car-model tree; an empty, "0" or "-1" cat_id gives the brands. */
    private JsonArray carLevel(Req r) {
        String id = r.s("cat_id");
        String parent = id.isEmpty() || id.equals("0") || id.equals("-1") ? "" : id;
        need(parent.isEmpty() || carNodes.containsKey(parent), 400, "车型不存在");
        JsonArray out = new JsonArray();
        carParent.forEach((c, p) -> {
            if (p.equals(parent))
                out.add(obj("cat_id", c, "cat_name", str(carNodes.get(c), "cat_name"), "islast", carNodes.get(c).has("children") ? 0 : 1,
                        "category_img", carImg(c)));
        });
        return out;
    }

    private UsedCar newCar(User owner, String catId, double price, String mileage, String date, String tel, String username) {
        UsedCar c = new UsedCar();
        c.id = next();
        c.owner = owner.id;
        c.catId = catId;
        c.price = price;
        c.mileage = mileage;
        c.licenseDate = date;
        c.tel = tel;
        c.username = username;
        c.plate = owner.plate;
        cars.add(c);
        return c;
    }

    private JsonObject carRow(UsedCar c) {
        return obj("esc_id", c.id, "car_name", String.join(" ", carPath(c.catId)), "car_pic", c.pics.isEmpty() ? DEFAULT_PIC : c.pics.get(0),
                "travel_mileage", c.mileage, "price", c.price);
    }

    /** Filtered by any level of the car tree, sorted by price or esc_id (release order), paged. */
    private JsonObject usedCars(Req r) {
        String cat = r.s("car_category_id");
        List<UsedCar> rows = cars.stream().filter(c -> cat.isEmpty() || underCar(c.catId, cat)).collect(Collectors.toList());
        Comparator<UsedCar> cmp = r.s("orderby").equals("price") ? Comparator.comparingDouble(c -> c.price) : Comparator.comparingInt(c -> Integer.parseInt(c.id));
        rows.sort("asc".equalsIgnoreCase(r.s("order")) ? cmp : cmp.reversed());
        return paged(r, "num", "pageIndex", "carlist", rows.stream().map(this::carRow).collect(Collectors.toList()));
    }

    private UsedCar car(String id) {
        UsedCar c = cars.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        need(c != null, 400, "车辆信息不存在");
        return c;
    }

    private JsonObject usedCarDetail(Req r) {
        UsedCar c = car(r.s("esc_id"));
        JsonObject d = obj("esc_id", c.id, "car_name", String.join(" ", carPath(c.catId)), "cat_name", String.join("/", carPath(c.catId)),
                "car_pic", arr(c.pics, s -> obj("img_id", c.pics.indexOf(s) + 1 + "", "car_category_pic", s)),
                "username", c.username, "tel", c.tel, "travel_mileage", c.mileage, "price", c.price,
                "license_date", c.licenseDate, "plate_number", c.plate);
        return obj("details", d, "ad", seed.get("car_ad"));
    }

    /** pic is the comma-joined upload_pic list; empty entries are dropped. */
    private JsonElement postUsedCar(Req r) {
        User u = auth(r);
        need(carNodes.containsKey(r.s("car_category_id")), 400, "请选择车型");
        need(r.d("price", -1) > 0, 400, "请输入正确的价格");
        need(!r.s("tel").isEmpty(), 400, "请输入联系电话");
        UsedCar c = newCar(u, r.s("car_category_id"), r.d("price", 0), r.s("travel_mileage"), r.s("license_date"), r.s("tel"), r.s("username"));
        for (String pic : r.s("pic").split(",")) {
            if (!pic.trim().isEmpty()) c.pics.add(local(pic.trim()));
        }
        return done(r, "发布成功");
    }

    private JsonObject myUsedCars(Req r) {
        User u = auth(r);
        return paged(r, "num", "pageIndex", "list", newestFirst(cars, c -> c.owner.equals(u.id)).stream().map(this::carRow).collect(Collectors.toList()));
    }

    private JsonElement deleteUsedCar(Req r) {
        User u = auth(r);
        UsedCar c = car(r.s("esc_id"));
        need(c.owner.equals(u.id), 300, "只能删除自己发布的信息");
        cars.remove(c);
        return done(r, "删除成功");
    }

    // ------------------------------------------------------------------ account

    /** Sends a new code to the phone by SMS; with a typed verifycode, checks that one instead. */
    private JsonObject verifyCode(Req r) {
        String phone = r.s("mototel");
        need(phone.matches("1\\d{10}"), 400, "手机号码格式不正确");
        if (!r.s("verifycode").isEmpty()) {
            need(codeMatches(r, phone), 300, "验证码不匹配,请重新输入");
            r.msg = "验证成功";
            return obj("state", "1");
        }
        String code = String.valueOf(100000 + rnd.nextInt(900000));
        // No text message leaves this server. The code is only recorded in sms, where codeSentTo
        // returns it. A later request for the same phone overwrites it, so only the newest code
        // passes codeMatches.
        sms.put(phone, code);
        r.msg = "验证码已发送";
        return obj("msg", "验证码已发送", "state", "1");
    }

    /** Whether the request's verifycode is the last code sent to this phone. */
    private boolean codeMatches(Req r, String phone) {
        return sms.containsKey(phone) && sms.get(phone).equals(r.s("verifycode"));
    }

    private User byPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private String issueToken(User u) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < 32; k++) sb.append(Character.forDigit(rnd.nextInt(16), 16));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    private JsonObject register(Req r) {
        String phone = r.s("mobile_phone"), cx = r.s("cx");
        need(phone.matches("1\\d{10}"), 400, "手机号码格式不正确");
        need(codeMatches(r, phone), 300, "验证码输入有误");
        need(r.raw("psw").length() >= 6, 400, "密码不能少于6位");
        need(byPhone(phone) == null, 300, "该手机号已注册");
        need(cx.isEmpty() || carNodes.containsKey(cx), 400, "车型不存在");
        User u = new User();
        u.id = next();
        u.phone = phone;
        u.psw = r.raw("psw");
        u.name = phone;
        u.carId = cx;
        u.plate = r.s("plate_number");
        users.put(u.id, u);
        giveCoupons(u);
        r.msg = "注册成功";
        return userJson(u, issueToken(u));
    }

    private JsonObject login(Req r) {
        User u = byPhone(r.s("mobile_phone"));
        need(u != null && u.psw.equals(r.raw("psw")), 300, "手机号或密码错误");
        r.msg = "登录成功";
        return userJson(u, issueToken(u));
    }

    private JsonElement resetPassword(Req r) {
        User u = byPhone(r.s("mobile_phone"));
        need(u != null, 300, "该手机号未注册");
        need(codeMatches(r, u.phone), 300, "验证码输入有误");
        need(r.raw("psw").length() >= 6, 400, "密码不能少于6位");
        u.psw = r.raw("psw");
        return done(r, "密码已重置");
    }

    private long orderCount(User u, int status) {
        return orders.stream().filter(o -> o.uid.equals(u.id) && o.status == status).count();
    }

    private JsonObject userJson(User u, String token) {
        return obj("user_id", u.id, "token", token, "user_name", u.name, "user_pic", u.pic, "pay_points", u.points + "",
                "mobile_phone", u.phone, "car_category_id", u.carId, "car_category_name", String.join(" ", carPath(u.carId)),
                "car_category_pic", carImg(u.carId),
                "shopping_cart_num", cart.stream().filter(c -> c.uid.equals(u.id)).mapToInt(c -> c.num).sum() + "",
                "order_waitpay_num", orderCount(u, 1) + "", "order_waitservice_num", orderCount(u, 2) + "",
                "order_waitcomment_num", orderCount(u, 4) + "");
    }

    private JsonObject sign(Req r) {
        User u = auth(r);
        String today = LocalDate.now().toString();
        need(!today.equals(u.signDate), 300, "今天已经签到过了");
        int pts = seed.get("sign_points").getAsInt();
        u.signDate = today;
        u.points += pts;
        r.msg = "签到成功";
        return obj("points", pts + "");
    }

    private JsonElement changePassword(Req r) {
        User u = auth(r);
        need(u.psw.equals(r.raw("oldpsw")), 300, "原密码错误");
        need(r.raw("psw").length() >= 6, 400, "密码不能少于6位");
        u.psw = r.raw("psw");
        return done(r, "密码修改成功");
    }

    private JsonObject userData(Req r) {
        User u = auth(r);
        r.msg = "加载成功";
        return obj("user_id", u.id, "user_name", u.name, "sex", u.sex, "address", u.address, "plate_number", u.plate, "user_pic", u.pic,
                "car_category_id", u.carId, "car_category_name", String.join(" ", carPath(u.carId)), "car_category_pic", carImg(u.carId));
    }

    /** sex comes as the text 男/女; an empty pic or cx keeps the current one. */
    private JsonElement saveUser(Req r) {
        User u = auth(r);
        String cx = r.s("cx");
        need(cx.isEmpty() || carNodes.containsKey(cx), 400, "车型不存在");
        if (!r.s("pic").isEmpty()) u.pic = local(r.s("pic"));
        if (!r.s("user_name").isEmpty()) u.name = r.s("user_name");
        if (r.s("sex").equals("男")) u.sex = 0;
        if (r.s("sex").equals("女")) u.sex = 1;
        if (r.p.containsKey("address")) u.address = r.s("address");
        if (r.p.containsKey("plate_number")) u.plate = r.s("plate_number");
        if (!cx.isEmpty()) u.carId = cx;
        return done(r, "修改成功");
    }

    private static JsonObject couponJson(Coupon c) {
        return obj("bonus_id", c.id, "type_name", str(c.type, "type_name"), "type_money", c.type.get("type_money").getAsDouble(),
                "use_start_date", str(c.type, "use_start_date"), "use_end_date", str(c.type, "use_end_date"),
                "used_time", c.usedTime, "isused", c.used ? 1 : 0);
    }

    private JsonObject myCoupons(Req r) {
        User u = auth(r);
        List<JsonObject> rows = coupons.stream().filter(c -> c.uid.equals(u.id)).sorted(Comparator.comparing(c -> c.used))
                .map(StubServer::couponJson).collect(Collectors.toList());
        return paged(r, "num", "pageIndex", "bonus", rows);
    }

    private JsonObject myCollects(Req r) {
        User u = auth(r);
        List<JsonObject> rows = newestFirst(favs, f -> f.uid.equals(u.id)).stream().map(f -> {
            JsonObject p = products.get(f.goodsId);
            return obj("rec_id", f.recId, "goods_id", f.goodsId, "goods_name", str(p, "goods_name"), "goods_thumb", str(p, "goods_thumb"),
                    "shop_price", money(price(p)));
        }).collect(Collectors.toList());
        return paged(r, "num", "pageIndex", "list", rows);
    }

    /** status 1 collects, 2 removes. */
    private JsonElement collectState(Req r) {
        User u = auth(r);
        String id = str(product(r.s("goods_id")), "goods_id");
        if (r.s("status").equals("1")) {
            if (favs.stream().noneMatch(f -> f.uid.equals(u.id) && f.goodsId.equals(id))) favs.add(row(u, id, 0));
            return done(r, "收藏成功");
        }
        need(r.s("status").equals("2"), 400, "参数错误");
        favs.removeIf(f -> f.uid.equals(u.id) && f.goodsId.equals(id));
        return done(r, "已取消收藏");
    }

    private JsonObject myMessages(Req r) {
        User u = auth(r);
        return paged(r, "num", "pageIndex", "list", newestFirst(messages, m -> m.uid.equals(u.id)).stream().map(StubServer::noteJson).collect(Collectors.toList()));
    }

    private JsonElement feedback(Req r) {
        User u = auth(r);
        need(!r.s("msg_content").isEmpty(), 400, "请填写内容");
        Note n = note(now(), r.s("msg_content"), "");
        n.uid = u.id;
        n.title = r.s("msg_title").isEmpty() ? "咨询" : r.s("msg_title");
        n.userName = u.name;
        n.userPic = u.pic;
        messages.add(n);
        return done(r, "提交成功");
    }

    // ------------------------------------------------------------------ cart

    private Row row(User u, String goodsId, int num) {
        Row c = new Row();
        c.recId = next();
        c.uid = u.id;
        c.goodsId = goodsId;
        c.num = num;
        return c;
    }

    private Row cartRow(User u, String recId) {
        Row c = cart.stream().filter(x -> x.uid.equals(u.id) && x.recId.equals(recId)).findFirst().orElse(null);
        need(c != null, 300, "购物车中没有该商品");
        return c;
    }

    /** Adds a row, or raises the quantity of the row already holding these goods. */
    private JsonElement addToCart(Req r) {
        User u = auth(r);
        JsonObject p = product(r.s("goods_id"));
        need(!isPoints(p), 300, "积分商品不能加入购物车");
        int n = r.s("goods_number").isEmpty() ? 1 : r.i("goods_number", 0);
        need(n >= 1, 400, "数量不正确");
        Row c = cart.stream().filter(x -> x.uid.equals(u.id) && x.goodsId.equals(str(p, "goods_id"))).findFirst().orElse(null);
        if (c == null) cart.add(c = row(u, str(p, "goods_id"), 0));
        c.num += n;
        return done(r, "已加入购物车");
    }

    private JsonArray cartList(Req r) {
        User u = auth(r);
        r.msg = "加载成功";
        return arr(cart.stream().filter(c -> c.uid.equals(u.id)).collect(Collectors.toList()), c -> {
            JsonObject p = products.get(c.goodsId);
            return obj("rec_id", c.recId, "goods_id", c.goodsId, "goods_name", str(p, "goods_name"), "goods_thumb", str(p, "goods_thumb"),
                    "goods_price", price(p), "shop_price", price(p), "market_price", marketPrice(p), "exchange_integral", "0",
                    "give_integral", p.get("give_integral").getAsInt(), "goods_number", c.num);
        });
    }

    private JsonElement editCart(Req r) {
        Row c = cartRow(auth(r), r.s("rec_id"));
        need(r.i("goods_number", 0) >= 1, 400, "数量不能小于1");
        c.num = r.i("goods_number", 0);
        return done(r, "修改成功");
    }

    private JsonElement deleteCart(Req r) {
        cart.remove(cartRow(auth(r), r.s("rec_id")));
        return done(r, "删除成功");
    }

    // ------------------------------------------------------------------ orders

    /** The stores to choose from and the user's unused coupons whose minimum the total reaches. */
    private JsonObject checkoutInfo(Req r) {
        User u = auth(r);
        double total = r.d("total_amount", 0);
        JsonArray st = arr(new ArrayList<>(stores.values()), s -> obj("store_id", str(s, "id"), "store_name", str(s, "name"),
                "store_mobilephone", str(s, str(s, "mobile").isEmpty() ? "tel" : "mobile"), "store_address", str(s, "address")));
        List<Coupon> usable = coupons.stream().filter(c -> c.uid.equals(u.id) && !c.used && c.type.get("min_amount").getAsDouble() <= total)
                .collect(Collectors.toList());
        r.msg = "加载成功";
        return obj("mobile_phone", u.phone, "store", st, "bonus", arr(usable, StubServer::couponJson));
    }

    private static Line line(JsonObject p, int num) {
        Line l = new Line();
        l.goodsId = str(p, "goods_id");
        l.num = num;
        l.price = price(p);
        return l;
    }

    private Order newOrder(User u, JsonObject store, String consignee, String mobile, List<Line> lines, Date time) {
        Order o = new Order();
        o.id = next();
        o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(time) + o.id;
        o.uid = u.id;
        o.addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
        o.storeName = str(store, "name");
        o.consignee = consignee;
        o.mobile = mobile;
        o.lines = lines;
        for (Line l : lines) {
            o.goods += l.price * l.num;
            o.give += products.get(l.goodsId).get("give_integral").getAsInt() * l.num;
        }
        o.goods = cents(o.goods);
        o.amount = o.goods;
        o.status = 1;
        orders.add(o);
        return o;
    }

    /**
     * Totals come from the catalogue prices, not from the client's order_amount. A points order
     * (extension_code=exchange_goods) costs nothing and takes exchange_integral x quantity points.
     * Checked-out cart rows are removed; the order waits for payment unless nothing is to be paid.
     */
    private JsonObject placeOrder(Req r) {
        User u = auth(r);
        need(!r.s("consignee").isEmpty() && !r.s("mobile").isEmpty(), 400, "请填写联系人和电话");
        JsonObject store = stores.get(r.s("store_id"));
        need(store != null, 400, "请选择服务门店");
        JsonArray info;
        try {
            info = JsonParser.parseString(r.s("goods_info")).getAsJsonArray();
        } catch (RuntimeException e) {
            info = new JsonArray();
        }
        need(info.size() > 0, 400, "没有选择商品");
        boolean pointOrder = r.s("extension_code").equals("exchange_goods");
        List<Line> lines = new ArrayList<>();
        List<String> recIds = new ArrayList<>();
        int points = 0;
        for (JsonElement e : info) {
            need(e.isJsonObject(), 400, "商品信息不正确");
            JsonObject it = e.getAsJsonObject(), p = product(str(it, "goods_id"));
            int n = it.has("goods_number") && it.get("goods_number").getAsString().matches("\\d+") ? it.get("goods_number").getAsInt() : 0;
            need(n >= 1, 400, "商品数量不正确");
            need(isPoints(p) == pointOrder, 400, pointOrder ? "该商品不能积分兑换" : "积分商品只能积分兑换");
            Line l = line(p, n);
            if (pointOrder) {
                points += Integer.parseInt(str(p, "exchange_integral")) * n;
                l.price = 0;
            }
            lines.add(l);
            recIds.add(str(it, "rec_id"));
        }
        need(u.points >= points, 300, "积分不足");
        Coupon coupon = null;
        if (!pointOrder && !r.s("bonus_id").isEmpty()) {
            double goods = lines.stream().mapToDouble(l -> l.price * l.num).sum();
            coupon = coupons.stream().filter(c -> c.id.equals(r.s("bonus_id")) && c.uid.equals(u.id)).findFirst().orElse(null);
            need(coupon != null && !coupon.used && coupon.type.get("min_amount").getAsDouble() <= goods, 300, "优惠券不可用");
        }
        Order o = newOrder(u, store, r.s("consignee"), r.s("mobile"), lines, new Date());
        o.mark = r.s("mark");
        if (pointOrder) {
            o.pointOrder = true;
            o.points = points;
            o.give = 0;
            u.points -= points;
        }
        if (coupon != null) {
            coupon.used = true;
            coupon.usedTime = now();
            o.couponId = coupon.id;
            o.couponName = str(coupon.type, "type_name");
            o.bonus = coupon.type.get("type_money").getAsDouble();
            o.amount = cents(Math.max(0, o.goods - o.bonus));
        }
        o.status = o.amount > 0 ? 1 : 2;
        cart.removeIf(c -> c.uid.equals(u.id) && recIds.contains(c.recId));
        r.msg = "下单成功";
        return orderJson(o);
    }

    private JsonObject orderJson(Order o) {
        JsonArray child = arr(o.lines, l -> {
            JsonObject c = listItem(products.get(l.goodsId));
            c.addProperty("goods_price", money(l.price));
            c.addProperty("goods_number", l.num + "");
            c.addProperty("iscomment", l.iscomment);
            return c;
        });
        String[] text = ORDER_TEXT[o.status];
        return obj("order_id", o.id, "order_sn", o.sn, "add_time", o.addTime, "consignee", o.consignee, "mobile", o.mobile,
                "store_name", o.storeName, "type_name", o.couponName.isEmpty() ? "未使用优惠券" : o.couponName,
                "goods_amount", money(o.goods), "bonus", money(o.bonus), "order_amount", money(o.amount), "mark", o.mark,
                "pay_status", o.pointOrder && o.status != 5 ? "积分已支付" : text[0], "shipping_status", text[1], "order_status", text[2],
                "pay_name", o.pointOrder ? "积分兑换" : "在线支付", "ispointorder", o.pointOrder ? 1 : 0, "integral", o.points + "",
                "child", child);
    }

    private Order myOrder(User u, Predicate<Order> match) {
        Order o = orders.stream().filter(x -> x.uid.equals(u.id) && match.test(x)).findFirst().orElse(null);
        need(o != null, 300, "订单不存在");
        return o;
    }

    /** A pre-pay record for an unpaid order of the user; it never marks the order paid. */
    private JsonObject prepay(Req r) {
        User u = auth(r);
        String sn = r.s("order_sn").isEmpty() ? r.s("ordersn") : r.s("order_sn");
        Order o = myOrder(u, x -> x.sn.equals(sn) || x.id.equals(r.s("order_id")));
        need(o.status == 1, 300, "该订单无需支付");
        String nonce = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
        String ts = String.valueOf(System.currentTimeMillis() / 1000), prepayId = "wx" + ts + o.id;
        // WeChat Pay's app-pay signature is the uppercase MD5 of these sorted fields with "&key="
        // and the merchant's API key appended. Here nothing is appended. The appid, partnerid and
        // prepayid are also made up locally rather than returned by WeChat's order API, so this
        // record only has the shape of a real one.
        String plain = "appid=wxstub0000000000&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000&prepayid=" + prepayId + "&timestamp=" + ts;
        StringBuilder sign = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8))) sign.append(String.format("%02X", b));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        r.msg = "获取成功";
        return obj("appid", "wxstub0000000000", "partnerid", "1900000000", "prepayid", prepayId, "noncestr", nonce, "timestamp", ts,
                "sign", sign.toString());
    }

    /** status 1 wait-pay, 2 wait-service, 3 complete, 4 wait-comment, 5 cancelled; -1 or empty: all. */
    private JsonObject myOrders(Req r) {
        User u = auth(r);
        int status = r.i("status", -1);
        List<JsonObject> rows = newestFirst(orders, o -> o.uid.equals(u.id) && (status < 1 || o.status == status))
                .stream().map(this::orderJson).collect(Collectors.toList());
        return paged(r, "num", "pageIndex", "list", rows);
    }

    /** status 1 confirms a wait-service order (it then waits for comments), 2 cancels a wait-pay one. */
    private JsonElement changeOrder(Req r) {
        User u = auth(r);
        Order o = myOrder(u, x -> x.id.equals(r.s("order_id")));
        if (r.s("status").equals("1")) {
            need(o.status == 2, 300, "订单当前状态不能确认完成");
            o.status = o.lines.stream().allMatch(l -> l.iscomment == 1) ? 3 : 4;
            u.points += o.give;
            return done(r, "订单已完成");
        }
        need(r.s("status").equals("2"), 400, "参数错误");
        need(o.status == 1, 300, "订单当前状态不能取消");
        o.status = 5;
        for (Coupon c : coupons) {
            if (!c.id.equals(o.couponId)) continue;
            c.used = false;
            c.usedTime = "";
        }
        return done(r, "订单已取消");
    }

    /** Reviews one line of a wait-comment order; once every line is reviewed the order is complete. */
    private JsonElement evaluate(Req r) {
        User u = auth(r);
        Order o = myOrder(u, x -> x.sn.equals(r.s("order_sn")));
        need(o.status == 4, 300, "该订单不能评价");
        Line l = o.lines.stream().filter(x -> x.goodsId.equals(r.s("goods_id"))).findFirst().orElse(null);
        need(l != null, 300, "订单中没有该商品");
        need(l.iscomment == 0, 300, "该商品已评价");
        int rank = r.i("comment_rank", 0);
        need(rank >= 1 && rank <= 5, 400, "请选择评分");
        need(!r.s("content").isEmpty(), 400, "请填写评价内容");
        Note n = note(now(), r.s("content"), "");
        n.goodsId = l.goodsId;
        n.userName = u.name;
        n.userPic = u.pic;
        n.rank = rank;
        comments.add(n);
        l.iscomment = 1;
        if (o.lines.stream().allMatch(x -> x.iscomment == 1)) o.status = 3;
        return done(r, "评价成功");
    }
}

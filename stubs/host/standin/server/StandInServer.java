// Stand-in for the app's backend server (not obtainable): the routes of BrileniaApi/IMtrApi the app calls, on 127.0.0.1.
// Users, SMS codes, labels, shares, feedback and uploaded files are kept in memory; printer models, ads, app version,
// docs, categories, the template catalog, logos, fonts, product codes, firmware and courses come from seed.json and
// the files next to it; the font files themselves from Debian's fonts-dejavu-core. Start: StandInServer.start(port)
// from a test, or main([port]) (default 8090).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class StandInServer {
    static final String B = "/cloud/print/v1/";
    private static final Path FONTS = Paths.get("/usr/share/fonts/truetype/dejavu");
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final String root;
    private final Path seedDir, uploadDir;
    private final JsonObject seed;
    private final Random random = new Random();
    // stored state
    private final List<JsonObject> users = new ArrayList<>(), labels = new ArrayList<>(), feedback = new ArrayList<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> shares = new HashMap<>();
    /** Access tokens of the stand-in WeChat sign-in (one WeChat user: the one the stand-in WeChat app plays). */
    private final Map<String, String> weixinTokens = new HashMap<>();
    static final String WEIXIN_OPENID = "standin-wechat-user";
    private long nextUserId = 1;
    private int nextLabelId = 1;

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("[stand-in server] listening on " + s.url());
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. The seed is read from -Dstandin.seed or stubs/host/standin/server/seed.json. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, Paths.get(System.getProperty("standin.seed", "stubs/host/standin/server/seed.json")));
    }

    StandInServer(int port, Path seedFile) throws IOException {
        seedDir = seedFile.toAbsolutePath().getParent();
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        uploadDir = Files.createTempDirectory("standin-uploads");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** The server root, e.g. http://127.0.0.1:8090/ (the app's lm.server.url setting). */
    public String url() {
        return root;
    }

    /** The last SMS code issued for a phone (the server also logs it). */
    public synchronized String smsCode(String phone) {
        for (String purpose : new String[]{"register", "update", "bind"}) {
            String c = codes.get(purpose + ":" + phone);
            if (c != null) return c;
        }
        return null;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            if (path.startsWith("/pages/")) {
                JsonElement html = seed.getAsJsonObject("pages").get(path.substring(7).replace(".html", ""));
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? new byte[0]
                        : ("<html><body>" + html.getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply;
            synchronized (this) {
                reply = route(ex.getRequestMethod() + " " + path, query(ex), ex);
            }
            send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                    gson.toJson(reply == null ? envelope(404, "no route " + path, null) : reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(String route, Map<String, String> q, HttpExchange ex) throws IOException {
        String lang = q.get("language");
        JsonObject user = tokenUser(ex);
        switch (route) {
            case "POST " + B + "user/login": {
                JsonObject b = body(ex);
                JsonObject u = find(users, "telephone", str(b, "telephone"));
                if (u == null) return envelope(404, "用户不存在", null);
                if (!str(b, "password").equals(str(u, "password"))) return envelope(401, "密码错误", null);
                return login(u);
            }
            case "POST " + B + "user/login/wechat": {
                JsonObject u = find(users, "wechatId", str(body(ex), "wechatId"));
                return u == null ? envelope(404, "微信未绑定手机号", null) : login(u);
            }
            case "POST " + B + "sms/register":
                return sms("register", body(ex));
            case "POST " + B + "sms/update":
                return sms("update", body(ex));
            case "POST " + B + "sms/bind":
                return sms("bind", body(ex));
            case "POST " + B + "user/register": {
                JsonObject b = body(ex);
                String phone = str(b, "telephone");
                if (!checkCode("register", phone, str(b, "code"))) return envelope(400, "验证码错误", null);
                if (find(users, "telephone", phone) != null) return envelope(409, "用户已存在", null);
                JsonObject u = newUser(phone);
                u.addProperty("password", str(b, "password"));
                return envelope(200, "注册成功", null);
            }
            case "POST " + B + "user/modify": {
                JsonObject b = body(ex);
                String phone = str(b, "telephone");
                JsonObject u = find(users, "telephone", phone);
                if (!checkCode("update", phone, str(b, "code"))) return envelope(400, "验证码错误", null);
                if (u == null) return envelope(404, "用户不存在", null);
                u.addProperty("password", str(b, "password"));
                tokens.values().removeIf(id -> id == u.get("id").getAsLong());
                return envelope(200, "密码修改成功", null);
            }
            case "POST " + B + "user/bind": {
                JsonObject b = body(ex);
                String phone = str(b, "telephone");
                if (!checkCode("bind", phone, str(b, "code"))) return envelope(400, "验证码错误", null);
                JsonObject u = find(users, "telephone", phone);
                if (u == null) u = newUser(phone);
                u.addProperty("wechatId", str(b, "wechatId"));
                return login(u);
            }
            case "GET " + B + "device":
                return list("deviceResponseList", seedList("devices", x -> true), q, false);
            case "GET " + B + "advertisement":
                return list("adResponseList", seedList("ads", x -> str(x, "type").equals(q.get("type"))), q, false);
            case "GET " + B + "app/lasted": {
                JsonObject latest = null;
                for (JsonObject v : seedList("appVersions", x -> str(x, "platform").equals(q.get("platform"))))
                    if (latest == null || compareVersions(str(v, "version"), str(latest, "version")) > 0) latest = v;
                return envelope(200, "success", latest);
            }
            case "GET " + B + "privacy/policy": {
                List<JsonObject> docs = seedList("privacy", x -> str(x, "type").equals(q.get("type")) && str(x, "language").equals(lang));
                if (docs.isEmpty()) docs = seedList("privacy", x -> str(x, "type").equals(q.get("type")) && str(x, "language").equals("english"));
                return list("privacyPolicies", docs, q, false);
            }
            case "GET " + B + "category":
                return data("categories", categories(str(q, "categoryType"), lang));
            case "GET " + B + "logo/get": {
                String cat = q.get("categoryId");
                return list("logos", seedList("logos", x -> inCategory(x, cat)), q, false);
            }
            case "GET " + B + "template/app":
                return list("labels", catalog(q), q, true);
            case "GET " + B + "template/name":
            case "GET " + B + "label/name":
                return list("labels", seedList("templates", x -> nameMatches(x, q.get("name"))), q, true);
            case "GET " + B + "template/code69":
                return list("labels", seedList("templates", x -> str(x, "en13").equals(q.get("code69"))), q, true);
            case "GET " + B + "label":
                return list("labels", seedList("templates", x -> inCategory(x, q.get("categoryId"))), q, true);
            case "GET " + B + "my/label": {
                List<JsonObject> mine = new ArrayList<>();
                if (user != null) for (JsonObject l : labels) if (l.get("userId").getAsLong() == user.get("id").getAsLong()) mine.add(l);
                JsonObject r = list("labels", mine, q, true);
                if (user == null) { r.addProperty("code", 401); r.addProperty("msg", "请先登录"); }
                return r;
            }
            case "POST " + B + "my/label": {
                if (user == null) return envelope(401, "请先登录", null);
                JsonObject l = labelFromUpload(body(ex), nextLabelId++, user);
                labels.add(l);
                return envelope(200, "保存成功", l);
            }
            case "DELETE " + B + "my/label": {
                if (user == null) return envelope(401, "请先登录", null);
                JsonArray ids = body(ex).getAsJsonArray("ids");
                int before = labels.size();
                labels.removeIf(l -> owned(l, user) && ids != null && ids.contains(l.get("id")));
                return envelope(200, "删除" + (before - labels.size()) + "个标签", null);
            }
            case "GET " + B + "font":
                return list("fonts", seedList("fonts", x -> true), q, false);
            case "POST " + B + "share": {
                JsonObject b = body(ex);
                if (str(b, "key").isEmpty()) return envelope(400, "缺少分享码", null);
                shares.put(str(b, "key"), b);
                return envelope(200, "分享成功", null);
            }
            case "GET " + B + "share": {
                JsonObject s = shares.get(q.get("key"));
                return envelope(200, s == null ? "分享不存在" : "success", s);
            }
            case "POST " + B + "suggestion": {
                JsonObject b = body(ex);
                if (str(b, "content").isEmpty()) return envelope(400, "反馈内容为空", null);
                if (user != null) b.addProperty("userId", user.get("id").getAsLong());
                feedback.add(b);
                System.out.println("[stand-in server] feedback #" + feedback.size() + ": " + b);
                return envelope(200, "提交成功，感谢您的反馈", null);
            }
            case "GET " + B + "market/code": {
                JsonObject p = first(seedList("products", x -> str(x, "barcode").equals(q.get("code"))));
                return p == null ? envelope(404, "未找到商品信息", null) : envelope(200, "success", p);
            }
            case "GET " + B + "firmware/app": {
                JsonObject f = first(seedList("firmware", x -> str(x, "deviceName").equals(q.get("deviceName"))));
                return f == null ? envelope(404, "没有固件", null) : envelope(200, "success", f);
            }
            case "GET " + B + "course": {
                String dev = q.get("deviceId");
                return list("courseResponseList", seedList("courses", x -> dev == null || dev.isEmpty() || !x.has("deviceId")
                        || str(x, "deviceId").equals(dev)), q, false);
            }
            case "POST " + B + "upload/files":
                return upload(ex);
            // Any non-empty code is accepted here and always yields the one fixed openid, with
            // tokens that never expire; WeChat's own endpoint also requires appid, secret and
            // grant_type, refuses a code it did not issue, and adds expires_in, refresh_token and
            // scope to its answer.
            case "GET /weixin/sns/oauth2/access_token": { // WeChat's sign-in API: a one-time code for a token
                JsonObject o = new JsonObject();
                if (str(q, "code").isEmpty()) {
                    o.addProperty("errcode", 40029);
                    o.addProperty("errmsg", "invalid code");
                    return o;
                }
                String t = UUID.randomUUID().toString();
                weixinTokens.put(t, WEIXIN_OPENID);
                o.addProperty("access_token", t);
                o.addProperty("openid", WEIXIN_OPENID);
                return o;
            }
            // The answer holds only the openid and a fixed nickname, while WeChat's userinfo also
            // returns profile fields such as sex, headimgurl and privilege, and refuses access
            // tokens once they have expired.
            case "GET /weixin/sns/userinfo": {
                JsonObject o = new JsonObject();
                String openid = weixinTokens.get(str(q, "access_token"));
                if (openid == null || !openid.equals(str(q, "openid"))) {
                    o.addProperty("errcode", 40001);
                    o.addProperty("errmsg", "invalid access_token");
                    return o;
                }
                o.addProperty("openid", openid);
                o.addProperty("nickname", "微信用户");
                return o;
            }
        }
        String[] seg = route.split(" ", 2);
        String path = seg[1];
        if (path.startsWith(B + "my/label/") && seg[0].equals("PUT")) {
            if (user == null) return envelope(401, "请先登录", null);
            int id = Integer.parseInt(path.substring((B + "my/label/").length()));
            for (int i = 0; i < labels.size(); i++)
                if (labels.get(i).get("id").getAsInt() == id && owned(labels.get(i), user)) {
                    labels.set(i, labelFromUpload(body(ex), id, user));
                    return envelope(200, "修改成功", labels.get(i));
                }
            return envelope(404, "标签不存在", null);
        }
        if (path.startsWith(B + "user/logout/") && seg[0].equals("POST")) {
            tokens.remove(token(ex));
            return envelope(200, "已退出", null);
        }
        if (path.startsWith(B + "user/") && seg[0].equals("DELETE")) {
            long id = Long.parseLong(path.substring((B + "user/").length()));
            if (user == null || user.get("id").getAsLong() != id) return envelope(401, "请先登录", null);
            users.remove(user);
            labels.removeIf(l -> owned(l, user));
            tokens.values().removeIf(v -> v == id);
            return envelope(200, "账号已注销", null);
        }
        return null;
    }

    // ---- users and codes

    private JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextUserId++);
        u.addProperty("telephone", phone);
        u.addProperty("roleName", "普通用户");
        users.add(u);
        return u;
    }

    private JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id").getAsLong());
        JsonObject d = new JsonObject();
        d.addProperty("userName", str(u, "telephone"));
        d.addProperty("token", token);
        d.addProperty("roleName", str(u, "roleName"));
        d.addProperty("userId", u.get("id").getAsLong());
        return envelope(200, "登录成功", d);
    }

    private JsonObject sms(String purpose, JsonObject b) {
        String phone = str(b, "telephone");
        if (phone.isEmpty()) return envelope(400, "手机号为空", null);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        System.out.println("[stand-in server] SMS code for " + phone + " (" + purpose + "): " + code);
        return envelope(200, "验证码已发送", null);
    }

    private boolean checkCode(String purpose, String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(purpose + ":" + phone))) return false;
        codes.remove(purpose + ":" + phone);
        return true;
    }

    private String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        return t == null ? null : t.startsWith("Bearer ") ? t.substring(7) : t;
    }

    private JsonObject tokenUser(HttpExchange ex) {
        Long id = tokens.get(token(ex));
        if (id == null) return null;
        for (JsonObject u : users) if (u.get("id").getAsLong() == id) return u;
        return null;
    }

    private static boolean owned(JsonObject label, JsonObject user) {
        return label.get("userId").getAsLong() == user.get("id").getAsLong();
    }

    /** Stores an upload under the names the list screens read (notes S13: name/width/height/picturePath/machine). */
    private static JsonObject labelFromUpload(JsonObject b, int id, JsonObject user) {
        String[][] names = {{"name", "labelName"}, {"width", "labelWidth"}, {"height", "labelLength"}, {"picturePath", "picture"}, {"machine", "deviceType"}};
        for (String[] n : names) if (b.has(n[0])) b.add(n[1], b.remove(n[0]));
        b.addProperty("id", id);
        b.addProperty("userId", user.get("id").getAsLong());
        return b;
    }

    // ---- seed data

    private List<JsonObject> seedList(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) {
            JsonObject o = resolve(e).getAsJsonObject();
            if (filter.test(o)) out.add(o);
        }
        return out;
    }

    /** A copy of a seed element where "@/x" becomes an absolute URL of this server and a template's JSON "value" becomes a string. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@/"))
            return new JsonPrimitive(root + e.getAsString().substring(2));
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
                o.add(m.getKey(), m.getKey().equals("value") && !m.getValue().isJsonPrimitive()
                        ? new JsonPrimitive(gson.toJson(resolve(m.getValue()))) : resolve(m.getValue()));
            return o;
        }
        return e;
    }

    /** The category tree of one type, names in the asked language (english when a name lacks it). */
    private JsonArray categories(String type, String lang) {
        JsonArray out = new JsonArray();
        for (JsonObject c : seedList("categories", x -> str(x, "categoryType").equals(type) && !x.has("parentId"))) {
            JsonObject top = category(c, 1, 0, lang);
            JsonArray children = new JsonArray();
            for (JsonObject s : seedList("categories", x -> x.has("parentId") && x.get("parentId").equals(c.get("id"))))
                children.add(category(s, 2, c.get("id").getAsInt(), lang));
            top.addProperty("haveSub", children.size() > 0 ? "1" : "0");
            top.add("children", children);
            out.add(top);
        }
        return out;
    }

    private static JsonObject category(JsonObject c, int level, int parentId, String lang) {
        JsonObject o = new JsonObject();
        JsonObject names = c.getAsJsonObject("name");
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("name", (names.has(lang) ? names.get(lang) : names.get("english")).getAsString());
        o.addProperty("level", level);
        o.addProperty("parentId", parentId);
        o.addProperty("upCategoryId", parentId);
        o.addProperty("haveSub", "0");
        o.addProperty("language", lang);
        o.add("children", new JsonArray());
        return o;
    }

    /** True when no category is asked (null/empty/0/-1), or the item's category is it or one of its children. */
    private boolean inCategory(JsonObject item, String cat) {
        if (noFilter(cat)) return true;
        String own = str(item, "categoryId");
        if (own.equals(cat)) return true;
        JsonObject c = first(seedList("categories", x -> str(x, "id").equals(own)));
        return c != null && str(c, "parentId").equals(cat);
    }

    private List<JsonObject> catalog(Map<String, String> q) {
        String machine = q.get("machineId"), from = q.get("from"), to = q.get("to");
        JsonObject device = noFilter(machine) ? null : first(seedList("devices", x -> str(x, "id").equals(machine)));
        return seedList("templates", x -> inCategory(x, q.get("categoryId"))
                && (noFilter(machine) || device != null && str(x, "deviceType").equals(str(device, "name")))
                && (noFilter(from) || x.get("labelWidth").getAsInt() >= Integer.parseInt(from))
                && (noFilter(to) || x.get("labelWidth").getAsInt() <= Integer.parseInt(to)));
    }

    private static boolean nameMatches(JsonObject t, String name) {
        if (name == null || name.isEmpty()) return false;
        String n = name.toLowerCase();
        return str(t, "labelName").toLowerCase().contains(n) || str(t, "labelEnglish").toLowerCase().contains(n);
    }

    private static boolean noFilter(String v) {
        return v == null || v.isEmpty() || v.equals("0") || v.equals("-1");
    }

    // ---- files

    private JsonObject upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return envelope(400, "不是 multipart 请求", null);
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = readAll(ex.getRequestBody());
        JsonArray list = new JsonArray();
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int headStart = pos + boundary.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, boundary, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int fn = head.indexOf("filename=\"");
            if (fn >= 0) {
                String name = Paths.get(head.substring(fn + 10, head.indexOf('"', fn + 10))).getFileName().toString();
                String key = "upload/" + UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "_" + name;
                Files.createDirectories(uploadDir.resolve("upload"));
                Files.write(uploadDir.resolve(key), java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2));
                JsonObject f = new JsonObject();
                f.addProperty("fileKey", key);
                f.addProperty("url", root + "files/" + key);
                list.add(f);
            }
            pos = next;
        }
        return data("fileUploadResponseList", list);
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        Path p = key.startsWith("fonts/") ? FONTS.resolve(key.substring(6)).normalize() : uploadDir.resolve(key).normalize();
        if (!Files.isRegularFile(p)) p = seedDir.resolve("files").resolve(key).normalize();
        if (!(p.startsWith(uploadDir) || p.startsWith(seedDir.resolve("files")) || p.startsWith(FONTS)) || !Files.isRegularFile(p)) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(p.getFileName().toString());
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(p));
    }

    // ---- plumbing

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject data(String field, JsonArray items) {
        JsonObject d = new JsonObject();
        d.add(field, items);
        return envelope(200, "success", d);
    }

    /** One page of items (page 0 and 1 are both the first page), with totalCount when asked. */
    private static JsonObject list(String field, List<JsonObject> all, Map<String, String> q, boolean withTotal) {
        int size = q.containsKey("size") ? Integer.parseInt(q.get("size")) : all.size();
        int page = q.containsKey("page") ? Math.max(1, Integer.parseInt(q.get("page"))) : 1;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject r = data(field, items);
        if (withTotal) r.getAsJsonObject("data").addProperty("totalCount", all.size());
        return r;
    }

    private static JsonObject find(List<JsonObject> list, String field, String value) {
        for (JsonObject o : list) if (!value.isEmpty() && str(o, field).equals(value)) return o;
        return null;
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String str(Map<String, String> q, String key) {
        return q.getOrDefault(key, "");
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) return d;
        }
        return 0;
    }

    private JsonObject body(HttpExchange ex) throws IOException {
        String s = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

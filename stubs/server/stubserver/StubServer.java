/*
 * Stands in for the app's backend, which can't be had: the REST API the app reaches at https://api.example/
 * (http/ApiService.kt), the file and APK hosts, and the push socket at wss://push.example/socket.io/
 * (sockets/WSManager.kt). Not part of the app: a test-side server on 127.0.0.1 built on OkHttp's MockWebServer.
 * State lives in memory, seeded from seed.json; every answer is projected onto the field list of the app's
 * response bean (shapes.json), so each field is present ("" / 0 / false / [] when empty).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubServer implements Closeable {
    interface Route { JsonElement run(Call c); }

    /** A refused request: HTTP 200 with this code and message. */
    static final class Refused extends RuntimeException {
        final String code;
        Refused(String code, String msg) { super(msg); this.code = code; }
    }

    /** One API call: parsed body, caller, and what to answer besides the data. */
    static final class Call {
        RecordedRequest req; JsonElement raw = new JsonObject(); JsonObject b = new JsonObject();
        JsonObject u; String token = ""; String code = "0"; String msg = "操作成功"; MockResponse out;
    }

    static final String CONFIG = "basicdata/base/config/getByGroupCode/";
    static final String[] PUBLIC = {"uc/account/login", "uc/account/smsLogin", "uc/account/register",
            "uc/account/forgetPwd", "uc/account/checkRegister", "uc/account/checkNotRegister",
            "uc/account/refreshToken", "open/sms/send/sendSMS"};

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final MockWebServer http = new MockWebServer();
    MockWebServer https;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, JsonArray> tables = new HashMap<>();
    JsonObject seed, shapes;
    final Map<String, String[]> sessions = new HashMap<>(); // access token -> {userId, expiresAtMillis, refreshToken}
    final Map<String, String[]> refreshTokens = new HashMap<>(); // refresh token -> {userId, expiresAtMillis}
    final Map<String, String[]> sms = new HashMap<>(); // phone -> {code, type, sentAtMillis}
    final Map<String, List<WebSocket>> sockets = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String[]> faults = new HashMap<>(); // path -> {httpStatus, code, msg} for its next call
    final SecureRandom random = new SecureRandom();
    long tokenTtlMillis, seq = 1000;
    String base;
    private static KeyStore tlsKeys;

    // ------------------------------------------------------------------ lifecycle

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http.setDispatcher(s.dispatcher(s.http));
            s.http.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
        s.base = "http://127.0.0.1:" + s.http.getPort() + "/";
        s.tokenTtlMillis = TimeUnit.SECONDS.toMillis(Long.getLong("stubserver.tokenTtlSeconds", 7200));
        try {
            s.load();
            s.defineRoutes();
        } catch (RuntimeException e) {
            s.close();
            throw e;
        }
        return s;
    }

    public String baseUrl() { return base; }

    /** Prefix of the push socket URL; the app appends firmId/userId/... query parameters. */
    public String pushUrl() { return "ws://127.0.0.1:" + http.getPort() + "/socket.io/"; }

    public int port() { return http.getPort(); }

    @Override
    public void close() {
        synchronized (sockets) {
            for (List<WebSocket> l : sockets.values()) for (WebSocket w : l) w.close(1001, "server closing");
            sockets.clear();
        }
        try { http.shutdown(); } catch (IOException ignored) { }
        try { if (https != null) https.shutdown(); } catch (IOException ignored) { }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server: " + s.baseUrl() + "  push: " + s.pushUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::close));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ test helpers

    /** Sends a push frame to every open socket of the user; returns how many sockets got it. */
    public int push(String userId, String type, String contentJson) {
        String frame = frame(type, contentJson);
        synchronized (this) {
            JsonObject rec = new JsonObject();
            rec.addProperty("id", nextId("P"));
            rec.addProperty("userId", userId);
            rec.addProperty("type", type);
            rec.addProperty("content", contentJson);
            rec.addProperty("createTime", now());
            table0("pushRecords").add(rec);
        }
        int n = 0;
        synchronized (sockets) {
            for (WebSocket w : sockets.getOrDefault(userId, new ArrayList<>())) if (w.send(frame)) n++;
        }
        log("push " + type + " -> user " + userId + " (" + n + " socket(s)): " + (contentJson.length() > 120 ? contentJson.substring(0, 120) + "..." : contentJson));
        return n;
    }

    /** A socket.io event frame: ["push", {type, content}]. */
    String frame(String type, String content) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.addProperty("content", content);
        JsonArray frame = new JsonArray();
        frame.add("push");
        frame.add(msg);
        return "42" + gson.toJson(frame);
    }

    public String lastSmsCode(String phone) {
        synchronized (this) { String[] e = sms.get(phone); return e == null ? null : e[0]; }
    }

    /** Number of push sockets the user has open now. */
    public int socketCount(String userId) {
        synchronized (sockets) { return sockets.getOrDefault(userId, new ArrayList<>()).size(); }
    }

    public boolean awaitSocket(String userId, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (socketCount(userId) == 0) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
        return true;
    }

    /** Closes every open push socket normally. */
    public void closeSockets() {
        List<WebSocket> open = new ArrayList<>();
        synchronized (sockets) {
            for (List<WebSocket> l : sockets.values()) open.addAll(l);
            sockets.clear();
        }
        for (WebSocket w : open) w.close(1000, "closed");
    }

    /** Makes the user's access tokens (all users' when null) expire now; refresh tokens stay valid. */
    public synchronized void expireTokens(String userId) {
        for (String[] s : sessions.values()) if (userId == null || userId.equals(s[0])) s[1] = "0";
    }

    /** Ends the user's sessions (all users' when null): access and refresh tokens both stop working. */
    public synchronized void revokeSessions(String userId) {
        sessions.values().removeIf(v -> {
            if (userId != null && !userId.equals(v[0])) return false;
            refreshTokens.remove(v[2]);
            return true;
        });
    }

    /** Makes the next call of an API path answer with this HTTP status and envelope instead of running. */
    public synchronized void failNext(String path, int httpStatus, String code, String msg) {
        faults.put(path, new String[]{String.valueOf(httpStatus), code, msg});
    }

    public synchronized void setTokenTtlMillis(long ms) { tokenTtlMillis = ms; }

    /** A copy of a state table (users, orders, attachments, fees, wallets, ...). */
    public synchronized JsonArray table(String name) { return table0(name).deepCopy(); }

    /** Publishes a new order on a channel ("grab", "pool" or "fleet") and pushes it; returns its id. */
    public synchronized String publish(String channel, JsonObject order) { return publish0(channel, order); }

    /** Sets the value of one item of a config group (e.g. APP_PUBLISH / ANDROID_VERSION_CODE); returns the old value. */
    public synchronized String setConfig(String group, String itemName, String value) {
        for (JsonElement e : seed.getAsJsonObject("configGroups").getAsJsonObject(group).getAsJsonArray("baseComConfigDetailVOList")) {
            JsonObject item = e.getAsJsonObject();
            if (itemName.equals(s(item, "itemName"))) {
                String old = s(item, "itemValue");
                item.addProperty("itemValue", value);
                return old;
            }
        }
        throw new IllegalArgumentException("no config item " + group + "/" + itemName);
    }

    // ------------------------------------------------------------------ seed, shapes, projection

    void load() {
        String text = read("seed.json");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        text = text.replace("${base}", base).replace("${month}", new SimpleDateFormat("yyyy-MM").format(new Date()))
                .replace("${today}", day.format(new Date()))
                .replace("${tomorrow}", day.format(new Date(System.currentTimeMillis() + 86_400_000L)));
        seed = JsonParser.parseString(text).getAsJsonObject();
        shapes = JsonParser.parseString(read("shapes.json")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tables").entrySet())
            tables.put(e.getKey(), e.getValue().getAsJsonArray());
        for (JsonObject o : rows("orders")) derive(o);
    }

    String read(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException ignored) { }
        List<File> dirs = new ArrayList<>();
        if (System.getProperty("stubserver.dir") != null) dirs.add(new File(System.getProperty("stubserver.dir")));
        dirs.add(new File("stubs/server/stubserver"));
        try {
            File f = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; f != null; f = f.getParentFile()) dirs.add(new File(f, "stubs/server/stubserver"));
        } catch (Exception ignored) { }
        for (File d : dirs) {
            File f = new File(d, name);
            if (f.isFile()) {
                try (InputStream in = new FileInputStream(f)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
                catch (IOException ignored) { }
            }
        }
        throw new IllegalStateException("stubserver: " + name + " not found (set -Dstubserver.dir)");
    }

    /** The value projected onto a shape: "@Bean", ["@Bean"], [] (plain list), {} (free object) or a default. */
    JsonElement view(JsonElement v, JsonElement shape) {
        if (v == null) v = JsonNull.INSTANCE;
        if (shape.isJsonPrimitive() && shape.getAsString().startsWith("@")) {
            JsonObject fields = shapes.getAsJsonObject(shape.getAsString().substring(1)), src = v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> f : fields.entrySet()) out.add(f.getKey(), view(src.get(f.getKey()), f.getValue()));
            return out;
        }
        if (shape.isJsonArray()) {
            JsonArray out = new JsonArray();
            if (v.isJsonArray()) for (JsonElement e : v.getAsJsonArray())
                out.add(shape.getAsJsonArray().size() > 0 ? view(e, shape.getAsJsonArray().get(0)) : e.deepCopy());
            return out;
        }
        if (shape.isJsonObject()) return v.isJsonNull() ? new JsonObject() : v.deepCopy();
        if (!v.isJsonPrimitive()) return shape.deepCopy();
        JsonPrimitive want = shape.getAsJsonPrimitive(), have = v.getAsJsonPrimitive();
        if (want.isNumber() && !have.isNumber()) {
            try {
                double d = Double.parseDouble(have.getAsString());
                return want.getAsString().contains(".") ? new JsonPrimitive(d) : new JsonPrimitive((long) d);
            } catch (NumberFormatException e) { return want.deepCopy(); }
        }
        if (want.isBoolean() && !have.isBoolean()) return new JsonPrimitive(have.getAsString().equals("true") || have.getAsString().equals("1"));
        return want.isString() && !have.isString() ? new JsonPrimitive(have.getAsString()) : have.deepCopy();
    }

    JsonObject view(JsonObject v, String bean) { return view(v, new JsonPrimitive("@" + bean)).getAsJsonObject(); }

    JsonArray views(List<JsonObject> rows, String bean) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) out.add(view(r, bean));
        return out;
    }

    /** One page of rows as {records,total,size,current,pages}; current/size come from the body (defaults 1/20). */
    JsonObject page(List<JsonObject> rows, JsonObject b, String bean) {
        int size = Math.max(1, num(b, "size", 20)), current = Math.max(1, num(b, "current", 1));
        JsonObject p = new JsonObject();
        p.add("records", views(rows.subList(Math.min(rows.size(), (current - 1) * size), Math.min(rows.size(), current * size)), bean));
        p.addProperty("total", rows.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", (rows.size() + size - 1) / size);
        return p;
    }

    // ------------------------------------------------------------------ small helpers

    JsonArray table0(String name) { return tables.computeIfAbsent(name, k -> new JsonArray()); }

    List<JsonObject> rows(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table0(table)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows(table)) if (value.equals(s(o, key))) l.add(o);
        return l;
    }

    JsonObject find(String table, String key, String value) {
        List<JsonObject> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject need(String table, String id) {
        JsonObject o = find(table, "id", id);
        if (o == null) throw refuse("100404", "记录不存在");
        return o;
    }

    void remove(String table, JsonObject o) { table0(table).remove(o); }

    JsonObject insert(String table, String prefix, JsonObject o) {
        if (s(o, "id").isEmpty()) o.addProperty("id", nextId(prefix));
        if (!o.has("createTime")) o.addProperty("createTime", now());
        table0(table).add(o);
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k, int dflt) {
        try { return (int) Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return dflt; }
    }

    static double dbl(String v) {
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static boolean bool(JsonObject o, String k) { return "true".equals(s(o, k)) || "1".equals(s(o, k)); }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : arr(o, k)) l.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return l;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** Copies the given keys (all when none given) from src into dst, skipping absent/null ones. */
    static JsonObject merge(JsonObject dst, JsonObject src, String... keys) {
        if (keys.length == 0) keys = src.keySet().toArray(new String[0]);
        for (String k : keys) if (src.has(k) && !src.get(k).isJsonNull() && !k.equals("id")) dst.add(k, src.get(k).deepCopy());
        return dst;
    }

    static Refused refuse(String code, String msg) { return new Refused(code, msg); }

    synchronized String nextId(String prefix) { return prefix + (++seq); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String money(double v) { return String.format("%.2f", v); }

    /** DEncryptUtil.encode is Base64 (NO_WRAP) of the UTF-8 text. */
    static String dec(String v) {
        try { return new String(Base64.getDecoder().decode(v.trim()), StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { return v; }
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b).replace('-', 'x').replace('_', 'y');
    }

    static void log(String s) { System.out.println("[stubserver] " + s); }

    // ------------------------------------------------------------------ HTTP plumbing

    Dispatcher dispatcher(MockWebServer owner) {
        return new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                try { while (owner.takeRequest(0, TimeUnit.MILLISECONDS) != null) { /* keep memory flat */ } }
                catch (InterruptedException ignored) { }
                try {
                    return serve(r);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return json(500, envelope("500", "服务器异常: " + t, JsonNull.INSTANCE));
                }
            }
        };
    }

    MockResponse json(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json;charset=UTF-8").setBody(gson.toJson(body));
    }

    static JsonObject envelope(String code, String msg, JsonElement data) { return obj("code", code, "msg", msg, "data", data); }

    MockResponse serve(RecordedRequest r) throws Exception {
        String path = r.getRequestUrl().encodedPath().substring(1);
        if (path.startsWith("socket.io")) return socket(r);
        if (path.startsWith("files/")) return file(path);
        if (path.startsWith("download/")) return apk();
        if (path.startsWith("h5/")) return h5(r, path);
        if (path.startsWith("admin/")) return admin(r, path);
        Route route = routes.get(path.startsWith(CONFIG) ? CONFIG : path);
        if (route == null) return json(404, envelope("404", "接口不存在: " + path, JsonNull.INSTANCE));
        Call c = new Call();
        c.req = r;
        String type = r.getHeader("Content-Type") == null ? "" : r.getHeader("Content-Type");
        if (!type.startsWith("multipart") && r.getBodySize() > 0) {
            c.raw = JsonParser.parseString(r.getBody().clone().readUtf8());
            if (c.raw.isJsonObject()) c.b = c.raw.getAsJsonObject();
        }
        synchronized (this) {
            String[] fault = faults.remove(path);
            if (fault != null) return json(Integer.parseInt(fault[0]), envelope(fault[1], fault[2], JsonNull.INSTANCE));
            boolean open = path.startsWith(CONFIG);
            for (String p : PUBLIC) open |= p.equals(path);
            if (!open) {
                String auth = r.getHeader("Authorization") == null ? "" : r.getHeader("Authorization");
                c.token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
                String[] sess = sessions.get(c.token);
                c.u = sess == null || Long.parseLong(sess[1]) < System.currentTimeMillis() ? null : find("users", "id", sess[0]);
                if (c.u == null) return json(401, envelope("401", "登录过期", JsonNull.INSTANCE));
            }
            try {
                JsonElement data = route.run(c);
                return c.out != null ? c.out : json(200, envelope(c.code, c.msg, data == null ? JsonNull.INSTANCE : data));
            } catch (Refused e) {
                log("refused " + path + ": " + e.code + " " + e.getMessage());
                return json(200, envelope(e.code, e.getMessage(), JsonNull.INSTANCE));
            }
        }
    }

    /**
     * Every request under socket.io/ is answered as a WebSocket upgrade. The HTTP long-polling
     * transport that an Engine.IO server also offers is not served here, so only a client that
     * opens the socket directly over WebSocket connects.
     */
    MockResponse socket(RecordedRequest r) {
        final String userId = r.getRequestUrl().queryParameter("userId") == null ? "" : r.getRequestUrl().queryParameter("userId");
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) {
                synchronized (sockets) { sockets.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(ws); }
                // The pingInterval and pingTimeout sent in this handshake are never enforced here:
                // a socket that goes silent stays open. An Engine.IO server drops a client that
                // misses its heartbeat.
                ws.send("0{\"sid\":\"" + token() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000}");
                ws.send("40");
                log("socket open for user " + userId);
                JsonObject u;
                synchronized (StubServer.this) { u = find("users", "id", userId); }
                if (u != null) ws.send(frame("IM_UNREAD_COUNT", String.valueOf(num(u, "imUnread", 0)))); // the count pushed at login may come before this socket
            }
            // The only client frame answered is the ping "2", which gets "3". Every other frame is
            // ignored, including socket.io event and disconnect packets, which a socket.io server
            // acts on. This server also never sends a ping of its own.
            @Override public void onMessage(WebSocket ws, String text) { if (text.equals("2")) ws.send("3"); }
            @Override public void onClosing(WebSocket ws, int code, String reason) { drop(ws); ws.close(1000, null); }
            @Override public void onClosed(WebSocket ws, int code, String reason) { drop(ws); }
            @Override public void onFailure(WebSocket ws, Throwable t, Response response) { drop(ws); }
            void drop(WebSocket ws) { synchronized (sockets) { sockets.getOrDefault(userId, new ArrayList<>()).remove(ws); } }
        });
    }

    MockResponse file(String path) {
        String id = path.split("/")[1];
        byte[] data;
        String name;
        synchronized (this) {
            data = files.get(id);
            JsonObject a = find("attachments", "id", id);
            name = a == null ? "" : s(a, "fileName");
        }
        if (data == null) return new MockResponse().setResponseCode(404).setBody("no such file");
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(data));
    }

    MockResponse apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The download is a zip holding a text file and 64 KiB of seeded random bytes named
        // classes.dex. It has no AndroidManifest.xml and no signature, so Android's package
        // installer refuses it, unlike a real APK; only the download and its content type look
        // like one.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Package served by the stub server; APP_PUBLISH version " + s(configItem("APP_PUBLISH", "ANDROID_VERSION_CODE"), "itemValue")
                    + "\n").getBytes(StandardCharsets.UTF_8));
            byte[] payload = new byte[64 * 1024];
            new java.util.Random(1).nextBytes(payload);
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(payload);
        }
        return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(new Buffer().write(bytes.toByteArray()));
    }

    /** Web pages the app opens in a web view (IM, team chat, e-sign). Opening the auth/sign page completes it. */
    MockResponse h5(RecordedRequest r, String path) {
        String userId = r.getRequestUrl().queryParameter("userId");
        synchronized (this) {
            JsonObject u = userId == null ? null : find("users", "id", userId);
            if (u != null && path.equals("h5/auth")) {
                u.addProperty("realNameVerify", 2);
                if (!u.has("esign")) u.add("esign", obj("psnIdCardNum", "4403001990010" + s(u, "phone").substring(6)));
            }
            if (u != null && path.equals("h5/sign")) u.addProperty("onlineSignFlag", 2);
        }
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody("<html><body><h3>" + path + "</h3><p>" + r.getRequestUrl().query() + "</p></body></html>");
    }

    MockResponse admin(RecordedRequest r, String path) {
        JsonObject b = r.getBodySize() > 0 ? JsonParser.parseString(r.getBody().clone().readUtf8()).getAsJsonObject() : new JsonObject();
        JsonElement data = JsonNull.INSTANCE;
        try {
            switch (path) {
                case "admin/push":
                    JsonElement content = b.get("content");
                    data = new JsonPrimitive(push(s(b, "userId"), s(b, "type"), content == null || content.isJsonNull() ? ""
                            : content.isJsonPrimitive() ? content.getAsString() : gson.toJson(content)));
                    break;
                case "admin/sms":
                    data = new JsonPrimitive(String.valueOf(lastSmsCode(r.getRequestUrl().queryParameter("phone"))));
                    break;
                case "admin/expire":
                    expireTokens(b.has("userId") ? s(b, "userId") : null);
                    break;
                case "admin/revoke":
                    revokeSessions(b.has("userId") ? s(b, "userId") : null);
                    break;
                case "admin/fault":
                    failNext(s(b, "path"), num(b, "status", 200), s(b, "code"), s(b, "msg"));
                    break;
                case "admin/publish":
                    data = new JsonPrimitive(publish(s(b, "channel"), b.getAsJsonObject("order")));
                    break;
                case "admin/settle":
                    synchronized (this) { data = new JsonPrimitive(settleBids(need("orders", s(b, "id")))); }
                    break;
                case "admin/patch":
                    synchronized (this) { merge(need(s(b, "table"), s(b, "id")), b.getAsJsonObject("set")); }
                    break;
                case "admin/table":
                    data = table(r.getRequestUrl().queryParameter("name"));
                    break;
                default:
                    return json(404, envelope("404", "no admin call " + path, JsonNull.INSTANCE));
            }
        } catch (Refused e) {
            return json(200, envelope(e.code, e.getMessage(), JsonNull.INSTANCE));
        }
        return json(200, envelope("0", "ok", data));
    }

    // ------------------------------------------------------------------ domain helpers

    JsonObject byPhone(String phone) {
        for (JsonObject u : rows("users")) if (!phone.isEmpty() && (phone.equals(s(u, "phone")) || phone.equals(s(u, "username")))) return u;
        return null;
    }

    int fvt(JsonObject u) { return num(u, "firmVerifyType", 1); }

    boolean firmStaff(JsonObject u) { int t = fvt(u); return t != 1 && t != 6 && !s(u, "firmId").isEmpty(); }

    JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        JsonArray names = new JsonArray(), codes = new JsonArray();
        for (String id : strs(u, "roleIds")) {
            JsonObject role = find("roles", "id", String.valueOf((int) dbl(id)));
            if (role != null) { names.add(s(role, "roleName")); codes.add(s(role, "roleCode")); }
        }
        v.add("roleNames", names);
        v.add("roleCodes", codes);
        return view(v, "UserBean");
    }

    JsonObject login(JsonObject u) {
        List<String> old = new ArrayList<>();
        for (Map.Entry<String, String[]> e : sessions.entrySet()) if (e.getValue()[0].equals(s(u, "id"))) old.add(e.getKey());
        if (!old.isEmpty()) push(s(u, "id"), "KILL", "您的账号已在其他设备登录，请重新登录");
        for (String t : old) refreshTokens.remove(sessions.remove(t)[2]);
        return issue(s(u, "id"));
    }

    JsonObject issue(String userId) {
        String refresh = token();
        refreshTokens.put(refresh, new String[]{userId, String.valueOf(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7))});
        return issue(userId, refresh);
    }

    JsonObject issue(String userId, String refresh) {
        String access = token();
        sessions.put(access, new String[]{userId, String.valueOf(System.currentTimeMillis() + tokenTtlMillis), refresh});
        return obj("accessToken", access, "refreshToken", refresh, "expiresIn", String.valueOf(tokenTtlMillis / 1000));
    }

    void sendSms(String phone, String type) {
        // No text message is sent. The six-digit code goes only to the log and to the sms map,
        // where lastSmsCode and the admin/sms call read it back.
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new String[]{code, type, String.valueOf(System.currentTimeMillis())});
        log("SMS " + type + " to " + phone + ": code " + code);
    }

    void checkSms(String phone, String code, String type) {
        String[] e = sms.get(phone);
        if (e == null || !e[0].equals(code) || (!type.isEmpty() && !type.equals(e[1]))
                || System.currentTimeMillis() - Long.parseLong(e[2]) > TimeUnit.MINUTES.toMillis(5))
            throw refuse("100003", "验证码错误或已过期");
    }

    JsonObject configItem(String group, String item) {
        JsonObject g = seed.getAsJsonObject("configGroups").getAsJsonObject(group);
        for (JsonElement e : arr(g, "baseComConfigDetailVOList")) if (item.equals(s(e.getAsJsonObject(), "itemName"))) return e.getAsJsonObject();
        return new JsonObject();
    }

    void attach(List<String> ids, String bizId) {
        for (String id : ids) {
            JsonObject a = find("attachments", "id", id);
            if (a != null && s(a, "bizId").isEmpty()) a.addProperty("bizId", bizId);
        }
    }

    JsonObject wallet(JsonObject u) {
        JsonObject w = find("wallets", "supplierId", s(u.getAsJsonObject("supplierInfo"), "id"));
        if (w == null) throw refuse("120000", "账户不存在");
        return w;
    }

    void checkPayPassword(JsonObject w, String encoded) {
        if (s(w, "payPassword").isEmpty()) throw refuse("120002", "请先设置支付密码");
        if (!s(w, "payPassword").equals(dec(encoded))) throw refuse("120001", "支付密码错误");
    }

    // ---- orders

    /** Fills the fields the app reads that follow from others (region names, next track node, ...). */
    void derive(JsonObject o) {
        JsonArray from = arr(o, "consigner"), to = arr(o, "consignee");
        JsonObject first = from.size() > 0 ? from.get(0).getAsJsonObject() : new JsonObject();
        JsonObject last = to.size() > 0 ? to.get(to.size() - 1).getAsJsonObject() : new JsonObject();
        for (String k : new String[]{"Region", "RegionName", "Address", "Name", "Mobile"}) {
            o.addProperty("consigner" + k, s(first, "consigner" + k));
            o.addProperty("consignee" + k, s(last, "consignee" + k));
        }
        o.addProperty("simpleConsignerRegionName", last(s(first, "consignerRegionName")));
        o.addProperty("simpleConsigneeRegionName", last(s(last, "consigneeRegionName")));
        o.addProperty("loadingAddressCount", String.valueOf(from.size()));
        o.addProperty("orderId", s(o, "sysOrderNo"));
        JsonArray names = new JsonArray();
        for (JsonElement e : from) names.add(s(e.getAsJsonObject(), "consignerRegionName"));
        o.add("consignerRegionNames", names);
        o.add("location", merge(obj("address", s(first, "consignerAddress")), first.has("location") ? first.getAsJsonObject("location") : new JsonObject()));
        int latest = num(o, "latestOperateCode", 0);
        JsonObject next = null, done = null;
        for (JsonElement e : seed.getAsJsonArray("trackNodes")) {
            JsonObject n = e.getAsJsonObject();
            if (num(n, "operateCode", 0) == latest) done = n;
            if (next == null && num(n, "operateCode", 0) > latest) next = n;
        }
        JsonObject op = next == null ? obj("operateCode", latest, "operateName", "已完成") : next.deepCopy();
        op.remove("status");
        op.addProperty("latestOperateCode", latest);
        op.addProperty("latestOperateName", done == null ? "" : s(done, "operateName"));
        o.add("trackedOperate", op);
        o.addProperty("operateCode", num(op, "operateCode", 0));
        o.addProperty("operateName", s(op, "operateName"));
        o.addProperty("operateAttachmentType", s(op, "operateAttachmentType"));
    }

    static String last(String regionName) {
        String[] p = regionName.split("[/ ]");
        return p.length == 0 ? "" : p[p.length - 1];
    }

    JsonObject order(String id) {
        JsonObject o = find("orders", "id", id);
        if (o == null) throw refuse("100404", "订单不存在");
        return o;
    }

    boolean mine(JsonObject u, JsonObject o) {
        return s(u, "id").equals(s(o, "driverUserId")) || s(u, "id").equals(s(o, "hkDriverUserId"))
                || firmStaff(u) && s(u, "firmId").equals(s(o, "firmId"));
    }

    JsonObject myOrder(JsonObject u, String id) {
        JsonObject o = order(id);
        if (!mine(u, o)) throw refuse("100403", "无权查看该订单");
        return o;
    }

    boolean open(JsonObject o, String channel) { return channel.equals(s(o, "channel")) && num(o, "status", 0) == 100; }

    void assign(JsonObject o, JsonObject u) {
        o.addProperty("status", 200);
        o.addProperty("driverUserId", s(u, "id"));
        o.addProperty("driverUserCode", s(u, "userCode"));
        o.addProperty("inlandDriver", s(u, "name"));
        if (!firmStaff(u)) o.addProperty("hkDriver", s(u, "name")); // a driver who takes an order drives both legs
        o.addProperty("firmId", s(u, "firmId"));
        o.addProperty("supplierId", s(u.getAsJsonObject("supplierInfo"), "id"));
        o.addProperty("receivingName", s(u, "name"));
        o.addProperty("receivingTime", now());
    }

    /** The grab-list row as this user sees it (own offer, remaining edits, bidder count). */
    JsonObject grabView(JsonObject o, JsonObject u) {
        JsonObject v = o.deepCopy();
        int bidders = arr(o, "bids").size(), limit = num(configItem("USER_BID_CONFIG", "MAX_EDIT_LIMIT"), "itemValue", 3);
        v.addProperty("editLimit", limit);
        v.addProperty("status", open(o, "grab") ? 0 : u != null && s(u, "id").equals(s(o, "driverUserId")) ? 3 : 4); // StatusEnum: not grabbed, won, lost
        for (JsonElement e : arr(o, "bids")) {
            JsonObject bid = e.getAsJsonObject();
            if (u != null && s(bid, "userId").equals(s(u, "id"))) {
                v.addProperty("showOfferPrice", s(bid, "offerPrice"));
                v.addProperty("currency", s(bid, "currency"));
                v.addProperty("bidTime", s(bid, "time"));
                v.addProperty("editLimit", limit - num(bid, "edits", 0));
            }
        }
        v.addProperty("orderGrabbingCountMessage", bool(o, "negotiationFlag") ? "已有" + bidders + "人参与竞价" : "");
        return view(v, "OrderGrabbingPageRecordsBean");
    }

    String publish0(String channel, JsonObject order) {
        JsonObject o = order.deepCopy();
        o.addProperty("channel", channel);
        o.addProperty("status", 100);
        if (s(o, "sysOrderNo").isEmpty()) o.addProperty("sysOrderNo", "TZ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + seq);
        insert("orders", "O", o);
        derive(o);
        for (JsonObject u : rows("users")) {
            if (channel.equals("grab") && (fvt(u) == 1 || fvt(u) == 6) && bool(u, "orderPushStatus"))
                push(s(u, "id"), "ORDER_PUSH", gson.toJson(grabView(o, u)));
            if (channel.equals("pool") && !where("expectLines", "userId", s(u, "id")).isEmpty())
                push(s(u, "id"), "CAR_SEARCH_FOR_GOODS_ORDER", gson.toJson(view(o, "CarSearchForGoodsPageRecordsBean")));
            if (channel.equals("fleet") && (fvt(u) == 3 || fvt(u) == 4 || fvt(u) == 0) && !s(u, "firmId").isEmpty())
                push(s(u, "id"), "FLEET_ORDER", gson.toJson(view(o, "FleetOrderPageRecordsBean")));
        }
        return s(o, "id");
    }

    /** Closes a negotiation: the lowest offer wins the order, the other bidders are told they lost. */
    String settleBids(JsonObject o) {
        if (!open(o, "grab") || arr(o, "bids").size() == 0) throw refuse("110001", "该订单没有可结算的竞价");
        JsonObject best = null;
        for (JsonElement e : arr(o, "bids"))
            if (best == null || dbl(s(e.getAsJsonObject(), "offerPrice")) < dbl(s(best, "offerPrice"))) best = e.getAsJsonObject();
        JsonObject winner = find("users", "id", s(best, "userId"));
        JsonObject won = grabView(o, winner);
        assign(o, winner);
        o.addProperty("amount", s(best, "offerPrice"));
        o.addProperty("driverCurrency", s(best, "currency"));
        push(s(winner, "id"), "NEGOTIATION_SUCCESS", "恭喜您，订单" + s(o, "sysOrderNo") + "竞价成功");
        push(s(winner, "id"), "ORDER_SNATCH_SUCCESS", gson.toJson(won));
        for (JsonElement e : arr(o, "bids"))
            if (e.getAsJsonObject() != best) push(s(e.getAsJsonObject(), "userId"), "ORDER_SNATCH_FAIL", gson.toJson(view(o, "OrderGrabbingPageRecordsBean")));
        return s(winner, "id");
    }

    List<JsonObject> visibleOrders(JsonObject u, JsonObject b) {
        List<String> states = strs(b, "statusArr");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows("orders")) {
            int st = num(o, "status", 0);
            boolean stateOk = states.isEmpty() ? st >= 200 : states.contains(String.valueOf(st));
            if (mine(u, o) && stateOk && s(o, "sysOrderNo").contains(s(b, "sysOrderNo"))) l.add(0, o);
        }
        return l;
    }

    JsonObject fleetDetail(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonArray fees = new JsonArray();
        for (JsonObject f : where("fees", "orderId", s(o, "id"))) fees.add(obj("amount", s(f, "originalAmount"), "costName", s(f, "costName")));
        v.add("feeList", fees);
        return view(v, "GetFleetOrderByIdBean");
    }

    JsonArray feeViews(JsonObject o, String bean) {
        JsonArray out = new JsonArray();
        if (o == null) return out;
        for (JsonObject f : where("fees", "orderId", s(o, "id"))) {
            JsonObject v = f.deepCopy();
            v.addProperty("currency", s(f, "originalCurrency"));
            v.addProperty("feeAmount", s(f, "originalAmount"));
            v.addProperty("orderAmount", s(f, "originalAmount"));
            v.addProperty("pricePrefix", s(f, "originalCurrency").equals("CNY") ? "¥" : "HK$");
            out.add(view(v, bean));
        }
        return out;
    }

    void credit(JsonObject o) {
        JsonObject w = find("wallets", "supplierId", s(o, "supplierId"));
        if (w == null) return;
        String key = s(o, "driverCurrency").equals("CNY") ? "rmbBalance" : "hkdBalance";
        w.addProperty(key, money(dbl(s(w, key)) + dbl(s(o, "amount"))));
    }

    JsonObject driver(JsonObject u, String id) {
        JsonObject d = need("drivers", id);
        if (!s(d, "firmId").equals(s(u, "firmId"))) throw refuse("100403", "无权操作该司机");
        return d;
    }

    JsonObject truck(JsonObject u, String id) {
        JsonObject t = need("trucks", id);
        if (!s(t, "firmId").equals(s(u, "firmId"))) throw refuse("100403", "无权操作该车辆");
        return t;
    }

    List<JsonObject> relatedTrucks(String driverId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : where("relations", "driverId", driverId)) { JsonObject t = find("trucks", "id", s(r, "truckId")); if (t != null) l.add(t); }
        return l;
    }

    /** Whether a truck type (by name) carries containers: the app's bill filter sends 柜车 or 吨车. */
    boolean chestTruck(String name) {
        for (JsonElement e : seed.getAsJsonObject("dropDown").getAsJsonArray("TRUCK_TYPE"))
            if (s(e.getAsJsonObject(), "name").equals(name)) return bool(e.getAsJsonObject(), "chestFlag");
        return false;
    }

    JsonObject line(JsonObject u, JsonObject b) {
        for (JsonObject l : where("lines", "firmId", s(u, "firmId")))
            if (s(l, "inlandCityCode").equals(s(b, "inlandCityCode")) && bool(l, "bridgeFlag") == bool(b, "bridgeFlag")) return l;
        return null;
    }

    JsonObject area(String code) {
        JsonObject a = find("areas", "code", code);
        return a == null ? new JsonObject() : a;
    }

    static final String[] AUDIT = {"未提交", "审核中", "审核通过", "审核驳回"};
    /** The app's RegularRouteStatusEnum codes for the four states above. */
    static final int[] AUDIT_CODE = {10, 20, 40, 30};

    /** Parses a multipart body into its text fields and its one file ("file" -> name, "file.bytes" -> bytes). */
    static Map<String, Object> multipart(RecordedRequest r) {
        Map<String, Object> parts = new HashMap<>();
        String type = r.getHeader("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = r.getBody().clone().readString(StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                parts.put(name.group(1), new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                parts.put(name.group(1) + ".bytes", bytes);
            } else parts.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
        return parts;
    }

    /** The TLS twin's key and self-signed certificate (alias "stub"), made once per process with the JDK's keytool. */
    static synchronized KeyStore tlsKeys() throws Exception {
        if (tlsKeys == null) {
            File ks = File.createTempFile("stubserver", ".p12");
            ks.delete();
            Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                    "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost",
                    "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-keystore", ks.getPath(), "-storetype", "PKCS12",
                    "-storepass", "stubpass", "-keypass", "stubpass").redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            p.waitFor(30, TimeUnit.SECONDS);
            KeyStore k = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(ks.toPath())) { k.load(in, "stubpass".toCharArray()); }
            ks.delete();
            tlsKeys = k;
        }
        return tlsKeys;
    }

    /**
     * For the host that runs the app: its https clients (Glide's image loads) trust the TLS twin's certificate, as a
     * phone trusts a real server's.
     */
    public static void trustOnThisHost() {
        try {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("stub", tlsKeys().getCertificate("stub"));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, tmf.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        } catch (Exception e) {
            throw new IllegalStateException("the host could not trust the replacement server's certificate", e);
        }
    }

    /** Base of the https:// URLs of stored files: a TLS twin of this server (self-signed), started on first use. */
    String fileBase() {
        if (https == null) {
            try {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(tlsKeys(), "stubpass".toCharArray());
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(kmf.getKeyManagers(), null, null);
                MockWebServer twin = new MockWebServer();
                twin.useHttps(ctx.getSocketFactory(), false);
                twin.setDispatcher(dispatcher(twin));
                twin.start(InetAddress.getByName("127.0.0.1"), 0);
                https = twin;
            } catch (Exception e) {
                log("no TLS twin (" + e + "); file URLs point at the plain port");
                return "https://127.0.0.1:" + http.getPort() + "/";
            }
        }
        return "https://127.0.0.1:" + https.getPort() + "/";
    }

    // ------------------------------------------------------------------ routes

    void route(String path, Route r) { routes.put(path, r); }

    void defineRoutes() {
        // ---- account
        route("uc/account/login", c -> {
            JsonObject u = byPhone(dec(s(c.b, "loginCode")));
            if (u == null) throw refuse("100001", "账号不存在");
            if (s(u, "password").isEmpty() || !s(u, "password").equals(dec(s(c.b, "password")))) throw refuse("100002", "账号或密码错误");
            merge(u, c.b, "phoneToken", "phoneType");
            return login(u);
        });
        route("uc/account/smsLogin", c -> {
            String phone = dec(s(c.b, "phone"));
            checkSms(phone, dec(s(c.b, "yzm")), "APP_P_LOGIN");
            JsonObject u = byPhone(phone);
            if (u == null) throw refuse("100001", "账号不存在");
            return login(u);
        });
        route("open/sms/send/sendSMS", c -> {
            String type = s(c.b, "smsTypeEnum");
            List<String> phones = strs(c.b, "mobileNos");
            if (phones.isEmpty() || !phones.get(0).matches("\\d{8,11}")) throw refuse("100006", "请输入正确的手机号");
            boolean known = byPhone(phones.get(0)) != null;
            if (type.equals("APP_P_REGISTER") && known) throw refuse("100004", "该手机号已注册");
            if ((type.equals("APP_P_LOGIN") || type.equals("APP_P_UPDATE_PASSWORD")) && !known) throw refuse("100005", "该手机号未注册");
            sendSms(phones.get(0), type);
            c.msg = "验证码已发送";
            return null;
        });
        route("uc/account/register", c -> {
            String phone = dec(s(c.b, "phone")), password = dec(s(c.b, "password"));
            checkSms(phone, dec(s(c.b, "yzm")), "APP_P_REGISTER");
            if (byPhone(phone) != null) throw refuse("100004", "该手机号已注册");
            if (password.length() < 6) throw refuse("100007", "密码至少6位");
            String n = nextId("");
            JsonObject u = insert("users", "U", obj("username", phone, "name", "司机" + phone.substring(phone.length() - 4), "nickname", "",
                    "userCode", "DR" + n, "phone", phone, "password", password, "mainAccount", true, "userType", 2, "firmId", "",
                    "firmName", "", "verifyStatus", 0, "userOrigin", 4, "status", 1, "firmVerified", false, "firmVerifyType", 1,
                    "orderPushStatus", true, "supplierInfo", obj("id", "S" + n, "code", "SUP" + n), "roleIds", new JsonArray(),
                    "realNameVerify", 0, "onlineSignFlag", 0, "driverAuditFlag", 0, "imUnread", 0));
            insert("wallets", "W", obj("userId", s(u, "id"), "supplierId", "S" + n, "supplierCode", "SUP" + n, "name", s(u, "name"),
                    "phone", phone, "currency", "HKD", "hkdBalance", "0.00", "rmbBalance", "0.00", "status", "1", "payPassword", ""));
            c.msg = "注册成功";
            return login(u);
        });
        route("uc/account/forgetPwd", c -> {
            String phone = dec(s(c.b, "phone"));
            checkSms(phone, dec(s(c.b, "yzm")), "APP_P_UPDATE_PASSWORD");
            JsonObject u = byPhone(phone);
            if (u == null) throw refuse("100005", "该手机号未注册");
            if (dec(s(c.b, "password")).length() < 6) throw refuse("100007", "密码至少6位");
            u.addProperty("password", dec(s(c.b, "password")));
            c.msg = "密码已修改";
            return null;
        });
        route("uc/account/checkRegister", c -> {
            if (byPhone(dec(s(c.b, "phone"))) != null) throw refuse("100004", "该手机号已注册");
            return null;
        });
        route("uc/account/checkNotRegister", c -> {
            if (byPhone(dec(s(c.b, "phone"))) == null) throw refuse("100005", "该手机号未注册");
            return null;
        });
        route("uc/account/refreshToken", c -> {
            String[] r = refreshTokens.get(s(c.b, "refreshToken"));
            if (r == null || Long.parseLong(r[1]) < System.currentTimeMillis() || find("users", "id", r[0]) == null) {
                c.code = "401";
                c.msg = "登录已失效";
                return obj("accessToken", "", "refreshToken", "", "expiresIn", "0");
            }
            c.msg = "刷新成功"; // the refresh token stays good, so calls that fail together can each refresh with it
            return issue(r[0], s(c.b, "refreshToken"));
        });
        route("uc/account/loginOut", c -> {
            String[] sess = sessions.remove(c.token);
            if (sess != null) { refreshTokens.remove(sess[2]); sessions.values().removeIf(v -> v[2].equals(sess[2])); }
            c.msg = "已退出登录";
            return null;
        });
        route("uc/account/logout", c -> {
            sessions.values().removeIf(v -> v[0].equals(s(c.u, "id")));
            remove("users", c.u);
            c.msg = "账号已注销";
            return null;
        });
        route("uc/account/getUser", c -> {
            JsonObject u = s(c.b, "id").isEmpty() ? c.u : find("users", "id", s(c.b, "id"));
            if (u == null) throw refuse("100001", "用户不存在");
            return userView(u);
        });
        route("uc/sys/user/updateOrderPushStatus", c -> {
            c.u.addProperty("orderPushStatus", bool(c.b, "orderPushStatus"));
            return null;
        });
        route("uc/sys/user/updatePhoneInfo", c -> { merge(c.u, c.b, "phoneToken", "phoneType"); return null; });

        // ---- firm members and roles
        route("uc/sys/role/roleDropDownList", c -> views(rows("roles"), "RoleDropDownListBean"));
        route("uc/sys/user/listByFirmId", c -> {
            JsonArray out = new JsonArray();
            List<String> roleFilter = strs(c.b, "roleIds");
            for (JsonObject m : where("users", "firmId", s(c.u, "firmId"))) {
                if (s(c.u, "firmId").isEmpty() || m == c.u || !s(m, "phone").contains(s(c.b, "phone"))) continue;
                JsonArray roles = new JsonArray();
                boolean match = roleFilter.isEmpty();
                for (String id : strs(m, "roleIds")) {
                    JsonObject role = find("roles", "id", String.valueOf((int) dbl(id)));
                    if (role != null) roles.add(role);
                    match |= roleFilter.contains(String.valueOf((int) dbl(id)));
                }
                if (match) out.add(view(obj("id", s(m, "id"), "name", s(m, "name"), "phone", s(m, "phone"), "roleVOList", roles), "ListByFirmIdBean"));
            }
            return out;
        });
        route("uc/account/addDriverUser", c -> {
            if (!bool(c.u, "mainAccount") || !firmStaff(c.u)) throw refuse("100403", "只有主账号可以添加成员");
            if (byPhone(s(c.b, "phone")) != null) throw refuse("100004", "该手机号已注册");
            JsonObject m = obj("username", s(c.b, "phone"), "userCode", nextId("EM"), "password", "", "mainAccount", false, "userType", 2,
                    "firmId", s(c.u, "firmId"), "firmName", s(c.u, "firmName"), "userOrigin", 4, "status", 1, "firmVerified", true,
                    "orderPushStatus", true, "supplierInfo", c.u.get("supplierInfo").deepCopy(), "realNameVerify", 0, "imUnread", 0);
            setMember(m, c.b);
            insert("users", "U", m);
            c.msg = "添加成功";
            return null;
        });
        route("uc/account/updateDriverUser", c -> {
            JsonObject m = member(c);
            JsonObject other = byPhone(s(c.b, "phone"));
            if (other != null && other != m) throw refuse("100004", "该手机号已注册");
            setMember(m, c.b);
            return null;
        });
        route("uc/account/deleteDriverUser", c -> {
            JsonObject m = member(c);
            if (m == c.u) throw refuse("100403", "不能删除自己");
            sessions.values().removeIf(v -> v[0].equals(s(m, "id")));
            remove("users", m);
            return null;
        });

        // ---- driver application (individual driver sign-up)
        route("uc/driver/driverApplication/getDriverApplicationInfo", c -> {
            JsonObject a = find("driverApplications", "userId", s(c.u, "id"));
            return view(a != null ? a : obj("phone", s(c.u, "phone"), "userPhone", s(c.u, "phone"), "userCode", s(c.u, "userCode")), "DriverApplicationInfoBean");
        });
        route("uc/driver/driverApplication/save", c -> {
            if (find("driverApplications", "userId", s(c.u, "id")) != null) throw refuse("100008", "已提交过申请");
            JsonObject a = insert("driverApplications", "DA", application(merge(obj("userId", s(c.u, "id"), "userPhone", s(c.u, "phone"),
                    "userCode", s(c.u, "userCode")), c.b)));
            attach(strs(c.b, "fileList"), s(a, "id"));
            return new JsonPrimitive(s(a, "id"));
        });
        route("uc/driver/driverApplication/update", c -> {
            JsonObject a = find("driverApplications", "userId", s(c.u, "id"));
            if (a == null) throw refuse("100404", "没有申请记录");
            application(merge(a, c.b));
            attach(strs(c.b, "fileList"), s(a, "id"));
            return null;
        });
        route("uc/driver/driverApplication/getApplicationStatus", c -> {
            JsonObject a = find("driverApplications", "userId", s(c.u, "id"));
            return view(a == null ? obj("status", 0) : obj("status", num(a, "auditorStatus", 200), "auditorInfo", s(a, "auditorInfo")), "ApiGetApplicationStatusBean");
        });

        // ---- configuration and dictionaries (config groups need no login)
        route(CONFIG, c -> {
            String group = c.req.getRequestUrl().pathSegments().get(c.req.getRequestUrl().pathSize() - 1);
            JsonObject g = seed.getAsJsonObject("configGroups").getAsJsonObject(group);
            if (g == null) throw refuse("100404", "配置不存在: " + group);
            return view(g, "ComConfigValueBean");
        });
        route("basicdata/base/dropDown/getDropDownMap", c -> {
            JsonObject out = new JsonObject(), all = seed.getAsJsonObject("dropDown");
            List<String> wanted = new ArrayList<>();
            if (c.raw.isJsonArray()) for (JsonElement e : c.raw.getAsJsonArray()) wanted.add(s(e.getAsJsonObject(), "type"));
            for (String k : all.keySet()) out.add(k, wanted.contains(k) ? all.get(k) : new JsonArray());
            return view(out, "DropDownMapBean");
        });
        route("basicdata/base/province/listGuangdongHongKong", c -> views(rows("regions"), "ListGuangdongHongKongBean"));
        route("basicdata/base/costType/listCostCodeInfo", c -> views(rows("costTypes"), "ListCostCodeInfoBean"));
        route("transport/quote/vasSellPrice/listOrderFeeQuoteVas", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : rows("vas")) if (s(c.b, "truckType").isEmpty() || s(v, "truckType").isEmpty() || s(v, "truckType").equals(s(c.b, "truckType"))) l.add(v);
            return views(l, "OrderFeeQuoteVasBean");
        });
        route("basicdata/base/truckType/listAppLineCostPriceBaseTruckType", c -> view(seed.getAsJsonObject("lineTruckTypes"), "ListAppLineCostPriceBaseTruckTypeBean"));
        route("charge/base/bank/page", c -> view(page(rows("banks"), c.b, "BankPageRecordsBean"), "BankPageBean"));

        // ---- attachments
        route("basicdata/base/attachment/replaceFile", c -> {
            Map<String, Object> p = multipart(c.req);
            if (!(p.get("file.bytes") instanceof byte[])) throw refuse("100009", "没有上传文件");
            byte[] data = (byte[]) p.get("file.bytes");
            String name = String.valueOf(p.get("file")), fileId = String.valueOf(p.getOrDefault("fileId", ""));
            JsonObject a = fileId.isEmpty() ? null : find("attachments", "id", fileId);
            if (a == null) a = insert("attachments", "A", new JsonObject());
            String id = s(a, "id");
            files.put(id, data);
            String url;
            try { url = fileBase() + "files/" + id + "/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20"); }
            catch (IOException e) { throw new IllegalStateException(e); }
            merge(a, obj("bizId", String.valueOf(p.getOrDefault("bizId", s(a, "bizId"))), "bizType", String.valueOf(p.getOrDefault("bizType", "")),
                    "fileName", name, "fileType", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "", "fileSize", data.length,
                    "remoteFileName", url, "url", url, "fileId", id));
            c.msg = "上传成功";
            return view(a, "ReplaceFileBean");
        });
        route("basicdata/base/attachment/listMultipleType", c -> {
            List<String> types = strs(c.b, "bizTypes");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : where("attachments", "bizId", s(c.b, "bizId"))) if (types.isEmpty() || types.contains(s(a, "bizType"))) l.add(a);
            return views(l, "ListMultipleBean");
        });
        route("basicdata/base/attachment/deleteFile", c -> {
            JsonObject a = need("attachments", s(c.b, "id"));
            remove("attachments", a);
            files.remove(s(a, "id"));
            c.msg = "删除成功";
            return null;
        });

        // ---- route quotes (fleet lines)
        route("transport/quote/lineCostPrice/getAreaToAppFleet", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : rows("areas")) {
                JsonObject v = a.deepCopy();
                // A city can still take a new line while the firm lacks one there (a bridge-choice city takes two: with and without).
                long taken = where("lines", "inlandCityCode", s(a, "code")).stream().filter(l -> s(l, "firmId").equals(s(c.u, "firmId"))).count();
                v.addProperty("useFlag", taken < (num(a, "bridgeType", 0) == 1 ? 2 : 1));
                out.add(view(v, "GetAreaToAppFleetBean"));
            }
            return out;
        });
        route("transport/quote/lineCostPrice/getInfoToAppFleet", c -> {
            JsonObject l = line(c.u, c.b);
            JsonObject v = l != null ? l.deepCopy() : obj("inlandCityCode", s(c.b, "inlandCityCode"), "inlandCityName", s(area(s(c.b, "inlandCityCode")), "name"),
                    "bridgeFlag", bool(c.b, "bridgeFlag"), "lineCostPrices", seed.getAsJsonObject("lineTruckTypes").get("baseTrucks"));
            v.addProperty("showBridge", bool(area(s(c.b, "inlandCityCode")), "bridgeFlag"));
            return view(v, "GetInfoToAppFleetBean");
        });
        route("transport/quote/lineCostPrice/addToAppFleet", c -> {
            if (line(c.u, c.b) != null) throw refuse("110812", "该线路已存在");
            if (arr(c.b, "lineCostPrices").size() == 0) throw refuse("110814", "请填写车型报价");
            JsonObject l = insert("lines", "L", merge(obj("firmId", s(c.u, "firmId")), c.b));
            l.addProperty("auditStatus", bool(c.b, "submitVerify") ? 1 : 0);
            c.msg = "保存成功";
            return new JsonPrimitive(s(l, "id"));
        });
        route("transport/quote/lineCostPrice/updateToAppFleet", c -> {
            JsonObject l = line(c.u, c.b);
            if (l == null) throw refuse("100404", "线路不存在");
            merge(l, c.b);
            l.addProperty("auditStatus", bool(c.b, "submitVerify") ? 1 : 0);
            c.msg = "保存成功";
            return new JsonPrimitive(s(l, "id"));
        });
        route("transport/quote/lineCostPrice/listToAppFleet", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : where("lines", "firmId", s(c.u, "firmId"))) {
                JsonObject v = l.deepCopy();
                int audit = num(l, "auditStatus", 0);
                JsonArray trucks = new JsonArray(), specialNames = new JsonArray(), specialIds = new JsonArray();
                for (JsonElement e : arr(l, "lineCostPrices")) trucks.add(s(e.getAsJsonObject(), "truckTonnage") + " " + s(e.getAsJsonObject(), "currency") + s(e.getAsJsonObject(), "costPrice"));
                for (JsonElement e : arr(l, "specialAreaCostPrices")) { specialNames.add(s(e.getAsJsonObject(), "areaName")); specialIds.add(s(e.getAsJsonObject(), "id")); }
                JsonArray audits = new JsonArray();
                audits.add(AUDIT_CODE[Math.min(audit, 3)]);
                v.add("truckTypeGroupNames", trucks);
                v.add("specialAreaCostNames", specialNames);
                v.add("specialAreaCostIds", specialIds);
                v.add("auditStatusList", audits);
                v.addProperty("statusMsg", AUDIT[Math.min(audit, 3)]);
                v.add("auditStatusMap", obj(String.valueOf(AUDIT_CODE[Math.min(audit, 3)]), AUDIT[Math.min(audit, 3)]));
                v.add("statusMap", obj("1", "启用"));
                v.addProperty("status", "1");
                v.addProperty("dataStatus", "1");
                v.addProperty("hkCode", "810000");
                v.addProperty("hkName", "香港");
                out.add(view(v, "ListToAppFleetBean"));
            }
            return out;
        });
        route("transport/quote/lineCostPrice/batchSubmitToAppFleet", c -> {
            int n = 0;
            for (JsonElement e : arr(c.b, "details")) {
                JsonObject l = line(c.u, e.getAsJsonObject());
                if (l != null) { l.addProperty("auditStatus", 1); n++; }
            }
            if (n == 0) throw refuse("100404", "没有可提交的线路");
            c.msg = "提交成功";
            return new JsonPrimitive("已提交" + n + "条线路");
        });
        route("transport/quote/specialAreaSellPrice/listByAreaCodeAppFleet", c -> {
            // The city's areas as offers: no id yet (the app locks rows with an id as the firm's saved surcharges).
            JsonArray out = views(where("specialAreas", "cityCode", s(c.b, "str")), "ListByAreaCodeAppFleetBean");
            for (JsonElement e : out) e.getAsJsonObject().addProperty("id", "");
            return out;
        });

        // ---- fleet orders (enterprise source of goods)
        route("dispatch/allot/allotFleetOrder/fleetOrderPage", c -> {
            if (where("lines", "firmId", s(c.u, "firmId")).isEmpty()) throw refuse("110811", "您还没有添加线路，请先添加线路报价");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : rows("orders")) if (open(o, "fleet")) l.add(o);
            return view(page(l, c.b, "FleetOrderPageRecordsBean"), "FleetOrderPageBean");
        });
        route("dispatch/allot/allotFleetOrder/getFleetOrderById", c -> {
            JsonObject o = order(s(c.b, "id"));
            if (!open(o, "fleet") && !mine(c.u, o)) throw refuse("100403", "无权查看该订单");
            return fleetDetail(o);
        });
        route("dispatch/allot/allotFleetOrder/appOrderReceiv", c -> {
            JsonObject o = order(s(c.b, "id"));
            if (!open(o, "fleet") && !(mine(c.u, o) && num(o, "status", 0) == 200)) throw refuse("110813", "订单已被其他车队接走");
            if (!firmStaff(c.u)) throw refuse("100403", "只有车队账号可以接单");
            if (open(o, "fleet")) {
                assign(o, c.u);
                for (String k : new String[]{"driverUserId", "inlandDriver", "driverUserCode"}) o.addProperty(k, "");
            }
            if (!s(c.b, "truckId").isEmpty()) {
                JsonObject t = truck(c.u, s(c.b, "truckId"));
                o.addProperty("truckId", s(t, "id"));
                o.addProperty("inlandLicenseNumber", s(t, "plateNumber"));
                o.addProperty("hkLicenseNumber", s(t, "hkPlateNumber"));
            }
            setDriver(o, c.u, s(c.b, "inLandDriverId"), "driverUserId", "driverUserCode", "inlandDriver");
            setDriver(o, c.u, s(c.b, "hkDriverId"), "hkDriverUserId", "hkDriverUserCode", "hkDriver");
            merge(o, c.b, "receiveTruckType", "sixOrderNo");
            attach(strs(c.b, "attachmentIds"), s(o, "id"));
            c.msg = "接单成功";
            return null;
        });

        // ---- grab orders and bidding (driver)
        route("dispatch/allot/allotOrderTruck/orderGrabbingPage", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : rows("orders")) if (open(o, "grab")) l.add(o);
            JsonObject p = page(l, c.b, "OrderGrabbingPageRecordsBean");
            JsonArray mineViews = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("records")) mineViews.add(grabView(order(s(e.getAsJsonObject(), "id")), c.u));
            return obj("records", mineViews);
        });
        route("dispatch/allot/allotOrderTruck/listForFold", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : rows("orders"))
                if (open(o, "grab")) for (JsonElement bid : arr(o, "bids"))
                    if (s(bid.getAsJsonObject(), "userId").equals(s(c.u, "id"))) out.add(merge(grabView(o, c.u), obj("status", 1))); // bid placed, waiting for the result
            return out;
        });
        route("dispatch/allot/allotOrderTruck/findOneForFold", c -> {
            JsonArray l = routes.get("dispatch/allot/allotOrderTruck/listForFold").run(c).getAsJsonArray();
            return view(obj("count", l.size(), "orderTruckVO", l.size() > 0 ? l.get(0) : new JsonObject()), "FindOneForFoldBean");
        });
        route("dispatch/allot/allotOrderTruck/snatched", c -> {
            JsonObject o = order(s(c.b, "id"));
            if (!open(o, "grab")) {
                push(s(c.u, "id"), "ORDER_SNATCH_FAIL", gson.toJson(view(o, "OrderGrabbingPageRecordsBean")));
                throw refuse("110003", "手慢了，订单已被抢走");
            }
            JsonObject won = grabView(o, c.u);
            assign(o, c.u);
            push(s(c.u, "id"), "ORDER_SNATCH_SUCCESS", gson.toJson(won));
            c.msg = "抢单成功";
            return null;
        });
        route("dispatch/allot/allotOrderTruck/saveDriverBid", c -> {
            JsonObject o = order(s(c.b, "id"));
            if (!open(o, "grab")) throw refuse("110003", "竞价已结束");
            if (!bool(o, "negotiationFlag")) throw refuse("110004", "该订单不支持竞价");
            double offer = dbl(s(c.b, "offerPrice")), ratio = dbl(s(configItem("USER_BID_CONFIG", "MAX_BID_RATIO"), "itemValue"));
            if (offer <= 0) throw refuse("110005", "请输入正确的报价");
            if (ratio > 0 && offer > dbl(s(o, "amount")) * ratio) throw refuse("110006", "报价超出上限");
            JsonObject bid = null;
            for (JsonElement e : arr(o, "bids")) if (s(e.getAsJsonObject(), "userId").equals(s(c.u, "id"))) bid = e.getAsJsonObject();
            int limit = num(configItem("USER_BID_CONFIG", "MAX_EDIT_LIMIT"), "itemValue", 3);
            if (bid == null) {
                bid = obj("userId", s(c.u, "id"), "edits", 0);
                if (!o.has("bids")) o.add("bids", new JsonArray());
                o.getAsJsonArray("bids").add(bid);
            } else if (num(bid, "edits", 0) >= limit) throw refuse("110007", "修改报价次数已用完");
            else bid.addProperty("edits", num(bid, "edits", 0) + 1);
            merge(bid, obj("offerPrice", money(offer), "currency", s(c.b, "currency").isEmpty() ? s(o, "driverCurrency") : s(c.b, "currency"), "time", now()));
            int needed = num(configItem("USER_BID_CONFIG", "NUMBER_OF_BIDDERS"), "itemValue", 0);
            if (needed > 0 && arr(o, "bids").size() >= needed) settleBids(o);
            c.msg = "报价成功";
            return new JsonPrimitive(money(offer));
        });
        route("socket/pushRecord/getVoById", c -> {
            JsonObject p = find("pushRecords", "id", s(c.b, "id"));
            return p == null ? null : p.deepCopy();
        });

        // ---- car searching for goods (pool orders) and the driver's published lines
        route("dispatch/pool/order/carSearchForGoodsPage", c -> {
            List<JsonObject> lines = where("expectLines", "userId", s(c.u, "id"));
            if (lines.isEmpty()) throw refuse("110011", "请先发布车找货线路");
            List<JsonObject> l = new ArrayList<>();
            double lat = dbl(s(c.b, "lat")), lng = dbl(s(c.b, "lng"));
            for (JsonObject o : rows("orders")) {
                if (!open(o, "pool")) continue;
                String day = s(o, "loadingTimeBegin");
                if (!s(c.b, "loadingStartDate").isEmpty() && day.compareTo(s(c.b, "loadingStartDate")) < 0) continue;
                if (!s(c.b, "loadingEndDate").isEmpty() && day.substring(0, Math.min(10, day.length())).compareTo(s(c.b, "loadingEndDate")) > 0) continue;
                boolean match = false;
                for (JsonObject line : lines)
                    match |= (s(line, "consignerRegion").isEmpty() || s(line, "consignerRegion").contains(s(o, "consignerRegion")))
                            && (s(line, "consigneeRegion").isEmpty() || s(line, "consigneeRegion").contains(s(o, "consigneeRegion")));
                if (!match) continue;
                JsonObject v = o.deepCopy();
                JsonObject at = arr(o, "consigner").size() > 0 ? arr(o, "consigner").get(0).getAsJsonObject().getAsJsonObject("location") : null;
                if (lat != 0 && at != null) {
                    double la = Math.toRadians(dbl(s(at, "lat"))), lb = Math.toRadians(lat), d = Math.toRadians(dbl(s(at, "lng")) - lng);
                    double km = 6371 * Math.acos(Math.min(1, Math.sin(la) * Math.sin(lb) + Math.cos(la) * Math.cos(lb) * Math.cos(d)));
                    v.addProperty("distance", String.format("%.1f", km));
                    v.addProperty("distanceMsg", "距您" + String.format("%.1f", km) + "km");
                }
                l.add(v);
            }
            String sort = s(c.b, "sortType");
            l.sort((x, y) -> sort.equals("2") ? Double.compare(dbl(s(x, "distance")), dbl(s(y, "distance")))
                    : sort.equals("3") ? Double.compare(dbl(s(y, "amount")), dbl(s(x, "amount")))
                    : s(x, "loadingTimeBegin").compareTo(s(y, "loadingTimeBegin")));
            return view(page(l, c.b, "CarSearchForGoodsPageRecordsBean"), "CarSearchForGoodsPageBean");
        });
        route("dispatch/pool/order/receivingOrder", c -> {
            JsonObject o = order(s(c.b, "id"));
            if (!open(o, "pool")) throw refuse("110014", "订单已被其他司机接走");
            assign(o, c.u);
            c.msg = "接单成功";
            return null;
        });
        route("dispatch/pool/driverExpectLine/add", c -> new JsonPrimitive(s(insert("expectLines", "EL", expectLine(obj("userId", s(c.u, "id"),
                "createUserId", s(c.u, "id"), "createFirmId", s(c.u, "firmId")), c.b)), "id")));
        route("dispatch/pool/driverExpectLine/update", c -> { expectLine(myLine(c), c.b); return null; });
        route("dispatch/pool/driverExpectLine/delete", c -> { remove("expectLines", myLine(c)); return null; });
        route("dispatch/pool/driverExpectLine/getById", c -> view(myLine(c), "DriverExpectLineByIdBean"));
        route("dispatch/pool/driverExpectLine/listDriverExpectLine", c -> views(where("expectLines", "userId", s(c.u, "id")), "DriverExpectLineByIdBean"));

        // ---- trucks, drivers and their relations (fleet)
        route("uc/base/truck/addAppFleetTruck", c -> {
            if (s(c.b, "plateNumber").isEmpty()) throw refuse("100010", "请输入车牌号");
            if (find("trucks", "plateNumber", s(c.b, "plateNumber")) != null) throw refuse("100011", "该车牌已存在");
            JsonObject t = insert("trucks", "T", merge(obj("firmId", s(c.u, "firmId"), "comName", s(c.u, "firmName"), "truckPlatformStatus", "1"), c.b));
            attach(strs(c.b, "attachmentIds"), s(t, "id"));
            c.msg = "添加成功";
            return null;
        });
        route("uc/base/truck/updateAppTruck", c -> {
            JsonObject t = truck(c.u, s(c.b, "id"));
            JsonObject same = find("trucks", "plateNumber", s(c.b, "plateNumber"));
            if (same != null && same != t) throw refuse("100011", "该车牌已存在");
            merge(t, c.b);
            t.addProperty("firmId", s(c.u, "firmId"));
            attach(strs(c.b, "attachmentIds"), s(t, "id"));
            return null;
        });
        route("uc/base/truck/listAppTruck", c -> {
            List<JsonObject> l = new ArrayList<>();
            List<JsonObject> only = s(c.b, "driverId").isEmpty() ? null : relatedTrucks(s(c.b, "driverId"));
            for (JsonObject t : where("trucks", "firmId", s(c.u, "firmId"))) {
                if (!s(t, "plateNumber").contains(s(c.b, "plateNumber")) || only != null && !only.contains(t)) continue;
                JsonObject v = t.deepCopy();
                v.addProperty("relationNumber", String.valueOf(where("relations", "truckId", s(t, "id")).size()));
                l.add(v);
            }
            return views(l, "ListAppTruckBean");
        });
        route("uc/base/truck/dropDownAppTruck", c -> views(where("trucks", "firmId", s(c.u, "firmId")), "DropDownAppTruckBean"));
        route("uc/base/truck/getBaseTruckById", c -> view(truck(c.u, s(c.b, "intId")), "BaseTruckByIdBean"));
        route("uc/driver/relation/appSaveBatchDriverTruck", c -> {
            for (JsonElement e : arr(c.b, "list")) {
                JsonObject r = e.getAsJsonObject();
                driver(c.u, s(r, "driverId"));
                truck(c.u, s(r, "truckId"));
                boolean exists = false;
                for (JsonObject x : where("relations", "driverId", s(r, "driverId"))) exists |= s(x, "truckId").equals(s(r, "truckId"));
                if (!exists) insert("relations", "R", obj("driverId", s(r, "driverId"), "truckId", s(r, "truckId"), "relationFlag", false));
            }
            c.msg = "关联成功";
            return null;
        });
        route("uc/driver/relation/deletedByTruckIdAndDriverId", c -> {
            for (JsonObject x : where("relations", "driverId", s(c.b, "driverId"))) if (s(x, "truckId").equals(s(c.b, "truckId"))) { remove("relations", x); return null; }
            throw refuse("100404", "关联不存在");
        });
        route("uc/driver/relation/listDriverRelationByTruckId", c -> {
            truck(c.u, s(c.b, "intId"));
            JsonArray out = new JsonArray();
            for (JsonObject d : where("drivers", "firmId", s(c.u, "firmId"))) {
                JsonObject r = null;
                for (JsonObject x : where("relations", "driverId", s(d, "id"))) if (s(x, "truckId").equals(s(c.b, "intId"))) r = x;
                out.add(view(obj("id", r == null ? "" : s(r, "id"), "driverId", s(d, "id"), "truckId", s(c.b, "intId"), "driverCode", s(d, "phone"),
                        "driverName", s(d, "name"), "relationFlag", r != null), "ListDriverRelationByTruckIdBean"));
            }
            return out;
        });
        route("uc/base/driver/addAppDriverCheck", c -> {
            checkNewDriver(c);
            JsonObject u = byPhone(s(c.b, "phone"));
            JsonArray roles = u == null ? new JsonArray() : userView(u).getAsJsonArray("roleNames");
            return view(obj("name", s(c.b, "name"), "phone", s(c.b, "phone"), "roleNames", roles,
                    "message", u == null ? "" : "该手机号已注册账号，添加后将关联该账号"), "AddAppDriverCheckBean");
        });
        route("uc/base/driver/addAppDriver", c -> {
            checkNewDriver(c);
            JsonObject u = byPhone(s(c.b, "phone"));
            if (u == null) {
                JsonObject m = obj("username", s(c.b, "phone"), "userCode", nextId("EM"), "password", "", "mainAccount", false, "userType", 2,
                        "firmId", s(c.u, "firmId"), "firmName", s(c.u, "firmName"), "userOrigin", 4, "status", 1, "firmVerified", true,
                        "orderPushStatus", true, "supplierInfo", c.u.get("supplierInfo").deepCopy(), "imUnread", 0);
                setMember(m, obj("name", s(c.b, "name"), "phone", s(c.b, "phone"), "roleIds", seed.get("driverRoleIds")));
                u = insert("users", "U", m);
            }
            insert("drivers", "D", obj("firmId", s(c.u, "firmId"), "supplierId", s(c.u.getAsJsonObject("supplierInfo"), "id"), "name", s(c.b, "name"),
                    "phone", s(c.b, "phone"), "userPhone", s(c.b, "phone"), "smsNo", s(c.b, "phone"), "userCode", s(u, "userCode"),
                    "driverCode", s(u, "userCode"), "driverStatus", true, "verifyStatus", 0, "type", "1", "createUserId", s(c.u, "id")));
            c.msg = "添加成功";
            return null;
        });
        route("uc/base/driver/updateAppDriverInfo", c -> {
            JsonObject d = driver(c.u, s(c.b, "id"));
            merge(d, c.b);
            attach(strs(c.b, "attachmentIds"), s(d, "id"));
            return null;
        });
        route("uc/base/driver/listAppDriver", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : where("drivers", "firmId", s(c.u, "firmId"))) {
                List<JsonObject> trucks = relatedTrucks(s(d, "id"));
                boolean onTruck = s(c.b, "intId").isEmpty();
                for (JsonObject t : trucks) onTruck |= s(t, "id").equals(s(c.b, "intId"));
                if (!onTruck || !s(d, "phone").contains(s(c.b, "str"))) continue;
                l.add(merge(d.deepCopy(), obj("relationTruckNumber", String.valueOf(trucks.size()), "truckId", trucks.isEmpty() ? "" : s(trucks.get(0), "id"))));
            }
            return views(l, "ListAppDriverBean");
        });
        route("uc/base/driver/dropDownAppDriver", c -> views(where("drivers", "firmId", s(c.u, "firmId")), "DropDownAppDriverBean"));
        route("uc/base/driver/getAppDriverDetailByUserCode", c -> {
            JsonObject d = null;
            for (JsonObject x : where("drivers", "firmId", s(c.u, "firmId"))) if (s(x, "userCode").equals(s(c.b, "str")) || s(x, "id").equals(s(c.b, "str"))) d = x;
            if (d == null) throw refuse("100404", "司机不存在");
            List<JsonObject> trucks = relatedTrucks(s(d, "id"));
            JsonObject u = find("users", "userCode", s(d, "userCode"));
            return view(merge(d.deepCopy(), obj("driverId", s(d, "id"), "accountEnable", u != null && num(u, "status", 0) == 1 ? "0" : "1",
                    "plateNumber", trucks.isEmpty() ? "" : s(trucks.get(0), "plateNumber"), "hkPlateNumber", trucks.isEmpty() ? "" : s(trucks.get(0), "hkPlateNumber"))),
                    "GetAppDriverDetailByDriverIdBean");
        });

        // ---- transport orders
        route("transport/order/transportOrder/listDriverAppOrderPage", c -> view(page(visibleOrders(c.u, c.b), c.b, "ListDriverAppOrderPageRecordsBean"), "ListDriverAppOrderPageBean"));
        route("transport/order/transportOrder/list", c -> view(page(visibleOrders(c.u, c.b), c.b, "OrderRecordsBean"), "OrderTransportOrderListBean"));
        route("transport/order/transportOrder/getSupplierOrderById", c -> fleetDetail(myOrder(c.u, s(c.b, "id"))));
        route("transport/order/transportOrder/getRoundTripOrderInfo", c -> {
            JsonObject o = myOrder(c.u, s(c.b, "id"));
            JsonObject rel = find("orders", "id", s(o, "relationId"));
            return view(obj("pricePrefix", s(o, "driverCurrencyPrefix"), "mainOrder", o, "relationOrder", rel == null ? new JsonObject() : rel,
                    "orderAmount", money(dbl(s(o, "amount")) + (rel == null ? 0 : dbl(s(rel, "amount")))), "payableExchangeRate", "1"), "RoundTripOrderInfoBean");
        });
        route("transport/order/transportOrder/getH5UrlForTeamChat", c -> {
            myOrder(c.u, s(c.b, "id"));
            return new JsonPrimitive(base + "h5/team?userId=" + s(c.u, "id") + "&orderId=" + s(c.b, "id") + "&bizType=" + s(c.b, "bizType"));
        });
        route("transport/order/taking/supllierChangeDriver", c -> {
            JsonObject o = myOrder(c.u, s(c.b, "id"));
            if (!firmStaff(c.u)) throw refuse("100403", "只有车队账号可以更换司机");
            if (num(o, "status", 0) >= 400) throw refuse("110015", "订单已完成，不能更换司机");
            merge(o, c.b, "inlandLicenseNumber", "hkLicenseNumber", "inlandDriver", "inlandMobile", "driverUserCode", "hkDriverUserCode",
                    "hkDriver", "hkMobile", "truckId", "receiveTruckType", "sixOrderNo");
            attach(strs(c.b, "attachmentIds"), s(o, "id"));
            JsonObject du = find("users", "userCode", s(c.b, "driverUserCode")), hu = find("users", "userCode", s(c.b, "hkDriverUserCode"));
            o.addProperty("driverUserId", du == null ? "" : s(du, "id"));
            o.addProperty("hkDriverUserId", hu == null ? "" : s(hu, "id"));
            c.msg = "更换成功";
            return null;
        });
        route("transport/order/taking/uploadDeclarationMaterials", c -> {
            JsonObject o = myOrder(c.u, s(c.b, "id"));
            o.addProperty("sixOrderNo", s(c.b, "sixOrderNo"));
            attach(strs(c.b, "sixOrderAttachmentIds"), s(o, "id"));
            attach(strs(c.b, "declarationAttachmentIds"), s(o, "id"));
            c.msg = "上传成功";
            return new JsonPrimitive(s(o, "id"));
        });
        route("transport/order/currency/getCurrencyByOrderId", c -> {
            JsonObject o = myOrder(c.u, s(c.b, "id"));
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonObject("dropDown").getAsJsonArray("BASE_CURRENCY"))
                if (s(e.getAsJsonObject(), "currency").equals(s(o, "driverCurrency"))) out.add(view(e.getAsJsonObject(), "CurrencyByOrderBean"));
            for (JsonElement e : seed.getAsJsonObject("dropDown").getAsJsonArray("BASE_CURRENCY"))
                if (!s(e.getAsJsonObject(), "currency").equals(s(o, "driverCurrency"))) out.add(view(e.getAsJsonObject(), "CurrencyByOrderBean"));
            return out;
        });

        // ---- fees
        route("transport/order/fee/getDriverAppOrderFeeInfo", c -> {
            JsonObject o = myOrder(c.u, s(c.b, "id"));
            JsonObject rel = find("orders", "id", s(o, "relationId"));
            return view(obj("orderAmount", money(dbl(s(o, "amount")) + (rel == null ? 0 : dbl(s(rel, "amount")))), "pricePrefix", s(o, "driverCurrencyPrefix"),
                    "mainOrderFees", feeViews(o, "DriverAppOrderFees"), "relationOrderFees", feeViews(rel, "DriverAppOrderFees")), "DriverAppOrderFeeInfoBean");
        });
        route("transport/order/fee/listWxOrderFeeByOrderId", c -> feeViews(myOrder(c.u, s(c.b, "id")), "WxOrderFeeByOrderBean"));
        route("transport/order/fee/canUpload", c -> { feeOrder(c, s(c.b, "id")); return null; });
        route("transport/order/fee/addWxOrderFee", c -> {
            JsonObject o = feeOrder(c, s(c.b, "orderId"));
            JsonObject f = insert("fees", "FE", fee(obj("orderId", s(o, "id")), c.b));
            attach(strs(c.b, "attachmentIdList"), s(f, "id"));
            c.msg = "提交成功";
            return null;
        });
        route("transport/order/fee/updateWxOrderFee", c -> {
            JsonObject f = need("fees", s(c.b, "id"));
            feeOrder(c, s(f, "orderId"));
            if (num(f, "feeStatus", 20) == 40) throw refuse("110022", "费用已审核通过，不能修改");
            fee(f, c.b);
            attach(strs(c.b, "attachmentIdList"), s(f, "id"));
            c.msg = "修改成功";
            return null;
        });

        // ---- tracking
        route("transport/order/tracked/listOrderTracked", c -> views(where("tracks", "bizId", s(myOrder(c.u, s(c.b, "id")), "id")), "ListOrderTrackedBean"));
        route("transport/order/tracked/addOrderTracked", c -> {
            JsonObject o = myOrder(c.u, s(c.b, "bizId"));
            int st = num(o, "status", 0);
            if (st != 200 && st != 300) throw refuse("110030", "订单当前状态不能上报节点");
            JsonObject next = o.getAsJsonObject("trackedOperate");
            if (!s(next, "operateCode").equals(s(c.b, "operateCode"))) throw refuse("110031", "当前应上报节点：" + s(next, "operateName"));
            JsonObject node = null;
            for (JsonElement e : seed.getAsJsonArray("trackNodes")) if (s(e.getAsJsonObject(), "operateCode").equals(s(c.b, "operateCode"))) node = e.getAsJsonObject();
            JsonObject location = c.b.has("location") && c.b.get("location").isJsonObject() ? c.b.getAsJsonObject("location") : new JsonObject();
            insert("tracks", "TR", obj("bizId", s(o, "id"), "operateCode", s(node, "operateCode"), "operateName", s(node, "operateName"),
                    "trackCode", s(node, "operateCode"), "trackName", s(node, "operateName"), "trackSort", String.valueOf(where("tracks", "bizId", s(o, "id")).size() + 1),
                    "bizStatusCode", s(node, "status"), "createUserId", s(c.u, "id"), "createUserName", s(c.u, "name"), "location", location,
                    "operateAttachmentType", strs(c.b, "attachmentIdList").isEmpty() ? "" : s(node, "operateAttachmentType"), "trackedOperate", next.deepCopy()));
            attach(strs(c.b, "attachmentIdList"), s(o, "id"));
            o.addProperty("latestOperateCode", num(node, "operateCode", 0));
            if (location.has("lat")) o.add("nowLocation", location);
            if (node.has("status")) o.addProperty("status", num(node, "status", st));
            if (num(o, "status", 0) == 400) credit(o);
            derive(o);
            c.msg = "上报成功";
            return null;
        });
        route("transport/location/report", c -> {
            JsonObject at = obj("lat", s(c.b, "lat").isEmpty() ? s(c.b, "latitude") : s(c.b, "lat"), "lng", s(c.b, "lng").isEmpty() ? s(c.b, "longitude") : s(c.b, "lng"));
            c.u.add("location", at);
            for (JsonObject o : rows("orders")) if (s(o, "driverUserId").equals(s(c.u, "id")) && num(o, "status", 0) == 300) o.add("nowLocation", at);
            return null;
        });
        route("transport/location/getOrderLocation", c -> {
            JsonObject o = myOrder(c.u, s(c.b, "orderId"));
            JsonArray from = arr(o, "consigner"), to = arr(o, "consignee");
            JsonElement start = from.size() > 0 ? from.get(0).getAsJsonObject().get("location") : null;
            return view(obj("start", start, "now", o.has("nowLocation") ? o.get("nowLocation") : start,
                    "end", to.size() > 0 ? to.get(to.size() - 1).getAsJsonObject().get("location") : null), "OrderLocationBean");
        });

        // ---- IM and e-sign (web pages served under h5/)
        route("open/imuser/imUser/getH5UrlForLogin", c -> new JsonPrimitive(base + "h5/im?userId=" + s(c.u, "id")));
        route("open/imuser/imUser/getH5UrlForLoginAndChat", c -> new JsonPrimitive(base + "h5/im?chat=1&userId=" + s(c.u, "id")));
        route("open/imchatrecordunread/imChatRecordUnread/pushUnReadCountForLogin", c -> {
            String n = String.valueOf(num(c.u, "imUnread", 0));
            push(s(c.u, "id"), "IM_UNREAD_COUNT", n);
            return new JsonPrimitive(n);
        });
        route("open/esign/getSignUrl", c -> {
            if (num(c.u, "realNameVerify", 0) != 2) throw refuse("7000046", "实名认证已失效，请重新认证");
            return new JsonPrimitive(base + "h5/sign?userId=" + s(c.u, "id"));
        });
        route("open/esign/getPsnAuthUrl", c -> new JsonPrimitive(base + "h5/auth?userId=" + s(c.u, "id")));
        route("open/esignAccount/getByUserId", c -> {
            JsonObject u = find("users", "id", s(c.b, "id").isEmpty() ? s(c.u, "id") : s(c.b, "id"));
            if (u == null) throw refuse("100001", "用户不存在");
            boolean auth = num(u, "realNameVerify", 0) == 2;
            return view(merge(obj("id", "E" + s(u, "id"), "userId", s(u, "id"), "userCode", s(u, "userCode"), "userType", s(u, "userType"),
                    "psnId", auth ? "PSN" + s(u, "id") : "", "psnAccountMobile", s(u, "phone"), "psnAuth", auth, "psnAudit", auth,
                    "psnSign", num(u, "onlineSignFlag", 0) == 2, "psnName", s(u, "name"), "psnIdCardType", "CRED_PSN_CH_IDCARD"),
                    u.has("esign") ? u.getAsJsonObject("esign") : new JsonObject()), "ByUserIdBean");
        });

        // ---- bills and settlement (fleet)
        route("charge/dimension/supplierOrder/getSupplierTotalData", c -> {
            double hkd = 0, rmb = 0;
            int n = 0;
            for (JsonObject o : visibleOrders(c.u, obj("statusArr", arrayOf("400")))) {
                n++;
                if (s(o, "driverCurrency").equals("CNY")) rmb += dbl(s(o, "amount")); else hkd += dbl(s(o, "amount"));
            }
            return view(obj("hkdAmount", money(hkd), "rmbAmount", money(rmb), "amount", money(hkd + rmb), "orderNum", String.valueOf(n),
                    "currency", "HKD", "currencySymbol", "HK$"), "SupplierTotalDataBean");
        });
        route("charge/dimension/supplierOrder/getSupplierOrderInfo", c -> {
            String month = s(c.b, "date").replaceAll("\\D", "");
            JsonArray list = new JsonArray();
            double settled = 0, pending = 0;
            for (JsonObject o : visibleOrders(c.u, obj("statusArr", arrayOf("400")))) {
                if (!s(o, "loadingTimeBegin").replaceAll("\\D", "").startsWith(month)) continue;
                if (!s(c.b, "truckType").isEmpty() && !s(c.b, "truckType").equals(s(o, "truckType"))
                        && !s(c.b, "truckType").equals(chestTruck(s(o, "truckType")) ? "柜车" : "吨车")) continue;
                boolean done = !s(o, "settlementPeriod").isEmpty();
                boolean hk = !s(o, "driverCurrency").equals("CNY");
                if (done) settled += dbl(s(o, "amount")); else pending += dbl(s(o, "amount"));
                list.add(view(merge(o.deepCopy(), obj("orderId", s(o, "id"), "settlementStatus", done ? 1 : 0, "settlementStatusName", done ? "已结算" : "未结算",
                        "settlementEligible", !done, "payableAmount", s(o, "amount"), "payableHkdAmount", hk ? s(o, "amount") : "0.00",
                        "unPayableHkdAmount", hk && !done ? s(o, "amount") : "0.00", "unPayableRmbAmount", !hk && !done ? s(o, "amount") : "0.00",
                        "statusName", "已完成", "feeStatusMsg", "", "currencySymbol", s(o, "driverCurrencyPrefix"))), "OrderAppListBean"));
            }
            return view(obj("orderAppList", list, "settlementAmount", money(settled), "pendingSettlementAmount", money(pending), "entryAmount", money(settled),
                    "pendingEntryAmount", money(pending), "settlementEligible", pending > 0, "currency", "HKD", "currencySymbol", "HK$"), "SupplierOrderInfoBean");
        });
        route("charge/payable/firmSettlement/generateFirmSettlement", c -> {
            List<String> ids = strs(c.b, "orderIds");
            if (ids.isEmpty() || s(c.b, "settlementPeriod").isEmpty()) throw refuse("130001", "请选择结算周期和订单");
            List<JsonObject> orders = new ArrayList<>();
            for (String id : ids) {
                JsonObject o = myOrder(c.u, id);
                if (num(o, "status", 0) != 400) throw refuse("130002", "订单" + s(o, "sysOrderNo") + "未完成");
                if (!s(o, "settlementPeriod").isEmpty()) throw refuse("130003", "订单" + s(o, "sysOrderNo") + "已结算");
                orders.add(o);
            }
            double sum = 0;
            for (JsonObject o : orders) { o.addProperty("settlementPeriod", s(c.b, "settlementPeriod")); sum += dbl(s(o, "amount")); }
            insert("settlements", "ST", obj("firmId", s(c.u, "firmId"), "userId", s(c.u, "id"), "settlementPeriod", s(c.b, "settlementPeriod"),
                    "orderIds", c.b.get("orderIds").deepCopy(), "amount", money(sum)));
            c.msg = "结算单已生成";
            return new JsonPrimitive(true);
        });
        route("charge/payable/firmSettlement/excelExport", c -> {
            StringBuilder html = new StringBuilder("<html><meta charset=\"UTF-8\"><table border=\"1\"><tr><th>结算周期</th><th>订单号</th><th>装货地</th><th>卸货地</th><th>金额</th><th>币种</th></tr>");
            int n = 0;
            for (JsonObject st : where("settlements", "settlementPeriod", s(c.b, "settlementPeriod"))) {
                if (!s(st, "userId").equals(s(c.u, "id")) && (s(c.u, "firmId").isEmpty() || !s(st, "firmId").equals(s(c.u, "firmId")))) continue;
                for (String id : strs(st, "orderIds")) {
                    JsonObject o = find("orders", "id", id);
                    if (o == null) continue;
                    n++;
                    html.append("<tr><td>").append(s(st, "settlementPeriod")).append("</td><td>").append(s(o, "sysOrderNo")).append("</td><td>")
                            .append(s(o, "consignerRegionName")).append("</td><td>").append(s(o, "consigneeRegionName")).append("</td><td>")
                            .append(s(o, "amount")).append("</td><td>").append(s(o, "driverCurrency")).append("</td></tr>");
                }
            }
            c.out = n == 0 ? json(404, envelope("130004", "当前周期没有账单", JsonNull.INSTANCE))
                    : new MockResponse().setHeader("Content-Type", "application/vnd.ms-excel")
                    .setHeader("Content-Disposition", "attachment; filename=\"settlement.xls\"")
                    .setBody(new Buffer().writeUtf8(html.append("</table></html>").toString()));
            return null;
        });

        // ---- wallet
        route("charge/account/supplierAccount/getBySupplierId", c -> {
            JsonObject w = wallet(c.u);
            if (!s(c.b, "id").isEmpty() && !s(c.b, "id").equals(s(w, "supplierId"))) throw refuse("100403", "无权查看该账户");
            return view(merge(w.deepCopy(), obj("existPayPassword", !s(w, "payPassword").isEmpty())), "CheckYzmOrPayPasswordBean");
        });
        route("charge/account/supplierAccount/checkYzmOrPayPassword", c -> {
            JsonObject w = myWallet(c);
            if (s(c.b, "payPassword").isEmpty() && s(c.b, "yzm").isEmpty()) throw refuse("100012", "请输入支付密码或验证码");
            if (!s(c.b, "payPassword").isEmpty()) checkPayPassword(w, s(c.b, "payPassword"));
            if (!s(c.b, "yzm").isEmpty()) checkSms(s(c.u, "phone"), dec(s(c.b, "yzm")), s(c.b, "smsType"));
            c.msg = "校验通过";
            return null;
        });
        route("charge/account/supplierAccount/updatePayPassword", c -> {
            JsonObject w = myWallet(c);
            checkPayPassword(w, s(c.b, "payPassword"));
            setPayPassword(w, dec(s(c.b, "newPayPassword")));
            return null;
        });
        route("charge/account/supplierAccount/updatePayPasswordByYzm", c -> {
            JsonObject w = myWallet(c);
            checkSms(s(c.u, "phone"), dec(s(c.b, "yzm")), "APP_P_SET_PAY_PASSWORD");
            if (!dec(s(c.b, "payPassword")).equals(dec(s(c.b, "newPayPassword")))) throw refuse("120003", "两次支付密码不一致");
            setPayPassword(w, dec(s(c.b, "newPayPassword")));
            return null;
        });
        route("charge/account/supplierAccount/bindBankCard", c -> {
            JsonObject w = myWallet(c);
            checkPayPassword(w, s(c.b, "payPassword"));
            return bindCard(w, c);
        });
        route("charge/account/supplierAccount/bindBankCardByYzm", c -> {
            JsonObject w = myWallet(c);
            checkSms(s(c.u, "phone"), dec(s(c.b, "yzm")), "APP_P_SET_BANK");
            return bindCard(w, c);
        });
        route("charge/account/supplierAccount/unbindBankCard", c -> {
            JsonObject w = myWallet(c);
            checkPayPassword(w, s(c.b, "payPassword"));
            merge(w, obj("bankName", "", "bankCard", "", "bankId", "", "bankLogo", ""));
            c.msg = "解绑成功";
            return null;
        });
        route("charge/account/supplierAccount/withdrawal", c -> {
            JsonObject w = wallet(c.u);
            if (s(w, "bankCard").isEmpty()) throw refuse("120004", "请先绑定银行卡");
            checkPayPassword(w, s(c.b, "payPassword"));
            double amount = dbl(s(c.b, "amount"));
            String key = s(w, "currency").equals("CNY") ? "rmbBalance" : "hkdBalance";
            if (amount <= 0) throw refuse("120005", "请输入正确的提现金额");
            if (amount > dbl(s(w, key))) throw refuse("120006", "可提现余额不足");
            w.addProperty(key, money(dbl(s(w, key)) - amount));
            insert("withdrawals", "WD", obj("supplierAccountId", s(w, "id"), "supplierId", s(w, "supplierId"), "driverCode", s(c.u, "userCode"),
                    "driverName", s(c.u, "name"), "serialNo", "TX" + System.currentTimeMillis(), "bankCard", s(w, "bankCard"), "bankName", s(w, "bankName"),
                    "amount", money(amount), "currency", s(w, "currency"), "auditStatus", 10, "paymentStatus", 0, "auditorName", "", "auditRemark", ""));
            c.msg = "提现申请已提交";
            return null;
        });
        route("charge/account/supplierAccountWithdrawal/page", c -> {
            List<JsonObject> l = where("withdrawals", "supplierId", s(wallet(c.u), "supplierId"));
            java.util.Collections.reverse(l);
            JsonObject p = page(l, c.b, "SupplierAccountWithdrawalPageRecordsBean");
            p.add("orders", new JsonArray());
            p.addProperty("optimizeCountSql", true);
            p.addProperty("searchCount", true);
            return view(p, "SupplierAccountWithdrawalPageBean");
        });
    }

    static JsonArray arrayOf(String... v) {
        JsonArray a = new JsonArray();
        for (String x : v) a.add(x);
        return a;
    }

    JsonObject member(Call c) {
        JsonObject m = find("users", "id", s(c.b, "userId"));
        if (m == null || s(c.u, "firmId").isEmpty() || !s(m, "firmId").equals(s(c.u, "firmId"))) throw refuse("100404", "成员不存在");
        if (!bool(c.u, "mainAccount")) throw refuse("100403", "只有主账号可以管理成员");
        return m;
    }

    void setMember(JsonObject m, JsonObject b) {
        if (s(b, "name").isEmpty() || !s(b, "phone").matches("\\d{8,11}")) throw refuse("100010", "请填写姓名和正确的手机号");
        JsonArray ids = new JsonArray();
        int type = 6;
        for (String id : strs(b, "roleIds")) {
            JsonObject role = find("roles", "id", String.valueOf((int) dbl(id)));
            if (role == null) throw refuse("100404", "角色不存在");
            ids.add((int) dbl(id));
            type = Math.min(type, num(role, "firmVerifyType", 6));
        }
        if (ids.size() == 0) throw refuse("100010", "请选择角色");
        merge(m, obj("name", s(b, "name"), "nickname", s(b, "name"), "phone", s(b, "phone"), "username", s(b, "phone"), "roleIds", ids, "firmVerifyType", type));
    }

    JsonObject application(JsonObject a) {
        for (JsonElement e : seed.getAsJsonObject("dropDown").getAsJsonArray("TRUCK_TYPE"))
            if (s(e.getAsJsonObject(), "name").equals(s(a, "truckTypeName"))) a.addProperty("truckTypeCode", s(e.getAsJsonObject(), "code"));
        return merge(a, obj("auditorStatus", 200, "auditorStatusName", "审核中", "auditorInfo", ""));
    }

    JsonObject myLine(Call c) {
        JsonObject l = need("expectLines", s(c.b, "id"));
        if (!s(l, "userId").equals(s(c.u, "id"))) throw refuse("100403", "无权操作该线路");
        return l;
    }

    JsonObject expectLine(JsonObject l, JsonObject b) {
        merge(l, b);
        StringBuilder from = new StringBuilder();
        for (String code : s(l, "consignerRegion").split("/")) {
            JsonObject r = regionByCode(code, rows("regions"));
            if (r != null) from.append(from.length() > 0 ? "/" : "").append(s(r, "name"));
        }
        l.addProperty("consignerRegionName", from.toString());
        if (s(l, "consigneeRegionName").isEmpty()) {
            JsonObject r = regionByCode(s(l, "consigneeRegion").split("/")[0], rows("regions"));
            l.addProperty("consigneeRegionName", r == null ? "" : s(r, "name"));
        }
        l.addProperty("modifyTime", now());
        // validity: the app sends only durationType (10 half a day … 50 long-term); name and window follow from it
        int dt = num(l, "durationType", 0);
        if (dt >= 10 && dt <= 50 && dt % 10 == 0) {
            l.addProperty("durationTypeName", new String[]{"半天", "1天", "1周", "1个月", "长期有效"}[dt / 10 - 1]);
            long hours = new long[]{12, 24, 24 * 7, 24 * 30, 0}[dt / 10 - 1];
            if (s(l, "durationStartTime").isEmpty()) l.addProperty("durationStartTime", now());
            if (hours > 0) l.addProperty("durationEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + hours * 3600000L)));
        }
        return l;
    }

    JsonObject regionByCode(String code, List<JsonObject> level) {
        for (JsonObject r : level) {
            if (s(r, "code").equals(code)) return r;
            List<JsonObject> kids = new ArrayList<>();
            for (JsonElement e : arr(r, "list")) kids.add(e.getAsJsonObject());
            JsonObject hit = regionByCode(code, kids);
            if (hit != null) return hit;
        }
        return null;
    }

    void checkNewDriver(Call c) {
        if (!firmStaff(c.u)) throw refuse("100403", "只有车队账号可以添加司机");
        if (s(c.b, "name").isEmpty() || !s(c.b, "phone").matches("\\d{8,11}")) throw refuse("100010", "请填写姓名和正确的手机号");
        for (JsonObject d : where("drivers", "firmId", s(c.u, "firmId"))) if (s(d, "phone").equals(s(c.b, "phone"))) throw refuse("100013", "该司机已在车队中");
    }

    void setDriver(JsonObject o, JsonObject u, String driverId, String idKey, String codeKey, String nameKey) {
        if (driverId.isEmpty()) return;
        JsonObject d = driver(u, driverId);
        JsonObject du = find("users", "userCode", s(d, "userCode"));
        o.addProperty(idKey, du == null ? "" : s(du, "id"));
        o.addProperty(codeKey, s(d, "userCode"));
        o.addProperty(nameKey, s(d, "name"));
    }

    JsonObject feeOrder(Call c, String orderId) {
        JsonObject o = myOrder(c.u, orderId);
        int st = num(o, "status", 0);
        if (st != 200 && st != 300) throw refuse("110020", "订单当前状态不能上报费用");
        return o;
    }

    JsonObject fee(JsonObject f, JsonObject b) {
        JsonObject type = find("costTypes", "costCode", s(b, "costCode"));
        if (type == null) throw refuse("110021", "费用类型不存在");
        double amount = dbl(s(b, "originalAmount"));
        if (amount <= 0) throw refuse("110023", "请输入正确的费用金额");
        merge(f, b, "costCode", "costName", "originalCurrency", "feeUnitCode", "feeUnitName", "unitPrice", "highestPrice", "lowestPrice", "auditExplain");
        return merge(f, obj("originalAmount", money(amount), "number", dbl(s(b, "number")), "feeType", 1, "feeStatus", 20, "feeStatusName", "待审核"));
    }

    JsonObject myWallet(Call c) {
        JsonObject w = wallet(c.u);
        if (!s(c.b, "id").isEmpty() && !s(c.b, "id").equals(s(w, "id"))) throw refuse("100403", "无权操作该账户");
        return w;
    }

    void setPayPassword(JsonObject w, String pw) {
        if (!pw.matches("\\d{6}")) throw refuse("120007", "支付密码须为6位数字");
        w.addProperty("payPassword", pw);
    }

    JsonElement bindCard(JsonObject w, Call c) {
        if (!s(c.b, "bankCard").matches("\\d{8,30}")) throw refuse("120008", "请输入正确的银行卡号");
        JsonObject bank = find("banks", "id", s(c.b, "bankId"));
        if (bank == null) throw refuse("100404", "银行不存在");
        merge(w, obj("bankName", s(bank, "name"), "bankCard", s(c.b, "bankCard"), "bankId", s(bank, "id"), "bankLogo", s(bank, "logoUrl")));
        c.msg = "绑定成功";
        return null;
    }
}

/*
 * Stand-in for the inquiry API server (AppSettings.Api, debug base URL https://dev-server.example/GCInquiry/):
 * the real server cannot be reached here. Serves the app's endpoints over HTTPS on 127.0.0.1:443, answering
 * from stubs/server/data.json and the request; sessions are kept in memory. Run from the project folder,
 * with -Dapi.keystore=<server.p12 made by scripts/aapt.sh keys>.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiStub {

    private static final Path DIR = Paths.get("stubs/server");
    private static final String BASE = "/GCInquiry/";

    private final JsonObject data;
    // session id -> user; handlers run on the server's single dispatcher thread
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final HttpsServer server;

    private ApiStub() throws Exception {
        data = JsonParser.parseString(Files.readString(DIR.resolve("data.json"))).getAsJsonObject();
        // The JDK's own providers: in the test JVM Robolectric puts Conscrypt first.
        char[] pass = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("api.keystore")))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, pass);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        // SunJSSE's first engine reads every EC group from the first provider, which Conscrypt cannot
        // do: make it without Conscrypt once, then put Conscrypt back first.
        Provider conscrypt = Security.getProvider("Conscrypt");
        Security.removeProvider("Conscrypt");
        try {
            ssl.createSSLEngine();
        } finally {
            if (conscrypt != null) {
                Security.insertProviderAt(conscrypt, 1);
            }
        }
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(BASE, this::handle);
    }

    public static ApiStub start() throws Exception {
        ApiStub stub = new ApiStub();
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(BASE.length());
        JsonObject out;
        try {
            Map<String, String> f = form(ex);
            JsonObject user = sessions.get(f.get("sessionId"));
            switch (path) {
                case "login/submit":
                    out = login(req(f, "userId"), req(f, "password"));
                    break;
                case "logout/submit":
                    sessions.remove(f.get("sessionId"));
                    out = status(0, 0, "");
                    break;
                case "news/inquiry":
                    out = status(0, 0, "");
                    out.add("news", data.get("news"));
                    break;
                case "deliveryListInfo/inquiry":
                    out = list(user, req(f, "select"), "deliveries", "deliveryListInfoData");
                    break;
                case "invoiceListInfo/inquiry":
                    out = list(user, req(f, "select"), "invoices", "invoiceListInfoData");
                    break;
                case "deliveryDetail/inquiry":
                    req(f, "select");
                    String date = req(f, "deliveryDate");
                    out = detail(user, "deliveries", "deliveryDetail",
                            e -> date.equals(e.get("deliveryDate").getAsString()), "no", "deliveryDate");
                    break;
                case "invoiceDetail/inquiry":
                    int select = key(req(f, "select"));
                    out = detail(user, "invoices", "invoiceDetail", e -> key(e) == select, "nen", "no");
                    break;
                default:
                    image(ex, path);
                    return;
            }
        } catch (IllegalArgumentException e) {
            // missing field or a select that is not year + issue
            send(ex, 400, "text/plain", new byte[0]);
            return;
        }
        send(ex, 200, "application/json; charset=UTF-8", out.toString().getBytes(UTF_8));
    }

    private JsonObject login(String userId, String password) {
        for (JsonElement el : data.getAsJsonArray("users")) {
            JsonObject u = el.getAsJsonObject();
            if (!userId.equals(u.get("userId").getAsString()) || !password.equals(u.get("password").getAsString())) {
                continue;
            }
            String sessionId = UUID.randomUUID().toString();
            sessions.put(sessionId, u);
            JsonObject out = u.has("loginErrorCode")
                    ? status(1, u.get("loginErrorCode").getAsInt(), u.get("loginErrorMessage").getAsString())
                    : status(0, 0, "");
            out.addProperty("sessionId", sessionId);
            return out;
        }
        return status(1, -1, "ユーザーIDまたはパスワードが正しくありません。");
    }

    // The user's entries newer than select, newest first, and the newest year/issue of all of them.
    private JsonObject list(JsonObject user, String select, String kind, String wire) {
        int from = key(select);
        int newest = -1;
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement el : user == null ? new JsonArray() : user.getAsJsonArray(kind)) {
            JsonObject e = el.getAsJsonObject();
            newest = Math.max(newest, key(e));
            if (key(e) > from) {
                JsonObject item = e.deepCopy();
                item.remove("detail");
                items.add(item);
            }
        }
        if (newest < 0) {
            newest = from;
        }
        items.sort(Comparator.comparingInt((JsonObject e) -> -key(e)));
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject latest = new JsonObject();
        latest.addProperty("nen", String.format("%04d", newest / 100));
        latest.addProperty("no", String.format("%02d", newest % 100));
        JsonObject results = new JsonObject();
        results.add("latest", latest);
        results.add(wire, list);
        JsonObject out = user == null ? session()
                : items.isEmpty() ? status(1, -501, "新しいデータはありません。") : status(0, 0, "");
        out.add("results", results);
        return out;
    }

    // The matching entry's detail with the named entry fields in front.
    private JsonObject detail(JsonObject user, String kind, String wire, Predicate<JsonObject> match, String... head) {
        if (user == null) {
            return session();
        }
        for (JsonElement el : user.getAsJsonArray(kind)) {
            JsonObject e = el.getAsJsonObject();
            if (match.test(e)) {
                JsonObject d = new JsonObject();
                for (String k : head) {
                    d.add(k, e.get(k));
                }
                e.getAsJsonObject("detail").entrySet().forEach(m -> d.add(m.getKey(), m.getValue()));
                JsonObject out = status(0, 0, "");
                out.add(wire, d);
                return out;
            }
        }
        return status(1, -3, "該当するデータがありません。");
    }

    // Only the image paths named by the news are served.
    private void image(HttpExchange ex, String path) throws IOException {
        for (JsonElement n : data.getAsJsonArray("news")) {
            if (!path.isEmpty() && path.equals(n.getAsJsonObject().get("imagePath").getAsString())) {
                send(ex, 200, "image/png", Files.readAllBytes(DIR.resolve(path)));
                return;
            }
        }
        send(ex, 404, "text/plain", new byte[0]);
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                f.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
            }
        }
        return f;
    }

    private static String req(Map<String, String> f, String name) {
        String v = f.get(name);
        if (v == null || v.isEmpty()) {
            throw new IllegalArgumentException(name);
        }
        return v;
    }

    // year * 100 + issue, from "201910" or from an entry's nen and no
    private static int key(String select) {
        return Integer.parseInt(select.substring(0, 4)) * 100 + Integer.parseInt(select.substring(4));
    }

    private static int key(JsonObject e) {
        return key(e.get("nen").getAsString() + e.get("no").getAsString());
    }

    private static JsonObject session() {
        return status(1, -2, "セッションが無効です。再度ログインしてください。");
    }

    private static JsonObject status(int returnCode, int errorCode, String errorMessage) {
        JsonObject s = new JsonObject();
        s.addProperty("returnCode", returnCode);
        s.addProperty("errorCode", errorCode);
        s.addProperty("errorMessage", errorMessage);
        JsonObject out = new JsonObject();
        out.add("status", s);
        return out;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}

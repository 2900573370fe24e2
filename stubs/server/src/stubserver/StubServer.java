/*
 * Stand-in for the game's REST API server and its OAuth sign-in service, not a rebuild of either.
 * One plain HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver and Gson) that serves every route
 * of network/Routes.java under /api/v1/ (and, for the mock client, under /), the token route of
 * network/OAuthRoutes.java and an authorize page under /v1/oauth/, and plain images under /img/.
 * Its state lives in memory, seeded from /stubserver/seed.json on the classpath. In the seed,
 * numbers under keys ending in "Timestamp" or "At" are seconds relative to the server's start,
 * "{base}" in strings becomes the server's root URL, and keys starting with "_" are internal
 * (never sent). Errors answer a non-2xx status with a body {"code", "message", "errorCode"}.
 * It also stands in for Pushy's device registration API (not its push delivery): a second, HTTPS
 * server on 127.0.0.1, since Pushy's SDK only speaks HTTPS, with a certificate made for it at the
 * first start by the JDK's keytool. POST /register answers a fresh token and auth key, kept in
 * "_pushyDevices". POST /devices/auth answers success for a token and auth key that it issued, and
 * otherwise an error, so that the SDK registers the device anew.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {

    private static final Gson GSON = new Gson();

    private static SSLContext tls;

    private final HttpServer http;
    private final HttpsServer pushy;
    private final long t0 = System.currentTimeMillis() / 1000;
    private final JsonObject s;
    private final Set<String> codes = new HashSet<>();
    private final Set<String> refreshTokens = new HashSet<>();
    private final Map<String, Long> oauthTokens = new HashMap<>();
    private final Set<String> apiTokens = new HashSet<>();

    /** An error answer: HTTP status, the app's error code name and a message. */
    static final class Fail extends RuntimeException {
        final int status;
        final String errorCode;

        Fail(int status, String errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            s = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        resolve(s);
        http.createContext("/", this::handle);
        http.start();
        pushy = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pushy.setHttpsConfigurator(new HttpsConfigurator(tls()));
        pushy.createContext("/register", this::handle);
        pushy.createContext("/devices/auth", this::handle);
        pushy.start();
    }

    /**
     * TLS of the Pushy stand-in: a self-signed certificate for 127.0.0.1, made once per run. A
     * client trusts the stand-in through this context's socket factory.
     */
    public static synchronized SSLContext tls() throws IOException {
        if (tls != null) return tls;
        File store = File.createTempFile("stubserver", ".p12");
        store.delete();
        char[] pass = "stubserver".toCharArray();
        try {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "stub", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                    "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", new String(pass))
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, pass);
            }
            KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            km.init(keys, pass);
            TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tm.init(keys);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
            return tls = context;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        } finally {
            store.delete();
        }
    }

    /** Starts on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return new StubServer(0);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String mockBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String apiBaseUrl() {
        return mockBaseUrl() + "api/v1/";
    }

    public String oauthBaseUrl() {
        return mockBaseUrl() + "v1/oauth/";
    }

    /** Pushy's API endpoint, for Pushy.setEnterpriseConfig. */
    public String pushyBaseUrl() {
        return "https://127.0.0.1:" + pushy.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pushy.stop(0);
    }

    /** Changes the in-memory state (the seed's shape) between requests, e.g. to set up a test's data. */
    public synchronized void edit(java.util.function.Consumer<JsonObject> change) {
        change.accept(s);
    }

    /** Usage: StubServer [port]. Prints the base URLs and serves until killed. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("api.base.url=" + server.apiBaseUrl());
        System.out.println("oauth.base.url=" + server.oauthBaseUrl());
        System.out.println("mock.base.url=" + server.mockBaseUrl());
        System.out.println("authorize=" + server.oauthBaseUrl() + "authorize/");
        System.out.println("pushy=" + server.pushyBaseUrl());
    }

    // ------------------------------------------------------------------ plumbing

    private void resolve(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            String k = e.getKey();
            if (v.isJsonObject()) {
                resolve(v.getAsJsonObject());
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) resolve(x.getAsJsonObject());
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && (k.endsWith("Timestamp") || k.endsWith("At"))) {
                e.setValue(new JsonPrimitive(t0 + v.getAsLong()));
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains("{base}")) {
                e.setValue(new JsonPrimitive(v.getAsString().replace("{base}", mockBaseUrl())));
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
            if (path.startsWith("/img/")) {
                image(ex, path);
                return;
            }
            if (path.matches("/v1/oauth/authorize/?") && ex.getRequestMethod().equals("GET")) {
                String location;
                synchronized (this) {
                    location = authorize(q);
                }
                ex.getResponseHeaders().add("Location", location);
                ex.sendResponseHeaders(302, -1);
                ex.close();
                return;
            }
            byte[] in = readAll(ex.getRequestBody());
            JsonObject body = new JsonObject();
            if (in.length > 0) {
                JsonElement b = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                if (!b.isJsonObject()) throw new Fail(400, "VALIDATION_ERROR", "The body must be a JSON object");
                body = b.getAsJsonObject();
            }
            synchronized (this) {
                out = ex instanceof HttpsExchange ? (path.equals("/devices/auth") ? authPushy(body) : registerPushy(body)) : route(ex.getRequestMethod(), path, q, ex.getRequestHeaders(), body);
            }
        } catch (Fail f) {
            status = f.status;
            JsonObject err = new JsonObject();
            err.addProperty("code", f.status);
            err.addProperty("message", f.getMessage());
            err.addProperty("errorCode", f.errorCode);
            out = err;
        } catch (RuntimeException e) {
            status = 400;
            JsonObject err = new JsonObject();
            err.addProperty("code", 400);
            err.addProperty("message", "Bad request: " + e);
            err.addProperty("errorCode", "VALIDATION_ERROR");
            out = err;
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    /** A plain square whose colour follows the file name; every "_disabled" image is one grey. */
    private void image(HttpExchange ex, String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = path.endsWith("_disabled.png") ? 0x9e9e9e : Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    /** Routes by method and path, with numeric segments as "{}" and collected in ids. */
    private JsonElement route(String method, String path, Map<String, String> q, Headers h, JsonObject body) {
        if (path.startsWith("/v1/oauth/")) {
            if (method.equals("POST") && path.equals("/v1/oauth/oauth_token")) return token(body);
            throw new Fail(404, "NOT_FOUND", "No route " + method + " " + path);
        }
        String rest = path.startsWith("/api/v1/") ? path.substring(8) : path.substring(1);
        List<Integer> ids = new ArrayList<>();
        StringBuilder pattern = new StringBuilder();
        for (String seg : rest.split("/")) {
            if (pattern.length() > 0) pattern.append('/');
            if (seg.matches("\\d{1,9}")) {
                ids.add(Integer.parseInt(seg));
                pattern.append("{}");
            } else {
                pattern.append(seg);
            }
        }
        String key = method + " " + pattern;
        if (key.equals("POST users/login")) return login(q, h, body);
        String token = h.getFirst("access-token");
        if (token == null || !apiTokens.contains(token)) throw new Fail(401, "UNAUTHORIZED", "Missing or invalid access token");
        int id = ids.isEmpty() ? 0 : ids.get(0);
        switch (key) {
            case "POST users/logout":
                apiTokens.remove(token);
                return success();
            case "GET game-variants":
                return list(s.getAsJsonArray("gameVariants"), null, null);
            case "GET game-variants/{}":
                return out(find("gameVariants", id));
            case "GET levels":
                return list(views("levels", null, 0), null, null);
            case "GET levels/{}":
                return levelView(find("levels", id));
            case "GET levels/{}/quizzes":
                find("levels", id);
                return list(views("quizzes", "_levelId", id), null, null);
            case "GET quizzes/{}":
                return quizView(find("quizzes", id));
            case "GET quizzes/{}/questions":
                find("quizzes", id);
                return list(views("questions", "_quizId", id), null, null);
            case "POST quizzes/{}/begin":
                return begin(find("quizzes", id), body);
            case "POST quizzes/{}/submit":
                return submitQuiz(find("quizzes", id));
            case "POST questions/{}/submit":
                return submitQuestion(find("questions", id), body);
            case "POST questions/{}/use-lifeline":
                return useLifeline(find("questions", id), body);
            case "POST questions/{}/use-clue":
                return useClue(find("questions", id), body);
            case "GET leaderboard":
                return leaderboard(ranked(q.get("leaderboardType")), q, false);
            case "GET quizzes/{}/bet-users":
                find("quizzes", id);
                return leaderboard(ranked("global"), q, true);
            case "GET levels/{}/bet-categories":
                return betCategories(id, intQuery(q, "gusrId", 0));
            case "GET group-users/{}":
                return groupUserView(id);
            case "GET badges": {
                JsonArray badges = new JsonArray();
                for (JsonElement b : s.getAsJsonArray("badges")) {
                    if (q.get("achieved") == null || bool(b.getAsJsonObject(), "yetToAchieve") != "1".equals(q.get("achieved"))) badges.add(b);
                }
                return list(badges, q.get("limit"), q.get("offset"));
            }
            case "GET performance":
                return performance(q);
            case "GET key-markets":
                return list(s.getAsJsonArray("keyMarkets"), q.get("limit"), q.get("offset"));
            case "GET categories":
                return list(s.getAsJsonArray("categories"), q.get("limit"), q.get("offset"));
            case "GET country-leaderboard":
                return countryLeaderboard(q);
            case "GET country": {
                JsonArray a = new JsonArray();
                for (JsonElement c : s.getAsJsonArray("countries")) {
                    JsonObject o = new JsonObject();
                    o.add("id", c.getAsJsonObject().get("id"));
                    o.add("name", c.getAsJsonObject().get("name"));
                    a.add(o);
                }
                return a;
            }
            case "GET alerts":
                return alerts(q);
            case "POST alerts/markAll":
                for (JsonElement a : s.getAsJsonArray("alerts")) mark(a.getAsJsonObject(), body);
                return success();
            case "POST alert/{}/status":
                return out(mark(find("alerts", id), body));
            case "POST notification/register":
                if (str(body, "token") == null || str(body, "token").isEmpty()) throw new Fail(400, "VALIDATION_ERROR", "token is required");
                if (!s.has("_devices")) s.add("_devices", new JsonArray());
                s.getAsJsonArray("_devices").add(body);
                return success();
            default:
                throw new Fail(404, "NOT_FOUND", "No route " + method + " " + path);
        }
    }

    // ------------------------------------------------------------------ helpers

    private long now() {
        return System.currentTimeMillis() / 1000;
    }

    private JsonObject find(String array, int id) {
        for (JsonElement e : s.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Fail(404, "NOT_FOUND", "No " + array + " item with id " + id);
    }

    private static boolean bool(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    private static int num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static Long time(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : null;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static int intQuery(Map<String, String> q, String k, int dflt) {
        return q.get(k) == null ? dflt : Integer.parseInt(q.get(k));
    }

    /** A deep copy without the internal "_" keys. */
    private static JsonElement out(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().startsWith("_")) o.add(m.getKey(), out(m.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(out(x));
            return a;
        }
        return e;
    }

    private static JsonObject success() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private static JsonObject list(JsonArray items, String limit, String offset) {
        int from = offset == null ? 0 : Math.min(Integer.parseInt(offset), items.size());
        int to = limit == null ? items.size() : Math.min(items.size(), from + Integer.parseInt(limit));
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) page.add(out(items.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("totalItems", items.size());
        o.add("items", page);
        return o;
    }

    /** The views of the items of an array, all of them or those whose link key equals the id. */
    private JsonArray views(String array, String link, int id) {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.getAsJsonArray(array)) {
            JsonObject o = e.getAsJsonObject();
            if (link != null && num(o, link) != id) continue;
            a.add(array.equals("levels") ? levelView(o) : array.equals("quizzes") ? quizView(o) : questionView(o));
        }
        return a;
    }

    private List<JsonObject> questionsOf(int quizId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("questions")) {
            if (num(e.getAsJsonObject(), "_quizId") == quizId) l.add(e.getAsJsonObject());
        }
        return l;
    }

    private boolean unlocked(JsonObject o) {
        Long t = time(o, "unlockTimestamp");
        return t != null && t < now();
    }

    private boolean expired(JsonObject o) {
        Long t = time(o, "expireTimestamp");
        return t != null && t < now();
    }

    // ------------------------------------------------------------------ views

    private JsonObject levelView(JsonObject level) {
        JsonObject o = (JsonObject) out(level);
        int total = 0, finished = 0;
        for (JsonElement e : s.getAsJsonArray("quizzes")) {
            if (num(e.getAsJsonObject(), "_levelId") != num(level, "id")) continue;
            total++;
            if (bool(e.getAsJsonObject(), "isCompleted")) finished++;
        }
        o.addProperty("totalQuizzes", total);
        o.addProperty("quizzesFinished", finished);
        o.addProperty("isUnlocked", unlocked(level));
        o.addProperty("isExpired", expired(level));
        o.addProperty("isCurrent", num(level, "id") == num(s.getAsJsonObject("groupUser"), "currentLevelId"));
        return o;
    }

    private JsonObject quizView(JsonObject quiz) {
        JsonObject o = (JsonObject) out(quiz);
        o.addProperty("isUnlocked", unlocked(quiz));
        o.addProperty("isExpired", expired(quiz));
        o.addProperty("totalQuestions", questionsOf(num(quiz, "id")).size());
        o.addProperty("showAnswers", bool(quiz, "showAnswers") && bool(quiz, "isCompleted"));
        return o;
    }

    /** Until its quiz is completed a question hides which options are right and drops the removed ones. */
    private JsonObject questionView(JsonObject question) {
        boolean done = bool(find("quizzes", num(question, "_quizId")), "isCompleted");
        JsonObject o = (JsonObject) out(question);
        Set<Integer> removed = new HashSet<>();
        for (JsonElement u : question.getAsJsonArray("lifelinesUsed")) {
            for (JsonElement r : u.getAsJsonObject().getAsJsonArray("optionsRemoved")) removed.add(r.getAsInt());
        }
        JsonArray options = new JsonArray();
        for (JsonElement e : question.getAsJsonArray("options")) {
            JsonObject opt = (JsonObject) out(e);
            if (done) {
                options.add(opt);
            } else if (!removed.contains(num(opt, "id"))) {
                opt.addProperty("isCorrect", false);
                options.add(opt);
            }
        }
        o.add("options", options);
        JsonArray all = question.getAsJsonArray("_clues");
        JsonArray clues = new JsonArray();
        for (int i = 0; i < num(question, "_cluesUsed"); i++) clues.add(out(all.get(i)));
        o.add("clues", clues);
        o.addProperty("maximumClues", all.size());
        o.addProperty("hasClues", all.size() > 0);
        return o;
    }

    /** Every player, the signed-in one included, with their rank in the given leaderboard. */
    private List<JsonObject> ranked(String type) {
        JsonObject me = me();
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject u = (JsonObject) out(e);
            if ("regional".equals(type) && num(u, "regionId") != num(me, "regionId")) continue;
            if ("countrywise".equals(type) && num(u, "countryId") != num(me, "countryId")) continue;
            l.add(u);
        }
        l.add(me);
        l.sort(Comparator.comparingInt((JsonObject u) -> -num(u, "score")));
        for (int i = 0; i < l.size(); i++) l.get(i).addProperty("rank", i + 1);
        return l;
    }

    /** The signed-in player as a leaderboard user. */
    private JsonObject me() {
        JsonObject user = s.getAsJsonObject("user"), gu = s.getAsJsonObject("groupUser");
        JsonObject me = new JsonObject();
        me.addProperty("id", num(gu, "id"));
        for (String k : new String[]{"firstName", "lastName", "imageUrl", "regionId", "regionName", "countryId", "countryName"}) {
            me.add(k, user.get(k));
        }
        me.addProperty("score", num(gu, "score"));
        return me;
    }

    private static int rankOf(List<JsonObject> ranked, int gusrId) {
        for (JsonObject u : ranked) if (num(u, "id") == gusrId) return num(u, "rank");
        return 0;
    }

    private JsonObject groupUserView(int id) {
        JsonObject gu = s.getAsJsonObject("groupUser");
        if (num(gu, "id") != id) throw new Fail(404, "NOT_FOUND", "No group user with id " + id);
        JsonObject o = (JsonObject) out(gu);
        JsonObject user = (JsonObject) out(s.getAsJsonObject("user"));
        user.remove("userGroup");
        user.remove("userGroups");
        o.add("user", user);
        o.addProperty("globalRank", rankOf(ranked("global"), id));
        o.addProperty("regionalRank", rankOf(ranked("regional"), id));
        o.addProperty("countryRank", rankOf(ranked("countrywise"), id));
        return o;
    }

    // ------------------------------------------------------------------ sign-in

    private String authorize(Map<String, String> q) {
        String redirect = q.get("redirect_uri");
        if (!"code".equals(q.get("response_type")) || redirect == null) {
            throw new Fail(400, "VALIDATION_ERROR", "response_type=code and redirect_uri are required");
        }
        if (!str(s.getAsJsonObject("oauth"), "client_id").equals(q.get("client_id"))) {
            throw new Fail(401, "UNAUTHORIZED", "Unknown client_id");
        }
        // Issues a code straight away, with no page that signs the user in; an OAuth authorization
        // server first authenticates the user and only then redirects with a code.
        String code = "code-" + UUID.randomUUID();
        codes.add(code);
        try {
            String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + URLEncoder.encode(code, "UTF-8");
            return q.get("state") == null ? location : location + "&state=" + URLEncoder.encode(q.get("state"), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject token(JsonObject body) {
        JsonObject client = s.getAsJsonObject("oauth");
        if (!str(client, "client_id").equals(str(body, "client_id")) || !str(client, "client_secret").equals(str(body, "client_secret"))) {
            throw new Fail(401, "UNAUTHORIZED", "Unknown client");
        }
        String grant = str(body, "grant_type");
        String refresh;
        if ("authorization_code".equals(grant) && codes.remove(str(body, "code"))) {
            refresh = "rt-" + UUID.randomUUID();
            refreshTokens.add(refresh);
        } else if ("refresh_token".equals(grant) && refreshTokens.contains(str(body, "refresh_token"))) {
            refresh = str(body, "refresh_token");
        } else {
            throw new Fail(400, "INVALID_GRANT", "The code or refresh token was not issued here or was already used");
        }
        String access = "oat-" + UUID.randomUUID();
        int expiresIn = num(client, "expires_in");
        oauthTokens.put(access, now() + expiresIn);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        // The id_token is a random string, not the signed JWT that OpenID Connect defines, so it
        // cannot be decoded or verified as one.
        o.addProperty("id_token", "idt-" + UUID.randomUUID());
        o.addProperty("token_type", "Bearer");
        o.addProperty("scope", str(body, "scope") == null ? "openid offline_access" : str(body, "scope"));
        o.addProperty("expires_in", expiresIn);
        return o;
    }

    /** Pushy's registration: a fresh token and auth key for the device, kept with what it sent. */
    private JsonObject registerPushy(JsonObject device) {
        JsonObject credentials = new JsonObject();
        credentials.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        credentials.addProperty("auth", UUID.randomUUID().toString());
        device.add("credentials", credentials);
        if (!s.has("_pushyDevices")) s.add("_pushyDevices", new JsonArray());
        s.getAsJsonArray("_pushyDevices").add(device);
        return credentials;
    }

    /** Pushy's check of a device's kept credentials: success only for a token and auth key issued here. */
    private JsonObject authPushy(JsonObject device) {
        if (s.has("_pushyDevices")) {
            for (JsonElement d : s.getAsJsonArray("_pushyDevices")) {
                JsonObject c = d.getAsJsonObject().getAsJsonObject("credentials");
                if (c.get("token").equals(device.get("token")) && c.get("auth").equals(device.get("auth"))) return success();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("error", "The device is not registered");
        return o;
    }

    /** Accepts a Bearer token from the token route, or the seeded user's name and password. */
    private JsonObject login(Map<String, String> q, Headers h, JsonObject body) {
        JsonObject user = s.getAsJsonObject("user");
        String auth = h.getFirst("Authorization");
        boolean ok;
        if (auth != null) {
            Long expiry = auth.startsWith("Bearer ") ? oauthTokens.get(auth.substring(7)) : null;
            ok = expiry != null && expiry > now();
        } else {
            ok = str(user, "_username").equals(str(body, "username")) && str(user, "_password").equals(str(body, "password"))
                    && (q.get("userId") == null || Integer.parseInt(q.get("userId")) == num(user, "id"));
        }
        if (!ok) throw new Fail(401, "UNAUTHORIZED", "Sign-in was refused");
        String access = "at-" + UUID.randomUUID();
        apiTokens.add(access);
        JsonObject o = (JsonObject) out(user);
        o.addProperty("accessToken", access);
        return o;
    }

    // ------------------------------------------------------------------ quizzes

    private JsonObject begin(JsonObject quiz, JsonObject body) {
        if (!unlocked(quiz)) throw new Fail(400, "QUIZ_NOT_UNLOCKED", "The quiz is locked");
        if (expired(quiz)) throw new Fail(400, "QUIZ_EXPIRED", "The quiz has expired");
        if (bool(quiz, "isCompleted")) throw new Fail(400, "QUIZ_ALREADY_COMPLETED", "The quiz is completed");
        if (!bool(quiz, "isStarted")) {
            if (body.has("challengeTo") && !body.get("challengeTo").isJsonNull()) {
                JsonObject opponent = (JsonObject) out(find("users", body.get("challengeTo").getAsInt()));
                opponent.addProperty("score", 0);
                opponent.addProperty("challengeBonus", 0);
                opponent.addProperty("timeBonus", 0);
                quiz.add("challengedUser", opponent);
            }
            quiz.addProperty("isStarted", true);
            quiz.addProperty("isAttemptedByUser", true);
            quiz.addProperty("startedTimestamp", now());
            s.getAsJsonObject("groupUser").addProperty("currentQuizId", num(quiz, "id"));
        }
        return success();
    }

    /** The quiz a question belongs to, which must be started and still open. */
    private JsonObject openQuizOf(JsonObject question) {
        JsonObject quiz = find("quizzes", num(question, "_quizId"));
        if (!bool(quiz, "isStarted")) throw new Fail(400, "QUIZ_SUBMIT_WITHOUT_QUIZ_BEGIN", "The quiz is not begun");
        if (bool(quiz, "isCompleted")) throw new Fail(400, "QUIZ_ALREADY_SUBMITTED", "The quiz is already submitted");
        if (expired(quiz)) throw new Fail(400, "QUIZ_EXPIRED", "The quiz has expired");
        return quiz;
    }

    private JsonObject submitQuestion(JsonObject question, JsonObject body) {
        openQuizOf(question);
        Set<Integer> chosen = new HashSet<>(), right = new HashSet<>(), known = new HashSet<>();
        if (body.has("selectedOptions")) for (JsonElement e : body.getAsJsonArray("selectedOptions")) chosen.add(e.getAsInt());
        for (JsonElement e : question.getAsJsonArray("options")) {
            known.add(num(e.getAsJsonObject(), "id"));
            if (bool(e.getAsJsonObject(), "isCorrect")) right.add(num(e.getAsJsonObject(), "id"));
        }
        if (!known.containsAll(chosen) || (num(question, "typeId") == 1 && chosen.size() > 1)) {
            throw new Fail(400, "INVALID_MCQ_OPTIONS", "The chosen options do not fit this question");
        }
        for (JsonElement e : question.getAsJsonArray("options")) {
            e.getAsJsonObject().addProperty("isSelected", chosen.contains(num(e.getAsJsonObject(), "id")));
        }
        question.addProperty("isResponseCorrect", !chosen.isEmpty() && chosen.equals(right));
        question.addProperty("isMarkedForLater", bool(body, "isMarkedForLater"));
        question.addProperty("selectedConfidenceLevel", num(body, "selectedConfidenceLevel"));
        if (bool(body, "isAttended") || !chosen.isEmpty()) question.addProperty("attemptTimestamp", now());
        if (bool(body, "isSubmit")) question.addProperty("submitTimestamp", now());
        return questionView(question);
    }

    /** 50/50: takes away two wrong options. */
    private JsonObject useLifeline(JsonObject question, JsonObject body) {
        JsonObject quiz = openQuizOf(question);
        int lifelineId = num(body, "lifelineId");
        JsonObject lifeline = null;
        for (JsonElement e : quiz.getAsJsonArray("lifelines")) {
            if (num(e.getAsJsonObject(), "id") == lifelineId) lifeline = e.getAsJsonObject();
        }
        boolean eligible = false;
        for (JsonElement e : question.getAsJsonArray("eligibleLifelineIds")) eligible |= e.getAsInt() == lifelineId;
        if (lifeline == null || !eligible) throw new Fail(400, "LIFELINE_NOT_ELIGIBLE_ERROR", "This lifeline is not for this question");
        for (JsonElement e : question.getAsJsonArray("lifelinesUsed")) {
            if (num(e.getAsJsonObject(), "lifelineId") == lifelineId) {
                throw new Fail(400, "LIFELINE_ALREADY_USED_FOR_QUESTION", "The lifeline is already used here");
            }
        }
        if (num(lifeline, "used") >= num(lifeline, "maxAvailable")) {
            throw new Fail(400, "LIFELINE_MAXIMUM_LIMIT_EXHAUSTED", "No more uses of this lifeline");
        }
        List<Integer> wrong = new ArrayList<>();
        for (JsonElement e : question.getAsJsonArray("options")) {
            if (!bool(e.getAsJsonObject(), "isCorrect")) wrong.add(num(e.getAsJsonObject(), "id"));
        }
        Collections.shuffle(wrong);
        JsonArray removed = new JsonArray();
        for (int i = 0; i < Math.min(2, wrong.size()); i++) removed.add(wrong.get(i));
        JsonObject used = new JsonObject();
        used.addProperty("lifelineId", lifelineId);
        used.addProperty("usedCount", 1);
        used.add("optionsRemoved", removed);
        question.getAsJsonArray("lifelinesUsed").add(used);
        question.addProperty("fiftyFiftyUsed", true);
        lifeline.addProperty("used", num(lifeline, "used") + 1);
        JsonObject o = new JsonObject();
        o.add("optionsToRemove", removed.deepCopy());
        o.add("lifelines", out(quiz.get("lifelines")));
        return o;
    }

    /** Reveals the next clue; a given sequence must be that next one. */
    private JsonElement useClue(JsonObject question, JsonObject body) {
        openQuizOf(question);
        JsonArray all = question.getAsJsonArray("_clues");
        int used = num(question, "_cluesUsed");
        if (all.size() == 0) throw new Fail(400, "QUESTION_DOES_NOT_CONTAIN_CLUES", "This question has no clues");
        if (used >= all.size()) throw new Fail(400, "CLUE_ALREADY_USED", "Every clue is already shown");
        if (body.has("sequence") && num(body, "sequence") != used + 1) {
            throw new Fail(400, "INVALID_CLUE_SEQUENCE", "The next clue is number " + (used + 1));
        }
        question.addProperty("_cluesUsed", used + 1);
        return out(all.get(used));
    }

    /**
     * Scores the answers from the seeded right options (score), adds the time and challenge bonuses
     * (aggregateScore), completes the quiz and awards quiz badges.
     */
    private JsonObject submitQuiz(JsonObject quiz) {
        if (!bool(quiz, "isStarted")) throw new Fail(400, "QUIZ_SUBMIT_WITHOUT_QUIZ_BEGIN", "The quiz is not begun");
        if (bool(quiz, "isCompleted")) throw new Fail(400, "QUIZ_ALREADY_SUBMITTED", "The quiz is already submitted");
        int score = 0, attempted = 0, read = 0, total = 0;
        for (JsonObject question : questionsOf(num(quiz, "id"))) {
            total++;
            boolean chose = false;
            for (JsonElement e : question.getAsJsonArray("options")) chose |= bool(e.getAsJsonObject(), "isSelected");
            if (question.has("attemptTimestamp") || chose) read++;
            if (!chose) continue;
            attempted++;
            if (bool(question, "isResponseCorrect")) {
                score += num(quiz, "eachQuestionScore");
            } else if (bool(quiz, "hasNegativeMarking")) {
                score -= num(quiz, "eachQuestionNegativeScore");
            }
        }
        long left = time(quiz, "startedTimestamp") + num(quiz, "duration") - now();
        int timeBonus = bool(quiz, "hasTimebonus") && score > 0 ? (int) Math.max(0, left) / 10 : 0;
        quiz.addProperty("timeBonus", timeBonus);
        quiz.addProperty("score", score);
        quiz.addProperty("aggregateScore", score + timeBonus + num(quiz, "challengeBonus"));
        quiz.addProperty("totalQuestionsAttempted", attempted);
        quiz.addProperty("isCompleted", true);
        quiz.addProperty("isScoreReady", true);
        quiz.addProperty("completedTimestamp", now());
        JsonObject gu = s.getAsJsonObject("groupUser");
        gu.addProperty("score", num(gu, "score") + num(quiz, "aggregateScore"));
        JsonArray newBadges = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("badges")) {
            JsonObject b = e.getAsJsonObject();
            if ("quizSubmit".equals(str(b, "_awardOn")) && bool(b, "yetToAchieve")) {
                b.addProperty("yetToAchieve", false);
                newBadges.add(out(b));
            }
        }
        JsonObject o = quizView(quiz);
        o.addProperty("levelId", num(quiz, "_levelId"));
        o.addProperty("showScore", true);
        o.addProperty("hasConfidenceFeature", bool(quiz, "hasConfidenceQuestions"));
        o.addProperty("questionsAttempted", attempted);
        o.addProperty("questionsSkipped", total - attempted);
        o.addProperty("questionsRead", read);
        o.addProperty("needToChallenge", false);
        o.add("newBadges", newBadges);
        return o;
    }

    // ------------------------------------------------------------------ players, analytics, alerts

    /** A page of players after search (and, for bet users, category and random order). */
    private JsonObject leaderboard(List<JsonObject> ranked, Map<String, String> q, boolean betUsers) {
        JsonObject me = me();
        int bet = intQuery(q, "betCategoryId", 0);
        String search = q.get("search") == null ? "" : q.get("search").toLowerCase();
        JsonArray hits = new JsonArray();
        for (JsonObject u : ranked) {
            if (betUsers && (num(u, "id") == num(me, "id") || (bet > 0 && num(u, "betCategoryId") != bet))) continue;
            if (!(str(u, "firstName") + " " + str(u, "lastName")).toLowerCase().contains(search)) continue;
            hits.add(u);
        }
        boolean random = betUsers && intQuery(q, "random", 0) == 1;
        if (random) {
            List<JsonElement> l = new ArrayList<>();
            hits.forEach(l::add);
            Collections.shuffle(l);
            hits = new JsonArray();
            for (JsonElement e : l) hits.add(e);
        }
        JsonObject o = list(hits, q.get("limit"), random ? null : q.get("offset"));
        me.addProperty("rank", rankOf(ranked, num(me, "id")));
        o.add("currentUser", me);
        return o;
    }

    /** Bet rules, and the category of the given player; the path id may be a level or a quiz. */
    private JsonObject betCategories(int id, int gusrId) {
        try {
            find("levels", id);
        } catch (Fail f) {
            find("quizzes", id);
        }
        JsonObject gu = s.getAsJsonObject("groupUser");
        int category = num(gusrId == num(gu, "id") ? gu : find("users", gusrId), "betCategoryId");
        JsonObject o = new JsonObject();
        o.add("betRules", out(s.get("betRules")));
        for (JsonElement e : s.getAsJsonArray("betRules")) {
            if (num(e.getAsJsonObject(), "betCategoryId") != category) continue;
            JsonObject c = new JsonObject();
            c.addProperty("betCategoryId", category);
            c.add("betCategoryName", e.getAsJsonObject().get("betCategoryName"));
            o.add("userBetCategory", c);
        }
        return o;
    }

    /** Sums the seeded answer counts per topic (categorywise) or per key market (keymarketwise). */
    private JsonArray performance(Map<String, String> q) {
        String type = q.get("performanceType");
        String by = "categorywise".equals(type) ? "categoryId" : "keymarketwise".equals(type) ? "keyMarketId" : null;
        if (by == null) throw new Fail(400, "VALIDATION_ERROR", "performanceType must be categorywise or keymarketwise");
        JsonArray names = s.getAsJsonArray(by.equals("categoryId") ? "categories" : "keyMarkets");
        Map<Integer, JsonObject> sums = new LinkedHashMap<>();
        for (JsonElement n : names) {
            JsonObject p = new JsonObject();
            p.add("id", n.getAsJsonObject().get("id"));
            p.add("name", n.getAsJsonObject().get("name"));
            sums.put(num(n.getAsJsonObject(), "id"), p);
        }
        for (JsonElement e : s.getAsJsonArray("performance")) {
            JsonObject cell = e.getAsJsonObject();
            if (q.get("themeId") != null && num(cell, "categoryId") != intQuery(q, "themeId", 0)) continue;
            if (q.get("keyMarketId") != null && num(cell, "keyMarketId") != intQuery(q, "keyMarketId", 0)) continue;
            JsonObject p = sums.get(num(cell, by));
            for (String k : new String[]{"score", "correctQuestions", "incorrectQuestions", "skippedQuestions"}) {
                p.addProperty(k, num(p, k) + num(cell, k));
            }
            p.addProperty("totalQuestions", num(p, "correctQuestions") + num(p, "incorrectQuestions") + num(p, "skippedQuestions"));
        }
        JsonArray a = new JsonArray();
        for (JsonObject p : sums.values()) if (p.has("totalQuestions")) a.add(p);
        return a;
    }

    private JsonObject countryLeaderboard(Map<String, String> q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("countries")) l.add((JsonObject) out(e));
        l.sort(Comparator.comparingInt((JsonObject c) -> -num(c, "aggregateScore")));
        String search = q.get("search") == null ? "" : q.get("search").toLowerCase();
        JsonArray hits = new JsonArray();
        for (int i = 0; i < l.size(); i++) {
            JsonObject c = l.get(i);
            c.addProperty("rank", i + 1);
            c.addProperty("averageScore", num(c, "noOfUsers") == 0 ? 0f : (float) num(c, "aggregateScore") / num(c, "noOfUsers"));
            if (str(c, "name").toLowerCase().contains(search)) hits.add(c);
        }
        return list(hits, q.get("limit"), q.get("offset"));
    }

    private JsonObject alerts(Map<String, String> q) {
        List<JsonObject> l = new ArrayList<>();
        int unchecked = 0, read = 0;
        for (JsonElement e : s.getAsJsonArray("alerts")) {
            JsonObject a = e.getAsJsonObject();
            l.add(a);
            if (!a.has("checkedAt")) unchecked++;
            if (a.has("readAt")) read++;
        }
        Comparator<JsonObject> bySend = Comparator.comparingLong(a -> time(a, "sendAt"));
        l.sort("asc".equals(q.get("orderBy")) ? bySend : bySend.reversed());
        JsonArray items = new JsonArray();
        l.forEach(items::add);
        JsonObject o = list(items, q.get("limit"), q.get("offset"));
        o.addProperty("totalUnchecked", unchecked);
        o.addProperty("totalRead", read);
        return o;
    }

    /** Sets checkedAt and readAt, once, as the body's isChecked and isRead ask. */
    private JsonObject mark(JsonObject alert, JsonObject body) {
        if (bool(body, "isChecked") && !alert.has("checkedAt")) alert.addProperty("checkedAt", now());
        if (bool(body, "isRead") && !alert.has("readAt")) {
            alert.addProperty("readAt", now());
            if (!alert.has("checkedAt")) alert.addProperty("checkedAt", now());
        }
        return alert;
    }
}

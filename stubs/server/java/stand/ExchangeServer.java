/*
 * A stand-in for the exchange's backend, for the tests and the start command: the real server
 * can't be had, so this small program plays it. JDK HttpServer + Gson, in-memory state, bound to
 * 127.0.0.1 only. It answers under /api/v3/ and /api/v4/ what the app's MainInterface names.
 * This file is the core: routing, requests, replies, errors, accounts, tokens, one-time codes,
 * captcha, the data file and prices. Each area registers its routes from its own
 * stand/<Area>Routes.java.
 */
package stand;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class ExchangeServer {

    /** A route's work; the value returned is sent as 200 application/json. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error reply: {"code":..,"message":..,...extra}. */
    public static class ApiError extends RuntimeException {
        public final int status;
        public final String code;
        public final JsonObject extra;

        public ApiError(int status, String code, String message) {
            this(status, code, message, null);
        }

        public ApiError(int status, String code, String message, JsonObject extra) {
            super(message);
            this.status = status;
            this.code = code;
            this.extra = extra;
        }

        /** 422 validation_error with errors {field: [message]} from field/message pairs. */
        public static ApiError validation(String message, String... fieldMessagePairs) {
            JsonObject errors = new JsonObject();
            for (int i = 0; i + 1 < fieldMessagePairs.length; i += 2) {
                com.google.gson.JsonArray a = new com.google.gson.JsonArray();
                a.add(fieldMessagePairs[i + 1]);
                errors.add(fieldMessagePairs[i], a);
            }
            JsonObject extra = new JsonObject();
            extra.add("errors", errors);
            return new ApiError(422, "validation_error", message, extra);
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", getMessage());
            if (extra != null) for (Map.Entry<String, JsonElement> e : extra.entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        }
    }

    /** A reply that is not JSON (images): content type and bytes. */
    public static final class Raw {
        public final String contentType;
        public final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One request as a handler sees it. */
    public static final class Req {
        public String method, path;
        /** "v3" or "v4" for API routes, "" for others. */
        public String version = "";
        public Map<String, String> params = new HashMap<>();
        public Map<String, String> query = new HashMap<>();
        public Map<String, String> headers = new HashMap<>();
        public JsonObject body = new JsonObject();
        public Map<String, byte[]> files = new HashMap<>();
        ExchangeServer server;

        public Account account() {
            String h = headers.get("authorization");
            if (h == null || !h.startsWith("Bearer ")) return null;
            return server.accountForToken(h.substring(7).trim());
        }

        public Account requireAccount() {
            Account a = account();
            if (a == null) throw new ApiError(401, "auth_token_invalid", "توکن نامعتبر است، دوباره وارد شوید.");
            return a;
        }

        /** A body field as a string, null when absent or JSON null. */
        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** A body field as a number, def when absent, null or not a number. */
        public double num(String name, double def) {
            try {
                String s = str(name);
                return s == null || s.isEmpty() ? def : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** An account with its per-account state. */
    public static final class Account {
        public int id;
        public String email, mobile, password;
        public boolean verified;
        /** null, "otp" or "google2fa". */
        public String tfaType;
        public String googleSecret;
        public String referralCode;
        public String firstName, lastName, nationalCode, birthDate;
        public int isAllowedToUseMarket = 1;
        public Map<String, Object> extra = new HashMap<>();
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean api;
        final Handler handler;

        Route(String method, String path, boolean api, Handler handler) {
            this.method = method.toUpperCase(Locale.ROOT);
            String p = path.startsWith("/") ? path.substring(1) : path;
            this.parts = p.isEmpty() ? new String[0] : p.split("/");
            this.api = api;
            this.handler = handler;
        }

        /** Path params, or null when the path does not fit. */
        Map<String, String> match(String[] segs) {
            if (segs.length != parts.length) return null;
            Map<String, String> m = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                int o = p.indexOf('{');
                if (o >= 0 && p.endsWith("}")) {
                    String pre = p.substring(0, o);
                    if (!segs[i].startsWith(pre)) return null;
                    m.put(p.substring(o + 1, p.length() - 1), segs[i].substring(pre.length()));
                } else if (!p.equals(segs[i])) return null;
            }
            return m;
        }
    }

    private static final long TOKEN_TTL_MS = 60 * 60 * 1000L;
    /** Items per page of every paged list. */
    static final int PER_PAGE = 10;
    private static ExchangeServer shared;

    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Object[]> tokens = new HashMap<>();      // token -> {accountId, expiresAt}
    private final Map<String, Integer> refreshTokens = new HashMap<>(); // refresh token -> accountId
    private final Map<String, String[]> captchas = new HashMap<>();    // token -> {type, answer}
    private final Map<String, String> captchaHashes = new HashMap<>(); // hash -> type|client
    private final Map<String, String> captchaNeeded = new HashMap<>(); // type|client -> hash
    private final List<Runnable> priceListeners = new CopyOnWriteArrayList<>();
    private final JsonObject data;
    private int nextAccountId = 1;

    public static synchronized ExchangeServer shared() {
        if (shared == null) shared = new ExchangeServer(0);
        return shared;
    }

    public static void main(String[] args) throws Exception {
        ExchangeServer s = new ExchangeServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    public ExchangeServer(int port) {
        System.setProperty("java.awt.headless", "true");
        try (InputStream in = ExchangeServer.class.getResourceAsStream("/stand/data.json")) {
            if (in == null) throw new IllegalStateException("stand/data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        resolveUrls(data);
        priceInDollars();
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "exchange-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        MainRoutes.register(this);
        AccountRoutes.register(this);
        OrderRoutes.register(this);
        MarketRoutes.register(this);
        WalletRoutes.register(this);
        ProfileRoutes.register(this);
        TicketRoutes.register(this);
        VerificationRoutes.register(this);
        NewsRoutes.register(this);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---------------------------------------------------------------- routing

    /** Registers path (like "orders/{id}") under both /api/v3/ and /api/v4/. */
    public synchronized void route(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    /** Registers an absolute path outside /api (the server root, images, /admin/...). */
    public synchronized void routeRaw(String method, String absolutePath, Handler h) {
        routes.add(new Route(method, absolutePath, false, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = read(ex);
            Object result;
            synchronized (this) {
                result = dispatch(r);
            }
            if (result instanceof Raw) {
                type = ((Raw) result).contentType;
                out = ((Raw) result).body;
            } else {
                out = toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = e.toJson().toString().getBytes(StandardCharsets.UTF_8);
        } catch (Throwable t) {
            t.printStackTrace();
            status = 500;
            out = new ApiError(500, "server_error", String.valueOf(t)).toJson().toString().getBytes(StandardCharsets.UTF_8);
        }
        print(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Req r) throws Exception {
        String p = r.path;
        boolean api = false;
        if (p.startsWith("/api/v3/") || p.startsWith("/api/v4/")) {
            r.version = p.substring(5, 7);
            p = p.substring(8);
            api = true;
        } else if (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        String[] segs = p.isEmpty() ? new String[0] : p.split("/");
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route rt : routes) {
            if (rt.api != api || !rt.method.equals(r.method)) continue;
            Map<String, String> m = rt.match(segs);
            if (m != null && (best == null || m.size() < bestParams.size())) {
                best = rt;
                bestParams = m;
            }
        }
        if (best == null) throw new ApiError(404, "not_found", "مسیر پیدا نشد: " + r.method + " " + r.path);
        r.params = bestParams;
        return best.handler.handle(r);
    }

    private String toJson(Object o) {
        if (o == null) return "{}";
        if (o instanceof String) return (String) o;
        if (o instanceof JsonElement) return gson.toJson((JsonElement) o);
        return gson.toJson(o);
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.server = this;
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getRawPath();
        r.path = URLDecoder.decode(r.path.replace("+", "%2B"), StandardCharsets.UTF_8);
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet())
            if (!e.getValue().isEmpty()) r.headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String ct = r.headers.getOrDefault("content-type", "");
        if (raw.length == 0) return r;
        if (ct.startsWith("multipart/")) {
            parseMultipart(raw, ct, r);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> f = new LinkedHashMap<>();
            parseForm(new String(raw, StandardCharsets.UTF_8), f);
            f.forEach(r.body::addProperty);
        } else {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
                else r.body.add("_", e);
            } catch (RuntimeException e) {
                throw new ApiError(400, "bad_request", "بدنه درخواست JSON معتبر نیست.");
            }
        }
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] raw, String ct, Req r) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String b = ct.substring(bi + 9).split(";")[0].trim();
        if (b.startsWith("\"")) b = b.substring(1, b.length() - 1);
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int bodyStart = headEnd + 4, bodyEnd = next - 2;
            byte[] body = java.util.Arrays.copyOfRange(raw, bodyStart, Math.max(bodyStart, bodyEnd));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null) {
                if (file != null) r.files.put(name, body);
                else r.body.addProperty(name, new String(body, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- replies

    /** {"message": m} */
    static JsonObject message(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("message", m);
        return o;
    }

    /** {"data": v} */
    static JsonObject wrap(JsonElement v) {
        JsonObject o = new JsonObject();
        o.add("data", v);
        return o;
    }

    /** v3 answers the value itself, v4 wraps it in data. */
    static Object v4Data(Req r, JsonElement v) {
        return "v4".equals(r.version) ? wrap(v) : v;
    }

    /** v as an integer (spaces aside), def when null or not one. */
    static int toInt(String v, int def) {
        try {
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The items of page (from 1) with per items a page; empty past the end. */
    static <T> List<T> slice(List<T> all, int page, int per) {
        long from = Math.max(0, (long) (page - 1) * per);
        return all.subList((int) Math.min(all.size(), from), (int) Math.min(all.size(), Math.max(from, (long) page * per)));
    }

    /** {current_page, last_page, per_page, total, data:[page of all]}, PER_PAGE a page. */
    static JsonObject pageReply(List<? extends JsonElement> all, int page) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (JsonElement e : slice(all, page, PER_PAGE)) data.add(e);
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE));
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("total", all.size());
        o.add("data", data);
        return o;
    }

    // ---------------------------------------------------------------- log

    /** Prints a line to System.out and keeps it in the log. */
    public void print(String line) {
        log.add(line);
        System.out.println("[stand] " + line);
    }

    public List<String> log() {
        return Collections.unmodifiableList(new ArrayList<>(log));
    }

    public synchronized String lastCode(String target) {
        return lastCodes.get(target);
    }

    // ---------------------------------------------------------------- accounts and tokens

    /** A verified account, the tests' shortcut. */
    public synchronized Account createAccount(String emailOrMobile, String password) {
        Account a = newAccount(emailOrMobile, password);
        a.verified = true;
        return a;
    }

    /** An account as sign-up makes it (not verified yet). */
    synchronized Account newAccount(String emailOrMobile, String password) {
        if (findAccount(emailOrMobile) != null) throw new IllegalStateException("account exists: " + emailOrMobile);
        Account a = new Account();
        a.id = nextAccountId++;
        if (emailOrMobile.contains("@")) a.email = emailOrMobile;
        else a.mobile = emailOrMobile;
        a.password = password;
        a.referralCode = randomString("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8);
        accounts.add(a);
        return a;
    }

    public synchronized Account findAccount(String emailOrMobile) {
        if (emailOrMobile == null) return null;
        String k = emailOrMobile.trim();
        for (Account a : accounts)
            if (k.equalsIgnoreCase(a.email) || k.equals(a.mobile)) return a;
        return null;
    }

    public synchronized Account account(int id) {
        for (Account a : accounts) if (a.id == id) return a;
        return null;
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts);
    }

    /** {token, refresh_token}, both random; the token lives an hour. */
    public synchronized String[] issueTokens(Account a) {
        String t = randomString("abcdefghijklmnopqrstuvwxyz0123456789", 40);
        String rt = randomString("abcdefghijklmnopqrstuvwxyz0123456789", 40);
        tokens.put(t, new Object[]{a.id, System.currentTimeMillis() + TOKEN_TTL_MS});
        refreshTokens.put(rt, a.id);
        return new String[]{t, rt};
    }

    /** The account whose token this is, or null when unknown or expired. */
    public synchronized Account accountForToken(String token) {
        Object[] t = tokens.get(token);
        if (t == null || (long) t[1] < System.currentTimeMillis()) return null;
        return account((int) t[0]);
    }

    /** Makes a token expired (tests of the signed-out path). */
    public synchronized void expireToken(String token) {
        Object[] t = tokens.get(token);
        if (t != null) t[1] = 0L;
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** Uses up a refresh token; the account, or null when unknown. */
    public synchronized Account takeRefreshToken(String refreshToken) {
        Integer id = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return id == null ? null : account(id);
    }

    // ---------------------------------------------------------------- one-time codes

    /** Random 6 digits for (purpose, target); logged as "CODE purpose target code". */
    public synchronized String issueCode(String purpose, String target) {
        return issueCode(purpose, target, null);
    }

    /** As issueCode, and lastCode(alsoFor) gives it too (the mobile of an otp token, say). */
    public synchronized String issueCode(String purpose, String target, String alsoFor) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(purpose + "|" + target, code);
        lastCodes.put(target, code);
        if (alsoFor != null) lastCodes.put(alsoFor, code);
        print("CODE " + purpose + " " + target + " " + code);
        return code;
    }

    /** True when code is the last one issued for (purpose, target); a right code is used up. */
    public synchronized boolean checkCode(String purpose, String target, String code) {
        String k = purpose + "|" + target;
        if (code == null || !code.trim().equals(codes.get(k))) return false;
        codes.remove(k);
        return true;
    }

    public synchronized String randomString(String alphabet, int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    // ---------------------------------------------------------------- captcha

    /**
     * Records a failed attempt of this type by this client (a user name, an e-mail...): its next
     * attempts need a solved captcha. Returns the captcha_hash the reply carries.
     */
    public synchronized String captchaFailure(String type, String client) {
        String k = type + "|" + client;
        String hash = captchaNeeded.get(k);
        if (hash == null) {
            hash = randomString("abcdef0123456789", 32);
            captchaNeeded.put(k, hash);
            captchaHashes.put(hash, k);
        }
        return hash;
    }

    /** A 422 with this code and message whose captcha_hash is captchaFailure(type, client)'s. */
    public synchronized ApiError captchaFailed(String type, String client, String code, String message) {
        JsonObject extra = new JsonObject();
        extra.addProperty("captcha_hash", captchaFailure(type, client));
        return new ApiError(422, code, message, extra);
    }

    public synchronized boolean captchaRequired(String type, String client) {
        return captchaNeeded.containsKey(type + "|" + client);
    }

    /**
     * When this client needs a captcha for this type, the body's captcha_token/captcha_value must
     * solve one, else 422 request_captcha_required (with captcha_hash).
     */
    public synchronized void guardCaptcha(String type, String client, JsonObject body) {
        if (!captchaRequired(type, client)) return;
        String token = body.has("captcha_token") && !body.get("captcha_token").isJsonNull() ? body.get("captcha_token").getAsString() : null;
        String value = body.has("captcha_value") && !body.get("captcha_value").isJsonNull() ? body.get("captcha_value").getAsString() : null;
        if (!checkCaptcha(type, token, value))
            throw captchaFailed(type, client, "request_captcha_required", "عبارت امنیتی را درست وارد کنید.");
    }

    /** Clears the need for a captcha after a successful attempt. */
    public synchronized void captchaSuccess(String type, String client) {
        String hash = captchaNeeded.remove(type + "|" + client);
        if (hash != null) captchaHashes.remove(hash);
    }

    /** captcha/get: {data:{required_captcha, token, img, provider, length}}. */
    synchronized JsonObject captchaGet(String type, String hash) {
        JsonObject d = new JsonObject();
        String k = hash == null ? null : captchaHashes.get(hash);
        boolean required = k != null && type != null && k.startsWith(type + "|");
        d.addProperty("required_captcha", required);
        if (required) {
            boolean math = type.equals("orders_token_change") || type.equals("users_password_recover");
            String text, answer;
            if (math) {
                int a = 1 + random.nextInt(9), b = 1 + random.nextInt(9);
                text = a + " + " + b + " = ?";
                answer = String.valueOf(a + b);
            } else {
                answer = randomString("0123456789", 5);
                text = answer;
            }
            String token = randomString("abcdefghijklmnopqrstuvwxyz0123456789", 32);
            captchas.put(token, new String[]{type, answer});
            print("CAPTCHA " + type + " " + token + " " + answer);
            d.addProperty("token", token);
            d.addProperty("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(textPng(text, 160, 50)));
            d.addProperty("provider", math ? "math" : "flat");
            d.addProperty("length", math ? 2 : 5);
        }
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    /** The answer of a captcha handed out (tests type it). */
    public synchronized String captchaAnswer(String token) {
        String[] c = captchas.get(token);
        return c == null ? null : c[1];
    }

    /** True when token is a captcha of this type and value its answer; a token is used once. */
    public synchronized boolean checkCaptcha(String type, String token, String value) {
        String[] c = token == null ? null : captchas.remove(token);
        return c != null && c[0].equals(type) && value != null && c[1].equals(value.trim());
    }

    /** A PNG showing text in black on a light background. */
    public static byte[] textPng(String text, int w, int h) {
        return png(w, h, new Color(0xEE, 0xEE, 0xEE), Color.BLACK, text);
    }

    /** A PNG with a round coloured badge and its text (logos). */
    public static byte[] png(int w, int h, Color back, Color fore, String text) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(back);
        if (w == h) g.fillOval(0, 0, w, h);
        else g.fillRect(0, 0, w, h);
        g.setColor(fore);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, h / 3)));
        int tw = g.getFontMetrics().stringWidth(text);
        g.drawString(text, (w - tw) / 2, h / 2 + g.getFontMetrics().getAscent() / 2 - 2);
        g.dispose();
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bos);
            return bos.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- TOTP (RFC 6238)

    /** The 6-digit TOTP of a base32 secret at a time (30 s steps, HMAC-SHA1). */
    public static String totp(String base32Secret, long timeMillis) {
        try {
            byte[] key = base32Decode(base32Secret);
            long counter = timeMillis / 1000 / 30;
            byte[] msg = new byte[8];
            for (int i = 7; i >= 0; i--) {
                msg[i] = (byte) counter;
                counter >>>= 8;
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] hash = mac.doFinal(msg);
            int o = hash[hash.length - 1] & 0xf;
            int bin = ((hash[o] & 0x7f) << 24) | ((hash[o + 1] & 0xff) << 16) | ((hash[o + 2] & 0xff) << 8) | (hash[o + 3] & 0xff);
            return String.format(Locale.ROOT, "%06d", bin % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when code is the TOTP of the secret now or one step either side. */
    public static boolean checkTotp(String base32Secret, String code) {
        if (base32Secret == null || code == null) return false;
        long now = System.currentTimeMillis();
        for (int d = -1; d <= 1; d++) if (totp(base32Secret, now + d * 30_000L).equals(code.trim())) return true;
        return false;
    }

    public String newBase32Secret() {
        return randomString("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567", 16);
    }

    private static byte[] base32Decode(String s) {
        String alpha = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : s.toUpperCase(Locale.ROOT).replace("=", "").replace(" ", "").toCharArray()) {
            int v = alpha.indexOf(c);
            if (v < 0) throw new IllegalArgumentException("not base32: " + c);
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- data and prices

    /** Puts this server's url in place of "{url}" in the data file's strings. */
    private void resolveUrls(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains("{url}"))
                    m.setValue(new com.google.gson.JsonPrimitive(v.getAsString().replace("{url}", url())));
                else resolveUrls(v);
            }
        } else if (e.isJsonArray()) {
            com.google.gson.JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains("{url}"))
                    a.set(i, new com.google.gson.JsonPrimitive(v.getAsString().replace("{url}", url())));
                else resolveUrls(v);
            }
        }
    }

    /** The data file stand/data.json (live: changes are seen by every route). */
    public JsonObject data() {
        return data;
    }

    /** The currency of the data file with this ISO code, or null. */
    public synchronized JsonObject currency(String iso) {
        for (JsonElement e : data.getAsJsonArray("currencies")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("iso").getAsString().equalsIgnoreCase(iso)) return c;
        }
        return null;
    }

    /** The currency of the data file with this id, or null. */
    public synchronized JsonObject currency(int id) {
        for (JsonElement e : data.getAsJsonArray("currencies")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) return c;
        }
        return null;
    }

    /** The ISO code of a currency of the data file. */
    static String iso(JsonObject currency) {
        return currency.get("iso").getAsString();
    }

    /** The price in IRR of one unit of the currency (its change price). */
    public synchronized double price(String iso) {
        JsonObject c = currency(iso);
        if (c == null) throw new IllegalArgumentException("no currency " + iso);
        return c.get("change_price").getAsDouble();
    }

    /** Sets the price in IRR; sell and buy prices keep their spread; listeners are told. */
    public void setPrice(String iso, double price) {
        synchronized (this) {
            JsonObject c = currency(iso);
            if (c == null) throw new IllegalArgumentException("no currency " + iso);
            double old = c.get("change_price").getAsDouble();
            double ratio = old == 0 ? 1 : price / old;
            c.addProperty("change_price", price);
            c.addProperty("sell_price", c.get("sell_price").getAsDouble() * ratio);
            c.addProperty("buy_price", c.get("buy_price").getAsDouble() * ratio);
            priceInDollars();
            print("PRICE " + iso + " " + price);
        }
        for (Runnable r : priceListeners) r.run();
    }

    /** Each currency's "price" is in dollars: its price in IRR over that of the usdt_iso currency. */
    private synchronized void priceInDollars() {
        double usdt = price(data.get("usdt_iso").getAsString());
        for (JsonElement e : data.getAsJsonArray("currencies"))
            e.getAsJsonObject().addProperty("price", e.getAsJsonObject().get("change_price").getAsDouble() / usdt);
    }

    /** The versions core/init reports (the app compares them with its own as doubles). */
    public synchronized void setAppVersions(double latest, double minValid) {
        JsonObject st = data.getAsJsonObject("settings");
        st.addProperty("android_latest_ver", latest);
        st.addProperty("android_min_valid_ver", minValid);
    }

    public void onPriceChange(Runnable r) {
        priceListeners.add(r);
    }
}

package com.gf.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's HTTP backend: a small server on 127.0.0.1 that answers the paths the
 * Retrofit services declare, from the data held by {@link Store}.
 */
public final class BackendServer {

    /** One endpoint: gets the request, returns a JsonElement (wrapped as JSON) or a {@link Raw}. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer: bytes with their content type. */
    public static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Thrown by a handler to answer {code:"error", success:false, message} (HTTP 200). */
    public static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    final Store store;
    private final List<Object[]> routes = new ArrayList<>(); // {method, String[] segments, Handler}

    private BackendServer(int port, Path seed) throws IOException {
        store = new Store(seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        UserApi.register(this);
        MainApi.register(this);
        OrgStudyApi.register(this);
        ImOfficeApi.register(this);
        OfficeApi.register(this);
        OfficeWorkApi.register(this);
        DebugApi.register(this);
        PushApi.register(this);
        ImApi.register(this);
        http.createContext("/", this::dispatch);
        // One thread: every request sees and changes the store in turn.
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on the port (0 picks a free one), with the seed named by backend.seed. */
    public static BackendServer start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static BackendServer start(int port, Path seed) throws IOException {
        return new BackendServer(port, seed);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Base URL for the app's app.baseUrl setting, with the trailing slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        store.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend stand-in listening on " + s.getBaseUrl() + " (seed " + defaultSeed() + ")");
    }

    static Path defaultSeed() {
        String p = System.getProperty("backend.seed");
        if (p != null) return Paths.get(p);
        Path here = Paths.get("stubs/backend/seed.json");
        return Files.exists(here) ? here : Paths.get("seed.json");
    }

    /** Registers a handler; path segments written {name} match any one segment. */
    void on(String method, String path, Handler h) {
        routes.add(new Object[]{method, strip(path).split("/"), h});
    }

    private static String strip(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = strip(ex.getRequestURI().getPath().replaceAll("/+", "/"));
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try {
            Req r = null;
            Handler h = null;
            boolean pathKnown = false;
            String[] segs = path.split("/");
            for (Object[] route : routes) {
                Map<String, String> vars = match((String[]) route[1], segs);
                if (vars == null) continue;
                pathKnown = true;
                if (!route[0].equals(method)) continue;
                r = new Req(this, ex, vars);
                h = (Handler) route[2];
                break;
            }
            if (h == null) {
                throw new ApiError(pathKnown ? 405 : 404, String.valueOf(pathKnown ? 405 : 404),
                        (pathKnown ? "method not allowed: " : "no such endpoint: ") + method + " /" + path);
            }
            Object res = h.handle(r);
            if (res instanceof Raw) {
                Raw raw = (Raw) res;
                status = raw.status;
                type = raw.type;
                out = raw.bytes;
            } else {
                out = GSON.toJson(expandFiles((JsonElement) res, r.base())).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(fail(e.code, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(fail("500", "server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(method + " /" + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static Map<String, String> match(String[] pattern, String[] segs) {
        if (pattern.length != segs.length) return null;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < segs.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                vars.put(p.substring(1, p.length() - 1), URLDecoder.decode(segs[i], StandardCharsets.UTF_8));
            } else if (!p.equals(segs[i])) {
                return null;
            }
        }
        return vars;
    }

    /** Strings "file:ID" naming a held file become this server's download URL of that file. */
    private JsonElement expandFiles(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            String s = e.getAsJsonPrimitive().isString() ? e.getAsString() : null;
            boolean held = s != null && s.startsWith("file:") && store.files.containsKey(s.substring(5));
            return held ? new JsonPrimitive(store.fileUrl(base, s.substring(5))) : e;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(expandFiles(x, base));
            return a;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            o.add(en.getKey(), expandFiles(en.getValue(), base));
        }
        return o;
    }

    // ---- envelopes -------------------------------------------------------------------------

    /** ResponseData success: code "ok"; data is never null (the app reads it with !!). */
    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "ok");
        o.addProperty("success", true);
        o.addProperty("message", "success");
        o.add("data", data == null ? new JsonPrimitive("") : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject fail(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", false);
        o.addProperty("message", message);
        o.add("data", null);
        return o;
    }

    /** Answers {code:"error", success:false, message} with HTTP 200: the app shows the message. */
    static ApiError error(String message) {
        return new ApiError(200, "error", message);
    }

    // ---- request -----------------------------------------------------------------------------

    /** One request: path variables, query, headers, body (JSON or multipart) and the caller. */
    public static final class Req {
        final BackendServer server;
        final HttpExchange ex;
        final Map<String, String> vars;
        final byte[] body;
        private JsonObject json;

        Req(BackendServer server, HttpExchange ex, Map<String, String> vars) throws IOException {
            this.server = server;
            this.ex = ex;
            this.vars = vars;
            try (InputStream in = ex.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        String var(String name) {
            return vars.get(name);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String query(String name) {
            String q = ex.getRequestURI().getRawQuery();
            if (q == null) return null;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                if (k.equals(name)) return i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            }
            return null;
        }

        /** Scheme, host and port the client used, e.g. "http://127.0.0.1:8080". */
        String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + server.getPort());
        }

        /** The JSON body as an object; an empty or non-object body reads as {}. */
        JsonObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement e = s.isEmpty() ? null : JsonParser.parseString(s);
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        String str(String key) {
            return Store.s(json(), key);
        }

        /** The logged-in user found by the token header; otherwise HTTP 401. */
        JsonObject user() {
            JsonObject u = server.store.userByToken(tokenFrom());
            if (u == null) throw new ApiError(401, "401", "登录已失效，请重新登录");
            return u;
        }

        /** The token the app sends: header "Authorization: Bearer T", or any header holding a live token. */
        String tokenFrom() {
            String auth = header("Authorization");
            if (auth != null && server.store.userByToken(Store.bare(auth)) != null) return Store.bare(auth);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                for (String v : h.getValue()) {
                    if (server.store.userByToken(Store.bare(v)) != null) return Store.bare(v);
                }
            }
            return null;
        }

        /** The parts of a multipart/form-data body: name, filename, content type, bytes. */
        List<Part> parts() {
            String ct = header("Content-Type");
            int bi = ct == null ? -1 : ct.indexOf("boundary=");
            if (bi < 0) throw error("需要 multipart/form-data 请求");
            String boundary = ct.substring(bi + 9).split(";")[0].replace("\"", "").trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, headEnd + 4);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                for (String line : head.split("\r\n")) {
                    String l = line.toLowerCase();
                    if (l.startsWith("content-disposition:")) {
                        p.name = param(line, "name");
                        p.filename = param(line, "filename");
                    } else if (l.startsWith("content-type:")) {
                        p.type = line.substring(13).trim();
                    }
                }
                int end = next - 2; // the CRLF before the delimiter
                p.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                parts.add(p);
                pos = next;
            }
            return parts;
        }

        private static String param(String line, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static final class Part {
        String name;
        String filename;
        String type;
        byte[] bytes;
    }
}

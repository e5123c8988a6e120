package com.gf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * The stand-in's data, in memory: loaded from seed.json at start, changed by the requests.
 * Records are kept as the seed's JSON objects, so a field written by one request is what the next
 * read returns.
 */
final class Store {
    final JsonObject seed;
    final JsonArray users;
    final JsonArray depts;
    final Map<String, Long> sessions = new HashMap<>();      // token -> userId
    final Map<String, String[]> smsCodes = new HashMap<>();  // phone -> {code, expiry millis}
    final JsonArray feedback = new JsonArray();
    final Map<String, JsonObject> files = new HashMap<>();   // id -> {fileName, type, path, size}
    final Path fileDir;
    final SecureRandom random = new SecureRandom();
    private long nextId;

    Store(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        users = arr(seed, "users");
        depts = arr(seed, "departments");
        nextId = 900000;
        fileDir = Files.createTempDirectory("backend-files");
        for (JsonElement f : arr(seed, "files")) seedFile(f.getAsJsonObject());
    }

    void close() {
        try (Stream<Path> s = Files.walk(fileDir)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    synchronized long newId() {
        return ++nextId;
    }

    // ---- JSON helpers --------------------------------------------------------------------------

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k, long def) {
        String v = s(o, k);
        try {
            return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A numeric id from text ("12", "12.0"); -1 if it is none. */
    static long id(String v) {
        try {
            return v == null ? -1 : (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return "true".equals(v) || "1".equals(v);
    }

    /** The array at key k, created empty if absent. */
    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    /** The object at key k, created empty if absent. */
    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static JsonObject copy(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : null);
        return o;
    }

    /** A token header value without its "Bearer " head. */
    static String bare(String v) {
        if (v == null) return null;
        v = v.trim();
        return v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v;
    }

    // ---- users and departments ------------------------------------------------------------------

    JsonObject userById(long id) {
        for (JsonElement e : users) if (l(e.getAsJsonObject(), "userId", -1) == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject userByPhone(String phone) {
        for (JsonElement e : users) if (phone != null && phone.equals(s(e.getAsJsonObject(), "phone"))) return e.getAsJsonObject();
        return null;
    }

    JsonObject userByToken(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : userById(id);
    }

    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, l(user, "userId", 0));
        return token;
    }

    JsonObject dept(String deptId) {
        for (JsonElement e : depts) if (deptId != null && deptId.equals(s(e.getAsJsonObject(), "deptId"))) return e.getAsJsonObject();
        return null;
    }

    /** Comma path of department ids from the root, e.g. "1,2,5". */
    String deptAllId(String deptId) {
        JsonObject d = dept(deptId);
        if (d == null) return "";
        String parent = s(d, "parentId");
        return parent == null || dept(parent) == null ? deptId : deptAllId(parent) + "," + deptId;
    }

    /** Slash path of department names from the root, e.g. "示例公司/研发中心/技术部". */
    String deptAllName(String deptId) {
        JsonObject d = dept(deptId);
        if (d == null) return "";
        String parent = s(d, "parentId");
        String name = s(d, "deptName");
        return parent == null || dept(parent) == null ? name : deptAllName(parent) + "/" + name;
    }

    /** True when the department is deptId or lies below it. */
    boolean deptWithin(String deptId, String ancestorId) {
        return ("," + deptAllId(deptId) + ",").contains("," + ancestorId + ",");
    }

    // ---- files ---------------------------------------------------------------------------------

    /** Keeps bytes under the temp dir; returns the record {id, fileName, type, size}. */
    synchronized JsonObject putFile(String id, String fileName, String type, byte[] bytes) throws IOException {
        if (id == null) id = String.valueOf(newId());
        if (fileName == null || fileName.isEmpty()) fileName = "file";
        fileName = fileName.replaceAll("[/\\\\]", "_");
        Path p = fileDir.resolve(id);
        Files.write(p, bytes);
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("fileName", fileName);
        f.addProperty("type", type == null || type.isEmpty() || type.endsWith("*") ? guessType(fileName) : type);
        f.addProperty("size", bytes.length);
        f.addProperty("path", p.toString());
        files.put(id, f);
        return f;
    }

    String fileUrl(String base, String id) {
        JsonObject f = files.get(id);
        String name = f == null ? "file" : s(f, "fileName");
        return base + "/files/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".txt")) return "text/plain;charset=UTF-8";
        if (n.endsWith(".html")) return "text/html;charset=UTF-8";
        return "application/octet-stream";
    }

    /** A seed file: {"id","fileName", and one of "png": colour, "pdf": text, "text": text}. */
    private void seedFile(JsonObject f) throws IOException {
        byte[] bytes;
        if (f.has("png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = Color.decode(s(f, "png"));
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
        } else if (f.has("pdf")) {
            bytes = pdf(s(f, "pdf"));
        } else {
            bytes = String.valueOf(s(f, "text")).getBytes(StandardCharsets.UTF_8);
        }
        putFile(s(f, "id"), s(f, "fileName"), null, bytes);
    }

    /** A one-page PDF showing the text (ASCII; other characters print as '?'). */
    static byte[] pdf(String text) {
        String t = text.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 18 Tf 72 720 Td (" + t + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}

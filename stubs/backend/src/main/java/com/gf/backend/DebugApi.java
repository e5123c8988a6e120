package com.gf.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static com.gf.backend.BackendServer.error;
import static com.gf.backend.BackendServer.ok;
import static com.gf.backend.Store.arr;
import static com.gf.backend.Store.obj;
import static com.gf.backend.Store.s;

/**
 * What the server offers besides the app's Retrofit paths: downloads of the files it holds, the
 * contract-signing web page, and debug views/actions for tests and people (SMS codes, feedback,
 * HR reviews, energy).
 */
final class DebugApi {
    private DebugApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("GET", "files/{id}/{name}", r -> {
            JsonObject f = st.files.get(r.var("id"));
            if (f == null) throw new BackendServer.ApiError(404, "404", "文件不存在");
            return new BackendServer.Raw(200, s(f, "type"), Files.readAllBytes(Paths.get(s(f, "path"))));
        });

        s.on("GET", "web/contract/{number}", r -> {
            String n = r.var("number");
            JsonObject owner = null;
            for (JsonElement e : st.users) if (n.equals(s(obj(e.getAsJsonObject(), "contract"), "number"))) owner = e.getAsJsonObject();
            if (owner == null) throw new BackendServer.ApiError(404, "404", "合同不存在");
            JsonObject c = obj(owner, "contract");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>签订合同</title></head><body>"
                    + "<h3>劳动合同 " + esc(n) + "</h3><p>员工：" + esc(s(owner, "name")) + "</p><p>期限："
                    + esc(s(c, "effectiveTimeInterval")) + "</p><p>状态：" + esc(s(c, "state")) + "</p>"
                    + "<form method=\"post\" action=\"/web/contract/" + esc(n) + "/sign\"><button>同意并签署</button></form>"
                    + "<form method=\"post\" action=\"/web/contract/" + esc(n) + "/refuse\"><button>拒绝</button></form>"
                    + "</body></html>";
            return html(html);
        });

        s.on("POST", "web/contract/{number}/{action}", r -> {
            String action = r.var("action");
            if (!action.equals("sign") && !action.equals("refuse")) throw new BackendServer.ApiError(404, "404", "no such action");
            UserApi.decideContract(st, r.var("number"), action.equals("sign"), r.query("reason"));
            return html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>"
                    + (action.equals("sign") ? "合同已签署" : "已拒绝签署") + "</p></body></html>");
        });

        s.on("GET", "debug/sms/{phone}", r -> {
            String[] sent = st.smsCodes.get(r.var("phone"));
            if (sent == null) throw new BackendServer.ApiError(404, "404", "no code sent to " + r.var("phone"));
            JsonObject o = new JsonObject();
            o.addProperty("phone", r.var("phone"));
            o.addProperty("code", sent[0]);
            o.addProperty("expiresAt", Long.parseLong(sent[1]));
            return o;
        });

        s.on("GET", "debug/feedback", r -> st.feedback.deepCopy());

        // Reviews a user's pending onboarding application or HR change: ?result=pass|refuse&reason=...
        s.on("POST", "debug/review/{userId}", r -> {
            JsonObject u = UserApi.target(st, r.var("userId"));
            String result = r.query("result");
            String reason = r.query("reason");
            if (!"pass".equals(result) && !"refuse".equals(result)) throw error("result must be pass or refuse");
            if ("doing".equals(s(u, "applyStatus"))) {
                u.addProperty("applyStatus", result);
                u.addProperty("applyReason", reason);
            } else if ("doing".equals(s(u, "reloadStatus"))) {
                if (result.equals("pass")) {
                    JsonObject pending = obj(u, "pendingHr");
                    for (String k : pending.keySet()) obj(u, "hr").add(k, pending.get(k));
                }
                u.remove("pendingHr");
                u.addProperty("reloadStatus", result);
                u.addProperty("reloadRefuseReason", reason);
                u.addProperty("isRead", 0);
            } else {
                throw error("nothing to review for user " + r.var("userId"));
            }
            return ok(UserApi.inviteInfo(st, u));
        });

        // Gives a user a new energy ball: JSON {category, type, energy, belongingDate, remarks}.
        s.on("POST", "debug/energy/{userId}", r -> {
            JsonObject u = UserApi.target(st, r.var("userId"));
            JsonObject item = r.json().deepCopy();
            if (Store.l(item, "energy", 0) <= 0) throw error("energy must be > 0");
            if (!item.has("belongingDate")) item.addProperty("belongingDate", java.time.LocalDate.now().toString());
            item.addProperty("status", false);
            arr(u, "energyItems").add(item);
            return ok(item);
        });

        // A user's record as held now (password left out).
        s.on("GET", "debug/users/{userId}", r -> {
            JsonObject u = UserApi.target(st, r.var("userId")).deepCopy();
            u.remove("password");
            return u;
        });
    }

    private static BackendServer.Raw html(String html) {
        return new BackendServer.Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

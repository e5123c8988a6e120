package com.gf.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.gf.backend.BackendServer.error;
import static com.gf.backend.BackendServer.ok;
import static com.gf.backend.Store.s;

/**
 * The push service behind the TPNS stand-in: a device registers its token with the address its
 * push channel listens on, and a message for a user goes to the token the app bound to that user
 * (dy/appPush/modUserCid). A message for a device that is not connected waits until it registers.
 */
final class PushApi {
    /** The app's push and deep-link entry (PushLunchActivity): the route goes in pushParam. */
    static final String LAUNCH_URI = "gfad://push";

    private PushApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        Map<String, String> devices = new HashMap<>();            // token -> address of its push channel
        Map<String, List<JsonObject>> waiting = new HashMap<>();  // token -> messages not yet delivered

        s.on("POST", "tpns/register", r -> {
            String token = need(r.str("token"), "token");
            devices.put(token, need(r.str("endpoint"), "endpoint"));
            List<JsonObject> queued = waiting.remove(token);
            if (queued != null) for (JsonObject m : queued) send(devices, waiting, token, m);
            return ok("");
        });

        s.on("POST", "tpns/unregister", r -> {
            devices.remove(need(r.str("token"), "token"));
            return ok("");
        });

        // Pushes to a user: JSON {type: "notify" (default) | "message", title, content, customContent,
        // pushParam: the route (RouteUtil JSON) that tapping the notification opens}.
        s.on("POST", "debug/push/{userId}", r -> {
            JsonObject u = UserApi.target(st, r.var("userId"));
            String token = s(u, "cid");
            if (token == null || token.isEmpty()) throw error("该用户未绑定推送设备");
            JsonObject in = r.json();
            JsonObject m = new JsonObject();
            m.addProperty("msgId", st.newId());
            m.addProperty("type", "message".equals(s(in, "type")) ? "message" : "notify");
            for (String k : new String[]{"title", "content", "customContent"}) {
                if (s(in, k) != null) m.addProperty(k, s(in, k));
            }
            JsonElement route = in.get("pushParam");
            if (route != null && !route.isJsonNull()) {
                String param = route.isJsonPrimitive() ? route.getAsString() : route.toString();
                m.addProperty("intent", LAUNCH_URI + "?pushParam=" + URLEncoder.encode(param, StandardCharsets.UTF_8).replace("+", "%20"));
            }
            boolean delivered = send(devices, waiting, token, m);
            m.addProperty("delivered", delivered);
            return ok(m);
        });
    }

    /** Sends m to the token's device; keeps it for later when the device is not there. */
    private static boolean send(Map<String, String> devices, Map<String, List<JsonObject>> waiting, String token, JsonObject m) {
        String endpoint = devices.get(token);
        if (endpoint != null) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(endpoint).openConnection();
                c.setConnectTimeout(3000);
                c.setReadTimeout(3000);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(m.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = c.getResponseCode();
                c.disconnect();
                if (code / 100 == 2) return true;
            } catch (IOException e) {
                System.out.println("push to " + endpoint + " failed: " + e);
            }
            devices.remove(token);
        }
        waiting.computeIfAbsent(token, k -> new ArrayList<>()).add(m);
        return false;
    }

    private static String need(String v, String name) {
        if (v == null || v.isEmpty()) throw error(name + " is required");
        return v;
    }
}

package com.gf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import static com.gf.backend.Store.arr;
import static com.gf.backend.Store.s;

/**
 * What the IM server stand-in (the app's com.tencent.imsdk.v2.ImServer) loads once at its first
 * login: GET imserver/sync?endpoint=ADDRESS gives its accounts (the users), its groups (imGroups)
 * and the messages the chats start with (imMessages: from, to or groupId, text, time, read), and
 * tells where the IM server listens. The IM server reports each change of a group (POST
 * imserver/groups), and a group the backend destroys is dismissed there too.
 */
final class ImApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Where each backend's IM server listens. */
    private static final Map<Store, String> imServers = Collections.synchronizedMap(new WeakHashMap<>());

    private ImApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.on("GET", "imserver/sync", r -> {
            if (r.query("endpoint") != null) imServers.put(st, r.query("endpoint"));
            JsonObject out = new JsonObject();
            JsonArray users = new JsonArray();
            for (JsonElement e : st.users) {
                JsonObject u = e.getAsJsonObject();
                JsonObject a = new JsonObject();
                a.addProperty("userID", s(u, "userId"));
                a.addProperty("nickName", s(u, "name"));
                a.add("faceUrl", u.get("headPortrait"));
                users.add(a);
            }
            out.add("users", users);
            JsonArray groups = new JsonArray();
            for (JsonElement e : arr(st.seed, "imGroups")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject a = new JsonObject();
                a.addProperty("groupID", s(g, "groupId"));
                a.addProperty("groupName", s(g, "groupName"));
                a.addProperty("groupType", "Work");
                a.add("faceUrl", g.get("faceUrl"));
                a.addProperty("owner", s(g, "ownerId"));
                a.addProperty("introduction", s(g, "introduction"));
                a.addProperty("notification", s(g, "notification"));
                JsonArray members = new JsonArray();
                for (JsonElement m : arr(g, "memberIds")) members.add(m.getAsString());
                a.add("members", members);
                groups.add(a);
            }
            out.add("groups", groups);
            JsonArray messages = new JsonArray();
            for (JsonElement e : arr(st.seed, "imMessages")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject a = new JsonObject();
                a.addProperty("sender", s(m, "from"));
                if (m.has("groupId")) a.addProperty("groupID", s(m, "groupId"));
                else a.addProperty("userID", s(m, "to"));
                a.addProperty("text", s(m, "text"));
                a.addProperty("timestamp", LocalDateTime.parse(s(m, "time"), TIME).atZone(ZoneId.systemDefault()).toEpochSecond());
                a.addProperty("read", m.has("read") && m.get("read").getAsBoolean());
                messages.add(a);
            }
            out.add("messages", messages);
            return out;
        });

        // {groupID, dismissed, groupName, faceUrl, introduction, notification, owner, members}: a group as the IM server holds it now.
        s.on("POST", "imserver/groups", r -> {
            JsonObject in = r.json();
            JsonArray groups = arr(st.seed, "imGroups");
            JsonObject g = null;
            for (JsonElement e : groups) {
                if (String.valueOf(s(in, "groupID")).equals(s(e.getAsJsonObject(), "groupId"))) g = e.getAsJsonObject();
            }
            if (Store.b(in, "dismissed")) {
                if (g != null) groups.remove(g);
                return BackendServer.ok("");
            }
            if (g == null) groups.add(g = new JsonObject());
            g.addProperty("groupId", s(in, "groupID"));
            for (String k : new String[]{"groupName", "faceUrl", "introduction", "notification"}) g.add(k, in.get(k));
            g.addProperty("ownerId", Store.id(s(in, "owner")));
            JsonArray members = new JsonArray();
            for (JsonElement m : arr(in, "members")) members.add(Store.id(m.getAsString()));
            g.add("memberIds", members);
            return BackendServer.ok("");
        });
    }

    /** Dismisses the group on the IM server (as its REST API would); false when the IM server can't be reached. */
    static boolean dismissInImServer(Store st, String groupId) {
        String endpoint = imServers.get(st);
        if (endpoint == null) return false;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(endpoint + "group/dismiss").openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            JsonObject body = new JsonObject();
            body.addProperty("groupID", groupId);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            c.disconnect();
            return code / 100 == 2;
        } catch (IOException e) {
            System.out.println("IM server at " + endpoint + " can't be reached: " + e);
            return false;
        }
    }
}

package com.gf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import static com.gf.backend.Store.arr;
import static com.gf.backend.Store.s;

/**
 * What the IM server stand-in (the app's com.tencent.imsdk.v2.ImServer) loads once at its first
 * login: GET imserver/sync gives its accounts (the users), its groups (imGroups) and the messages
 * the chats start with (imMessages: from, to or groupId, text, time, read).
 */
final class ImApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ImApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.on("GET", "imserver/sync", r -> {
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
    }
}

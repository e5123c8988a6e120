package com.gf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import static com.gf.backend.BackendServer.error;
import static com.gf.backend.BackendServer.ok;
import static com.gf.backend.Store.arr;
import static com.gf.backend.Store.l;
import static com.gf.backend.Store.obj;
import static com.gf.backend.Store.s;
import static com.gf.backend.UserApi.P;

/**
 * com.mirinex.im's ImModuleService (groups, chat pins, to-dos, notices). findUserById and
 * workflow/findUser are served by UserApi and OrgStudyApi. The office services are not served yet.
 */
final class ImOfficeApi {
    private ImOfficeApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- chat pins and groups ----
        s.on("POST", P + "dy/v1/im/setUserChatTop", r -> ok(pin(r.user(), r.str("chatId"), true)));
        s.on("POST", P + "dy/v1/im/cancelUserChatTop", r -> ok(pin(r.user(), r.str("chatId"), false)));

        s.on("POST", P + "dy/v1/im/destroyGroup", r -> {
            JsonObject me = r.user();
            JsonObject g = group(st, r.str("groupId"));
            if (l(g, "ownerId", -1) != l(me, "userId", 0)) throw error("只有群主可以解散群聊");
            ImApi.dismissInImServer(st, s(g, "groupId"));
            arr(st.seed, "imGroups").remove(g);
            return ok("");
        });

        // {groupName, userId}: the groups the user has joined whose name contains groupName.
        s.on("POST", P + "dy/v1/im/findUserGroupJoinList", r -> {
            JsonObject me = r.user();
            long uid = r.str("userId") == null || r.str("userId").isEmpty() ? l(me, "userId", 0) : Store.id(r.str("userId"));
            String name = r.str("groupName");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.seed, "imGroups")) {
                JsonObject g = e.getAsJsonObject();
                if (!members(g).contains(uid)) continue;
                if (name != null && !String.valueOf(s(g, "groupName")).contains(name)) continue;
                out.add(Store.copy(g, "groupId", "groupName", "faceUrl"));
            }
            return ok(out);
        });

        // {groupId}: members grouped by the first letter of their name's pinyin, A-Z then "#".
        s.on("POST", P + "dy/v1/im/getSortedGroupMemberList", r -> {
            r.user();
            TreeMap<String, JsonArray> byLetter = new TreeMap<>((a, b) -> a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
            for (long id : members(group(st, r.str("groupId")))) {
                JsonObject u = st.userById(id);
                if (u == null) continue;
                String py = String.valueOf(s(u, "namePinyin")).toUpperCase();
                String letter = py.isEmpty() || py.charAt(0) < 'A' || py.charAt(0) > 'Z' ? "#" : py.substring(0, 1);
                JsonObject m = new JsonObject();
                m.addProperty("userId", s(u, "userId"));
                m.addProperty("nickName", s(u, "name"));
                m.add("faceUrl", u.get("headPortrait"));
                byLetter.computeIfAbsent(letter, k -> new JsonArray()).add(m);
            }
            JsonArray out = new JsonArray();
            byLetter.forEach((letter, list) -> {
                JsonObject item = new JsonObject();
                item.addProperty("letter", letter);
                item.add("memberList", list);
                out.add(item);
            });
            return ok(out);
        });

        // ---- to-dos: {pageNo, pageSize, toDoListType: PLAN | APPROVE | COPY} ----
        s.on("POST", P + "dy/v2/toDoList/toDoImpList", r -> {
            JsonObject me = r.user();
            String type = r.str("toDoListType");
            JsonArray hits = new JsonArray();
            for (JsonObject t : todos(st, me)) {
                if (type == null || type.isEmpty() || type.equals(s(t, "toDoListType"))) {
                    hits.add(Store.copy(t, "applyDate", "defineName", "instanceId", "type", "userName"));
                }
            }
            return ok(MainApi.page(hits, (int) l(r.json(), "pageNo", 1), (int) l(r.json(), "pageSize", 20)));
        });

        s.on("POST", P + "dy/v2/toDoList/toDoImpListNumber", r -> {
            int plan = 0, approve = 0, copy = 0;
            for (JsonObject t : todos(st, r.user())) {
                String type = s(t, "toDoListType");
                if ("PLAN".equals(type)) plan++;
                else if ("APPROVE".equals(type)) approve++;
                else if ("COPY".equals(type)) copy++;
            }
            JsonObject c = new JsonObject();
            c.addProperty("planNumber", plan);
            c.addProperty("approveNumber", approve);
            c.addProperty("copyNumber", copy);
            c.addProperty("total", plan + approve + copy);
            return ok(c);
        });

        // ---- notices: each has receivers, per-user read dates and favourites ----
        s.on("POST", P + "dy/v2/announceDoc/list", r -> {
            JsonObject me = r.user();
            boolean unreadOnly = "false".equals(r.str("isRead"));
            JsonArray hits = new JsonArray();
            for (JsonObject n : notices(st, me, r.str("searchKey"))) {
                if (unreadOnly && readDate(n, me) != null) continue;
                hits.add(record(st, n, me));
            }
            return ok(MainApi.page(hits, (int) l(r.json(), "pageNo", 1), (int) l(r.json(), "pageSize", 20)));
        });

        s.on("POST", P + "dy/v1/announceDoc/favoriteList", r -> {
            JsonObject me = r.user();
            JsonArray hits = new JsonArray();
            for (JsonObject n : notices(st, me, r.str("searchKey"))) {
                if (arr(n, "favoriteBy").contains(me.get("userId"))) hits.add(record(st, n, me));
            }
            return ok(MainApi.page(hits, (int) l(r.json(), "pageNo", 1), (int) l(r.json(), "pageSize", 20)));
        });

        s.on("POST", P + "dy/v1/announceDocUser/unreader/count", r -> {
            JsonObject me = r.user();
            int n = 0;
            for (JsonObject x : notices(st, me, null)) if (readDate(x, me) == null) n++;
            return ok(n);
        });

        s.on("POST", P + "dy/v1/announce-doc-count/consult/{id}", r -> {
            JsonObject me = r.user();
            JsonObject n = notice(st, me, r.var("id"));
            if (readDate(n, me) == null) obj(n, "readBy").addProperty(s(me, "userId"), now());
            return ok(obj(n, "readBy").size());
        });

        s.on("POST", P + "dy/v1/announceDoc/addFavorite/{id}", r -> {
            JsonObject me = r.user();
            JsonArray fav = arr(notice(st, me, r.var("id")), "favoriteBy");
            if (fav.contains(me.get("userId"))) throw error("已收藏");
            fav.add(me.get("userId"));
            return ok("");
        });

        s.on("POST", P + "dy/v1/announceDoc/cancelFavorite/{id}", r -> {
            JsonObject me = r.user();
            if (!arr(notice(st, me, r.var("id")), "favoriteBy").remove(me.get("userId"))) throw error("未收藏");
            return ok("");
        });

        // A withdrawn notice answers HTTP 400 with code HAS_WITHDRAWN (the app reads the error body).
        s.on("POST", P + "dy/v1/announceDoc/{id}", r -> {
            JsonObject me = r.user();
            JsonObject n = notice(st, me, r.var("id"));
            if (Store.b(n, "withdrawn")) throw new BackendServer.ApiError(400, "HAS_WITHDRAWN", "公告已撤回");
            JsonObject rec = record(st, n, me);
            JsonObject d = Store.copy(rec, "avatar", "createDate", "deptAllName", "docExplain", "files", "id", "postName",
                    "isFavorite", "announceId");
            d.add("publisherName", rec.get("userName"));
            int receivers = arr(n, "receivers").size();
            d.addProperty("receiverNum", receivers);
            d.addProperty("readerNum", obj(n, "readBy").size());
            d.addProperty("noReaderNum", receivers - obj(n, "readBy").size());
            return ok(d);
        });

        // NoticeUserReq {announceId, isRead, pageNo, pageSize}: who has (not) read it.
        s.on("POST", P + "dy/v1/announceDocUser/list", r -> {
            JsonObject me = r.user();
            JsonObject n = notice(st, me, r.str("announceId"));
            boolean read = Store.b(r.json(), "isRead");
            JsonArray hits = new JsonArray();
            for (JsonElement id : arr(n, "receivers")) {
                JsonObject u = st.userById(id.getAsLong());
                if (u == null || (readDate(n, u) != null) != read) continue;
                JsonObject b = new JsonObject();
                b.add("id", u.get("userId"));
                b.add("userId", u.get("userId"));
                b.add("userName", u.get("name"));
                b.add("avatar", u.get("headPortrait"));
                b.addProperty("readDate", readDate(n, u));
                hits.add(b);
            }
            return ok(MainApi.page(hits, (int) l(r.json(), "pageNo", 1), (int) l(r.json(), "pageSize", 20)));
        });
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** Adds or removes a chat id in the user's chatTopList (comma list). */
    private static String pin(JsonObject u, String chatId, boolean on) {
        if (chatId == null || chatId.isEmpty()) throw error("chatId 不能为空");
        List<String> ids = new ArrayList<>();
        for (String c : String.valueOf(s(u, "chatTopList") == null ? "" : s(u, "chatTopList")).split(",")) {
            if (!c.isEmpty() && !c.equals(chatId)) ids.add(c);
        }
        if (on) ids.add(chatId);
        u.addProperty("chatTopList", String.join(",", ids));
        return s(u, "chatTopList");
    }

    private static JsonObject group(Store st, String groupId) {
        for (JsonElement e : arr(st.seed, "imGroups")) {
            if (groupId != null && groupId.equals(s(e.getAsJsonObject(), "groupId"))) return e.getAsJsonObject();
        }
        throw error("群聊不存在");
    }

    private static List<Long> members(JsonObject g) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : arr(g, "memberIds")) ids.add(e.getAsLong());
        return ids;
    }

    private static List<JsonObject> todos(Store st, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(st.seed, "todos")) {
            if (l(e.getAsJsonObject(), "assigneeId", -1) == l(me, "userId", 0)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The notices the user receives (newest first), optionally whose text contains key. */
    private static List<JsonObject> notices(Store st, JsonObject me, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(st.seed, "announcements")) {
            JsonObject n = e.getAsJsonObject();
            if (!arr(n, "receivers").contains(me.get("userId")) || Store.b(n, "withdrawn")) continue;
            if (key != null && !key.isBlank() && !String.valueOf(s(n, "docExplain")).contains(key.trim())) continue;
            out.add(n);
        }
        out.sort((a, b) -> String.valueOf(s(b, "createDate")).compareTo(String.valueOf(s(a, "createDate"))));
        return out;
    }

    private static JsonObject notice(Store st, JsonObject me, String id) {
        for (JsonElement e : arr(st.seed, "announcements")) {
            JsonObject n = e.getAsJsonObject();
            if (l(n, "announceId", -1) == Store.id(id) && arr(n, "receivers").contains(me.get("userId"))) return n;
        }
        throw error("公告不存在");
    }

    private static String readDate(JsonObject n, JsonObject u) {
        return s(obj(n, "readBy"), s(u, "userId"));
    }

    /** NoticeRecordBean of a notice as the user sees it. */
    private static JsonObject record(Store st, JsonObject n, JsonObject me) {
        JsonObject pub = st.userById(l(n, "publisherId", -1));
        JsonObject doc = OrgStudyApi.docBean(st, n);
        JsonObject b = Store.copy(n, "announceId", "createDate", "docExplain", "typeCode", "typeId", "typeName", "seePermissions");
        b.add("id", n.get("announceId"));
        b.add("files", doc.get("files"));
        b.add("fileIds", doc.get("fileIds"));
        for (JsonElement f : b.getAsJsonArray("files")) f.getAsJsonObject().addProperty("localUrl", "");
        b.add("userId", pub == null ? null : pub.get("userId"));
        b.add("userName", pub == null ? null : pub.get("name"));
        b.add("avatar", pub == null ? null : pub.get("headPortrait"));
        b.add("postName", pub == null ? null : pub.get("postName"));
        b.add("postCode", pub == null ? null : pub.get("postId"));
        // the notice screens read the department path "-" separated and show its last part
        b.addProperty("deptAllName", pub == null ? "" : st.deptAllName(s(pub, "deptId")).replace('/', '-'));
        b.addProperty("deptCode", pub == null ? "" : s(pub, "deptId"));
        b.addProperty("readDate", readDate(n, me));
        b.addProperty("isRead", readDate(n, me) != null);
        b.addProperty("isFavorite", arr(n, "favoriteBy").contains(me.get("userId")));
        return b;
    }
}

package com.gf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static com.gf.backend.BackendServer.error;
import static com.gf.backend.BackendServer.ok;
import static com.gf.backend.Store.arr;
import static com.gf.backend.Store.l;
import static com.gf.backend.Store.obj;
import static com.gf.backend.Store.s;
import static com.gf.backend.UserApi.P;

/** com.mirinex.organization's OrganizationService and com.mirinex.study's StudyService. */
final class OrgStudyApi {
    private OrgStudyApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("POST", P + "dy/dept/findDeptTreeAndUserNumber", r -> {
            r.user();
            JsonArray roots = new JsonArray();
            for (JsonElement e : st.depts) {
                if (st.dept(s(e.getAsJsonObject(), "parentId")) == null) roots.add(deptNode(st, e.getAsJsonObject()));
            }
            return ok(roots);
        });

        // GroupUserReq {deptAllId, deptIds, name} (organization) or {name} (IM search):
        // deptAllId "1,2,5" = the direct members of its last department;
        // deptIds "2|7" = everyone within those departments ("0" = no filter); name = part of name or phone.
        s.on("POST", P + "dy/workflow/findUser", r -> {
            r.user();
            String allId = r.str("deptAllId");
            String deptIds = r.str("deptIds");
            String name = r.str("name");
            String direct = allId == null || allId.isBlank() ? null : allId.substring(allId.lastIndexOf(',') + 1).trim();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.users) {
                JsonObject u = e.getAsJsonObject();
                String dept = s(u, "deptId");
                if (direct != null && !direct.equals(dept)) continue;
                if (deptIds != null && !deptIds.isBlank() && !"0".equals(deptIds.trim())) {
                    boolean in = false;
                    for (String d : deptIds.split("[|,]")) in |= !d.isBlank() && st.deptWithin(dept, d.trim());
                    if (!in) continue;
                }
                if (name != null && !name.isBlank() && !String.valueOf(s(u, "name")).contains(name.trim())
                        && !String.valueOf(s(u, "phone")).contains(name.trim())) continue;
                out.add(userBean(st, u));
            }
            return ok(out);
        });

        s.on("POST", P + "dy/v2/library/LibrarySortList", r -> {
            r.user();
            String type = r.str("sortType");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.seed, "librarySorts")) {
                if (type == null || type.equals(s(e.getAsJsonObject(), "sortType"))) out.add(e);
            }
            return ok(out);
        });

        // QueryLibraryPageReq: sortType, isRecommend (1 = recommended only), sortId, title, publisherName,
        // createDate (prefix), pageNo (0 or 1 = first), pageSize.
        s.on("POST", P + "dy/v2/library/libraryPage", r -> {
            r.user();
            JsonObject q = r.json();
            JsonArray hits = new JsonArray();
            for (JsonElement e : arr(st.seed, "library")) {
                JsonObject it = e.getAsJsonObject();
                if (s(q, "sortType") != null && !s(q, "sortType").equals(s(it, "sortType"))) continue;
                if (l(q, "isRecommend", 0) == 1 && !Store.b(it, "isRecommend")) continue;
                if (s(q, "sortId") != null && l(q, "sortId", -1) != l(it, "sortId", -2)) continue;
                if (!contains(it, "title", s(q, "title")) || !contains(it, "publisherName", s(q, "publisherName"))) continue;
                if (s(q, "createDate") != null && !String.valueOf(s(it, "createDate")).startsWith(s(q, "createDate"))) continue;
                hits.add(docBean(st, it));
            }
            return ok(MainApi.page(hits, (int) l(q, "pageNo", 1), (int) l(q, "pageSize", 20)));
        });

        s.on("POST", P + "dy/v2/library/getPlayInfo/{videoId}", r -> {
            r.user();
            JsonObject it = video(st, r.var("videoId"));
            JsonObject v = obj(it, "video");
            JsonObject base = new JsonObject();
            base.addProperty("videoId", s(it, "videoId"));
            base.addProperty("title", s(it, "title"));
            base.addProperty("coverURL", s(it, "imgUrl"));
            base.addProperty("duration", s(v, "duration"));
            base.addProperty("creationTime", s(it, "createDate"));
            base.addProperty("mediaType", "video");
            base.addProperty("outputType", "cdn");
            base.addProperty("status", "Normal");
            base.addProperty("transcodeMode", "FastTranscode");
            base.add("thumbnailList", new JsonArray());
            JsonObject play = Store.copy(v, "definition", "duration", "width", "height", "bitrate", "fps");
            JsonObject f = st.files.get(s(v, "fileId"));
            play.addProperty("playURL", "file:" + s(v, "fileId"));
            play.addProperty("format", "mp4");
            play.addProperty("size", f == null ? 0 : l(f, "size", 0));
            play.addProperty("status", "Normal");
            play.addProperty("streamType", "video");
            play.addProperty("encrypt", 0);
            JsonArray plays = new JsonArray();
            plays.add(play);
            JsonObject info = new JsonObject();
            info.addProperty("requestId", UUID.randomUUID().toString());
            info.add("videoBase", base);
            info.add("playInfoList", plays);
            return ok(info);
        });

        // The position last recorded by this user for the video (what the player resumes from).
        s.on("POST", P + "dy/v2/library/getDuration/{videoId}", r -> {
            JsonObject u = r.user();
            String id = s(video(st, r.var("videoId")), "videoId");
            return ok(l(obj(u, "watched"), id, 0));
        });

        s.on("POST", P + "dy/v2/library/durationRecord", r -> {
            JsonObject u = r.user();
            String id = s(video(st, r.str("videoId")), "videoId");
            long d = l(r.json(), "duration", -1);
            if (d < 0) throw error("播放时长不正确");
            obj(u, "watched").addProperty(id, d);
            return ok("");
        });
    }

    private static boolean contains(JsonObject it, String k, String part) {
        return part == null || part.isBlank() || String.valueOf(s(it, k)).contains(part.trim());
    }

    /** OrganizationBean of a department with its sub-tree; userNumber counts everyone within it. */
    static JsonObject deptNode(Store st, JsonObject d) {
        String id = s(d, "deptId");
        JsonObject n = new JsonObject();
        n.addProperty("deptId", id);
        n.addProperty("deptName", s(d, "deptName"));
        n.addProperty("deptAllId", st.deptAllId(id));
        int count = 0;
        for (JsonElement e : st.users) if (st.deptWithin(s(e.getAsJsonObject(), "deptId"), id)) count++;
        n.addProperty("userNumber", count);
        JsonArray children = new JsonArray();
        for (JsonElement e : st.depts) {
            if (id.equals(s(e.getAsJsonObject(), "parentId"))) children.add(deptNode(st, e.getAsJsonObject()));
        }
        n.add("children", children);
        return n;
    }

    /** UserBean (organization) and UserModel (IM) in one: id, name, avatar, post, department, phone... */
    static JsonObject userBean(Store st, JsonObject u) {
        JsonObject b = Store.copy(u, "name", "phone", "postName", "entryTime", "sex", "userNumber", "rankVO");
        b.add("id", u.get("userId"));
        b.add("avatar", u.get("headPortrait"));
        b.addProperty("deptAllId", st.deptAllId(s(u, "deptId")));
        b.addProperty("deptAllName", st.deptAllName(s(u, "deptId")));
        b.addProperty("userState", s(obj(u, "job"), "state"));
        return b;
    }

    /** StudyDocBean: the item with its category name and its files as FileBean. */
    static JsonObject docBean(Store st, JsonObject it) {
        JsonObject b = Store.copy(it, "id", "title", "sortId", "sortType", "synopsis", "imgUrl", "isRecommend",
                "publisherName", "createDate");
        b.addProperty("videoId", s(it, "videoId") == null ? "" : s(it, "videoId"));
        for (JsonElement e : arr(st.seed, "librarySorts")) {
            if (l(e.getAsJsonObject(), "id", -1) == l(it, "sortId", -2)) b.addProperty("sortName", s(e.getAsJsonObject(), "sortName"));
        }
        JsonArray files = new JsonArray();
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : arr(it, "fileIds")) {
            JsonObject f = st.files.get(e.getAsString());
            if (f == null) continue;
            String name = s(f, "fileName");
            JsonObject fb = new JsonObject();
            fb.addProperty("fileId", s(f, "id"));
            fb.addProperty("fileName", name);
            fb.addProperty("fileSize", size(l(f, "size", 0)));
            fb.addProperty("fileSuffix", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
            fb.addProperty("fileUrl", "file:" + s(f, "id"));
            files.add(fb);
            ids.append(ids.length() > 0 ? "," : "").append(s(f, "id"));
        }
        b.addProperty("fileIds", ids.toString());
        b.add("files", files);
        return b;
    }

    /** File size as people read it: "512B", "12.3KB", "1.5MB". */
    static String size(long n) {
        return n < 1024 ? n + "B" : n < 1024 * 1024 ? String.format("%.1fKB", n / 1024.0) : String.format("%.1fMB", n / 1048576.0);
    }

    static JsonObject video(Store st, String videoId) {
        for (JsonElement e : arr(st.seed, "library")) {
            if (videoId != null && videoId.equals(s(e.getAsJsonObject(), "videoId"))) return e.getAsJsonObject();
        }
        throw error("视频不存在");
    }
}

package com.gf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.gf.backend.BackendServer.error;
import static com.gf.backend.BackendServer.ok;
import static com.gf.backend.Store.arr;
import static com.gf.backend.Store.l;
import static com.gf.backend.Store.obj;
import static com.gf.backend.Store.s;
import static com.gf.backend.UserApi.P;

/** com.gf.main's MainService: launch ad, home tab (stats, rank track, fruit tree, energy), version, contract. */
final class MainApi {
    private MainApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("POST", P + "dy/v1/advertisementPage/exhibition", r -> {
            JsonObject ad = obj(st.seed, "advertisement").deepCopy();
            if (!ad.has("status")) ad.addProperty("status", false);
            return ok(ad);
        });

        s.on("POST", P + "dy/appContract/v1.2/query", r -> {
            JsonObject c = UserApi.contract(r, r.user());
            return ok(Store.copy(c, "linkUrl", "noticeMessage", "refusedDesc", "state"));
        });

        // PersonalDataReq carries the month as "yyyy-MM"; whichever field holds it is read.
        s.on("POST", P + "dy/user/personalData", r -> {
            JsonObject u = r.user();
            String month = null;
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
                if (v.matches("\\d{4}-\\d{2}.*")) month = v.substring(0, 7);
            }
            if (month == null) throw error("请选择月份");
            JsonObject stats = obj(u, "stats");
            if (stats.has(month)) return ok(stats.get(month));
            JsonObject none = new JsonObject();
            none.addProperty("noDayPlanNum", 0);
            none.addProperty("noWeekPlanNum", 0);
            none.add("attendStatisticsVo", null);
            return ok(none);
        });

        s.on("POST", P + "dy/v1/userRank/tail", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(u, "rankLog")) {
                JsonObject log = e.getAsJsonObject().deepCopy();
                log.add("userId", u.get("userId"));
                list.add(log);
            }
            return ok(page(list, 1, Math.max(list.size(), 10)));
        });

        s.on("POST", P + "dy/v1/appVersion/versionCheckV2", r -> {
            String platform = r.str("platformType");
            JsonObject versions = obj(st.seed, "appVersions");
            if (platform == null || !versions.has(platform)) throw error("暂无版本信息");
            return ok(versions.get(platform));
        });

        s.on("POST", P + "dy/v1/userEnergy/findUserTree", r -> ok(treeModel(st, r.user())));

        // Confirms the "tree grew" popup: the pending upgrade is acknowledged.
        s.on("POST", P + "dy/v1/userEnergy/isUpgrade", r -> {
            JsonObject t = tree(st, r.user());
            t.addProperty("upgrade", 0);
            return ok(s(t, "shape"));
        });

        // A mature tree gives one fruit and starts again from the first stage.
        s.on("POST", P + "dy/v1/userEnergy/addFruitNum", r -> {
            JsonObject t = tree(st, r.user());
            if (!"MATURE".equals(s(t, "shape"))) throw error("果树还未成熟");
            t.addProperty("fruitNum1", l(t, "fruitNum1", 0) + 1);
            t.addProperty("base", l(t, "energy", 0));
            t.addProperty("shape", stage(st, 0));
            t.addProperty("upgrade", 0);
            return ok(s(t, "fruitNum1"));
        });

        s.on("POST", P + "dy/v1/userEnergy/generatingEnergyV2", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(u, "energyItems")) {
                JsonObject item = e.getAsJsonObject();
                if (Store.b(item, "status")) continue;
                JsonObject m = Store.copy(item, "belongingDate", "category", "energy", "remarks", "status", "type");
                m.addProperty("userId", s(u, "userId"));
                out.add(m);
            }
            return ok(out);
        });

        // Collects one energy ball: the server's own item decides how much energy it is worth.
        s.on("POST", P + "dy/v1/userEnergy/addUserEnergyV2", r -> {
            JsonObject u = r.user();
            JsonObject req = r.json();
            for (JsonElement e : arr(u, "energyItems")) {
                JsonObject item = e.getAsJsonObject();
                if (Store.b(item, "status")) continue;
                if (!same(item, req, "belongingDate") || !same(item, req, "category") || !same(item, req, "type")) continue;
                item.addProperty("status", true);
                JsonObject t = tree(st, u);
                t.addProperty("energy", l(t, "energy", 0) + l(item, "energy", 0));
                tree(st, u);
                return ok(String.valueOf(l(t, "energy", 0)));
            }
            throw error("能量已领取或不存在");
        });
    }

    private static boolean same(JsonObject a, JsonObject b, String k) {
        return String.valueOf(s(a, k)).equals(String.valueOf(s(b, k)));
    }

    static String stage(Store st, int i) {
        return s(arr(st.seed, "treeStages").get(i).getAsJsonObject(), "shape");
    }

    /** The user's tree record; grows it to the stage its energy has reached (marking an upgrade). */
    static JsonObject tree(Store st, JsonObject u) {
        JsonObject t = obj(u, "tree");
        JsonArray stages = arr(st.seed, "treeStages");
        if (s(t, "shape") == null) t.addProperty("shape", stage(st, 0));
        long grown = l(t, "energy", 0) - l(t, "base", 0);
        int now = 0;
        int reached = 0;
        for (int i = 0; i < stages.size(); i++) {
            JsonObject stg = stages.get(i).getAsJsonObject();
            if (s(stg, "shape").equals(s(t, "shape"))) now = i;
            if (grown >= l(stg, "energy", 0)) reached = i;
        }
        if (reached > now) {
            t.addProperty("shape", stage(st, reached));
            t.addProperty("upgrade", 1);
        }
        return t;
    }

    /** UserTreeModel. */
    static JsonObject treeModel(Store st, JsonObject u) {
        JsonObject t = tree(st, u);
        JsonObject m = new JsonObject();
        m.addProperty("energy", l(t, "energy", 0));
        m.addProperty("fruitNum1", l(t, "fruitNum1", 0));
        m.addProperty("fruitNum2", l(t, "fruitNum2", 0));
        m.addProperty("fruitNum3", l(t, "fruitNum3", 0));
        m.addProperty("treeShape", s(t, "shape"));
        m.addProperty("upgrade", l(t, "upgrade", 0));
        return m;
    }

    /** A PageHelper-style page (TailModel, PageInfo) of the list; pageNo 0 reads as 1. */
    static JsonObject page(JsonArray all, int pageNo, int pageSize) {
        int size = Math.max(pageSize, 1);
        int no = Math.max(pageNo, 1);
        int pages = (all.size() + size - 1) / size;
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) list.add(all.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("pageNum", no);
        p.addProperty("pageSize", size);
        p.addProperty("size", list.size());
        p.addProperty("total", all.size());
        p.addProperty("pages", pages);
        p.addProperty("startRow", list.size() == 0 ? 0 : (no - 1) * size + 1);
        p.addProperty("endRow", list.size() == 0 ? 0 : (no - 1) * size + list.size());
        p.addProperty("prePage", no > 1 ? no - 1 : 0);
        p.addProperty("nextPage", no < pages ? no + 1 : 0);
        p.addProperty("isFirstPage", no == 1);
        p.addProperty("isLastPage", no >= pages);
        p.addProperty("hasPreviousPage", no > 1);
        p.addProperty("hasNextPage", no < pages);
        p.addProperty("firstPage", 1);
        p.addProperty("lastPage", Math.max(pages, 1));
        p.addProperty("navigatePages", 8);
        p.addProperty("navigateFirstPage", 1);
        p.addProperty("navigateLastPage", Math.max(pages, 1));
        JsonArray nums = new JsonArray();
        // This stub lists every page number from 1 to pages, unlike PageHelper's PageInfo, which
        // lists at most navigatePages of them (8 here) once there are more pages than that, as a
        // window around the current page.
        for (int i = 1; i <= pages; i++) nums.add(i);
        p.add("navigatepageNums", nums);
        p.add("list", list);
        return p;
    }
}

package com.gf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static com.gf.backend.BackendServer.error;
import static com.gf.backend.BackendServer.ok;
import static com.gf.backend.Store.arr;
import static com.gf.backend.Store.l;
import static com.gf.backend.Store.obj;
import static com.gf.backend.Store.s;
import static com.gf.backend.UserApi.P;

/**
 * com.mirinex.office's applications and summaries, seed key "officeWork": the form definitions
 * ("forms", by defineKey), the applications and their states, who reports to whom ("reportsTo",
 * userId to leader), each user's day, week and month summaries and year plans. A submitted
 * application goes to the applicant's leader; summaries are kept by user and period (a week by its
 * Sunday, a month as yyyy-MM, a year as yyyy) and a leader reads those of the people reporting to them.
 */
final class OfficeWorkApi {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] STRINGS = {"learning", "introspection", "waysImprove", "workSituation", "completionStatus",
            "harvest", "overcome", "unfinished", "family", "finances", "health", "learn", "relationship"};
    static final String[] SCORES = {"scoreFast", "scorePromise", "scoreSerious", "scoreDedication", "scoreOptimism",
            "scoreExcuse", "scoreConfidence", "scoreComplete"};
    static final String[] PLAN_TYPES = {"finance", "client", "management", "wealth", "family", "study", "interpersonal", "healthyLeisure"};
    static final Map<String, String[]> STATES = Map.of("DOING", new String[]{"审批中", "#0091F4"}, "PASS", new String[]{"已通过", "#00B97B"},
            "REFUSE", new String[]{"已拒绝", "#F53A44"}, "REVOKE", new String[]{"已撤销", "#999999"});

    private final Store st;
    private final JsonObject work;

    private OfficeWorkApi(Store st) {
        this.st = st;
        this.work = obj(st.seed, "officeWork");
    }

    static void register(BackendServer s) {
        OfficeWorkApi a = new OfficeWorkApi(s.store);
        // ---- applications ----
        s.on("POST", P + "dy/workflow/getFormModuleJson/{defineKey}", r -> ok(a.formPage(r.user(), r.var("defineKey"))));
        s.on("POST", P + "dy/workflow/startProcess", r -> ok(a.start(r.user(), r.json())));
        s.on("POST", P + "dy/workflow/applyRecord", r -> ok(a.records(r.user(), r.json())));
        s.on("POST", P + "dy/workflow/processDetails/{instanceId}", r -> ok(a.details(r.user(), r.var("instanceId"))));
        // ---- own summaries ----
        s.on("POST", P + "dy/daily/findUserDayPlan", r -> ok(a.summary(a.owner(r.user(), r.json()), "daily", a.day(r.str("date")))));
        s.on("POST", P + "dy/daily/editUserDaySummary", r -> ok(a.save(r.user(), "daily", a.day(r.str("belongingDate")), r.json())));
        s.on("POST", P + "dy/weekly/findWeeklyPlan", r -> ok(a.summary(a.owner(r.user(), r.json()), "weekly", a.week(r.str("date")))));
        s.on("POST", P + "dy/weekly/editUserWeekSummary", r -> ok(a.save(r.user(), "weekly", a.week(r.str("belongingDate")), r.json())));
        s.on("POST", P + "dy/v1/userMonth/findUserMonthPlan", r -> ok(a.summary(a.owner(r.user(), r.json()), "monthly", a.month(r.str("belongingDate")))));
        s.on("POST", P + "dy/v1/userMonth/editUserMonthSummary", r -> ok(a.save(r.user(), "monthly", a.month(r.str("belongingDate")), r.json())));
        s.on("POST", P + "dy/v1/userYear/getUserYearPlan", r -> ok(a.yearPlan(a.owner(r.user(), r.json()), a.year(r.str("belongingYear")))));
        // ---- the team ----
        s.on("GET", P + "dy/subordinatePlan/findSubordinatesIds", r -> {
            JsonArray ids = new JsonArray();
            for (JsonObject u : a.subordinates(r.user(), "")) ids.add(String.valueOf(l(u, "userId", 0)));
            return ok(ids);
        });
        s.on("POST", P + "dy/subordinatePlan/findSubordinatesDaily", r -> ok(a.team(r.user(), r.json(), u -> a.summary(u, "daily", a.day(r.str("date"))))));
        s.on("POST", P + "dy/subordinatePlan/findSubordinatesWeek", r -> ok(a.team(r.user(), r.json(), u -> a.summary(u, "weekly", a.week(r.str("date"))))));
        s.on("POST", P + "dy/subordinatePlan/findSubordinatesMonth", r -> ok(a.team(r.user(), r.json(), u -> a.summary(u, "monthly", a.month(r.str("belongingDate"))))));
        s.on("POST", P + "dy/subordinatePlan/findSubordinatesYear", r -> ok(a.team(r.user(), r.json(), u -> a.yearPlan(u, a.year(r.str("belongingDate"))))));
    }

    // ---- applications --------------------------------------------------------------------------

    JsonObject form(String defineKey) {
        JsonObject forms = obj(work, "forms");
        if (defineKey == null || !forms.has(defineKey)) throw error("流程不存在");
        return forms.getAsJsonObject(defineKey);
    }

    /** ApplyPageModel: the form JSON (as text) with who applies. */
    JsonObject formPage(JsonObject user, String defineKey) {
        JsonObject o = new JsonObject();
        o.addProperty("formModuleJson", form(defineKey).get("formModuleJson").toString());
        o.addProperty("userName", s(user, "name"));
        o.addProperty("postName", OfficeApi.nz(s(user, "postName")));
        o.addProperty("entryTime", OfficeApi.nz(s(user, "entryTime")));
        return o;
    }

    /** Starts an application: each required field of the form must be filled; it goes to the approvers named, else the leader. */
    JsonObject start(JsonObject user, JsonObject body) {
        String key = s(body, "defineKey");
        JsonObject form = form(key);
        JsonObject values;
        try {
            values = JsonParser.parseString(OfficeApi.nz(s(body, "formModuleValue"))).getAsJsonObject();
        } catch (RuntimeException e) {
            throw error("表单数据有误");
        }
        for (JsonElement e : arr(form.getAsJsonObject("formModuleJson"), "list")) {
            JsonObject item = e.getAsJsonObject();
            boolean required = false;
            for (JsonElement rule : arr(item, "rules")) required = Store.b(rule.getAsJsonObject(), "required");
            String model = s(obj(item, "options"), "model");
            if (required && OfficeApi.nz(s(values, model)).isBlank()) throw error(s(item, "label") + "是必填项");
        }
        JsonArray approvers = new JsonArray();
        for (String id : OfficeApi.nz(s(body, "allApproveId")).split(",")) {
            if (st.userById(Store.id(id)) != null) approvers.add(Store.id(id));
        }
        JsonObject leader = leader(user);
        if (approvers.size() == 0 && leader != null) approvers.add(l(leader, "userId", 0));
        long id = st.newId();
        LocalDateTime now = LocalDateTime.now();
        JsonObject app = new JsonObject();
        app.addProperty("instanceId", String.valueOf(id));
        app.addProperty("processNumber", "SQ" + now.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + id);
        app.addProperty("defineKey", key);
        app.addProperty("userId", l(user, "userId", 0));
        app.addProperty("applyDate", now.format(STAMP));
        app.addProperty("formModuleValue", values.toString());
        app.addProperty("processStatus", approvers.size() == 0 ? "PASS" : "DOING");
        JsonArray reviewers = new JsonArray();
        for (JsonElement r : approvers) {
            JsonObject rv = new JsonObject();
            rv.addProperty("userId", r.getAsLong());
            rv.addProperty("approveStatus", "DOING");
            rv.addProperty("approveDate", "");
            reviewers.add(rv);
        }
        app.add("reviewers", reviewers);
        arr(work, "applications").add(app);
        return app.deepCopy();
    }

    /** The user's applications of one defineKey (all when none is given), newest first, a page at a time. */
    JsonObject records(JsonObject user, JsonObject body) {
        String key = OfficeApi.nz(s(body, "defineKey"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : arr(work, "applications")) {
            JsonObject app = e.getAsJsonObject();
            if (l(app, "userId", -1) == l(user, "userId", 0) && (key.isEmpty() || key.equals(s(app, "defineKey")))) mine.add(app);
        }
        mine.sort(Comparator.comparing((JsonObject o) -> s(o, "applyDate")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject app : mine) {
            JsonObject o = Store.copy(app, "applyDate", "formModuleValue", "instanceId", "processStatus");
            o.addProperty("processStatusDesc", STATES.get(s(app, "processStatus"))[0]);
            o.addProperty("defireName", s(form(s(app, "defineKey")), "defineName"));
            o.addProperty("userName", s(user, "name"));
            o.addProperty("avatar", OfficeApi.nz(s(user, "headPortrait")));
            o.addProperty("postName", OfficeApi.nz(s(user, "postName")));
            o.addProperty("deptAllName", st.deptAllName(s(user, "deptId")));
            o.addProperty("revokeDesc", OfficeApi.nz(s(app, "revokeDesc")));
            o.addProperty("status", s(app, "processStatus"));
            o.addProperty("isApproval", !"DOING".equals(s(app, "processStatus")));
            o.addProperty("isRead", true);
            rows.add(o);
        }
        return page(rows, (int) l(body, "pageNo", 1), (int) l(body, "pageSize", 10));
    }

    /** PageInfoData: the rows of page pageNo (1 for 0 or less), with whether it is the last. */
    static JsonObject page(List<JsonObject> rows, int pageNo, int pageSize) {
        pageNo = Math.max(pageNo, 1);
        pageSize = pageSize <= 0 ? 10 : pageSize;
        int pages = (rows.size() + pageSize - 1) / pageSize;
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) list.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("pageNum", pageNo);
        o.addProperty("pageSize", pageSize);
        o.addProperty("size", list.size());
        o.addProperty("total", rows.size());
        o.addProperty("pages", pages);
        o.addProperty("isFirstPage", pageNo == 1);
        o.addProperty("isLastPage", pageNo >= pages);
        o.addProperty("hasNextPage", pageNo < pages);
        o.addProperty("hasPreviousPage", pageNo > 1);
        return o;
    }

    /** ApplyDetailModel: the application, its applicant and each approver with their state; its applicant or an approver may read it. */
    JsonObject details(JsonObject user, String instanceId) {
        JsonObject app = null;
        for (JsonElement e : arr(work, "applications")) {
            if (e.getAsJsonObject().get("instanceId").getAsString().equals(instanceId)) app = e.getAsJsonObject();
        }
        if (app == null) throw error("申请不存在");
        long me = l(user, "userId", 0);
        boolean reviewer = false;
        for (JsonElement r : arr(app, "reviewers")) reviewer |= l(r.getAsJsonObject(), "userId", -1) == me;
        if (l(app, "userId", -1) != me && !reviewer) throw error("无权查看该申请");
        JsonObject applicant = st.userById(l(app, "userId", -1));
        JsonObject o = Store.copy(app, "applyDate", "formModuleValue", "instanceId", "processNumber", "processStatus");
        o.addProperty("processStatusDesc", STATES.get(s(app, "processStatus"))[0]);
        o.addProperty("status", s(app, "processStatus"));
        o.addProperty("applyUserName", s(applicant, "name"));
        o.addProperty("avatar", OfficeApi.nz(s(applicant, "headPortrait")));
        o.addProperty("postName", OfficeApi.nz(s(applicant, "postName")));
        o.addProperty("deptAllName", st.deptAllName(s(applicant, "deptId")));
        o.addProperty("userNumber", OfficeApi.nz(s(applicant, "userNumber")));
        o.addProperty("revokeDesc", OfficeApi.nz(s(app, "revokeDesc")));
        JsonArray reviewers = new JsonArray();
        for (JsonElement e : arr(app, "reviewers")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject u = st.userById(l(r, "userId", -1));
            JsonObject rv = new JsonObject();
            rv.addProperty("approveRecordId", l(r, "userId", 0));
            rv.addProperty("name", s(u, "name"));
            rv.addProperty("avatar", OfficeApi.nz(s(u, "headPortrait")));
            rv.addProperty("approveStatus", STATES.get(s(r, "approveStatus"))[0]);
            rv.addProperty("approveDate", OfficeApi.nz(s(r, "approveDate")));
            rv.add("approveRecordExplainVOS", new JsonArray());
            reviewers.add(rv);
        }
        o.add("reviewers", reviewers);
        o.add("comments", new JsonArray());
        o.add("sponsorComment", new JsonArray());
        o.add("copyUsers", new JsonArray());
        o.addProperty("copyNumber", 0);
        o.addProperty("read", 0);
        return o;
    }

    // ---- who reports to whom -----------------------------------------------------------------

    JsonObject leader(JsonObject user) {
        JsonObject to = obj(work, "reportsTo");
        String id = String.valueOf(l(user, "userId", 0));
        return to.has(id) ? st.userById(to.get(id).getAsLong()) : null;
    }

    /** The people reporting to the user, limited to ids ("a,b") when given. */
    List<JsonObject> subordinates(JsonObject user, String ids) {
        List<JsonObject> list = new ArrayList<>();
        String only = "," + OfficeApi.nz(ids).replace(" ", "") + ",";
        for (Map.Entry<String, JsonElement> e : obj(work, "reportsTo").entrySet()) {
            if (e.getValue().getAsLong() != l(user, "userId", 0) || !(only.equals(",,") || only.contains("," + e.getKey() + ","))) continue;
            JsonObject u = st.userById(Store.id(e.getKey()));
            if (u != null) list.add(u);
        }
        list.sort(Comparator.comparingLong(u -> l(u, "userId", 0)));
        return list;
    }

    /** Whose plan is asked for: the userId given (the caller or someone reporting to them), else the caller. */
    JsonObject owner(JsonObject user, JsonObject body) {
        long id = l(body, "userId", 0);
        if (id <= 0 || id == l(user, "userId", 0)) return user;
        JsonObject u = st.userById(id);
        if (u == null || leader(u) == null || l(leader(u), "userId", -1) != l(user, "userId", 0)) throw error("无权查看");
        return u;
    }

    // ---- periods -----------------------------------------------------------------------------

    String day(String date) {
        return date == null || date.isBlank() ? LocalDate.now().format(DAY) : parse(date, LocalDate::parse).format(DAY);
    }

    /** A week, by its Sunday (weeks run Monday to Sunday). */
    String week(String date) {
        LocalDate d = date == null || date.isBlank() ? LocalDate.now() : parse(date, LocalDate::parse);
        return d.with(DayOfWeek.SUNDAY).format(DAY);
    }

    String month(String month) {
        return month == null || month.isBlank() ? YearMonth.now().toString() : parse(month, YearMonth::parse).toString();
    }

    String year(String year) {
        if (year == null || year.isBlank()) return String.valueOf(LocalDate.now().getYear());
        if (!year.trim().matches("\\d{4}")) throw error("日期格式有误");
        return year.trim();
    }

    static <T> T parse(String v, Function<String, T> f) {
        try {
            return f.apply(v.trim());
        } catch (DateTimeParseException e) {
            throw error("日期格式有误");
        }
    }

    // ---- summaries ---------------------------------------------------------------------------

    JsonObject stored(JsonObject user, String kind, String period) {
        for (JsonElement e : arr(work, kind)) {
            JsonObject o = e.getAsJsonObject();
            if (l(o, "userId", -1) == l(user, "userId", 0) && period.equals(s(o, "belongingDate"))) return o;
        }
        return null;
    }

    /** The user's summary of the period as the app reads it; one not written has every text empty. */
    JsonObject summary(JsonObject user, String kind, String period) {
        JsonObject rec = stored(user, kind, period);
        JsonObject o = new JsonObject();
        String id = rec == null ? "" : s(rec, "id");
        o.addProperty("id", rec == null ? 0 : l(rec, "id", 0));
        o.addProperty("userDailyId", id);
        o.addProperty("userWeeklyId", id);
        o.addProperty("userMonthId", id);
        o.addProperty("userId", l(user, "userId", 0));
        o.addProperty("name", s(user, "name"));
        o.addProperty("deptAllName", st.deptAllName(s(user, "deptId")));
        o.addProperty("belongingDate", period);
        for (String k : STRINGS) o.addProperty(k, rec == null ? "" : OfficeApi.nz(s(rec, k)));
        int total = 0;
        for (String k : SCORES) {
            int v = rec == null ? 1 : (int) l(rec, k, 1);
            o.addProperty(k, v);
            total += v;
        }
        o.addProperty("totalScore", rec == null ? 0 : total);
        o.add("plan", new JsonArray());
        return o;
    }

    /** Writes the user's summary of the period (a second save replaces the first). */
    JsonObject save(JsonObject user, String kind, String period, JsonObject body) {
        JsonObject rec = stored(user, kind, period);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", st.newId());
            rec.addProperty("userId", l(user, "userId", 0));
            rec.addProperty("belongingDate", period);
            arr(work, kind).add(rec);
        }
        for (String k : STRINGS) if (body.has(k)) rec.addProperty(k, OfficeApi.nz(s(body, k)));
        for (String k : SCORES) if (body.has(k)) rec.addProperty(k, l(body, k, 1));
        return summary(user, kind, period);
    }

    /** SummaryYearBean: the year's plan items in their eight groups (finance under financePlan); no plan gives userYearId "". */
    JsonObject yearPlan(JsonObject user, String year) {
        JsonObject o = new JsonObject();
        String planId = "";
        for (String t : PLAN_TYPES) o.add(t.equals("finance") ? "financePlan" : t, new JsonArray());
        for (JsonElement e : arr(work, "yearPlans")) {
            JsonObject p = e.getAsJsonObject();
            if (l(p, "userId", -1) != l(user, "userId", 0) || !year.equals(s(p, "belongingYear"))) continue;
            planId = s(p, "userYearId");
            for (JsonElement i : arr(p, "items")) {
                JsonObject item = i.getAsJsonObject().deepCopy();
                String t = s(item, "planType");
                item.addProperty("userYearId", planId);
                o.getAsJsonArray("finance".equals(t) ? "financePlan" : t).add(item);
            }
        }
        o.addProperty("userYearId", planId);
        o.addProperty("name", s(user, "name"));
        o.addProperty("deptAllName", st.deptAllName(s(user, "deptId")));
        return o;
    }

    /** A page of the summaries that the people reporting to the user wrote for the period; no one reporting to them is a refusal. */
    JsonObject team(JsonObject user, JsonObject body, Function<JsonObject, JsonObject> of) {
        List<JsonObject> people = subordinates(user, s(body, "ids"));
        if (people.isEmpty()) throw error("暂无下属");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : people) {
            JsonObject o = of.apply(u);
            boolean written = o.has("userYearId") ? !s(o, "userYearId").isEmpty() : !"0".equals(s(o, "id"));
            if (written) rows.add(o);
        }
        return page(rows, (int) l(body, "pageNo", 1), (int) l(body, "pageSize", 10));
    }
}

package com.gf.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.gf.backend.BackendServer.error;
import static com.gf.backend.BackendServer.ok;
import static com.gf.backend.Store.arr;
import static com.gf.backend.Store.l;
import static com.gf.backend.Store.obj;
import static com.gf.backend.Store.s;
import static com.gf.backend.UserApi.P;

/**
 * com.mirinex.office's workbench and attendance: the menu, the attendance groups (times, places and
 * range), each punch record, and the statistics made from them. Seed data under the key "office".
 * The attendance clock is the real time, moved by POST /debug/office/clock {"time":"yyyy-MM-dd HH:mm:ss"};
 * GET /debug/office/records/{userId} lists a user's clock records.
 */
final class OfficeApi {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final Map<String, String> DESC = new TreeMap<>(Map.ofEntries(Map.entry("NORMAL", "正常"),
            Map.entry("LATE", "迟到"), Map.entry("LEAVE_EARLY", "早退"), Map.entry("CARD_SHORTAGE", "缺卡"),
            Map.entry("FIELDWORK", "外勤"), Map.entry("REST", "休息"), Map.entry("SICK", "病假"), Map.entry("DO_THING", "事假"),
            Map.entry("TRIP", "出差"), Map.entry("ADJUST_REST", "调休"), Map.entry("YEAR", "年假")));

    private final Store st;
    private final JsonObject office;
    private Duration clockOffset = Duration.ZERO;

    private OfficeApi(Store st) {
        this.st = st;
        this.office = obj(st.seed, "office");
    }

    static void register(BackendServer s) throws IOException {
        OfficeApi a = new OfficeApi(s.store);
        for (JsonElement f : arr(a.office, "files")) a.icon(f.getAsJsonObject());

        s.on("GET", P + "dy/icon/getIcons/{type}", r -> {
            r.user();
            JsonObject menus = obj(a.office, "menus");
            return ok(menus.has(r.var("type")) ? menus.get(r.var("type")) : new JsonArray());
        });
        s.on("POST", P + "dy/v1/work/getIcon", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("icon", obj(a.office, "menus").size() > 0);
            return ok(o);
        });
        s.on("POST", P + "dy/attend/getCurrentTime", r -> ok(a.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        s.on("POST", P + "dy/attend/attendPage", r -> ok(a.attendPage(r.user(), a.day(r.str("date")))));
        s.on("POST", P + "dy/attend/attendCardInfo/{time}", r -> ok(a.cardInfo(r.user(), r.var("time"))));
        s.on("POST", P + "dy/attend/userPosition", r -> ok(a.position(r.user(), r.json())));
        s.on("POST", P + "dy/attend/addOrModAttendRecord", r -> ok(a.punch(r.user(), r.json())));
        s.on("POST", P + "dy/attend/attendStatisticsMonth", r -> ok(a.statistics(r.user(), a.period(r.json()))));
        s.on("POST", P + "dy/attend/attendStatisticsWeek", r -> ok(a.statistics(r.user(), a.period(r.json()))));
        s.on("POST", P + "dy/attend/attendStatisticsList", r -> ok(a.details(r.user(), a.period(r.json()), r.str("type"))));
        s.on("GET", "debug/office/records/{userId}", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(a.office, "records")) {
                if (l(e.getAsJsonObject(), "userId", -1) == Store.id(r.var("userId"))) list.add(e);
            }
            return ok(list);
        });
        s.on("POST", "debug/office/clock", r -> {
            String t = r.str("time");
            a.clockOffset = t == null ? Duration.ZERO : Duration.between(LocalDateTime.now(), LocalDateTime.parse(t, STAMP));
            return ok(a.now().format(STAMP));
        });
    }

    /** A menu file: an icon (a solid square of the colour the seed gives) or a page (its html), held as a file. */
    private void icon(JsonObject f) throws IOException {
        if (f.has("html")) {
            st.putFile(s(f, "id"), s(f, "fileName"), "text/html;charset=UTF-8", s(f, "html").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return;
        }
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(s(f, "png")).getRGB();
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        st.putFile(s(f, "id"), s(f, "fileName"), "image/png", out.toByteArray());
    }

    LocalDateTime now() {
        return LocalDateTime.now().plus(clockOffset);
    }

    // ---- groups and records ------------------------------------------------------------------

    JsonObject group(JsonObject user) {
        long id = l(user, "userId", -1);
        for (JsonElement g : arr(office, "attendGroups")) {
            for (JsonElement u : arr(g.getAsJsonObject(), "users")) if (u.getAsLong() == id) return g.getAsJsonObject();
        }
        return null;
    }

    LocalDate day(String date) {
        if (date == null || date.isBlank()) throw error("请选择日期");
        return LocalDate.parse(date.trim().substring(0, 10), DAY);
    }

    /** The group's shift on that day: {am, pm} times "HH:mm-HH:mm", both "" on a day off. */
    String[] shift(JsonObject g, LocalDate d) {
        String week = WEEK[d.getDayOfWeek().getValue() - 1];
        for (JsonElement e : arr(g, "dates")) {
            if (week.equals(e.getAsString())) return new String[]{nz(s(g, "amTime")), nz(s(g, "pmTime"))};
        }
        return new String[]{"", ""};
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    JsonObject record(long userId, LocalDate d, String cardType) {
        for (JsonElement e : arr(office, "records")) {
            JsonObject o = e.getAsJsonObject();
            if (l(o, "userId", -1) == userId && d.format(DAY).equals(s(o, "belongDate")) && cardType.equals(s(o, "cardType"))) return o;
        }
        return null;
    }

    /** A record as the app reads it: cardType false for the clock-in, true for the clock-out. */
    static JsonObject out(JsonObject rec) {
        if (rec == null) return null;
        JsonObject o = rec.deepCopy();
        o.addProperty("cardType", "1".equals(s(rec, "cardType")));
        return o;
    }

    JsonObject groupOut(JsonObject g) {
        if (g == null) return null;
        JsonObject o = Store.copy(g, "id", "attendName", "dates", "punchRange", "upDelayNum", "overtimeNum");
        JsonArray names = new JsonArray();
        for (JsonElement p : arr(g, "places")) names.add(s(p.getAsJsonObject(), "name"));
        o.add("locations", names);
        o.addProperty("userNum", arr(g, "users").size());
        return o;
    }

    JsonObject attendPage(JsonObject user, LocalDate d) {
        JsonObject g = group(user);
        String[] shift = g == null ? new String[]{null, null} : shift(g, d);
        long uid = l(user, "userId", -1);
        JsonObject o = new JsonObject();
        o.addProperty("amTime", shift[0]);
        o.addProperty("pmTime", shift[1]);
        o.addProperty("attendName", g == null ? null : s(g, "attendName"));
        o.add("attendGroup", groupOut(g));
        o.add("upper", out(record(uid, d, "0")));
        o.add("lower", out(record(uid, d, "1")));
        return o;
    }

    /** The day that begins at 05:00 of the given instant (in seconds), with its group, shift and records. */
    JsonObject cardInfo(JsonObject user, String seconds) {
        LocalDate d = LocalDateTime.ofEpochSecond(Store.id(seconds), 0, ZoneId.systemDefault().getRules()
                .getOffset(LocalDateTime.now())).minusHours(5).toLocalDate();
        JsonObject g = group(user);
        String[] shift = g == null ? new String[]{null, null} : shift(g, d);
        JsonObject param = new JsonObject();
        param.addProperty("amTime", shift[0]);
        param.addProperty("pmTime", shift[1]);
        JsonArray result = new JsonArray();
        for (String t : new String[]{"0", "1"}) {
            JsonObject rec = record(l(user, "userId", -1), d, t);
            if (rec != null) result.add(rec.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.add("attendGroup", groupOut(g));
        o.add("attendParam", param);
        o.addProperty("attendDate", d.format(DAY));
        return o;
    }

    /** The group place within its punch range of the position, or how far the nearest one is. */
    JsonObject position(JsonObject user, JsonObject body) {
        double lat = Double.parseDouble(nz(s(body, "latitude")).isEmpty() ? "0" : s(body, "latitude"));
        double lng = Double.parseDouble(nz(s(body, "longitude")).isEmpty() ? "0" : s(body, "longitude"));
        JsonObject g = group(user);
        if (g == null) throw error("未加入考勤组");
        String nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : arr(g, "places")) {
            JsonObject p = e.getAsJsonObject();
            double m = meters(lat, lng, Double.parseDouble(s(p, "latitude")), Double.parseDouble(s(p, "longitude")));
            if (m < best) {
                best = m;
                nearest = s(p, "name");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("rangeAddr", nearest == null ? "" : best <= l(g, "punchRange", 0) ? nearest
                : "距" + nearest + Math.round(best) + "米");
        return o;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static LocalTime time(String hhmm) {
        return LocalTime.parse(hhmm.trim());
    }

    /**
     * A clock-in ("0") or clock-out ("1"). Without a cardType the server picks: the clock-in while the
     * day has none and its window (to the end of the first session) is open, else the clock-out. A
     * second punch of one kind on a day replaces the first. Once the day has both, the clock-out holds the
     * hours between them (workNum) and the whole minutes past the shift's end (overtimeNum, an integer as
     * the app reads it).
     */
    JsonObject punch(JsonObject user, JsonObject body) {
        JsonObject g = group(user);
        if (g == null) throw error("未加入考勤组");
        if (nz(s(body, "punchLocation")).isBlank()) throw error("定位失败，请重新定位");
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(nz(s(body, "punchDate")).trim(), STAMP);
        } catch (RuntimeException e) {
            throw error("打卡时间有误");
        }
        LocalDate d = at.getHour() < 5 ? at.toLocalDate().minusDays(1) : at.toLocalDate();
        String[] shift = shift(g, d);
        if (shift[0].isEmpty() && shift[1].isEmpty()) throw error("今天休息，无需打卡");
        long uid = l(user, "userId", -1);
        String card = nz(s(body, "cardType"));
        if (!card.equals("0") && !card.equals("1")) {
            String firstEnd = (shift[0].isEmpty() ? shift[1] : shift[0]).split("-")[1];
            card = record(uid, d, "0") == null && at.isBefore(d.atTime(time(firstEnd))) ? "0" : "1";
        }
        String type = nz(s(body, "punchType"));
        if (!DESC.containsKey(type)) type = "NORMAL";
        JsonObject rec = record(uid, d, card);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", st.newId());
            rec.addProperty("userId", uid);
            rec.addProperty("belongDate", d.format(DAY));
            rec.addProperty("cardType", card);
            arr(office, "records").add(rec);
        }
        rec.addProperty("punchDate", at.format(STAMP));
        rec.addProperty("punchType", type);
        rec.addProperty("punchTypeDesc", DESC.get(type));
        for (String k : new String[]{"punchLocation", "punchLatitude", "punchLongitude", "imgUrl", "abnormalDesc"}) {
            rec.addProperty(k, s(body, k));
        }
        JsonObject in = record(uid, d, "0"), outRec = record(uid, d, "1");
        if (in != null && outRec != null) {
            LocalDateTime from = LocalDateTime.parse(s(in, "punchDate"), STAMP), to = LocalDateTime.parse(s(outRec, "punchDate"), STAMP);
            outRec.addProperty("workNum", Math.max(0, Duration.between(from, to).toMinutes()) / 60.0);
            String lastEnd = (shift[1].isEmpty() ? shift[0] : shift[1]).split("-")[1];
            outRec.addProperty("overtimeNum", Math.max(0, Duration.between(d.atTime(time(lastEnd)), to).toMinutes()));
        }
        return out(rec);
    }

    // ---- statistics ----------------------------------------------------------------------------

    /** The days asked for: "month" (yyyy-MM, or a month number of this year), else startDate..endDate. */
    LocalDate[] period(JsonObject body) {
        String month = nz(s(body, "month")).trim();
        if (!month.isEmpty()) {
            LocalDate first = month.matches("\\d{1,2}") ? now().toLocalDate().withMonth(Integer.parseInt(month)).withDayOfMonth(1)
                    : LocalDate.parse(month.substring(0, 7) + "-01", DAY);
            return new LocalDate[]{first, first.plusMonths(1).minusDays(1)};
        }
        return new LocalDate[]{day(s(body, "startDate")), day(s(body, "endDate"))};
    }

    /** One entry a working day of the period up to today: {date, shift, in, out}, from the user's first record on. */
    List<Object[]> days(JsonObject user, LocalDate[] p) {
        List<Object[]> list = new ArrayList<>();
        JsonObject g = group(user);
        if (g == null) return list;
        long uid = l(user, "userId", -1);
        String first = null;
        for (JsonElement e : arr(office, "records")) {
            JsonObject o = e.getAsJsonObject();
            if (l(o, "userId", -1) == uid && (first == null || s(o, "belongDate").compareTo(first) < 0)) first = s(o, "belongDate");
        }
        LocalDate today = now().toLocalDate();
        for (LocalDate d = p[0]; !d.isAfter(p[1]) && !d.isAfter(today); d = d.plusDays(1)) {
            String[] shift = shift(g, d);
            if (shift[0].isEmpty() && shift[1].isEmpty() || first == null || d.format(DAY).compareTo(first) < 0) continue;
            list.add(new Object[]{d, shift, record(uid, d, "0"), record(uid, d, "1")});
        }
        return list;
    }

    JsonObject statistics(JsonObject user, LocalDate[] p) {
        Map<String, List<JsonObject>> by = details(user, p);
        double work = 0;
        int worked = 0;
        for (JsonObject o : by.get("WORK")) {
            work += Double.parseDouble(s(o, "hours"));
            worked++;
        }
        double over = 0;
        for (JsonObject o : by.get("OVER")) over += Double.parseDouble(s(o, "hours"));
        JsonObject o = new JsonObject();
        o.addProperty("userId", l(user, "userId", 0));
        o.addProperty("attendDays", by.get("ATTEND").size());
        o.addProperty("workNum", work);
        o.addProperty("avgWorkTime", worked == 0 ? "0" : String.format("%.1f", work / worked));
        o.addProperty("lateNum", String.valueOf(by.get("LATE").size()));
        o.addProperty("backNum", String.valueOf(by.get("BACK").size()));
        o.addProperty("absenceNum", String.valueOf(by.get("ABSENCE").size()));
        o.addProperty("cardNum", String.valueOf(by.get("CARD").size()));
        o.addProperty("overtimeNum", String.format("%.1f", over));
        String[][] leave = {{"doThingNum", "DO"}, {"sickNum", "SICK"}, {"yearNum", "YEAR"}, {"adjustRestNum", "ADJUST"}, {"tripNum", "TRIP"}};
        for (String[] k : leave) o.addProperty(k[0], String.valueOf(by.get(k[1]).size()));
        return o;
    }

    /** The rows of each statistic (the app's type codes WORK, ATTEND, LATE ... TRIP) over the period. */
    Map<String, List<JsonObject>> details(JsonObject user, LocalDate[] p) {
        Map<String, List<JsonObject>> by = new TreeMap<>();
        for (String k : new String[]{"WORK", "ATTEND", "LATE", "BACK", "ABSENCE", "CARD", "OVER", "DO", "SICK", "YEAR", "ADJUST", "TRIP"}) {
            by.put(k, new ArrayList<>());
        }
        Map<String, String> leave = Map.of("DO_THING", "DO", "SICK", "SICK", "YEAR", "YEAR", "ADJUST_REST", "ADJUST", "TRIP", "TRIP");
        LocalDateTime now = now();
        for (Object[] day : days(user, p)) {
            LocalDate d = (LocalDate) day[0];
            String[] shift = (String[]) day[1];
            JsonObject in = (JsonObject) day[2], outRec = (JsonObject) day[3];
            String firstEnd = (shift[0].isEmpty() ? shift[1] : shift[0]).split("-")[1];
            boolean dayOver = now.isAfter(d.plusDays(1).atTime(5, 0));
            if (in == null && outRec == null) {
                if (dayOver) by.get("ABSENCE").add(row(d, "", shift));
                continue;
            }
            by.get("ATTEND").add(row(d, in == null ? hhmm(outRec) : outRec == null ? hhmm(in) : hhmm(in) + "-" + hhmm(outRec), shift));
            if (in == null && now.isAfter(d.atTime(time(firstEnd)))) by.get("CARD").add(row(d, "上班卡", shift));
            if (outRec == null && dayOver) by.get("CARD").add(row(d, "下班卡", shift));
            for (JsonObject rec : new JsonObject[]{in, outRec}) {
                if (rec == null) continue;
                String t = s(rec, "punchType");
                if ("LATE".equals(t)) by.get("LATE").add(row(d, hhmm(rec), shift));
                if ("LEAVE_EARLY".equals(t)) by.get("BACK").add(row(d, hhmm(rec), shift));
                if (leave.containsKey(t)) by.get(leave.get(t)).add(row(d, DESC.get(t), shift));
            }
            if (outRec != null && s(outRec, "workNum") != null) {
                JsonObject w = row(d, String.format("%.1f小时", Double.parseDouble(s(outRec, "workNum"))), shift);
                w.addProperty("hours", s(outRec, "workNum"));
                by.get("WORK").add(w);
                double ot = Double.parseDouble(nz(s(outRec, "overtimeNum")).isEmpty() ? "0" : s(outRec, "overtimeNum")) / 60;
                if (ot > 0) {
                    JsonObject o = row(d, String.format("%.1f小时", ot), shift);
                    o.addProperty("hours", ot);
                    by.get("OVER").add(o);
                }
            }
        }
        return by;
    }

    JsonArray details(JsonObject user, LocalDate[] p, String type) {
        List<JsonObject> rows = details(user, p).get(nz(type));
        if (rows == null) throw error("未知的统计类型");
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    static String hhmm(JsonObject rec) {
        String t = s(rec, "punchDate");
        return t == null || t.length() < 16 ? "" : t.substring(11, 16);
    }

    /** AttendDetailsVO: the day and its weekday, the value shown, and the day's sessions. */
    static JsonObject row(LocalDate d, String time, String[] shift) {
        JsonObject o = new JsonObject();
        o.addProperty("startDate", d.format(DAY));
        o.addProperty("endDate", d.format(DAY));
        o.addProperty("week", WEEK[d.getDayOfWeek().getValue() - 1]);
        o.addProperty("time", time);
        o.addProperty("morning", shift[0]);
        o.addProperty("afternoon", shift[1]);
        return o;
    }
}

package com.gf.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Pattern;

import static com.gf.backend.BackendServer.error;
import static com.gf.backend.BackendServer.ok;
import static com.gf.backend.Store.b;
import static com.gf.backend.Store.l;
import static com.gf.backend.Store.obj;
import static com.gf.backend.Store.s;

/** com.mirinex.user's UserService: login, account, feedback, promise, HR file and contract. */
final class UserApi {
    static final String P = "hsh-mirinex/api/";

    /** The HR fields a user may fill in (UserInfoEditReq / InviteUserInfoVOModel.NotRequiredVO). */
    static final List<String> HR_KEYS = List.of("currentPlace", "degreeCert", "education", "educationCert", "email",
            "emergencyMan", "emergencyPhone", "emergencyRelation", "firstWorkDate", "graduationTime", "idCardA",
            "idCardB", "major", "maritalStatus", "nation", "nativePlace", "salaryAccount", "salaryAccountNum",
            "salaryAccountPic", "school", "wechat");

    /** The app's own password rule (com.mirinex.user.ext.isPwd). */
    static final Pattern PWD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z].{5,16}$");

    private UserApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // UserCenterResponseData: numeric code, success flag, message shown as a toast on failure.
        s.on("POST", "hsh-auth/auth/login", r -> {
            JsonObject u = st.userByPhone(r.str("username"));
            String type = r.str("userType");
            if (u == null) return center(false, 400, "账号不存在", null);
            if (type != null && s(u, "userType") != null && !type.equals(s(u, "userType"))) {
                return center(false, 400, "该账号不属于所选企业", null);
            }
            if (!String.valueOf(r.str("password")).equals(s(u, "password"))) return center(false, 400, "密码错误", null);
            JsonObject d = new JsonObject();
            d.addProperty("expire", l(st.seed, "tokenExpireSeconds", 86400));
            d.addProperty("token", st.login(u));
            d.addProperty("tokenHead", "Bearer ");
            d.addProperty("tokenHeader", "Authorization");
            return center(true, 200, "登录成功", d);
        });

        s.on("GET", P + "dy/user/findUserByMobile", r -> ok(loginUser(st, r.user())));

        s.on("POST", P + "dy/v1/im/findUserById/{id}", r -> {
            r.user();
            return ok(loginUser(st, target(st, r.var("id"))));
        });

        s.on("POST", P + "dy/appPush/modUserCid", r -> {
            r.user().addProperty("cid", r.str("cid"));
            return ok("");
        });

        s.on("POST", P + "dy/logout", r -> {
            String token = r.tokenFrom();
            if (token != null) st.sessions.remove(token);
            return ok("");
        });

        s.on("POST", P + "public/regSMSCode", r -> {
            String phone = r.str("phone");
            if (st.userByPhone(phone) == null) throw error("该手机号未注册");
            String code = String.format("%06d", st.random.nextInt(1_000_000));
            st.smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
            System.out.println("SMS code for " + phone + ": " + code);
            return ok("");
        });

        s.on("POST", P + "public/changePassword", r -> {
            String phone = r.str("phone");
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw error("该手机号未注册");
            String[] sent = st.smsCodes.get(phone);
            if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) throw error("请先获取验证码");
            if (!sent[0].equals(r.str("code"))) throw error("验证码错误");
            String idCard = String.valueOf(s(u, "idCard"));
            String tail = String.valueOf(r.str("idCard"));
            if (tail.length() != 8 || !idCard.toUpperCase().endsWith(tail.toUpperCase())) throw error("身份证后8位不正确");
            String pwd = r.str("password");
            if (pwd == null || !PWD.matcher(pwd).matches()) throw error("密码需为6-17位字母和数字组合");
            u.addProperty("password", pwd);
            st.smsCodes.remove(phone);
            return ok("");
        });

        s.on("POST", P + "public/fileUpload", r -> ok(upload(st, r)));

        s.on("POST", P + "dy/user/modifyHeadPortrait", r -> {
            JsonObject u = r.user();
            JsonObject f = upload(st, r);
            u.addProperty("headPortrait", s(f, "fileUrl"));
            return ok(f);
        });

        s.on("POST", P + "dy/question", r -> {
            JsonObject u = r.user();
            JsonObject q = r.json().deepCopy();
            if (s(q, "feedbackDesc") == null || s(q, "feedbackDesc").isBlank()) throw error("请填写反馈内容");
            q.addProperty("id", st.newId());
            q.addProperty("userId", l(u, "userId", 0));
            q.addProperty("userName", s(u, "name"));
            q.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            st.feedback.add(q);
            return ok("");
        });

        s.on("POST", P + "dy/user/fillPromise", r -> {
            JsonObject u = r.user();
            String desc = r.str("promiseDesc");
            if (desc == null || desc.isBlank()) throw error("请填写承诺内容");
            JsonObject p = new JsonObject();
            p.addProperty("name", s(u, "name"));
            p.addProperty("promiseDesc", desc);
            p.addProperty("promiseTime", r.str("promiseTime"));
            u.add("promiseVO", p);
            u.addProperty("isPromise", true);
            return ok("");
        });

        s.on("POST", P + "dy/v1/checkUser/queryInfo/{userId}", r -> ok(inviteInfo(st, visible(st, r, r.var("userId")))));

        s.on("POST", P + "dy/appContract/v1.2/querySignedContract", r -> ok(contract(r, visible(st, r, r.str("userId")))));

        s.on("POST", P + "dy/v1/checkUser/updateReadStatus/{userId}", r -> {
            JsonObject u = r.user();
            if (l(u, "userId", 0) != Store.id(r.var("userId"))) {
                throw error("只能更新本人的阅读状态");
            }
            u.addProperty("isRead", 1);
            return ok("");
        });

        // Onboarding: the form is the application. Later: a change request that waits for review.
        s.on("POST", P + "dy/v1/checkUser/edit", r -> {
            JsonObject u = r.user();
            JsonObject fields = new JsonObject();
            for (String k : HR_KEYS) if (r.json().has(k)) fields.add(k, r.json().get(k));
            boolean onboarding = "doing".equals(s(u, "inviteStatus"))
                    && ("unapply".equals(s(u, "applyStatus")) || "refuse".equals(s(u, "applyStatus")));
            if (onboarding) {
                for (String k : fields.keySet()) obj(u, "hr").add(k, fields.get(k));
                u.addProperty("applyStatus", "doing");
                u.add("applyReason", null);
            } else {
                if ("doing".equals(s(u, "reloadStatus"))) throw error("资料审核中，请勿重复提交");
                u.add("pendingHr", fields);
                u.addProperty("reloadStatus", "doing");
                u.add("reloadRefuseReason", null);
                u.addProperty("isRead", 0);
            }
            return ok("");
        });
    }

    static JsonObject center(boolean success, int code, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", success);
        o.addProperty("retry", false);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    /** The user named by an id in a path or body; error if unknown. */
    static JsonObject target(Store st, String id) {
        JsonObject u = id == null ? null : st.userById(Store.id(id));
        if (u == null) throw error("用户不存在");
        return u;
    }

    /** The user whose HR file is asked for: oneself (also for an empty id), or anyone with advanced auth. */
    static JsonObject visible(Store st, BackendServer.Req r, String id) {
        JsonObject me = r.user();
        if (id == null || id.isEmpty()) return me;
        JsonObject u = target(st, id);
        if (u != me && !b(me, "isAdvancedAuth")) throw error("暂无权限查看该员工档案");
        return u;
    }

    /** Stores the multipart file part; answers FileUploadModel. */
    static JsonObject upload(Store st, BackendServer.Req r) throws Exception {
        BackendServer.Part file = null;
        for (BackendServer.Part p : r.parts()) {
            if (p.filename != null && (file == null || "file".equals(p.name))) file = p;
        }
        if (file == null || file.bytes.length == 0) throw error("请选择要上传的文件");
        JsonObject f = st.putFile(null, file.filename, file.type, file.bytes);
        JsonObject m = new JsonObject();
        m.addProperty("id", s(f, "id"));
        m.addProperty("fileId", s(f, "id"));
        m.addProperty("fileName", s(f, "fileName"));
        m.addProperty("fileSize", s(f, "size"));
        m.addProperty("fileUrl", "file:" + s(f, "id"));
        return m;
    }

    /** LoginUserModel of a user (the token fields are the app's own). */
    static JsonObject loginUser(Store st, JsonObject u) {
        JsonObject o = Store.copy(u, "userId", "name", "phone", "sex", "sexDesc", "headPortrait", "postId", "postName",
                "entryTime", "inviteStatus", "inviteTime", "applyStatus", "applyReason", "isPromise", "isAdvancedAuth",
                "userNumber", "cid", "chatTopList", "vicePost", "rankVO", "promiseVO", "hardWorkLevel");
        o.add("avatar", o.get("headPortrait"));
        o.add("id", u.get("userId")); // the IM module's FindUserByMobileModel reads the id as "id"
        String dept = s(u, "deptId");
        o.addProperty("deptAllId", st.deptAllId(dept));
        o.addProperty("deptAllName", st.deptAllName(dept));
        o.addProperty("userSig", u.has("userSig") ? s(u, "userSig") : "sig-" + s(u, "userId"));
        if (o.get("hardWorkLevel").isJsonNull()) o.add("hardWorkLevel", new JsonObject());
        o.addProperty("infoComp", infoComp(u));
        return o;
    }

    /** Share of HR fields filled in, e.g. "62%". */
    static String infoComp(JsonObject u) {
        JsonObject hr = obj(u, "hr");
        int n = 0;
        for (String k : HR_KEYS) if (s(hr, k) != null && !s(hr, k).isEmpty()) n++;
        return (n * 100 / HR_KEYS.size()) + "%";
    }

    /** InviteUserInfoVOModel: the HR file (notRequiredVO), the job data (requiredVO), review state. */
    static JsonObject inviteInfo(Store st, JsonObject u) {
        JsonObject hr = Store.copy(obj(u, "hr"), HR_KEYS.toArray(new String[0]));
        // The app's model holds these as non-null strings: an unset one goes out as "".
        for (String k : HR_KEYS) if (hr.get(k).isJsonNull()) hr.addProperty(k, "");
        hr.add("id", u.get("userId"));
        hr.add("userId", u.get("userId"));
        String edu = s(hr, "education");
        hr.addProperty("educationDesc", edu == null ? null : s(obj(st.seed, "educationNames"), edu));
        JsonObject req = Store.copy(u, "birthday", "entryTime", "idCard", "name", "phone", "postId", "postName", "sex",
                "sexDesc", "userNumber");
        for (java.util.Map.Entry<String, JsonElement> e : obj(u, "job").entrySet()) req.add(e.getKey(), e.getValue().deepCopy());
        req.add("id", u.get("userId"));
        req.addProperty("deptAllId", st.deptAllId(s(u, "deptId")));
        req.addProperty("deptAllName", st.deptAllName(s(u, "deptId")));
        JsonObject o = new JsonObject();
        o.addProperty("isRead", l(u, "isRead", 1));
        o.add("notRequiredVO", hr);
        o.add("requiredVO", req);
        o.addProperty("reloadStatus", s(u, "reloadStatus"));
        o.addProperty("reloadRefuseReason", s(u, "reloadRefuseReason"));
        return o;
    }

    /** ContractModel (and AppContractModel's fields) of a user; a pending one links to the signing page. */
    static JsonObject contract(BackendServer.Req r, JsonObject u) {
        JsonObject c = Store.copy(obj(u, "contract"), "comment", "effectiveTimeInterval", "isOverTime", "linkUrl",
                "number", "state", "type", "noticeMessage", "refusedDesc");
        for (String k : c.keySet()) if (c.get(k).isJsonNull() && !k.equals("isOverTime")) c.addProperty(k, "");
        if (c.get("isOverTime").isJsonNull()) c.addProperty("isOverTime", false);
        if ("pending_sign".equals(s(c, "state"))) c.addProperty("linkUrl", r.base() + "/web/contract/" + s(c, "number"));
        return c;
    }

    /** Signs or refuses a pending contract from the signing page; a signed one gets a PDF. */
    static void decideContract(Store st, String number, boolean sign, String reason) throws Exception {
        for (JsonElement e : st.users) {
            JsonObject c = obj(e.getAsJsonObject(), "contract");
            if (!number.equals(s(c, "number"))) continue;
            if (!"pending_sign".equals(s(c, "state"))) throw error("合同不在待签署状态");
            c.addProperty("state", sign ? "pass" : "refuse");
            if (!sign) c.addProperty("refusedDesc", reason == null ? "员工拒签" : reason);
            byte[] pdf = Store.pdf("Contract " + number + (sign ? " signed by user " : " refused by user ")
                    + s(e.getAsJsonObject(), "userId"));
            c.addProperty("linkUrl", "file:" + s(st.putFile(null, "contract-" + number + ".pdf", "application/pdf", pdf), "id"));
            return;
        }
        throw error("合同不存在");
    }

}

// Stand-in for the IM server behind the Tencent IM SDK (com.tencent.imsdk.v2), which can't be reached here: the in-memory data the V2TIM stand-ins share.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every user's conversations and every group, kept for the life of the process, so what one user
 * sends is in the other's conversation (and unread there) when that user logs in. The accounts,
 * the groups and the first messages come once from the app's backend (GET imserver/sync under the
 * app.baseUrl setting), whose users are the IM's users. Sent files are copied into the server's
 * own folder, from where the receivers download them. Each change of a group is reported to the
 * backend (POST imserver/groups) before the caller hears of it, and the backend reaches this
 * server at the address it gives at sync (a listener on 127.0.0.1) to dismiss a group.
 */
public final class ImServer {
    static final int ERR_FILE_NOT_FOUND = 6004;
    static final int ERR_NETWORK = 6012;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_OWNER_CANNOT_QUIT = 10009;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_USER_NOT_FOUND = 20003;
    static final int ERR_REVOKE_TIME_LIMIT = 20016;
    /** How long after sending a message may be recalled, in seconds. */
    static final long REVOKE_LIMIT_SECONDS = 120;

    /** One user's conversation, keyed "c2c_<peer>" or "group_<groupID>": messages oldest first. */
    static final class Conversation {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        boolean pinned;
        String draft;
    }

    static final class Group {
        final V2TIMGroupInfo info;
        /** member userID to role, in join order */
        final Map<String, Integer> roles = new LinkedHashMap<>();
        final Map<String, Integer> recvOpts = new HashMap<>();

        Group(V2TIMGroupInfo info) {
            this.info = info;
        }

        String owner() {
            for (Map.Entry<String, Integer> e : roles.entrySet()) {
                if (e.getValue() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) return e.getKey();
            }
            return null;
        }

        V2TIMGroupInfo infoFor(String userID) {
            Integer opt = recvOpts.get(userID);
            Integer role = roles.get(userID);
            return info.copyFor(owner(), roles.size(), opt == null ? 0 : opt, role == null ? 0 : role);
        }
    }

    /** A file as a message carries it: the sender's path, and once uploaded the server's copy. */
    static final class StoredFile {
        final String localPath;
        final String serverPath;
        final String uuid;
        final long size;

        StoredFile(String localPath) {
            this(localPath, null, null, localPath == null ? 0 : new File(localPath).length());
        }

        private StoredFile(String localPath, String serverPath, String uuid, long size) {
            this.localPath = localPath == null ? "" : localPath;
            this.serverPath = serverPath;
            this.uuid = uuid;
            this.size = size;
        }

        /** Copies the file into the server's folder; fails when there is no such file. */
        StoredFile upload() throws IOException {
            if (serverPath != null) return this;
            File from = new File(localPath);
            if (!from.isFile()) throw new IOException("file not found: " + localPath);
            String id = UUID.randomUUID().toString();
            File to = new File(storeDir(), id + "_" + from.getName());
            copy(from, to);
            return new StoredFile(localPath, to.getPath(), id, to.length());
        }

        /**
         * Answers with the file path of the server's local copy. The IM SDK's getUrl gives a
         * download URL instead.
         */
        void url(V2TIMValueCallback<String> callback) {
            if (serverPath == null) callback.onError(ERR_FILE_NOT_FOUND, "not uploaded");
            else callback.onSuccess(serverPath);
        }

        void download(String path, V2TIMDownloadCallback callback) {
            try {
                if (serverPath == null || path == null) throw new IOException("nothing to download");
                File to = new File(path);
                if (to.getParentFile() != null) to.getParentFile().mkdirs();
                copy(new File(serverPath), to);
                // Progress is reported once, already complete, after the whole copy has been made.
                // The IM SDK reports it in steps while the download runs.
                callback.onProgress(new V2TIMElem.V2ProgressInfo(size, size));
                callback.onSuccess();
            } catch (IOException e) {
                callback.onError(ERR_FILE_NOT_FOUND, e.getMessage());
            }
        }
    }

    private static final Map<String, V2TIMUserFullInfo> users = new LinkedHashMap<>();
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    static final Map<String, Group> groups = new HashMap<>();
    static final Map<String, String> pushTokens = new HashMap<>();
    static final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    static Context context;
    private static boolean synced;
    private static long lastId;
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final ExecutorService reports = Executors.newSingleThreadExecutor(r -> new Thread(r, "im-group-reports"));
    private static HttpServer listener;

    private ImServer() {
    }

    static synchronized String nextId(String prefix) {
        return prefix + System.currentTimeMillis() + "-" + (++lastId);
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main.post(r);
    }

    private static File storeDir() {
        File dir = new File(context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir")), "imserver");
        dir.mkdirs();
        return dir;
    }

    static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }

    /** Width and height of an image file, 0 when it is none. */
    static int[] imageSize(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        if (path != null) BitmapFactory.decodeFile(path, o);
        return new int[]{Math.max(o.outWidth, 0), Math.max(o.outHeight, 0)};
    }

    /** Loads the accounts, groups and first messages from the backend, once. */
    static void sync() throws IOException {
        synchronized (ImServer.class) {
            if (synced) return;
        }
        String base = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");
        String endpoint = URLEncoder.encode(listen(), "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(base + "imserver/sync?endpoint=" + endpoint).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        JsonObject data;
        try (InputStreamReader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        } finally {
            c.disconnect();
        }
        synchronized (ImServer.class) {
            if (synced) return;
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                users.put(str(u, "userID"), new V2TIMUserFullInfo(str(u, "userID"), str(u, "nickName"), str(u, "faceUrl")));
            }
            for (JsonElement e : data.getAsJsonArray("groups")) {
                JsonObject g = e.getAsJsonObject();
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.setGroupID(str(g, "groupID"));
                info.setGroupName(str(g, "groupName"));
                info.setGroupType(str(g, "groupType"));
                info.setFaceUrl(str(g, "faceUrl"));
                info.setIntroduction(str(g, "introduction"));
                info.setNotification(str(g, "notification"));
                Group group = new Group(info.copyFor(null, 0, 0, 0));
                for (JsonElement m : g.getAsJsonArray("members")) {
                    group.roles.put(m.getAsString(), m.getAsString().equals(str(g, "owner"))
                            ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
                }
                groups.put(info.getGroupID(), group);
            }
            for (JsonElement e : data.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(str(m, "text")));
                String group = str(m, "groupID");
                msg.onSent(str(m, "sender"), group == null ? str(m, "userID") : null, group, null);
                msg.setTimestamp(m.get("timestamp").getAsLong());
                msg.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
                boolean read = m.has("read") && m.get("read").getAsBoolean();
                addToConversations(msg, msg.getSender(), group != null ? new ArrayList<>(groups.get(group).roles.keySet())
                        : Collections.singletonList(msg.getUserID()), !read);
            }
            synced = true;
        }
    }

    /** The address the backend reaches this server at: POST group/dismiss {groupID} dismisses a group. */
    private static synchronized String listen() throws IOException {
        if (listener == null) {
            listener = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            listener.createContext("/group/dismiss", ex -> {
                JsonObject body;
                try (InputStreamReader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                    body = JsonParser.parseReader(r).getAsJsonObject();
                }
                boolean found;
                synchronized (ImServer.class) {
                    found = groups.remove(str(body, "groupID")) != null;
                }
                if (found) onMain(ImServer::conversationsChanged);
                ex.sendResponseHeaders(found ? 200 : 404, -1);
                ex.close();
            });
            listener.start();
        }
        return "http://127.0.0.1:" + listener.getAddress().getPort() + "/";
    }

    /**
     * Tells the backend the group as it is now (or that it is gone), then runs then on the main
     * thread. The backend not answering does not undo the change.
     */
    static void reportGroup(String groupID, Runnable then) {
        JsonObject g = new JsonObject();
        synchronized (ImServer.class) {
            Group group = groups.get(groupID);
            g.addProperty("groupID", groupID);
            g.addProperty("dismissed", group == null);
            if (group != null) {
                g.addProperty("groupName", group.info.getGroupName());
                g.addProperty("faceUrl", group.info.getFaceUrl());
                g.addProperty("introduction", group.info.getIntroduction());
                g.addProperty("notification", group.info.getNotification());
                g.addProperty("owner", group.owner());
                JsonArray members = new JsonArray();
                for (String m : group.roles.keySet()) members.add(m);
                g.add("members", members);
            }
        }
        reports.execute(() -> {
            try {
                String base = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");
                HttpURLConnection c = (HttpURLConnection) new URL(base + "imserver/groups").openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(10000);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(g.toString().getBytes(StandardCharsets.UTF_8));
                }
                c.getResponseCode();
                c.disconnect();
            } catch (IOException e) {
                System.out.println("IM server: the backend did not hear of group " + groupID + ": " + e);
            }
            onMain(then);
        });
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static synchronized V2TIMUserFullInfo user(String userID) {
        return userID == null ? null : users.get(userID);
    }

    private static Conversation conversation(String userID, String key) {
        Map<String, Conversation> own = conversations.get(userID);
        if (own == null) conversations.put(userID, own = new HashMap<>());
        Conversation c = own.get(key);
        if (c == null) own.put(key, c = new Conversation());
        return c;
    }

    private static Conversation find(String userID, String key) {
        Map<String, Conversation> own = userID == null ? null : conversations.get(userID);
        return own == null ? null : own.get(key);
    }

    static String key(V2TIMMessage msg, String viewer) {
        if (msg.getGroupID() != null) return "group_" + msg.getGroupID();
        return "c2c_" + (viewer.equals(msg.getSender()) ? msg.getUserID() : msg.getSender());
    }

    /** 0 when userID is logged in and a member of the group, otherwise the error code. */
    static synchronized int checkMember(String userID, String groupID) {
        if (userID == null) return ERR_SDK_NOT_LOGGED_IN;
        Group g = groupID == null ? null : groups.get(groupID);
        if (g == null) return ERR_GROUP_NOT_FOUND;
        return g.roles.containsKey(userID) ? 0 : ERR_NO_PERMISSION;
    }

    static String message(int code) {
        switch (code) {
            case ERR_SDK_NOT_LOGGED_IN: return "not logged in";
            case ERR_GROUP_NOT_FOUND: return "group not found or dismissed";
            case ERR_NO_PERMISSION: return "no permission";
            case ERR_OWNER_CANNOT_QUIT: return "the group owner cannot quit";
            case ERR_USER_NOT_FOUND: return "the receiver is not an IM user";
            case ERR_REVOKE_TIME_LIMIT: return "the message is too old to recall";
            case ERR_NETWORK: return "the IM server cannot be reached";
            case ERR_FILE_NOT_FOUND: return "file not found";
            default: return "invalid parameters";
        }
    }

    private static void addToConversations(V2TIMMessage msg, String sender, Collection<String> receivers, boolean unread) {
        conversation(sender, key(msg, sender)).messages.add(msg);
        for (String r : receivers) {
            if (r.equals(sender)) continue;
            Conversation c = conversation(r, key(msg, r));
            c.messages.add(msg);
            if (unread) c.unread++;
        }
    }

    /** Keeps a message that could not be sent in the sender's conversation, marked failed. */
    static void keepFailed(V2TIMMessage msg, String sender) {
        synchronized (ImServer.class) {
            msg.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            Conversation c = conversation(sender, key(msg, sender));
            if (!c.messages.contains(msg)) c.messages.add(msg);
        }
        conversationsChanged();
    }

    /**
     * Puts a sent message in the sender's conversation and, unread, in each receiver's (a resent
     * message moves to the end). Group tips are not counted unread; they reach the logged-in user's
     * listeners also when that user made the change, any other message only when someone else sent it.
     */
    static void deliver(V2TIMMessage msg, String sender, Collection<String> receivers) {
        synchronized (ImServer.class) {
            conversation(sender, key(msg, sender)).messages.remove(msg);
            msg.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
            addToConversations(msg, sender, receivers, msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS);
        }
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me != null && (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS || !me.equals(sender)) && receivers.contains(me)) {
            for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(msg);
        }
        conversationsChanged();
    }

    /** A group event, from opUser, into every member's conversation (members before and after it). */
    static void groupTips(String groupID, int type, String opUser, List<String> members, List<V2TIMGroupChangeInfo> changes,
                          Collection<String> receivers) {
        V2TIMMessage msg;
        synchronized (ImServer.class) {
            Group g = groups.get(groupID);
            msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS,
                    new V2TIMGroupTipsElem(groupID, type, opUser, members, changes, g == null ? 0 : g.roles.size()));
            msg.onSent(opUser, null, groupID, null);
        }
        List<String> all = new ArrayList<>(receivers);
        all.remove(opUser);
        all.add(opUser);
        deliver(msg, opUser, all);
    }

    /** Up to count messages older than last (newest first), or the newest ones when last is null. */
    static synchronized List<V2TIMMessage> history(String userID, String key, int count, V2TIMMessage last) {
        Conversation c = find(userID, key);
        List<V2TIMMessage> page = new ArrayList<>();
        if (c == null) return page;
        List<V2TIMMessage> all = c.messages;
        int start = last == null ? all.size() : all.indexOf(last);
        for (int i = start - 1; i >= 0 && page.size() < count; i--) page.add(all.get(i));
        return page;
    }

    static synchronized List<V2TIMMessage> find(String userID, List<String> msgIDs) {
        List<V2TIMMessage> found = new ArrayList<>();
        Map<String, Conversation> own = userID == null ? null : conversations.get(userID);
        if (own == null || msgIDs == null) return found;
        for (Conversation c : own.values()) {
            for (V2TIMMessage m : c.messages) if (msgIDs.contains(m.getMsgID())) found.add(m);
        }
        return found;
    }

    static void delete(String userID, Collection<V2TIMMessage> messages) {
        synchronized (ImServer.class) {
            Map<String, Conversation> own = conversations.get(userID);
            if (own == null) return;
            for (Conversation c : own.values()) {
                for (V2TIMMessage m : messages) {
                    int i = c.messages.indexOf(m);
                    if (i < 0) continue;
                    if (i >= c.messages.size() - c.unread) c.unread--;
                    c.messages.remove(i);
                }
            }
        }
        conversationsChanged();
    }

    /** Only the sender may recall, and only within REVOKE_LIMIT_SECONDS; every holder sees it recalled. */
    static int revoke(String userID, V2TIMMessage msg) {
        synchronized (ImServer.class) {
            if (userID == null) return ERR_SDK_NOT_LOGGED_IN;
            if (msg == null || !userID.equals(msg.getSender()) || msg.getStatus() != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                return ERR_INVALID_PARAMETERS;
            }
            if (System.currentTimeMillis() / 1000 - msg.getTimestamp() > REVOKE_LIMIT_SECONDS) return ERR_REVOKE_TIME_LIMIT;
            msg.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED);
        }
        for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvMessageRevoked(msg.getMsgID());
        conversationsChanged();
        return 0;
    }

    static void markRead(String userID, String key) {
        synchronized (ImServer.class) {
            Conversation c = find(userID, key);
            if (c == null || c.unread == 0) return;
            c.unread = 0;
        }
        conversationsChanged();
    }

    static synchronized boolean isRead(V2TIMMessage msg, String viewer) {
        if (viewer == null || msg.getSender() == null || viewer.equals(msg.getSender())) return true;
        Conversation c = find(viewer, key(msg, viewer));
        if (c == null) return true;
        int i = c.messages.indexOf(msg);
        return i < 0 || i < c.messages.size() - c.unread;
    }

    static synchronized boolean isPeerRead(V2TIMMessage msg) {
        return msg.getUserID() != null && msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC && isRead(msg, msg.getUserID());
    }

    /** Removes the conversation and its messages from the user's list. */
    static void deleteConversation(String userID, String key) {
        synchronized (ImServer.class) {
            Map<String, Conversation> own = conversations.get(userID);
            if (own != null) own.remove(key);
        }
        conversationsChanged();
    }

    static void setDraft(String userID, String key, String draft) {
        synchronized (ImServer.class) {
            conversation(userID, key).draft = draft;
        }
        conversationsChanged();
    }

    static void pin(String userID, String key, boolean pinned) {
        synchronized (ImServer.class) {
            conversation(userID, key).pinned = pinned;
        }
        conversationsChanged();
    }

    /** The user's conversations, the latest message first; those without messages, draft or pin left out. */
    static synchronized List<V2TIMConversation> conversations(String userID) {
        List<V2TIMConversation> list = new ArrayList<>();
        Map<String, Conversation> own = userID == null ? null : conversations.get(userID);
        if (own == null) return list;
        for (Map.Entry<String, Conversation> e : own.entrySet()) {
            V2TIMConversation c = viewOf(userID, e.getKey(), e.getValue());
            if (c != null) list.add(c);
        }
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    static synchronized V2TIMConversation viewOf(String userID, String key) {
        Conversation c = find(userID, key);
        return c == null ? null : viewOf(userID, key, c);
    }

    private static V2TIMConversation viewOf(String userID, String key, Conversation c) {
        if (c.messages.isEmpty() && c.draft == null && !c.pinned) return null;
        String peer = key.substring(key.indexOf('_') + 1);
        String name = peer;
        String face = null;
        int recvOpt = 0;
        if (key.startsWith("group_")) {
            Group g = groups.get(peer);
            if (g != null) {
                name = g.info.getGroupName();
                face = g.info.getFaceUrl();
                Integer opt = g.recvOpts.get(userID);
                recvOpt = opt == null ? 0 : opt;
            }
        } else if (users.containsKey(peer)) {
            name = users.get(peer).getNickName();
            face = users.get(peer).getFaceUrl();
        }
        V2TIMMessage last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        return new V2TIMConversation(key, name, face, c.unread, last, c.draft, c.pinned, recvOpt);
    }

    private static long time(V2TIMConversation c) {
        return c.getLastMessage() == null ? 0 : c.getLastMessage().getTimestamp();
    }

    /** The user's unread messages over all conversations. */
    static synchronized int getUnreadTotal(String userID) {
        int total = 0;
        Map<String, Conversation> own = userID == null ? null : conversations.get(userID);
        if (own != null) for (Conversation c : own.values()) total += c.unread;
        return total;
    }

    /** Tells the conversation listeners of the user logged in now (their list and unread total), on the main thread. */
    static void conversationsChanged() {
        String me = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMConversation> list = conversations(me);
        long total = getUnreadTotal(me);
        onMain(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                // On every change, each listener gets the user's whole conversation list, new
                // conversations included, and the unread total even when it has not moved. The IM
                // SDK passes only the changed conversations here, reports new ones through
                // onNewConversation, and reports the total only when it changes.
                l.onConversationChanged(list);
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }
}

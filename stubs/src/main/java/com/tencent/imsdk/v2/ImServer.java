// Stand-in for the IM server behind the Tencent IM SDK (com.tencent.imsdk.v2), which can't be reached here: the in-memory data the V2TIM stand-ins share.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every user's conversations and every group, kept for the life of the process, so what one user
 * sends is in the other's conversation (and unread there) when that user logs in.
 */
public final class ImServer {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_OWNER_CANNOT_QUIT = 10009;
    static final int ERR_GROUP_NOT_FOUND = 10010;

    /** One user's conversation, keyed "c2c_<peer>" or "group_<groupID>": messages oldest first. */
    static final class Conversation {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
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
            return info.copyFor(owner(), roles.size(), opt == null ? 0 : opt);
        }
    }

    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    static final Map<String, Group> groups = new HashMap<>();
    private static final List<Runnable> unreadListeners = new CopyOnWriteArrayList<>();
    private static long lastId;

    private ImServer() {
    }

    static synchronized String nextId(String prefix) {
        return prefix + System.currentTimeMillis() + "-" + (++lastId);
    }

    private static Conversation conversation(String userID, String key) {
        Map<String, Conversation> own = conversations.get(userID);
        if (own == null) conversations.put(userID, own = new HashMap<>());
        Conversation c = own.get(key);
        if (c == null) own.put(key, c = new Conversation());
        return c;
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
            default: return "invalid parameters";
        }
    }

    /** Puts a sent message in the sender's conversation and, unread, in each receiver's. */
    static void deliver(V2TIMMessage msg, String sender, Collection<String> receivers) {
        synchronized (ImServer.class) {
            String group = msg.getGroupID();
            conversation(sender, group != null ? "group_" + group : "c2c_" + msg.getUserID()).messages.add(msg);
            for (String r : receivers) {
                if (r.equals(sender)) continue;
                Conversation c = conversation(r, group != null ? "group_" + group : "c2c_" + sender);
                c.messages.add(msg);
                c.unread++;
            }
        }
        notifyUnreadChanged();
    }

    /** Up to count messages older than last (newest first), or the newest ones when last is null. */
    static synchronized List<V2TIMMessage> history(String userID, String key, int count, V2TIMMessage last) {
        List<V2TIMMessage> all = conversation(userID, key).messages;
        List<V2TIMMessage> page = new ArrayList<>();
        int start = last == null ? all.size() : all.indexOf(last);
        for (int i = start - 1; i >= 0 && page.size() < count; i--) page.add(all.get(i));
        return page;
    }

    static synchronized void delete(String userID, Collection<V2TIMMessage> messages) {
        Map<String, Conversation> own = conversations.get(userID);
        if (own == null) return;
        for (Conversation c : own.values()) c.messages.removeAll(messages);
    }

    /** The user's unread messages over all conversations. */
    public static synchronized int getUnreadTotal(String userID) {
        int total = 0;
        Map<String, Conversation> own = userID == null ? null : conversations.get(userID);
        if (own != null) for (Conversation c : own.values()) total += c.unread;
        return total;
    }

    /** Told whenever an unread count or the logged-in user changes. */
    public static void addUnreadListener(Runnable listener) {
        unreadListeners.add(listener);
    }

    static void notifyUnreadChanged() {
        for (Runnable l : unreadListeners) l.run();
    }
}

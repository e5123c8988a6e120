// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The logged-in user's conversation list (pinned first, then the latest) and unread total,
 * reported to its listeners and unread watchers whenever they change.
 */
public class ConversationManagerKit {
    private static final String MODULE = "ConversationManagerKit";
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    private List<ConversationInfo> conversations = new ArrayList<>();
    private int unreadTotal = -1;

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    /** Hears the whole list after each change. */
    public interface ConversationListener {
        void onConversationsChanged(List<ConversationInfo> conversations);
    }

    private ConversationManagerKit() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> list) {
                conversations = convert(list);
                for (ConversationListener l : listeners) l.onConversationsChanged(conversations);
            }

            @Override
            public void onTotalUnreadMessageCountChanged(long total) {
                if (total == unreadTotal) return;
                unreadTotal = (int) total;
                for (MessageUnreadWatcher w : unreadWatchers) w.updateUnread(unreadTotal);
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** The watcher is told the current total at once, then every change. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) unreadWatchers.add(watcher);
        watcher.updateUnread(getUnreadTotal());
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    public void addConversationListener(ConversationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(ConversationListener listener) {
        listeners.remove(listener);
    }

    public int getUnreadTotal() {
        final int[] total = {0};
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                total[0] = count.intValue();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return total[0];
    }

    /** Loads the whole list; callback.onSuccess gets the List of ConversationInfo. */
    public void loadConversation(final IUIKitCallBack callback) {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations = convert(result.getConversationList());
                // This stub hands the callback the converted List itself, whereas TUIKit passes
                // its ConversationProvider.
                if (callback != null) callback.onSuccess(conversations);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        });
    }

    private static List<ConversationInfo> convert(List<V2TIMConversation> list) {
        List<ConversationInfo> infos = new ArrayList<>();
        for (V2TIMConversation c : list) {
            ConversationInfo info = new ConversationInfo();
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setConversationId(c.getConversationID());
            info.setId(group ? c.getGroupID() : c.getUserID());
            info.setGroup(group);
            info.setTitle(c.getShowName());
            info.setTop(c.isPinned());
            info.setUnRead(c.getUnreadCount());
            info.setDraftText(c.getDraftText());
            info.setRecvOpt(c.getRecvOpt());
            if (c.getFaceUrl() != null) info.getIconUrlList().add(c.getFaceUrl());
            if (c.getLastMessage() != null) {
                info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(c.getLastMessage()));
                info.setLastMessageTime(c.getLastMessage().getTimestamp());
            }
            infos.add(info);
        }
        List<ConversationInfo> sorted = new ArrayList<>();
        for (ConversationInfo i : infos) if (i.isTop()) sorted.add(i);
        for (ConversationInfo i : infos) if (!i.isTop()) sorted.add(i);
        return Collections.unmodifiableList(sorted);
    }

    /** The pin of the conversation with this peer or group ID. */
    public boolean isTopConversation(String id) {
        for (ConversationInfo c : conversations) if (c.getId() != null && c.getId().equals(id)) return c.isTop();
        return false;
    }

    /** Flips the conversation's pin. */
    public void setConversationTop(final ConversationInfo conversation, final IUIKitCallBack callback) {
        if (conversation == null) {
            if (callback != null) callback.onError(MODULE, 6017, "no conversation");
            return;
        }
        final boolean top = !conversation.isTop();
        V2TIMManager.getConversationManager().pinConversation(conversation.getConversationId(), top, relay(callback, () -> conversation.setTop(top)));
    }

    /** The conversation with this peer or group ID. */
    public void deleteConversation(String id, boolean isGroup) {
        V2TIMManager.getConversationManager().deleteConversation((isGroup ? "group_" : "c2c_") + id, null);
    }

    /** index: its row in the list (not used to find it). */
    public void deleteConversation(int index, ConversationInfo conversation) {
        // This stub only asks the SDK to delete the conversation and leaves conversations as it
        // was, whereas TUIKit also removes the row at index from its own list.
        if (conversation != null) V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), null);
    }

    private static V2TIMCallback relay(final IUIKitCallBack callback, final Runnable onSuccess) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                onSuccess.run();
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        };
    }
}

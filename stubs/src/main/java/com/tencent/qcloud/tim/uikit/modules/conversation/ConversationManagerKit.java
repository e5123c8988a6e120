// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The logged-in user's unread total, reported to every watcher when it changes. */
public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    private int unreadTotal = -1;

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private ConversationManagerKit() {
        ImServer.addUnreadListener(new Runnable() {
            @Override
            public void run() {
                int total = getUnreadTotal();
                if (total == unreadTotal) return;
                unreadTotal = total;
                for (MessageUnreadWatcher w : unreadWatchers) w.updateUnread(total);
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

    public int getUnreadTotal() {
        return ImServer.getUnreadTotal(V2TIMManager.getInstance().getLoginUser());
    }
}

// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** The messages of one list, oldest first, each at most once (by ID). */
public class ChatProvider implements IChatProvider {
    private final ArrayList<MessageInfo> dataSource = new ArrayList<>();
    private MessageListAdapter adapter;

    @Override
    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    private int indexOf(String id) {
        for (int i = 0; i < dataSource.size(); i++) if (dataSource.get(i).getId().equals(id)) return i;
        return -1;
    }

    private void changed(int type, int value) {
        if (adapter != null) adapter.notifyDataSourceChanged(type, value);
    }

    /** Older messages go in front (front), newer ones at the end; those already held are left out. */
    public boolean addMessageList(List<MessageInfo> messages, boolean front) {
        List<MessageInfo> added = new ArrayList<>();
        for (MessageInfo m : messages) if (indexOf(m.getId()) < 0 && !added.contains(m)) added.add(m);
        if (front) dataSource.addAll(0, added);
        else dataSource.addAll(added);
        changed(front ? MessageListAdapter.DATA_CHANGE_TYPE_LOAD : MessageListAdapter.DATA_CHANGE_TYPE_ADD_BACK, added.size());
        return true;
    }

    public boolean addMessageInfo(MessageInfo message) {
        if (indexOf(message.getId()) >= 0) return updateMessageInfo(message);
        dataSource.add(message);
        changed(MessageListAdapter.DATA_CHANGE_TYPE_ADD_BACK, 1);
        return true;
    }

    /** Replaces the message with the same ID; false when there is none. */
    public boolean updateMessageInfo(MessageInfo message) {
        int i = indexOf(message.getId());
        if (i < 0) return false;
        dataSource.set(i, message);
        changed(MessageListAdapter.DATA_CHANGE_TYPE_UPDATE, i);
        return true;
    }

    public boolean deleteMessageInfo(MessageInfo message) {
        int i = indexOf(message.getId());
        if (i < 0) return false;
        dataSource.remove(i);
        changed(MessageListAdapter.DATA_CHANGE_TYPE_DELETE, i);
        return true;
    }

    /** Marks the message with this ID recalled. */
    public boolean updateMessageRevoked(String msgId) {
        int i = indexOf(msgId);
        if (i < 0) return false;
        dataSource.get(i).setStatus(MessageInfo.MSG_STATUS_REVOKE);
        changed(MessageListAdapter.DATA_CHANGE_TYPE_UPDATE, i);
        return true;
    }

    public void clear() {
        dataSource.clear();
        changed(MessageListAdapter.DATA_CHANGE_TYPE_LOAD, 0);
    }
}

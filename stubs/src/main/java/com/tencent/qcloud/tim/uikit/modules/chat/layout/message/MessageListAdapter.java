// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a MessageLayout, one per message of its IChatProvider; the app's subclass makes and
 * binds the rows. A recalled message's row type is MSG_STATUS_REVOKE, a group event's MSG_TYPE_TIPS,
 * any other the message type.
 */
public abstract class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int DATA_CHANGE_TYPE_LOAD = 0;
    public static final int DATA_CHANGE_TYPE_ADD_BACK = 1;
    public static final int DATA_CHANGE_TYPE_UPDATE = 2;
    public static final int DATA_CHANGE_TYPE_DELETE = 3;

    private List<MessageInfo> dataSource = new ArrayList<>();
    protected MessageLayout messageLayout;
    protected MessageLayout.OnItemClickListener onItemClickListener;
    protected IOnCustomMessageDrawListener onCustomMessageDrawListener;

    /** null empties the list. */
    public void setDataSource(IChatProvider provider) {
        if (provider == null) {
            dataSource = new ArrayList<>();
        } else {
            dataSource = provider.getDataSource();
            provider.setAdapter(this);
        }
        notifyDataSourceChanged(DATA_CHANGE_TYPE_LOAD, 0);
    }

    void setMessageLayout(MessageLayout layout) {
        this.messageLayout = layout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public MessageLayout.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        this.onCustomMessageDrawListener = listener;
    }

    public IOnCustomMessageDrawListener getOnCustomMessageDrawListener() {
        return onCustomMessageDrawListener;
    }

    /** After a change of the provider: new messages at the end scroll the list there. */
    public void notifyDataSourceChanged(int type, int value) {
        notifyDataSetChanged();
        if (messageLayout != null && type == DATA_CHANGE_TYPE_ADD_BACK) messageLayout.scrollToEnd();
    }

    public MessageInfo getItem(int position) {
        return position >= 0 && position < dataSource.size() ? dataSource.get(position) : null;
    }

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    /**
     * Only the messages are counted in this stub. TUIKit's adapter adds a loading header at
     * position 0, of type MSG_TYPE_HEADER_VIEW, so there the count is one higher and getItem and
     * the row types are shifted by one.
     */
    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageInfo info = dataSource.get(position);
        return info.getStatus() == MessageInfo.MSG_STATUS_REVOKE ? MessageInfo.MSG_STATUS_REVOKE : info.getMsgType();
    }
}

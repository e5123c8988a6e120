package com.mirinex.im.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirinex.im.R;
import com.mirinex.im.message.CustomMessageDrawListener;
import com.mirinex.im.message.callback.IUserIconLongClickListener;
import com.mirinex.im.message.holder.IMMessageAudioHolder;
import com.mirinex.im.message.holder.IMMessageContentHolder;
import com.mirinex.im.message.holder.IMMessageCustomHolder;
import com.mirinex.im.message.holder.IMMessageForwardHolder;
import com.mirinex.im.message.holder.IMMessageImageHolder;
import com.mirinex.im.message.holder.IMMessageTextHolder;
import com.mirinex.im.message.holder.LocationMessageHolder;
import com.mirinex.im.message.holder.MessageFileHolder;
import com.mirinex.im.message.holder.SystemMessageHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chat's rows: one holder per message kind; custom messages are drawn by CustomMessageDrawListener,
 * recalled messages and group events by SystemMessageHolder. In multi-select mode each row has a
 * check box.
 */
public class IMMessageListAdapter extends MessageListAdapter {
    private IUserIconLongClickListener onIconLongClickListener;
    private Function1<Boolean, Unit> onItemCheckedTitleListener;
    private final Set<String> checkedIds = new LinkedHashSet<>();
    private boolean showMultiSelectCheckBox;

    public IMMessageListAdapter() {
        setOnCustomMessageDrawListener(new CustomMessageDrawListener());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_message_group, parent, false);
        switch (viewType) {
            case MessageInfo.MSG_TYPE_TEXT:
                return new IMMessageTextHolder(item);
            case MessageInfo.MSG_TYPE_MERGE:
                return new IMMessageForwardHolder(item);
            case MessageInfo.MSG_TYPE_IMAGE:
            case MessageInfo.MSG_TYPE_VIDEO:
                return new IMMessageImageHolder(item);
            case MessageInfo.MSG_TYPE_AUDIO:
                return new IMMessageAudioHolder(item);
            case MessageInfo.MSG_TYPE_FILE:
                return new MessageFileHolder(item);
            case MessageInfo.MSG_TYPE_LOCATION:
                return new LocationMessageHolder(item);
            case MessageInfo.MSG_TYPE_TIPS:
            case MessageInfo.MSG_STATUS_REVOKE:
                return new SystemMessageHolder(item);
            default:
                return new IMMessageCustomHolder(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IMMessageContentHolder row = (IMMessageContentHolder) holder;
        row.mAdapter = this;
        row.onItemLongClickListener = getOnItemClickListener();
        row.layoutViews(getItem(position), position);
    }

    public void setOnIconLongClickListener(IUserIconLongClickListener listener) {
        this.onIconLongClickListener = listener;
    }

    public IUserIconLongClickListener getOnIconLongClickListener() {
        return onIconLongClickListener;
    }

    /** Hears true while no message is checked (nothing to act on), false once one is. */
    public void setOnItemCheckedTitleListener(Function1<Boolean, Unit> listener) {
        this.onItemCheckedTitleListener = listener;
    }

    public boolean isShowMultiSelectCheckBox() {
        return showMultiSelectCheckBox;
    }

    /** Turning it off unchecks everything. */
    public void setShowMultiSelectCheckBox(boolean show) {
        showMultiSelectCheckBox = show;
        if (!show) checkedIds.clear();
        notifyDataSetChanged();
        checkedChanged();
    }

    public boolean isItemChecked(MessageInfo msg) {
        return checkedIds.contains(msg.getId());
    }

    public void setItemChecked(MessageInfo msg, boolean checked) {
        if (checked) checkedIds.add(msg.getId());
        else checkedIds.remove(msg.getId());
        checkedChanged();
    }

    /** The checked messages, in list order. */
    public List<MessageInfo> getSelectedItem() {
        List<MessageInfo> selected = new ArrayList<>();
        for (MessageInfo m : getDataSource()) if (checkedIds.contains(m.getId())) selected.add(m);
        return selected;
    }

    public void clearCheckItem() {
        checkedIds.clear();
        notifyDataSetChanged();
        checkedChanged();
    }

    private void checkedChanged() {
        if (onItemCheckedTitleListener != null) onItemCheckedTitleListener.invoke(checkedIds.isEmpty());
    }
}

package com.mirinex.im.message.holder;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirinex.im.R;
import com.mirinex.im.message.adapter.IMMessageListAdapter;
import com.mirinex.im.message.headicon.IMUserIconView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

/**
 * A message row (layout im_message_group): time, avatar on the sender's side, the sender's name in
 * a group, the bubble that holds the kind-specific content (getVariableLayout), the sending and
 * failed marks, read state and the multi-select box.
 */
public abstract class IMMessageContentHolder extends RecyclerView.ViewHolder {
    /** A gap longer than this (seconds) before a message shows its time. */
    private static final long TIME_GAP = 5 * 60;

    public View rootView;
    public IMMessageListAdapter mAdapter;
    public MessageLayout.OnItemClickListener onItemLongClickListener;
    protected FrameLayout msgContentFrame;
    protected ProgressBar sendingProgress;
    protected LinearLayout msgContentLinear;
    protected TextView chatTimeText;
    protected TextView userNameText;
    protected View statusImage;
    protected IMUserIconView leftUserIcon;
    protected IMUserIconView rightUserIcon;
    protected CheckBox selectCheckBox;
    protected TextView readText;

    public IMMessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        userNameText = itemView.findViewById(R.id.user_name_tv);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        selectCheckBox = itemView.findViewById(R.id.select_checkbox);
        readText = itemView.findViewById(R.id.is_read_tv);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    public void layoutViews(final MessageInfo msg, final int position) {
        MessageInfo previous = mAdapter == null ? null : mAdapter.getItem(position - 1);
        boolean showTime = previous == null || msg.getMsgTime() - previous.getMsgTime() > TIME_GAP;
        chatTimeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        chatTimeText.setText(DateTimeUtil.getTimeFormatText(new Date(msg.getMsgTime() * 1000)));
        MessageLayout layout = mAdapter == null ? null : mAdapter.getMessageLayout();
        if (layout != null && layout.getChatTimeFontColor() != 0) chatTimeText.setTextColor(layout.getChatTimeFontColor());

        boolean self = msg.isSelf();
        leftUserIcon.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        IMUserIconView icon = self ? rightUserIcon : leftUserIcon;
        icon.invokeInformation(msg);
        icon.setOnClickListener(v -> {
            if (onItemLongClickListener != null) onItemLongClickListener.onUserIconClick(v, position, msg);
        });
        icon.setOnLongClickListener(v -> {
            if (mAdapter != null && mAdapter.getOnIconLongClickListener() != null) {
                mAdapter.getOnIconLongClickListener().onUserIconLongClick(msg);
            }
            return true;
        });
        msgContentLinear.setGravity(self ? Gravity.END : Gravity.START);
        userNameText.setVisibility(msg.isGroup() && !self ? View.VISIBLE : View.GONE);
        userNameText.setText(msg.getTimMessage() != null && msg.getTimMessage().getNickName() != null
                ? msg.getTimMessage().getNickName() : msg.getFromUser());

        Drawable bubble = layout == null ? null : self ? layout.getRightBubble() : layout.getLeftBubble();
        if (bubble != null && bubble.getConstantState() != null) {
            msgContentFrame.setBackground(bubble.getConstantState().newDrawable());
        }
        sendingProgress.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        statusImage.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        boolean showRead = self && !msg.isGroup() && msg.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS;
        readText.setVisibility(showRead ? View.VISIBLE : View.GONE);
        readText.setText(msg.isPeerRead() ? "已读" : "未读");

        boolean selecting = mAdapter != null && mAdapter.isShowMultiSelectCheckBox();
        selectCheckBox.setVisibility(selecting ? View.VISIBLE : View.GONE);
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setChecked(selecting && mAdapter.isItemChecked(msg));
        selectCheckBox.setOnCheckedChangeListener((b, checked) -> mAdapter.setItemChecked(msg, checked));

        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null && !selecting) onItemLongClickListener.onMessageLongClick(v, position, msg);
            return true;
        });
        layoutVariableViews(msg, position);
    }
}

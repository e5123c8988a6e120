// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * The message list: a vertical list with the look the app sets (avatars, bubbles, text sizes and
 * colours, read by the rows), asking for older messages when scrolled to the top.
 */
public class MessageLayout extends RecyclerView {
    public interface OnLoadMoreHandler {
        void loadMore(int type);

        boolean isListEnd(int position);
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private OnLoadMoreHandler loadMoreHandler;
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private int avatarRadius;
    private int[] avatarSize;
    private Drawable rightBubble;
    private Drawable leftBubble;
    private int chatContextFontSize;
    private int leftChatContentFontColor;
    private int rightChatContentFontColor;
    private int chatTimeFontColor;
    private int tipsMessageFontColor;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new CustomLinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE && !canScrollVertically(-1) && loadMoreHandler != null) loadMoreHandler.loadMore(0);
            }
        });
    }

    public void setAdapter(MessageListAdapter adapter) {
        super.setAdapter(adapter);
        adapter.setMessageLayout(this);
        adapter.setOnItemClickListener(onItemClickListener);
        if (onCustomMessageDrawListener != null) adapter.setOnCustomMessageDrawListener(onCustomMessageDrawListener);
    }

    /** null: no more loading. */
    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        this.loadMoreHandler = handler;
    }

    public OnLoadMoreHandler getLoadMoreHandler() {
        return loadMoreHandler;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        if (getAdapter() instanceof MessageListAdapter) ((MessageListAdapter) getAdapter()).setOnItemClickListener(listener);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        this.onCustomMessageDrawListener = listener;
        if (getAdapter() instanceof MessageListAdapter) ((MessageListAdapter) getAdapter()).setOnCustomMessageDrawListener(listener);
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) scrollToPosition(getAdapter().getItemCount() - 1);
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }

    public void setAvatarRadius(int avatarRadius) {
        this.avatarRadius = avatarRadius;
    }

    /** width and height in dp; null: the layout's own */
    public int[] getAvatarSize() {
        return avatarSize;
    }

    public void setAvatarSize(int[] avatarSize) {
        this.avatarSize = avatarSize;
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    public void setRightBubble(Drawable rightBubble) {
        this.rightBubble = rightBubble;
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public void setLeftBubble(Drawable leftBubble) {
        this.leftBubble = leftBubble;
    }

    /** in sp; 0: the layout's own */
    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(int chatContextFontSize) {
        this.chatContextFontSize = chatContextFontSize;
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int color) {
        this.leftChatContentFontColor = color;
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    public void setRightChatContentFontColor(int color) {
        this.rightChatContentFontColor = color;
    }

    public int getChatTimeFontColor() {
        return chatTimeFontColor;
    }

    public void setChatTimeFontColor(int color) {
        this.chatTimeFontColor = color;
    }

    public int getTipsMessageFontColor() {
        return tipsMessageFontColor;
    }

    public void setTipsMessageFontColor(int color) {
        this.tipsMessageFontColor = color;
    }
}

package com.mirinex.im.message.holder;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** A custom message row: the adapter's custom message draw listener puts its view in the bubble or in place of the row. */
public class IMMessageCustomHolder extends IMMessageContentHolder implements ICustomMessageViewGroup {
    private View itemContent;

    public IMMessageCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgContentFrame.removeAllViews();
        if (itemContent != null) {
            ((ViewGroup) rootView).removeView(itemContent);
            itemContent = null;
            for (int i = 0; i < ((ViewGroup) rootView).getChildCount(); i++) ((ViewGroup) rootView).getChildAt(i).setVisibility(View.VISIBLE);
            super.layoutViews(msg, position);
            return;
        }
        if (mAdapter != null && mAdapter.getOnCustomMessageDrawListener() != null) {
            mAdapter.getOnCustomMessageDrawListener().onDraw(this, msg, position);
        }
    }

    @Override
    public void addMessageContentView(View view) {
        if (view == null) return;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        msgContentFrame.addView(view);
        view.setOnLongClickListener(v -> msgContentFrame.performLongClick());
    }

    @Override
    public void addMessageItemView(View view) {
        if (view == null) return;
        ViewGroup root = (ViewGroup) rootView;
        for (int i = 0; i < root.getChildCount(); i++) root.getChildAt(i).setVisibility(View.GONE);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        root.addView(view);
        itemContent = view;
    }
}

/*
 * LoadSir state shown when there are no messages: the shared state layout filled with a no-message
 * image and text.
 */
package com.gf.base.loadSir;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gf.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 消息空布局
 */

public class MessageEmptyCallBack extends Callback {
    @Override
    protected int onCreateView() {
        // This is the shared state layout, so changing it also changes every callback that returns
        // it.
        return R.layout.base_state_layout;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);

        // These lookups assume both ids exist in the inflated layout; a missing id would give null
        // and fail on the setters.
        AppCompatImageView stateImg = (AppCompatImageView)view.findViewById(R.id.base_state_image);
        AppCompatTextView stateTxt = (AppCompatTextView)view.findViewById(R.id.base_state_txt);
        stateImg.setImageResource(R.mipmap.base_no_msg);
        stateTxt.setText("暂无消息记录哦~");

    }
}

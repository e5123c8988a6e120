/*
 * LoadSir state shown when a request fails: the shared state layout with a failure image and
 * message.
 */
package com.gf.base.loadSir;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gf.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 失败请求
 */

public class ErrorCallBack extends Callback {
    @Override
    protected int onCreateView() {
        // This is the same layout the empty-state callbacks use; the content differs only through
        // onViewCreate below.
        return R.layout.base_state_layout;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // The super call runs first, then the views are found by id and their image and text are
        // overwritten.
        AppCompatImageView stateImg = (AppCompatImageView)view.findViewById(R.id.base_state_image);
        AppCompatTextView stateTxt = (AppCompatTextView)view.findViewById(R.id.base_state_txt);
        stateImg.setImageResource(R.mipmap.base_failure);
        stateTxt.setText("啊哦~加载失败...");
    }


}

/*
 * LoadSir state shown when a query returns nothing: the shared state layout with a no-record image
 * and text.
 */
package com.gf.base.loadSir;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gf.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 查询为空的回调
 */

public class EmptyCallBack extends Callback {
    @Override
    protected int onCreateView() {
        // This layout is shared with the other state callbacks; only onViewCreate decides what it
        // shows.
        return R.layout.base_state_layout;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);

        // Both ids must exist in the inflated layout, since a null lookup would fail on the setter
        // calls below.
        AppCompatImageView stateImg = (AppCompatImageView)view.findViewById(R.id.base_state_image);
        AppCompatTextView stateTxt = (AppCompatTextView)view.findViewById(R.id.base_state_txt);
        stateImg.setImageResource(R.mipmap.base_no_record);
        stateTxt.setText("暂无相关记录");

    }
}

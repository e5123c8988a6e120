/*
 * LoadSir state shown for a withdrawn notice: the shared state layout with a withdraw image and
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
 * 公告撤回布局
 */
public class WithdrawCallBack extends Callback {
    @Override
    protected int onCreateView() {
        // This layout is shared with the empty and error callbacks, so only the image and text set
        // below differ.
        return R.layout.base_state_layout;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // The lookups rely on both ids existing in the inflated layout; otherwise the setters
        // below throw on null.
        AppCompatImageView stateImg = (AppCompatImageView)view.findViewById(R.id.base_state_image);
        AppCompatTextView stateTxt = (AppCompatTextView)view.findViewById(R.id.base_state_txt);
        stateImg.setImageResource(R.mipmap.base_withdraw);
        stateTxt.setText("公告已被撤回~");
    }
}

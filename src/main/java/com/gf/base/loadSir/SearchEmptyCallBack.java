/*
 * LoadSir state shown when a search finds nothing: the shared state layout with a no-search-data
 * image and message.
 */
package com.gf.base.loadSir;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gf.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 搜索空布局
 */

public class SearchEmptyCallBack extends Callback {
    @Override
    protected int onCreateView() {
        // This is the same layout as the other state callbacks; the search-specific content is
        // applied in onViewCreate.
        return R.layout.base_state_layout;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);

        // Both views must be present under these ids, or the image and text setters below would
        // fail on null.
        AppCompatImageView stateImg = (AppCompatImageView)view.findViewById(R.id.base_state_image);
        AppCompatTextView stateTxt = (AppCompatTextView)view.findViewById(R.id.base_state_txt);
        stateImg.setImageResource(R.mipmap.base_no_search_data);
        stateTxt.setText("没有相关搜索");

    }
}

// Stand-in for XPopup (com.lxj.xpopup), not served here: only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

/** The subclass's layout pinned to the bottom over a dimmed screen; a tap outside it closes the popup. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(0x7F000000);
        // Here the popup always closes on an outside tap and has no slide animation or
        // drag-down-to-close, unlike XPopup's BottomPopupView.
        setOnClickListener(v -> dismiss());
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        content.setClickable(true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        addView(content, params);
    }
}

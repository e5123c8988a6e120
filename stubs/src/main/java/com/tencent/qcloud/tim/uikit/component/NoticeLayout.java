// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A one-line notice bar over the chat (e.g. a group announcement); hidden until setNotice is given text. */
public class NoticeLayout extends LinearLayout {
    private final TextView content;

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new TextView(context);
        addView(content);
        setVisibility(View.GONE);
    }

    public void setNotice(CharSequence notice) {
        content.setText(notice);
        setVisibility(notice == null || notice.length() == 0 ? View.GONE : View.VISIBLE);
    }
}

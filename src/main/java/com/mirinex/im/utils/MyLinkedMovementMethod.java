/*
 * Link movement method for TextViews: when a touch release is not taken by a link span, it fires a
 * click on the TextView's parent layout instead. A single instance is created on the first
 * getInstance call and reused after that.
 */
package com.mirinex.im.utils;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * 自定义 MovementMethod：抬起事件未被链接消费时，将点击传递给父布局
 */
public class MyLinkedMovementMethod extends LinkMovementMethod {
    private static MyLinkedMovementMethod sInstance;

    public static MyLinkedMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new MyLinkedMovementMethod();
        }
        return sInstance;
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean isConsume = super.onTouchEvent(widget, buffer, event);

        // Only an unconsumed ACTION_UP clicks the parent, so link taps never do. The base result
        // is returned unchanged.
        if (!isConsume && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.performClick();
            }
        }

        return isConsume;
    }
}

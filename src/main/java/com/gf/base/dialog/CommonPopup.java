/*
 * Gives bottom popups the activity behind their context: its decor view to show at and its window
 * to dim. The context is unwrapped to the activity on each call, and a flag remembers whether the
 * window is dimmed.
 */
package com.gf.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the bottom popups: gives the page's root view to show at, and dims or restores the page
 * behind the popup.
 */
public class CommonPopup {
    private final Context context;
    /**
     * Starts false; toggleBright must be called once to dim and once more to restore, or the page
     * stays dim.
     */
    private boolean dimmed = false;

    public CommonPopup(Context context) {
        this.context = context;
    }

    /**
     * The decor view of the activity the popup belongs to.
     */
    public View getRootView() {
        return getActivity().getWindow().getDecorView();
    }

    /**
     * Each call switches the page between dimmed and normal.
     */
    public void toggleBright() {
        dimmed = !dimmed;
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0.5 makes the window half transparent; 1 is fully opaque.
        lp.alpha = dimmed ? 0.5f : 1f;
        window.setAttributes(lp);
    }

    private Activity getActivity() {
        Context c = context;
        // The context must be an activity or wrap one; otherwise the cast below throws.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return (Activity) c;
    }
}

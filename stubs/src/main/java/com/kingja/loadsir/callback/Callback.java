// Stand-in for LoadSir (com.kingja.loadsir), not served here: only the members the app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** One state page (loading, empty, error...). Each LoadService works on its own copy. */
public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    /** Layout of the state page. */
    protected abstract int onCreateView();

    /** Called once after the page's view is inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Return true to consume a tap on the page instead of handing it to the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates the page into parent's context; a tap on it asks for a reload. */
    public View getRootView(ViewGroup parent, final OnReloadListener listener) {
        if (rootView == null) {
            final Context context = parent.getContext();
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, v) && listener != null) {
                    listener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }
}

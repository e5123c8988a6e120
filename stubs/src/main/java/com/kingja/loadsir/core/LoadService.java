// Stand-in for LoadSir (com.kingja.loadsir), not served here: only the members the app calls.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A frame that took the target's place in its parent and shows either the target or one state page. */
public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View content;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;

    LoadService(View content, List<Callback> prototypes, Class<? extends Callback> defaultCallback,
            Callback.OnReloadListener onReloadListener) {
        this.content = content;
        this.onReloadListener = onReloadListener;
        for (Callback prototype : prototypes) {
            callbacks.put(prototype.getClass(), copyOf(prototype));
        }
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    /** Each service needs its own page views, so it makes fresh instances of the registered classes. */
    private static Callback copyOf(Callback prototype) {
        try {
            // A fresh instance drops any field set on the registered object, unlike LoadSir's
            // Callback.copy, which clones through serialization and keeps those values.
            return prototype.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Callback needs a no-arg constructor: " + prototype.getClass(), e);
        }
    }

    public void showSuccess() {
        for (int i = loadLayout.getChildCount() - 1; i >= 0; i--) {
            if (loadLayout.getChildAt(i) != content) {
                loadLayout.removeViewAt(i);
            }
        }
        content.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException("No callback registered: " + callbackClass.getName());
        }
        showSuccess();
        content.setVisibility(View.GONE);
        loadLayout.addView(callback.getRootView(loadLayout, onReloadListener));
    }
}

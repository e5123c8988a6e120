package com.h.android.presenter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Follows lifecycleOwner's lifecycle; the view is dropped when the owner is destroyed. Java getters,
 * so Kotlin subclasses may write both view / context and getView() / getContext().
 */
public class HPresenter<V> implements LifecycleObserver {
    private final LifecycleOwner mLifecycleOwner;
    @Nullable
    private V mView;

    public HPresenter(LifecycleOwner lifecycleOwner, @Nullable V view) {
        mLifecycleOwner = lifecycleOwner;
        mView = view;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    @Nullable
    public V getView() {
        return mView;
    }

    /** The owner itself when it is a Context (an activity), else the fragment's context. */
    @Nullable
    public Context getContext() {
        if (mLifecycleOwner instanceof Context) return (Context) mLifecycleOwner;
        if (mLifecycleOwner instanceof Fragment) return ((Fragment) mLifecycleOwner).getContext();
        return null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        mView = null;
    }
}

/*
 * Subclasses build their view in onCreateViewOnce and set it up in onViewCreateOnce. onCreateView
 * and onViewCreated make sure each of those runs at most once per fragment instance, even when the
 * framework asks for a new view.
 */
package com.h.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The view made by onCreateViewOnce is kept and handed back when the fragment's view is recreated,
 * and onViewCreateOnce runs only for the first one.
 */
abstract class HFragment : Fragment() {
    private var mRootView: View? = null
    private var mViewCreated = false

    abstract fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    open fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The kept root may still be attached to its old container. It is detached first, because
        // a view can have only one parent and adding it again would throw IllegalStateException.
        mRootView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            return it
        }
        // A null result is not kept, so onCreateViewOnce runs again the next time a view is
        // needed.
        mRootView = onCreateViewOnce(inflater, container, savedInstanceState)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag stays set across view recreation, so the reused root is not set up twice.
        if (!mViewCreated) {
            mViewCreated = true
            onViewCreateOnce(view, savedInstanceState)
        }
    }
}

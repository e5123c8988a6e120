/*
 * getTopActivity is nullable, so callers must handle the case where no activity is tracked.
 */
package com.h.android;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Java getters, so Kotlin callers may use both allActivity / topActivity and getTopActivity().
 */
public interface ActivityStackProvider {
    List<Activity> getAllActivity();

    @Nullable
    Activity getTopActivity();
}

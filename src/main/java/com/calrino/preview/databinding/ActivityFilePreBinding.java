/*
 * Binds the file preview screen layout to typed view references, so the activity can set its
 * title, back action and content container without looking views up. Every inflate and bind
 * overload ends in ViewDataBinding with the same layout id, and the overloads without a component
 * argument supply the default component from DataBindingUtil.
 */
package com.calrino.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calrino.preview.R;

public abstract class ActivityFilePreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout tbsParent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the data binding runtime has already resolved; each reference is assigned once
   * and stays fixed for the binding's life.
   */
  protected ActivityFilePreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView ivBack, FrameLayout tbsParent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.tbsParent = tbsParent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFilePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilePreBinding>inflateInternal(inflater, R.layout.activity_file_pre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and nothing attached, so the caller must place or set the returned
    // root view itself.
    return ViewDataBinding.<ActivityFilePreBinding>inflateInternal(inflater, R.layout.activity_file_pre, null, false, component);
  }

  public static ActivityFilePreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilePreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_file_pre rather than inflating a new
    // one.
    return (ActivityFilePreBinding)bind(component, view, R.layout.activity_file_pre);
  }
}

/*
 * Provides a data-binding class for the wait-do item layout, holding its two text views and a
 * plain view. The class is abstract, so instances come from the static inflate and bind methods.
 * These route through ViewDataBinding with the layout id and a binding component, which defaults
 * to DataBindingUtil.getDefaultComponent().
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirinex.im.R;

public abstract class ImItemWaitDoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRed;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the three
   * views. Only subclasses can call it, because it is protected.
   */
  protected ImItemWaitDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle, View viewRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewRed = viewRed;
  }

  @NonNull
  public static ImItemWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight to inflateInternal, which performs the attach itself
    // rather than through a separate addView.
    return ViewDataBinding.<ImItemWaitDoBinding>inflateInternal(inflater, R.layout.im_item_wait_do, parent, attachToParent, component);
  }

  @NonNull
  public static ImItemWaitDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImItemWaitDoBinding>inflateInternal(inflater, R.layout.im_item_wait_do, null, false, component);
  }

  public static ImItemWaitDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemWaitDoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding for view, and the result is cast to
    // this type.
    return (ImItemWaitDoBinding)bind(component, view, R.layout.im_item_wait_do);
  }
}

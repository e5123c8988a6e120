/*
 * Declares the abstract data-binding holder for the office_activity_clock_in layout and exposes
 * one FrameLayout and two LinearLayouts as final fields. Every inflate and bind overload passes
 * that layout resource to ViewDataBinding helpers. When no component is given, the overloads use
 * DataBindingUtil's default component.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirinex.office.R;

public abstract class OfficeActivityClockInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llTabClockIn;

  @NonNull
  public final LinearLayout llTabRecord;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding; the
   * three views come from the concrete subclass that calls this constructor.
   */
  protected OfficeActivityClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LinearLayout llTabClockIn, LinearLayout llTabRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llTabClockIn = llTabClockIn;
    this.llTabRecord = llTabRecord;
  }

  /**
   * Substitutes the default component and delegates, so both inflate overloads with a root end in
   * inflateInternal.
   */
  @NonNull
  public static OfficeActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficeActivityClockInBinding>inflateInternal(inflater, R.layout.office_activity_clock_in, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, using the default component.
   */
  @NonNull
  public static OfficeActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfficeActivityClockInBinding>inflateInternal(inflater, R.layout.office_activity_clock_in, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static OfficeActivityClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeActivityClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding returns for this layout id is of this
    // type.
    return (OfficeActivityClockInBinding)bind(component, view, R.layout.office_activity_clock_in);
  }
}

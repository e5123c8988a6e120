/*
 * Declares the data-binding class for the expandable attendance layout
 * office_view_expand_attendance, exposing an expand icon, three LinearLayouts and four TextViews.
 * It declares no variables or setters of its own. The static factories reach ViewDataBinding with
 * this layout's id, and the short overloads supply DataBindingUtil's default component. Because
 * the class is abstract, callers never construct it and go through inflate or bind instead.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirinex.office.R;

/**
 * 展开的出勤
 */
public abstract class OfficeViewExpandAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llExpandContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpandMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  protected OfficeViewExpandAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExpand, LinearLayout llContent, LinearLayout llExpand,
      LinearLayout llExpandContent, TextView tvDesc, TextView tvExpandMessage, TextView tvMessage,
      TextView tvTitle) {
    // ViewDataBinding keeps the component, root and local field count; the eight child views are
    // stored as final fields in constructor argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.llContent = llContent;
    this.llExpand = llExpand;
    this.llExpandContent = llExpandContent;
    this.tvDesc = tvDesc;
    this.tvExpandMessage = tvExpandMessage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OfficeViewExpandAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the deprecated overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeViewExpandAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficeViewExpandAttendanceBinding>inflateInternal(inflater, R.layout.office_view_expand_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeViewExpandAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeViewExpandAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the root detached and without layout params from
    // a container.
    return ViewDataBinding.<OfficeViewExpandAttendanceBinding>inflateInternal(inflater, R.layout.office_view_expand_attendance, null, false, component);
  }

  public static OfficeViewExpandAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeViewExpandAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for office_view_expand_attendance; the view passed in
    // must be that layout's root.
    return (OfficeViewExpandAttendanceBinding)bind(component, view, R.layout.office_view_expand_attendance);
  }
}

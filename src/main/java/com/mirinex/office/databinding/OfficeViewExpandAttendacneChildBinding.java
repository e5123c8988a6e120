/*
 * Declares the data-binding class for office_view_expand_attendacne_child, exposing a left and a
 * right TextView. Instances come from the static factories: the short inflate and bind forms add
 * DataBindingUtil's default component and forward to the deprecated forms, which call
 * ViewDataBinding with this layout's id. The layout reference uses the spelling attendacne, which
 * has to match the resource name.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirinex.office.R;

public abstract class OfficeViewExpandAttendacneChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  protected OfficeViewExpandAttendacneChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLeft, TextView tvRight) {
    // The superclass stores the component, root and local field count; only the two text views are
    // kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static OfficeViewExpandAttendacneChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeViewExpandAttendacneChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficeViewExpandAttendacneChildBinding>inflateInternal(inflater, R.layout.office_view_expand_attendacne_child, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeViewExpandAttendacneChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeViewExpandAttendacneChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfficeViewExpandAttendacneChildBinding>inflateInternal(inflater, R.layout.office_view_expand_attendacne_child, null, false, component);
  }

  public static OfficeViewExpandAttendacneChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeViewExpandAttendacneChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is cast to this class using the layout id
    // office_view_expand_attendacne_child.
    return (OfficeViewExpandAttendacneChildBinding)bind(component, view, R.layout.office_view_expand_attendacne_child);
  }
}

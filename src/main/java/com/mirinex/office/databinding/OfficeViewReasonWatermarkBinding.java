/*
 * Declares the data-binding class for office_view_reason_watermark, giving typed access to
 * address, date and time TextViews. Only the static factories produce instances. The inflate
 * variants call ViewDataBinding.inflateInternal with this layout's id, and the bind variants call
 * ViewDataBinding.bind. The overloads without a component pass DataBindingUtil's default one.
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

/**
 * 原因和水印
 */
public abstract class OfficeViewReasonWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  protected OfficeViewReasonWatermarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddress, TextView tvDate, TextView tvTime) {
    // Forwards the component, root and local field count to ViewDataBinding, then stores the three
    // text views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static OfficeViewReasonWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeViewReasonWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates office_view_reason_watermark under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<OfficeViewReasonWatermarkBinding>inflateInternal(inflater, R.layout.office_view_reason_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeViewReasonWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeViewReasonWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached; the caller adds the root view wherever it is
    // needed.
    return ViewDataBinding.<OfficeViewReasonWatermarkBinding>inflateInternal(inflater, R.layout.office_view_reason_watermark, null, false, component);
  }

  public static OfficeViewReasonWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeViewReasonWatermarkBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The bound view must be the root of office_view_reason_watermark; the binding the library
    // returns is cast to this type.
    return (OfficeViewReasonWatermarkBinding)bind(component, view, R.layout.office_view_reason_watermark);
  }
}

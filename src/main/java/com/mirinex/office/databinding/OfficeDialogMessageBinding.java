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
 * Data binding class for office_dialog_message with a message and cancel/confirm buttons;
 * ViewDataBinding supplies the concrete instance.
 */
public abstract class OfficeDialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  protected OfficeDialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvMessage) {
    // _localFieldCount goes to the superclass, which sizes its observable field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static OfficeDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.office_dialog_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OfficeDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a null root fails inside the inflate call.
    return ViewDataBinding.<OfficeDialogMessageBinding>inflateInternal(inflater, R.layout.office_dialog_message, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.office_dialog_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OfficeDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the XML root's layout params are not applied.
    return ViewDataBinding.<OfficeDialogMessageBinding>inflateInternal(inflater, R.layout.office_dialog_message, null, false, component);
  }

  @NonNull
  public static OfficeDialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static OfficeDialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a root view of office_dialog_message.
    return (OfficeDialogMessageBinding)bind(component, view, R.layout.office_dialog_message);
  }
}

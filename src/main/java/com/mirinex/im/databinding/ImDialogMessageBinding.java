/*
 * Abstract data-binding base for the im_dialog_message layout, which holds three TextViews: a
 * message, a confirm action and a cancel action. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, which creates the registered concrete binding. The overloads that
 * take no component fall back to DataBindingUtil's default component.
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

public abstract class ImDialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * The subclass supplies the three views it has already located, together with its count of
   * observed fields.
   */
  protected ImDialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ImDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it when attachToRoot is true, and
    // returns the mapped binding.
    return ViewDataBinding.<ImDialogMessageBinding>inflateInternal(inflater, R.layout.im_dialog_message, root, attachToRoot, component);
  }

  @NonNull
  public static ImDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing the root is left to the caller.
    return ViewDataBinding.<ImDialogMessageBinding>inflateInternal(inflater, R.layout.im_dialog_message, null, false, component);
  }

  public static ImDialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImDialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves the binding registered for this layout id and applies it to view;
    // the result is cast to this type.
    return (ImDialogMessageBinding)bind(component, view, R.layout.im_dialog_message);
  }
}

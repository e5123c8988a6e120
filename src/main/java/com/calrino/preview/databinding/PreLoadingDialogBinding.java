/*
 * Binds the loading dialog layout, exposing its root constraint container and the animated loading
 * indicator as typed fields. All inflate and bind overloads resolve through ViewDataBinding with
 * the pre_loading_dialog layout, and the overloads without a component pass DataBindingUtil's
 * default one, so callers normally use the shorter forms.
 */
package com.calrino.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrino.preview.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class PreLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AVLoadingIndicatorView vLoading;

  /**
   * Stores the two views the runtime resolved; content and vLoading are final and never
   * reassigned.
   */
  protected PreLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, AVLoadingIndicatorView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.vLoading = vLoading;
  }

  @NonNull
  public static PreLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PreLoadingDialogBinding>inflateInternal(inflater, R.layout.pre_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PreLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and nothing attached, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<PreLoadingDialogBinding>inflateInternal(inflater, R.layout.pre_loading_dialog, null, false, component);
  }

  public static PreLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pre_loading_dialog instead of inflating a new one.
    return (PreLoadingDialogBinding)bind(component, view, R.layout.pre_loading_dialog);
  }
}

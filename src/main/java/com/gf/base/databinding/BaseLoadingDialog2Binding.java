package com.gf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gf.base.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Generated binding for base_loading_dialog2, holding a content container and a loading indicator
 * view.
 */
public abstract class BaseLoadingDialog2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AVLoadingIndicatorView vLoading;

  /**
   * content and vLoading are final, so they are bound once when the binding is created.
   */
  protected BaseLoadingDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, AVLoadingIndicatorView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.vLoading = vLoading;
  }

  @NonNull
  public static BaseLoadingDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static BaseLoadingDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the dialog view joins root at once.
    return ViewDataBinding.<BaseLoadingDialog2Binding>inflateInternal(inflater, R.layout.base_loading_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLoadingDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, which suits a dialog that sets its own content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static BaseLoadingDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, and the root element's layout_* attributes are not resolved without a
    // parent.
    return ViewDataBinding.<BaseLoadingDialog2Binding>inflateInternal(inflater, R.layout.base_loading_dialog2, null, false, component);
  }

  public static BaseLoadingDialog2Binding bind(@NonNull View view) {
    // The view must be the root of a base_loading_dialog2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static BaseLoadingDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only while the layout id matches this class.
    return (BaseLoadingDialog2Binding)bind(component, view, R.layout.base_loading_dialog2);
  }
}

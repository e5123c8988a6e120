package com.gf.base.databinding;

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

import com.gf.base.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Generated binding for base_activity_file_pre; tbsParent is the LinearLayout container inside
 * that screen.
 */
public abstract class BaseActivityFilePreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout tbsParent;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments arrive in the same order as the fields, and each one is kept as a final
   * reference.
   */
  protected BaseActivityFilePreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView ivBack, LinearLayout tbsParent, TextView tvInformation,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.tbsParent = tbsParent;
    this.tvInformation = tvInformation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseActivityFilePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which is null when none has been set.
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
  public static BaseActivityFilePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Setting attachToRoot to true adds the result to root, so root must not be null in that case.
    return ViewDataBinding.<BaseActivityFilePreBinding>inflateInternal(inflater, R.layout.base_activity_file_pre, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityFilePreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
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
  public static BaseActivityFilePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params from the XML root are not applied.
    return ViewDataBinding.<BaseActivityFilePreBinding>inflateInternal(inflater, R.layout.base_activity_file_pre, null, false, component);
  }

  public static BaseActivityFilePreBinding bind(@NonNull View view) {
    // Works only on a view inflated from base_activity_file_pre.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static BaseActivityFilePreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to this binding class.
    return (BaseActivityFilePreBinding)bind(component, view, R.layout.base_activity_file_pre);
  }
}

package com.gf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gf.base.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Generated binding for base_activity_dy_wab, a web page screen with a title bar, a progress bar
 * and a BridgeWebView.
 */
public abstract class BaseActivityDyWabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Every view argument is stored as a final field, so views cannot be swapped after binding.
   */
  protected BaseActivityDyWabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView ivBack, ProgressBar progressBar,
      AppCompatTextView tvClose, TextView tvTitle, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static BaseActivityDyWabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which stays null unless one was installed globally.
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
  public static BaseActivityDyWabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added under root straight away.
    return ViewDataBinding.<BaseActivityDyWabBinding>inflateInternal(inflater, R.layout.base_activity_dy_wab, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityDyWabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller still has to add the root view to the screen.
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
  public static BaseActivityDyWabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the new tree detached.
    return ViewDataBinding.<BaseActivityDyWabBinding>inflateInternal(inflater, R.layout.base_activity_dy_wab, null, false, component);
  }

  public static BaseActivityDyWabBinding bind(@NonNull View view) {
    // The given view must come from base_activity_dy_wab, or the six view fields cannot be
    // resolved.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static BaseActivityDyWabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, which holds only while the layout id belongs to this binding class.
    return (BaseActivityDyWabBinding)bind(component, view, R.layout.base_activity_dy_wab);
  }
}

/*
 * Holds the RecyclerView and SmartRefreshLayout of the wait-do layout and offers static methods
 * that create or bind that layout through the data binding library. The overloads without a
 * component use DataBindingUtil's default one and forward to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.im_fragment_wait_do and cast the result. The class is abstract, so
 * a concrete subclass passes the views into the protected constructor.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirinex.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ImFragmentWaitDoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected ImFragmentWaitDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    // ViewDataBinding gets the component, root and field count first. Only then are the two views
    // stored, unchecked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ImFragmentWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives attachToRoot directly, so the library decides whether the new view
    // is added to root.
    return ViewDataBinding.<ImFragmentWaitDoBinding>inflateInternal(inflater, R.layout.im_fragment_wait_do, root, attachToRoot, component);
  }

  @NonNull
  public static ImFragmentWaitDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give an unattached view with no parent layout params.
    return ViewDataBinding.<ImFragmentWaitDoBinding>inflateInternal(inflater, R.layout.im_fragment_wait_do, null, false, component);
  }

  public static ImFragmentWaitDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFragmentWaitDoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for
    // R.layout.im_fragment_wait_do.
    return (ImFragmentWaitDoBinding)bind(component, view, R.layout.im_fragment_wait_do);
  }
}

/*
 * Declares the typed fields for the im_fragment_notice_record layout as an abstract
 * ViewDataBinding, leaving the concrete subclass to the data binding library. Unlike the sibling
 * bindings, it does no lookups itself. inflate and bind delegate to ViewDataBinding and
 * DataBindingUtil, which map the layout id to its binding implementation. That implementation
 * passes the resolved views into the protected constructor. Overloads without a component forward
 * to the deprecated ones with DataBindingUtil.getDefaultComponent().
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

public abstract class ImFragmentNoticeRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The root view and local field count go to the superclass. The superclass keeps the root for
   * getRoot() and sizes its table of observed fields from the count.
   */
  protected ImFragmentNoticeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ImFragmentNoticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component keeps callers off the deprecated overload while
    // sharing its code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentNoticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library maps to it. The
    // explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ImFragmentNoticeRecordBinding>inflateInternal(inflater, R.layout.im_fragment_notice_record, root, attachToRoot, component);
  }

  @NonNull
  public static ImFragmentNoticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentNoticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImFragmentNoticeRecordBinding>inflateInternal(inflater, R.layout.im_fragment_notice_record, null, false, component);
  }

  /**
   * Expects a view already inflated from im_fragment_notice_record; the layout id passed further
   * down selects the binding class.
   */
  public static ImFragmentNoticeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFragmentNoticeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(Object, View, int), not this class's
    // two-argument bind, because the argument list differs.
    return (ImFragmentNoticeRecordBinding)bind(component, view, R.layout.im_fragment_notice_record);
  }
}

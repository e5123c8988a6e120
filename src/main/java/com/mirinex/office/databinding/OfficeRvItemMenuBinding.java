/*
 * Declares the data-binding class for office_rv_item_menu, exposing its RecyclerView and a title
 * TextView. It is abstract, so instances come only from the static factories, which delegate to
 * ViewDataBinding to inflate or bind the layout. The overloads without a component fill in
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirinex.office.R;

public abstract class OfficeRvItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  protected OfficeRvItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, TextView tvTitle) {
    // Hands the binding component, root view and local field count to ViewDataBinding before
    // storing the two child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OfficeRvItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeRvItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficeRvItemMenuBinding>inflateInternal(inflater, R.layout.office_rv_item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeRvItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeRvItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root carries no parent layout params.
    return ViewDataBinding.<OfficeRvItemMenuBinding>inflateInternal(inflater, R.layout.office_rv_item_menu, null, false, component);
  }

  public static OfficeRvItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeRvItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to office_rv_item_menu; the result of ViewDataBinding.bind is cast to
    // this type.
    return (OfficeRvItemMenuBinding)bind(component, view, R.layout.office_rv_item_menu);
  }
}

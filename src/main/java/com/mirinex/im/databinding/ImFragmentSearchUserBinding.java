/*
 * Exposes the views of the user search layout (a ConstraintLayout group, a RecyclerView, a divider
 * View and a title) as fields, while the data binding library inflates and binds the layout. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default one and forward
 * to the deprecated overloads, which call ViewDataBinding with R.layout.im_fragment_search_user.
 * The class is abstract, so a concrete subclass sets the fields through the constructor.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirinex.im.R;

public abstract class ImFragmentSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View userLine;

  @NonNull
  public final AppCompatTextView userTitle;

  protected ImFragmentSearchUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout groupRoot, RecyclerView recyclerView, View userLine,
      AppCompatTextView userTitle) {
    // The base class receives the component, root and field count. The views are assigned
    // afterwards in parameter order, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRoot = groupRoot;
    this.recyclerView = recyclerView;
    this.userLine = userLine;
    this.userTitle = userTitle;
  }

  @NonNull
  public static ImFragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component, so the caller only decides the parent and
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot pass straight to inflateInternal, so attaching is left to the
    // library.
    return ViewDataBinding.<ImFragmentSearchUserBinding>inflateInternal(inflater, R.layout.im_fragment_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ImFragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false matches the one-argument inflate: no parent and no attach.
    return ViewDataBinding.<ImFragmentSearchUserBinding>inflateInternal(inflater, R.layout.im_fragment_search_user, null, false, component);
  }

  public static ImFragmentSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFragmentSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the existing view against the im_fragment_search_user layout, and the
    // result is cast to this type.
    return (ImFragmentSearchUserBinding)bind(component, view, R.layout.im_fragment_search_user);
  }
}

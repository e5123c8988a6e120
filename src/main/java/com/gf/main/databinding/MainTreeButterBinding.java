/*
 * Declares the two image view fields of the main_tree_butter layout on top of the data binding
 * library rather than the plain holders in this package. The class is abstract: inflate and bind
 * return whatever concrete subclass the library associates with this layout. Each entry point
 * passes R.layout.main_tree_butter, so the library can pick the implementation for that layout.
 */
package com.gf.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gf.main.R;

public abstract class MainTreeButterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mainGroupButterMan;

  @NonNull
  public final AppCompatImageView mainGroupButterWing;

  /**
   * The component, root and local field count pass unchanged to ViewDataBinding. The two views are
   * stored in this constructor, so they are set before any subclass constructor body runs.
   */
  protected MainTreeButterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mainGroupButterMan, AppCompatImageView mainGroupButterWing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainGroupButterMan = mainGroupButterMan;
    this.mainGroupButterWing = mainGroupButterWing;
  }

  @NonNull
  public static MainTreeButterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads supply DataBindingUtil's default component, so callers normally
    // never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTreeButterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands attachToRoot straight to the data binding inflater, unlike the
    // separate addView step used by the view-only holders.
    return ViewDataBinding.<MainTreeButterBinding>inflateInternal(inflater, R.layout.main_tree_butter, root, attachToRoot, component);
  }

  @NonNull
  public static MainTreeButterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTreeButterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainTreeButterBinding>inflateInternal(inflater, R.layout.main_tree_butter, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static MainTreeButterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTreeButterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned the binding for main_tree_butter; the layout ID passed
    // in is what selects it.
    return (MainTreeButterBinding)bind(component, view, R.layout.main_tree_butter);
  }
}

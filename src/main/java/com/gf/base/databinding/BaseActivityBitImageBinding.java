package com.gf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gf.base.R;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Generated binding for base_activity_bit_image, whose one view reference is photoView.
 */
public abstract class BaseActivityBitImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * _localFieldCount is the number of observable fields the layout tracks, which ViewDataBinding
   * needs to set up change listeners.
   */
  protected BaseActivityBitImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static BaseActivityBitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was installed through
    // DataBindingUtil.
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
  public static BaseActivityBitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, and root also supplies the layout
    // params.
    return ViewDataBinding.<BaseActivityBitImageBinding>inflateInternal(inflater, R.layout.base_activity_bit_image, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityBitImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes have nothing to resolve against.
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
  public static BaseActivityBitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is never attached to anything.
    return ViewDataBinding.<BaseActivityBitImageBinding>inflateInternal(inflater, R.layout.base_activity_bit_image, null, false, component);
  }

  public static BaseActivityBitImageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated base_activity_bit_image, or binding fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static BaseActivityBitImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the layout id matches this binding's layout.
    return (BaseActivityBitImageBinding)bind(component, view, R.layout.base_activity_bit_image);
  }
}

/*
 * Abstract data-binding base for the im_activity_wait_do layout, exposing an app bar, a back
 * image, three tabs that each pair a container with a title and a count text, a TabIndicatorLayout
 * and a ViewPager. The static inflate and bind methods hand creation to ViewDataBinding, which
 * builds the concrete subclass that is registered for this layout. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mirinex.im.R;
import com.gf.base.view.TabIndicatorLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ImActivityWaitDoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTabApproval;

  @NonNull
  public final ConstraintLayout clTabCopy;

  @NonNull
  public final ConstraintLayout clTabPlan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final TextView tvCountApproval;

  @NonNull
  public final TextView tvCountCopy;

  @NonNull
  public final TextView tvCountPlan;

  @NonNull
  public final TextView tvTabApproval;

  @NonNull
  public final TextView tvTabCopy;

  @NonNull
  public final TextView tvTabPlan;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses pass in views that have already been located, together with their count of observed
   * local fields. The superclass keeps the root and the component, and each view is stored here as
   * a final field.
   */
  protected ImActivityWaitDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clTabApproval, ConstraintLayout clTabCopy,
      ConstraintLayout clTabPlan, ImageView ivBack, TabIndicatorLayout tabIndicator,
      TextView tvCountApproval, TextView tvCountCopy, TextView tvCountPlan, TextView tvTabApproval,
      TextView tvTabCopy, TextView tvTabPlan, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clTabApproval = clTabApproval;
    this.clTabCopy = clTabCopy;
    this.clTabPlan = clTabPlan;
    this.ivBack = ivBack;
    this.tabIndicator = tabIndicator;
    this.tvCountApproval = tvCountApproval;
    this.tvCountCopy = tvCountCopy;
    this.tvCountPlan = tvCountPlan;
    this.tvTabApproval = tvTabApproval;
    this.tvTabCopy = tvTabCopy;
    this.tvTabPlan = tvTabPlan;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ImActivityWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that have no custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data-binding mapper
    // creates for this layout id. With attachToRoot true the root view is added to root.
    return ViewDataBinding.<ImActivityWaitDoBinding>inflateInternal(inflater, R.layout.im_activity_wait_do, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityWaitDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityWaitDoBinding>inflateInternal(inflater, R.layout.im_activity_wait_do, null, false, component);
  }

  public static ImActivityWaitDoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityWaitDoBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding class registered for this layout id and
    // applies it to view; the result is cast to this type.
    return (ImActivityWaitDoBinding)bind(component, view, R.layout.im_activity_wait_do);
  }
}

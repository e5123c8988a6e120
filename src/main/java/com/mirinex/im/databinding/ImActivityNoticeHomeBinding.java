/*
 * Gives typed access to the fourteen views of the notice home layout through the data binding
 * framework: an app bar, a back icon, a search box and its text, three tab containers, three tab
 * labels, two counters, a tab indicator and a view pager. Callers either inflate the layout with
 * one of the static inflate overloads or wrap an already inflated view with bind. Both routes end
 * in ViewDataBinding, which resolves the binding registered for R.layout.im_activity_notice_home
 * and passes the looked-up views into the protected constructor. Overloads that take no component
 * fall back to DataBindingUtil's default component.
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
import com.gf.base.view.roundshpe.RoundLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so instances come from a concrete subclass that finds the views and passes them to the
 * constructor. Every field is final and set once, so it points at the same view object for the
 * life of the binding.
 */
public abstract class ImActivityNoticeHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTabApproval;

  @NonNull
  public final ConstraintLayout clTabCollect;

  @NonNull
  public final ConstraintLayout clTabPlan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final TextView studySearchEdit;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final TextView tvCountAll;

  @NonNull
  public final TextView tvCountUnread;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabCollect;

  @NonNull
  public final TextView tvTabUnread;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * Each view argument is stored without any check, so it must already be the view with the
   * matching id.
   */
  protected ImActivityNoticeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clTabApproval, ConstraintLayout clTabCollect,
      ConstraintLayout clTabPlan, ImageView ivBack, RoundLinearLayout llSearch,
      TextView studySearchEdit, TabIndicatorLayout tabIndicator, TextView tvCountAll,
      TextView tvCountUnread, TextView tvTabAll, TextView tvTabCollect, TextView tvTabUnread,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clTabApproval = clTabApproval;
    this.clTabCollect = clTabCollect;
    this.clTabPlan = clTabPlan;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.studySearchEdit = studySearchEdit;
    this.tabIndicator = tabIndicator;
    this.tvCountAll = tvCountAll;
    this.tvCountUnread = tvCountUnread;
    this.tvTabAll = tvTabAll;
    this.tvTabCollect = tvTabCollect;
    this.tvTabUnread = tvTabUnread;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ImActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the two-argument overload, which inflates
    // with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. Even when attachToRoot is false,
    // a non-null root still supplies the layout params for the inflated top-level view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding
    // registered for it, cast to this type.
    return ViewDataBinding.<ImActivityNoticeHomeBinding>inflateInternal(inflater, R.layout.im_activity_notice_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ImActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false attach, the view comes back detached, and the layout_* attributes
    // of its top element are not resolved against any parent.
    return ViewDataBinding.<ImActivityNoticeHomeBinding>inflateInternal(inflater, R.layout.im_activity_notice_home, null, false, bindingComponent);
  }

  public static ImActivityNoticeHomeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, for example an activity's content
    // view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityNoticeHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which registered binding to build for this view. The cast
    // holds because that binding is registered for im_activity_notice_home.
    return (ImActivityNoticeHomeBinding)bind(bindingComponent, view, R.layout.im_activity_notice_home);
  }
}

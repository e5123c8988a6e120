/*
 * Binds the top-level application page, which shows six ConstraintLayout sections, a
 * remaining-days text, six more text views and a toolbar. inflate loads
 * R.layout.office_activity_apply_main and hands the root to bind. bind resolves fourteen views by
 * ID in declaration order and stops at the first one that is absent. Unlike the form bindings in
 * this package, this page has no confirm button, approval-process view or toolbar-right text.
 * After construction every field is final and non-null, and getRoot returns the same root that was
 * bound.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

/**
 * 申请顶级页面。
 */
public final class OfficeActivityApplyMainBinding implements ViewBinding {
  /**
   * The page root. bind casts the given view to ConstraintLayout, so any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 年假申请。
   */
  @NonNull
  public final ConstraintLayout applyAnnualLayout;

  /**
   * 出差申请。
   */
  @NonNull
  public final ConstraintLayout applyBusinessLayout;

  /**
   * 补卡申请。
   */
  @NonNull
  public final ConstraintLayout applyCardReplacementLayout;

  /**
   * 婚丧事假。
   */
  @NonNull
  public final ConstraintLayout applyCompassionateLayout;

  /**
   * 调休申请。
   */
  @NonNull
  public final ConstraintLayout applyCompensatoryLayout;

  /**
   * 病假申请。
   */
  @NonNull
  public final ConstraintLayout applySickLayout;

  /**
   * 剩余天数。
   */
  @NonNull
  public final AppCompatTextView daysRemainingTv;

  /**
   * textView1 to textView6 are resolved the same way as the named views and are equally required.
   * A layout lacking any one of them makes bind throw.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  /**
   * 标题栏。
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is bind. It receives views that have already
   * passed their null checks, in the same order as the lookups.
   */
  private OfficeActivityApplyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applyAnnualLayout,
      @NonNull ConstraintLayout applyBusinessLayout,
      @NonNull ConstraintLayout applyCardReplacementLayout,
      @NonNull ConstraintLayout applyCompassionateLayout,
      @NonNull ConstraintLayout applyCompensatoryLayout,
      @NonNull ConstraintLayout applySickLayout, @NonNull AppCompatTextView daysRemainingTv,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyAnnualLayout = applyAnnualLayout;
    this.applyBusinessLayout = applyBusinessLayout;
    this.applyCardReplacementLayout = applyCardReplacementLayout;
    this.applyCompassionateLayout = applyCompassionateLayout;
    this.applyCompensatoryLayout = applyCompensatoryLayout;
    this.applySickLayout = applySickLayout;
    this.daysRemainingTv = daysRemainingTv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static OfficeActivityApplyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityApplyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. This keeps root as
    // the layout's own top view, which is what bind expects to cast. Passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.office_activity_apply_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a tree that was inflated elsewhere, as long as its root is a
   * ConstraintLayout holding all fourteen IDs.
   */
  @NonNull
  public static OfficeActivityApplyMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported.
    int id;
    // id is updated before each lookup, so on break it identifies the missing view. Order matters
    // for diagnosis: if apply_sick_layout and textView3 were both missing, only apply_sick_layout
    // would be reported, because it is checked first.
    missingId: {
      id = R.id.apply_annual_layout;
      ConstraintLayout applyAnnualLayout = rootView.findViewById(id);
      if (applyAnnualLayout == null) {
        break missingId;
      }

      id = R.id.apply_business_layout;
      ConstraintLayout applyBusinessLayout = rootView.findViewById(id);
      if (applyBusinessLayout == null) {
        break missingId;
      }

      id = R.id.apply_card_replacement_layout;
      ConstraintLayout applyCardReplacementLayout = rootView.findViewById(id);
      if (applyCardReplacementLayout == null) {
        break missingId;
      }

      id = R.id.apply_compassionate_layout;
      ConstraintLayout applyCompassionateLayout = rootView.findViewById(id);
      if (applyCompassionateLayout == null) {
        break missingId;
      }

      id = R.id.apply_compensatory_layout;
      ConstraintLayout applyCompensatoryLayout = rootView.findViewById(id);
      if (applyCompensatoryLayout == null) {
        break missingId;
      }

      id = R.id.apply_sick_layout;
      ConstraintLayout applySickLayout = rootView.findViewById(id);
      if (applySickLayout == null) {
        break missingId;
      }

      // days_remaining_tv is checked after the six section layouts and before the numbered text
      // views.
      id = R.id.days_remaining_tv;
      AppCompatTextView daysRemainingTv = rootView.findViewById(id);
      if (daysRemainingTv == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups have succeeded.
      return new OfficeActivityApplyMainBinding((ConstraintLayout) rootView, applyAnnualLayout,
          applyBusinessLayout, applyCardReplacementLayout, applyCompassionateLayout,
          applyCompensatoryLayout, applySickLayout, daysRemainingTv, textView1, textView2,
          textView3, textView4, textView5, textView6, toolbar);
    }
    // getResourceName maps the numeric ID to its package:type/entry name, so the exception names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

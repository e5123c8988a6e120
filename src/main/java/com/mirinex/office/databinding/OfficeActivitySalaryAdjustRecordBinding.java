/*
 * Wraps the office_activity_salary_adjust_record layout, which has no child views to look up.
 * inflate builds the tree, and bind only checks the root and casts it to ConstraintLayout.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeActivitySalaryAdjustRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OfficeActivitySalaryAdjustRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivitySalaryAdjustRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivitySalaryAdjustRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.office_activity_salary_adjust_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivitySalaryAdjustRecordBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime. This test makes a null root throw at once, naming
    // the parameter, rather than producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new OfficeActivitySalaryAdjustRecordBinding((ConstraintLayout) rootView);
  }
}

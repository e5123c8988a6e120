/*
 * Binds the office_activity_annual_record_details layout, giving typed access to its thirteen text
 * views, one image view, an inner ConstraintLayout and the toolbar. inflate produces a root that
 * is not attached, optionally attaches it, and hands it to bind. bind resolves all sixteen IDs in
 * a fixed order and either builds the instance or throws a NullPointerException naming the first
 * ID it did not find.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

/**
 * Each instance is tied to one view tree; inflating or binding again yields a separate object
 * whose fields refer to the new tree.
 */
public final class OfficeActivityAnnualRecordDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind searched, so every public field is either this view
   * or one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailsApplyUserTv;

  @NonNull
  public final AppCompatTextView detailsCauseNameTv;

  @NonNull
  public final AppCompatTextView detailsCauseTv;

  @NonNull
  public final AppCompatTextView detailsDepartmentNameTv;

  @NonNull
  public final AppCompatTextView detailsDepartmentTv;

  @NonNull
  public final AppCompatTextView detailsEndNameTv;

  @NonNull
  public final AppCompatTextView detailsEndTv;

  @NonNull
  public final AppCompatTextView detailsLeaveNameTv;

  @NonNull
  public final AppCompatTextView detailsLeaveTv;

  @NonNull
  public final AppCompatTextView detailsNumNameTv;

  @NonNull
  public final AppCompatTextView detailsNumTv;

  @NonNull
  public final AppCompatTextView detailsStartNameTv;

  @NonNull
  public final AppCompatTextView detailsStartTv;

  @NonNull
  public final AppCompatImageView detailsUserImage;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in the same order bind looked them up, so adding a view means updating the
   * fields, this signature and the call in bind together.
   */
  private OfficeActivityAnnualRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailsApplyUserTv,
      @NonNull AppCompatTextView detailsCauseNameTv, @NonNull AppCompatTextView detailsCauseTv,
      @NonNull AppCompatTextView detailsDepartmentNameTv,
      @NonNull AppCompatTextView detailsDepartmentTv,
      @NonNull AppCompatTextView detailsEndNameTv, @NonNull AppCompatTextView detailsEndTv,
      @NonNull AppCompatTextView detailsLeaveNameTv, @NonNull AppCompatTextView detailsLeaveTv,
      @NonNull AppCompatTextView detailsNumNameTv, @NonNull AppCompatTextView detailsNumTv,
      @NonNull AppCompatTextView detailsStartNameTv, @NonNull AppCompatTextView detailsStartTv,
      @NonNull AppCompatImageView detailsUserImage, @NonNull ConstraintLayout layout1,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detailsApplyUserTv = detailsApplyUserTv;
    this.detailsCauseNameTv = detailsCauseNameTv;
    this.detailsCauseTv = detailsCauseTv;
    this.detailsDepartmentNameTv = detailsDepartmentNameTv;
    this.detailsDepartmentTv = detailsDepartmentTv;
    this.detailsEndNameTv = detailsEndNameTv;
    this.detailsEndTv = detailsEndTv;
    this.detailsLeaveNameTv = detailsLeaveNameTv;
    this.detailsLeaveTv = detailsLeaveTv;
    this.detailsNumNameTv = detailsNumNameTv;
    this.detailsNumTv = detailsNumTv;
    this.detailsStartNameTv = detailsStartNameTv;
    this.detailsStartTv = detailsStartTv;
    this.detailsUserImage = detailsUserImage;
    this.layout1 = layout1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the root
   * is left unattached for the caller to place.
   */
  @NonNull
  public static OfficeActivityAnnualRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityAnnualRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits until the next step so this call returns the inflated root even when a
    // parent is supplied; passing true here would return the parent instead, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.office_activity_annual_record_details, parent, false);
    // parent is marked @Nullable but must be non-null on this branch, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns all sixteen views or throws; it never returns a binding with some fields left null.
   */
  @NonNull
  public static OfficeActivityAnnualRecordDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out to the error below.
    int id;
    // For example, a tree missing both details_end_tv and layout1 breaks at the seventh lookup, so
    // layout1 is never searched and only details_end_tv is reported.
    missingId: {
      id = R.id.details_apply_user_tv;
      AppCompatTextView detailsApplyUserTv = rootView.findViewById(id);
      if (detailsApplyUserTv == null) {
        break missingId;
      }

      id = R.id.details_cause_name_tv;
      AppCompatTextView detailsCauseNameTv = rootView.findViewById(id);
      if (detailsCauseNameTv == null) {
        break missingId;
      }

      id = R.id.details_cause_tv;
      AppCompatTextView detailsCauseTv = rootView.findViewById(id);
      if (detailsCauseTv == null) {
        break missingId;
      }

      id = R.id.details_department_name_tv;
      AppCompatTextView detailsDepartmentNameTv = rootView.findViewById(id);
      if (detailsDepartmentNameTv == null) {
        break missingId;
      }

      id = R.id.details_department_tv;
      AppCompatTextView detailsDepartmentTv = rootView.findViewById(id);
      if (detailsDepartmentTv == null) {
        break missingId;
      }

      id = R.id.details_end_name_tv;
      AppCompatTextView detailsEndNameTv = rootView.findViewById(id);
      if (detailsEndNameTv == null) {
        break missingId;
      }

      id = R.id.details_end_tv;
      AppCompatTextView detailsEndTv = rootView.findViewById(id);
      if (detailsEndTv == null) {
        break missingId;
      }

      id = R.id.details_leave_name_tv;
      AppCompatTextView detailsLeaveNameTv = rootView.findViewById(id);
      if (detailsLeaveNameTv == null) {
        break missingId;
      }

      id = R.id.details_leave_tv;
      AppCompatTextView detailsLeaveTv = rootView.findViewById(id);
      if (detailsLeaveTv == null) {
        break missingId;
      }

      id = R.id.details_num_name_tv;
      AppCompatTextView detailsNumNameTv = rootView.findViewById(id);
      if (detailsNumNameTv == null) {
        break missingId;
      }

      id = R.id.details_num_tv;
      AppCompatTextView detailsNumTv = rootView.findViewById(id);
      if (detailsNumTv == null) {
        break missingId;
      }

      id = R.id.details_start_name_tv;
      AppCompatTextView detailsStartNameTv = rootView.findViewById(id);
      if (detailsStartNameTv == null) {
        break missingId;
      }

      id = R.id.details_start_tv;
      AppCompatTextView detailsStartTv = rootView.findViewById(id);
      if (detailsStartTv == null) {
        break missingId;
      }

      id = R.id.details_user_image;
      AppCompatImageView detailsUserImage = rootView.findViewById(id);
      if (detailsUserImage == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when none of the sixteen lookups broke out; a root that is not a
      // ConstraintLayout still fails here with ClassCastException.
      return new OfficeActivityAnnualRecordDetailsBinding((ConstraintLayout) rootView,
          detailsApplyUserTv, detailsCauseNameTv, detailsCauseTv, detailsDepartmentNameTv,
          detailsDepartmentTv, detailsEndNameTv, detailsEndTv, detailsLeaveNameTv, detailsLeaveTv,
          detailsNumNameTv, detailsNumTv, detailsStartNameTv, detailsStartTv, detailsUserImage,
          layout1, toolbar);
    }
    // The name is looked up through the root's Resources, turning the integer in id into readable
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

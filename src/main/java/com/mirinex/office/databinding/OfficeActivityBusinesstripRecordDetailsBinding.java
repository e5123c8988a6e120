/*
 * Holds typed references to the views of the business-trip record details layout, so callers reach
 * them without repeated lookups. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or from bind directly on a view tree that already exists. bind looks
 * up each required view by id in a fixed order. It either returns an instance with every field set
 * or throws on the first id it cannot find, so an instance never holds a null view. All fields are
 * final and set once in the private constructor, which only bind calls.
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

public final class OfficeActivityBusinesstripRecordDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's outermost element must be that type.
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
   * Private so that bind is the only way to build an instance, and bind reaches this call only
   * after every argument was found non-null.
   */
  private OfficeActivityBusinesstripRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailsApplyUserTv, @NonNull AppCompatTextView detailsCauseNameTv,
      @NonNull AppCompatTextView detailsCauseTv, @NonNull AppCompatTextView detailsDepartmentNameTv,
      @NonNull AppCompatTextView detailsDepartmentTv, @NonNull AppCompatTextView detailsEndNameTv,
      @NonNull AppCompatTextView detailsEndTv, @NonNull AppCompatTextView detailsLeaveNameTv,
      @NonNull AppCompatTextView detailsLeaveTv, @NonNull AppCompatTextView detailsNumNameTv,
      @NonNull AppCompatTextView detailsNumTv, @NonNull AppCompatTextView detailsStartNameTv,
      @NonNull AppCompatTextView detailsStartTv, @NonNull AppCompatImageView detailsUserImage,
      @NonNull ConstraintLayout layout1, @NonNull Toolbar toolbar) {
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
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must place it in the hierarchy itself.
   */
  @NonNull
  public static OfficeActivityBusinesstripRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityBusinesstripRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done by hand below; the returned root is
    // therefore the layout's own top view rather than the parent, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.office_activity_businesstrip_record_details, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityBusinesstripRecordDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so that after a failed lookup breaks out of the block the
    // error can name exactly that view.
    int id;
    // Labeled block: every failed lookup breaks to the code after it and skips the return, and the
    // block cannot finish normally because it ends in that return.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first in this
      // sequence is reported.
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

      // The nested layout1 is looked up by id under the root, just like the text views.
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

      // The cast requires rootView to be a ConstraintLayout; any other root type raises
      // ClassCastException here even though every child view was found.
      return new OfficeActivityBusinesstripRecordDetailsBinding((ConstraintLayout) rootView,
          detailsApplyUserTv, detailsCauseNameTv, detailsCauseTv, detailsDepartmentNameTv,
          detailsDepartmentTv, detailsEndNameTv, detailsEndTv, detailsLeaveNameTv, detailsLeaveTv,
          detailsNumNameTv, detailsNumTv, detailsStartNameTv, detailsStartTv, detailsUserImage,
          layout1, toolbar);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing end-time value view would be reported with a name ending in id/details_end_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a broken layout shows up at bind time instead of as a null field read
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

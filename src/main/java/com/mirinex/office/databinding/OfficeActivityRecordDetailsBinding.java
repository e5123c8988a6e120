/*
 * Binds the office_activity_record_details layout to typed fields. It looks for the same sixteen
 * ids and widget types as the personal record details binding but inflates its own layout. inflate
 * creates the hierarchy and always goes through bind. bind walks the ids in a fixed order, stops
 * at the first one with no matching view, and throws; otherwise it constructs an instance whose
 * fields are never reassigned.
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

public final class OfficeActivityRecordDetailsBinding implements ViewBinding {
  /**
   * The view bind received, kept private behind getRoot. Its static type requires the layout's
   * root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and assigned once in the constructor. A non-null value is
   * guaranteed only because bind rejects any missing view before construction.
   */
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

  /**
   * A ConstraintLayout nested inside the root, looked up by id. Do not confuse it with rootView,
   * which is the outer layout.
   */
  @NonNull
  public final ConstraintLayout layout1;

  /**
   * This is the appcompat Toolbar class, so the view with this id in the layout must be that class
   * or a subclass. Otherwise the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The only constructor is private; callers obtain instances through bind, directly or via
   * inflate.
   */
  private OfficeActivityRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailsApplyUserTv, @NonNull AppCompatTextView detailsCauseNameTv,
      @NonNull AppCompatTextView detailsCauseTv,
      @NonNull AppCompatTextView detailsDepartmentNameTv,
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
    // Returns the stored root; no new lookup or inflation happens on each call.
    return rootView;
  }

  @NonNull
  public static OfficeActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent inflates a detached hierarchy. The caller must add getRoot to
    // a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), so the hierarchy is never added twice. A non-null
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.office_activity_record_details, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then the parent must be non-null or
      // addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityRecordDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The break exits this block before the return is reached, so the throw after it runs only
    // when some lookup returned null.
    missingId: {
      // Lookups follow the ids alphabetically and end with toolbar. If only toolbar were missing,
      // fifteen lookups succeed before the last sets id and breaks.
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

      // The downcast throws ClassCastException if the given root is not a ConstraintLayout,
      // regardless of the child lookups.
      return new OfficeActivityRecordDetailsBinding((ConstraintLayout) rootView, detailsApplyUserTv,
          detailsCauseNameTv, detailsCauseTv, detailsDepartmentNameTv, detailsDepartmentTv,
          detailsEndNameTv, detailsEndTv, detailsLeaveNameTv, detailsLeaveTv, detailsNumNameTv,
          detailsNumTv, detailsStartNameTv, detailsStartTv, detailsUserImage, layout1, toolbar);
    }
    // Converts the failing int id to a name such as package:id/details_num_tv.
    // Resources.NotFoundException replaces the intended message if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

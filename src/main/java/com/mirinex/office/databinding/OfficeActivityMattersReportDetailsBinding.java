/*
 * Holds typed references to the views of the matters-report details layout, so screen code reads
 * and fills them without its own lookups. inflate builds the layout without attaching and hands
 * the root to bind. bind resolves ten views by id in a fixed order and builds an instance only
 * when all of them exist. Otherwise it throws, naming the first id that was missing. Every field
 * is final and set once by the private constructor, which only bind calls.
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

public final class OfficeActivityMattersReportDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the given root to
   * ConstraintLayout, so the layout must start with one.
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
  public final AppCompatTextView detailsDetailNameTv;

  @NonNull
  public final AppCompatTextView detailsDetailTv;

  @NonNull
  public final AppCompatTextView detailsImageNameTv;

  @NonNull
  public final AppCompatTextView detailsImageTv;

  /**
   * The only image view among the fields; the rest apart from layout1 and toolbar are AppCompat
   * text views.
   */
  @NonNull
  public final AppCompatImageView detailsUserImage;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the sole creator, after confirming each argument is non-null.
   */
  private OfficeActivityMattersReportDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailsApplyUserTv, @NonNull AppCompatTextView detailsCauseNameTv,
      @NonNull AppCompatTextView detailsCauseTv, @NonNull AppCompatTextView detailsDetailNameTv,
      @NonNull AppCompatTextView detailsDetailTv, @NonNull AppCompatTextView detailsImageNameTv,
      @NonNull AppCompatTextView detailsImageTv, @NonNull AppCompatImageView detailsUserImage,
      @NonNull ConstraintLayout layout1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detailsApplyUserTv = detailsApplyUserTv;
    this.detailsCauseNameTv = detailsCauseNameTv;
    this.detailsCauseTv = detailsCauseTv;
    this.detailsDetailNameTv = detailsDetailNameTv;
    this.detailsDetailTv = detailsDetailTv;
    this.detailsImageNameTv = detailsImageNameTv;
    this.detailsImageTv = detailsImageTv;
    this.detailsUserImage = detailsUserImage;
    this.layout1 = layout1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivityMattersReportDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityMattersReportDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false and attaching is done below; a non-null parent still provides
    // layout params for the root.
    View root = inflater.inflate(R.layout.office_activity_matters_report_details, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityMattersReportDetailsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the message after the block names the view whose lookup
    // returned null.
    int id;
    // Each null result breaks out of this labeled block, skipping the return and reaching the
    // throw.
    missingId: {
      // Order matters only for reporting: with several views absent, the earliest in this sequence
      // is the one named.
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

      id = R.id.details_detail_name_tv;
      AppCompatTextView detailsDetailNameTv = rootView.findViewById(id);
      if (detailsDetailNameTv == null) {
        break missingId;
      }

      id = R.id.details_detail_tv;
      AppCompatTextView detailsDetailTv = rootView.findViewById(id);
      if (detailsDetailTv == null) {
        break missingId;
      }

      id = R.id.details_image_name_tv;
      AppCompatTextView detailsImageNameTv = rootView.findViewById(id);
      if (detailsImageNameTv == null) {
        break missingId;
      }

      // The resource id is details_image__tv with a double underscore while the field is
      // detailsImageTv; changing either must keep this lookup pointing at the right view.
      id = R.id.details_image__tv;
      AppCompatTextView detailsImageTv = rootView.findViewById(id);
      if (detailsImageTv == null) {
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

      // Cast requires the root to be a ConstraintLayout; any other type fails with
      // ClassCastException even when all child views exist.
      return new OfficeActivityMattersReportDetailsBinding((ConstraintLayout) rootView,
          detailsApplyUserTv, detailsCauseNameTv, detailsCauseTv, detailsDetailNameTv,
          detailsDetailTv, detailsImageNameTv, detailsImageTv, detailsUserImage, layout1, toolbar);
    }
    // getResourceName gives the id's full name in package:type/entry form; a missing toolbar, for
    // instance, is reported with a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a broken layout at bind time, so later code never sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

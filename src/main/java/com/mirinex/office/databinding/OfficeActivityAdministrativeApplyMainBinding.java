/*
 * Wraps the office_activity_administrative_apply_main layout and exposes its four image views,
 * four LinearLayout sections and toolbar as final fields. inflate creates the layout without
 * attaching it, optionally adds it to a parent, and then calls bind. bind resolves the nine IDs in
 * order and throws on the first missing one, so an instance is produced only when the full set is
 * resolved.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

/**
 * Holds no mutable state: once bind returns, the fields and getRoot keep pointing at the same
 * hierarchy for as long as the binding is in use.
 */
public final class OfficeActivityAdministrativeApplyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final LinearLayout officeArticleLayout;

  @NonNull
  public final LinearLayout officeCarLayout;

  @NonNull
  public final LinearLayout officeFileLayout;

  @NonNull
  public final LinearLayout officeReportLayout;

  @NonNull
  public final Toolbar toolbar;

  private OfficeActivityAdministrativeApplyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull AppCompatImageView image4,
      @NonNull LinearLayout officeArticleLayout, @NonNull LinearLayout officeCarLayout,
      @NonNull LinearLayout officeFileLayout, @NonNull LinearLayout officeReportLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.officeArticleLayout = officeArticleLayout;
    this.officeCarLayout = officeCarLayout;
    this.officeFileLayout = officeFileLayout;
    this.officeReportLayout = officeReportLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivityAdministrativeApplyMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent together with false means the null never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityAdministrativeApplyMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, is used here only for layout params; false keeps inflate returning the
    // layout root, which is the view bind must search. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.office_activity_administrative_apply_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityAdministrativeApplyMainBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out to the error below.
    int id;
    // Order matters only for which error is reported: if image2 and toolbar were both absent, id
    // would hold R.id.image2 at the break and the message would name image2.
    missingId: {
      id = R.id.image1;
      AppCompatImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      AppCompatImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.office_article_layout;
      LinearLayout officeArticleLayout = rootView.findViewById(id);
      if (officeArticleLayout == null) {
        break missingId;
      }

      id = R.id.office_car_layout;
      LinearLayout officeCarLayout = rootView.findViewById(id);
      if (officeCarLayout == null) {
        break missingId;
      }

      id = R.id.office_file_layout;
      LinearLayout officeFileLayout = rootView.findViewById(id);
      if (officeFileLayout == null) {
        break missingId;
      }

      id = R.id.office_report_layout;
      LinearLayout officeReportLayout = rootView.findViewById(id);
      if (officeReportLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws ClassCastException here
      // even though all nine views were found.
      return new OfficeActivityAdministrativeApplyMainBinding((ConstraintLayout) rootView, image1,
          image2, image3, image4, officeArticleLayout, officeCarLayout, officeFileLayout,
          officeReportLayout, toolbar);
    }
    // Runs only after a break, because a successful pass returns from inside the block; at that
    // point id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

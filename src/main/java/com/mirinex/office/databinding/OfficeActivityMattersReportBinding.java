/*
 * Holds typed references to the views of the matters-report layout: a confirm button, text views,
 * a scroll container, an ApprovalProcess view and the toolbar with its right-hand text. inflate
 * builds the layout and calls bind, and bind finds each view by id in a fixed order. bind returns
 * an instance only when all nine views were found, and otherwise throws naming the first missing
 * id. Fields are final and set once in the private constructor.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.mirinex.office.page.rest.from.component.ApprovalProcess;

public final class OfficeActivityMattersReportBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the given root to ConstraintLayout, so the layout
   * must use that type at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyConfirmBtn;

  @NonNull
  public final AppCompatTextView applyReportDetail;

  @NonNull
  public final AppCompatTextView applyReportReason;

  @NonNull
  public final AppCompatTextView applyRestImage;

  @NonNull
  public final AppCompatTextView applyRestName;

  @NonNull
  public final NestedScrollView applyScroll;

  /**
   * The app's own ApprovalProcess view, found by id like the standard widgets; its behaviour is
   * defined in that class.
   */
  @NonNull
  public final ApprovalProcess mApprovalProcess;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a plain TextView, so the element with this id may be any TextView subclass.
   */
  @NonNull
  public final TextView toolbarRight;

  /**
   * Private so that instances only come from bind, after every view was checked for null.
   */
  private OfficeActivityMattersReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyConfirmBtn, @NonNull AppCompatTextView applyReportDetail,
      @NonNull AppCompatTextView applyReportReason, @NonNull AppCompatTextView applyRestImage,
      @NonNull AppCompatTextView applyRestName, @NonNull NestedScrollView applyScroll,
      @NonNull ApprovalProcess mApprovalProcess, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarRight) {
    this.rootView = rootView;
    this.applyConfirmBtn = applyConfirmBtn;
    this.applyReportDetail = applyReportDetail;
    this.applyReportReason = applyReportReason;
    this.applyRestImage = applyRestImage;
    this.applyRestName = applyRestName;
    this.applyScroll = applyScroll;
    this.mApprovalProcess = mApprovalProcess;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivityMattersReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root and must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityMattersReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches below, so the root returned to bind is the layout's
    // own top view, not the parent.
    View root = inflater.inflate(R.layout.office_activity_matters_report, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityMattersReportBinding bind(@NonNull View rootView) {
    // id tracks the id being looked up, so the exception after the block can name the view whose
    // lookup failed.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw.
    missingId: {
      id = R.id.apply_confirm_btn;
      AppCompatButton applyConfirmBtn = rootView.findViewById(id);
      if (applyConfirmBtn == null) {
        break missingId;
      }

      id = R.id.apply_report_detail;
      AppCompatTextView applyReportDetail = rootView.findViewById(id);
      if (applyReportDetail == null) {
        break missingId;
      }

      id = R.id.apply_report_reason;
      AppCompatTextView applyReportReason = rootView.findViewById(id);
      if (applyReportReason == null) {
        break missingId;
      }

      id = R.id.apply_rest_image;
      AppCompatTextView applyRestImage = rootView.findViewById(id);
      if (applyRestImage == null) {
        break missingId;
      }

      id = R.id.apply_rest_name;
      AppCompatTextView applyRestName = rootView.findViewById(id);
      if (applyRestName == null) {
        break missingId;
      }

      id = R.id.apply_scroll;
      NestedScrollView applyScroll = rootView.findViewById(id);
      if (applyScroll == null) {
        break missingId;
      }

      // The resource id name mApprovalProcess matches the field name exactly, unlike the
      // snake_case ids above.
      id = R.id.mApprovalProcess;
      ApprovalProcess mApprovalProcess = rootView.findViewById(id);
      if (mApprovalProcess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarRight;
      TextView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      // Cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown even
      // when all child views exist.
      return new OfficeActivityMattersReportBinding((ConstraintLayout) rootView, applyConfirmBtn,
          applyReportDetail, applyReportReason, applyRestImage, applyRestName, applyScroll,
          mApprovalProcess, toolbar, toolbarRight);
    }
    // getResourceName gives the full name in package:type/entry form; a missing toolbarRight, for
    // instance, is reported with a name ending in id/toolbarRight.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time, so no caller ever receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

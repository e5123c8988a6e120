/*
 * Holds typed references to every required view of the annual-leave application layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.office_activity_apply_annual_leave and pass its root to bind. bind finds each required
 * view by ID in a fixed order, then either builds the binding through the private constructor or
 * throws naming the first ID it could not find. All fields are final and set once, so a binding
 * keeps pointing at the same tree that getRoot returns.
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

/**
 * 申请年假。
 */
public final class OfficeActivityApplyAnnualLeaveBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it is given to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 确认按钮。
   */
  @NonNull
  public final AppCompatButton applyConfirmBtn;

  /**
   * Like every public view field in this class, this is assigned only from a successful bind, so
   * it is never null on a constructed binding.
   */
  @NonNull
  public final AppCompatTextView applyRestImage;

  @NonNull
  public final AppCompatTextView applyRestLast;

  @NonNull
  public final AppCompatTextView applyRestName;

  /**
   * 请假原因。
   */
  @NonNull
  public final AppCompatTextView applyRestReason;

  /**
   * 滑动组件。
   */
  @NonNull
  public final NestedScrollView applyScroll;

  /**
   * 审批流程。
   */
  @NonNull
  public final ApprovalProcess mApprovalProcess;

  @NonNull
  public final AppCompatTextView textView1;

  /**
   * 标题栏。
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * 标题栏右侧文字。
   */
  @NonNull
  public final TextView toolbarRight;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private OfficeActivityApplyAnnualLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyConfirmBtn, @NonNull AppCompatTextView applyRestImage,
      @NonNull AppCompatTextView applyRestLast, @NonNull AppCompatTextView applyRestName,
      @NonNull AppCompatTextView applyRestReason, @NonNull NestedScrollView applyScroll,
      @NonNull ApprovalProcess mApprovalProcess, @NonNull AppCompatTextView textView1,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarRight) {
    this.rootView = rootView;
    this.applyConfirmBtn = applyConfirmBtn;
    this.applyRestImage = applyRestImage;
    this.applyRestLast = applyRestLast;
    this.applyRestName = applyRestName;
    this.applyRestReason = applyRestReason;
    this.applyScroll = applyScroll;
    this.mApprovalProcess = mApprovalProcess;
    this.textView1 = textView1;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static OfficeActivityApplyAnnualLeaveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to inflate only so the root's layout params are generated from it.
   * attachToRoot stays false, so inflate returns the layout's own root, and attaching happens
   * separately through addView. Passing attachToParent as true needs a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static OfficeActivityApplyAnnualLeaveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.office_activity_apply_annual_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants and returns null when no view has the ID.
   * Every required view is checked before anything is built.
   */
  @NonNull
  public static OfficeActivityApplyAnnualLeaveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported.
    int id;
    // id always holds the ID looked up last, so after a break it names the view that was absent.
    // Checks run top to bottom: if both apply_rest_image and toolbar were missing, only
    // apply_rest_image would be reported.
    missingId: {
      id = R.id.apply_confirm_btn;
      AppCompatButton applyConfirmBtn = rootView.findViewById(id);
      if (applyConfirmBtn == null) {
        break missingId;
      }

      id = R.id.apply_rest_image;
      AppCompatTextView applyRestImage = rootView.findViewById(id);
      if (applyRestImage == null) {
        break missingId;
      }

      id = R.id.apply_rest_last;
      AppCompatTextView applyRestLast = rootView.findViewById(id);
      if (applyRestLast == null) {
        break missingId;
      }

      id = R.id.apply_rest_name;
      AppCompatTextView applyRestName = rootView.findViewById(id);
      if (applyRestName == null) {
        break missingId;
      }

      id = R.id.apply_rest_reason;
      AppCompatTextView applyRestReason = rootView.findViewById(id);
      if (applyRestReason == null) {
        break missingId;
      }

      id = R.id.apply_scroll;
      NestedScrollView applyScroll = rootView.findViewById(id);
      if (applyScroll == null) {
        break missingId;
      }

      id = R.id.mApprovalProcess;
      ApprovalProcess mApprovalProcess = rootView.findViewById(id);
      if (mApprovalProcess == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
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

      // Reached only when all ten lookups returned a view.
      return new OfficeActivityApplyAnnualLeaveBinding((ConstraintLayout) rootView,
          applyConfirmBtn, applyRestImage, applyRestLast, applyRestName, applyRestReason,
          applyScroll, mApprovalProcess, textView1, toolbar, toolbarRight);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

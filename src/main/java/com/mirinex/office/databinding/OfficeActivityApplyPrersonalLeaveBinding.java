/*
 * Provides typed access to the required views of the personal-leave application layout,
 * R.layout.office_activity_apply_prersonal_leave. Both inflate overloads produce the view tree and
 * then call bind. bind looks up eight views by ID in a fixed order and then constructs the
 * binding. If any view is missing, it throws a NullPointerException carrying that view's resource
 * name. Fields are final and refer to the tree returned by getRoot.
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
 * 申请事假。
 */
public final class OfficeActivityApplyPrersonalLeaveBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout: bind casts the root it receives, and any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 确认按钮。
   */
  @NonNull
  public final AppCompatButton applyConfirmBtn;

  /**
   * Set only after bind's null check passes, so it is never null once the binding exists. The same
   * is true of every public field in this class.
   */
  @NonNull
  public final AppCompatTextView applyRestImage;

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
   * Reachable only from bind, once all eight lookups have returned views.
   */
  private OfficeActivityApplyPrersonalLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyConfirmBtn, @NonNull AppCompatTextView applyRestImage,
      @NonNull AppCompatTextView applyRestName, @NonNull AppCompatTextView applyRestReason,
      @NonNull NestedScrollView applyScroll, @NonNull ApprovalProcess mApprovalProcess,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarRight) {
    this.rootView = rootView;
    this.applyConfirmBtn = applyConfirmBtn;
    this.applyRestImage = applyRestImage;
    this.applyRestName = applyRestName;
    this.applyRestReason = applyRestReason;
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

  /**
   * No parent: the root is inflated without container layout params and is not attached.
   */
  @NonNull
  public static OfficeActivityApplyPrersonalLeaveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityApplyPrersonalLeaveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and parent only contributes
    // layout params. If attachToParent is true, parent must not be null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.office_activity_apply_prersonal_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required ID before building anything, so a binding never holds a null view.
   */
  @NonNull
  public static OfficeActivityApplyPrersonalLeaveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported.
    int id;
    // A break leaves id at the lookup that failed. With apply_rest_name and mApprovalProcess both
    // absent, only apply_rest_name is reported, because it is checked earlier.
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

      // Reached only when every lookup above found its view.
      return new OfficeActivityApplyPrersonalLeaveBinding((ConstraintLayout) rootView,
          applyConfirmBtn, applyRestImage, applyRestName, applyRestReason, applyScroll,
          mApprovalProcess, toolbar, toolbarRight);
    }
    // Converts the integer ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

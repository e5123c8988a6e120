/*
 * Gives typed access to the required views of the business-trip application layout. inflate builds
 * the tree from R.layout.office_activity_apply_business_trip and delegates to bind. bind resolves
 * eight views by ID in order and either constructs the binding or throws a NullPointerException
 * naming the first ID it did not find. Fields are final, so a binding stays tied to the one tree
 * behind getRoot.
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
 * 申请出差。
 */
public final class OfficeActivityApplyBusinessTripBinding implements ViewBinding {
  /**
   * Root of the bound tree. It must be a ConstraintLayout, or the cast in bind throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 确认按钮。
   */
  @NonNull
  public final AppCompatButton applyConfirmBtn;

  /**
   * Set only through bind, after its null check, so it is non-null for the binding's lifetime. The
   * same holds for every public field here.
   */
  @NonNull
  public final AppCompatTextView applyRestImage;

  @NonNull
  public final AppCompatTextView applyRestName;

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
   * Only bind calls this, and only after all eight views were found.
   */
  private OfficeActivityApplyBusinessTripBinding(@NonNull ConstraintLayout rootView,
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
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static OfficeActivityApplyBusinessTripBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityApplyBusinessTripBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root and the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.office_activity_apply_business_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on a layout missing any required view instead of leaving a null field behind.
   */
  @NonNull
  public static OfficeActivityApplyBusinessTripBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported.
    int id;
    // Breaking out of this labelled block skips the return and leaves id at the failed lookup.
    // With apply_scroll and toolbarRight both absent, the message names apply_scroll, because it
    // is checked first.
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

      // Reached only when all eight lookups succeeded.
      return new OfficeActivityApplyBusinessTripBinding((ConstraintLayout) rootView,
          applyConfirmBtn, applyRestImage, applyRestName, applyRestReason, applyScroll,
          mApprovalProcess, toolbar, toolbarRight);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

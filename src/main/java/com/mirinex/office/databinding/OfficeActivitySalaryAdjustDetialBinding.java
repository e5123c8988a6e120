/*
 * Binds the office_activity_salary_adjust_detial layout to typed references for twelve child views
 * and its ConstraintLayout root. inflate builds the tree and hands the root to bind. bind searches
 * for each view by id in the same order as the constructor's parameters, then builds the holder
 * once every view is found. The fields are final and set only in the private constructor. Each one
 * keeps pointing at the view bind found, even if that view is later removed from the tree.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeActivitySalaryAdjustDetialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most child fields are AppCompatTextView, but detailConfirmBtn is a button, detailHead an image
   * view, detailScroll a NestedScrollView and toolbarRight a plain TextView. The casts in bind
   * must match these types.
   */
  @NonNull
  public final AppCompatButton detailConfirmBtn;

  @NonNull
  public final AppCompatTextView detailDepartment;

  @NonNull
  public final AppCompatTextView detailEnd;

  @NonNull
  public final AppCompatImageView detailHead;

  @NonNull
  public final AppCompatTextView detailId;

  @NonNull
  public final AppCompatTextView detailName;

  @NonNull
  public final AppCompatTextView detailReason;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final AppCompatTextView detailStart;

  @NonNull
  public final AppCompatTextView detailState;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Its id is R.id.toolbarRight, in camel case, unlike the snake-case detail ids, so any rename in
   * the layout must keep that exact spelling.
   */
  @NonNull
  public final TextView toolbarRight;

  private OfficeActivitySalaryAdjustDetialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton detailConfirmBtn, @NonNull AppCompatTextView detailDepartment,
      @NonNull AppCompatTextView detailEnd, @NonNull AppCompatImageView detailHead,
      @NonNull AppCompatTextView detailId, @NonNull AppCompatTextView detailName,
      @NonNull AppCompatTextView detailReason, @NonNull NestedScrollView detailScroll,
      @NonNull AppCompatTextView detailStart, @NonNull AppCompatTextView detailState,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarRight) {
    this.rootView = rootView;
    this.detailConfirmBtn = detailConfirmBtn;
    this.detailDepartment = detailDepartment;
    this.detailEnd = detailEnd;
    this.detailHead = detailHead;
    this.detailId = detailId;
    this.detailName = detailName;
    this.detailReason = detailReason;
    this.detailScroll = detailScroll;
    this.detailStart = detailStart;
    this.detailState = detailState;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivitySalaryAdjustDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivitySalaryAdjustDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout params. With false,
    // nothing is attached yet, and the optional addView below does the attaching. Calling this
    // with attachToParent true and a null parent throws when addView runs.
    View root = inflater.inflate(R.layout.office_activity_salary_adjust_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivitySalaryAdjustDetialBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the error.
    int id;
    // Twelve lookups share one id variable; the first null one ends the block. For example, if
    // detail_head is missing, the three lookups before it succeed, id is left as R.id.detail_head,
    // and the eight after it are skipped.
    missingId: {
      id = R.id.detail_confirm_btn;
      AppCompatButton detailConfirmBtn = (AppCompatButton) rootView.findViewById(id);
      if (detailConfirmBtn == null) {
        break missingId;
      }

      id = R.id.detail_department;
      AppCompatTextView detailDepartment = (AppCompatTextView) rootView.findViewById(id);
      if (detailDepartment == null) {
        break missingId;
      }

      id = R.id.detail_end;
      AppCompatTextView detailEnd = (AppCompatTextView) rootView.findViewById(id);
      if (detailEnd == null) {
        break missingId;
      }

      id = R.id.detail_head;
      AppCompatImageView detailHead = (AppCompatImageView) rootView.findViewById(id);
      if (detailHead == null) {
        break missingId;
      }

      id = R.id.detail_id;
      AppCompatTextView detailId = (AppCompatTextView) rootView.findViewById(id);
      if (detailId == null) {
        break missingId;
      }

      id = R.id.detail_name;
      AppCompatTextView detailName = (AppCompatTextView) rootView.findViewById(id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_reason;
      AppCompatTextView detailReason = (AppCompatTextView) rootView.findViewById(id);
      if (detailReason == null) {
        break missingId;
      }

      // detail_scroll is searched like the others, so a view nested inside it is still found:
      // findViewById checks the root and all its descendants.
      id = R.id.detail_scroll;
      NestedScrollView detailScroll = (NestedScrollView) rootView.findViewById(id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.detail_start;
      AppCompatTextView detailStart = (AppCompatTextView) rootView.findViewById(id);
      if (detailStart == null) {
        break missingId;
      }

      id = R.id.detail_state;
      AppCompatTextView detailState = (AppCompatTextView) rootView.findViewById(id);
      if (detailState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarRight;
      TextView toolbarRight = (TextView) rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child view was found.
      return new OfficeActivitySalaryAdjustDetialBinding((ConstraintLayout) rootView,
          detailConfirmBtn, detailDepartment, detailEnd, detailHead, detailId, detailName,
          detailReason, detailScroll, detailStart, detailState, toolbar, toolbarRight);
    }
    // Only reached by a break, so id names the first missing view. getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

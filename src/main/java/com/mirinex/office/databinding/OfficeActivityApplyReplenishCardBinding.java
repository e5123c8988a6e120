/*
 * Binds the office_activity_apply_replenish_card layout by exposing ten named views and its
 * ConstraintLayout root as final fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each id in a fixed order and builds the instance only when every
 * lookup is non-null. If a lookup fails, it throws a NullPointerException naming the first missing
 * id.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class OfficeActivityApplyReplenishCardBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot; it is the same view bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyConfirmBtn;

  @NonNull
  public final AppCompatTextView applyReason;

  @NonNull
  public final AppCompatTextView applyRemainingTime;

  /**
   * A LinearLayout container rather than a text view, so only container methods are available on
   * it without a cast.
   */
  @NonNull
  public final LinearLayout applyReplenishTime;

  @NonNull
  public final NestedScrollView applyScroll;

  @NonNull
  public final AppCompatTextView applyUsedTime;

  @NonNull
  public final AppCompatTextView applyUserName;

  /**
   * Typed as the app's ApprovalProcess view; a view of another class under this id makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final ApprovalProcess mApprovalProcess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  /**
   * Reachable only through bind, which has checked every argument for null; it just stores
   * references.
   */
  private OfficeActivityApplyReplenishCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyConfirmBtn, @NonNull AppCompatTextView applyReason,
      @NonNull AppCompatTextView applyRemainingTime, @NonNull LinearLayout applyReplenishTime,
      @NonNull NestedScrollView applyScroll, @NonNull AppCompatTextView applyUsedTime,
      @NonNull AppCompatTextView applyUserName, @NonNull ApprovalProcess mApprovalProcess,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarRight) {
    this.rootView = rootView;
    this.applyConfirmBtn = applyConfirmBtn;
    this.applyReason = applyReason;
    this.applyRemainingTime = applyRemainingTime;
    this.applyReplenishTime = applyReplenishTime;
    this.applyScroll = applyScroll;
    this.applyUsedTime = applyUsedTime;
    this.applyUserName = applyUserName;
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
  public static OfficeActivityApplyReplenishCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityApplyReplenishCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater returns the layout root, which bind
    // needs, rather than the parent; parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.office_activity_apply_replenish_card, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityApplyReplenishCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a null result breaks out of this block, id names
    // the first missing view in this order.
    missingId: {
      // R.id values are app-wide, so this id is the same integer wherever a layout uses the name
      // apply_confirm_btn; findViewById still searches only rootView and its descendants and
      // returns the first match.
      id = R.id.apply_confirm_btn;
      AppCompatButton applyConfirmBtn = rootView.findViewById(id);
      if (applyConfirmBtn == null) {
        break missingId;
      }

      id = R.id.apply_reason;
      AppCompatTextView applyReason = rootView.findViewById(id);
      if (applyReason == null) {
        break missingId;
      }

      id = R.id.apply_remaining_time;
      AppCompatTextView applyRemainingTime = rootView.findViewById(id);
      if (applyRemainingTime == null) {
        break missingId;
      }

      id = R.id.apply_replenish_time;
      LinearLayout applyReplenishTime = rootView.findViewById(id);
      if (applyReplenishTime == null) {
        break missingId;
      }

      id = R.id.apply_scroll;
      NestedScrollView applyScroll = rootView.findViewById(id);
      if (applyScroll == null) {
        break missingId;
      }

      id = R.id.apply_used_time;
      AppCompatTextView applyUsedTime = rootView.findViewById(id);
      if (applyUsedTime == null) {
        break missingId;
      }

      id = R.id.apply_user_name;
      AppCompatTextView applyUserName = rootView.findViewById(id);
      if (applyUserName == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new OfficeActivityApplyReplenishCardBinding((ConstraintLayout) rootView,
          applyConfirmBtn, applyReason, applyRemainingTime, applyReplenishTime, applyScroll,
          applyUsedTime, applyUserName, mApprovalProcess, toolbar, toolbarRight);
    }
    // Converts the saved integer into its full resource name, ending in id/ and the entry name, so
    // the exception message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twenty-one named views of the office_activity_apply_regularization
 * layout and to its ConstraintLayout root, so callers reach each view through a field instead of
 * looking it up by id. Either inflate overload builds the view tree and hands its root to bind.
 * Callers that already have an inflated tree call bind directly. bind looks up every required id
 * in a fixed order and calls the private constructor only after all of them are found. A lookup
 * that returns null ends binding with a NullPointerException naming the missing id, so a returned
 * instance has every field set and keeps no other state.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.mirinex.office.page.rest.from.component.ApprovalProcess;

public final class OfficeActivityApplyRegularizationBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * received to ConstraintLayout and stores that same object here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView applyAdvantageReason;

  @NonNull
  public final AppCompatEditText applyAdvantageReasonEdt;

  @NonNull
  public final AppCompatTextView applyAttitudeReason;

  @NonNull
  public final AppCompatEditText applyAttitudeReasonEdt;

  @NonNull
  public final AppCompatButton applyConfirmBtn;

  @NonNull
  public final AppCompatTextView applyExperimentTime;

  @NonNull
  public final AppCompatTextView applyFile;

  @NonNull
  public final AppCompatTextView applyFutureReason;

  @NonNull
  public final AppCompatEditText applyFutureReasonEdt;

  /**
   * Typed as a LinearLayout container rather than a text view, like applyPositiveTime, so only
   * container methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout applyJoinTime;

  @NonNull
  public final LinearLayout applyPositiveTime;

  @NonNull
  public final AppCompatTextView applyPost;

  @NonNull
  public final AppCompatTextView applyResultReason;

  @NonNull
  public final AppCompatEditText applyResultReasonEdt;

  @NonNull
  public final NestedScrollView applyScroll;

  @NonNull
  public final AppCompatTextView applyUserName;

  @NonNull
  public final AppCompatTextView applyValuesReason;

  @NonNull
  public final AppCompatEditText applyValuesReasonEdt;

  /**
   * Typed as the app's ApprovalProcess view; if the layout puts a view of another class under this
   * id, bind fails with a ClassCastException at the assignment instead of taking the missing-id
   * path.
   */
  @NonNull
  public final ApprovalProcess mApprovalProcess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references and does no lookups of its own.
   */
  private OfficeActivityApplyRegularizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applyAdvantageReason,
      @NonNull AppCompatEditText applyAdvantageReasonEdt,
      @NonNull AppCompatTextView applyAttitudeReason,
      @NonNull AppCompatEditText applyAttitudeReasonEdt,
      @NonNull AppCompatButton applyConfirmBtn,
      @NonNull AppCompatTextView applyExperimentTime, @NonNull AppCompatTextView applyFile,
      @NonNull AppCompatTextView applyFutureReason,
      @NonNull AppCompatEditText applyFutureReasonEdt, @NonNull LinearLayout applyJoinTime,
      @NonNull LinearLayout applyPositiveTime, @NonNull AppCompatTextView applyPost,
      @NonNull AppCompatTextView applyResultReason,
      @NonNull AppCompatEditText applyResultReasonEdt, @NonNull NestedScrollView applyScroll,
      @NonNull AppCompatTextView applyUserName, @NonNull AppCompatTextView applyValuesReason,
      @NonNull AppCompatEditText applyValuesReasonEdt,
      @NonNull ApprovalProcess mApprovalProcess, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarRight) {
    this.rootView = rootView;
    this.applyAdvantageReason = applyAdvantageReason;
    this.applyAdvantageReasonEdt = applyAdvantageReasonEdt;
    this.applyAttitudeReason = applyAttitudeReason;
    this.applyAttitudeReasonEdt = applyAttitudeReasonEdt;
    this.applyConfirmBtn = applyConfirmBtn;
    this.applyExperimentTime = applyExperimentTime;
    this.applyFile = applyFile;
    this.applyFutureReason = applyFutureReason;
    this.applyFutureReasonEdt = applyFutureReasonEdt;
    this.applyJoinTime = applyJoinTime;
    this.applyPositiveTime = applyPositiveTime;
    this.applyPost = applyPost;
    this.applyResultReason = applyResultReason;
    this.applyResultReasonEdt = applyResultReasonEdt;
    this.applyScroll = applyScroll;
    this.applyUserName = applyUserName;
    this.applyValuesReason = applyValuesReason;
    this.applyValuesReasonEdt = applyValuesReasonEdt;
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
  public static OfficeActivityApplyRegularizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityApplyRegularizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind needs the layout's own root; passing parent
    // still lets the inflater build the root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.office_activity_apply_regularization, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it; the
    // root is added after inflation, so the binding still points at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityApplyRegularizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a null result that breaks out of this block
    // leaves id holding the first missing view in this order; a lookup runs only after every
    // earlier one has succeeded.
    missingId: {
      id = R.id.apply_advantage_reason;
      // findViewById searches rootView and all of its descendants and returns the first match; the
      // typed assignment throws ClassCastException if the view found under the id has another
      // class.
      AppCompatTextView applyAdvantageReason = rootView.findViewById(id);
      if (applyAdvantageReason == null) {
        break missingId;
      }

      id = R.id.apply_advantage_reason_edt;
      AppCompatEditText applyAdvantageReasonEdt = rootView.findViewById(id);
      if (applyAdvantageReasonEdt == null) {
        break missingId;
      }

      id = R.id.apply_attitude_reason;
      AppCompatTextView applyAttitudeReason = rootView.findViewById(id);
      if (applyAttitudeReason == null) {
        break missingId;
      }

      id = R.id.apply_attitude_reason_edt;
      AppCompatEditText applyAttitudeReasonEdt = rootView.findViewById(id);
      if (applyAttitudeReasonEdt == null) {
        break missingId;
      }

      id = R.id.apply_confirm_btn;
      AppCompatButton applyConfirmBtn = rootView.findViewById(id);
      if (applyConfirmBtn == null) {
        break missingId;
      }

      id = R.id.apply_experiment_time;
      AppCompatTextView applyExperimentTime = rootView.findViewById(id);
      if (applyExperimentTime == null) {
        break missingId;
      }

      id = R.id.apply_file;
      AppCompatTextView applyFile = rootView.findViewById(id);
      if (applyFile == null) {
        break missingId;
      }

      id = R.id.apply_future_reason;
      AppCompatTextView applyFutureReason = rootView.findViewById(id);
      if (applyFutureReason == null) {
        break missingId;
      }

      id = R.id.apply_future_reason_edt;
      AppCompatEditText applyFutureReasonEdt = rootView.findViewById(id);
      if (applyFutureReasonEdt == null) {
        break missingId;
      }

      id = R.id.apply_join_time;
      LinearLayout applyJoinTime = rootView.findViewById(id);
      if (applyJoinTime == null) {
        break missingId;
      }

      id = R.id.apply_positive_time;
      LinearLayout applyPositiveTime = rootView.findViewById(id);
      if (applyPositiveTime == null) {
        break missingId;
      }

      id = R.id.apply_post;
      AppCompatTextView applyPost = rootView.findViewById(id);
      if (applyPost == null) {
        break missingId;
      }

      id = R.id.apply_result_reason;
      AppCompatTextView applyResultReason = rootView.findViewById(id);
      if (applyResultReason == null) {
        break missingId;
      }

      id = R.id.apply_result_reason_edt;
      AppCompatEditText applyResultReasonEdt = rootView.findViewById(id);
      if (applyResultReasonEdt == null) {
        break missingId;
      }

      id = R.id.apply_scroll;
      NestedScrollView applyScroll = rootView.findViewById(id);
      if (applyScroll == null) {
        break missingId;
      }

      id = R.id.apply_user_name;
      AppCompatTextView applyUserName = rootView.findViewById(id);
      if (applyUserName == null) {
        break missingId;
      }

      // The id is spelled with an upper-case V while the field is camel case, so searching for the
      // field name as written will not find this id.
      id = R.id.apply_Values_reason;
      AppCompatTextView applyValuesReason = rootView.findViewById(id);
      if (applyValuesReason == null) {
        break missingId;
      }

      id = R.id.apply_Values_reason_edt;
      AppCompatEditText applyValuesReasonEdt = rootView.findViewById(id);
      if (applyValuesReasonEdt == null) {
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

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new OfficeActivityApplyRegularizationBinding((ConstraintLayout) rootView,
          applyAdvantageReason, applyAdvantageReasonEdt, applyAttitudeReason,
          applyAttitudeReasonEdt, applyConfirmBtn, applyExperimentTime, applyFile,
          applyFutureReason, applyFutureReasonEdt, applyJoinTime, applyPositiveTime, applyPost,
          applyResultReason, applyResultReasonEdt, applyScroll, applyUserName, applyValuesReason,
          applyValuesReasonEdt, mApprovalProcess, toolbar, toolbarRight);
    }
    // getResourceName turns the saved integer into its full resource name, ending in id/ and the
    // entry, such as id/apply_file, so the message shows a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller can never hold a partly bound instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

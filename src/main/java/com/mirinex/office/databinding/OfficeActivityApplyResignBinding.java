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

/**
 * Binds the office_activity_apply_resign layout by exposing seventeen named views and its
 * ConstraintLayout root as final fields. Both inflate overloads build the view tree and pass its
 * root to bind. Callers with an existing tree call bind directly. bind looks up the ids in a fixed
 * order and calls the private constructor only after every lookup is non-null. On the first null
 * it throws a NullPointerException naming that id, so a returned instance has every field set and
 * keeps no state beyond these references.
 */
public final class OfficeActivityApplyResignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyConfirmBtn;

  /**
   * Like applyContractStart and applyResignTime, typed as a LinearLayout container rather than a
   * text view, so only container methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout applyContractEnd;

  @NonNull
  public final LinearLayout applyContractStart;

  @NonNull
  public final AppCompatTextView applyEntryTime;

  @NonNull
  public final AppCompatTextView applyFile;

  /**
   * An edit field with no separate label field, unlike applyHandoverReason and applyResignReason,
   * which are each paired with an Edt field.
   */
  @NonNull
  public final AppCompatEditText applyHandoverName;

  @NonNull
  public final AppCompatTextView applyHandoverReason;

  @NonNull
  public final AppCompatEditText applyHandoverReasonEdt;

  @NonNull
  public final AppCompatTextView applyPost;

  @NonNull
  public final AppCompatTextView applyResignReason;

  @NonNull
  public final AppCompatEditText applyResignReasonEdt;

  @NonNull
  public final LinearLayout applyResignTime;

  @NonNull
  public final NestedScrollView applyScroll;

  @NonNull
  public final AppCompatTextView applyUserName;

  /**
   * Typed as the app's ApprovalProcess view; a view of another class under this id makes bind
   * throw ClassCastException at the assignment rather than the missing-id exception.
   */
  @NonNull
  public final ApprovalProcess mApprovalProcess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  /**
   * Private, so instances come only from bind, which has checked every argument for null; it only
   * stores the references.
   */
  private OfficeActivityApplyResignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyConfirmBtn, @NonNull LinearLayout applyContractEnd,
      @NonNull LinearLayout applyContractStart, @NonNull AppCompatTextView applyEntryTime,
      @NonNull AppCompatTextView applyFile, @NonNull AppCompatEditText applyHandoverName,
      @NonNull AppCompatTextView applyHandoverReason,
      @NonNull AppCompatEditText applyHandoverReasonEdt, @NonNull AppCompatTextView applyPost,
      @NonNull AppCompatTextView applyResignReason,
      @NonNull AppCompatEditText applyResignReasonEdt, @NonNull LinearLayout applyResignTime,
      @NonNull NestedScrollView applyScroll, @NonNull AppCompatTextView applyUserName,
      @NonNull ApprovalProcess mApprovalProcess, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarRight) {
    this.rootView = rootView;
    this.applyConfirmBtn = applyConfirmBtn;
    this.applyContractEnd = applyContractEnd;
    this.applyContractStart = applyContractStart;
    this.applyEntryTime = applyEntryTime;
    this.applyFile = applyFile;
    this.applyHandoverName = applyHandoverName;
    this.applyHandoverReason = applyHandoverReason;
    this.applyHandoverReasonEdt = applyHandoverReasonEdt;
    this.applyPost = applyPost;
    this.applyResignReason = applyResignReason;
    this.applyResignReasonEdt = applyResignReasonEdt;
    this.applyResignTime = applyResignTime;
    this.applyScroll = applyScroll;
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
  public static OfficeActivityApplyResignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityApplyResignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, because with true the inflater returns the parent
    // instead of the layout root that bind needs; passing parent still lets the root's layout
    // params match the parent's type.
    View root = inflater.inflate(R.layout.office_activity_apply_resign, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it; adding
    // after inflation keeps the binding pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityApplyResignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a null result that breaks out of this block
    // leaves id naming the first missing view; for example, if apply_contract_end were absent, id
    // would hold that value and the later lookups would not run.
    missingId: {
      id = R.id.apply_confirm_btn;
      // findViewById searches rootView and all of its descendants and returns the first match; the
      // typed assignment throws ClassCastException if the found view has another class.
      AppCompatButton applyConfirmBtn = rootView.findViewById(id);
      if (applyConfirmBtn == null) {
        break missingId;
      }

      id = R.id.apply_contract_end;
      LinearLayout applyContractEnd = rootView.findViewById(id);
      if (applyContractEnd == null) {
        break missingId;
      }

      id = R.id.apply_contract_start;
      LinearLayout applyContractStart = rootView.findViewById(id);
      if (applyContractStart == null) {
        break missingId;
      }

      id = R.id.apply_entry_time;
      AppCompatTextView applyEntryTime = rootView.findViewById(id);
      if (applyEntryTime == null) {
        break missingId;
      }

      id = R.id.apply_file;
      AppCompatTextView applyFile = rootView.findViewById(id);
      if (applyFile == null) {
        break missingId;
      }

      id = R.id.apply_handover_name;
      AppCompatEditText applyHandoverName = rootView.findViewById(id);
      if (applyHandoverName == null) {
        break missingId;
      }

      id = R.id.apply_handover_reason;
      AppCompatTextView applyHandoverReason = rootView.findViewById(id);
      if (applyHandoverReason == null) {
        break missingId;
      }

      id = R.id.apply_handover_reason_edt;
      AppCompatEditText applyHandoverReasonEdt = rootView.findViewById(id);
      if (applyHandoverReasonEdt == null) {
        break missingId;
      }

      id = R.id.apply_post;
      AppCompatTextView applyPost = rootView.findViewById(id);
      if (applyPost == null) {
        break missingId;
      }

      id = R.id.apply_resign_reason;
      AppCompatTextView applyResignReason = rootView.findViewById(id);
      if (applyResignReason == null) {
        break missingId;
      }

      id = R.id.apply_resign_reason_edt;
      AppCompatEditText applyResignReasonEdt = rootView.findViewById(id);
      if (applyResignReasonEdt == null) {
        break missingId;
      }

      id = R.id.apply_resign_time;
      LinearLayout applyResignTime = rootView.findViewById(id);
      if (applyResignTime == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new OfficeActivityApplyResignBinding((ConstraintLayout) rootView, applyConfirmBtn,
          applyContractEnd, applyContractStart, applyEntryTime, applyFile, applyHandoverName,
          applyHandoverReason, applyHandoverReasonEdt, applyPost, applyResignReason,
          applyResignReasonEdt, applyResignTime, applyScroll, applyUserName, mApprovalProcess,
          toolbar, toolbarRight);
    }
    // getResourceName turns the saved integer into its full resource name, ending in id/ and the
    // entry, so the message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold an instance with a null field,
    // and the failure points at the layout rather than a later call on a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

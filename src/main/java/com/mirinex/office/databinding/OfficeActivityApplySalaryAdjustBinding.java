/*
 * Binds the salary-adjust application layout to its ConstraintLayout root and nine child views,
 * among them an editable field and an ApprovalProcess view. inflate loads the layout resource and
 * hands its root to bind, which can also bind a view tree inflated elsewhere. Children are looked
 * up in a fixed order, and the first absent one aborts construction with an exception. Every field
 * of a returned instance is therefore set, non-null and final.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class OfficeActivityApplySalaryAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyConfirmBtn;

  @NonNull
  public final AppCompatTextView applyFile;

  /**
   * An AppCompatEditText, unlike the text views around it; the lookup in bind throws
   * ClassCastException if apply_original_edt names a view of another class.
   */
  @NonNull
  public final AppCompatEditText applyOriginalEdt;

  @NonNull
  public final AppCompatTextView applyReason;

  @NonNull
  public final NestedScrollView applyScroll;

  @NonNull
  public final AppCompatTextView applyUserName;

  /**
   * The field name matches the resource id mApprovalProcess, which bind looks up exactly as
   * written.
   */
  @NonNull
  public final ApprovalProcess mApprovalProcess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  private OfficeActivityApplySalaryAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyConfirmBtn, @NonNull AppCompatTextView applyFile,
      @NonNull AppCompatEditText applyOriginalEdt, @NonNull AppCompatTextView applyReason,
      @NonNull NestedScrollView applyScroll, @NonNull AppCompatTextView applyUserName,
      @NonNull ApprovalProcess mApprovalProcess, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarRight) {
    this.rootView = rootView;
    this.applyConfirmBtn = applyConfirmBtn;
    this.applyFile = applyFile;
    this.applyOriginalEdt = applyOriginalEdt;
    this.applyReason = applyReason;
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
  public static OfficeActivityApplySalaryAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityApplySalaryAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params because attachToRoot is false.
    // attachToParent true then adds the root directly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.office_activity_apply_salary_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityApplySalaryAdjustBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each search, breaking out leaves it on the missing view. For
    // instance, without mApprovalProcess the six lookups above pass and the error names
    // mApprovalProcess.
    missingId: {
      id = R.id.apply_confirm_btn;
      AppCompatButton applyConfirmBtn = rootView.findViewById(id);
      if (applyConfirmBtn == null) {
        break missingId;
      }

      id = R.id.apply_file;
      AppCompatTextView applyFile = rootView.findViewById(id);
      if (applyFile == null) {
        break missingId;
      }

      id = R.id.apply_original_edt;
      AppCompatEditText applyOriginalEdt = rootView.findViewById(id);
      if (applyOriginalEdt == null) {
        break missingId;
      }

      id = R.id.apply_reason;
      AppCompatTextView applyReason = rootView.findViewById(id);
      if (applyReason == null) {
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

      // The root passed in must be a ConstraintLayout for this cast to succeed.
      return new OfficeActivityApplySalaryAdjustBinding((ConstraintLayout) rootView,
          applyConfirmBtn, applyFile, applyOriginalEdt, applyReason, applyScroll, applyUserName,
          mApprovalProcess, toolbar, toolbarRight);
    }
    // Reached only via break; turns the leftover id into its resource name, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

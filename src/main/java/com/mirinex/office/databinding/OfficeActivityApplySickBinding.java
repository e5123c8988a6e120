/*
 * Binds the apply-sick layout to a ConstraintLayout root and ten children: a button, five
 * AppCompatTextViews, a NestedScrollView, an ApprovalProcess, a Toolbar and a TextView. inflate
 * loads the layout resource and passes its root to bind, and bind also accepts a root inflated
 * elsewhere. bind searches for the children in a fixed order and throws at the first absent one. A
 * returned instance is fully populated and its references never change.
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

public final class OfficeActivityApplySickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyConfirmBtn;

  @NonNull
  public final AppCompatTextView applyRestImage;

  @NonNull
  public final AppCompatTextView applyRestLast;

  @NonNull
  public final AppCompatTextView applyRestName;

  @NonNull
  public final AppCompatTextView applyRestReason;

  @NonNull
  public final NestedScrollView applyScroll;

  @NonNull
  public final ApprovalProcess mApprovalProcess;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  private OfficeActivityApplySickBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static OfficeActivityApplySickBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so the root gets no parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityApplySickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned. It is attached only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.office_activity_apply_sick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityApplySickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each search and left unchanged on a break. If textView1 were absent,
    // the seven lookups above it succeed and the message names textView1. If both apply_rest_last
    // and toolbar were absent, only apply_rest_last is reported, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.apply_confirm_btn;
      AppCompatButton applyConfirmBtn = rootView.findViewById(id);
      if (applyConfirmBtn == null) {
        break missingId;
      }

      id = R.id.apply_rest_image;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException rather than being reported as missing.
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

      // Requires rootView to be a ConstraintLayout; any other root type fails this cast after all
      // ten lookups have succeeded.
      return new OfficeActivityApplySickBinding((ConstraintLayout) rootView, applyConfirmBtn,
          applyRestImage, applyRestLast, applyRestName, applyRestReason, applyScroll,
          mApprovalProcess, textView1, toolbar, toolbarRight);
    }
    // Reached only through a break; the stored id becomes a resource name, and the exception
    // message carries it so the absent child can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

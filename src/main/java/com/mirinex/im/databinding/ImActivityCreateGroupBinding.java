/*
 * Wraps the im_activity_create_group layout so callers reach its root ConstraintLayout and seven
 * child views through final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up every child by id and constructs the
 * binding only when all of them are found. A missing child aborts with a NullPointerException that
 * names the id, and a finished binding keeps fixed references and does no further lookups.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView applyRestReason;

  @NonNull
  public final AppCompatButton createConfirmBtn;

  @NonNull
  public final AppCompatEditText createGroupExplainEdit;

  @NonNull
  public final AppCompatEditText createGroupNameEdit;

  @NonNull
  public final AppCompatTextView createGroupNumTv;

  @NonNull
  public final RecyclerView imChooseUserView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it in
   * the tree.
   */
  private ImActivityCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applyRestReason, @NonNull AppCompatButton createConfirmBtn,
      @NonNull AppCompatEditText createGroupExplainEdit,
      @NonNull AppCompatEditText createGroupNameEdit, @NonNull AppCompatTextView createGroupNumTv,
      @NonNull RecyclerView imChooseUserView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyRestReason = applyRestReason;
    this.createConfirmBtn = createConfirmBtn;
    this.createGroupExplainEdit = createGroupExplainEdit;
    this.createGroupNameEdit = createGroupNameEdit;
    this.createGroupNumTv = createGroupNumTv;
    this.imChooseUserView = imChooseUserView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params that suit it; attaching is always
    // left to the addView step, so the root is added at most once, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.im_activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityCreateGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from any check skips the return and falls through to the throw below, with id still
    // holding the lookup that failed. Checks run in alphabetical order of id name, so when several
    // views are missing, only the first in that order is reported.
    missingId: {
      id = R.id.apply_rest_reason;
      AppCompatTextView applyRestReason = rootView.findViewById(id);
      if (applyRestReason == null) {
        break missingId;
      }

      id = R.id.create_confirm_btn;
      AppCompatButton createConfirmBtn = rootView.findViewById(id);
      if (createConfirmBtn == null) {
        break missingId;
      }

      id = R.id.create_group_explain_edit;
      AppCompatEditText createGroupExplainEdit = rootView.findViewById(id);
      if (createGroupExplainEdit == null) {
        break missingId;
      }

      id = R.id.create_group_name_edit;
      AppCompatEditText createGroupNameEdit = rootView.findViewById(id);
      if (createGroupNameEdit == null) {
        break missingId;
      }

      id = R.id.create_group_num_tv;
      AppCompatTextView createGroupNumTv = rootView.findViewById(id);
      if (createGroupNumTv == null) {
        break missingId;
      }

      id = R.id.im_choose_user_view;
      RecyclerView imChooseUserView = rootView.findViewById(id);
      if (imChooseUserView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ImActivityCreateGroupBinding((ConstraintLayout) rootView, applyRestReason,
          createConfirmBtn, createGroupExplainEdit, createGroupNameEdit, createGroupNumTv,
          imChooseUserView, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // toolbar is reported by its id/toolbar entry rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

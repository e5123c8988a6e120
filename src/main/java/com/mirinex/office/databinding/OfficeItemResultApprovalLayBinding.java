/*
 * Binds the office_item_result_approval_lay layout. It exposes a RecyclerView, a head image view
 * and three text views for name, reason and time under a ConstraintLayout root. inflate runs the
 * layout through bind. bind checks ids in declaration order and builds the binding only when all
 * five are present, otherwise throwing a NullPointerException that names the first gap. The class
 * sets no adapter or layout manager on the RecyclerView; that is left to callers.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeItemResultApprovalLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound; nested rows inside it are not looked up here.
   */
  @NonNull
  public final RecyclerView itemProcessCommentRv;

  @NonNull
  public final AppCompatImageView itemProcessHead;

  @NonNull
  public final AppCompatTextView itemProcessName;

  @NonNull
  public final AppCompatTextView itemProcessReason;

  @NonNull
  public final AppCompatTextView itemProcessTime;

  /**
   * Reached only from bind, after every view has been found.
   */
  private OfficeItemResultApprovalLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemProcessCommentRv, @NonNull AppCompatImageView itemProcessHead,
      @NonNull AppCompatTextView itemProcessName, @NonNull AppCompatTextView itemProcessReason,
      @NonNull AppCompatTextView itemProcessTime) {
    this.rootView = rootView;
    this.itemProcessCommentRv = itemProcessCommentRv;
    this.itemProcessHead = itemProcessHead;
    this.itemProcessName = itemProcessName;
    this.itemProcessReason = itemProcessReason;
    this.itemProcessTime = itemProcessTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemResultApprovalLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemResultApprovalLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot false keeps the returned view as the layout's own root, which bind
    // needs for its cast and lookups.
    View root = inflater.inflate(R.layout.office_item_result_approval_lay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemResultApprovalLayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Lookup order decides the reported id. For example, if both item_process_head and
    // item_process_time are absent, item_process_head is named.
    missingId: {
      id = R.id.item_process_comment_rv;
      // A view with this id that is not a RecyclerView throws ClassCastException here instead of
      // being treated as missing.
      RecyclerView itemProcessCommentRv = rootView.findViewById(id);
      if (itemProcessCommentRv == null) {
        break missingId;
      }

      id = R.id.item_process_head;
      AppCompatImageView itemProcessHead = rootView.findViewById(id);
      if (itemProcessHead == null) {
        break missingId;
      }

      id = R.id.item_process_name;
      AppCompatTextView itemProcessName = rootView.findViewById(id);
      if (itemProcessName == null) {
        break missingId;
      }

      id = R.id.item_process_reason;
      AppCompatTextView itemProcessReason = rootView.findViewById(id);
      if (itemProcessReason == null) {
        break missingId;
      }

      id = R.id.item_process_time;
      AppCompatTextView itemProcessTime = rootView.findViewById(id);
      if (itemProcessTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new OfficeItemResultApprovalLayBinding((ConstraintLayout) rootView, itemProcessCommentRv,
          itemProcessHead, itemProcessName, itemProcessReason, itemProcessTime);
    }
    // Only reached through a break, so id is always the id of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

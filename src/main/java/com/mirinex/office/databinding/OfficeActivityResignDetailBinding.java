/*
 * Gives typed access to the seventeen views of the office_activity_resign_detail layout. It
 * includes a button, an image list, a scroll container and many text views. inflate builds the
 * hierarchy, optionally adds it to a parent, and passes the root to bind. bind checks every id in
 * order, throws on the first one with no view, and otherwise fills the final fields through the
 * private constructor.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeActivityResignDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only button in this binding. This class attaches no click listener, so any action must be
   * set by whoever holds the binding.
   */
  @NonNull
  public final AppCompatButton detailConfirmBtn;

  @NonNull
  public final AppCompatTextView detailContractEnd;

  @NonNull
  public final AppCompatTextView detailContractStart;

  @NonNull
  public final AppCompatTextView detailDepartment;

  @NonNull
  public final AppCompatTextView detailEnd;

  @NonNull
  public final AppCompatTextView detailHandover;

  @NonNull
  public final AppCompatTextView detailHandoverReason;

  @NonNull
  public final AppCompatImageView detailHead;

  @NonNull
  public final AppCompatTextView detailId;

  /**
   * Only a reference is kept. This class sets no adapter or layout manager, and a RecyclerView
   * shows nothing until a caller supplies both.
   */
  @NonNull
  public final RecyclerView detailImageRv;

  @NonNull
  public final AppCompatTextView detailName;

  @NonNull
  public final AppCompatTextView detailPost;

  @NonNull
  public final AppCompatTextView detailResignReason;

  /**
   * Typed as the androidx NestedScrollView, so the view with this id must be that class. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final AppCompatTextView detailStart;

  @NonNull
  public final AppCompatTextView detailState;

  /**
   * The appcompat Toolbar type; it is found last in bind, after the sixteen detail views.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind. It assigns each argument as given and depends on
   * bind for non-null values.
   */
  private OfficeActivityResignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton detailConfirmBtn, @NonNull AppCompatTextView detailContractEnd,
      @NonNull AppCompatTextView detailContractStart, @NonNull AppCompatTextView detailDepartment,
      @NonNull AppCompatTextView detailEnd, @NonNull AppCompatTextView detailHandover,
      @NonNull AppCompatTextView detailHandoverReason, @NonNull AppCompatImageView detailHead,
      @NonNull AppCompatTextView detailId, @NonNull RecyclerView detailImageRv,
      @NonNull AppCompatTextView detailName, @NonNull AppCompatTextView detailPost,
      @NonNull AppCompatTextView detailResignReason, @NonNull NestedScrollView detailScroll,
      @NonNull AppCompatTextView detailStart, @NonNull AppCompatTextView detailState,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detailConfirmBtn = detailConfirmBtn;
    this.detailContractEnd = detailContractEnd;
    this.detailContractStart = detailContractStart;
    this.detailDepartment = detailDepartment;
    this.detailEnd = detailEnd;
    this.detailHandover = detailHandover;
    this.detailHandoverReason = detailHandoverReason;
    this.detailHead = detailHead;
    this.detailId = detailId;
    this.detailImageRv = detailImageRv;
    this.detailName = detailName;
    this.detailPost = detailPost;
    this.detailResignReason = detailResignReason;
    this.detailScroll = detailScroll;
    this.detailStart = detailStart;
    this.detailState = detailState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the cached root; nothing is inflated or looked up again.
    return rootView;
  }

  @NonNull
  public static OfficeActivityResignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityResignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater itself never attaches. Attaching happens
    // only in the explicit addView below.
    View root = inflater.inflate(R.layout.office_activity_resign_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityResignDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this block by break skips the return and reaches the throw below with id set to the
    // last lookup tried.
    missingId: {
      // The order follows the ids alphabetically from detail_confirm_btn to toolbar. For example,
      // if detail_image_rv is missing, nine lookups succeed and the tenth breaks with id equal to
      // R.id.detail_image_rv.
      id = R.id.detail_confirm_btn;
      AppCompatButton detailConfirmBtn = rootView.findViewById(id);
      if (detailConfirmBtn == null) {
        break missingId;
      }

      id = R.id.detail_contract_end;
      AppCompatTextView detailContractEnd = rootView.findViewById(id);
      if (detailContractEnd == null) {
        break missingId;
      }

      id = R.id.detail_contract_start;
      AppCompatTextView detailContractStart = rootView.findViewById(id);
      if (detailContractStart == null) {
        break missingId;
      }

      id = R.id.detail_department;
      AppCompatTextView detailDepartment = rootView.findViewById(id);
      if (detailDepartment == null) {
        break missingId;
      }

      id = R.id.detail_end;
      AppCompatTextView detailEnd = rootView.findViewById(id);
      if (detailEnd == null) {
        break missingId;
      }

      id = R.id.detail_handover;
      AppCompatTextView detailHandover = rootView.findViewById(id);
      if (detailHandover == null) {
        break missingId;
      }

      id = R.id.detail_handover_reason;
      AppCompatTextView detailHandoverReason = rootView.findViewById(id);
      if (detailHandoverReason == null) {
        break missingId;
      }

      id = R.id.detail_head;
      AppCompatImageView detailHead = rootView.findViewById(id);
      if (detailHead == null) {
        break missingId;
      }

      id = R.id.detail_id;
      AppCompatTextView detailId = rootView.findViewById(id);
      if (detailId == null) {
        break missingId;
      }

      id = R.id.detail_image_rv;
      RecyclerView detailImageRv = rootView.findViewById(id);
      if (detailImageRv == null) {
        break missingId;
      }

      id = R.id.detail_name;
      AppCompatTextView detailName = rootView.findViewById(id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_post;
      AppCompatTextView detailPost = rootView.findViewById(id);
      if (detailPost == null) {
        break missingId;
      }

      id = R.id.detail_resign_reason;
      AppCompatTextView detailResignReason = rootView.findViewById(id);
      if (detailResignReason == null) {
        break missingId;
      }

      id = R.id.detail_scroll;
      NestedScrollView detailScroll = rootView.findViewById(id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.detail_start;
      AppCompatTextView detailStart = rootView.findViewById(id);
      if (detailStart == null) {
        break missingId;
      }

      id = R.id.detail_state;
      AppCompatTextView detailState = rootView.findViewById(id);
      if (detailState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new OfficeActivityResignDetailBinding((ConstraintLayout) rootView, detailConfirmBtn,
          detailContractEnd, detailContractStart, detailDepartment, detailEnd, detailHandover,
          detailHandoverReason, detailHead, detailId, detailImageRv, detailName, detailPost,
          detailResignReason, detailScroll, detailStart, detailState, toolbar);
    }
    // getResourceName maps the int id to a name of the form package:id/entry for the message. It
    // throws Resources.NotFoundException for an id the resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

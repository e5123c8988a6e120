/*
 * Binds the office_item_approval_comment_lay layout: three text views for content, time and title,
 * plus a RecyclerView for the comment's images. inflate creates the ConstraintLayout root and
 * hands it to bind, which finds all four children by id and either builds the binding or throws.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeItemApprovalCommentLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemReviewsCommentContent;

  /**
   * The binding only keeps this reference; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView itemReviewsCommentImage;

  @NonNull
  public final AppCompatTextView itemReviewsCommentTime;

  @NonNull
  public final AppCompatTextView itemReviewsCommentTitle;

  private OfficeItemApprovalCommentLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemReviewsCommentContent,
      @NonNull RecyclerView itemReviewsCommentImage,
      @NonNull AppCompatTextView itemReviewsCommentTime,
      @NonNull AppCompatTextView itemReviewsCommentTitle) {
    this.rootView = rootView;
    this.itemReviewsCommentContent = itemReviewsCommentContent;
    this.itemReviewsCommentImage = itemReviewsCommentImage;
    this.itemReviewsCommentTime = itemReviewsCommentTime;
    this.itemReviewsCommentTitle = itemReviewsCommentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was cast to ConstraintLayout during bind.
    return rootView;
  }

  @NonNull
  public static OfficeItemApprovalCommentLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemApprovalCommentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach left false returns the item root itself; the parent, if given, still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.office_item_approval_comment_lay, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemApprovalCommentLayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Order is content, image, time, title. If the image list and the title are both missing,
    // item_reviews_comment_image is reported.
    missingId: {
      id = R.id.item_reviews_comment_content;
      AppCompatTextView itemReviewsCommentContent = rootView.findViewById(id);
      if (itemReviewsCommentContent == null) {
        break missingId;
      }

      id = R.id.item_reviews_comment_image;
      RecyclerView itemReviewsCommentImage = rootView.findViewById(id);
      if (itemReviewsCommentImage == null) {
        break missingId;
      }

      id = R.id.item_reviews_comment_time;
      AppCompatTextView itemReviewsCommentTime = rootView.findViewById(id);
      if (itemReviewsCommentTime == null) {
        break missingId;
      }

      id = R.id.item_reviews_comment_title;
      AppCompatTextView itemReviewsCommentTitle = rootView.findViewById(id);
      if (itemReviewsCommentTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new OfficeItemApprovalCommentLayBinding((ConstraintLayout) rootView,
          itemReviewsCommentContent, itemReviewsCommentImage, itemReviewsCommentTime,
          itemReviewsCommentTitle);
    }
    // The name resolved here goes into the NullPointerException message, so the failure points to
    // a specific view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

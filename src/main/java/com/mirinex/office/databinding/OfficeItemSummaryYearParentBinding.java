/*
 * Binds the office_item_summary_year_parent layout to typed fields: its root LinearLayout, a
 * RecyclerView, an image view, two text views and a ConstraintLayout. Both inflate overloads end
 * in bind, which looks up each child by id and is the only place an instance is built. A missing
 * child stops bind with an exception instead of returning a partial binding.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeItemSummaryYearParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemChildView;

  @NonNull
  public final AppCompatImageView itemTypeImg;

  @NonNull
  public final AppCompatTextView itemTypeState;

  @NonNull
  public final AppCompatTextView itemTypeTitle;

  @NonNull
  public final ConstraintLayout testLayout;

  /**
   * Private, so every instance comes from bind after all of its lookups have succeeded.
   */
  private OfficeItemSummaryYearParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemChildView, @NonNull AppCompatImageView itemTypeImg,
      @NonNull AppCompatTextView itemTypeState, @NonNull AppCompatTextView itemTypeTitle,
      @NonNull ConstraintLayout testLayout) {
    this.rootView = rootView;
    this.itemChildView = itemChildView;
    this.itemTypeImg = itemTypeImg;
    this.itemTypeState = itemTypeState;
    this.itemTypeTitle = itemTypeTitle;
    this.testLayout = testLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemSummaryYearParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemSummaryYearParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params and root is the
    // layout's own top view rather than the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.office_item_summary_year_parent, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemSummaryYearParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view; if item_type_img is absent, the message names it and the last three ids are never
    // searched.
    missingId: {
      id = R.id.item_child_view;
      RecyclerView itemChildView = (RecyclerView) rootView.findViewById(id);
      if (itemChildView == null) {
        break missingId;
      }

      id = R.id.item_type_img;
      AppCompatImageView itemTypeImg = (AppCompatImageView) rootView.findViewById(id);
      if (itemTypeImg == null) {
        break missingId;
      }

      id = R.id.item_type_state;
      AppCompatTextView itemTypeState = (AppCompatTextView) rootView.findViewById(id);
      if (itemTypeState == null) {
        break missingId;
      }

      id = R.id.item_type_title;
      AppCompatTextView itemTypeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (itemTypeTitle == null) {
        break missingId;
      }

      id = R.id.test_layout;
      ConstraintLayout testLayout = (ConstraintLayout) rootView.findViewById(id);
      if (testLayout == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new OfficeItemSummaryYearParentBinding((LinearLayout) rootView, itemChildView,
          itemTypeImg, itemTypeState, itemTypeTitle, testLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

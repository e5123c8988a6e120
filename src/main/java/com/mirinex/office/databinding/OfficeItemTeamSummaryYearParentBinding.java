/*
 * Binds the office_item_team_summary_year_parent layout, giving typed access to its root
 * LinearLayout plus a RecyclerView, an image view, one text view and a ConstraintLayout. It
 * matches the year summary binding above but has no state text view. inflate hands the new view to
 * bind, which resolves the four children in order and throws on the first one it cannot find.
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

public final class OfficeItemTeamSummaryYearParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemChildView;

  @NonNull
  public final AppCompatImageView itemTypeImg;

  @NonNull
  public final AppCompatTextView itemTypeTitle;

  @NonNull
  public final ConstraintLayout testLayout;

  /**
   * Only bind calls this, passing views that were each checked for null.
   */
  private OfficeItemTeamSummaryYearParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemChildView, @NonNull AppCompatImageView itemTypeImg,
      @NonNull AppCompatTextView itemTypeTitle, @NonNull ConstraintLayout testLayout) {
    this.rootView = rootView;
    this.itemChildView = itemChildView;
    this.itemTypeImg = itemTypeImg;
    this.itemTypeTitle = itemTypeTitle;
    this.testLayout = testLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemTeamSummaryYearParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemTeamSummaryYearParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; passing false keeps the
    // returned view the layout root so bind can search it.
    View root = inflater.inflate(R.layout.office_item_team_summary_year_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemTeamSummaryYearParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Four lookups run in order; a null sends control past the return with id still holding the
    // failed lookup's id, so a missing item_type_title leaves test_layout unsearched.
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

      return new OfficeItemTeamSummaryYearParentBinding((LinearLayout) rootView, itemChildView,
          itemTypeImg, itemTypeTitle, testLayout);
    }
    // Converts the int id into its full resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

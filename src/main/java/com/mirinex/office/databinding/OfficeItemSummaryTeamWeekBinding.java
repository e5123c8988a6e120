/*
 * Binds the office_item_summary_team_week layout, a LinearLayout root with three
 * AppCompatTextViews, into a holder with public final fields. inflate produces the view tree and
 * optionally adds it to a parent before calling bind. bind finds each child once, in declaration
 * order, and either returns the holder or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeItemSummaryTeamWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemWeekUserDepartment;

  @NonNull
  public final AppCompatTextView itemWeekUserName;

  @NonNull
  public final AppCompatTextView itemWeekUserSumUp;

  /**
   * Private so that a holder exists only with all three text views already resolved.
   */
  private OfficeItemSummaryTeamWeekBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemWeekUserDepartment,
      @NonNull AppCompatTextView itemWeekUserName,
      @NonNull AppCompatTextView itemWeekUserSumUp) {
    this.rootView = rootView;
    this.itemWeekUserDepartment = itemWeekUserDepartment;
    this.itemWeekUserName = itemWeekUserName;
    this.itemWeekUserSumUp = itemWeekUserSumUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemSummaryTeamWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemSummaryTeamWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but attaching is done by
    // addView below rather than by inflate.
    View root = inflater.inflate(R.layout.office_item_summary_team_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemSummaryTeamWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup reuses id before the null check, so the break carries the failing id out of the
    // block; if department is missing, name and sum_up are never searched.
    missingId: {
      id = R.id.item_week_user_department;
      AppCompatTextView itemWeekUserDepartment = rootView.findViewById(id);
      if (itemWeekUserDepartment == null) {
        break missingId;
      }

      id = R.id.item_week_user_name;
      AppCompatTextView itemWeekUserName = rootView.findViewById(id);
      if (itemWeekUserName == null) {
        break missingId;
      }

      id = R.id.item_week_user_sum_up;
      AppCompatTextView itemWeekUserSumUp = rootView.findViewById(id);
      if (itemWeekUserSumUp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class fails at this cast instead of
      // producing the NullPointerException below.
      return new OfficeItemSummaryTeamWeekBinding((LinearLayout) rootView, itemWeekUserDepartment,
          itemWeekUserName, itemWeekUserSumUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

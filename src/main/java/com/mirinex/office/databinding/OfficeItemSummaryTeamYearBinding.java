/*
 * Wraps the office_item_summary_team_year layout, a LinearLayout root with three
 * AppCompatTextViews, in a holder with public final fields. Both inflate overloads create the
 * tree, optionally add it to a parent, and call bind. bind resolves the three children in a fixed
 * order and returns a holder only when all are present, otherwise throwing with the missing id's
 * name.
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

public final class OfficeItemSummaryTeamYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemYearUserContent;

  @NonNull
  public final AppCompatTextView itemYearUserDepartment;

  @NonNull
  public final AppCompatTextView itemYearUserName;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private OfficeItemSummaryTeamYearBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemYearUserContent,
      @NonNull AppCompatTextView itemYearUserDepartment,
      @NonNull AppCompatTextView itemYearUserName) {
    this.rootView = rootView;
    this.itemYearUserContent = itemYearUserContent;
    this.itemYearUserDepartment = itemYearUserDepartment;
    this.itemYearUserName = itemYearUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemSummaryTeamYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemSummaryTeamYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.office_item_summary_team_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemSummaryTeamYearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run content, department, name; with content and department present but name missing,
    // id ends as R.id.item_year_user_name when the block is left.
    missingId: {
      id = R.id.item_year_user_content;
      AppCompatTextView itemYearUserContent = rootView.findViewById(id);
      if (itemYearUserContent == null) {
        break missingId;
      }

      id = R.id.item_year_user_department;
      AppCompatTextView itemYearUserDepartment = rootView.findViewById(id);
      if (itemYearUserDepartment == null) {
        break missingId;
      }

      id = R.id.item_year_user_name;
      AppCompatTextView itemYearUserName = rootView.findViewById(id);
      if (itemYearUserName == null) {
        break missingId;
      }

      return new OfficeItemSummaryTeamYearBinding((LinearLayout) rootView, itemYearUserContent,
          itemYearUserDepartment, itemYearUserName);
    }
    // getResourceName gives a readable package:id/entry name for the failing id, used only to
    // build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

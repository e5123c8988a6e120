/*
 * Gives typed access to the office_item_summary_team_month layout: a LinearLayout root with four
 * AppCompatTextViews. The two inflate overloads create the hierarchy and pass its root to bind,
 * and bind alone constructs the holder after resolving all four views. A failed lookup stops at
 * the first absent id and throws with that id's name, so a partly bound holder never exists.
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

public final class OfficeItemSummaryTeamMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemMonthUserComplete;

  @NonNull
  public final AppCompatTextView itemMonthUserDepartment;

  @NonNull
  public final AppCompatTextView itemMonthUserName;

  @NonNull
  public final AppCompatTextView itemMonthUserUnFinish;

  /**
   * Only bind calls this, in the same order the fields are declared.
   */
  private OfficeItemSummaryTeamMonthBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemMonthUserComplete,
      @NonNull AppCompatTextView itemMonthUserDepartment,
      @NonNull AppCompatTextView itemMonthUserName,
      @NonNull AppCompatTextView itemMonthUserUnFinish) {
    this.rootView = rootView;
    this.itemMonthUserComplete = itemMonthUserComplete;
    this.itemMonthUserDepartment = itemMonthUserDepartment;
    this.itemMonthUserName = itemMonthUserName;
    this.itemMonthUserUnFinish = itemMonthUserUnFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemSummaryTeamMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and no
    // LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemSummaryTeamMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the inflated root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.office_item_summary_team_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemSummaryTeamMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in sequence; for example, if complete, department and name resolve but
    // un_finish does not, the block exits with id equal to R.id.item_month_user_un_finish.
    missingId: {
      id = R.id.item_month_user_complete;
      AppCompatTextView itemMonthUserComplete = rootView.findViewById(id);
      if (itemMonthUserComplete == null) {
        break missingId;
      }

      id = R.id.item_month_user_department;
      AppCompatTextView itemMonthUserDepartment = rootView.findViewById(id);
      if (itemMonthUserDepartment == null) {
        break missingId;
      }

      id = R.id.item_month_user_name;
      AppCompatTextView itemMonthUserName = rootView.findViewById(id);
      if (itemMonthUserName == null) {
        break missingId;
      }

      id = R.id.item_month_user_un_finish;
      AppCompatTextView itemMonthUserUnFinish = rootView.findViewById(id);
      if (itemMonthUserUnFinish == null) {
        break missingId;
      }

      return new OfficeItemSummaryTeamMonthBinding((LinearLayout) rootView, itemMonthUserComplete,
          itemMonthUserDepartment, itemMonthUserName, itemMonthUserUnFinish);
    }
    // The int id is resolved back to its resource name only on this failure path, so a successful
    // bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the office_item_summary_team_day layout into a holder of six AppCompatTextViews under a
 * LinearLayout root. Callers either pass an existing view to bind or let inflate create one,
 * optionally add it to a parent, and bind it. bind checks the ids one after another and returns
 * only when all six were found, so every public field is non-null for the holder's lifetime. Any
 * missing id ends in a NullPointerException carrying that id's resource name.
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

public final class OfficeItemSummaryTeamDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemDayIntrospection;

  @NonNull
  public final AppCompatTextView itemDayMindMap;

  @NonNull
  public final AppCompatTextView itemDayMore;

  @NonNull
  public final AppCompatTextView itemDayStudy;

  @NonNull
  public final AppCompatTextView itemDayUserDepartment;

  @NonNull
  public final AppCompatTextView itemDayUserName;

  /**
   * Private and only reached from bind, which guarantees every argument has already passed its
   * null check.
   */
  private OfficeItemSummaryTeamDayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemDayIntrospection, @NonNull AppCompatTextView itemDayMindMap,
      @NonNull AppCompatTextView itemDayMore, @NonNull AppCompatTextView itemDayStudy,
      @NonNull AppCompatTextView itemDayUserDepartment,
      @NonNull AppCompatTextView itemDayUserName) {
    this.rootView = rootView;
    this.itemDayIntrospection = itemDayIntrospection;
    this.itemDayMindMap = itemDayMindMap;
    this.itemDayMore = itemDayMore;
    this.itemDayStudy = itemDayStudy;
    this.itemDayUserDepartment = itemDayUserDepartment;
    this.itemDayUserName = itemDayUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemSummaryTeamDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the result must be added to a
    // container separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemSummaryTeamDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view the layout root
    // even when attachToParent is true; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.office_item_summary_team_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemSummaryTeamDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field order, introspection first and user name last, and the first one
    // that findViewById cannot resolve breaks out with id set to it, so at most one missing view
    // is reported per call.
    missingId: {
      id = R.id.item_day_introspection;
      AppCompatTextView itemDayIntrospection = rootView.findViewById(id);
      if (itemDayIntrospection == null) {
        break missingId;
      }

      id = R.id.item_day_mind_map;
      AppCompatTextView itemDayMindMap = rootView.findViewById(id);
      if (itemDayMindMap == null) {
        break missingId;
      }

      id = R.id.item_day_more;
      AppCompatTextView itemDayMore = rootView.findViewById(id);
      if (itemDayMore == null) {
        break missingId;
      }

      id = R.id.item_day_study;
      AppCompatTextView itemDayStudy = rootView.findViewById(id);
      if (itemDayStudy == null) {
        break missingId;
      }

      id = R.id.item_day_user_department;
      AppCompatTextView itemDayUserDepartment = rootView.findViewById(id);
      if (itemDayUserDepartment == null) {
        break missingId;
      }

      id = R.id.item_day_user_name;
      AppCompatTextView itemDayUserName = rootView.findViewById(id);
      if (itemDayUserName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind accepts only a view whose class is LinearLayout
      // or a subclass of it.
      return new OfficeItemSummaryTeamDayBinding((LinearLayout) rootView, itemDayIntrospection,
          itemDayMindMap, itemDayMore, itemDayStudy, itemDayUserDepartment, itemDayUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the office_activity_team_day_details layout, whose root is a LinearLayout, to nine typed
 * child views: seven AppCompatTextView fields, a nested ConstraintLayout and a NestedScrollView.
 * inflate builds the tree and hands the root to bind. bind looks up each child by id in the same
 * order as the constructor's parameters and builds the immutable holder only when every lookup
 * succeeds. Otherwise it throws with the name of the first id that was not found.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeActivityTeamDayDetailsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type, and the ConstraintLayout held below
   * is a child view, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView detailsDayMindMap;

  @NonNull
  public final AppCompatTextView detailsDayUserDepartment;

  @NonNull
  public final AppCompatTextView detailsDayUserIntrospection;

  @NonNull
  public final AppCompatTextView detailsDayUserMentality;

  @NonNull
  public final AppCompatTextView detailsDayUserName;

  @NonNull
  public final AppCompatTextView detailsDayUserStudy;

  @NonNull
  public final AppCompatTextView detailsSummaryTimeTv;

  /**
   * It is found by id like the text views, so it can sit at any depth under the root.
   */
  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

  /**
   * findViewById searches all descendants, so text views placed inside this scroll view are still
   * found by the lookups in bind.
   */
  @NonNull
  public final NestedScrollView officeSummaryScroll;

  /**
   * The parameter order matches bind's lookup order. Because several arguments share the
   * AppCompatTextView type, swapping two of them would still compile but would bind the wrong
   * views.
   */
  private OfficeActivityTeamDayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView detailsDayMindMap,
      @NonNull AppCompatTextView detailsDayUserDepartment,
      @NonNull AppCompatTextView detailsDayUserIntrospection,
      @NonNull AppCompatTextView detailsDayUserMentality,
      @NonNull AppCompatTextView detailsDayUserName,
      @NonNull AppCompatTextView detailsDayUserStudy,
      @NonNull AppCompatTextView detailsSummaryTimeTv,
      @NonNull ConstraintLayout fragmentChooseLayout,
      @NonNull NestedScrollView officeSummaryScroll) {
    this.rootView = rootView;
    this.detailsDayMindMap = detailsDayMindMap;
    this.detailsDayUserDepartment = detailsDayUserDepartment;
    this.detailsDayUserIntrospection = detailsDayUserIntrospection;
    this.detailsDayUserMentality = detailsDayUserMentality;
    this.detailsDayUserName = detailsDayUserName;
    this.detailsDayUserStudy = detailsDayUserStudy;
    this.detailsSummaryTimeTv = detailsSummaryTimeTv;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.officeSummaryScroll = officeSummaryScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivityTeamDayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityTeamDayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; false defers attaching to the addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.office_activity_team_day_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityTeamDayDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the error.
    int id;
    // Nine lookups share one id variable. For example, if details_day_user_name is missing, the
    // first four succeed, id is left as R.id.details_day_user_name, and the last four are skipped.
    missingId: {
      id = R.id.details_day_mind_map;
      AppCompatTextView detailsDayMindMap = (AppCompatTextView) rootView.findViewById(id);
      if (detailsDayMindMap == null) {
        break missingId;
      }

      id = R.id.details_day_user_department;
      AppCompatTextView detailsDayUserDepartment = (AppCompatTextView) rootView.findViewById(id);
      if (detailsDayUserDepartment == null) {
        break missingId;
      }

      id = R.id.details_day_user_introspection;
      AppCompatTextView detailsDayUserIntrospection = (AppCompatTextView) rootView.findViewById(id);
      if (detailsDayUserIntrospection == null) {
        break missingId;
      }

      id = R.id.details_day_user_mentality;
      AppCompatTextView detailsDayUserMentality = (AppCompatTextView) rootView.findViewById(id);
      if (detailsDayUserMentality == null) {
        break missingId;
      }

      id = R.id.details_day_user_name;
      AppCompatTextView detailsDayUserName = (AppCompatTextView) rootView.findViewById(id);
      if (detailsDayUserName == null) {
        break missingId;
      }

      id = R.id.details_day_user_study;
      AppCompatTextView detailsDayUserStudy = (AppCompatTextView) rootView.findViewById(id);
      if (detailsDayUserStudy == null) {
        break missingId;
      }

      id = R.id.details_summary_time_tv;
      AppCompatTextView detailsSummaryTimeTv = (AppCompatTextView) rootView.findViewById(id);
      if (detailsSummaryTimeTv == null) {
        break missingId;
      }

      id = R.id.fragment_choose_layout;
      ConstraintLayout fragmentChooseLayout = (ConstraintLayout) rootView.findViewById(id);
      if (fragmentChooseLayout == null) {
        break missingId;
      }

      id = R.id.office_summary_scroll;
      NestedScrollView officeSummaryScroll = (NestedScrollView) rootView.findViewById(id);
      if (officeSummaryScroll == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here even
      // when all nine children exist.
      return new OfficeActivityTeamDayDetailsBinding((LinearLayout) rootView, detailsDayMindMap,
          detailsDayUserDepartment, detailsDayUserIntrospection, detailsDayUserMentality,
          detailsDayUserName, detailsDayUserStudy, detailsSummaryTimeTv, fragmentChooseLayout,
          officeSummaryScroll);
    }
    // getResourceName turns the first missing id into package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

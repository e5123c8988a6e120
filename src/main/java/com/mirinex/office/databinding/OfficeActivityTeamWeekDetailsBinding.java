/*
 * Gives typed access to the eight views of the team week details layout, so callers use fields
 * instead of repeated findViewById calls. Both inflate overloads build
 * R.layout.office_activity_team_week_details and end in bind, which also accepts a view built
 * elsewhere. bind checks each id in turn and constructs an instance only after all are found,
 * leaving no null field. Otherwise it throws a NullPointerException with the first missing id's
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeActivityTeamWeekDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed by getRoot; it is the very view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView detailsSummaryTimeTv;

  @NonNull
  public final AppCompatTextView detailsWeekOvercome;

  @NonNull
  public final AppCompatTextView detailsWeekUserDepartment;

  @NonNull
  public final AppCompatTextView detailsWeekUserName;

  @NonNull
  public final AppCompatTextView detailsWeekUserReward;

  @NonNull
  public final AppCompatTextView detailsWeekUserUnFinished;

  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

  @NonNull
  public final NestedScrollView officeSummaryScroll;

  /**
   * Reached only from bind once all eight views are known to be non-null. The fields are final, so
   * a binding cannot be repointed later.
   */
  private OfficeActivityTeamWeekDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView detailsSummaryTimeTv,
      @NonNull AppCompatTextView detailsWeekOvercome,
      @NonNull AppCompatTextView detailsWeekUserDepartment,
      @NonNull AppCompatTextView detailsWeekUserName,
      @NonNull AppCompatTextView detailsWeekUserReward,
      @NonNull AppCompatTextView detailsWeekUserUnFinished,
      @NonNull ConstraintLayout fragmentChooseLayout, @NonNull NestedScrollView officeSummaryScroll) {
    this.rootView = rootView;
    this.detailsSummaryTimeTv = detailsSummaryTimeTv;
    this.detailsWeekOvercome = detailsWeekOvercome;
    this.detailsWeekUserDepartment = detailsWeekUserDepartment;
    this.detailsWeekUserName = detailsWeekUserName;
    this.detailsWeekUserReward = detailsWeekUserReward;
    this.detailsWeekUserUnFinished = detailsWeekUserUnFinished;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.officeSummaryScroll = officeSummaryScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivityTeamWeekDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams from a parent
    // and stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityTeamWeekDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only lets the inflater build matching
    // LayoutParams. The explicit addView then attaches before bind runs, so a missing view throws
    // with root already in parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.office_activity_team_week_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityTeamWeekDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order sets which id is reported. If details_week_user_name and office_summary_scroll are
      // both absent, the break at details_week_user_name comes first, so that is the name in the
      // message.
      id = R.id.details_summary_time_tv;
      AppCompatTextView detailsSummaryTimeTv = rootView.findViewById(id);
      if (detailsSummaryTimeTv == null) {
        break missingId;
      }

      id = R.id.details_week_overcome;
      AppCompatTextView detailsWeekOvercome = rootView.findViewById(id);
      if (detailsWeekOvercome == null) {
        break missingId;
      }

      id = R.id.details_week_user_department;
      AppCompatTextView detailsWeekUserDepartment = rootView.findViewById(id);
      if (detailsWeekUserDepartment == null) {
        break missingId;
      }

      id = R.id.details_week_user_name;
      AppCompatTextView detailsWeekUserName = rootView.findViewById(id);
      if (detailsWeekUserName == null) {
        break missingId;
      }

      id = R.id.details_week_user_reward;
      AppCompatTextView detailsWeekUserReward = rootView.findViewById(id);
      if (detailsWeekUserReward == null) {
        break missingId;
      }

      id = R.id.details_week_user_un_finished;
      AppCompatTextView detailsWeekUserUnFinished = rootView.findViewById(id);
      if (detailsWeekUserUnFinished == null) {
        break missingId;
      }

      id = R.id.fragment_choose_layout;
      ConstraintLayout fragmentChooseLayout = rootView.findViewById(id);
      if (fragmentChooseLayout == null) {
        break missingId;
      }

      id = R.id.office_summary_scroll;
      NestedScrollView officeSummaryScroll = rootView.findViewById(id);
      if (officeSummaryScroll == null) {
        break missingId;
      }

      // Every lookup returned a view; the cast needs rootView to be a LinearLayout.
      return new OfficeActivityTeamWeekDetailsBinding((LinearLayout) rootView, detailsSummaryTimeTv,
          detailsWeekOvercome, detailsWeekUserDepartment, detailsWeekUserName,
          detailsWeekUserReward, detailsWeekUserUnFinished, fragmentChooseLayout,
          officeSummaryScroll);
    }
    // Converts the saved int id into its package:type/entry name, so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

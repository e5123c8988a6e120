/*
 * Binds the team month details layout's views to typed fields so callers skip their own lookups.
 * inflate builds R.layout.office_activity_team_month_details and passes its root to bind, and bind
 * may also be called on a view built elsewhere. bind finds nine views by id in a fixed order and
 * calls the private constructor only if all of them exist, so every public field of a returned
 * instance is non-null. The first absent id ends the lookup with a NullPointerException naming
 * that resource.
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

public final class OfficeActivityTeamMonthDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView detailsMonthComplete;

  @NonNull
  public final AppCompatTextView detailsMonthOvercome;

  @NonNull
  public final AppCompatTextView detailsMonthUnFinished;

  @NonNull
  public final AppCompatTextView detailsMonthUserDepartment;

  @NonNull
  public final AppCompatTextView detailsMonthUserName;

  @NonNull
  public final AppCompatTextView detailsMonthUserReward;

  @NonNull
  public final AppCompatTextView detailsSummaryTimeTv;

  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

  @NonNull
  public final NestedScrollView officeSummaryScroll;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Each
   * field is final and set once here, so a binding refers to the same views for its whole life.
   */
  private OfficeActivityTeamMonthDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView detailsMonthComplete,
      @NonNull AppCompatTextView detailsMonthOvercome,
      @NonNull AppCompatTextView detailsMonthUnFinished,
      @NonNull AppCompatTextView detailsMonthUserDepartment,
      @NonNull AppCompatTextView detailsMonthUserName,
      @NonNull AppCompatTextView detailsMonthUserReward,
      @NonNull AppCompatTextView detailsSummaryTimeTv,
      @NonNull ConstraintLayout fragmentChooseLayout, @NonNull NestedScrollView officeSummaryScroll) {
    this.rootView = rootView;
    this.detailsMonthComplete = detailsMonthComplete;
    this.detailsMonthOvercome = detailsMonthOvercome;
    this.detailsMonthUnFinished = detailsMonthUnFinished;
    this.detailsMonthUserDepartment = detailsMonthUserDepartment;
    this.detailsMonthUserName = detailsMonthUserName;
    this.detailsMonthUserReward = detailsMonthUserReward;
    this.detailsSummaryTimeTv = detailsSummaryTimeTv;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.officeSummaryScroll = officeSummaryScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent.
   * The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static OfficeActivityTeamMonthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityTeamMonthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that fit parent
    // without adding the view. The add happens next, only when asked and before bind, so a missing
    // view still throws after root is in parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.office_activity_team_month_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityTeamMonthDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so the message names the
      // earliest missing id. For example, if both details_month_overcome and office_summary_scroll
      // are absent, it reports details_month_overcome.
      id = R.id.details_month_complete;
      AppCompatTextView detailsMonthComplete = rootView.findViewById(id);
      if (detailsMonthComplete == null) {
        break missingId;
      }

      id = R.id.details_month_overcome;
      AppCompatTextView detailsMonthOvercome = rootView.findViewById(id);
      if (detailsMonthOvercome == null) {
        break missingId;
      }

      id = R.id.details_month_un_finished;
      AppCompatTextView detailsMonthUnFinished = rootView.findViewById(id);
      if (detailsMonthUnFinished == null) {
        break missingId;
      }

      id = R.id.details_month_user_department;
      AppCompatTextView detailsMonthUserDepartment = rootView.findViewById(id);
      if (detailsMonthUserDepartment == null) {
        break missingId;
      }

      id = R.id.details_month_user_name;
      AppCompatTextView detailsMonthUserName = rootView.findViewById(id);
      if (detailsMonthUserName == null) {
        break missingId;
      }

      id = R.id.details_month_user_reward;
      AppCompatTextView detailsMonthUserReward = rootView.findViewById(id);
      if (detailsMonthUserReward == null) {
        break missingId;
      }

      id = R.id.details_summary_time_tv;
      AppCompatTextView detailsSummaryTimeTv = rootView.findViewById(id);
      if (detailsSummaryTimeTv == null) {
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

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new OfficeActivityTeamMonthDetailsBinding((LinearLayout) rootView,
          detailsMonthComplete, detailsMonthOvercome, detailsMonthUnFinished,
          detailsMonthUserDepartment, detailsMonthUserName, detailsMonthUserReward,
          detailsSummaryTimeTv, fragmentChooseLayout, officeSummaryScroll);
    }
    // getResourceName maps the int id back to its full name in package:type/entry form, so the
    // message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the team year details layout's three required views, including a RecyclerView, to typed
 * fields. inflate builds R.layout.office_activity_team_year_details and hands its root to bind,
 * and bind may also take a view built elsewhere. Only when all three ids resolve does bind
 * construct an instance; otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeActivityTeamYearDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView detailsSummaryTimeTv;

  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

  @NonNull
  public final RecyclerView summaryYearView;

  private OfficeActivityTeamYearDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView detailsSummaryTimeTv,
      @NonNull ConstraintLayout fragmentChooseLayout, @NonNull RecyclerView summaryYearView) {
    this.rootView = rootView;
    this.detailsSummaryTimeTv = detailsSummaryTimeTv;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.summaryYearView = summaryYearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivityTeamYearDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and nothing is attached, so the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityTeamYearDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides LayoutParams here. Attaching happens next and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.office_activity_team_year_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityTeamYearDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order details_summary_time_tv, fragment_choose_layout, summary_year_view.
      // If only summary_year_view is absent, id still holds R.id.summary_year_view at the break,
      // and that name goes into the message.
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

      id = R.id.summary_year_view;
      RecyclerView summaryYearView = rootView.findViewById(id);
      if (summaryYearView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new OfficeActivityTeamYearDetailsBinding((LinearLayout) rootView,
          detailsSummaryTimeTv, fragmentChooseLayout, summaryYearView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

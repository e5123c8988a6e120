/*
 * Holds typed references to the views of the office_fragment_summary_year layout: a content area,
 * a chooser area, a time label, an included empty-state view and a RecyclerView. inflate inflates
 * the layout and passes the root to bind. bind looks up each view by id, wraps the empty-state
 * include in StateEmptyViewBinding and calls the private constructor, throwing if any view is
 * missing.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeFragmentSummaryYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

  @NonNull
  public final AppCompatTextView officeSummaryTimeTv;

  @NonNull
  public final StateEmptyViewBinding stateEmptyView;

  /**
   * The binding only stores this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView summaryYearView;

  private OfficeFragmentSummaryYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout fragmentChooseLayout,
      @NonNull AppCompatTextView officeSummaryTimeTv,
      @NonNull StateEmptyViewBinding stateEmptyView, @NonNull RecyclerView summaryYearView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.officeSummaryTimeTv = officeSummaryTimeTv;
    this.stateEmptyView = stateEmptyView;
    this.summaryYearView = summaryYearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static OfficeFragmentSummaryYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeFragmentSummaryYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so bind gets the layout's
    // root instead of the parent.
    View root = inflater.inflate(R.layout.office_fragment_summary_year, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeFragmentSummaryYearBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Views are checked in the order content_layout, fragment_choose_layout,
    // office_summary_time_tv, state_empty_view, summary_year_view. If fragment_choose_layout is
    // missing, that id is reported and the later three are never looked up.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_choose_layout;
      ConstraintLayout fragmentChooseLayout = rootView.findViewById(id);
      if (fragmentChooseLayout == null) {
        break missingId;
      }

      id = R.id.office_summary_time_tv;
      AppCompatTextView officeSummaryTimeTv = rootView.findViewById(id);
      if (officeSummaryTimeTv == null) {
        break missingId;
      }

      id = R.id.state_empty_view;
      View stateEmptyView = rootView.findViewById(id);
      if (stateEmptyView == null) {
        break missingId;
      }
      // The included empty-state view gets its own binding before the last lookup runs.
      StateEmptyViewBinding binding_stateEmptyView = StateEmptyViewBinding.bind(stateEmptyView);

      id = R.id.summary_year_view;
      RecyclerView summaryYearView = rootView.findViewById(id);
      if (summaryYearView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new OfficeFragmentSummaryYearBinding((ConstraintLayout) rootView, contentLayout,
          fragmentChooseLayout, officeSummaryTimeTv, binding_stateEmptyView, summaryYearView);
    }
    // Resolves the failing id to its resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

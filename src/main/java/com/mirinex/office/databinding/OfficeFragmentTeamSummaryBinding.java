/*
 * Holds typed references to the views of the office_fragment_team_summary layout. Its root is a
 * LinearLayout that contains a chooser area, a time label, a RecyclerView inside a
 * SmartRefreshLayout, and an included empty-state view. inflate builds the view tree and delegates
 * to bind, which looks up each view by id, wraps the include in StateEmptyViewBinding and
 * constructs the binding. It throws if any view is absent.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OfficeFragmentTeamSummaryBinding implements ViewBinding {
  /**
   * Unlike the week and year summary bindings, this root is typed as LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

  @NonNull
  public final AppCompatTextView officeSummaryTimeTv;

  @NonNull
  public final RecyclerView officeSummaryView;

  /**
   * A pull-to-refresh container from the imported SmartRefreshLayout library; the binding only
   * keeps the reference and sets no listeners.
   */
  @NonNull
  public final SmartRefreshLayout officeTeamRefreshLayout;

  @NonNull
  public final StateEmptyViewBinding stateEmptyView;

  private OfficeFragmentTeamSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout fragmentChooseLayout,
      @NonNull AppCompatTextView officeSummaryTimeTv, @NonNull RecyclerView officeSummaryView,
      @NonNull SmartRefreshLayout officeTeamRefreshLayout,
      @NonNull StateEmptyViewBinding stateEmptyView) {
    this.rootView = rootView;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.officeSummaryTimeTv = officeSummaryTimeTv;
    this.officeSummaryView = officeSummaryView;
    this.officeTeamRefreshLayout = officeTeamRefreshLayout;
    this.stateEmptyView = stateEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeFragmentTeamSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeFragmentTeamSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so the call returns the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.office_fragment_team_summary, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeFragmentTeamSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The refresh layout is looked up before state_empty_view, so when both are missing,
    // office_team_refresh_layout is the one named in the error.
    missingId: {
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

      id = R.id.office_summary_view;
      RecyclerView officeSummaryView = rootView.findViewById(id);
      if (officeSummaryView == null) {
        break missingId;
      }

      id = R.id.office_team_refresh_layout;
      SmartRefreshLayout officeTeamRefreshLayout = rootView.findViewById(id);
      if (officeTeamRefreshLayout == null) {
        break missingId;
      }

      id = R.id.state_empty_view;
      View stateEmptyView = rootView.findViewById(id);
      if (stateEmptyView == null) {
        break missingId;
      }
      // Wrapping happens only after the include itself was found; the included view's own children
      // are resolved by StateEmptyViewBinding.bind.
      StateEmptyViewBinding binding_stateEmptyView = StateEmptyViewBinding.bind(stateEmptyView);

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new OfficeFragmentTeamSummaryBinding((LinearLayout) rootView, fragmentChooseLayout,
          officeSummaryTimeTv, officeSummaryView, officeTeamRefreshLayout, binding_stateEmptyView);
    }
    // The int id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the office_fragment_summary_week layout, so callers do
 * not have to look each one up again. An instance comes from inflate, which inflates the layout
 * and then calls bind, or from calling bind directly on a root that is already inflated. bind
 * finds every required view by id, wraps the included empty-state view in its own
 * StateEmptyViewBinding, and hands everything to the private constructor. If any view is missing,
 * bind throws instead of returning a partial binding. The fields are final, so one instance stays
 * tied to one view tree.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeFragmentSummaryWeekBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView addScrollView;

  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

  /**
   * This is a nested binding rather than a View, so the included layout's children are reached
   * through it instead of through this class.
   */
  @NonNull
  public final StateEmptyViewBinding stateEmptyView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView weekSummaryCompletionTv;

  @NonNull
  public final AppCompatTextView weekSummaryCountermeasuresTv;

  @NonNull
  public final AppCompatTextView weekSummaryInnovationTv;

  @NonNull
  public final AppCompatTextView weekSummaryTimeTv;

  @NonNull
  public final AppCompatTextView weekSummaryUndoneTv;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument has been found non-null.
   */
  private OfficeFragmentSummaryWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView addScrollView, @NonNull ConstraintLayout fragmentChooseLayout,
      @NonNull StateEmptyViewBinding stateEmptyView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView9,
      @NonNull ConstraintLayout topLayout, @NonNull AppCompatTextView weekSummaryCompletionTv,
      @NonNull AppCompatTextView weekSummaryCountermeasuresTv,
      @NonNull AppCompatTextView weekSummaryInnovationTv,
      @NonNull AppCompatTextView weekSummaryTimeTv,
      @NonNull AppCompatTextView weekSummaryUndoneTv) {
    this.rootView = rootView;
    this.addScrollView = addScrollView;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.stateEmptyView = stateEmptyView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.topLayout = topLayout;
    this.weekSummaryCompletionTv = weekSummaryCompletionTv;
    this.weekSummaryCountermeasuresTv = weekSummaryCountermeasuresTv;
    this.weekSummaryInnovationTv = weekSummaryInnovationTv;
    this.weekSummaryTimeTv = weekSummaryTimeTv;
    this.weekSummaryUndoneTv = weekSummaryUndoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, typed as ConstraintLayout rather than the plain View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static OfficeFragmentSummaryWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeFragmentSummaryWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, because inflating with attach set to true returns
    // the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.office_fragment_summary_week, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeFragmentSummaryWeekBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Lookup
    // order decides which view is reported: if both textView3 and top_layout are missing, the
    // error names textView3 and the lookups after it never run.
    missingId: {
      id = R.id.add_scrollView;
      NestedScrollView addScrollView = rootView.findViewById(id);
      if (addScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_choose_layout;
      ConstraintLayout fragmentChooseLayout = rootView.findViewById(id);
      if (fragmentChooseLayout == null) {
        break missingId;
      }

      id = R.id.state_empty_view;
      View stateEmptyView = rootView.findViewById(id);
      if (stateEmptyView == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so if a later view turns out to be missing, this
      // nested binding is simply dropped along with the partial results.
      StateEmptyViewBinding binding_stateEmptyView = StateEmptyViewBinding.bind(stateEmptyView);

      id = R.id.textView1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      AppCompatTextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      AppCompatTextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      AppCompatTextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.week_summary_completion_tv;
      AppCompatTextView weekSummaryCompletionTv = rootView.findViewById(id);
      if (weekSummaryCompletionTv == null) {
        break missingId;
      }

      id = R.id.week_summary_countermeasures_tv;
      AppCompatTextView weekSummaryCountermeasuresTv = rootView.findViewById(id);
      if (weekSummaryCountermeasuresTv == null) {
        break missingId;
      }

      id = R.id.week_summary_innovation_tv;
      AppCompatTextView weekSummaryInnovationTv = rootView.findViewById(id);
      if (weekSummaryInnovationTv == null) {
        break missingId;
      }

      id = R.id.week_summary_time_tv;
      AppCompatTextView weekSummaryTimeTv = rootView.findViewById(id);
      if (weekSummaryTimeTv == null) {
        break missingId;
      }

      id = R.id.week_summary_undone_tv;
      AppCompatTextView weekSummaryUndoneTv = rootView.findViewById(id);
      if (weekSummaryUndoneTv == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new OfficeFragmentSummaryWeekBinding((ConstraintLayout) rootView, addScrollView,
          fragmentChooseLayout, binding_stateEmptyView, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, topLayout,
          weekSummaryCompletionTv, weekSummaryCountermeasuresTv, weekSummaryInnovationTv,
          weekSummaryTimeTv, weekSummaryUndoneTv);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException that carries that name, so no
    // binding with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

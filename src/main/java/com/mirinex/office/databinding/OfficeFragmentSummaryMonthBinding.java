/*
 * Binds the monthly summary layout. inflate loads the layout and passes its root to bind, which
 * finds eighteen required views in a fixed order. bind throws NullPointerException naming the
 * first id it cannot find; otherwise it fills the private constructor. The empty-state include is
 * kept as a StateEmptyViewBinding, and the other views are exposed as public final fields next to
 * getRoot, which returns the ConstraintLayout root.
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

public final class OfficeFragmentSummaryMonthBinding implements ViewBinding {
  /**
   * The root is private and is exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView addScrollView;

  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

  @NonNull
  public final AppCompatTextView monthSummaryCompletionTv;

  @NonNull
  public final AppCompatTextView monthSummaryCountermeasuresTv;

  @NonNull
  public final AppCompatTextView monthSummaryInnovationTv;

  @NonNull
  public final AppCompatTextView monthSummaryTimeTv;

  @NonNull
  public final AppCompatTextView monthSummaryUndoneTv;

  /**
   * Holds what StateEmptyViewBinding.bind returned for the view under state_empty_view, not the
   * view itself.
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

  /**
   * Private, so the only way to build an instance is through bind, which guarantees all nineteen
   * arguments are non-null.
   */
  private OfficeFragmentSummaryMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView addScrollView, @NonNull ConstraintLayout fragmentChooseLayout,
      @NonNull AppCompatTextView monthSummaryCompletionTv,
      @NonNull AppCompatTextView monthSummaryCountermeasuresTv,
      @NonNull AppCompatTextView monthSummaryInnovationTv,
      @NonNull AppCompatTextView monthSummaryTimeTv, @NonNull AppCompatTextView monthSummaryUndoneTv,
      @NonNull StateEmptyViewBinding stateEmptyView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView9,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addScrollView = addScrollView;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.monthSummaryCompletionTv = monthSummaryCompletionTv;
    this.monthSummaryCountermeasuresTv = monthSummaryCountermeasuresTv;
    this.monthSummaryInnovationTv = monthSummaryInnovationTv;
    this.monthSummaryTimeTv = monthSummaryTimeTv;
    this.monthSummaryUndoneTv = monthSummaryUndoneTv;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeFragmentSummaryMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeFragmentSummaryMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root, not the parent; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.office_fragment_summary_month, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeFragmentSummaryMonthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource id can be reported.
    int id;
    // Lookups run from add_scrollView to top_layout; a missing top_layout is reported only when
    // all seventeen earlier views were found, and if textView3 and textView8 are both missing,
    // only textView3 is named.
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

      id = R.id.month_summary_completion_tv;
      AppCompatTextView monthSummaryCompletionTv = rootView.findViewById(id);
      if (monthSummaryCompletionTv == null) {
        break missingId;
      }

      id = R.id.month_summary_countermeasures_tv;
      AppCompatTextView monthSummaryCountermeasuresTv = rootView.findViewById(id);
      if (monthSummaryCountermeasuresTv == null) {
        break missingId;
      }

      id = R.id.month_summary_innovation_tv;
      AppCompatTextView monthSummaryInnovationTv = rootView.findViewById(id);
      if (monthSummaryInnovationTv == null) {
        break missingId;
      }

      id = R.id.month_summary_time_tv;
      AppCompatTextView monthSummaryTimeTv = rootView.findViewById(id);
      if (monthSummaryTimeTv == null) {
        break missingId;
      }

      id = R.id.month_summary_undone_tv;
      AppCompatTextView monthSummaryUndoneTv = rootView.findViewById(id);
      if (monthSummaryUndoneTv == null) {
        break missingId;
      }

      id = R.id.state_empty_view;
      // Found as a plain View because it is the root of an included layout, then wrapped by
      // StateEmptyViewBinding.bind before textView1 is checked.
      View stateEmptyView = rootView.findViewById(id);
      if (stateEmptyView == null) {
        break missingId;
      }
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

      // The cast assumes a ConstraintLayout root; the arguments must keep the constructor's order,
      // because most share the type AppCompatTextView and a swapped pair would compile but point
      // fields at the wrong views.
      return new OfficeFragmentSummaryMonthBinding((ConstraintLayout) rootView, addScrollView,
          fragmentChooseLayout, monthSummaryCompletionTv, monthSummaryCountermeasuresTv,
          monthSummaryInnovationTv, monthSummaryTimeTv, monthSummaryUndoneTv, binding_stateEmptyView,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9, topLayout);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

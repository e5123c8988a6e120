/*
 * Binds the daily summary layout. inflate loads the layout and hands its root to bind, which looks
 * up each required view by id. bind stops at the first view it cannot find and throws
 * NullPointerException naming it; otherwise it passes every view to the private constructor. The
 * included empty-state layout is wrapped in its own StateEmptyViewBinding instead of being kept as
 * a raw view. Callers then read the public final fields, and getRoot returns the ConstraintLayout
 * root.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeFragmentSummaryBinding implements ViewBinding {
  /**
   * The root is kept private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

  @NonNull
  public final ImageView lineImg;

  @NonNull
  public final RecyclerView officeSummaryMentalityView;

  @NonNull
  public final NestedScrollView officeSummaryScroll;

  @NonNull
  public final AppCompatTextView officeSummaryTimeTv;

  /**
   * Holds the result of StateEmptyViewBinding.bind on the view found under state_empty_view, not
   * that view itself.
   */
  @NonNull
  public final StateEmptyViewBinding stateEmptyView;

  @NonNull
  public final AppCompatTextView summaryDayImproveTv;

  @NonNull
  public final AppCompatTextView summaryDayIntrospectionTv;

  @NonNull
  public final AppCompatTextView summaryDayStudyTv;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Bound from the id textView2_1, because the field name drops the underscore; it is not a second
   * textView2.
   */
  @NonNull
  public final AppCompatTextView textView21;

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

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private OfficeFragmentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentChooseLayout, @NonNull ImageView lineImg,
      @NonNull RecyclerView officeSummaryMentalityView, @NonNull NestedScrollView officeSummaryScroll,
      @NonNull AppCompatTextView officeSummaryTimeTv,
      @NonNull StateEmptyViewBinding stateEmptyView,
      @NonNull AppCompatTextView summaryDayImproveTv,
      @NonNull AppCompatTextView summaryDayIntrospectionTv,
      @NonNull AppCompatTextView summaryDayStudyTv, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView21, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7) {
    this.rootView = rootView;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.lineImg = lineImg;
    this.officeSummaryMentalityView = officeSummaryMentalityView;
    this.officeSummaryScroll = officeSummaryScroll;
    this.officeSummaryTimeTv = officeSummaryTimeTv;
    this.stateEmptyView = stateEmptyView;
    this.summaryDayImproveTv = summaryDayImproveTv;
    this.summaryDayIntrospectionTv = summaryDayIntrospectionTv;
    this.summaryDayStudyTv = summaryDayStudyTv;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view below, so bind receives the layout root itself;
    // passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.office_fragment_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeFragmentSummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource id can be reported.
    int id;
    // Views are checked in a fixed order and only the first missing one is named; if line_img and
    // textView7 are both absent, the message names line_img.
    missingId: {
      id = R.id.fragment_choose_layout;
      ConstraintLayout fragmentChooseLayout = rootView.findViewById(id);
      if (fragmentChooseLayout == null) {
        break missingId;
      }

      id = R.id.line_img;
      ImageView lineImg = rootView.findViewById(id);
      if (lineImg == null) {
        break missingId;
      }

      id = R.id.office_summary_mentality_view;
      RecyclerView officeSummaryMentalityView = rootView.findViewById(id);
      if (officeSummaryMentalityView == null) {
        break missingId;
      }

      id = R.id.office_summary_scroll;
      NestedScrollView officeSummaryScroll = rootView.findViewById(id);
      if (officeSummaryScroll == null) {
        break missingId;
      }

      id = R.id.office_summary_time_tv;
      AppCompatTextView officeSummaryTimeTv = rootView.findViewById(id);
      if (officeSummaryTimeTv == null) {
        break missingId;
      }

      id = R.id.state_empty_view;
      // Looked up as a plain View because it is an included layout, then wrapped by
      // StateEmptyViewBinding.bind before the next check runs.
      View stateEmptyView = rootView.findViewById(id);
      if (stateEmptyView == null) {
        break missingId;
      }
      StateEmptyViewBinding binding_stateEmptyView = StateEmptyViewBinding.bind(stateEmptyView);

      id = R.id.summary_day_improve_tv;
      AppCompatTextView summaryDayImproveTv = rootView.findViewById(id);
      if (summaryDayImproveTv == null) {
        break missingId;
      }

      id = R.id.summary_day_introspection_tv;
      AppCompatTextView summaryDayIntrospectionTv = rootView.findViewById(id);
      if (summaryDayIntrospectionTv == null) {
        break missingId;
      }

      id = R.id.summary_day_study_tv;
      AppCompatTextView summaryDayStudyTv = rootView.findViewById(id);
      if (summaryDayStudyTv == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2_1;
      AppCompatTextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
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

      // The cast assumes a ConstraintLayout root; the arguments must follow the constructor's
      // parameter order, because many of them share the type AppCompatTextView and a swap would
      // still compile.
      return new OfficeFragmentSummaryBinding((ConstraintLayout) rootView, fragmentChooseLayout,
          lineImg, officeSummaryMentalityView, officeSummaryScroll, officeSummaryTimeTv,
          binding_stateEmptyView, summaryDayImproveTv, summaryDayIntrospectionTv,
          summaryDayStudyTv, textView2, textView21, textView3, textView4, textView5, textView6,
          textView7);
    }
    // Resolves the last id tried, which is the missing one, to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

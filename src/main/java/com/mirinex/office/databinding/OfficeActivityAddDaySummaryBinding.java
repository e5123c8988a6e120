/*
 * Binds the office_activity_add_day_summary layout to typed, non-null view references. inflate
 * creates the view tree and hands its root to bind, which looks up every required child by id and
 * passes them to the private constructor. A layout missing any of those ids fails at once with a
 * NullPointerException naming the first absent id, so callers never receive a partly filled
 * binding. The root itself is reached only through getRoot.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeActivityAddDaySummaryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, the ViewBinding accessor; the public fields below are
   * views found by id under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addConfirmBtn;

  @NonNull
  public final NestedScrollView addScrollView;

  @NonNull
  public final AppCompatEditText daySummaryImproveEdit;

  @NonNull
  public final AppCompatEditText daySummaryIntrospectionEdit;

  @NonNull
  public final AppCompatEditText daySummaryStudyEdit;

  @NonNull
  public final AppCompatTextView editDaySummaryTime;

  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

  /**
   * The RecyclerView is only located here; the binding attaches no adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView officeSummaryMentalityView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Generated from the id textView2_1: the underscore is dropped and the next character kept, so
   * the field name differs from the id.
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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so every instance comes from bind after all eighteen child views were found; the
   * fields are final and assigned once.
   */
  private OfficeActivityAddDaySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addConfirmBtn, @NonNull NestedScrollView addScrollView,
      @NonNull AppCompatEditText daySummaryImproveEdit,
      @NonNull AppCompatEditText daySummaryIntrospectionEdit,
      @NonNull AppCompatEditText daySummaryStudyEdit,
      @NonNull AppCompatTextView editDaySummaryTime,
      @NonNull ConstraintLayout fragmentChooseLayout,
      @NonNull RecyclerView officeSummaryMentalityView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView21,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView textView7, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addConfirmBtn = addConfirmBtn;
    this.addScrollView = addScrollView;
    this.daySummaryImproveEdit = daySummaryImproveEdit;
    this.daySummaryIntrospectionEdit = daySummaryIntrospectionEdit;
    this.daySummaryStudyEdit = daySummaryStudyEdit;
    this.editDaySummaryTime = editDaySummaryTime;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.officeSummaryMentalityView = officeSummaryMentalityView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Returns the same root instance that bind received, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivityAddDaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityAddDaySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: with true it would return the parent
    // instead of the layout root, and bind would search and cast the wrong view. Attaching is done
    // below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.office_activity_add_day_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityAddDaySummaryBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: every break skips the return and lands on the error path below, with id still
    // holding the id whose lookup just failed.
    missingId: {
      id = R.id.add_confirm_btn;
      // findViewById searches rootView and its descendants; the generic result is cast to the
      // declared type at assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking.
      AppCompatButton addConfirmBtn = rootView.findViewById(id);
      if (addConfirmBtn == null) {
        break missingId;
      }

      // Checks stop at the first absent view, so their order decides the report: if both
      // add_scrollView and toolbar were missing, only add_scrollView is named.
      id = R.id.add_scrollView;
      NestedScrollView addScrollView = rootView.findViewById(id);
      if (addScrollView == null) {
        break missingId;
      }

      id = R.id.day_summary_improve_edit;
      AppCompatEditText daySummaryImproveEdit = rootView.findViewById(id);
      if (daySummaryImproveEdit == null) {
        break missingId;
      }

      id = R.id.day_summary_introspection_edit;
      AppCompatEditText daySummaryIntrospectionEdit = rootView.findViewById(id);
      if (daySummaryIntrospectionEdit == null) {
        break missingId;
      }

      id = R.id.day_summary_study_edit;
      AppCompatEditText daySummaryStudyEdit = rootView.findViewById(id);
      if (daySummaryStudyEdit == null) {
        break missingId;
      }

      id = R.id.edit_day_summary_time;
      AppCompatTextView editDaySummaryTime = rootView.findViewById(id);
      if (editDaySummaryTime == null) {
        break missingId;
      }

      id = R.id.fragment_choose_layout;
      ConstraintLayout fragmentChooseLayout = rootView.findViewById(id);
      if (fragmentChooseLayout == null) {
        break missingId;
      }

      id = R.id.office_summary_mentality_view;
      RecyclerView officeSummaryMentalityView = rootView.findViewById(id);
      if (officeSummaryMentalityView == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new OfficeActivityAddDaySummaryBinding((ConstraintLayout) rootView, addConfirmBtn,
          addScrollView, daySummaryImproveEdit, daySummaryIntrospectionEdit, daySummaryStudyEdit,
          editDaySummaryTime, fragmentChooseLayout, officeSummaryMentalityView, textView1, textView2,
          textView21, textView3, textView4, textView5, textView6, textView7, toolbar, topLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing textView3 is reported
    // ending in :id/textView3; it is called only on failure, keeping the success path free of
    // resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

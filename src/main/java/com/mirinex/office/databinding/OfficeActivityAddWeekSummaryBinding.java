/*
 * Holds typed references to the views of the office_activity_add_week_summary layout, so callers
 * can reach its button, text views and edit fields without repeated lookups. Either inflate
 * overload creates the layout and hands the root to bind. bind resolves each required view by ID
 * and throws a NullPointerException naming the first one it cannot find. The resulting instance
 * does not change: getRoot returns the root that was searched, and every field points into that
 * same hierarchy.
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
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

/**
 * Implements ViewBinding so code that only knows that interface can still call getRoot; instances
 * exist only through bind, called directly or through inflate.
 */
public final class OfficeActivityAddWeekSummaryBinding implements ViewBinding {
  /**
   * The top of the hierarchy, kept private and exposed only through getRoot; bind casts the view
   * it was given and stores it here, so this is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, so pointing the binding at
   * different views means calling bind on a new hierarchy.
   */
  @NonNull
  public final AppCompatButton addConfirmBtn;

  @NonNull
  public final NestedScrollView addScrollView;

  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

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
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatEditText weekSummaryCompletionEdit;

  @NonNull
  public final AppCompatEditText weekSummaryCountermeasuresEdit;

  @NonNull
  public final AppCompatEditText weekSummaryInnovationEdit;

  @NonNull
  public final AppCompatTextView weekSummaryTimeTv;

  @NonNull
  public final AppCompatEditText weekSummaryUndoneEdit;

  /**
   * Private so that bind is the only creator, which means each argument has already been checked
   * for null before it is stored.
   */
  private OfficeActivityAddWeekSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addConfirmBtn, @NonNull NestedScrollView addScrollView,
      @NonNull ConstraintLayout fragmentChooseLayout, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView9,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatEditText weekSummaryCompletionEdit,
      @NonNull AppCompatEditText weekSummaryCountermeasuresEdit,
      @NonNull AppCompatEditText weekSummaryInnovationEdit,
      @NonNull AppCompatTextView weekSummaryTimeTv,
      @NonNull AppCompatEditText weekSummaryUndoneEdit) {
    this.rootView = rootView;
    this.addConfirmBtn = addConfirmBtn;
    this.addScrollView = addScrollView;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.weekSummaryCompletionEdit = weekSummaryCompletionEdit;
    this.weekSummaryCountermeasuresEdit = weekSummaryCountermeasuresEdit;
    this.weekSummaryInnovationEdit = weekSummaryInnovationEdit;
    this.weekSummaryTimeTv = weekSummaryTimeTv;
    this.weekSummaryUndoneEdit = weekSummaryUndoneEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without layout params derived from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static OfficeActivityAddWeekSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityAddWeekSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned View as the layout root rather than the parent; bind
    // then searches that root, and any attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.office_activity_add_week_summary, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before binding runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is already inflated; rootView must be a ConstraintLayout and must
   * contain all nineteen IDs looked up below, at any depth of nesting.
   */
  @NonNull
  public static OfficeActivityAddWeekSummaryBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out to the error below.
    int id;
    // Lookups run in field order, and id is reassigned before each one so that a break leaves it
    // holding the ID that failed; for example, if add_scrollView is absent, the second check
    // breaks out, skips every later lookup and leaves id set to R.id.add_scrollView.
    missingId: {
      id = R.id.add_confirm_btn;
      AppCompatButton addConfirmBtn = rootView.findViewById(id);
      if (addConfirmBtn == null) {
        break missingId;
      }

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

      id = R.id.week_summary_completion_edit;
      AppCompatEditText weekSummaryCompletionEdit = rootView.findViewById(id);
      if (weekSummaryCompletionEdit == null) {
        break missingId;
      }

      id = R.id.week_summary_countermeasures_edit;
      AppCompatEditText weekSummaryCountermeasuresEdit = rootView.findViewById(id);
      if (weekSummaryCountermeasuresEdit == null) {
        break missingId;
      }

      id = R.id.week_summary_innovation_edit;
      AppCompatEditText weekSummaryInnovationEdit = rootView.findViewById(id);
      if (weekSummaryInnovationEdit == null) {
        break missingId;
      }

      id = R.id.week_summary_time_tv;
      AppCompatTextView weekSummaryTimeTv = rootView.findViewById(id);
      if (weekSummaryTimeTv == null) {
        break missingId;
      }

      id = R.id.week_summary_undone_edit;
      AppCompatEditText weekSummaryUndoneEdit = rootView.findViewById(id);
      if (weekSummaryUndoneEdit == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is some other view type, even when every child view was found.
      return new OfficeActivityAddWeekSummaryBinding((ConstraintLayout) rootView, addConfirmBtn,
          addScrollView, fragmentChooseLayout, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, toolbar, topLayout,
          weekSummaryCompletionEdit, weekSummaryCountermeasuresEdit, weekSummaryInnovationEdit,
          weekSummaryTimeTv, weekSummaryUndoneEdit);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, ending in
    // id/add_scrollView in the example above, so the message names the view rather than printing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

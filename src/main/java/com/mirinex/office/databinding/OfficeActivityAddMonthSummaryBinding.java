/*
 * Maps the office_activity_add_month_summary layout onto a binding object with nineteen non-null
 * child view references plus the root. Control runs from either inflate overload into bind, which
 * checks each child id in turn and only then calls the private constructor. The first id that
 * resolves to no view aborts with a NullPointerException naming it. The fields are final and
 * assigned once, so a binding stays tied to the tree it was built from.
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

public final class OfficeActivityAddMonthSummaryBinding implements ViewBinding {
  /**
   * Private root returned from getRoot; unlike the children it has no public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addConfirmBtn;

  @NonNull
  public final NestedScrollView addScrollView;

  @NonNull
  public final ConstraintLayout fragmentChooseLayout;

  @NonNull
  public final AppCompatEditText monthSummaryCompletionEdit;

  @NonNull
  public final AppCompatEditText monthSummaryCountermeasuresEdit;

  @NonNull
  public final AppCompatEditText monthSummaryInnovationEdit;

  /**
   * The only non-edit view among the month_summary_* ids; because it is declared as a text view,
   * the layout must use a compatible class under this id.
   */
  @NonNull
  public final AppCompatTextView monthSummaryTimeTv;

  @NonNull
  public final AppCompatEditText monthSummaryUndoneEdit;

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

  /**
   * Private constructor: only bind calls it, after confirming that every one of the nineteen
   * children exists.
   */
  private OfficeActivityAddMonthSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addConfirmBtn, @NonNull NestedScrollView addScrollView,
      @NonNull ConstraintLayout fragmentChooseLayout,
      @NonNull AppCompatEditText monthSummaryCompletionEdit,
      @NonNull AppCompatEditText monthSummaryCountermeasuresEdit,
      @NonNull AppCompatEditText monthSummaryInnovationEdit,
      @NonNull AppCompatTextView monthSummaryTimeTv,
      @NonNull AppCompatEditText monthSummaryUndoneEdit, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView9,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addConfirmBtn = addConfirmBtn;
    this.addScrollView = addScrollView;
    this.fragmentChooseLayout = fragmentChooseLayout;
    this.monthSummaryCompletionEdit = monthSummaryCompletionEdit;
    this.monthSummaryCountermeasuresEdit = monthSummaryCountermeasuresEdit;
    this.monthSummaryInnovationEdit = monthSummaryInnovationEdit;
    this.monthSummaryTimeTv = monthSummaryTimeTv;
    this.monthSummaryUndoneEdit = monthSummaryUndoneEdit;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivityAddMonthSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityAddMonthSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would return the
    // parent rather than the inflated root and bind would then run on the parent; the manual
    // addView below handles attaching and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.office_activity_add_month_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no explicit null check here, so a null rootView fails with a NullPointerException at
   * the first findViewById call.
   */
  @NonNull
  public static OfficeActivityAddMonthSummaryBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips construction; id is updated before each lookup, so it
    // always names the view that was not found.
    missingId: {
      id = R.id.add_confirm_btn;
      // The generic findViewById result is cast to the variable's type, so a view of the wrong
      // class under this id raises ClassCastException instead of the missing-view error.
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

      // Traced example: if month_summary_completion_edit is absent, id equals
      // R.id.month_summary_completion_edit at the break, and no later lookups run even if later
      // views are also missing.
      id = R.id.month_summary_completion_edit;
      AppCompatEditText monthSummaryCompletionEdit = rootView.findViewById(id);
      if (monthSummaryCompletionEdit == null) {
        break missingId;
      }

      id = R.id.month_summary_countermeasures_edit;
      AppCompatEditText monthSummaryCountermeasuresEdit = rootView.findViewById(id);
      if (monthSummaryCountermeasuresEdit == null) {
        break missingId;
      }

      id = R.id.month_summary_innovation_edit;
      AppCompatEditText monthSummaryInnovationEdit = rootView.findViewById(id);
      if (monthSummaryInnovationEdit == null) {
        break missingId;
      }

      id = R.id.month_summary_time_tv;
      AppCompatTextView monthSummaryTimeTv = rootView.findViewById(id);
      if (monthSummaryTimeTv == null) {
        break missingId;
      }

      id = R.id.month_summary_undone_edit;
      AppCompatEditText monthSummaryUndoneEdit = rootView.findViewById(id);
      if (monthSummaryUndoneEdit == null) {
        break missingId;
      }

      // Checks follow the alphabetical order of the id names, so when several views are absent,
      // the one earliest in that order is reported.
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

      // Only reached after all nineteen children were found; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new OfficeActivityAddMonthSummaryBinding((ConstraintLayout) rootView, addConfirmBtn,
          addScrollView, fragmentChooseLayout, monthSummaryCompletionEdit,
          monthSummaryCountermeasuresEdit, monthSummaryInnovationEdit, monthSummaryTimeTv,
          monthSummaryUndoneEdit, textView1, textView2, textView3, textView4, textView5, textView6,
          textView7, textView8, textView9, toolbar, topLayout);
    }
    // Resolves the numeric id to its package:type/entry name for the message, so a missing
    // textView8 is reported ending in :id/textView8; this lookup happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown even though nothing was dereferenced, so callers get a NullPointerException with this
    // message at bind time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

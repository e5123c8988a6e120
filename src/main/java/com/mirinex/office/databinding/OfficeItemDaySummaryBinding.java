/*
 * Wraps the office_item_day_summary layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up every required id in a fixed order and builds the instance through the
 * private constructor only when all of them are found. A missing id ends binding with a
 * NullPointerException that carries that id's resource name. The root must also be a
 * ConstraintLayout for the cast in bind to succeed.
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
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

/**
 * Keeps one reference for each id-bearing view plus the root. All are final, so a binding stays
 * tied to the single view tree it was built from.
 */
public final class OfficeItemDaySummaryBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final AppCompatTextView itemDayImproveTv;

  @NonNull
  public final AppCompatTextView itemDayIntrospectionTv;

  @NonNull
  public final AppCompatTextView itemDayStudyTv;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final AppCompatTextView textView1;

  /**
   * Holds the view with id textView1_1. The underscore in the id is dropped in the field name, so
   * textView11 through textView14 map to ids textView1_1 through textView1_4.
   */
  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Holds the view with id textView2_1, not an id named textView21.
   */
  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final ImageView topLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private OfficeItemDaySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull AppCompatTextView itemDayImproveTv,
      @NonNull AppCompatTextView itemDayIntrospectionTv,
      @NonNull AppCompatTextView itemDayStudyTv, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layout4, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView11,
      @NonNull AppCompatTextView textView12, @NonNull AppCompatTextView textView13,
      @NonNull AppCompatTextView textView14, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView21, @NonNull AppCompatTextView textView3,
      @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemDayImproveTv = itemDayImproveTv;
    this.itemDayIntrospectionTv = itemDayIntrospectionTv;
    this.itemDayStudyTv = itemDayStudyTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.line1 = line1;
    this.line2 = line2;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.topLine = topLine;
  }

  /**
   * Returns the root given to bind, narrowed from the View type that ViewBinding declares to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and its own layout_ attributes are not
   * turned into layout params. The caller adds it to a container itself.
   */
  @NonNull
  public static OfficeItemDaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true, parent must be
   * non-null or the addView call throws a NullPointerException.
   */
  @NonNull
  public static OfficeItemDaySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params from the parent
    // without adding the view. Passing true would make inflate return the parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.office_item_day_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including a root inflated elsewhere.
   * findViewById matches the root itself as well as all of its descendants.
   */
  @NonNull
  public static OfficeItemDaySummaryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Each lookup records its id before searching, so a break leaves the failing id in id.
    // Returning from inside the block skips the throw, so code after the block runs only when some
    // view was missing.
    missingId: {
      // Lookups stop at the first gap. For example, if both line1 and top_line were absent, only
      // line1 would be named, because it is checked earlier.
      id = R.id.bottom_line;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than yielding null.
      ImageView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_day_improve_tv;
      AppCompatTextView itemDayImproveTv = rootView.findViewById(id);
      if (itemDayImproveTv == null) {
        break missingId;
      }

      id = R.id.item_day_introspection_tv;
      AppCompatTextView itemDayIntrospectionTv = rootView.findViewById(id);
      if (itemDayIntrospectionTv == null) {
        break missingId;
      }

      id = R.id.item_day_study_tv;
      AppCompatTextView itemDayStudyTv = rootView.findViewById(id);
      if (itemDayStudyTv == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView1_1;
      AppCompatTextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView1_2;
      AppCompatTextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView1_3;
      AppCompatTextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView1_4;
      AppCompatTextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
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

      id = R.id.top_line;
      ImageView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Even with every id found, this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new OfficeItemDaySummaryBinding((ConstraintLayout) rootView, bottomLine,
          itemDayImproveTv, itemDayIntrospectionTv, itemDayStudyTv, layout1, layout2, layout3,
          layout4, line1, line2, textView1, textView11, textView12, textView13, textView14, textView2,
          textView21, textView3, topLine);
    }
    // Turns the numeric id into its full resource name for the message. The local missingId does
    // not clash with the label because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

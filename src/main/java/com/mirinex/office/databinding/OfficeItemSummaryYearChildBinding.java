/*
 * Provides typed access to the office_item_summary_year_child layout, a ConstraintLayout root
 * holding four AppCompatTextViews. inflate creates the hierarchy detached, adds it to a parent
 * only when asked, and passes it to bind. bind finds the four children in declaration order and
 * builds the holder only once all are found, so no field is ever null. The first id that cannot be
 * resolved is reported by name in a NullPointerException.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeItemSummaryYearChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemChildContent;

  @NonNull
  public final AppCompatTextView itemChildState;

  @NonNull
  public final AppCompatTextView itemChildTime;

  @NonNull
  public final AppCompatTextView itemChildTitle;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private OfficeItemSummaryYearChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemChildContent, @NonNull AppCompatTextView itemChildState,
      @NonNull AppCompatTextView itemChildTime, @NonNull AppCompatTextView itemChildTitle) {
    this.rootView = rootView;
    this.itemChildContent = itemChildContent;
    this.itemChildState = itemChildState;
    this.itemChildTime = itemChildTime;
    this.itemChildTitle = itemChildTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemSummaryYearChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemSummaryYearChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false here returns the inflated root itself; attachment, if requested,
    // is done by the addView call below.
    View root = inflater.inflate(R.layout.office_item_summary_year_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemSummaryYearChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups sharing id; for example, if content, state and time resolve but title does not,
    // the break leaves id as R.id.item_child_title for the message.
    missingId: {
      id = R.id.item_child_content;
      AppCompatTextView itemChildContent = rootView.findViewById(id);
      if (itemChildContent == null) {
        break missingId;
      }

      id = R.id.item_child_state;
      AppCompatTextView itemChildState = rootView.findViewById(id);
      if (itemChildState == null) {
        break missingId;
      }

      id = R.id.item_child_time;
      AppCompatTextView itemChildTime = rootView.findViewById(id);
      if (itemChildTime == null) {
        break missingId;
      }

      id = R.id.item_child_title;
      AppCompatTextView itemChildTitle = rootView.findViewById(id);
      if (itemChildTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OfficeItemSummaryYearChildBinding((ConstraintLayout) rootView, itemChildContent,
          itemChildState, itemChildTime, itemChildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

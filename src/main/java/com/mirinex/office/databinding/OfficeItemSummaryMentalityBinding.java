/*
 * Holds typed references into the office_item_summary_mentality layout: a LinearLayout root, three
 * AppCompatTextViews and a nested ConstraintLayout. inflate creates the hierarchy, attaches it
 * only on request, and delegates to bind. bind finds the four views in a fixed order and either
 * builds the holder or throws for the first one it cannot find. Nothing here sets text or
 * listeners, so callers fill the fields after binding.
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
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeItemSummaryMentalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemMentalityContent;

  @NonNull
  public final AppCompatTextView itemMentalityHigh;

  @NonNull
  public final AppCompatTextView itemMentalityLow;

  @NonNull
  public final ConstraintLayout testLayout;

  private OfficeItemSummaryMentalityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemMentalityContent,
      @NonNull AppCompatTextView itemMentalityHigh, @NonNull AppCompatTextView itemMentalityLow,
      @NonNull ConstraintLayout testLayout) {
    this.rootView = rootView;
    this.itemMentalityContent = itemMentalityContent;
    this.itemMentalityHigh = itemMentalityHigh;
    this.itemMentalityLow = itemMentalityLow;
    this.testLayout = testLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemSummaryMentalityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to produce LayoutParams
    // from, so the caller's container decides the size when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemSummaryMentalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.office_item_summary_mentality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemSummaryMentalityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups share one id variable; if content and high are found but low is missing, the
    // break leaves id equal to R.id.item_mentality_low and the message names that view.
    missingId: {
      id = R.id.item_mentality_content;
      AppCompatTextView itemMentalityContent = rootView.findViewById(id);
      if (itemMentalityContent == null) {
        break missingId;
      }

      id = R.id.item_mentality_high;
      AppCompatTextView itemMentalityHigh = rootView.findViewById(id);
      if (itemMentalityHigh == null) {
        break missingId;
      }

      id = R.id.item_mentality_low;
      AppCompatTextView itemMentalityLow = rootView.findViewById(id);
      if (itemMentalityLow == null) {
        break missingId;
      }

      // testLayout may sit deeper than a direct child, because findViewById searches the whole
      // subtree under rootView.
      id = R.id.test_layout;
      ConstraintLayout testLayout = rootView.findViewById(id);
      if (testLayout == null) {
        break missingId;
      }

      return new OfficeItemSummaryMentalityBinding((LinearLayout) rootView, itemMentalityContent,
          itemMentalityHigh, itemMentalityLow, testLayout);
    }
    // getResourceName turns the int id back into a readable name of the form package:id/entry,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

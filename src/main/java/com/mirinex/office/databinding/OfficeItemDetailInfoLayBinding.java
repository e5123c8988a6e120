/*
 * Binds the office_item_detail_info_lay layout, whose root is a LinearLayout, to its two text
 * views. Both inflate overloads lead into bind, which throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeItemDetailInfoLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView detailInfoContent;

  @NonNull
  public final AppCompatTextView detailInfoTitle;

  /**
   * Only bind calls this, after confirming that both views exist.
   */
  private OfficeItemDetailInfoLayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView detailInfoContent, @NonNull AppCompatTextView detailInfoTitle) {
    this.rootView = rootView;
    this.detailInfoContent = detailInfoContent;
    this.detailInfoTitle = detailInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemDetailInfoLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemDetailInfoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. Attaching happens below and only on request, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.office_item_detail_info_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemDetailInfoLayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // If both views are missing, the message names detail_info_content, because it is looked up
    // first.
    missingId: {
      id = R.id.detail_info_content;
      AppCompatTextView detailInfoContent = rootView.findViewById(id);
      if (detailInfoContent == null) {
        break missingId;
      }

      id = R.id.detail_info_title;
      AppCompatTextView detailInfoTitle = rootView.findViewById(id);
      if (detailInfoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, the type that getRoot
      // returns.
      return new OfficeItemDetailInfoLayBinding((LinearLayout) rootView, detailInfoContent,
          detailInfoTitle);
    }
    // Reached only through a break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

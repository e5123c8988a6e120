/*
 * Binds the office_item_result_cc_item layout, a ConstraintLayout root holding one head image
 * view. The inflate overloads inflate and then call bind. bind needs only one lookup and throws a
 * NullPointerException naming item_result_cc_head if that view is absent.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeItemResultCcItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemResultCcHead;

  private OfficeItemResultCcItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemResultCcHead) {
    this.rootView = rootView;
    this.itemResultCcHead = itemResultCcHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemResultCcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static OfficeItemResultCcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.office_item_result_cc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemResultCcItemBinding bind(@NonNull View rootView) {
    // With a single required view, the check can throw directly; no labeled block is needed to
    // carry the failing id.
    int id = R.id.item_result_cc_head;
    AppCompatImageView itemResultCcHead = rootView.findViewById(id);
    if (itemResultCcHead == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new OfficeItemResultCcItemBinding((ConstraintLayout) rootView, itemResultCcHead);
  }
}

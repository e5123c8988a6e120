/*
 * Maps the im_activity_group_details layout onto a binding with a ConstraintLayout root, two edit
 * fields, a Toolbar, a confirm button and a text view. Callers normally call inflate, which
 * inflates the layout, attaches it only on request, and delegates to bind. bind resolves the five
 * child ids in alphabetical order of id name and builds the binding only when every lookup
 * returned a view. The first id that finds nothing is turned into its resource name and thrown
 * inside a NullPointerException.
 */
package com.mirinex.im.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImActivityGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText detailsIntroductionEdit;

  @NonNull
  public final AppCompatEditText detailsNameEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton updateConfirmBtn;

  @NonNull
  public final AppCompatTextView updateTips;

  /**
   * Two parameters share the type AppCompatEditText, so swapping them in a call would still
   * compile but bind the wrong fields; bind passes them in field order.
   */
  private ImActivityGroupDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText detailsIntroductionEdit,
      @NonNull AppCompatEditText detailsNameEdit, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton updateConfirmBtn, @NonNull AppCompatTextView updateTips) {
    this.rootView = rootView;
    this.detailsIntroductionEdit = detailsIntroductionEdit;
    this.detailsNameEdit = detailsNameEdit;
    this.toolbar = toolbar;
    this.updateConfirmBtn = updateConfirmBtn;
    this.updateTips = updateTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the addView below does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.im_activity_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityGroupDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this labelled block skips the constructor call and leaves id naming the
    // lookup that returned null.
    missingId: {
      id = R.id.details_introduction_edit;
      AppCompatEditText detailsIntroductionEdit = rootView.findViewById(id);
      if (detailsIntroductionEdit == null) {
        break missingId;
      }

      id = R.id.details_name_edit;
      AppCompatEditText detailsNameEdit = rootView.findViewById(id);
      if (detailsNameEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_confirm_btn;
      AppCompatButton updateConfirmBtn = rootView.findViewById(id);
      if (updateConfirmBtn == null) {
        break missingId;
      }

      id = R.id.update_tips;
      AppCompatTextView updateTips = rootView.findViewById(id);
      if (updateTips == null) {
        break missingId;
      }

      // The cast assumes the given view is a ConstraintLayout, as the layout's root is expected to
      // be.
      return new ImActivityGroupDetailsBinding((ConstraintLayout) rootView, detailsIntroductionEdit,
          detailsNameEdit, toolbar, updateConfirmBtn, updateTips);
    }
    // Example: if only update_tips is missing, the four earlier lookups pass, id ends as
    // R.id.update_tips, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the office_popup_select_type_lay layout: a LinearLayout root holding three text views
 * named for cancel, file and image. Callers either inflate or bind, and bind resolves the three
 * views by id, building the binding only when all are found.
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

public final class OfficePopupSelectTypeLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView selectPopupCancel;

  @NonNull
  public final AppCompatTextView selectPopupFile;

  @NonNull
  public final AppCompatTextView selectPopupImage;

  /**
   * Fields are assigned once here and never change, so a binding always refers to the views of the
   * one layout it was built from.
   */
  private OfficePopupSelectTypeLayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView selectPopupCancel, @NonNull AppCompatTextView selectPopupFile,
      @NonNull AppCompatTextView selectPopupImage) {
    this.rootView = rootView;
    this.selectPopupCancel = selectPopupCancel;
    this.selectPopupFile = selectPopupFile;
    this.selectPopupImage = selectPopupImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficePopupSelectTypeLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficePopupSelectTypeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is decided by the flag below, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.office_popup_select_type_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficePopupSelectTypeLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block acts as an early exit: any null lookup breaks out with id set to that
    // view, so if select_popup_file is missing the error names it and select_popup_image is not
    // looked up.
    missingId: {
      id = R.id.select_popup_cancel;
      AppCompatTextView selectPopupCancel = (AppCompatTextView) rootView.findViewById(id);
      if (selectPopupCancel == null) {
        break missingId;
      }

      id = R.id.select_popup_file;
      AppCompatTextView selectPopupFile = (AppCompatTextView) rootView.findViewById(id);
      if (selectPopupFile == null) {
        break missingId;
      }

      id = R.id.select_popup_image;
      AppCompatTextView selectPopupImage = (AppCompatTextView) rootView.findViewById(id);
      if (selectPopupImage == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout root is not a LinearLayout.
      return new OfficePopupSelectTypeLayBinding((LinearLayout) rootView, selectPopupCancel,
          selectPopupFile, selectPopupImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the office_item_select_image_lay layout, whose ConstraintLayout root holds two
 * AppCompatImageView children, to a typed holder. inflate builds the hierarchy detached,
 * optionally adds it to a parent, and then hands it to bind. bind looks both children up once and
 * returns the holder, or throws if either is absent.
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

public final class OfficeItemSelectImageLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final AppCompatImageView selectImageClose;

  /**
   * Private, so instances come only from bind, after both image views were found non-null.
   */
  private OfficeItemSelectImageLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectImage, @NonNull AppCompatImageView selectImageClose) {
    this.rootView = rootView;
    this.selectImage = selectImage;
    this.selectImageClose = selectImageClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemSelectImageLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemSelectImageLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so the returned view is the layout root
    // in both cases.
    View root = inflater.inflate(R.layout.office_item_select_image_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemSelectImageLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, select_image first, so when both views are missing the exception
    // names select_image.
    missingId: {
      id = R.id.select_image;
      AppCompatImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.select_image_close;
      AppCompatImageView selectImageClose = rootView.findViewById(id);
      if (selectImageClose == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new OfficeItemSelectImageLayBinding((ConstraintLayout) rootView, selectImage,
          selectImageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

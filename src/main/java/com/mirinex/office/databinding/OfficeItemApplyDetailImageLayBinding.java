/*
 * Binds the office_item_apply_detail_image_lay layout, a ConstraintLayout root with one required
 * image view. inflate creates the root and bind checks that detail_image exists before building
 * the binding.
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

public final class OfficeItemApplyDetailImageLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView detailImage;

  private OfficeItemApplyDetailImageLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView detailImage) {
    this.rootView = rootView;
    this.detailImage = detailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemApplyDetailImageLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemApplyDetailImageLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.office_item_apply_detail_image_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemApplyDetailImageLayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // With only one view to find, the id can only ever be detail_image when the block is left by
    // break.
    missingId: {
      id = R.id.detail_image;
      AppCompatImageView detailImage = rootView.findViewById(id);
      if (detailImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new OfficeItemApplyDetailImageLayBinding((ConstraintLayout) rootView, detailImage);
    }
    // Reports the missing view by resource name rather than by raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

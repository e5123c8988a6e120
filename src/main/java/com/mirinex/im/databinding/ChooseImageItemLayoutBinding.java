/*
 * Wraps the choose_image_item_layout tree, a LinearLayout holding a single RoundedImageView, in a
 * typed holder. Inflation ends in bind, which looks up that one image view by ID and throws if it
 * is absent.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChooseImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageViewCrop;

  private ChooseImageItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageViewCrop) {
    this.rootView = rootView;
    this.imageViewCrop = imageViewCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards only when
    // asked.
    View root = inflater.inflate(R.layout.choose_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseImageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports image_view_crop.
    missingId: {
      id = R.id.image_view_crop;
      RoundedImageView imageViewCrop = rootView.findViewById(id);
      if (imageViewCrop == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ChooseImageItemLayoutBinding((LinearLayout) rootView, imageViewCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

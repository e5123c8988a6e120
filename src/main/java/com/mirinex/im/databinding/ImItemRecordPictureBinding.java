/*
 * Binds a record-picture item layout, rooted at a LinearLayout, to its one RoundedImageView. The
 * inflate overloads inflate the layout and hand the root to bind, which returns the binding or
 * throws naming record_img if it is absent.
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

public final class ImItemRecordPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView recordImg;

  private ImItemRecordPictureBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView recordImg) {
    this.rootView = rootView;
    this.recordImg = recordImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemRecordPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemRecordPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root; attaching happens by
    // hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.im_item_record_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemRecordPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // With a single lookup, the only way to reach the exception is for record_img to be missing
    // under this root.
    missingId: {
      id = R.id.record_img;
      RoundedImageView recordImg = rootView.findViewById(id);
      if (recordImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ImItemRecordPictureBinding((LinearLayout) rootView, recordImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

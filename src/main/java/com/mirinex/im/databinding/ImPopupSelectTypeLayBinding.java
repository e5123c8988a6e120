/*
 * Binds the im_popup_select_type_lay layout, rooted in a LinearLayout, to three text views named
 * for cancel, image and video. The inflate overloads create the view tree and pass its root to
 * bind. bind can also be called on a root inflated elsewhere, as long as that root is a
 * LinearLayout containing all three IDs.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImPopupSelectTypeLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView selectPopupCancel;

  @NonNull
  public final AppCompatTextView selectPopupImage;

  @NonNull
  public final AppCompatTextView selectPopupVideo;

  private ImPopupSelectTypeLayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView selectPopupCancel, @NonNull AppCompatTextView selectPopupImage,
      @NonNull AppCompatTextView selectPopupVideo) {
    this.rootView = rootView;
    this.selectPopupCancel = selectPopupCancel;
    this.selectPopupImage = selectPopupImage;
    this.selectPopupVideo = selectPopupVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPopupSelectTypeLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, because the inflater has
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPopupSelectTypeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_popup_select_type_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPopupSelectTypeLayBinding bind(@NonNull View rootView) {
    // Lookups run in the order cancel, image, video. The first one that returns null ends the
    // block with id set to its ID, and the remaining lookups are skipped.
    int id;
    missingId: {
      id = R.id.select_popup_cancel;
      AppCompatTextView selectPopupCancel = (AppCompatTextView) rootView.findViewById(id);
      if (selectPopupCancel == null) {
        break missingId;
      }

      id = R.id.select_popup_image;
      AppCompatTextView selectPopupImage = (AppCompatTextView) rootView.findViewById(id);
      if (selectPopupImage == null) {
        break missingId;
      }

      id = R.id.select_popup_video;
      AppCompatTextView selectPopupVideo = (AppCompatTextView) rootView.findViewById(id);
      if (selectPopupVideo == null) {
        break missingId;
      }

      return new ImPopupSelectTypeLayBinding((LinearLayout) rootView, selectPopupCancel,
          selectPopupImage, selectPopupVideo);
    }
    // A missing view is reported as a NullPointerException carrying the resource's full name, not
    // as a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

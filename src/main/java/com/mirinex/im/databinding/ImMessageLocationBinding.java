/*
 * Binds the location message layout, whose RoundConstraintLayout root contains a RoundedImageView
 * and a text view. bind looks up those two children by id and reuses the root as
 * messageLocationLay, so only two lookups can fail. A failure throws NullPointerException naming
 * the missing id.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.gf.base.view.roundshpe.RoundConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImMessageLocationBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundedImageView mapView;

  /**
   * Same object as the root view, so it and getRoot() refer to one view.
   */
  @NonNull
  public final RoundConstraintLayout messageLocationLay;

  @NonNull
  public final AppCompatTextView messageLocationText;

  private ImMessageLocationBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView mapView, @NonNull RoundConstraintLayout messageLocationLay,
      @NonNull AppCompatTextView messageLocationText) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.messageLocationLay = messageLocationLay;
    this.messageLocationText = messageLocationText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. The attach is the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.im_message_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapView;
      RoundedImageView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // Needs no lookup or check. The cast throws ClassCastException if the root is another type,
      // before message_location_text is searched.
      RoundConstraintLayout messageLocationLay = (RoundConstraintLayout) rootView;

      id = R.id.message_location_text;
      AppCompatTextView messageLocationText = rootView.findViewById(id);
      if (messageLocationText == null) {
        break missingId;
      }

      return new ImMessageLocationBinding((RoundConstraintLayout) rootView, mapView,
          messageLocationLay, messageLocationText);
    }
    // If mapView was found but message_location_text was not, id holds R.id.message_location_text
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

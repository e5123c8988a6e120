/*
 * Binds the im_activity_camera layout, a LinearLayout root containing a single required
 * IMJCameraView, to a typed holder. inflate builds the tree and hands it to bind. bind finds the
 * camera view and either returns a binding whose jcameraview field is non-null or throws a
 * NullPointerException naming the missing ID.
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
import com.mirinex.im.ui.video.IMJCameraView;

public final class ImActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMJCameraView jcameraview;

  private ImActivityCameraBinding(@NonNull LinearLayout rootView,
      @NonNull IMJCameraView jcameraview) {
    this.rootView = rootView;
    this.jcameraview = jcameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here and adding is done by hand below, attachToParent true must come
    // with a non-null parent.
    View root = inflater.inflate(R.layout.im_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.jcameraview;
      // findViewById on the root also matches the root itself, so the lookup covers the whole
      // inflated tree.
      IMJCameraView jcameraview = rootView.findViewById(id);
      if (jcameraview == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new ImActivityCameraBinding((LinearLayout) rootView, jcameraview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

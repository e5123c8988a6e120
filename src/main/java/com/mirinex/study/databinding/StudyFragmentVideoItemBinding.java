/*
 * Holds the views of a video tile layout: the root LinearLayout, a ShapeableImageView and a title
 * text. Inflate builds the tree and passes it to bind. bind finds both children by id and returns
 * the holder, or throws naming the id that was not found.
 */
package com.mirinex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.study.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class StudyFragmentVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  private StudyFragmentVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView videoImage, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyFragmentVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyFragmentVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. The explicit addView
    // below runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.study_fragment_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyFragmentVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // If the image is missing, the title is never searched for, and the message names the image
    // id.
    missingId: {
      id = R.id.videoImage;
      ShapeableImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top view to be a LinearLayout.
      return new StudyFragmentVideoItemBinding((LinearLayout) rootView, videoImage, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

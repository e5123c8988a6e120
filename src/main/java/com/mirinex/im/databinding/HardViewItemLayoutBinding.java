/*
 * Wraps the hard_view_item_layout, a FrameLayout holding one required AppCompatImageView, in a
 * typed binding. Both inflate overloads route into bind. bind finds the image view under the given
 * root and either returns a binding with non-null fields or throws a NullPointerException that
 * names the missing resource.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class HardViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewHard;

  private HardViewItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageViewHard) {
    this.rootView = rootView;
    this.imageViewHard = imageViewHard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HardViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HardViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.hard_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HardViewItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.image_view_hard;
      AppCompatImageView imageViewHard = rootView.findViewById(id);
      if (imageViewHard == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws.
      return new HardViewItemLayoutBinding((FrameLayout) rootView, imageViewHard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the im_item_custom_input layout, a LinearLayout root holding one ImageView and one
 * TextView, to typed final fields. Every inflate path ends in bind, which looks up both IDs under
 * the root. bind throws, naming the first missing ID, before any binding is built.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImItemCustomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customInputImg;

  @NonNull
  public final TextView customInputTv;

  private ImItemCustomInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customInputImg, @NonNull TextView customInputTv) {
    this.rootView = rootView;
    this.customInputImg = customInputImg;
    this.customInputTv = customInputTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind receives the item root. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.im_item_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemCustomInputBinding bind(@NonNull View rootView) {
    // Tracks which lookup is running, so that on failure the message names that ID.
    int id;
    missingId: {
      id = R.id.custom_input_img;
      ImageView customInputImg = rootView.findViewById(id);
      if (customInputImg == null) {
        break missingId;
      }

      id = R.id.custom_input_tv;
      TextView customInputTv = rootView.findViewById(id);
      if (customInputTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a LinearLayout.
      return new ImItemCustomInputBinding((LinearLayout) rootView, customInputImg, customInputTv);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

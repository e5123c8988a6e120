/*
 * Binds a record-video item layout, rooted at a LinearLayout, to a RoundedImageView and a text
 * view for the video time. The inflate overloads inflate the layout and delegate to bind. bind
 * checks item_video_time_tv first and record_img second, and builds a binding only when both are
 * present.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImItemRecordVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemVideoTimeTv;

  @NonNull
  public final RoundedImageView recordImg;

  private ImItemRecordVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemVideoTimeTv, @NonNull RoundedImageView recordImg) {
    this.rootView = rootView;
    this.itemVideoTimeTv = itemVideoTimeTv;
    this.recordImg = recordImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root; parent still shapes its
    // LayoutParams, and the manual addView below requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.im_item_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemRecordVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // Because item_video_time_tv is checked first, a layout missing both views reports
    // item_video_time_tv, not record_img.
    missingId: {
      id = R.id.item_video_time_tv;
      AppCompatTextView itemVideoTimeTv = rootView.findViewById(id);
      if (itemVideoTimeTv == null) {
        break missingId;
      }

      id = R.id.record_img;
      RoundedImageView recordImg = rootView.findViewById(id);
      if (recordImg == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new ImItemRecordVideoBinding((LinearLayout) rootView, itemVideoTimeTv, recordImg);
    }
    // Resolves the int ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

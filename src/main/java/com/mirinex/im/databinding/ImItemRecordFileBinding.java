/*
 * Binds a record-file item layout, rooted at a LinearLayout, to four children: a file-type image
 * and the user name, content and time text views. Both inflate overloads pass the inflated root to
 * bind. bind finds every child by ID in a fixed order and returns a binding only when all four
 * exist; otherwise it throws with the resource name of the first one missing.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImItemRecordFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemFileTypeImg;

  @NonNull
  public final AppCompatTextView userContentTv;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final AppCompatTextView userTimeTv;

  /**
   * Private, so a binding can only be made by bind once all four views have been found.
   */
  private ImItemRecordFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemFileTypeImg, @NonNull AppCompatTextView userContentTv,
      @NonNull AppCompatTextView userNameTv, @NonNull AppCompatTextView userTimeTv) {
    this.rootView = rootView;
    this.itemFileTypeImg = itemFileTypeImg;
    this.userContentTv = userContentTv;
    this.userNameTv = userNameTv;
    this.userTimeTv = userTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemRecordFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemRecordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; parent only supplies
    // LayoutParams, and attachment is done separately below.
    View root = inflater.inflate(R.layout.im_item_record_file, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemRecordFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // The order of checks decides which ID is reported. If both user_name_tv and user_time_tv are
    // absent, the loop breaks at user_name_tv and that name appears in the message.
    missingId: {
      id = R.id.item_file_type_img;
      AppCompatImageView itemFileTypeImg = rootView.findViewById(id);
      if (itemFileTypeImg == null) {
        break missingId;
      }

      id = R.id.user_content_tv;
      AppCompatTextView userContentTv = rootView.findViewById(id);
      if (userContentTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_time_tv;
      AppCompatTextView userTimeTv = rootView.findViewById(id);
      if (userTimeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ImItemRecordFileBinding((LinearLayout) rootView, itemFileTypeImg, userContentTv,
          userNameTv, userTimeTv);
    }
    // Converts the failing int ID to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a search-message item layout, rooted at a LinearLayout, to four children: a NiceImageView
 * face image and the user name, content and time text views. Both inflate overloads delegate to
 * bind. bind looks up each child in a fixed order and returns a binding only when all four are
 * found; otherwise it throws, naming the first missing ID.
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
import com.shehuan.niv.NiceImageView;

public final class ImItemSearchMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView userContentTv;

  @NonNull
  public final NiceImageView userFaceImg;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final AppCompatTextView userTimeTv;

  /**
   * Private, so bind is the only path to an instance, and it reaches the constructor only after
   * all four lookups have succeeded.
   */
  private ImItemSearchMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView userContentTv, @NonNull NiceImageView userFaceImg,
      @NonNull AppCompatTextView userNameTv, @NonNull AppCompatTextView userTimeTv) {
    this.rootView = rootView;
    this.userContentTv = userContentTv;
    this.userFaceImg = userFaceImg;
    this.userNameTv = userNameTv;
    this.userTimeTv = userTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemSearchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemSearchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root rather than the parent. When
    // attaching, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.im_item_search_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemSearchMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // Checks run content, face, name, then time. With user_face_img and user_time_tv both missing,
    // the break happens at user_face_img and that is the ID reported.
    missingId: {
      id = R.id.user_content_tv;
      AppCompatTextView userContentTv = rootView.findViewById(id);
      if (userContentTv == null) {
        break missingId;
      }

      id = R.id.user_face_img;
      NiceImageView userFaceImg = rootView.findViewById(id);
      if (userFaceImg == null) {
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

      // Requires a LinearLayout root; any other root type throws ClassCastException at this cast.
      return new ImItemSearchMsgBinding((LinearLayout) rootView, userContentTv, userFaceImg,
          userNameTv, userTimeTv);
    }
    // Resolves the int ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

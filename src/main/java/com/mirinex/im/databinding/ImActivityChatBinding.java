/*
 * Binds the im_activity_chat layout into a holder of nine looked-up views plus the LinearLayout
 * root. The looked-up views are a Toolbar, three TextViews, two ImageViews, two RoundTextViews and
 * an IMChatLayout. inflate creates the tree and defers to bind, which checks each ID in a fixed
 * order and throws at the first one absent, so a returned binding has every field non-null.
 * contentLayout is not searched for but is the root view itself, so it and getRoot return the same
 * object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.mirinex.im.ui.IMChatLayout;
import com.gf.base.view.roundshpe.RoundTextView;

public final class ImActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView chatReadDot;

  /**
   * This references the same object as rootView, as set up in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoundTextView conversationType;

  @NonNull
  public final IMChatLayout imChatLayout;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final TextView titleLeftTv;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private ImActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView chatReadDot, @NonNull LinearLayout contentLayout,
      @NonNull RoundTextView conversationType, @NonNull IMChatLayout imChatLayout,
      @NonNull ImageView rightImg, @NonNull ImageView titleLeftImg,
      @NonNull TextView titleLeftTv, @NonNull TextView titleRightTv, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chatReadDot = chatReadDot;
    this.contentLayout = contentLayout;
    this.conversationType = conversationType;
    this.imChatLayout = imChatLayout;
    this.rightImg = rightImg;
    this.titleLeftImg = titleLeftImg;
    this.titleLeftTv = titleLeftTv;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching is done below by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.chat_read_dot;
      RoundTextView chatReadDot = rootView.findViewById(id);
      if (chatReadDot == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is cast and used, so this step can never report a
      // missing ID. If the root is not a LinearLayout, the ClassCastException is thrown here,
      // before any later missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.conversation_type;
      RoundTextView conversationType = rootView.findViewById(id);
      if (conversationType == null) {
        break missingId;
      }

      id = R.id.im_chat_layout;
      IMChatLayout imChatLayout = rootView.findViewById(id);
      if (imChatLayout == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      ImageView titleLeftImg = rootView.findViewById(id);
      if (titleLeftImg == null) {
        break missingId;
      }

      id = R.id.title_left_tv;
      TextView titleLeftTv = rootView.findViewById(id);
      if (titleLeftTv == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // toolbar is last in the lookup order, so a missing toolbar is reported only after all eight
      // earlier views were found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ImActivityChatBinding((LinearLayout) rootView, chatReadDot, contentLayout,
          conversationType, imChatLayout, rightImg, titleLeftImg, titleLeftTv, titleRightTv,
          titleTv, toolbar);
    }
    // When several views are missing, only the first in lookup order reaches the message; for
    // example, chat_read_dot is reported before title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

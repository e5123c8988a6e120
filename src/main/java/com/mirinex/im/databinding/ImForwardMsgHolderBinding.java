/*
 * Wraps the im_forward_msg_holder layout, whose LinearLayout root is also exposed as
 * forwardMsgLayout, next to a content TextView and a title TextView. The inflate overloads create
 * the view tree and hand it to bind. bind checks the two text views by id and throws if either is
 * missing. Because the root is used for forwardMsgLayout, getRoot() and forwardMsgLayout return
 * the same object.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImForwardMsgHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout forwardMsgLayout;

  @NonNull
  public final TextView msgForwardContent;

  @NonNull
  public final TextView msgForwardTitle;

  private ImForwardMsgHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout forwardMsgLayout, @NonNull TextView msgForwardContent,
      @NonNull TextView msgForwardTitle) {
    this.rootView = rootView;
    this.forwardMsgLayout = forwardMsgLayout;
    this.msgForwardContent = msgForwardContent;
    this.msgForwardTitle = msgForwardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.im_forward_msg_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardMsgHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // No lookup is made for forwardMsgLayout because the root itself is used. A root that is not
      // a LinearLayout therefore throws ClassCastException before any id is checked.
      LinearLayout forwardMsgLayout = (LinearLayout) rootView;

      // Content is checked before title, so when both are missing the error names
      // msg_forward_content.
      TextView msgForwardContent = rootView.findViewById(R.id.msg_forward_content);
      if (msgForwardContent == null) {
        id = R.id.msg_forward_content;
        break missingId;
      }

      TextView msgForwardTitle = rootView.findViewById(R.id.msg_forward_title);
      if (msgForwardTitle == null) {
        id = R.id.msg_forward_title;
        break missingId;
      }

      return new ImForwardMsgHolderBinding((LinearLayout) rootView, forwardMsgLayout,
          msgForwardContent, msgForwardTitle);
    }
    // The resource name is resolved only on the failure path, so a successful bind never pays for
    // the string lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the im_forward_conversation_selector_item layout, exposing its LinearLayout root and one
 * required user icon view. The inflate overloads create the tree detached, optionally add it to a
 * parent, and hand the root to bind. bind looks up the icon by ID and throws an exception naming
 * that ID when it is absent.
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
import com.mirinex.im.message.headicon.IMUserIconView;

public final class ImForwardConversationSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUserIconView conversationUserIconView;

  private ImForwardConversationSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull IMUserIconView conversationUserIconView) {
    this.rootView = rootView;
    this.conversationUserIconView = conversationUserIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardConversationSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardConversationSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the result is the item's own root, as bind requires. A supplied
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.im_forward_conversation_selector_item, parent, false);
    // Attaching happens here instead. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardConversationSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break jumps past the return to the throw, with id still set to the
    // icon's ID.
    missingId: {
      id = R.id.conversation_user_icon_view;
      IMUserIconView conversationUserIconView = rootView.findViewById(id);
      if (conversationUserIconView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ImForwardConversationSelectorItemBinding((LinearLayout) rootView,
          conversationUserIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

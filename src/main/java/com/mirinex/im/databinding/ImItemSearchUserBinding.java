/*
 * Binds a search-user item layout, rooted at a LinearLayout, to five children: three ImageViews
 * (avatar, userIDCardText, phone) and two TextViews (name, description). The inflate overloads
 * delegate to bind. bind finds each child by ID in a fixed order and returns a binding only if all
 * five exist. Otherwise it throws, naming the first missing ID. These IDs are camel-case resource
 * names, unlike the underscore IDs in the other bindings.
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

public final class ImItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userAvatarImage;

  @NonNull
  public final TextView userDescText;

  @NonNull
  public final ImageView userIDCardText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userPhoneImage;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private ImItemSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userAvatarImage, @NonNull TextView userDescText,
      @NonNull ImageView userIDCardText, @NonNull TextView userNameText,
      @NonNull ImageView userPhoneImage) {
    this.rootView = rootView;
    this.userAvatarImage = userAvatarImage;
    this.userDescText = userDescText;
    this.userIDCardText = userIDCardText;
    this.userNameText = userNameText;
    this.userPhoneImage = userPhoneImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root; attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.im_item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemSearchUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // Lookups run avatar, description, userIDCardText, name, phone. If userDescText and
    // userPhoneImage are both missing, userDescText is the one reported.
    missingId: {
      id = R.id.userAvatarImage;
      ImageView userAvatarImage = rootView.findViewById(id);
      if (userAvatarImage == null) {
        break missingId;
      }

      id = R.id.userDescText;
      TextView userDescText = rootView.findViewById(id);
      if (userDescText == null) {
        break missingId;
      }

      id = R.id.userIDCardText;
      // Looked up and held as an ImageView, so the layout must declare an ImageView (or subclass)
      // under this ID.
      ImageView userIDCardText = rootView.findViewById(id);
      if (userIDCardText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userPhoneImage;
      ImageView userPhoneImage = rootView.findViewById(id);
      if (userPhoneImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException rather than
      // the missing-view error.
      return new ImItemSearchUserBinding((LinearLayout) rootView, userAvatarImage, userDescText,
          userIDCardText, userNameText, userPhoneImage);
    }
    // Converts the failing int ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

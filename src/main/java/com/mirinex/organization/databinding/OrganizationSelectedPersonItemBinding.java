/*
 * Gives typed access to the avatar image, cancel image and name text of the selected person item
 * layout. inflate creates the layout and passes its root to bind, which looks up the three views
 * in order under that root. An instance exists only when all three are found; otherwise bind
 * throws naming the first id it failed to find.
 */
package com.mirinex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.organization.R;

public final class OrganizationSelectedPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userAvatarImage;

  @NonNull
  public final ImageView userItemCancelImage;

  @NonNull
  public final TextView userNameText;

  private OrganizationSelectedPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userAvatarImage, @NonNull ImageView userItemCancelImage,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.userAvatarImage = userAvatarImage;
    this.userItemCancelImage = userItemCancelImage;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSelectedPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSelectedPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is resolved against the parent for layout params but added to it only through the
    // addView below, so that branch requires a non-null parent.
    View root = inflater.inflate(R.layout.organization_selected_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSelectedPersonItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, cancel image, then name text; the id variable is updated before each
    // one, so after a break it names exactly the lookup that failed.
    missingId: {
      id = R.id.userAvatarImage;
      ImageView userAvatarImage = rootView.findViewById(id);
      if (userAvatarImage == null) {
        break missingId;
      }

      id = R.id.userItemCancelImage;
      ImageView userItemCancelImage = rootView.findViewById(id);
      if (userItemCancelImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // All three references are non-null at this point; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new OrganizationSelectedPersonItemBinding((LinearLayout) rootView, userAvatarImage,
          userItemCancelImage, userNameText);
    }
    // Example: with userAvatarImage present but userItemCancelImage absent, the second check
    // breaks, id equals R.id.userItemCancelImage, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

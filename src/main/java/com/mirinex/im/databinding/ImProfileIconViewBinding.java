/*
 * Binds the im_profile_icon_view layout, a RelativeLayout root holding an IMSynthesizedImageView,
 * so callers can reach both without lookups. bind finds the image view by ID and fails if it is
 * absent. The root is exposed twice: through getRoot and through profileIconGroup.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.mirinex.im.message.headicon.IMSynthesizedImageView;

public final class ImProfileIconViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMSynthesizedImageView profileIcon;

  /**
   * Same object as rootView, so changes made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout profileIconGroup;

  private ImProfileIconViewBinding(@NonNull RelativeLayout rootView,
      @NonNull IMSynthesizedImageView profileIcon, @NonNull RelativeLayout profileIconGroup) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
    this.profileIconGroup = profileIconGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImProfileIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImProfileIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_profile_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImProfileIconViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_icon;
      IMSynthesizedImageView profileIcon = (IMSynthesizedImageView) rootView.findViewById(id);
      if (profileIcon == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so only profile_icon can trigger the missing-view
      // error.
      RelativeLayout profileIconGroup = (RelativeLayout) rootView;

      return new ImProfileIconViewBinding((RelativeLayout) rootView, profileIcon,
          profileIconGroup);
    }
    // For example, if the root has no profile_icon child, id still equals R.id.profile_icon here
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

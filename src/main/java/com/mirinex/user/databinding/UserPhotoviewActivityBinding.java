/*
 * Binds the photo view screen layout, user_photoview_activity, to typed references to its
 * PhotoView, submit text and Toolbar. inflate produces the root and passes it to bind, which
 * resolves the three children in a fixed order and throws on the first one absent.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class UserPhotoviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  private UserPhotoviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photoView, @NonNull TextView submit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhotoviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhotoviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the returned view is the layout root; a requested
    // attach happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_photoview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhotoviewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so after a break it names the view that was missing;
    // if photo_view is found but submit is not, the error names submit and toolbar is never looked
    // up.
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the supplied root is not a RelativeLayout.
      return new UserPhotoviewActivityBinding((RelativeLayout) rootView, photoView, submit,
          toolbar);
    }
    // Turns the numeric ID into its readable resource name so the exception message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the state_empty_view layout, which has one ImageView child and a ConstraintLayout root
 * exposed both through getRoot and as stateEmptyRoot. inflate passes the new view to bind, which
 * looks up the image by id and throws if it is absent.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class StateEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final ConstraintLayout stateEmptyRoot;

  private StateEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImg,
      @NonNull ConstraintLayout stateEmptyRoot) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.stateEmptyRoot = stateEmptyRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the flag, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.state_empty_view, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = (ImageView) rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      // The root itself is the stateEmptyRoot view, so no lookup is needed; this field and
      // rootView refer to the same object.
      ConstraintLayout stateEmptyRoot = (ConstraintLayout) rootView;

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new StateEmptyViewBinding((ConstraintLayout) rootView, emptyImg, stateEmptyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Plain view binding for the photo viewer layout. inflate builds the view tree, then bind finds
 * the back button, the more button and a ViewPager2 by id, and throws as soon as one is absent.
 * The root is kept private and returned by getRoot.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mirinex.im.R;
import com.gf.base.view.roundshpe.RoundRelativeLayout;

public final class ImActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRelativeLayout imPlayerBack;

  @NonNull
  public final RoundRelativeLayout imPlayerMore;

  @NonNull
  public final ViewPager2 viewPager;

  private ImActivityPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRelativeLayout imPlayerBack, @NonNull RoundRelativeLayout imPlayerMore,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imPlayerBack = imPlayerBack;
    this.imPlayerMore = imPlayerMore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root itself. The parent still
    // supplies layout params, while bind receives the layout root and not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.im_activity_photo_view, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. Breaking out leaves id holding the view that was not found, and
    // the error names that view.
    missingId: {
      id = R.id.im_player_back;
      RoundRelativeLayout imPlayerBack = rootView.findViewById(id);
      if (imPlayerBack == null) {
        break missingId;
      }

      id = R.id.im_player_more;
      RoundRelativeLayout imPlayerMore = rootView.findViewById(id);
      if (imPlayerMore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImActivityPhotoViewBinding((ConstraintLayout) rootView, imPlayerBack,
          imPlayerMore, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

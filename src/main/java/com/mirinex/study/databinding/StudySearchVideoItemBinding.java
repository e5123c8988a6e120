/*
 * Holds the views of a video result row in search: the root LinearLayout, a description text, a
 * ShapeableImageView, a title text and a type text. The inflate overloads create the tree from the
 * layout resource and hand it to bind. bind finds the four children by id and returns the holder,
 * or throws naming the first one absent.
 */
package com.mirinex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.study.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class StudySearchVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemVideoDecsText;

  @NonNull
  public final ShapeableImageView itemVideoImage;

  @NonNull
  public final TextView itemVideoTitleText;

  @NonNull
  public final TextView itemVideoTypeText;

  private StudySearchVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemVideoDecsText, @NonNull ShapeableImageView itemVideoImage,
      @NonNull TextView itemVideoTitleText, @NonNull TextView itemVideoTypeText) {
    this.rootView = rootView;
    this.itemVideoDecsText = itemVideoDecsText;
    this.itemVideoImage = itemVideoImage;
    this.itemVideoTitleText = itemVideoTitleText;
    this.itemVideoTypeText = itemVideoTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudySearchVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudySearchVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root joins the parent
    // through addView below when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.study_search_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudySearchVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The four lookups run in declaration order and stop at the first null. If the description and
    // image are found but the title is not, id holds the title's id and the type text is never
    // searched for.
    missingId: {
      id = R.id.itemVideoDecsText;
      TextView itemVideoDecsText = rootView.findViewById(id);
      if (itemVideoDecsText == null) {
        break missingId;
      }

      id = R.id.itemVideoImage;
      ShapeableImageView itemVideoImage = rootView.findViewById(id);
      if (itemVideoImage == null) {
        break missingId;
      }

      id = R.id.itemVideoTitleText;
      TextView itemVideoTitleText = rootView.findViewById(id);
      if (itemVideoTitleText == null) {
        break missingId;
      }

      id = R.id.itemVideoTypeText;
      TextView itemVideoTypeText = rootView.findViewById(id);
      if (itemVideoTypeText == null) {
        break missingId;
      }

      // The unchecked cast means the bound tree's root must be a LinearLayout, or this line throws
      // ClassCastException.
      return new StudySearchVideoItemBinding((LinearLayout) rootView, itemVideoDecsText,
          itemVideoImage, itemVideoTitleText, itemVideoTypeText);
    }
    // getResourceName turns the failed id into its full resource name for the message. This works
    // only while that id exists in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

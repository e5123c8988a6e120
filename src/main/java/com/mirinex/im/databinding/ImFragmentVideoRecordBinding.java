/*
 * Binds the video record layout, a root LinearLayout holding a RecyclerView and a LinearLayout
 * found by id. inflate creates the view tree, optionally adds it to the parent, and hands the root
 * to bind. bind returns a binding with both views or throws on the first id it cannot find.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImFragmentVideoRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordVideoView;

  @NonNull
  public final LinearLayout rootLayout;

  private ImFragmentVideoRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordVideoView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.recordVideoView = recordVideoView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root even when a parent is given.
    // The parent is used only for layout params.
    View root = inflater.inflate(R.layout.im_fragment_video_record, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentVideoRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it identifies the missing view for the
      // message below.
      id = R.id.record_video_view;
      RecyclerView recordVideoView = rootView.findViewById(id);
      if (recordVideoView == null) {
        break missingId;
      }

      // rootLayout is looked up by id like any other view. Nothing here requires it to be a
      // different object from rootView.
      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ImFragmentVideoRecordBinding((LinearLayout) rootView, recordVideoView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

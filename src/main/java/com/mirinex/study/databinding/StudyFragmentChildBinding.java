/*
 * Holds the views of a child page layout: the root LinearLayout, exposed again as llContent, a
 * SmartRefreshLayout and a RecyclerView. Inflate builds the tree and passes it to bind. bind finds
 * the two children by id and returns the holder, or throws naming the missing id.
 */
package com.mirinex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.study.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StudyFragmentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout studyRefreshLayout;

  @NonNull
  public final RecyclerView videoRecyclerView;

  private StudyFragmentChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull SmartRefreshLayout studyRefreshLayout,
      @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.studyRefreshLayout = studyRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyFragmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyFragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params based on the
    // parent. The root is attached below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.study_fragment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyFragmentChildBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    // If the refresh layout is missing, the break leaves id at the refresh layout's id and the
    // recycler view is never looked up.
    missingId: {
      id = R.id.studyRefreshLayout;
      SmartRefreshLayout studyRefreshLayout = rootView.findViewById(id);
      if (studyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as the public llContent
      // field.
      return new StudyFragmentChildBinding((LinearLayout) rootView, llContent, studyRefreshLayout,
          videoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

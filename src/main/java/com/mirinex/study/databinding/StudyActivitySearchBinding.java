/*
 * Holds typed references to the four views of the search layout plus its root, so callers reach
 * them without their own findViewById calls. Either inflate the layout through one of the inflate
 * overloads or pass an already-inflated root to bind. Both paths end in bind, which looks every
 * view up once and then either builds the binding or throws. The fields are final and set only in
 * the private constructor, so a binding never changes which views it points at.
 */
package com.mirinex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.mirinex.study.R;

/**
 * Binds study_activity_search: the title, the search box and the paged result list.
 */
public final class StudyActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchResultRecycler;

  @NonNull
  public final TextView studyLibraryTitle;

  @NonNull
  public final SmartRefreshLayout studyRefreshLayout;

  @NonNull
  public final EditText studySearchEdit;

  private StudyActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchResultRecycler,
      @NonNull TextView studyLibraryTitle,
      @NonNull SmartRefreshLayout studyRefreshLayout,
      @NonNull EditText studySearchEdit) {
    this.rootView = rootView;
    this.searchResultRecycler = searchResultRecycler;
    this.studyLibraryTitle = studyLibraryTitle;
    this.studyRefreshLayout = studyRefreshLayout;
    this.studySearchEdit = studySearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.study_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivitySearchBinding bind(@NonNull View rootView) {
    // The id being looked up, so the exception names the view that was not found.
    int id;
    missingId: {
      id = R.id.searchResultRecycler;
      RecyclerView searchResultRecycler = rootView.findViewById(id);
      if (searchResultRecycler == null) {
        break missingId;
      }

      id = R.id.studyLibraryTitle;
      TextView studyLibraryTitle = rootView.findViewById(id);
      if (studyLibraryTitle == null) {
        break missingId;
      }

      id = R.id.studyRefreshLayout;
      SmartRefreshLayout studyRefreshLayout = rootView.findViewById(id);
      if (studyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.studySearchEdit;
      EditText studySearchEdit = rootView.findViewById(id);
      if (studySearchEdit == null) {
        break missingId;
      }

      return new StudyActivitySearchBinding((LinearLayout) rootView, searchResultRecycler, studyLibraryTitle, studyRefreshLayout, studySearchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

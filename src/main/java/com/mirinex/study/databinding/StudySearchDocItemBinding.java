/*
 * Holds the views of a document result row in search: the root LinearLayout, a RecyclerView of
 * files, a title text and a type text. The inflate overloads build the tree from the layout
 * resource and pass it to bind. bind locates the three children by id and builds the holder, or
 * throws naming the first one that is missing.
 */
package com.mirinex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.study.R;

public final class StudySearchDocItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView docItemFilesRecyclerView;

  @NonNull
  public final TextView docItemTitleText;

  @NonNull
  public final TextView docItemTypeText;

  private StudySearchDocItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView docItemFilesRecyclerView, @NonNull TextView docItemTitleText,
      @NonNull TextView docItemTypeText) {
    this.rootView = rootView;
    this.docItemFilesRecyclerView = docItemFilesRecyclerView;
    this.docItemTitleText = docItemTitleText;
    this.docItemTypeText = docItemTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudySearchDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudySearchDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields correct layout params while leaving the
    // root detached. The root is added below only when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.study_search_doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudySearchDocItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The lookups run in order: files list, title, type. With the files list and title present but
    // the type text absent, id ends at the type text's id, and the message names it.
    missingId: {
      id = R.id.docItemFilesRecyclerView;
      RecyclerView docItemFilesRecyclerView = rootView.findViewById(id);
      if (docItemFilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.docItemTitleText;
      TextView docItemTitleText = rootView.findViewById(id);
      if (docItemTitleText == null) {
        break missingId;
      }

      id = R.id.docItemTypeText;
      TextView docItemTypeText = rootView.findViewById(id);
      if (docItemTypeText == null) {
        break missingId;
      }

      // The root is cast without a check, so bind works only on a tree whose top view is a
      // LinearLayout.
      return new StudySearchDocItemBinding((LinearLayout) rootView, docItemFilesRecyclerView,
          docItemTitleText, docItemTypeText);
    }
    // Because id is reassigned before each lookup, it always holds the id of the view whose lookup
    // returned null when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

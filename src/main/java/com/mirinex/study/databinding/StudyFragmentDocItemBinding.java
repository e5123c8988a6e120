/*
 * Holds the views of a document-group row: the root LinearLayout, a RecyclerView for its files, a
 * type text and a title text. The inflate overloads build the tree from the layout resource and
 * route it through bind. bind looks up the three children by id and either builds the holder or
 * throws for the first one absent.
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

public final class StudyFragmentDocItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView docFilesRecyclerView;

  @NonNull
  public final TextView docItemTypeText;

  @NonNull
  public final TextView docTitleText;

  private StudyFragmentDocItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView docFilesRecyclerView, @NonNull TextView docItemTypeText,
      @NonNull TextView docTitleText) {
    this.rootView = rootView;
    this.docFilesRecyclerView = docFilesRecyclerView;
    this.docItemTypeText = docItemTypeText;
    this.docTitleText = docTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyFragmentDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyFragmentDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding the root to it happens below, once,
    // and only when attachToParent is true, in which case the parent cannot be null.
    View root = inflater.inflate(R.layout.study_fragment_doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyFragmentDocItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any null result breaks out with id naming that view. For example, with the recycler view
    // present but the type text absent, the thrown message names the type text id.
    missingId: {
      id = R.id.docFilesRecyclerView;
      RecyclerView docFilesRecyclerView = rootView.findViewById(id);
      if (docFilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.docItemTypeText;
      TextView docItemTypeText = rootView.findViewById(id);
      if (docItemTypeText == null) {
        break missingId;
      }

      id = R.id.docTitleText;
      TextView docTitleText = rootView.findViewById(id);
      if (docTitleText == null) {
        break missingId;
      }

      // bind takes a plain View but casts it, so the root of the bound tree has to be a
      // LinearLayout.
      return new StudyFragmentDocItemBinding((LinearLayout) rootView, docFilesRecyclerView,
          docItemTypeText, docTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

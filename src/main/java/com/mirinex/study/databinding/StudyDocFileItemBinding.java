/*
 * Holds the views of one file-row layout: a root LinearLayout, which also serves as docFileLayout,
 * plus a name text, a size text and a type image. The inflate overloads build the tree from the
 * layout resource and pass it to bind. bind finds each child by id and either returns the holder
 * or throws, naming the first id it could not find.
 */
package com.mirinex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.study.R;

public final class StudyDocFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout docFileLayout;

  @NonNull
  public final TextView docFileName;

  @NonNull
  public final TextView docFileSizeText;

  @NonNull
  public final ImageView docTypeImage;

  private StudyDocFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout docFileLayout, @NonNull TextView docFileName,
      @NonNull TextView docFileSizeText, @NonNull ImageView docTypeImage) {
    this.rootView = rootView;
    this.docFileLayout = docFileLayout;
    this.docFileName = docFileName;
    this.docFileSizeText = docFileSizeText;
    this.docTypeImage = docTypeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For this layout the returned root is the same object as docFileLayout.
    return rootView;
  }

  @NonNull
  public static StudyDocFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyDocFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.study_doc_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDocFileItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    LinearLayout docFileLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.docFileName;
      TextView docFileName = rootView.findViewById(id);
      if (docFileName == null) {
        break missingId;
      }

      id = R.id.docFileSizeText;
      TextView docFileSizeText = rootView.findViewById(id);
      if (docFileSizeText == null) {
        break missingId;
      }

      id = R.id.docTypeImage;
      ImageView docTypeImage = rootView.findViewById(id);
      if (docTypeImage == null) {
        break missingId;
      }

      return new StudyDocFileItemBinding((LinearLayout) rootView, docFileLayout, docFileName,
          docFileSizeText, docTypeImage);
    }
    // This line is reached only through a break, with id still holding the lookup that failed. If
    // the name text is found but the size text is not, the message names the size text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

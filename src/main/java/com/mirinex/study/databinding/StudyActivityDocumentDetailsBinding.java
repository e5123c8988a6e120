/*
 * Binds the document-details layout's description text, file list and category text to fields
 * after checking that each view exists. inflate always ends in bind. bind builds the binding only
 * when all three views are found, and otherwise throws with the resource name of the missing one.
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

/**
 * Binds study_activity_document_details: a document's synopsis, category and files.
 */
public final class StudyActivityDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView studyDocumentDesc;

  @NonNull
  public final RecyclerView studyDocumentRecyclerView;

  @NonNull
  public final TextView studyDocumentType;

  /**
   * Private, so every binding comes from bind with all three views already found.
   */
  private StudyActivityDocumentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView studyDocumentDesc,
      @NonNull RecyclerView studyDocumentRecyclerView,
      @NonNull TextView studyDocumentType) {
    this.rootView = rootView;
    this.studyDocumentDesc = studyDocumentDesc;
    this.studyDocumentRecyclerView = studyDocumentRecyclerView;
    this.studyDocumentType = studyDocumentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens separately below.
    View root = inflater.inflate(R.layout.study_activity_document_details, parent, false);
    // A true attachToParent requires a parent, since the root is added to it with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyActivityDocumentDetailsBinding bind(@NonNull View rootView) {
    // The id being looked up, so the exception names the view that was not found.
    int id;
    // Each failed lookup breaks out with id left at that view's id, and the checks run in field
    // order.
    missingId: {
      id = R.id.studyDocumentDesc;
      TextView studyDocumentDesc = rootView.findViewById(id);
      if (studyDocumentDesc == null) {
        break missingId;
      }

      id = R.id.studyDocumentRecyclerView;
      RecyclerView studyDocumentRecyclerView = rootView.findViewById(id);
      if (studyDocumentRecyclerView == null) {
        break missingId;
      }

      id = R.id.studyDocumentType;
      TextView studyDocumentType = rootView.findViewById(id);
      if (studyDocumentType == null) {
        break missingId;
      }

      // The root of study_activity_document_details must be a LinearLayout for this cast to
      // succeed.
      return new StudyActivityDocumentDetailsBinding((LinearLayout) rootView, studyDocumentDesc, studyDocumentRecyclerView, studyDocumentType);
    }
    // getResourceName gives the id's package:type/name text, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

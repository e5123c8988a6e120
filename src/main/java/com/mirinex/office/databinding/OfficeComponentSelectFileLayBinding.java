/*
 * Holds typed references to the office_component_select_file_lay layout: a ConstraintLayout root
 * with a title, an add image and two RecyclerViews. Inflation always ends in bind, which looks up
 * the four children in order and throws on the first missing one, so every field of a returned
 * instance is non-null.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeComponentSelectFileLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView applyFileTitle;

  @NonNull
  public final AppCompatImageView fileSelectAdd;

  @NonNull
  public final RecyclerView fileSelectFile;

  @NonNull
  public final RecyclerView fileSelectImage;

  private OfficeComponentSelectFileLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applyFileTitle, @NonNull AppCompatImageView fileSelectAdd,
      @NonNull RecyclerView fileSelectFile, @NonNull RecyclerView fileSelectImage) {
    this.rootView = rootView;
    this.applyFileTitle = applyFileTitle;
    this.fileSelectAdd = fileSelectAdd;
    this.fileSelectFile = fileSelectFile;
    this.fileSelectImage = fileSelectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeComponentSelectFileLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeComponentSelectFileLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind searches the layout root and not the parent; attachToParent
    // is applied afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.office_component_select_file_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeComponentSelectFileLayBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the last tried id to the throw below; if several views are missing, only the
    // first one in lookup order is reported.
    missingId: {
      id = R.id.apply_file_title;
      AppCompatTextView applyFileTitle = rootView.findViewById(id);
      if (applyFileTitle == null) {
        break missingId;
      }

      id = R.id.file_select_add;
      AppCompatImageView fileSelectAdd = rootView.findViewById(id);
      if (fileSelectAdd == null) {
        break missingId;
      }

      // file_select_file and file_select_image share a type and differ only by id, so swapping the
      // ids in the layout would swap the two fields without any error.
      id = R.id.file_select_file;
      RecyclerView fileSelectFile = rootView.findViewById(id);
      if (fileSelectFile == null) {
        break missingId;
      }

      id = R.id.file_select_image;
      RecyclerView fileSelectImage = rootView.findViewById(id);
      if (fileSelectImage == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws.
      return new OfficeComponentSelectFileLayBinding((ConstraintLayout) rootView, applyFileTitle,
          fileSelectAdd, fileSelectFile, fileSelectImage);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

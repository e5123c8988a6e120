/*
 * Gives typed access to the office_item_file_lay layout: two text views and an image view under a
 * ConstraintLayout root. Callers either inflate through the overloads, which end in bind, or call
 * bind on a view they already hold. bind resolves item_file_name, item_file_size and
 * item_file_type in that order and builds the binding only when all three exist.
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
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeItemFileLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemFileName;

  @NonNull
  public final AppCompatTextView itemFileSize;

  @NonNull
  public final AppCompatImageView itemFileType;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private OfficeItemFileLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemFileName, @NonNull AppCompatTextView itemFileSize,
      @NonNull AppCompatImageView itemFileType) {
    this.rootView = rootView;
    this.itemFileName = itemFileName;
    this.itemFileSize = itemFileSize;
    this.itemFileType = itemFileType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemFileLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemFileLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so the returned root is always the
    // layout's own root view.
    View root = inflater.inflate(R.layout.office_item_file_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemFileLayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // On a failure, id keeps the value of the last lookup started, so the first absent id is the
    // one reported.
    missingId: {
      id = R.id.item_file_name;
      AppCompatTextView itemFileName = rootView.findViewById(id);
      if (itemFileName == null) {
        break missingId;
      }

      id = R.id.item_file_size;
      AppCompatTextView itemFileSize = rootView.findViewById(id);
      if (itemFileSize == null) {
        break missingId;
      }

      id = R.id.item_file_type;
      // A view with this id that is not an AppCompatImageView fails here with ClassCastException,
      // not with the missing-view message.
      AppCompatImageView itemFileType = rootView.findViewById(id);
      if (itemFileType == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new OfficeItemFileLayBinding((ConstraintLayout) rootView, itemFileName, itemFileSize,
          itemFileType);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

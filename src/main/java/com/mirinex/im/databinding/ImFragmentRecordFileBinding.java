/*
 * Wraps the root LinearLayout of the record-file layout and three views inside it, so callers use
 * typed fields instead of repeated findViewById calls. inflate builds the layout and passes its
 * root to bind. bind looks up each id in turn and either returns a binding holding every view or
 * throws, naming the first id it could not find.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImFragmentRecordFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fileSearchTv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecordView;

  private ImFragmentRecordFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fileSearchTv, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView searchRecordView) {
    this.rootView = rootView;
    this.fileSearchTv = fileSearchTv;
    this.searchLayout = searchLayout;
    this.searchRecordView = searchRecordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentRecordFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentRecordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params from it. Attaching happens
    // separately below, so bind receives the layout's own root rather than the parent, which
    // inflate returns when attaching.
    View root = inflater.inflate(R.layout.im_fragment_record_file, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because a null parent reaches addView here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentRecordFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block, id still holds the id that
      // was not found, and the message below reports it.
      id = R.id.file_search_tv;
      AppCompatTextView fileSearchTv = rootView.findViewById(id);
      if (fileSearchTv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_record_view;
      RecyclerView searchRecordView = rootView.findViewById(id);
      if (searchRecordView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ImFragmentRecordFileBinding((LinearLayout) rootView, fileSearchTv, searchLayout,
          searchRecordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

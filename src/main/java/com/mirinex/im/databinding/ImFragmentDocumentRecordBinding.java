/*
 * Gives typed access to the im_fragment_document_record layout: a text view, a RecyclerView called
 * recordVideoView, and the rootLayout and searchLayout LinearLayouts under a LinearLayout root.
 * Inflating and binding an existing view both end in bind. bind resolves four ids in a fixed order
 * and stops at the first one it cannot find. Three of these ids also appear in
 * ImFragmentAllRecordBinding. Each lookup is scoped to the root it is given, so the shared
 * constants do not interfere.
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

public final class ImFragmentDocumentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fileSearchTv;

  @NonNull
  public final RecyclerView recordVideoView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout searchLayout;

  private ImFragmentDocumentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fileSearchTv, @NonNull RecyclerView recordVideoView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.fileSearchTv = fileSearchTv;
    this.recordVideoView = recordVideoView;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentDocumentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentDocumentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attachment is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.im_fragment_document_record, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentDocumentRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Order of checks is file_search_tv, record_video_view, root_layout, search_layout. If only
      // search_layout is missing, three lookups succeed before the fourth breaks out.
      AppCompatTextView fileSearchTv = rootView.findViewById(R.id.file_search_tv);
      if (fileSearchTv == null) {
        id = R.id.file_search_tv;
        break missingId;
      }

      // The assignment casts to RecyclerView, so a different widget class under this id throws
      // ClassCastException rather than being reported as missing.
      RecyclerView recordVideoView = rootView.findViewById(R.id.record_video_view);
      if (recordVideoView == null) {
        id = R.id.record_video_view;
        break missingId;
      }

      // Because findViewById also matches the view it is called on, rootLayout can be the root
      // itself if the root carries the root_layout id.
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        id = R.id.root_layout;
        break missingId;
      }

      LinearLayout searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        id = R.id.search_layout;
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ImFragmentDocumentRecordBinding((LinearLayout) rootView, fileSearchTv,
          recordVideoView, rootLayout, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the im_fragment_all_record layout: a text view, a MessageLayout called
 * recordView, and two LinearLayouts (rootLayout and searchLayout), all under a LinearLayout root.
 * Every instance comes from bind, called either directly on an existing tree or after an inflate
 * overload creates one. bind resolves four ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public final class ImFragmentAllRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fileSearchTv;

  @NonNull
  public final MessageLayout recordView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout searchLayout;

  private ImFragmentAllRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fileSearchTv, @NonNull MessageLayout recordView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.fileSearchTv = fileSearchTv;
    this.recordView = recordView;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params; this only suits callers that
    // attach or measure it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, layout params come from that parent even though the root is not
    // added yet.
    View root = inflater.inflate(R.layout.im_fragment_all_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentAllRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run file_search_tv, record_view, root_layout, search_layout. When several are
      // missing, only the earliest in that order is reported.
      AppCompatTextView fileSearchTv = rootView.findViewById(R.id.file_search_tv);
      if (fileSearchTv == null) {
        id = R.id.file_search_tv;
        break missingId;
      }

      // The generic lookup casts to MessageLayout on assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the null branch.
      MessageLayout recordView = rootView.findViewById(R.id.record_view);
      if (recordView == null) {
        id = R.id.record_view;
        break missingId;
      }

      // findViewById also checks the view it is called on. If the layout gives its root the
      // root_layout id, rootLayout and rootView are the same object.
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

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ImFragmentAllRecordBinding((LinearLayout) rootView, fileSearchTv, recordView,
          rootLayout, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

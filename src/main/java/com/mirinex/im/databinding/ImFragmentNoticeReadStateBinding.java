/*
 * Binds the im_fragment_notice_read_state layout: a ConstraintLayout root holding a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads create the tree and pass it to
 * bind. bind resolves both ids, casts the root, and throws a NullPointerException with the
 * resource name of the first view it cannot find.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImFragmentNoticeReadStateBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings beside it, the root is a ConstraintLayout, so
   * getRoot() returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout noticeReadStateRefresh;

  @NonNull
  public final RecyclerView noticeReadStateRv;

  private ImFragmentNoticeReadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout noticeReadStateRefresh, @NonNull RecyclerView noticeReadStateRv) {
    this.rootView = rootView;
    this.noticeReadStateRefresh = noticeReadStateRefresh;
    this.noticeReadStateRv = noticeReadStateRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentNoticeReadStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentNoticeReadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is handled on the next line and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.im_fragment_notice_read_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentNoticeReadStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The refresh layout is checked before the list. If both are missing, the message names
      // notice_read_state_refresh.
      SmartRefreshLayout noticeReadStateRefresh = rootView.findViewById(R.id.notice_read_state_refresh);
      if (noticeReadStateRefresh == null) {
        id = R.id.notice_read_state_refresh;
        break missingId;
      }

      // findViewById searches the whole subtree of the root, so the RecyclerView is found even
      // when it is nested inside the refresh layout.
      RecyclerView noticeReadStateRv = rootView.findViewById(R.id.notice_read_state_rv);
      if (noticeReadStateRv == null) {
        id = R.id.notice_read_state_rv;
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ImFragmentNoticeReadStateBinding((ConstraintLayout) rootView,
          noticeReadStateRefresh, noticeReadStateRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

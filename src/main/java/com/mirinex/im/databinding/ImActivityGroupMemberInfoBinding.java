/*
 * Holds references into the im_activity_group_member_info layout: a LinearLayout root containing a
 * RecyclerView, a SmartRefreshLayout from the SmartRefreshLayout library and a Toolbar. inflate
 * builds the tree and delegates to bind. bind finds each child by id, stops at the first one that
 * is absent, and throws a NullPointerException naming that id. A successful bind returns a binding
 * whose fields are all non-null.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImActivityGroupMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ImActivityGroupMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.groupView = groupView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching, when requested, happens once
    // through addView, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.im_activity_group_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityGroupMemberInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups go group_view, smart_refresh_layout, toolbar; findViewById searches the root and all
    // its descendants, so each id must be unique in the tree for the right view to be found.
    missingId: {
      id = R.id.group_view;
      RecyclerView groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout, otherwise ClassCastException replaces
      // the missing-view error.
      return new ImActivityGroupMemberInfoBinding((LinearLayout) rootView, groupView,
          smartRefreshLayout, toolbar);
    }
    // The id still holds the failed lookup, and getResourceName converts it to a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

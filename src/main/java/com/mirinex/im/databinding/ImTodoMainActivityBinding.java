/*
 * Binds the im_todo_main_activity layout, a LinearLayout root containing a RecyclerView and a
 * Toolbar, to typed fields. Both inflate overloads route through bind, which requires both
 * children to be present under the root.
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

public final class ImTodoMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.im_todo_view anywhere under the root, because findViewById searches the whole
   * subtree and not just direct children.
   */
  @NonNull
  public final RecyclerView imTodoView;

  @NonNull
  public final Toolbar toolbar;

  private ImTodoMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imTodoView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imTodoView = imTodoView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTodoMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTodoMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_todo_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTodoMainActivityBinding bind(@NonNull View rootView) {
    // The RecyclerView is looked up first, so if both children are missing, only im_todo_view is
    // named in the exception.
    int id;
    missingId: {
      id = R.id.im_todo_view;
      RecyclerView imTodoView = (RecyclerView) rootView.findViewById(id);
      if (imTodoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a root that is not a LinearLayout fails with
      // a ClassCastException rather than the missing-view message.
      return new ImTodoMainActivityBinding((LinearLayout) rootView, imTodoView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

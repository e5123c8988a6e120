/*
 * Binds a select-group index item layout, rooted at a LinearLayout, to its single index-bar text
 * view. The inflate overloads inflate the layout and pass the root to bind, which returns the
 * binding or throws naming index_bar_tv if that view is absent.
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

public final class ImItemSelectGroupIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView indexBarTv;

  private ImItemSelectGroupIndexBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView indexBarTv) {
    this.rootView = rootView;
    this.indexBarTv = indexBarTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemSelectGroupIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemSelectGroupIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; a true attachToParent then adds
    // it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.im_item_select_group_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemSelectGroupIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // With one lookup, the exception below is reached only when index_bar_tv is not found under
    // this root.
    missingId: {
      id = R.id.index_bar_tv;
      AppCompatTextView indexBarTv = rootView.findViewById(id);
      if (indexBarTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ImItemSelectGroupIndexBinding((LinearLayout) rootView, indexBarTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

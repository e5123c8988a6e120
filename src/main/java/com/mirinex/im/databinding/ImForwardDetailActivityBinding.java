/*
 * Holds the views of the im_forward_detail_activity layout: a name text view, a RecyclerView, a
 * left title image and an appcompat Toolbar, all under a LinearLayout root. The inflate overloads
 * produce the detached tree, optionally add it to a parent, and always finish in bind. bind checks
 * the four children in a fixed order and either returns a fully populated holder or throws for the
 * first missing ID.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImForwardDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView detailNameTv;

  @NonNull
  public final RecyclerView detailView;

  @NonNull
  public final ImageView titleLeftImg;

  @NonNull
  public final Toolbar toolbar;

  private ImForwardDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView detailNameTv, @NonNull RecyclerView detailView,
      @NonNull ImageView titleLeftImg, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detailNameTv = detailNameTv;
    this.detailView = detailView;
    this.titleLeftImg = titleLeftImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself, not the parent. The parent
    // is used only for layout parameters.
    View root = inflater.inflate(R.layout.im_forward_detail_activity, parent, false);
    // The tree is attached in a separate step when asked. A true flag with a null parent cannot be
    // honoured.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failed view. If detail_view
    // and toolbar are both absent, detail_view is reported because it is checked second.
    missingId: {
      id = R.id.detail_name_tv;
      AppCompatTextView detailNameTv = rootView.findViewById(id);
      if (detailNameTv == null) {
        break missingId;
      }

      id = R.id.detail_view;
      RecyclerView detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.title_left_img;
      ImageView titleLeftImg = rootView.findViewById(id);
      if (titleLeftImg == null) {
        break missingId;
      }

      // The local is the androidx.appcompat Toolbar, so a view of another Toolbar class under this
      // ID fails with ClassCastException, not the missing-view exception.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a LinearLayout root.
      return new ImForwardDetailActivityBinding((LinearLayout) rootView, detailNameTv,
          detailView, titleLeftImg, toolbar);
    }
    // The numeric ID is turned into its resource name so the exception text identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

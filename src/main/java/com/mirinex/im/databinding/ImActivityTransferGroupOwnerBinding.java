/*
 * Holds typed references to the views of the im_activity_transfer_group_owner layout: a
 * LinearLayout root, a toolbar, a search row made of an edit field and two images, a
 * SmartRefreshLayout and a RecyclerView. Instances come only from the static factories. The
 * inflate methods inflate the layout and pass the root to bind. bind can also be called directly
 * on a root that is already inflated; it finds each view by id and throws if any of them is
 * missing.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImActivityTransferGroupOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseUserView;

  @NonNull
  public final AppCompatImageView searchCloseImg;

  @NonNull
  public final AppCompatEditText searchContentEdit;

  @NonNull
  public final AppCompatImageView searchImg;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so every instance comes through bind, after all six lookups have
   * succeeded.
   */
  private ImActivityTransferGroupOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseUserView, @NonNull AppCompatImageView searchCloseImg,
      @NonNull AppCompatEditText searchContentEdit, @NonNull AppCompatImageView searchImg,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chooseUserView = chooseUserView;
    this.searchCloseImg = searchCloseImg;
    this.searchContentEdit = searchContentEdit;
    this.searchImg = searchImg;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityTransferGroupOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityTransferGroupOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that layout params still come from
    // parent; attaching is done by hand below. Passing attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.im_activity_transfer_group_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityTransferGroupOwnerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id holding the view that
    // was not found. If search_img is absent, for example, the error names search_img and not an
    // earlier id.
    missingId: {
      id = R.id.choose_user_view;
      RecyclerView chooseUserView = rootView.findViewById(id);
      if (chooseUserView == null) {
        break missingId;
      }

      id = R.id.search_close_img;
      AppCompatImageView searchCloseImg = rootView.findViewById(id);
      if (searchCloseImg == null) {
        break missingId;
      }

      id = R.id.search_content_edit;
      AppCompatEditText searchContentEdit = rootView.findViewById(id);
      if (searchContentEdit == null) {
        break missingId;
      }

      id = R.id.search_img;
      AppCompatImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ImActivityTransferGroupOwnerBinding((LinearLayout) rootView, chooseUserView,
          searchCloseImg, searchContentEdit, searchImg, smartRefreshLayout, toolbar);
    }
    // getResourceName returns the full package:type/name form, so the exception message points at
    // the exact id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

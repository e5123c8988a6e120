/*
 * Binds the im_navigation_detail_activity layout, whose root is a ConstraintLayout, to five typed
 * child views: three image views, a text view and a map view. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks the children up one at a time and builds the
 * binding only once all five are found. An instance keeps nothing beyond these final references,
 * which stay tied to the one inflated view tree.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.mirinex.im.R;

public final class ImNavigationDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView centerLocationImg;

  @NonNull
  public final AppCompatImageView mapCloseIcon;

  @NonNull
  public final AppCompatTextView mapDescTv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageView navigationLocationImg;

  private ImNavigationDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView centerLocationImg, @NonNull AppCompatImageView mapCloseIcon,
      @NonNull AppCompatTextView mapDescTv, @NonNull MapView mapView,
      @NonNull AppCompatImageView navigationLocationImg) {
    this.rootView = rootView;
    this.centerLocationImg = centerLocationImg;
    this.mapCloseIcon = mapCloseIcon;
    this.mapDescTv = mapDescTv;
    this.mapView = mapView;
    this.navigationLocationImg = navigationLocationImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImNavigationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImNavigationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_navigation_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImNavigationDetailActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and the block is left early, id
    // still names the view that was not found. Lookups run in field order and stop at the first
    // miss: if map_close_icon is absent, the message names it even when later views are also
    // missing.
    int id;
    missingId: {
      id = R.id.center_location_img;
      AppCompatImageView centerLocationImg = (AppCompatImageView) rootView.findViewById(id);
      if (centerLocationImg == null) {
        break missingId;
      }

      id = R.id.map_close_icon;
      AppCompatImageView mapCloseIcon = (AppCompatImageView) rootView.findViewById(id);
      if (mapCloseIcon == null) {
        break missingId;
      }

      id = R.id.map_desc_tv;
      AppCompatTextView mapDescTv = (AppCompatTextView) rootView.findViewById(id);
      if (mapDescTv == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigation_location_img;
      AppCompatImageView navigationLocationImg = (AppCompatImageView) rootView.findViewById(id);
      if (navigationLocationImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed. A root of
      // another type causes a ClassCastException rather than the missing-view error.
      return new ImNavigationDetailActivityBinding((ConstraintLayout) rootView,
          centerLocationImg, mapCloseIcon, mapDescTv, mapView, navigationLocationImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the location refresh layout. inflate builds the tree from
 * R.layout.im_location_refresh_layout, and bind resolves the RecyclerView and the
 * SmartRefreshLayout by id, throwing NullPointerException that names the first missing id. The
 * root must be a LinearLayout and is exposed twice, through getRoot and through rootLayout.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImLocationRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mapNearbyView;

  @NonNull
  public final SmartRefreshLayout mapRefreshLayout;

  /**
   * Same object as rootView; it is taken from the root rather than looked up by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ImLocationRefreshLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mapNearbyView, @NonNull SmartRefreshLayout mapRefreshLayout,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.mapNearbyView = mapNearbyView;
    this.mapRefreshLayout = mapRefreshLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImLocationRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImLocationRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent supplies layout params either way. The optional
    // attach happens below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.im_location_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImLocationRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_nearby_view;
      RecyclerView mapNearbyView = rootView.findViewById(id);
      if (mapNearbyView == null) {
        break missingId;
      }

      id = R.id.map_refresh_layout;
      SmartRefreshLayout mapRefreshLayout = rootView.findViewById(id);
      if (mapRefreshLayout == null) {
        break missingId;
      }

      // Needs no lookup or null check because the root is always present; a non-LinearLayout root
      // throws ClassCastException at this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ImLocationRefreshLayoutBinding((LinearLayout) rootView, mapNearbyView,
          mapRefreshLayout, rootLayout);
    }
    // id still holds the failed lookup's id, for example R.id.map_refresh_layout when only the
    // refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

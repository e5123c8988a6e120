/*
 * Binds the im_activity_choose_location layout, rooted in a ConstraintLayout, into a holder of
 * fourteen fields. The fields are a MapView, several LinearLayout and ConstraintLayout containers,
 * text and image views, a search edit text and two nested ImLocationRefreshLayoutBinding objects.
 * inflate builds the tree and calls bind, which looks up each ID in a fixed order. For the two
 * refresh layouts, bind finds the view and hands it to ImLocationRefreshLayoutBinding.bind, so
 * both nested bindings are built in the same pass. An absent ID aborts with a NullPointerException
 * naming it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.mirinex.im.R;
import com.gf.base.view.roundshpe.RoundRelativeLayout;

public final class ImActivityChooseLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final LinearLayout addressRoot;

  @NonNull
  public final LinearLayout addressSearchLayout;

  /**
   * This is held as a binding built from the location_refresh view, not as the view itself.
   */
  @NonNull
  public final ImLocationRefreshLayoutBinding locationRefresh;

  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatTextView mapCancelTv;

  @NonNull
  public final AppCompatImageView mapCenterImg;

  @NonNull
  public final RoundRelativeLayout mapCloseIcon;

  @NonNull
  public final AppCompatTextView mapCompleteTv;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final AppCompatEditText mapSearchEdit;

  @NonNull
  public final LinearLayout mapSearchLayout;

  /**
   * This is a second, separate binding of the same type, built from the search_refresh view.
   */
  @NonNull
  public final ImLocationRefreshLayoutBinding searchRefresh;

  @NonNull
  public final LinearLayout searchRoot;

  private ImActivityChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull LinearLayout addressRoot,
      @NonNull LinearLayout addressSearchLayout,
      @NonNull ImLocationRefreshLayoutBinding locationRefresh, @NonNull MapView map,
      @NonNull AppCompatTextView mapCancelTv, @NonNull AppCompatImageView mapCenterImg,
      @NonNull RoundRelativeLayout mapCloseIcon, @NonNull AppCompatTextView mapCompleteTv,
      @NonNull ConstraintLayout mapLayout, @NonNull AppCompatEditText mapSearchEdit,
      @NonNull LinearLayout mapSearchLayout, @NonNull ImLocationRefreshLayoutBinding searchRefresh,
      @NonNull LinearLayout searchRoot) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressRoot = addressRoot;
    this.addressSearchLayout = addressSearchLayout;
    this.locationRefresh = locationRefresh;
    this.map = map;
    this.mapCancelTv = mapCancelTv;
    this.mapCenterImg = mapCenterImg;
    this.mapCloseIcon = mapCloseIcon;
    this.mapCompleteTv = mapCompleteTv;
    this.mapLayout = mapLayout;
    this.mapSearchEdit = mapSearchEdit;
    this.mapSearchLayout = mapSearchLayout;
    this.searchRefresh = searchRefresh;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater compute layout params.
    // Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_activity_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityChooseLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.address_layout;
      ConstraintLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_root;
      LinearLayout addressRoot = rootView.findViewById(id);
      if (addressRoot == null) {
        break missingId;
      }

      id = R.id.address_search_layout;
      LinearLayout addressSearchLayout = rootView.findViewById(id);
      if (addressSearchLayout == null) {
        break missingId;
      }

      id = R.id.location_refresh;
      // This is looked up as a plain View because only the included root is needed. Its children
      // are resolved by the nested bind call that follows.
      View locationRefresh = rootView.findViewById(id);
      if (locationRefresh == null) {
        break missingId;
      }
      // The nested bind runs before the map lookup, so a failure inside it surfaces before any
      // later ID in this method is checked. Any exception it throws passes straight out, since
      // nothing here catches it.
      ImLocationRefreshLayoutBinding binding_locationRefresh = ImLocationRefreshLayoutBinding.bind(locationRefresh);

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_cancel_tv;
      AppCompatTextView mapCancelTv = rootView.findViewById(id);
      if (mapCancelTv == null) {
        break missingId;
      }

      id = R.id.map_center_img;
      AppCompatImageView mapCenterImg = rootView.findViewById(id);
      if (mapCenterImg == null) {
        break missingId;
      }

      id = R.id.map_close_icon;
      RoundRelativeLayout mapCloseIcon = rootView.findViewById(id);
      if (mapCloseIcon == null) {
        break missingId;
      }

      id = R.id.map_complete_tv;
      AppCompatTextView mapCompleteTv = rootView.findViewById(id);
      if (mapCompleteTv == null) {
        break missingId;
      }

      id = R.id.map_layout;
      ConstraintLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_search_edit;
      AppCompatEditText mapSearchEdit = rootView.findViewById(id);
      if (mapSearchEdit == null) {
        break missingId;
      }

      id = R.id.map_search_layout;
      LinearLayout mapSearchLayout = rootView.findViewById(id);
      if (mapSearchLayout == null) {
        break missingId;
      }

      id = R.id.search_refresh;
      // This follows the same pattern as location_refresh: the found view is the root handed to
      // ImLocationRefreshLayoutBinding.bind.
      View searchRefresh = rootView.findViewById(id);
      if (searchRefresh == null) {
        break missingId;
      }
      // The two nested bindings are independent objects, each built from a different included
      // root.
      ImLocationRefreshLayoutBinding binding_searchRefresh = ImLocationRefreshLayoutBinding.bind(searchRefresh);

      id = R.id.search_root;
      LinearLayout searchRoot = rootView.findViewById(id);
      if (searchRoot == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters, where binding_locationRefresh
      // and binding_searchRefresh fill the two ImLocationRefreshLayoutBinding slots. The root must
      // be a ConstraintLayout for the cast to succeed.
      return new ImActivityChooseLocationBinding((ConstraintLayout) rootView, addressLayout,
          addressRoot, addressSearchLayout, binding_locationRefresh, map, mapCancelTv, mapCenterImg,
          mapCloseIcon, mapCompleteTv, mapLayout, mapSearchEdit, mapSearchLayout, binding_searchRefresh,
          searchRoot);
    }
    // For example, with map_search_edit absent, the ten preceding lookups and the location_refresh
    // nested bind all succeed, and the error names map_search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the im_item_nearby_addres layout, a LinearLayout root, to typed fields for its name,
 * detail and distance text views, a divider view and a selection image. Both inflate overloads end
 * in bind, and bind accepts any already inflated root of that layout. It checks the five IDs in a
 * fixed order and throws on the first missing one, naming it. A returned binding therefore always
 * has all five views set.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

/**
 * 附近的地址列表
 */
public final class ImItemNearbyAddresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressDetailTv;

  @NonNull
  public final AppCompatTextView addressDistanceTv;

  /**
   * Declared as a plain View, so the lookup accepts whatever view type carries address_line.
   */
  @NonNull
  public final View addressLine;

  @NonNull
  public final AppCompatTextView addressNameTv;

  @NonNull
  public final AppCompatImageView addressSelectImg;

  private ImItemNearbyAddresBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressDetailTv, @NonNull AppCompatTextView addressDistanceTv,
      @NonNull View addressLine, @NonNull AppCompatTextView addressNameTv,
      @NonNull AppCompatImageView addressSelectImg) {
    this.rootView = rootView;
    this.addressDetailTv = addressDetailTv;
    this.addressDistanceTv = addressDistanceTv;
    this.addressLine = addressLine;
    this.addressNameTv = addressNameTv;
    this.addressSelectImg = addressSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemNearbyAddresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemNearbyAddresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is the item root and not the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.im_item_nearby_addres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemNearbyAddresBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that a break leaves the missing one here.
    int id;
    missingId: {
      id = R.id.address_detail_tv;
      AppCompatTextView addressDetailTv = rootView.findViewById(id);
      if (addressDetailTv == null) {
        break missingId;
      }

      id = R.id.address_distance_tv;
      AppCompatTextView addressDistanceTv = rootView.findViewById(id);
      if (addressDistanceTv == null) {
        break missingId;
      }

      id = R.id.address_line;
      View addressLine = rootView.findViewById(id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.address_name_tv;
      AppCompatTextView addressNameTv = rootView.findViewById(id);
      if (addressNameTv == null) {
        break missingId;
      }

      id = R.id.address_select_img;
      AppCompatImageView addressSelectImg = rootView.findViewById(id);
      if (addressSelectImg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A mismatched root fails with a ClassCastException,
      // not the missing-ID message.
      return new ImItemNearbyAddresBinding((LinearLayout) rootView, addressDetailTv,
          addressDistanceTv, addressLine, addressNameTv, addressSelectImg);
    }
    // Turns the failing numeric ID into its resource name, so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

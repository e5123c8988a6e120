/*
 * Binds the choose-group-user item layout: a root LinearLayout holding an owner label, a
 * RoundedImageView and a user name text. inflate builds the view without attaching, adds it to the
 * parent only when asked, then calls bind. bind looks up the three ids in order and either returns
 * a binding with all of them or throws a NullPointerException naming the first id it did not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImItemChooseGroupUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemChooseOwnerTv;

  @NonNull
  public final RoundedImageView itemChooseUserImg;

  @NonNull
  public final AppCompatTextView itemChooseUserTv;

  private ImItemChooseGroupUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemChooseOwnerTv,
      @NonNull RoundedImageView itemChooseUserImg,
      @NonNull AppCompatTextView itemChooseUserTv) {
    this.rootView = rootView;
    this.itemChooseOwnerTv = itemChooseOwnerTv;
    this.itemChooseUserImg = itemChooseUserImg;
    this.itemChooseUserTv = itemChooseUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemChooseGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemChooseGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step, so the inflater returns the item's own root for bind
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.im_item_choose_group_user, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemChooseGroupUserBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left with break on the first failed lookup. The statements after it
    // build the error from whatever id was last assigned.
    missingId: {
      id = R.id.item_choose_owner_tv;
      AppCompatTextView itemChooseOwnerTv = rootView.findViewById(id);
      if (itemChooseOwnerTv == null) {
        break missingId;
      }

      // The image is typed as RoundedImageView, so the view with this id must be one, or a
      // subclass of it.
      id = R.id.item_choose_user_img;
      RoundedImageView itemChooseUserImg = rootView.findViewById(id);
      if (itemChooseUserImg == null) {
        break missingId;
      }

      id = R.id.item_choose_user_tv;
      AppCompatTextView itemChooseUserTv = rootView.findViewById(id);
      if (itemChooseUserTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not a LinearLayout.
      return new ImItemChooseGroupUserBinding((LinearLayout) rootView, itemChooseOwnerTv,
          itemChooseUserImg, itemChooseUserTv);
    }
    // getResourceName gives the readable name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

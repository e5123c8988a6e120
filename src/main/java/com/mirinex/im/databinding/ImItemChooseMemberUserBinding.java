/*
 * Binds the choose-member-user item layout, whose root is an ItemMenuLayout holding an owner
 * label, a RoundedImageView, a name text and two LinearLayouts found as item_del_tv and
 * item_member_details. inflate creates the item without attaching, adds it to the parent if asked,
 * and calls bind. bind resolves the five child ids in order and throws on the first one missing.
 * itemRootLayout is not looked up at all: the root itself is reused, so that field and getRoot
 * return the same object.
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
import com.gf.base.view.ItemMenuLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImItemChooseMemberUserBinding implements ViewBinding {
  @NonNull
  private final ItemMenuLayout rootView;

  @NonNull
  public final AppCompatTextView itemChooseOwnerTv;

  @NonNull
  public final RoundedImageView itemChooseUserImg;

  @NonNull
  public final AppCompatTextView itemChooseUserTv;

  @NonNull
  public final LinearLayout itemDelTv;

  @NonNull
  public final LinearLayout itemMemberDetails;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root view to both.
   */
  @NonNull
  public final ItemMenuLayout itemRootLayout;

  private ImItemChooseMemberUserBinding(@NonNull ItemMenuLayout rootView,
      @NonNull AppCompatTextView itemChooseOwnerTv, @NonNull RoundedImageView itemChooseUserImg,
      @NonNull AppCompatTextView itemChooseUserTv, @NonNull LinearLayout itemDelTv,
      @NonNull LinearLayout itemMemberDetails, @NonNull ItemMenuLayout itemRootLayout) {
    this.rootView = rootView;
    this.itemChooseOwnerTv = itemChooseOwnerTv;
    this.itemChooseUserImg = itemChooseUserImg;
    this.itemChooseUserTv = itemChooseUserTv;
    this.itemDelTv = itemDelTv;
    this.itemMemberDetails = itemMemberDetails;
    this.itemRootLayout = itemRootLayout;
  }

  @Override
  @NonNull
  public ItemMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemChooseMemberUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemChooseMemberUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's ItemMenuLayout root, not the parent, which bind
    // depends on.
    View root = inflater.inflate(R.layout.im_item_choose_member_user, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemChooseMemberUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the message after the block name exactly the view that
      // was not found.
      id = R.id.item_choose_owner_tv;
      AppCompatTextView itemChooseOwnerTv = rootView.findViewById(id);
      if (itemChooseOwnerTv == null) {
        break missingId;
      }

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

      // item_del_tv is typed as a LinearLayout despite its name, so the layout must declare it as
      // one for the assignment to succeed.
      id = R.id.item_del_tv;
      LinearLayout itemDelTv = rootView.findViewById(id);
      if (itemDelTv == null) {
        break missingId;
      }

      id = R.id.item_member_details;
      LinearLayout itemMemberDetails = rootView.findViewById(id);
      if (itemMemberDetails == null) {
        break missingId;
      }

      // The root is reused rather than found by id, so no missing-id check is needed for it. A
      // root of another type throws ClassCastException here, before the missing-id path can run.
      ItemMenuLayout itemRootLayout = (ItemMenuLayout) rootView;

      // The same cast root is passed twice, once as the private root and once as itemRootLayout.
      return new ImItemChooseMemberUserBinding((ItemMenuLayout) rootView, itemChooseOwnerTv,
          itemChooseUserImg, itemChooseUserTv, itemDelTv, itemMemberDetails, itemRootLayout);
    }
    // Only the five child lookups can reach this message. A wrong root type fails earlier with
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

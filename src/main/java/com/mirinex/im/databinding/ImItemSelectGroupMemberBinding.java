/*
 * Binds the select-group-member item layout to typed view references. inflate builds the tree from
 * R.layout.im_item_select_group_member and hands it to bind, which looks up five required children
 * by id and stores them in final fields. A binding exists only when every lookup succeeded, so
 * callers can use each public field without null checks.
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

import com.mirinex.im.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImItemSelectGroupMemberBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is typed as ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout indexLayout;

  @NonNull
  public final AppCompatImageView itemChooseMemberImg;

  @NonNull
  public final RoundedImageView itemChooseUserImg;

  @NonNull
  public final AppCompatTextView itemChooseUserTv;

  @NonNull
  public final AppCompatTextView itemIndexTv;

  private ImItemSelectGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout indexLayout, @NonNull AppCompatImageView itemChooseMemberImg,
      @NonNull RoundedImageView itemChooseUserImg, @NonNull AppCompatTextView itemChooseUserTv,
      @NonNull AppCompatTextView itemIndexTv) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
    this.itemChooseMemberImg = itemChooseMemberImg;
    this.itemChooseUserImg = itemChooseUserImg;
    this.itemChooseUserTv = itemChooseUserTv;
    this.itemIndexTv = itemIndexTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ImItemSelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout params. When attachToParent is
   * true, addView is called on parent, which must then be non-null.
   */
  @NonNull
  public static ImItemSelectGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_item_select_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemSelectGroupMemberBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.index_layout;
      ConstraintLayout indexLayout = rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.item_choose_member_img;
      AppCompatImageView itemChooseMemberImg = rootView.findViewById(id);
      if (itemChooseMemberImg == null) {
        break missingId;
      }

      // Each lookup sets id before searching. If item_choose_user_img is absent while the first
      // two views are found, the break leaves id at R.id.item_choose_user_img, and the exception
      // names that view.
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

      id = R.id.item_index_tv;
      AppCompatTextView itemIndexTv = rootView.findViewById(id);
      if (itemIndexTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all children exist.
      return new ImItemSelectGroupMemberBinding((ConstraintLayout) rootView, indexLayout,
          itemChooseMemberImg, itemChooseUserImg, itemChooseUserTv, itemIndexTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

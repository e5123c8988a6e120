/*
 * Binds the im_item_create_group_user layout, whose root must be a LinearLayout, to typed fields
 * for three of its child views. The inflate overloads build the view and hand it to bind. bind
 * looks up the three IDs in order and throws on the first one it cannot find, so a binding only
 * exists when all three are present.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImItemCreateGroupUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView delMemberInfo;

  @NonNull
  public final RoundedImageView itemChooseUserImg;

  @NonNull
  public final TextView itemChooseUserTv;

  private ImItemCreateGroupUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView delMemberInfo, @NonNull RoundedImageView itemChooseUserImg,
      @NonNull TextView itemChooseUserTv) {
    this.rootView = rootView;
    this.delMemberInfo = delMemberInfo;
    this.itemChooseUserImg = itemChooseUserImg;
    this.itemChooseUserTv = itemChooseUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemCreateGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemCreateGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item root rather than the parent.
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_item_create_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemCreateGroupUserBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the error below can name the view that broke out
    // of the block.
    int id;
    missingId: {
      id = R.id.del_member_info;
      AppCompatImageView delMemberInfo = rootView.findViewById(id);
      if (delMemberInfo == null) {
        break missingId;
      }

      id = R.id.item_choose_user_img;
      RoundedImageView itemChooseUserImg = rootView.findViewById(id);
      if (itemChooseUserImg == null) {
        break missingId;
      }

      id = R.id.item_choose_user_tv;
      TextView itemChooseUserTv = rootView.findViewById(id);
      if (itemChooseUserTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A root of any other type fails with a
      // ClassCastException instead of the missing-ID error.
      return new ImItemCreateGroupUserBinding((LinearLayout) rootView, delMemberInfo,
          itemChooseUserImg, itemChooseUserTv);
    }
    // After a break, id holds the failed lookup, so for example an absent item_choose_user_tv is
    // reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the im_forward_choose_item_layout view tree into typed final fields: text views, image
 * views, nested layouts, a user icon view and a time row under a LinearLayout root. inflate builds
 * the tree without attaching it and can add it to a parent afterwards. Both inflate overloads
 * delegate to bind. bind resolves every required child by ID in a fixed order and stops at the
 * first one that is absent. Callers get either a holder with all twelve children set or a
 * NullPointerException, never a partly filled holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.mirinex.im.message.headicon.IMUserIconView;

public final class ImForwardChooseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemContentDetailTv;

  @NonNull
  public final ConstraintLayout itemContentLayout;

  @NonNull
  public final AppCompatTextView itemContentTv;

  @NonNull
  public final AppCompatImageView itemContentTypeImg;

  @NonNull
  public final LinearLayout itemContentTypeLayout;

  @NonNull
  public final AppCompatTextView itemContentTypeTv;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemNameTv;

  @NonNull
  public final AppCompatTextView itemTimeTv;

  /**
   * This is the project's own icon view type. The lookup below assigns to this type, so a view of
   * another class under that ID fails with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final IMUserIconView leftUserIconView;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final AppCompatTextView timeTv;

  private ImForwardChooseItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemContentDetailTv,
      @NonNull ConstraintLayout itemContentLayout, @NonNull AppCompatTextView itemContentTv,
      @NonNull AppCompatImageView itemContentTypeImg,
      @NonNull LinearLayout itemContentTypeLayout, @NonNull AppCompatTextView itemContentTypeTv,
      @NonNull AppCompatImageView itemImage, @NonNull AppCompatTextView itemNameTv,
      @NonNull AppCompatTextView itemTimeTv, @NonNull IMUserIconView leftUserIconView,
      @NonNull ConstraintLayout timeLayout, @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.itemContentDetailTv = itemContentDetailTv;
    this.itemContentLayout = itemContentLayout;
    this.itemContentTv = itemContentTv;
    this.itemContentTypeImg = itemContentTypeImg;
    this.itemContentTypeLayout = itemContentTypeLayout;
    this.itemContentTypeTv = itemContentTypeTv;
    this.itemImage = itemImage;
    this.itemNameTv = itemNameTv;
    this.itemTimeTv = itemTimeTv;
    this.leftUserIconView = leftUserIconView;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardChooseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root detached, so bind receives the root itself and not the
    // parent. The parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.im_forward_choose_item_layout, parent, false);
    // Attaching is a separate step, and a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardChooseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so whichever check fails, id names that view. For
    // example, if both item_content_tv and timeTv are absent, the third lookup breaks first and
    // the error names item_content_tv.
    missingId: {
      // findViewById searches rootView and its descendants, so the root itself also counts if it
      // carries this ID.
      id = R.id.item_content_detail_tv;
      AppCompatTextView itemContentDetailTv = rootView.findViewById(id);
      if (itemContentDetailTv == null) {
        break missingId;
      }

      id = R.id.item_content_layout;
      ConstraintLayout itemContentLayout = rootView.findViewById(id);
      if (itemContentLayout == null) {
        break missingId;
      }

      id = R.id.item_content_tv;
      AppCompatTextView itemContentTv = rootView.findViewById(id);
      if (itemContentTv == null) {
        break missingId;
      }

      id = R.id.item_content_type_img;
      AppCompatImageView itemContentTypeImg = rootView.findViewById(id);
      if (itemContentTypeImg == null) {
        break missingId;
      }

      id = R.id.item_content_type_layout;
      LinearLayout itemContentTypeLayout = rootView.findViewById(id);
      if (itemContentTypeLayout == null) {
        break missingId;
      }

      id = R.id.item_content_type_tv;
      AppCompatTextView itemContentTypeTv = rootView.findViewById(id);
      if (itemContentTypeTv == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      AppCompatTextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      AppCompatTextView itemTimeTv = rootView.findViewById(id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      IMUserIconView leftUserIconView = rootView.findViewById(id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      ConstraintLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ImForwardChooseItemLayoutBinding((LinearLayout) rootView,
          itemContentDetailTv, itemContentLayout, itemContentTv, itemContentTypeImg,
          itemContentTypeLayout, itemContentTypeTv, itemImage, itemNameTv, itemTimeTv,
          leftUserIconView, timeLayout, timeTv);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the message
    // shows a readable identifier, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

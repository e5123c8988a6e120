/*
 * Wraps the im_forward_choose_item_max_layout tree. It has the same item views as the smaller
 * choose-item binding, plus a rounded location container, a rounded map image, a location caption,
 * an inner root layout and a divider view. The flow is the same: the inflate overloads create the
 * detached tree and optionally add it to a parent, then call bind. bind resolves seventeen
 * children in a fixed order and fails on the first absent one. The holder is built only when every
 * child is found, so every public field is non-null from then on.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.mirinex.im.message.headicon.IMUserIconView;
import com.gf.base.view.roundshpe.RoundConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImForwardChooseItemMaxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemContentDetailTv;

  @NonNull
  public final ConstraintLayout itemContentLayout;

  /**
   * This field is typed as a plain TextView, unlike the other text fields. The bound view
   * therefore only needs to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView itemContentTv;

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

  @NonNull
  public final IMUserIconView leftUserIconView;

  @NonNull
  public final RoundConstraintLayout locationLayout;

  /**
   * This uses the rounded image view library's type. A plain ImageView under this ID fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView mapView;

  @NonNull
  public final AppCompatTextView messageLocationText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final AppCompatTextView timeTv;

  /**
   * This is typed as a bare View, so any widget class under the viewLine ID is accepted. Only its
   * absence is rejected.
   */
  @NonNull
  public final View viewLine;

  private ImForwardChooseItemMaxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemContentDetailTv,
      @NonNull ConstraintLayout itemContentLayout, @NonNull TextView itemContentTv,
      @NonNull AppCompatImageView itemContentTypeImg,
      @NonNull LinearLayout itemContentTypeLayout, @NonNull AppCompatTextView itemContentTypeTv,
      @NonNull AppCompatImageView itemImage, @NonNull AppCompatTextView itemNameTv,
      @NonNull AppCompatTextView itemTimeTv, @NonNull IMUserIconView leftUserIconView,
      @NonNull RoundConstraintLayout locationLayout, @NonNull RoundedImageView mapView,
      @NonNull AppCompatTextView messageLocationText, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout timeLayout, @NonNull AppCompatTextView timeTv,
      @NonNull View viewLine) {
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
    this.locationLayout = locationLayout;
    this.mapView = mapView;
    this.messageLocationText = messageLocationText;
    this.rootLayout = rootLayout;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardChooseItemMaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardChooseItemMaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout root, which bind
    // then casts. The parent only provides layout parameters.
    View root = inflater.inflate(R.layout.im_forward_choose_item_max_layout, parent, false);
    // Adding to the parent is done by hand after inflation. A true flag with a null parent cannot
    // work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardChooseItemMaxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return. The id last
    // assigned then identifies the missing view in the exception.
    missingId: {
      // The lookup order decides which ID is reported. If mapView and viewLine are both absent,
      // mapView is checked earlier and is the one named.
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
      // The lookup target is TextView here, matching the field's wider type, so a TextView
      // subclass is accepted as well.
      TextView itemContentTv = rootView.findViewById(id);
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

      id = R.id.location_layout;
      RoundConstraintLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      RoundedImageView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.message_location_text;
      AppCompatTextView messageLocationText = rootView.findViewById(id);
      if (messageLocationText == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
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

      id = R.id.viewLine;
      // This is the last required lookup. Passing it means all seventeen children were found.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise ClassCastException is
      // thrown.
      return new ImForwardChooseItemMaxLayoutBinding((LinearLayout) rootView,
          itemContentDetailTv, itemContentLayout, itemContentTv, itemContentTypeImg,
          itemContentTypeLayout, itemContentTypeTv, itemImage, itemNameTv, itemTimeTv,
          leftUserIconView, locationLayout, mapView, messageLocationText, rootLayout, timeLayout,
          timeTv, viewLine);
    }
    // getResourceName converts the failed numeric ID into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

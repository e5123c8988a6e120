/*
 * Binds the im_popup_navigation layout to three text views (popupAmapTv, popupCancelTv and
 * popupTencentTv) and a FrameLayout reference, popupRoot. Inflation goes through bind, which finds
 * each text view under the root and fails on the first one not present.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImPopupNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView popupAmapTv;

  @NonNull
  public final AppCompatTextView popupCancelTv;

  /**
   * Refers to the same object as rootView, because bind takes it from the root view itself rather
   * than looking it up.
   */
  @NonNull
  public final FrameLayout popupRoot;

  @NonNull
  public final AppCompatTextView popupTencentTv;

  private ImPopupNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView popupAmapTv, @NonNull AppCompatTextView popupCancelTv,
      @NonNull FrameLayout popupRoot, @NonNull AppCompatTextView popupTencentTv) {
    this.rootView = rootView;
    this.popupAmapTv = popupAmapTv;
    this.popupCancelTv = popupCancelTv;
    this.popupRoot = popupRoot;
    this.popupTencentTv = popupTencentTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPopupNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPopupNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root get layout params suited to parent. The
    // addView call afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.im_popup_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPopupNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_amap_tv;
      AppCompatTextView popupAmapTv = (AppCompatTextView) rootView.findViewById(id);
      if (popupAmapTv == null) {
        break missingId;
      }

      id = R.id.popup_cancel_tv;
      AppCompatTextView popupCancelTv = (AppCompatTextView) rootView.findViewById(id);
      if (popupCancelTv == null) {
        break missingId;
      }

      // There is no findViewById or null check here because the root itself is used, so this view
      // can never be the one reported missing. id still holds the previous ID but is overwritten
      // before the next lookup.
      FrameLayout popupRoot = (FrameLayout) rootView;

      id = R.id.popup_tencent_tv;
      AppCompatTextView popupTencentTv = (AppCompatTextView) rootView.findViewById(id);
      if (popupTencentTv == null) {
        break missingId;
      }

      return new ImPopupNavigationBinding((FrameLayout) rootView, popupAmapTv, popupCancelTv,
          popupRoot, popupTencentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

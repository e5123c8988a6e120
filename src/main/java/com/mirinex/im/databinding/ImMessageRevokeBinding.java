/*
 * Binds the revoke message layout, a RelativeLayout root with one RoundTextView that bind resolves
 * by id. If that view is absent, bind throws NullPointerException naming its resource; otherwise
 * the binding exposes it as revokeTxt.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.gf.base.view.roundshpe.RoundTextView;

public final class ImMessageRevokeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView revokeTxt;

  private ImMessageRevokeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView revokeTxt) {
    this.rootView = rootView;
    this.revokeTxt = revokeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. addView attaches the root when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.im_message_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageRevokeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.revoke_txt;
      RoundTextView revokeTxt = rootView.findViewById(id);
      if (revokeTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ImMessageRevokeBinding((RelativeLayout) rootView, revokeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

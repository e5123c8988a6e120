/*
 * Binds the im_transfer_check_dialog layout, a LinearLayout root, to two RoundTextView controls
 * named cancel and confirm and two plain TextViews for a user's name and title. Inflation and
 * binding follow one path: inflate creates the tree, bind resolves the four children in order, and
 * the constructor stores them as final fields.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;
import com.gf.base.view.roundshpe.RoundTextView;

public final class ImTransferCheckDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userTitleTv;

  private ImTransferCheckDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundTextView confirm, @NonNull TextView userNameTv,
      @NonNull TextView userTitleTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.userNameTv = userNameTv;
    this.userTitleTv = userTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTransferCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null. The returned binding's getRoot is that same added view.
   */
  @NonNull
  public static ImTransferCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_transfer_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTransferCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      // The cast is checked only at run time. If the view with ID cancel exists but is not a
      // RoundTextView, a ClassCastException is thrown instead of the missing-view error.
      RoundTextView cancel = (RoundTextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = (RoundTextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_title_tv;
      TextView userTitleTv = (TextView) rootView.findViewById(id);
      if (userTitleTv == null) {
        break missingId;
      }

      return new ImTransferCheckDialogBinding((LinearLayout) rootView, cancel, confirm, userNameTv,
          userTitleTv);
    }
    // Only the first missing ID in the order cancel, confirm, user_name_tv, user_title_tv is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the five views of the apply-state dialog layout into final fields, so dialog code can
 * set the image, the texts and the click listeners directly. Both inflate overloads end in bind,
 * which can also take a root that a dialog has already inflated. bind throws with the resource
 * name of the first view it cannot find.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;

/**
 * Binding for user_apply_state_dialog; the hint starts hidden.
 */
public final class UserApplyStateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyStateBtn;

  @NonNull
  public final ImageView applyStateClose;

  @NonNull
  public final TextView applyStateHint;

  @NonNull
  public final ImageView applyStateImage;

  @NonNull
  public final TextView applyStateTxt;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private UserApplyStateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView applyStateBtn, @NonNull ImageView applyStateClose, @NonNull TextView applyStateHint, @NonNull ImageView applyStateImage, @NonNull TextView applyStateTxt) {
    this.rootView = rootView;
    this.applyStateBtn = applyStateBtn;
    this.applyStateClose = applyStateClose;
    this.applyStateHint = applyStateHint;
    this.applyStateImage = applyStateImage;
    this.applyStateTxt = applyStateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserApplyStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params, so the root element's own
    // layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserApplyStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_apply_state_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserApplyStateDialogBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved, so the exception after the labelled block can name it.
    int id;
    missingId: {
      // The first failed lookup wins: with applyStateClose missing, id still equals
      // R.id.applyStateClose when the break runs, and the remaining three lookups never happen.
      id = R.id.applyStateBtn;
      TextView applyStateBtn = rootView.findViewById(id);
      if (applyStateBtn == null) {
        break missingId;
      }

      id = R.id.applyStateClose;
      ImageView applyStateClose = rootView.findViewById(id);
      if (applyStateClose == null) {
        break missingId;
      }

      id = R.id.applyStateHint;
      TextView applyStateHint = rootView.findViewById(id);
      if (applyStateHint == null) {
        break missingId;
      }

      id = R.id.applyStateImage;
      ImageView applyStateImage = rootView.findViewById(id);
      if (applyStateImage == null) {
        break missingId;
      }

      id = R.id.applyStateTxt;
      TextView applyStateTxt = rootView.findViewById(id);
      if (applyStateTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views are found, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view message.
      return new UserApplyStateDialogBinding((LinearLayout) rootView, applyStateBtn, applyStateClose, applyStateHint, applyStateImage, applyStateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

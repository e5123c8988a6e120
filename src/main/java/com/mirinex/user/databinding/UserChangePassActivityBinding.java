/*
 * Holds final references to the ten views of the change-password layout (five EditTexts, two
 * ImageViews and three TextViews), so the activity can read input and set listeners without
 * lookups. inflate builds the tree and routes it to bind. bind resolves the ids in alphabetical
 * field order and either constructs the binding or throws, naming the first absent view.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;

/**
 * Binding for user_change_pass_activity: the same SMS, ID-card and new-password form as the forgot-password screen.
 */
public final class UserChangePassActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * completeButton and getVerifyCodeButton are declared as TextView, so only TextView methods are
   * available on them without a cast.
   */
  @NonNull
  public final TextView completeButton;

  @NonNull
  public final TextView getVerifyCodeButton;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final TextView inputErrorTip;

  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final ImageView newPwdShowChange;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final EditText verifyNewPwdEdit;

  @NonNull
  public final ImageView verifyPwdShowChange;

  /**
   * Private and called only from bind, so every field is non-null once a binding exists.
   */
  private UserChangePassActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView completeButton, @NonNull TextView getVerifyCodeButton, @NonNull EditText idCardEdit, @NonNull TextView inputErrorTip, @NonNull EditText newPwdEdit, @NonNull ImageView newPwdShowChange, @NonNull EditText phoneEdit, @NonNull EditText verifyCodeEdit, @NonNull EditText verifyNewPwdEdit, @NonNull ImageView verifyPwdShowChange) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.getVerifyCodeButton = getVerifyCodeButton;
    this.idCardEdit = idCardEdit;
    this.inputErrorTip = inputErrorTip;
    this.newPwdEdit = newPwdEdit;
    this.newPwdShowChange = newPwdShowChange;
    this.phoneEdit = phoneEdit;
    this.verifyCodeEdit = verifyCodeEdit;
    this.verifyNewPwdEdit = verifyNewPwdEdit;
    this.verifyPwdShowChange = verifyPwdShowChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChangePassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached, and its root layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChangePassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater never attaches the root; the addView below does
    // that when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_change_pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChangePassActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup; after a break it identifies the view that was null.
    int id;
    missingId: {
      // For example, if inputErrorTip is missing, completeButton, getVerifyCodeButton and
      // idCardEdit are found, id is set to R.id.inputErrorTip, and the null check breaks. The
      // message then names inputErrorTip, and newPwdEdit and the views after it are never looked
      // up.
      id = R.id.completeButton;
      TextView completeButton = rootView.findViewById(id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.getVerifyCodeButton;
      TextView getVerifyCodeButton = rootView.findViewById(id);
      if (getVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.idCardEdit;
      EditText idCardEdit = rootView.findViewById(id);
      if (idCardEdit == null) {
        break missingId;
      }

      id = R.id.inputErrorTip;
      TextView inputErrorTip = rootView.findViewById(id);
      if (inputErrorTip == null) {
        break missingId;
      }

      id = R.id.newPwdEdit;
      EditText newPwdEdit = rootView.findViewById(id);
      if (newPwdEdit == null) {
        break missingId;
      }

      id = R.id.newPwdShowChange;
      ImageView newPwdShowChange = rootView.findViewById(id);
      if (newPwdShowChange == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.verifyCodeEdit;
      EditText verifyCodeEdit = rootView.findViewById(id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.verifyNewPwdEdit;
      EditText verifyNewPwdEdit = rootView.findViewById(id);
      if (verifyNewPwdEdit == null) {
        break missingId;
      }

      id = R.id.verifyPwdShowChange;
      ImageView verifyPwdShowChange = rootView.findViewById(id);
      if (verifyPwdShowChange == null) {
        break missingId;
      }

      // Reached only with all ten views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new UserChangePassActivityBinding((LinearLayout) rootView, completeButton, getVerifyCodeButton, idCardEdit, inputErrorTip, newPwdEdit, newPwdShowChange, phoneEdit, verifyCodeEdit, verifyNewPwdEdit, verifyPwdShowChange);
    }
    // getResourceName gives the full name with package, type and entry, which makes the failing id
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

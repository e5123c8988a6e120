/*
 * Binds the user_forgot_pass_activity layout, whose root is a ScrollView, to typed fields for its
 * five text inputs, three text views and three image views. inflate builds the tree and delegates
 * to bind. bind checks the eleven children in a fixed sequence and builds the binding only when
 * all are found; otherwise it throws, naming the first absent one. The fields are final and
 * public, so callers read the views directly after binding.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;

public final class UserForgotPassActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final TextView getVerifyCodeButton;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final TextView inputErrorTip;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final ImageView pwdShowChange;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final EditText verifyPwdEdit;

  @NonNull
  public final ImageView verifyPwdShowChange;

  private UserForgotPassActivityBinding(@NonNull ScrollView rootView, @NonNull ImageView closeImg,
      @NonNull TextView completeButton, @NonNull TextView getVerifyCodeButton,
      @NonNull EditText idCardEdit, @NonNull TextView inputErrorTip, @NonNull EditText phoneEdit,
      @NonNull EditText pwdEdit, @NonNull ImageView pwdShowChange, @NonNull EditText verifyCodeEdit,
      @NonNull EditText verifyPwdEdit, @NonNull ImageView verifyPwdShowChange) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.completeButton = completeButton;
    this.getVerifyCodeButton = getVerifyCodeButton;
    this.idCardEdit = idCardEdit;
    this.inputErrorTip = inputErrorTip;
    this.phoneEdit = phoneEdit;
    this.pwdEdit = pwdEdit;
    this.pwdShowChange = pwdShowChange;
    this.verifyCodeEdit = verifyCodeEdit;
    this.verifyPwdEdit = verifyPwdEdit;
    this.verifyPwdShowChange = verifyPwdShowChange;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserForgotPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the returned root has no
    // parent-derived layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserForgotPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_forgot_pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserForgotPassActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order from closeImg to verifyPwdShowChange. If, say, both pwdEdit and
    // verifyCodeEdit were absent, the break at pwdEdit fires first, so the exception names only
    // pwdEdit and the later lookups never run.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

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

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.pwdEdit;
      EditText pwdEdit = rootView.findViewById(id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.pwdShowChange;
      ImageView pwdShowChange = rootView.findViewById(id);
      if (pwdShowChange == null) {
        break missingId;
      }

      id = R.id.verifyCodeEdit;
      EditText verifyCodeEdit = rootView.findViewById(id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.verifyPwdEdit;
      EditText verifyPwdEdit = rootView.findViewById(id);
      if (verifyPwdEdit == null) {
        break missingId;
      }

      id = R.id.verifyPwdShowChange;
      ImageView verifyPwdShowChange = rootView.findViewById(id);
      if (verifyPwdShowChange == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so no constructor argument is null; the
      // cast still requires the root view itself to be a ScrollView.
      return new UserForgotPassActivityBinding((ScrollView) rootView, closeImg, completeButton,
          getVerifyCodeButton, idCardEdit, inputErrorTip, phoneEdit, pwdEdit, pwdShowChange,
          verifyCodeEdit, verifyPwdEdit, verifyPwdShowChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means every public field of a built
    // instance can be used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

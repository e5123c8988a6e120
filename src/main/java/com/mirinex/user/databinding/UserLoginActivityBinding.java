/*
 * Binds the login screen layout to typed view references. inflate builds the view tree from
 * user_login_activity and hands its root to bind. bind looks up each required child by ID and
 * either returns an instance holding all eight references or throws, naming the first ID it could
 * not find. An instance holds fixed references and no other state, so it can be built from an
 * already inflated view through bind alone.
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

public final class UserLoginActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final TextView forgotPwd;

  @NonNull
  public final TextView inputErrorTip;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final ImageView pwdShowChange;

  @NonNull
  public final LinearLayout userLoginCompany;

  @NonNull
  public final TextView userLoginCompanyTxt;

  private UserLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText accountEdit,
      @NonNull TextView forgotPwd, @NonNull TextView inputErrorTip, @NonNull TextView loginButton,
      @NonNull EditText pwdEdit, @NonNull ImageView pwdShowChange,
      @NonNull LinearLayout userLoginCompany, @NonNull TextView userLoginCompanyTxt) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.forgotPwd = forgotPwd;
    this.inputErrorTip = inputErrorTip;
    this.loginButton = loginButton;
    this.pwdEdit = pwdEdit;
    this.pwdShowChange = pwdShowChange;
    this.userLoginCompany = userLoginCompany;
    this.userLoginCompanyTxt = userLoginCompanyTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without a parent's layout params and is never
   * attached.
   */
  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching by hand below keeps bind
    // working on that root.
    View root = inflater.inflate(R.layout.user_login_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first missing
    // view and later views go unchecked. For example, if forgotPwd is absent, accountEdit passes,
    // id becomes R.id.forgotPwd, and control jumps to the throw below.
    missingId: {
      id = R.id.accountEdit;
      EditText accountEdit = rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.forgotPwd;
      TextView forgotPwd = rootView.findViewById(id);
      if (forgotPwd == null) {
        break missingId;
      }

      id = R.id.inputErrorTip;
      TextView inputErrorTip = rootView.findViewById(id);
      if (inputErrorTip == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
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

      id = R.id.user_login_company;
      LinearLayout userLoginCompany = rootView.findViewById(id);
      if (userLoginCompany == null) {
        break missingId;
      }

      id = R.id.user_login_company_txt;
      TextView userLoginCompanyTxt = rootView.findViewById(id);
      if (userLoginCompanyTxt == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root fails this cast with
      // ClassCastException even when every child was found.
      return new UserLoginActivityBinding((LinearLayout) rootView, accountEdit, forgotPwd,
          inputErrorTip, loginButton, pwdEdit, pwdShowChange, userLoginCompany, userLoginCompanyTxt);
    }
    // getResourceName returns the package:type/entry form, so a missing forgotPwd yields a message
    // ending in ":id/forgotPwd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

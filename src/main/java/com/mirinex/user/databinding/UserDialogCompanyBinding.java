/*
 * Holds the two text views companyJxd and companyRa, found under the LinearLayout root of
 * user_dialog_company. inflate creates the view tree and passes it to bind, which checks the views
 * in field order and throws on the first one it cannot find.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;

/**
 * Binding for user_dialog_company: one row per company.
 */
public final class UserDialogCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyJxd;

  @NonNull
  public final TextView companyRa;

  private UserDialogCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView companyJxd, @NonNull TextView companyRa) {
    this.rootView = rootView;
    this.companyJxd = companyJxd;
    this.companyRa = companyRa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the attach step under this method's
    // control, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.user_dialog_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor and goes straight to the exception, with id
    // naming the view that was missing.
    missingId: {
      id = R.id.companyJxd;
      TextView companyJxd = rootView.findViewById(id);
      if (companyJxd == null) {
        break missingId;
      }

      id = R.id.companyRa;
      TextView companyRa = rootView.findViewById(id);
      if (companyRa == null) {
        break missingId;
      }

      return new UserDialogCompanyBinding((LinearLayout) rootView, companyJxd, companyRa);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

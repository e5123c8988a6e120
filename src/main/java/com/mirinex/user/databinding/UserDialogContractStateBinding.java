/*
 * Binds user_dialog_contract_state, a LinearLayout root holding signContractBtn and
 * signContractHint. Callers either pass an existing root to bind or let inflate build one. Both
 * paths produce the same kind of object, and its getRoot returns the root that bind was given.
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
 * Binding for user_dialog_contract_state: the hint and its close button.
 */
public final class UserDialogContractStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signContractBtn;

  @NonNull
  public final TextView signContractHint;

  private UserDialogContractStateBinding(@NonNull LinearLayout rootView, @NonNull TextView signContractBtn, @NonNull TextView signContractHint) {
    this.rootView = rootView;
    this.signContractBtn = signContractBtn;
    this.signContractHint = signContractHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogContractStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogContractStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_contract_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogContractStateBinding bind(@NonNull View rootView) {
    int id;
    // Views are searched in the order signContractBtn, then signContractHint. If both are absent,
    // the exception names signContractBtn, because the first failed lookup ends the search.
    missingId: {
      id = R.id.signContractBtn;
      TextView signContractBtn = rootView.findViewById(id);
      if (signContractBtn == null) {
        break missingId;
      }

      id = R.id.signContractHint;
      TextView signContractHint = rootView.findViewById(id);
      if (signContractHint == null) {
        break missingId;
      }

      return new UserDialogContractStateBinding((LinearLayout) rootView, signContractBtn, signContractHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException instead of a partial binding, so every field
    // is non-null once the object is constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.main_dialog_sign_contract: a hint text and a text used as a button, under a
 * LinearLayout root. inflate creates the layout and passes it to bind. bind checks both ids in
 * field order and returns a binding only when both are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.gf.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gf.main.R;

/** Holds the views of R.layout.main_dialog_sign_contract. */
public final class MainDialogSignContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signContractHint;

  @NonNull
  public final TextView signContractBtn;

  private MainDialogSignContractBinding(@NonNull LinearLayout rootView, @NonNull TextView signContractHint, @NonNull TextView signContractBtn) {
    this.rootView = rootView;
    this.signContractHint = signContractHint;
    this.signContractBtn = signContractBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogSignContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogSignContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than the parent, while the
    // parent still decides the LayoutParams the root gets.
    View root = inflater.inflate(R.layout.main_dialog_sign_contract, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null; the view is added as its last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogSignContractBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id pointing at the view that was not found, so the error after the block
    // can name it.
    missingId: {
      id = R.id.sign_contract_hint;
      TextView signContractHint = rootView.findViewById(id);
      if (signContractHint == null) {
        break missingId;
      }

      id = R.id.sign_contract_btn;
      TextView signContractBtn = rootView.findViewById(id);
      if (signContractBtn == null) {
        break missingId;
      }

      return new MainDialogSignContractBinding((LinearLayout) rootView, signContractHint, signContractBtn);
    }
    // The message carries the resource name, for example ending in sign_contract_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

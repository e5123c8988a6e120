/*
 * Binds R.layout.main_dialog_contract_state: an image, a close icon, a status text, a hint and a
 * text used as a button. inflate creates the layout and passes its root to bind. bind finds each
 * of the five views by id in the order of the fields and returns a binding only when all of them
 * exist. The first missing one ends the lookup with a NullPointerException that names it, so a
 * layout change that drops or renames an id shows up as soon as the dialog is bound.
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

/** Holds the views of R.layout.main_dialog_contract_state. */
public final class MainDialogContractStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contractStateImage;

  @NonNull
  public final ImageView contractStateClose;

  @NonNull
  public final TextView contractStateTxt;

  @NonNull
  public final TextView contractStateHint;

  @NonNull
  public final TextView contractStateBtn;

  private MainDialogContractStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView contractStateImage, @NonNull ImageView contractStateClose, @NonNull TextView contractStateTxt, @NonNull TextView contractStateHint, @NonNull TextView contractStateBtn) {
    this.rootView = rootView;
    this.contractStateImage = contractStateImage;
    this.contractStateClose = contractStateClose;
    this.contractStateTxt = contractStateTxt;
    this.contractStateHint = contractStateHint;
    this.contractStateBtn = contractStateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogContractStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogContractStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the view and makes it return the layout's root. The
    // parent only supplies fitting LayoutParams.
    View root = inflater.inflate(R.layout.main_dialog_contract_state, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation; it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogContractStateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, so with two ids absent only the earlier one is
    // reported.
    missingId: {
      id = R.id.contract_state_image;
      ImageView contractStateImage = rootView.findViewById(id);
      if (contractStateImage == null) {
        break missingId;
      }

      id = R.id.contract_state_close;
      ImageView contractStateClose = rootView.findViewById(id);
      if (contractStateClose == null) {
        break missingId;
      }

      id = R.id.contract_state_txt;
      TextView contractStateTxt = rootView.findViewById(id);
      if (contractStateTxt == null) {
        break missingId;
      }

      id = R.id.contract_state_hint;
      TextView contractStateHint = rootView.findViewById(id);
      if (contractStateHint == null) {
        break missingId;
      }

      id = R.id.contract_state_btn;
      TextView contractStateBtn = rootView.findViewById(id);
      if (contractStateBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top-level element must be a LinearLayout
      // or this throws ClassCastException.
      return new MainDialogContractStateBinding((LinearLayout) rootView, contractStateImage, contractStateClose, contractStateTxt, contractStateHint, contractStateBtn);
    }
    // id still holds the failed lookup's id, for example contract_state_btn when that text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

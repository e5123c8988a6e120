/*
 * Typed view holder for the office_dialog_revoke_lay layout: inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up eight child views by id and stores
 * them in final fields, so callers reach them without their own findViewById calls. A missing
 * child makes bind throw instead of returning a partly filled object, and the root must be a
 * LinearLayout.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.gf.base.view.roundshpe.RoundLinearLayout;
import com.gf.base.view.roundshpe.RoundTextView;

public final class OfficeDialogRevokeLayBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView dialogCancel;

  @NonNull
  public final RoundTextView dialogConfirm;

  @NonNull
  public final RoundLinearLayout dialogEdtLay;

  @NonNull
  public final RelativeLayout dialogRevokeClose;

  @NonNull
  public final AppCompatEditText dialogRevokeEdt;

  @NonNull
  public final AppCompatTextView dialogRevokeHave;

  @NonNull
  public final View dialogRevokeLine;

  @NonNull
  public final AppCompatTextView dialogRevokeTitle;

  /**
   * Private so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private OfficeDialogRevokeLayBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView dialogCancel, @NonNull RoundTextView dialogConfirm,
      @NonNull RoundLinearLayout dialogEdtLay, @NonNull RelativeLayout dialogRevokeClose,
      @NonNull AppCompatEditText dialogRevokeEdt, @NonNull AppCompatTextView dialogRevokeHave,
      @NonNull View dialogRevokeLine, @NonNull AppCompatTextView dialogRevokeTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogEdtLay = dialogEdtLay;
    this.dialogRevokeClose = dialogRevokeClose;
    this.dialogRevokeEdt = dialogRevokeEdt;
    this.dialogRevokeHave = dialogRevokeHave;
    this.dialogRevokeLine = dialogRevokeLine;
    this.dialogRevokeTitle = dialogRevokeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeDialogRevokeLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeDialogRevokeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout root and bind would search the wrong view. The parent is still passed
    // so the root gets layout params from it.
    View root = inflater.inflate(R.layout.office_dialog_revoke_lay, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeDialogRevokeLayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can name it. Reaching the return means all eight
    // views were found.
    missingId: {
      id = R.id.dialog_cancel;
      RoundTextView dialogCancel = (RoundTextView) rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      RoundTextView dialogConfirm = (RoundTextView) rootView.findViewById(id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_edt_lay;
      RoundLinearLayout dialogEdtLay = (RoundLinearLayout) rootView.findViewById(id);
      if (dialogEdtLay == null) {
        break missingId;
      }

      id = R.id.dialog_revoke_close;
      RelativeLayout dialogRevokeClose = (RelativeLayout) rootView.findViewById(id);
      if (dialogRevokeClose == null) {
        break missingId;
      }

      id = R.id.dialog_revoke_edt;
      AppCompatEditText dialogRevokeEdt = (AppCompatEditText) rootView.findViewById(id);
      if (dialogRevokeEdt == null) {
        break missingId;
      }

      id = R.id.dialog_revoke_have;
      AppCompatTextView dialogRevokeHave = (AppCompatTextView) rootView.findViewById(id);
      if (dialogRevokeHave == null) {
        break missingId;
      }

      id = R.id.dialog_revoke_line;
      View dialogRevokeLine = rootView.findViewById(id);
      if (dialogRevokeLine == null) {
        break missingId;
      }

      id = R.id.dialog_revoke_title;
      AppCompatTextView dialogRevokeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (dialogRevokeTitle == null) {
        break missingId;
      }

      // Casts the root itself, so a layout whose root is not a LinearLayout fails here with a
      // ClassCastException.
      return new OfficeDialogRevokeLayBinding((LinearLayout) rootView, dialogCancel, dialogConfirm,
          dialogEdtLay, dialogRevokeClose, dialogRevokeEdt, dialogRevokeHave, dialogRevokeLine,
          dialogRevokeTitle);
    }
    // Turns the numeric id into its resource name, so the message names the view that is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

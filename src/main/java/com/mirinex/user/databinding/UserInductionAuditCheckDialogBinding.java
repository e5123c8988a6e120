/*
 * Binds the user_induction_audit_check_dialog layout, giving typed access to two RoundTextView
 * children and a TextView title under a LinearLayout root. Callers either inflate through this
 * class or pass an existing tree to bind. Both routes end in bind, which finds each child by ID
 * and throws for the first absent one rather than returning a partly filled binding.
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
import com.gf.base.view.roundshpe.RoundTextView;

public final class UserInductionAuditCheckDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel and confirm share the RoundTextView type, so swapping their IDs in the layout would
   * still bind without error; only the ID decides which field gets which view.
   */
  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final TextView dialogTitle;

  private UserInductionAuditCheckDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundTextView confirm,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInductionAuditCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInductionAuditCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_induction_audit_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInductionAuditCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // dialog_title is searched last, so a tree missing both cancel and dialog_title reports
      // cancel.
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new UserInductionAuditCheckDialogBinding((LinearLayout) rootView, cancel, confirm,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

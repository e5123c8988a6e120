/*
 * Binds the user_induction_audit_pass_dialog layout, exposing three TextView children under a
 * LinearLayout root as final fields. inflate creates the tree, attaches it only when asked, and
 * passes it to bind. bind resolves countDown, dialog_title and enter by ID in that order and
 * throws naming the first ID it cannot find.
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

public final class UserInductionAuditPassDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView enter;

  private UserInductionAuditPassDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countDown, @NonNull TextView dialogTitle, @NonNull TextView enter) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.dialogTitle = dialogTitle;
    this.enter = enter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInductionAuditPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInductionAuditPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, this overload returns a detached root that the caller must add
    // itself.
    View root = inflater.inflate(R.layout.user_induction_audit_pass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInductionAuditPassDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countDown;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      // The check dialog binding uses this same dialog_title ID. findViewById searches only the
      // given root and its descendants, so views from the two layouts never mix in one binding.
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      return new UserInductionAuditPassDialogBinding((LinearLayout) rootView, countDown,
          dialogTitle, enter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user_induction_audit_reject_activity layout, exposing a TextView and a RoundTextView
 * under a LinearLayout root. inflate builds and optionally attaches the tree, then bind finds
 * apply_reason and edit by ID. It returns a binding only if both exist; otherwise it throws with
 * the name of the first missing one.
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

public final class UserInductionAuditRejectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyReason;

  @NonNull
  public final RoundTextView edit;

  private UserInductionAuditRejectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyReason, @NonNull RoundTextView edit) {
    this.rootView = rootView;
    this.applyReason = applyReason;
    this.edit = edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInductionAuditRejectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInductionAuditRejectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_induction_audit_reject_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInductionAuditRejectActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_reason;
      TextView applyReason = rootView.findViewById(id);
      if (applyReason == null) {
        break missingId;
      }

      // Reached only if apply_reason was found; when both views are missing, the thrown message
      // names apply_reason, not edit.
      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      return new UserInductionAuditRejectActivityBinding((LinearLayout) rootView, applyReason,
          edit);
    }
    // id still holds the ID from the failed lookup here, because every path into this code comes
    // from a break directly after a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

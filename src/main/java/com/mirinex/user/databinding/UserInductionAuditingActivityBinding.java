/*
 * Binds the user_induction_auditing_activity layout, whose LinearLayout root has one required
 * RoundTextView child with the ID edit. inflate builds the tree, adds it to the parent only on
 * request, and calls bind. bind either wraps the root and that child or throws naming the missing
 * ID.
 */
package com.mirinex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.user.R;
import com.gf.base.view.roundshpe.RoundTextView;

public final class UserInductionAuditingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView edit;

  private UserInductionAuditingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView edit) {
    this.rootView = rootView;
    this.edit = edit;
  }

  /**
   * Returns the LinearLayout root stored by the constructor, never the edit child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInductionAuditingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInductionAuditingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_induction_auditing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInductionAuditingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // With a single check, a tree that has edit always yields a binding here, unless its root is
      // not a LinearLayout, in which case the cast throws.
      return new UserInductionAuditingActivityBinding((LinearLayout) rootView, edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

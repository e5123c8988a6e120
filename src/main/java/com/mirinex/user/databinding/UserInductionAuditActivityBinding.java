/*
 * Binds the user_induction_audit_activity layout to typed fields for a nested LinearLayout, a
 * RoundedImageView and a TextView beneath a LinearLayout root. inflate builds the tree without
 * attaching it, optionally adds it to the parent, then calls bind. bind resolves the three
 * children by ID and either builds the binding or throws for the first one missing.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserInductionAuditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from rootView; getRoot returns the outer layout, not this one.
   */
  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  private UserInductionAuditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentGroup, @NonNull RoundedImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInductionAuditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInductionAuditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_induction_audit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInductionAuditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go contentGroup, image, name. A tree missing image but not name throws with the
    // image ID, since the break happens before name is searched.
    missingId: {
      id = R.id.contentGroup;
      LinearLayout contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Arguments follow the constructor's order of root first, then the children, each already
      // checked non-null.
      return new UserInductionAuditActivityBinding((LinearLayout) rootView, contentGroup, image,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

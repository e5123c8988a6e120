/*
 * Wraps the person item layout's LinearLayout root and its one check box image behind typed
 * fields. Both inflate methods end in bind, which returns the wrapper when the check box id is
 * found under the root and otherwise throws with that id's resource name.
 */
package com.mirinex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.organization.R;

public final class OrganizationSelectPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userSelectCheckBox;

  private OrganizationSelectPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userSelectCheckBox) {
    this.rootView = rootView;
    this.userSelectCheckBox = userSelectCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSelectPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSelectPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent serves only for layout params, and addView
    // runs on it only when attachToParent is true, so a null parent then fails.
    View root = inflater.inflate(R.layout.organization_select_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSelectPersonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup returns null, the break skips the return and the throw names
      // userSelectCheckBox.
      id = R.id.userSelectCheckBox;
      ImageView userSelectCheckBox = rootView.findViewById(id);
      if (userSelectCheckBox == null) {
        break missingId;
      }

      // The root is cast unchecked, so the person item layout must have a LinearLayout as its root
      // or this throws ClassCastException.
      return new OrganizationSelectPersonItemBinding((LinearLayout) rootView, userSelectCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

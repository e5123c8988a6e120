/*
 * Wraps the group item layout, whose root is a LinearLayout, together with its single check box
 * image, so the holder can reach the check box without an id lookup. inflate builds the view tree
 * and passes it to bind, which either wraps it or throws when the check box id is missing.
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

public final class OrganizationSelectGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupSelectCheckBox;

  private OrganizationSelectGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupSelectCheckBox) {
    this.rootView = rootView;
    this.groupSelectCheckBox = groupSelectCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSelectGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSelectGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; the root is added with addView when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.organization_select_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSelectGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one id is checked, so any failure message can only name groupSelectCheckBox.
      id = R.id.groupSelectCheckBox;
      ImageView groupSelectCheckBox = rootView.findViewById(id);
      if (groupSelectCheckBox == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OrganizationSelectGroupItemBinding((LinearLayout) rootView, groupSelectCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

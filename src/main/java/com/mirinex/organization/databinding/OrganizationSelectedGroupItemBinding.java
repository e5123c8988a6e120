/*
 * Holds typed references to the cancel image and name text in the selected group item layout.
 * inflate creates the view tree from that layout and bind checks both ids under its LinearLayout
 * root in turn. When either lookup fails, no instance is made and a NullPointerException carries
 * the missing id's resource name.
 */
package com.mirinex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.organization.R;

public final class OrganizationSelectedGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupItemCancelImage;

  @NonNull
  public final TextView groupNameText;

  private OrganizationSelectedGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupItemCancelImage, @NonNull TextView groupNameText) {
    this.rootView = rootView;
    this.groupItemCancelImage = groupItemCancelImage;
    this.groupNameText = groupNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSelectedGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSelectedGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params apply while attaching stays
    // under the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.organization_selected_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSelectedGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // The cancel image is checked before the name text, so when both are missing the message names
    // groupItemCancelImage.
    missingId: {
      id = R.id.groupItemCancelImage;
      ImageView groupItemCancelImage = rootView.findViewById(id);
      if (groupItemCancelImage == null) {
        break missingId;
      }

      id = R.id.groupNameText;
      TextView groupNameText = rootView.findViewById(id);
      if (groupNameText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new OrganizationSelectedGroupItemBinding((LinearLayout) rootView, groupItemCancelImage,
          groupNameText);
    }
    // Example: a layout lacking groupNameText passes the first check, breaks on the second with id
    // set to R.id.groupNameText, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

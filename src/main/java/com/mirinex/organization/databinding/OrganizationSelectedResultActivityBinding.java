/*
 * Binds the selected result screen's layout, giving typed access to its right-hand title text and
 * the recycler view listing selected entries. Inflation and binding follow the same path as the
 * other bindings in this package: inflate builds the tree, bind checks titleRight and then
 * userSelectedRecyclerView under the LinearLayout root. A missing id aborts binding with a
 * NullPointerException naming it.
 */
package com.mirinex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.organization.R;

public final class OrganizationSelectedResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final RecyclerView userSelectedRecyclerView;

  private OrganizationSelectedResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleRight, @NonNull RecyclerView userSelectedRecyclerView) {
    this.rootView = rootView;
    this.titleRight = titleRight;
    this.userSelectedRecyclerView = userSelectedRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationSelectedResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationSelectedResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added
    // through addView, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.organization_selected_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationSelectedResultActivityBinding bind(@NonNull View rootView) {
    int id;
    // Both required ids are checked in this block, and a break from either skips straight to the
    // throw with id left at the failed one.
    missingId: {
      id = R.id.titleRight;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.userSelectedRecyclerView;
      RecyclerView userSelectedRecyclerView = rootView.findViewById(id);
      if (userSelectedRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a layout with another root type throws
      // ClassCastException after both lookups succeed.
      return new OrganizationSelectedResultActivityBinding((LinearLayout) rootView, titleRight,
          userSelectedRecyclerView);
    }
    // Example: if the layout has titleRight but no userSelectedRecyclerView, id holds
    // R.id.userSelectedRecyclerView here and getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

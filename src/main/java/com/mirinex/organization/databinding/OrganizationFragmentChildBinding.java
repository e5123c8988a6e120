/*
 * Binds the three views of organization_fragment_child to fields after checking that each one
 * exists. Both inflate forms end in bind. bind stops at the first absent id and throws with that
 * id's resource name instead of returning a partial binding.
 */
package com.mirinex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.organization.R;

/**
 * Binds organization_fragment_child: the breadcrumb of levels over the sub-departments and members of one level.
 */
public final class OrganizationFragmentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView organizationNavRecyclerView;

  @NonNull
  public final RecyclerView organizationRecyclerView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Reached only from bind, once every field's view has been found.
   */
  private OrganizationFragmentChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView organizationNavRecyclerView,
      @NonNull RecyclerView organizationRecyclerView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.organizationNavRecyclerView = organizationNavRecyclerView;
    this.organizationRecyclerView = organizationRecyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationFragmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationFragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps the parent's layout
    // parameters without attaching the view twice.
    View root = inflater.inflate(R.layout.organization_fragment_child, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationFragmentChildBinding bind(@NonNull View rootView) {
    // The id being looked up, so the exception names the view that was not found.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.organizationNavRecyclerView;
      RecyclerView organizationNavRecyclerView = rootView.findViewById(id);
      if (organizationNavRecyclerView == null) {
        break missingId;
      }

      id = R.id.organizationRecyclerView;
      RecyclerView organizationRecyclerView = rootView.findViewById(id);
      if (organizationRecyclerView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      FrameLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new OrganizationFragmentChildBinding((LinearLayout) rootView, organizationNavRecyclerView, organizationRecyclerView, rootLayout);
    }
    // Only a missing view reaches this line; the message carries the resource name of the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

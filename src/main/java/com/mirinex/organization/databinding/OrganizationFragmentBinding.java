/*
 * Holds the views of organization_fragment, each found once by id, so callers reach them as
 * fields. inflate creates the layout and passes it to bind. bind looks up every required view and
 * either builds the binding or throws, naming the first view it could not find.
 */
package com.mirinex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.organization.R;

/**
 * Binds organization_fragment: the search box over the department levels (organizationFrame) and the search result list.
 */
public final class OrganizationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View orgStatusView;

  @NonNull
  public final FrameLayout organizationFrame;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView searchResultRecycler;

  @NonNull
  public final EditText userSearchEdit;

  /**
   * Private, so bindings are made only through inflate or bind, after every view has been found.
   */
  private OrganizationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View orgStatusView,
      @NonNull FrameLayout organizationFrame,
      @NonNull FrameLayout rootLayout,
      @NonNull RecyclerView searchResultRecycler,
      @NonNull EditText userSearchEdit) {
    this.rootView = rootView;
    this.orgStatusView = orgStatusView;
    this.organizationFrame = organizationFrame;
    this.rootLayout = rootLayout;
    this.searchResultRecycler = searchResultRecycler;
    this.userSearchEdit = userSearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the view is added to it below, once, and only
    // when asked.
    View root = inflater.inflate(R.layout.organization_fragment, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up, so the exception names the view that was not found.
    int id;
    // A missing view breaks out of this block with id still naming it, so the constructor call is
    // skipped; views are checked in field order.
    missingId: {
      id = R.id.orgStatusView;
      View orgStatusView = rootView.findViewById(id);
      if (orgStatusView == null) {
        break missingId;
      }

      id = R.id.organizationFrame;
      FrameLayout organizationFrame = rootView.findViewById(id);
      if (organizationFrame == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      FrameLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.searchResultRecycler;
      RecyclerView searchResultRecycler = rootView.findViewById(id);
      if (searchResultRecycler == null) {
        break missingId;
      }

      id = R.id.userSearchEdit;
      EditText userSearchEdit = rootView.findViewById(id);
      if (userSearchEdit == null) {
        break missingId;
      }

      // The layout root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new OrganizationFragmentBinding((LinearLayout) rootView, orgStatusView, organizationFrame, rootLayout, searchResultRecycler, userSearchEdit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a typed reference to the LinearLayout with ID change_group_view inside the
 * im_message_system_trips_change layout, whose root is a RelativeLayout. Every instance is created
 * through bind, either directly or through the inflate overloads.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImMessageSystemTripsChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changeGroupView;

  private ImMessageSystemTripsChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changeGroupView) {
    this.rootView = rootView;
    this.changeGroupView = changeGroupView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageSystemTripsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageSystemTripsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_message_system_trips_change, parent, false);
    // If attachToParent is true while parent is null, this line throws a NullPointerException. The
    // one-argument overload avoids that by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageSystemTripsChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_group_view;
      LinearLayout changeGroupView = (LinearLayout) rootView.findViewById(id);
      if (changeGroupView == null) {
        break missingId;
      }

      return new ImMessageSystemTripsChangeBinding((RelativeLayout) rootView, changeGroupView);
    }
    // Reached only through break, while id still holds the ID whose lookup returned null.
    // getResourceName turns that ID into the resource's full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

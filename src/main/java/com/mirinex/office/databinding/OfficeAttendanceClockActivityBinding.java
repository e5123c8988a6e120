/*
 * Binds the office_attendance_clock_activity layout: a LinearLayout root with a FrameLayout and a
 * Material BottomNavigationView. inflate creates the views, and bind checks that both ids exist
 * before building the holder, so a returned instance always has both fields non-null.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class OfficeAttendanceClockActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  private OfficeAttendanceClockActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout navHostFragment, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeAttendanceClockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeAttendanceClockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.office_attendance_clock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeAttendanceClockActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names are camel-cased from the snake-case ids, so navHostFragment comes from
      // nav_host_fragment and navView from nav_view. Renaming an id in the layout means updating
      // this lookup too.
      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = (FrameLayout) rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new OfficeAttendanceClockActivityBinding((LinearLayout) rootView, navHostFragment,
          navView);
    }
    // This is reached only through a break, with the id holding nav_host_fragment or nav_view,
    // whichever was looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the office_activity_summary_main layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. The layout holds a frame container, a Material TabLayout, a title, a Toolbar
 * and a ViewPager2. inflate builds the tree and passes its root to bind. bind finds the five
 * children by id in a fixed order and either returns the holder or throws, naming the first id it
 * could not find.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mirinex.office.R;
import com.google.android.material.tabs.TabLayout;

public final class OfficeActivitySummaryMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout is held here as a container view, separate from the pager and tabs.
   */
  @NonNull
  public final FrameLayout officeAddSummaryLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tabLayout and vp are separate references; nothing in this holder links the tabs to the pager's
   * pages.
   */
  @NonNull
  public final ViewPager2 vp;

  private OfficeActivitySummaryMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout officeAddSummaryLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.officeAddSummaryLayout = officeAddSummaryLayout;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivitySummaryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivitySummaryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.office_activity_summary_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivitySummaryMainBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the error.
    int id;
    // The five lookups stop at the first null. For example, if tab_layout is absent, the frame
    // container is found first, then id is left as R.id.tab_layout, and titleTv, toolbar and vp
    // are not searched.
    missingId: {
      id = R.id.office_add_summary_layout;
      FrameLayout officeAddSummaryLayout = (FrameLayout) rootView.findViewById(id);
      if (officeAddSummaryLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type; any other root throws
      // ClassCastException here.
      return new OfficeActivitySummaryMainBinding((RelativeLayout) rootView,
          officeAddSummaryLayout, tabLayout, titleTv, toolbar, vp);
    }
    // Only reached after a break. getResourceName renders the saved id as package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

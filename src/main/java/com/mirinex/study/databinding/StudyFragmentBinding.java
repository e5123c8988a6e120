/*
 * Holds the views of the study screen layout: the root LinearLayout, an indicator, a status view
 * and a ViewPager. Inflate creates the tree from the layout resource and hands it to bind. bind
 * finds the three children by id and builds the holder, or throws naming the first one that is
 * missing.
 */
package com.mirinex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mirinex.study.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class StudyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator studyIndicator;

  @NonNull
  public final View studyStatusView;

  @NonNull
  public final ViewPager studyViewPager;

  private StudyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator studyIndicator, @NonNull View studyStatusView,
      @NonNull ViewPager studyViewPager) {
    this.rootView = rootView;
    this.studyIndicator = studyIndicator;
    this.studyStatusView = studyStatusView;
    this.studyViewPager = studyViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the root is added at most once, by the addView call below.
    // The parent still supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.study_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is reported
    // even when several views are absent.
    missingId: {
      id = R.id.studyIndicator;
      MagicIndicator studyIndicator = rootView.findViewById(id);
      if (studyIndicator == null) {
        break missingId;
      }

      id = R.id.study_status_view;
      View studyStatusView = rootView.findViewById(id);
      if (studyStatusView == null) {
        break missingId;
      }

      id = R.id.studyViewPager;
      ViewPager studyViewPager = rootView.findViewById(id);
      if (studyViewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so bind requires the layout's top view to be a
      // LinearLayout.
      return new StudyFragmentBinding((LinearLayout) rootView, studyIndicator, studyStatusView,
          studyViewPager);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which lets the
    // message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

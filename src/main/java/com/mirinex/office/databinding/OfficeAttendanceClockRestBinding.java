/*
 * Binds the office_attendance_clock_rest layout, which exposes no child views, only its
 * LinearLayout root through getRoot.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeAttendanceClockRestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OfficeAttendanceClockRestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeAttendanceClockRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeAttendanceClockRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.office_attendance_clock_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeAttendanceClockRestBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only checks are this null test and the cast below. A root that
    // is not a LinearLayout throws ClassCastException rather than NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OfficeAttendanceClockRestBinding((LinearLayout) rootView);
  }
}

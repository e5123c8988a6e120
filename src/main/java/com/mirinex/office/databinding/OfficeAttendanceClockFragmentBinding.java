/*
 * Holds the six views of the office_attendance_clock_fragment layout under a LinearLayout root:
 * four TextViews, a LinearLayout and a RoundedImageView from the makeramen library. inflate always
 * passes attachToRoot false to the inflater and then optionally adds the root itself. bind
 * resolves every id in alphabetical order and returns a holder only when all six are found.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class OfficeAttendanceClockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendGroup;

  /**
   * Typed as LinearLayout, so the layout element with id clockGroup must be a LinearLayout or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final LinearLayout clockGroup;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundedImageView headPortrait;

  @NonNull
  public final TextView showAttendRule;

  @NonNull
  public final TextView userName;

  private OfficeAttendanceClockFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendGroup, @NonNull LinearLayout clockGroup, @NonNull TextView date,
      @NonNull RoundedImageView headPortrait, @NonNull TextView showAttendRule,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.attendGroup = attendGroup;
    this.clockGroup = clockGroup;
    this.date = date;
    this.headPortrait = headPortrait;
    this.showAttendRule = showAttendRule;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeAttendanceClockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeAttendanceClockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to compute layout parameters at this step. Attaching here would
    // make inflate return the parent, and the LinearLayout cast in bind would then apply to the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.office_attendance_clock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeAttendanceClockFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attendGroup;
      TextView attendGroup = (TextView) rootView.findViewById(id);
      if (attendGroup == null) {
        break missingId;
      }

      id = R.id.clockGroup;
      LinearLayout clockGroup = (LinearLayout) rootView.findViewById(id);
      if (clockGroup == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.headPortrait;
      RoundedImageView headPortrait = (RoundedImageView) rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.showAttendRule;
      TextView showAttendRule = (TextView) rootView.findViewById(id);
      if (showAttendRule == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new OfficeAttendanceClockFragmentBinding((LinearLayout) rootView, attendGroup,
          clockGroup, date, headPortrait, showAttendRule, userName);
    }
    // getResourceName turns the int id into a readable package:id/name string; a layout without
    // showAttendRule yields a message ending in id/showAttendRule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

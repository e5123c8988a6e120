/*
 * Collects the ten views of the office_attendance_clock_statistic_fragment layout under a
 * LinearLayout root, among them the timePrev and timeNext ImageViews, timeSelect, and the month
 * and week RoundTextViews. inflate produces the view tree and hands it to bind, which checks every
 * id and either returns a filled holder or throws. The holder keeps no other state, so the caller
 * works with the views only through the public fields.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.gf.base.view.roundshpe.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class OfficeAttendanceClockStatisticFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendGroup;

  @NonNull
  public final RoundedImageView headPortrait;

  /**
   * Typed as LinearLayout, so bind requires the element with id list to be a LinearLayout or a
   * subclass; it has no adapter of its own.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final RoundTextView month;

  @NonNull
  public final TextView showAttendRule;

  @NonNull
  public final ImageView timeNext;

  @NonNull
  public final ImageView timePrev;

  @NonNull
  public final TextView timeSelect;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RoundTextView week;

  private OfficeAttendanceClockStatisticFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendGroup, @NonNull RoundedImageView headPortrait,
      @NonNull LinearLayout list, @NonNull RoundTextView month, @NonNull TextView showAttendRule,
      @NonNull ImageView timeNext, @NonNull ImageView timePrev, @NonNull TextView timeSelect,
      @NonNull TextView userName, @NonNull RoundTextView week) {
    this.rootView = rootView;
    this.attendGroup = attendGroup;
    this.headPortrait = headPortrait;
    this.list = list;
    this.month = month;
    this.showAttendRule = showAttendRule;
    this.timeNext = timeNext;
    this.timePrev = timePrev;
    this.timeSelect = timeSelect;
    this.userName = userName;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeAttendanceClockStatisticFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and no
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeAttendanceClockStatisticFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.office_attendance_clock_statistic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeAttendanceClockStatisticFragmentBinding bind(@NonNull View rootView) {
    // The ten lookups follow alphabetical id order, so timeNext is searched before timePrev; if
    // both are absent, the error reports timeNext.
    int id;
    missingId: {
      id = R.id.attendGroup;
      TextView attendGroup = (TextView) rootView.findViewById(id);
      if (attendGroup == null) {
        break missingId;
      }

      id = R.id.headPortrait;
      RoundedImageView headPortrait = (RoundedImageView) rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = (LinearLayout) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.month;
      RoundTextView month = (RoundTextView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.showAttendRule;
      TextView showAttendRule = (TextView) rootView.findViewById(id);
      if (showAttendRule == null) {
        break missingId;
      }

      id = R.id.timeNext;
      ImageView timeNext = (ImageView) rootView.findViewById(id);
      if (timeNext == null) {
        break missingId;
      }

      id = R.id.timePrev;
      ImageView timePrev = (ImageView) rootView.findViewById(id);
      if (timePrev == null) {
        break missingId;
      }

      id = R.id.timeSelect;
      TextView timeSelect = (TextView) rootView.findViewById(id);
      if (timeSelect == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.week;
      RoundTextView week = (RoundTextView) rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The LinearLayout cast of the root is the one
      // check that can still fail, with ClassCastException.
      return new OfficeAttendanceClockStatisticFragmentBinding((LinearLayout) rootView, attendGroup,
          headPortrait, list, month, showAttendRule, timeNext, timePrev, timeSelect, userName,
          week);
    }
    // Converts the stored id to its package:id/name form, for example ending in id/week when only
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

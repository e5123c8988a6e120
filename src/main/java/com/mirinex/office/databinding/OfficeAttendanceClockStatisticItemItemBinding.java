/*
 * Holds typed references to the office_attendance_clock_statistic_item_item layout: a
 * RelativeLayout root holding two TextViews. Both inflate overloads lead into bind, which checks
 * the two children in order and throws if either is absent.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeAttendanceClockStatisticItemItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftContent;

  @NonNull
  public final TextView rightContent;

  private OfficeAttendanceClockStatisticItemItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftContent, @NonNull TextView rightContent) {
    this.rootView = rootView;
    this.leftContent = leftContent;
    this.rightContent = rightContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeAttendanceClockStatisticItemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeAttendanceClockStatisticItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand so that bind always receives the
    // layout root; a null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.office_attendance_clock_statistic_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeAttendanceClockStatisticItemItemBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the current id out of the block to the error path; leftContent is checked
    // first, so if both views are absent the message names leftContent.
    missingId: {
      id = R.id.leftContent;
      TextView leftContent = rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.rightContent;
      TextView rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new OfficeAttendanceClockStatisticItemItemBinding((RelativeLayout) rootView,
          leftContent, rightContent);
    }
    // Reports the missing view by its resource name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

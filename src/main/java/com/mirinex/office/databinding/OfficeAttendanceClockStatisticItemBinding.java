/*
 * Holds typed references to the views of the office_attendance_clock_statistic_item layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, and a caller that already has the
 * inflated view can call bind directly. bind looks up each child by id in a fixed order and throws
 * on the first one it cannot find, so every returned instance has all six fields set.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeAttendanceClockStatisticItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerContent;

  @NonNull
  public final RelativeLayout headerGroup;

  @NonNull
  public final TextView headerSubTitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout list;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded.
   */
  private OfficeAttendanceClockStatisticItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerContent, @NonNull RelativeLayout headerGroup,
      @NonNull TextView headerSubTitle, @NonNull TextView headerTitle, @NonNull View line,
      @NonNull LinearLayout list) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.headerGroup = headerGroup;
    this.headerSubTitle = headerSubTitle;
    this.headerTitle = headerTitle;
    this.line = line;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeAttendanceClockStatisticItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is created without layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeAttendanceClockStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. Passing attachToParent into inflate would
    // make it return the parent rather than the layout root, and bind would then search the wrong
    // view. attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.office_attendance_clock_statistic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeAttendanceClockStatisticItemBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names the view that was missing.
    int id;
    // Any break skips the return and falls through to the throw; reaching the return means all six
    // lookups found a view.
    missingId: {
      id = R.id.headerContent;
      TextView headerContent = rootView.findViewById(id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.headerGroup;
      RelativeLayout headerGroup = rootView.findViewById(id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.headerSubTitle;
      TextView headerSubTitle = rootView.findViewById(id);
      if (headerSubTitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type ends in a
      // ClassCastException.
      return new OfficeAttendanceClockStatisticItemBinding((LinearLayout) rootView, headerContent,
          headerGroup, headerSubTitle, headerTitle, line, list);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to six views of the office_attend_clock_rule_dialog layout under a
 * LinearLayout root: four TextViews, a close ImageView and a FlowLayout from the nex3z library.
 * Callers inflate or bind once and then read the public final fields. bind is the one place that
 * checks the layout; inflate only adds optional attachment to a parent.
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
import com.nex3z.flowlayout.FlowLayout;

public final class OfficeAttendClockRuleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendDates;

  @NonNull
  public final TextView attendGroupName;

  @NonNull
  public final TextView clockArrange;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final TextView startWorkTimeDelay;

  private OfficeAttendClockRuleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendDates, @NonNull TextView attendGroupName,
      @NonNull TextView clockArrange, @NonNull ImageView close, @NonNull FlowLayout flow,
      @NonNull TextView startWorkTimeDelay) {
    this.rootView = rootView;
    this.attendDates = attendDates;
    this.attendGroupName = attendGroupName;
    this.clockArrange = clockArrange;
    this.close = close;
    this.flow = flow;
    this.startWorkTimeDelay = startWorkTimeDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeAttendClockRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent-derived layout parameters and is left
    // detached, so the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeAttendClockRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.office_attend_clock_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeAttendClockRuleDialogBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, from attendDates to startWorkTimeDelay, and stop at the first
    // absent view; the id keeps that view's id for the message below. Each found view is cast to
    // its declared type, so a layout that puts another class under the same id fails with
    // ClassCastException rather than this NullPointerException.
    int id;
    missingId: {
      id = R.id.attendDates;
      TextView attendDates = (TextView) rootView.findViewById(id);
      if (attendDates == null) {
        break missingId;
      }

      id = R.id.attendGroupName;
      TextView attendGroupName = (TextView) rootView.findViewById(id);
      if (attendGroupName == null) {
        break missingId;
      }

      id = R.id.clockArrange;
      TextView clockArrange = (TextView) rootView.findViewById(id);
      if (clockArrange == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flow;
      FlowLayout flow = (FlowLayout) rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.startWorkTimeDelay;
      TextView startWorkTimeDelay = (TextView) rootView.findViewById(id);
      if (startWorkTimeDelay == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Binding any other root
      // type throws ClassCastException here, after all six lookups have succeeded.
      return new OfficeAttendClockRuleDialogBinding((LinearLayout) rootView, attendDates,
          attendGroupName, clockArrange, close, flow, startWorkTimeDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

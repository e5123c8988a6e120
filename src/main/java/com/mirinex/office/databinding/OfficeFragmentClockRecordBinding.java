/*
 * Abstract data-binding class for the office_fragment_clock_record layout, using the same scheme
 * as the clock-in binding. The library inflates or binds the layout, picks the concrete subclass
 * registered for its id, and that subclass fills the 22 view fields through the protected
 * constructor. Callers then reach the twelve ExpandAttendanceView rows and the other views
 * directly.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirinex.office.R;
import com.mirinex.office.view.ExpandAttendanceView;
import com.gf.base.view.RadiusImageView;
import com.gf.base.view.roundshpe.RoundTextView;

public abstract class OfficeFragmentClockRecordBinding extends ViewDataBinding {
  /**
   * The twelve fields of this type must match ExpandAttendanceView elements in the layout, or the
   * subclass's casts fail when binding.
   */
  @NonNull
  public final ExpandAttendanceView eavAbsenceNum;

  @NonNull
  public final ExpandAttendanceView eavAdjustRest;

  @NonNull
  public final ExpandAttendanceView eavAttendDay;

  @NonNull
  public final ExpandAttendanceView eavAvgWorkTime;

  @NonNull
  public final ExpandAttendanceView eavBackNum;

  @NonNull
  public final ExpandAttendanceView eavCardNum;

  @NonNull
  public final ExpandAttendanceView eavDoThingNum;

  @NonNull
  public final ExpandAttendanceView eavLateNum;

  @NonNull
  public final ExpandAttendanceView eavOverTimeNum;

  @NonNull
  public final ExpandAttendanceView eavSickNum;

  @NonNull
  public final ExpandAttendanceView eavTripNum;

  @NonNull
  public final ExpandAttendanceView eavYearNum;

  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RoundTextView tabMonth;

  @NonNull
  public final RoundTextView tabWeek;

  @NonNull
  public final TextView timeSelect;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUsername;

  /**
   * _localFieldCount comes from the subclass, and the views must arrive in this parameter order
   * because assignment is positional.
   */
  protected OfficeFragmentClockRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandAttendanceView eavAbsenceNum,
      ExpandAttendanceView eavAdjustRest, ExpandAttendanceView eavAttendDay,
      ExpandAttendanceView eavAvgWorkTime, ExpandAttendanceView eavBackNum,
      ExpandAttendanceView eavCardNum, ExpandAttendanceView eavDoThingNum,
      ExpandAttendanceView eavLateNum, ExpandAttendanceView eavOverTimeNum,
      ExpandAttendanceView eavSickNum, ExpandAttendanceView eavTripNum,
      ExpandAttendanceView eavYearNum, RadiusImageView ivHead, ImageView ivLast, ImageView ivNext,
      LinearLayout llContent, NestedScrollView nsvContent, RoundTextView tabMonth,
      RoundTextView tabWeek, TextView timeSelect, TextView tvRule, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eavAbsenceNum = eavAbsenceNum;
    this.eavAdjustRest = eavAdjustRest;
    this.eavAttendDay = eavAttendDay;
    this.eavAvgWorkTime = eavAvgWorkTime;
    this.eavBackNum = eavBackNum;
    this.eavCardNum = eavCardNum;
    this.eavDoThingNum = eavDoThingNum;
    this.eavLateNum = eavLateNum;
    this.eavOverTimeNum = eavOverTimeNum;
    this.eavSickNum = eavSickNum;
    this.eavTripNum = eavTripNum;
    this.eavYearNum = eavYearNum;
    this.ivHead = ivHead;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.llContent = llContent;
    this.nsvContent = nsvContent;
    this.tabMonth = tabMonth;
    this.tabWeek = tabWeek;
    this.timeSelect = timeSelect;
    this.tvRule = tvRule;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static OfficeFragmentClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeFragmentClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library with this layout id. With attachToRoot true the tree is added
    // to root, and the object returned is the registered subclass.
    return ViewDataBinding.<OfficeFragmentClockRecordBinding>inflateInternal(inflater, R.layout.office_fragment_clock_record, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeFragmentClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so root layout params are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeFragmentClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, and passes the component on unchanged.
    return ViewDataBinding.<OfficeFragmentClockRecordBinding>inflateInternal(inflater, R.layout.office_fragment_clock_record, null, false, component);
  }

  @NonNull
  public static OfficeFragmentClockRecordBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere from this layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeFragmentClockRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type.
    // The object returned is the subclass the mapper creates for that id.
    return (OfficeFragmentClockRecordBinding)bind(component, view, R.layout.office_fragment_clock_record);
  }
}

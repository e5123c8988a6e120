/*
 * Exposes the sixteen child views of the office_attendance_clock_item layout, whose root is a
 * ConstraintLayout, as public final fields. The views are a mix of plain Views, TextViews, an
 * ImageView, a FrameLayout, a LinearLayout, RoundedImageViews and a RoundTextView. Creation goes
 * through inflate, which delegates to bind. bind performs every lookup before the constructor
 * runs, so the holder is either complete or never built, and getRoot hands back the concrete
 * ConstraintLayout.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.gf.base.view.roundshpe.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class OfficeAttendanceClockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so whatever element the layout gives the id bottomLine is accepted
   * without a cast; the same holds for topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView clockAddress;

  @NonNull
  public final RoundedImageView clockBg;

  @NonNull
  public final TextView clockDes;

  /**
   * Here clockGroup is a FrameLayout, while the fragment binding resolves the same id name to a
   * LinearLayout. Each binding searches only within its own root, so the two do not clash.
   */
  @NonNull
  public final FrameLayout clockGroup;

  @NonNull
  public final TextView clockTime;

  @NonNull
  public final TextView currentAddress;

  @NonNull
  public final LinearLayout currentAddressGroup;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView reLocation;

  @NonNull
  public final TextView remark;

  @NonNull
  public final View topLine;

  @NonNull
  public final RoundTextView workAddressFlag;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final RoundedImageView workTimeFlag;

  /**
   * The argument order follows the alphabetical order of the ids and matches the single call at
   * the end of bind. Because the parameters are positional, a new view must be added at the same
   * position in both places.
   */
  private OfficeAttendanceClockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView clockAddress, @NonNull RoundedImageView clockBg,
      @NonNull TextView clockDes, @NonNull FrameLayout clockGroup, @NonNull TextView clockTime,
      @NonNull TextView currentAddress, @NonNull LinearLayout currentAddressGroup,
      @NonNull TextView currentTime, @NonNull ImageView image, @NonNull TextView reLocation,
      @NonNull TextView remark, @NonNull View topLine, @NonNull RoundTextView workAddressFlag,
      @NonNull TextView workTime, @NonNull RoundedImageView workTimeFlag) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clockAddress = clockAddress;
    this.clockBg = clockBg;
    this.clockDes = clockDes;
    this.clockGroup = clockGroup;
    this.clockTime = clockTime;
    this.currentAddress = currentAddress;
    this.currentAddressGroup = currentAddressGroup;
    this.currentTime = currentTime;
    this.image = image;
    this.reLocation = reLocation;
    this.remark = remark;
    this.topLine = topLine;
    this.workAddressFlag = workAddressFlag;
    this.workTime = workTime;
    this.workTimeFlag = workTimeFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeAttendanceClockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeAttendanceClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent gives the root layout parameters sized for that container while leaving it
    // detached. addView runs only when attachToParent is true, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.office_attendance_clock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeAttendanceClockItemBinding bind(@NonNull View rootView) {
    // The sixteen lookups run in order, and on the first null the labeled break skips the rest and
    // the constructor. A layout missing both remark and topLine therefore reports only remark, the
    // earlier of the two.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clockAddress;
      TextView clockAddress = (TextView) rootView.findViewById(id);
      if (clockAddress == null) {
        break missingId;
      }

      id = R.id.clockBg;
      RoundedImageView clockBg = (RoundedImageView) rootView.findViewById(id);
      if (clockBg == null) {
        break missingId;
      }

      id = R.id.clockDes;
      TextView clockDes = (TextView) rootView.findViewById(id);
      if (clockDes == null) {
        break missingId;
      }

      id = R.id.clockGroup;
      FrameLayout clockGroup = (FrameLayout) rootView.findViewById(id);
      if (clockGroup == null) {
        break missingId;
      }

      id = R.id.clockTime;
      TextView clockTime = (TextView) rootView.findViewById(id);
      if (clockTime == null) {
        break missingId;
      }

      id = R.id.currentAddress;
      TextView currentAddress = (TextView) rootView.findViewById(id);
      if (currentAddress == null) {
        break missingId;
      }

      id = R.id.currentAddressGroup;
      LinearLayout currentAddressGroup = (LinearLayout) rootView.findViewById(id);
      if (currentAddressGroup == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = (TextView) rootView.findViewById(id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reLocation;
      TextView reLocation = (TextView) rootView.findViewById(id);
      if (reLocation == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.workAddressFlag;
      RoundTextView workAddressFlag = (RoundTextView) rootView.findViewById(id);
      if (workAddressFlag == null) {
        break missingId;
      }

      id = R.id.workTime;
      TextView workTime = (TextView) rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      id = R.id.workTimeFlag;
      RoundedImageView workTimeFlag = (RoundedImageView) rootView.findViewById(id);
      if (workTimeFlag == null) {
        break missingId;
      }

      // The root cast is the last check. A layout whose top element is not a ConstraintLayout
      // passes every lookup and then fails here with ClassCastException.
      return new OfficeAttendanceClockItemBinding((ConstraintLayout) rootView, bottomLine,
          clockAddress, clockBg, clockDes, clockGroup, clockTime, currentAddress,
          currentAddressGroup, currentTime, image, reLocation, remark, topLine, workAddressFlag,
          workTime, workTimeFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

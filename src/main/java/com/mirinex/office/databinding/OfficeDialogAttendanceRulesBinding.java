/*
 * Abstract data-binding base class for the office_dialog_attendance_rules layout, exposing its
 * address flow layout, close icon and four text views. The constructor is protected, so instances
 * come from the concrete subclass that the data binding library creates in inflateInternal and
 * bind. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take an Object, which then call into ViewDataBinding. Unlike the
 * ViewBinding classes, nothing here checks for missing views; that is left to the library.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirinex.office.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class OfficeDialogAttendanceRulesBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowAddress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAttendanceTime;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvWorkClockInDistance;

  @NonNull
  public final TextView tvWorkClockInTime;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the view fields
   * are simply stored.
   */
  protected OfficeDialogAttendanceRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowAddress, ImageView ivClose, TextView tvAttendanceTime,
      TextView tvGroupName, TextView tvWorkClockInDistance, TextView tvWorkClockInTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowAddress = flowAddress;
    this.ivClose = ivClose;
    this.tvAttendanceTime = tvAttendanceTime;
    this.tvGroupName = tvGroupName;
    this.tvWorkClockInDistance = tvWorkClockInDistance;
    this.tvWorkClockInTime = tvWorkClockInTime;
  }

  @NonNull
  public static OfficeDialogAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.office_dialog_attendance_rules, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OfficeDialogAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library itself attaches the inflated view to root
    // when it is true.
    return ViewDataBinding.<OfficeDialogAttendanceRulesBinding>inflateInternal(inflater, R.layout.office_dialog_attendance_rules, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeDialogAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object overload with a null parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.office_dialog_attendance_rules, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OfficeDialogAttendanceRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; layout params from the XML root are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<OfficeDialogAttendanceRulesBinding>inflateInternal(inflater, R.layout.office_dialog_attendance_rules, null, false, component);
  }

  @NonNull
  public static OfficeDialogAttendanceRulesBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must come from the
    // office_dialog_attendance_rules layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static OfficeDialogAttendanceRulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result; the cast holds
    // only if the library produced a binding for this layout.
    return (OfficeDialogAttendanceRulesBinding)bind(component, view, R.layout.office_dialog_attendance_rules);
  }
}

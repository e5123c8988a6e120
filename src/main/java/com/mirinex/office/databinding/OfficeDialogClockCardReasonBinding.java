/*
 * Abstract data-binding base class for the office_dialog_clock_card_reason layout, exposing a
 * reason edit field, two images and six text views. Instances are made through the library's
 * inflateInternal and bind, which build the concrete subclass and call the protected constructor.
 * The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take an Object, so every entry point ends in one
 * ViewDataBinding call. This class does not check for missing views.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirinex.office.R;

public abstract class OfficeDialogClockCardReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRemark;

  @NonNull
  public final TextView tvTitleTakePhoto;

  /**
   * The first three arguments go straight to ViewDataBinding; the nine views are stored in the
   * order given, and the caller must match that order to the parameter list.
   */
  protected OfficeDialogClockCardReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReason, ImageView ivClose, ImageView ivImage,
      TextView tvCancel, TextView tvConfirm, TextView tvTakePhoto, TextView tvTitle,
      TextView tvTitleRemark, TextView tvTitleTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
    this.tvTitleRemark = tvTitleRemark;
    this.tvTitleTakePhoto = tvTitleTakePhoto;
  }

  @NonNull
  public static OfficeDialogClockCardReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.office_dialog_clock_card_reason, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OfficeDialogClockCardReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so attaching to root is done by the library and not by hand as in
    // the ViewBinding classes.
    return ViewDataBinding.<OfficeDialogClockCardReasonBinding>inflateInternal(inflater, R.layout.office_dialog_clock_card_reason, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeDialogClockCardReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object overload without a parent, giving a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.office_dialog_clock_card_reason, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OfficeDialogClockCardReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller has to add the view
    // itself, for example as a dialog's content.
    return ViewDataBinding.<OfficeDialogClockCardReasonBinding>inflateInternal(inflater, R.layout.office_dialog_clock_card_reason, null, false, component);
  }

  @NonNull
  public static OfficeDialogClockCardReasonBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view must have been inflated from
    // office_dialog_clock_card_reason.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static OfficeDialogClockCardReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id; the result is cast to this class,
    // which works only when the library's binding for this layout is returned.
    return (OfficeDialogClockCardReasonBinding)bind(component, view, R.layout.office_dialog_clock_card_reason);
  }
}

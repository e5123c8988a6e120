/*
 * Abstract data-binding base for the im_dialog_forward_message layout. It exposes the dialog's
 * views: a summary panel with a recipient icon and name, the message's text or image, a reason
 * field and confirm/cancel texts, and a detail panel with its own RecyclerView, plus two divider
 * views. The static inflate and bind overloads route to ViewDataBinding, which creates the
 * concrete subclass registered for this layout. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirinex.im.R;
import com.mirinex.im.message.headicon.ConversationIconView;

/**
 * Instances are always of a generated subclass; this type only declares the view fields and the
 * factory methods.
 */
public abstract class ImDialogForwardMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contentArrowImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView dialogContentView;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final ConstraintLayout forwardDialogContent;

  @NonNull
  public final ConstraintLayout forwardDialogDetail;

  @NonNull
  public final AppCompatTextView forwardToTv;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatImageView msgContentImg;

  @NonNull
  public final AppCompatTextView msgContentTv;

  @NonNull
  public final AppCompatTextView sendToTv;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final ConversationIconView userFaceImg;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Receives views that have already been located, in alphabetical field order, plus the number of
   * observed local fields. Because the view fields are final, they are all fixed once construction
   * ends.
   */
  protected ImDialogForwardMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView contentArrowImg, LinearLayout contentLayout,
      RecyclerView dialogContentView, AppCompatEditText etReason,
      ConstraintLayout forwardDialogContent, ConstraintLayout forwardDialogDetail,
      AppCompatTextView forwardToTv, View line, View line1, AppCompatImageView msgContentImg,
      AppCompatTextView msgContentTv, AppCompatTextView sendToTv, AppCompatTextView tvCancel,
      AppCompatTextView tvConfirm, ConversationIconView userFaceImg,
      AppCompatTextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentArrowImg = contentArrowImg;
    this.contentLayout = contentLayout;
    this.dialogContentView = dialogContentView;
    this.etReason = etReason;
    this.forwardDialogContent = forwardDialogContent;
    this.forwardDialogDetail = forwardDialogDetail;
    this.forwardToTv = forwardToTv;
    this.line = line;
    this.line1 = line1;
    this.msgContentImg = msgContentImg;
    this.msgContentTv = msgContentTv;
    this.sendToTv = sendToTv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.userFaceImg = userFaceImg;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static ImDialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and inflates into root, attaching it if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImDialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.im_dialog_forward_message and returns the binding that the
    // mapper creates for that id, cast to this type.
    return ViewDataBinding.<ImDialogForwardMessageBinding>inflateInternal(inflater, R.layout.im_dialog_forward_message, root, attachToRoot, component);
  }

  @NonNull
  public static ImDialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for a content view that the caller will place itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImDialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach leave placement to the caller, as in a dialog that sets
    // this root as its content.
    return ViewDataBinding.<ImDialogForwardMessageBinding>inflateInternal(inflater, R.layout.im_dialog_forward_message, null, false, component);
  }

  public static ImDialogForwardMessageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImDialogForwardMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding for this layout id and wraps view in it; the
    // result is cast to this type.
    return (ImDialogForwardMessageBinding)bind(component, view, R.layout.im_dialog_forward_message);
  }
}

/*
 * Abstract data-binding class for the office_fragment_clock_in layout, holding final references to
 * 38 of its views. Its static inflate and bind methods hand the work to the data binding library,
 * which builds the concrete subclass registered for the layout id and fills these fields through
 * the protected constructor. The overloads without a component use DataBindingUtil's default
 * component, while the deprecated ones take it explicitly. Every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.office_fragment_clock_in.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirinex.office.R;
import com.gf.base.view.RadiusImageView;
import com.gf.base.view.RichTextView;

public abstract class OfficeFragmentClockInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTime;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references in the
   * layout, so one call shows or hides a whole block.
   */
  @NonNull
  public final Group groupCard;

  @NonNull
  public final Group groupCardUpper;

  @NonNull
  public final Group groupNothing;

  @NonNull
  public final ImageView ivEndReason;

  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final ImageView ivNothing;

  @NonNull
  public final ImageView ivStartReason;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvCardCurrentTime;

  @NonNull
  public final TextView tvCardCurrentTimeUpper;

  @NonNull
  public final TextView tvCardMessage;

  @NonNull
  public final TextView tvCardMessageUpper;

  @NonNull
  public final TextView tvCardReason;

  @NonNull
  public final TextView tvCardType;

  /**
   * Typed as RichTextView rather than TextView; the layout element must be of this type or the
   * subclass's cast fails at bind time.
   */
  @NonNull
  public final RichTextView tvEndAddressCard;

  @NonNull
  public final TextView tvEndCardReason;

  @NonNull
  public final TextView tvEndCardType;

  @NonNull
  public final TextView tvEndLeaveType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeCard;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final RichTextView tvMessageLocation;

  @NonNull
  public final RichTextView tvMessageLocationUpper;

  @NonNull
  public final TextView tvNothingMessage;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final RichTextView tvStartAddressCard;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeCard;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateEndTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewBgNothing;

  @NonNull
  public final View viewCard;

  @NonNull
  public final View viewCardUpper;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNoteEnd;

  @NonNull
  public final View viewNoteStart;

  /**
   * Only the subclass calls this, passing the views in exactly this parameter order.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected OfficeFragmentClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTime, Group groupCard, Group groupCardUpper, Group groupNothing,
      ImageView ivEndReason, RadiusImageView ivHead, ImageView ivNothing, ImageView ivStartReason,
      ImageView ivTime, TextView tvCardCurrentTime, TextView tvCardCurrentTimeUpper,
      TextView tvCardMessage, TextView tvCardMessageUpper, TextView tvCardReason,
      TextView tvCardType, RichTextView tvEndAddressCard, TextView tvEndCardReason,
      TextView tvEndCardType, TextView tvEndLeaveType, TextView tvEndTime, TextView tvEndTimeCard,
      TextView tvLeaveType, RichTextView tvMessageLocation, RichTextView tvMessageLocationUpper,
      TextView tvNothingMessage, TextView tvRule, RichTextView tvStartAddressCard,
      TextView tvStartTime, TextView tvStartTimeCard, TextView tvTime, TextView tvUpdateEndTime,
      TextView tvUsername, View viewBgNothing, View viewCard, View viewCardUpper, View viewLine,
      View viewNoteEnd, View viewNoteStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTime = clTime;
    this.groupCard = groupCard;
    this.groupCardUpper = groupCardUpper;
    this.groupNothing = groupNothing;
    this.ivEndReason = ivEndReason;
    this.ivHead = ivHead;
    this.ivNothing = ivNothing;
    this.ivStartReason = ivStartReason;
    this.ivTime = ivTime;
    this.tvCardCurrentTime = tvCardCurrentTime;
    this.tvCardCurrentTimeUpper = tvCardCurrentTimeUpper;
    this.tvCardMessage = tvCardMessage;
    this.tvCardMessageUpper = tvCardMessageUpper;
    this.tvCardReason = tvCardReason;
    this.tvCardType = tvCardType;
    this.tvEndAddressCard = tvEndAddressCard;
    this.tvEndCardReason = tvEndCardReason;
    this.tvEndCardType = tvEndCardType;
    this.tvEndLeaveType = tvEndLeaveType;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeCard = tvEndTimeCard;
    this.tvLeaveType = tvLeaveType;
    this.tvMessageLocation = tvMessageLocation;
    this.tvMessageLocationUpper = tvMessageLocationUpper;
    this.tvNothingMessage = tvNothingMessage;
    this.tvRule = tvRule;
    this.tvStartAddressCard = tvStartAddressCard;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeCard = tvStartTimeCard;
    this.tvTime = tvTime;
    this.tvUpdateEndTime = tvUpdateEndTime;
    this.tvUsername = tvUsername;
    this.viewBgNothing = viewBgNothing;
    this.viewCard = viewCard;
    this.viewCardUpper = viewCardUpper;
    this.viewLine = viewLine;
    this.viewNoteEnd = viewNoteEnd;
    this.viewNoteStart = viewNoteStart;
  }

  @NonNull
  public static OfficeFragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so callers need not; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeFragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which finds the binding class for this
    // layout id and returns an instance of it. With attachToRoot true the new tree is added to
    // root.
    return ViewDataBinding.<OfficeFragmentClockInBinding>inflateInternal(inflater, R.layout.office_fragment_clock_in, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeFragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and its root layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeFragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot false.
    return ViewDataBinding.<OfficeFragmentClockInBinding>inflateInternal(inflater, R.layout.office_fragment_clock_in, null, false, component);
  }

  @NonNull
  public static OfficeFragmentClockInBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeFragmentClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind asks the mapper for the subclass registered for this layout id and
    // builds it over the given view. The result is cast to this abstract type because the concrete
    // class is chosen there.
    return (OfficeFragmentClockInBinding)bind(component, view, R.layout.office_fragment_clock_in);
  }
}

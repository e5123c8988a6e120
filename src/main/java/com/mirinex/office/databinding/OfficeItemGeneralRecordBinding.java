/*
 * Binds the office_item_general_record layout. It exposes text views for the apply type, state,
 * start time and end time, a user image view and a bottom_line view, all under a ConstraintLayout
 * root. The inflate overloads inflate and then call bind. bind checks each id in declaration order
 * and stops at the first one that is absent. The private constructor receives the found views only
 * after every lookup succeeds, so each public field is non-null once an instance exists.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeItemGeneralRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying the bottom_line id is accepted. The other
   * fields fail with ClassCastException on a mismatched class.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView itemApplyEndTimeTv;

  @NonNull
  public final AppCompatTextView itemApplyStartTimeTv;

  @NonNull
  public final AppCompatTextView itemApplyStateTv;

  @NonNull
  public final AppCompatTextView itemApplyTypeTv;

  @NonNull
  public final AppCompatImageView itemUserImage;

  /**
   * Stores the references as given; called only from bind.
   */
  private OfficeItemGeneralRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull AppCompatTextView itemApplyEndTimeTv,
      @NonNull AppCompatTextView itemApplyStartTimeTv,
      @NonNull AppCompatTextView itemApplyStateTv, @NonNull AppCompatTextView itemApplyTypeTv,
      @NonNull AppCompatImageView itemUserImage) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemApplyEndTimeTv = itemApplyEndTimeTv;
    this.itemApplyStartTimeTv = itemApplyStartTimeTv;
    this.itemApplyStateTv = itemApplyStateTv;
    this.itemApplyTypeTv = itemApplyTypeTv;
    this.itemUserImage = itemUserImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeItemGeneralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root stays detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemGeneralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so that inflate returns the layout root rather than the parent. The
    // optional addView below attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.office_item_general_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemGeneralRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Every lookup writes id first, so if item_apply_state_tv and item_user_image are both absent,
    // the thrown message names item_apply_state_tv.
    missingId: {
      id = R.id.bottom_line;
      // Assigning to View accepts whatever class the layout uses for this id, so only its absence
      // stops binding here.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_apply_end_time_tv;
      AppCompatTextView itemApplyEndTimeTv = rootView.findViewById(id);
      if (itemApplyEndTimeTv == null) {
        break missingId;
      }

      id = R.id.item_apply_start_time_tv;
      AppCompatTextView itemApplyStartTimeTv = rootView.findViewById(id);
      if (itemApplyStartTimeTv == null) {
        break missingId;
      }

      id = R.id.item_apply_state_tv;
      AppCompatTextView itemApplyStateTv = rootView.findViewById(id);
      if (itemApplyStateTv == null) {
        break missingId;
      }

      id = R.id.item_apply_type_tv;
      AppCompatTextView itemApplyTypeTv = rootView.findViewById(id);
      if (itemApplyTypeTv == null) {
        break missingId;
      }

      id = R.id.item_user_image;
      AppCompatImageView itemUserImage = rootView.findViewById(id);
      if (itemUserImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new OfficeItemGeneralRecordBinding((ConstraintLayout) rootView, bottomLine,
          itemApplyEndTimeTv, itemApplyStartTimeTv, itemApplyStateTv, itemApplyTypeTv,
          itemUserImage);
    }
    // The message combines the fixed prefix with the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

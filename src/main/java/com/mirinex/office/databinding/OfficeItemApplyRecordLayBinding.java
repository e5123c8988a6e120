/*
 * Binds the office_item_apply_record_lay layout: a head image, a divider view, and five text views
 * for the show text, show line, state, time and title. inflate creates the ConstraintLayout root
 * and passes it to bind. bind finds all seven children by id and builds the binding, or throws on
 * the first missing one.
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

public final class OfficeItemApplyRecordLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemApplyHead;

  /**
   * Held as a plain View, so only View methods apply to it; there is no text or image API without
   * a cast.
   */
  @NonNull
  public final View itemApplyLine;

  @NonNull
  public final AppCompatTextView itemApplyShow;

  @NonNull
  public final AppCompatTextView itemApplyShowLine;

  @NonNull
  public final AppCompatTextView itemApplyState;

  @NonNull
  public final AppCompatTextView itemApplyTime;

  @NonNull
  public final AppCompatTextView itemApplyTitle;

  private OfficeItemApplyRecordLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemApplyHead, @NonNull View itemApplyLine,
      @NonNull AppCompatTextView itemApplyShow, @NonNull AppCompatTextView itemApplyShowLine,
      @NonNull AppCompatTextView itemApplyState, @NonNull AppCompatTextView itemApplyTime,
      @NonNull AppCompatTextView itemApplyTitle) {
    this.rootView = rootView;
    this.itemApplyHead = itemApplyHead;
    this.itemApplyLine = itemApplyLine;
    this.itemApplyShow = itemApplyShow;
    this.itemApplyShowLine = itemApplyShowLine;
    this.itemApplyState = itemApplyState;
    this.itemApplyTime = itemApplyTime;
    this.itemApplyTitle = itemApplyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static OfficeItemApplyRecordLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeItemApplyRecordLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens separately below, so bind
    // always receives the item's own root.
    View root = inflater.inflate(R.layout.office_item_apply_record_lay, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeItemApplyRecordLayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups go head, line, show, show_line, state, time, title. If both item_apply_line and
    // item_apply_time are missing, the error names item_apply_line, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.item_apply_head;
      AppCompatImageView itemApplyHead = rootView.findViewById(id);
      if (itemApplyHead == null) {
        break missingId;
      }

      id = R.id.item_apply_line;
      View itemApplyLine = rootView.findViewById(id);
      if (itemApplyLine == null) {
        break missingId;
      }

      id = R.id.item_apply_show;
      AppCompatTextView itemApplyShow = rootView.findViewById(id);
      if (itemApplyShow == null) {
        break missingId;
      }

      id = R.id.item_apply_show_line;
      AppCompatTextView itemApplyShowLine = rootView.findViewById(id);
      if (itemApplyShowLine == null) {
        break missingId;
      }

      id = R.id.item_apply_state;
      AppCompatTextView itemApplyState = rootView.findViewById(id);
      if (itemApplyState == null) {
        break missingId;
      }

      id = R.id.item_apply_time;
      AppCompatTextView itemApplyTime = rootView.findViewById(id);
      if (itemApplyTime == null) {
        break missingId;
      }

      id = R.id.item_apply_title;
      AppCompatTextView itemApplyTitle = rootView.findViewById(id);
      if (itemApplyTitle == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast needs a ConstraintLayout root.
      return new OfficeItemApplyRecordLayBinding((ConstraintLayout) rootView, itemApplyHead,
          itemApplyLine, itemApplyShow, itemApplyShowLine, itemApplyState, itemApplyTime,
          itemApplyTitle);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

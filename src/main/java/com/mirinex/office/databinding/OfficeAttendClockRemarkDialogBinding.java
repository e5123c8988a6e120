/*
 * Gives typed access to the cancel, capture, edit and sure views of the
 * office_attend_clock_remark_dialog layout, whose root must be a LinearLayout. Both inflate
 * overloads end in bind. bind looks up each view by id on the root and its descendants and stores
 * it in a final field, or throws naming the first id it could not find.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.gf.base.view.roundshpe.RoundTextView;

public final class OfficeAttendClockRemarkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundTextView capture;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView sure;

  private OfficeAttendClockRemarkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull RoundTextView capture, @NonNull EditText edit,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.capture = capture;
    this.edit = edit;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeAttendClockRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeAttendClockRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and the parent only lends layout parameters. Attaching is done by hand below, so
    // calling with attachToParent true and a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.office_attend_clock_remark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeAttendClockRemarkDialogBinding bind(@NonNull View rootView) {
    // The id is set before every lookup, so after a break it still holds the id that was missing.
    // If cancel and capture resolve but edit does not, the message names edit and sure is never
    // searched.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.capture;
      RoundTextView capture = (RoundTextView) rootView.findViewById(id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = (TextView) rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new OfficeAttendClockRemarkDialogBinding((LinearLayout) rootView, cancel, capture,
          edit, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the office_dialog_operator_lay layout: a LinearLayout root with a
 * RoundTextView button, a RecyclerView and a title text view. Both inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and pass the root to bind. bind checks the
 * three children in a fixed order and throws on the first missing one, so a returned binding has
 * every field set.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.gf.base.view.roundshpe.RoundTextView;

public final class OfficeDialogOperatorLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView dialogOperatorBtn;

  @NonNull
  public final RecyclerView dialogOperatorRv;

  @NonNull
  public final AppCompatTextView dialogOperatorTitle;

  private OfficeDialogOperatorLayBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView dialogOperatorBtn, @NonNull RecyclerView dialogOperatorRv,
      @NonNull AppCompatTextView dialogOperatorTitle) {
    this.rootView = rootView;
    this.dialogOperatorBtn = dialogOperatorBtn;
    this.dialogOperatorRv = dialogOperatorRv;
    this.dialogOperatorTitle = dialogOperatorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeDialogOperatorLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeDialogOperatorLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root, which bind needs; attachToParent
    // is honoured by the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.office_dialog_operator_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeDialogOperatorLayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the missing view; the
    // button is checked first and wins when several are missing.
    missingId: {
      id = R.id.dialog_operator_btn;
      // findViewById is generic, so the result is assigned to RoundTextView without an explicit
      // cast; a view of another type under this id throws ClassCastException.
      RoundTextView dialogOperatorBtn = rootView.findViewById(id);
      if (dialogOperatorBtn == null) {
        break missingId;
      }

      id = R.id.dialog_operator_rv;
      RecyclerView dialogOperatorRv = rootView.findViewById(id);
      if (dialogOperatorRv == null) {
        break missingId;
      }

      id = R.id.dialog_operator_title;
      AppCompatTextView dialogOperatorTitle = rootView.findViewById(id);
      if (dialogOperatorTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new OfficeDialogOperatorLayBinding((LinearLayout) rootView, dialogOperatorBtn,
          dialogOperatorRv, dialogOperatorTitle);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

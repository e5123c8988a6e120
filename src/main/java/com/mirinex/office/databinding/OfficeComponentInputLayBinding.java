/*
 * Holds typed references to the office_component_input_lay layout: a ConstraintLayout root with an
 * edit field and two text views. Each inflate call inflates the layout unattached, optionally adds
 * it to the parent, and hands the root to bind. bind resolves the three children in a fixed order
 * and throws on the first missing one, so a returned binding never holds a null view.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

public final class OfficeComponentInputLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText comInputEdt;

  @NonNull
  public final AppCompatTextView comInputRequired;

  @NonNull
  public final AppCompatTextView comInputTitle;

  private OfficeComponentInputLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText comInputEdt, @NonNull AppCompatTextView comInputRequired,
      @NonNull AppCompatTextView comInputTitle) {
    this.rootView = rootView;
    this.comInputEdt = comInputEdt;
    this.comInputRequired = comInputRequired;
    this.comInputTitle = comInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeComponentInputLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeComponentInputLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout root rather than the parent;
    // attaching is done by hand below, and with a null parent it throws at addView.
    View root = inflater.inflate(R.layout.office_component_input_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeComponentInputLayBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup; a break leaves it naming the view that was not found,
    // and the throw after the block uses that value.
    missingId: {
      id = R.id.com_input_edt;
      AppCompatEditText comInputEdt = rootView.findViewById(id);
      if (comInputEdt == null) {
        break missingId;
      }

      id = R.id.com_input_required;
      AppCompatTextView comInputRequired = rootView.findViewById(id);
      if (comInputRequired == null) {
        break missingId;
      }

      id = R.id.com_input_title;
      AppCompatTextView comInputTitle = rootView.findViewById(id);
      if (comInputTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails this cast.
      return new OfficeComponentInputLayBinding((ConstraintLayout) rootView, comInputEdt,
          comInputRequired, comInputTitle);
    }
    // The resource name makes the exception message readable, for example naming com_input_title
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

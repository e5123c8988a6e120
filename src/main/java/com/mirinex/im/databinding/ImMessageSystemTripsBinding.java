/*
 * Holds typed references to the im_message_system_trips layout: its RelativeLayout root and one
 * text view found by ID. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind. Both paths end in bind, which looks up the text view and throws
 * if it is absent.
 */
package com.mirinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.im.R;

public final class ImMessageSystemTripsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView systemTripsTxt;

  private ImMessageSystemTripsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView systemTripsTxt) {
    this.rootView = rootView;
    this.systemTripsTxt = systemTripsTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageSystemTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageSystemTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent is still passed so the root's layout
    // params are built for that parent's type, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.im_message_system_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageSystemTripsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.system_trips_txt;
      AppCompatTextView systemTripsTxt = (AppCompatTextView) rootView.findViewById(id);
      if (systemTripsTxt == null) {
        break missingId;
      }

      return new ImMessageSystemTripsBinding((RelativeLayout) rootView, systemTripsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

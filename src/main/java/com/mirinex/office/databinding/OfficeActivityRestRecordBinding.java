/*
 * Binds the office_activity_rest_record layout to typed view references. inflate builds the view
 * tree and passes its root to bind, which finds four child views by id and stores them with the
 * root in one immutable holder. The constructor is private, so every instance comes from bind, and
 * bind either finds all four views or throws.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OfficeActivityRestRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout recordRefresh;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final LinearLayout recordTripLay;

  @NonNull
  public final Toolbar toolbar;

  private OfficeActivityRestRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout recordRefresh, @NonNull RecyclerView recordRv,
      @NonNull LinearLayout recordTripLay, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recordRefresh = recordRefresh;
    this.recordRv = recordRv;
    this.recordTripLay = recordTripLay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeActivityRestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeActivityRestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it, so the root is added at most once, by the addView below. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.office_activity_rest_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeActivityRestRecordBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the error.
    int id;
    // The lookups run in a fixed order and the first null one leaves the block. For example, if
    // record_rv is absent, id still holds R.id.record_rv when the block exits, and toolbar is
    // never searched.
    missingId: {
      id = R.id.record_refresh;
      SmartRefreshLayout recordRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (recordRefresh == null) {
        break missingId;
      }

      id = R.id.record_rv;
      RecyclerView recordRv = (RecyclerView) rootView.findViewById(id);
      if (recordRv == null) {
        break missingId;
      }

      id = R.id.record_trip_lay;
      LinearLayout recordTripLay = (LinearLayout) rootView.findViewById(id);
      if (recordTripLay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new OfficeActivityRestRecordBinding((ConstraintLayout) rootView, recordRefresh,
          recordRv, recordTripLay, toolbar);
    }
    // getResourceName turns the integer id back into its package:type/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

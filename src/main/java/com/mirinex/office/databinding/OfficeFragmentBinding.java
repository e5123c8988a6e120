/*
 * Typed view holder for the office_fragment layout, built the same way as the dialog binding.
 * inflate produces the view tree without letting the inflater attach it, and bind fetches four
 * children by id, failing fast on the first one that is absent.
 */
package com.mirinex.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirinex.office.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class OfficeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Looked up by id under the root and kept apart from the rootView field; findViewById also
   * checks the root itself, so both fields hold the same view if the root carries this id.
   */
  @NonNull
  public final LinearLayout officeRoot;

  @NonNull
  public final View officeStatusView;

  @NonNull
  public final RecyclerView rvMenu;

  private OfficeFragmentBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout officeRoot, @NonNull View officeStatusView,
      @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.officeRoot = officeRoot;
    this.officeStatusView = officeStatusView;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.office_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves the block with id set to that view, so
    // later views are not checked.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.office_root;
      LinearLayout officeRoot = (LinearLayout) rootView.findViewById(id);
      if (officeRoot == null) {
        break missingId;
      }

      id = R.id.office_status_view;
      View officeStatusView = rootView.findViewById(id);
      if (officeStatusView == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = (RecyclerView) rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      return new OfficeFragmentBinding((LinearLayout) rootView, indicator, officeRoot,
          officeStatusView, rvMenu);
    }
    // Only reached after a failed lookup; the resource name of the failing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

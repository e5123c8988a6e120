/*
 * Binds the main_item_energy layout: a ConstraintLayout holding a background image and two text
 * views. inflate creates the views without letting the inflater attach them, optionally adds the
 * root to a parent, and passes it to bind. bind resolves the three children in a fixed order and
 * throws on the first missing one.
 */
package com.gf.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gf.main.R;

public final class MainItemEnergyBinding implements ViewBinding {
  /**
   * Only getRoot exposes this, and that root is what a list or container holds when showing the
   * item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemEnergyBg;

  @NonNull
  public final AppCompatTextView itemEnergyName;

  @NonNull
  public final AppCompatTextView itemEnergyNum;

  private MainItemEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemEnergyBg, @NonNull AppCompatTextView itemEnergyName,
      @NonNull AppCompatTextView itemEnergyNum) {
    this.rootView = rootView;
    this.itemEnergyBg = itemEnergyBg;
    this.itemEnergyName = itemEnergyName;
    this.itemEnergyNum = itemEnergyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here; attachment is a separate addView so the
    // returned view is always the item root.
    View root = inflater.inflate(R.layout.main_item_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemEnergyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the missing view. With
    // item_energy_name absent, the background lookup succeeds and the message reports
    // item_energy_name.
    missingId: {
      id = R.id.item_energy_bg;
      AppCompatImageView itemEnergyBg = rootView.findViewById(id);
      if (itemEnergyBg == null) {
        break missingId;
      }

      id = R.id.item_energy_name;
      AppCompatTextView itemEnergyName = rootView.findViewById(id);
      if (itemEnergyName == null) {
        break missingId;
      }

      id = R.id.item_energy_num;
      AppCompatTextView itemEnergyNum = rootView.findViewById(id);
      if (itemEnergyNum == null) {
        break missingId;
      }

      // Holder construction happens only once all three children are non-null; the root cast
      // requires a ConstraintLayout.
      return new MainItemEnergyBinding((ConstraintLayout) rootView, itemEnergyBg, itemEnergyName,
          itemEnergyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

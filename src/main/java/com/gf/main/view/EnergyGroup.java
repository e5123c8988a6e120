/*
 * Rebuilds a row of energy items from a list. Each EnergyModel gets an inflated item that shows
 * its type text and its amount in grams; an energy of 12 shows "12g". Tapping an item removes only
 * that item and then passes its model to the callback registered through setCall. With no callback
 * set, the item is still removed.
 */
package com.gf.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gf.main.databinding.MainItemEnergyBinding;
import com.gf.main.models.EnergyModel;

import java.util.List;

/** The energy balls over the tree: one item a ball; a tap collects it (removes it and tells the call). */
public class EnergyGroup extends LinearLayout {
    private EnergyViewCall call;

    public EnergyGroup(Context context) {
        this(context, null);
    }

    public EnergyGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnergy(List<EnergyModel> energies) {
        // Clears the earlier items, so a repeated call replaces the row instead of appending to
        // it; the list must not be null.
        removeAllViews();
        for (EnergyModel energy : energies) {
            MainItemEnergyBinding item = MainItemEnergyBinding.inflate(LayoutInflater.from(getContext()), this, true);
            item.itemEnergyName.setText(energy.getTypeStr());
            item.itemEnergyNum.setText(energy.getEnergy() + "g");
            // The listener closes over this loop's energy, so the callback receives the model of
            // the item that was tapped, and v is that item's root.
            item.getRoot().setOnClickListener(v -> {
                removeView(v);
                if (call != null) call.onEnergyClick(energy);
            });
        }
    }

    public void setCall(EnergyViewCall call) {
        this.call = call;
    }

    public interface EnergyViewCall {
        void onEnergyClick(EnergyModel energy);
    }
}

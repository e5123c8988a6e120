/*
 * Connects the main_tree_group layout's views to typed fields: a static table gives each view id a
 * slot index, the public constructor has mapBindings fill a 14-slot array from the root view, and
 * the private constructor passes those slots to the superclass in its parameter order. The layout
 * declares no variables or observed fields, so setVariable stores nothing, onFieldChange always
 * returns false and executeBindings only clears the dirty flag. All reads and writes of
 * mDirtyFlags are guarded by synchronizing on this binding.
 */
package com.gf.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gf.main.R;

public class MainTreeGroupBindingImpl extends MainTreeGroupBinding  {

    /**
     * Stays null because no included binding layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots run from 1 to 13; slot 0 is not in this table and is read by the constructor as
        // the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_group_sky, 1);
        sViewsWithIds.put(R.id.main_fruit_lay, 2);
        sViewsWithIds.put(R.id.main_fruit_img, 3);
        sViewsWithIds.put(R.id.main_fruit_num, 4);
        sViewsWithIds.put(R.id.main_group_lake, 5);
        sViewsWithIds.put(R.id.main_group_green, 6);
        sViewsWithIds.put(R.id.main_group_cloud, 7);
        sViewsWithIds.put(R.id.main_group_tree, 8);
        sViewsWithIds.put(R.id.main_group_indicator, 9);
        sViewsWithIds.put(R.id.main_group_energy, 10);
        sViewsWithIds.put(R.id.butter_group, 11);
        sViewsWithIds.put(R.id.main_trip_lay, 12);
        sViewsWithIds.put(R.id.main_trip_content, 13);
    }

    public MainTreeGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots is the 13 ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainTreeGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed over in the superclass's parameter order, not slot order, so
        // butter_group at slot 11 comes first; the 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (com.gf.main.view.ButterGroup) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.gf.main.view.EnergyGroup) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.gf.base.view.roundshpe.RoundTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root, so it does not stay on the view.
        this.treeRootView.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Marks the binding dirty so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever the id, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means an invalidateAll from another thread
            // during the pass leaves a fresh non-zero flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

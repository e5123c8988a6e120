/*
 * Data-binding class for R.layout.main_tree_butter. The layout declares no variables or observed
 * fields, so every rebind hook does nothing and the class only holds the two image views that
 * mapBindings finds.
 */
package com.gf.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gf.main.R;

/** Binding for R.layout.main_tree_butter: no variables, so it only maps the views by id (slot 0 is the root). */
public class MainTreeButterBindingImpl extends MainTreeButterBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The 3 passed below sizes
     * that array for these two slots plus the root slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_group_butter_man, 1);
        sViewsWithIds.put(R.id.main_group_butter_wing, 2);
    }

    public MainTreeButterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainTreeButterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // 0 is the count of local observable fields, so nothing is ever watched and onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) b[1]
                , (androidx.appcompat.widget.AppCompatImageView) b[2]);
        // The tag is cleared before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the layout has nothing to bind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

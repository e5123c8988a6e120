/*
 * Resolves a menu row's RecyclerView and title TextView in one pass and passes them to the base
 * constructor. The binding hooks do nothing afterwards.
 */
package com.mirinex.office.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirinex.office.R;

/** Binding for R.layout.office_rv_item_menu: no variables, so it only maps the views by id (slot 0 is the root). */
public class OfficeRvItemMenuBindingImpl extends OfficeRvItemMenuBinding {
    /**
     * rv_data fills slot 1 and tv_title slot 2, matching the constructor's argument order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_data, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public OfficeRvItemMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root plus two views. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OfficeRvItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // There are no observable fields. A view whose type differs from its cast here throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) b[1]
                , (android.widget.TextView) b[2]);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

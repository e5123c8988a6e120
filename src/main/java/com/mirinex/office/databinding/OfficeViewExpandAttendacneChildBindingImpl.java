/*
 * Resolves a child row's left and right TextViews in one pass and passes them to the base
 * constructor. No data is bound afterwards.
 */
package com.mirinex.office.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirinex.office.R;

/** Binding for R.layout.office_view_expand_attendacne_child: no variables, so it only maps the views by id (slot 0 is the root). */
public class OfficeViewExpandAttendacneChildBindingImpl extends OfficeViewExpandAttendacneChildBinding {
    /**
     * tv_left is slot 1 and tv_right slot 2, the order of the constructor's arguments.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_left, 1);
        sViewsWithIds.put(R.id.tv_right, 2);
    }

    public OfficeViewExpandAttendacneChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root plus two views. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OfficeViewExpandAttendacneChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // There are 0 observable fields, and both casts expect a TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) b[1]
                , (android.widget.TextView) b[2]);
        root.setTag(null);
        setRootTag(root);
        // Requests a rebind that runs the empty executeBindings, so nothing on screen changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, as there are no variables.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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

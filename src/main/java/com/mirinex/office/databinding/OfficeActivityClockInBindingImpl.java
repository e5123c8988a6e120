/*
 * Looks up the layout's three id'd views in one pass and hands them, cast, to the base
 * constructor. After that every binding hook does nothing.
 */
package com.mirinex.office.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirinex.office.R;

/** Binding for R.layout.office_activity_clock_in: no variables, so it only maps the views by id (slot 0 is the root). */
public class OfficeActivityClockInBindingImpl extends OfficeActivityClockInBinding {
    /**
     * Each view id has a slot, and mapBindings puts each found view at its slot, so fl_content
     * lands in b[1].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.ll_tab_clock_in, 2);
        sViewsWithIds.put(R.id.ll_tab_record, 3);
    }

    public OfficeActivityClockInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count (the root plus three views), and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OfficeActivityClockInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 0 means no observable fields. Each cast must match the view's type in the layout, or
        // a ClassCastException follows.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) b[1]
                , (android.widget.LinearLayout) b[2]
                , (android.widget.LinearLayout) b[3]);
        root.setTag(null);
        setRootTag(root);
        // This only schedules a rebind, and executeBindings is empty.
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

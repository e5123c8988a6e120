/*
 * Resolves the watermark's address, date and time TextViews in one pass and passes them to the
 * base constructor. No text is bound through the binding.
 */
package com.mirinex.office.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirinex.office.R;

/** Binding for R.layout.office_view_reason_watermark: no variables, so it only maps the views by id (slot 0 is the root). */
public class OfficeViewReasonWatermarkBindingImpl extends OfficeViewReasonWatermarkBinding {
    /**
     * tv_address, tv_date and tv_time take slots 1, 2 and 3, which is the constructor's argument
     * order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_address, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    public OfficeViewReasonWatermarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 4 slots: the root and three views. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OfficeViewReasonWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // There are 0 observable fields, and all three casts expect a TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) b[1]
                , (android.widget.TextView) b[2]
                , (android.widget.TextView) b[3]);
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
        // Returns false for every variable id, as the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

/*
 * Resolves the reason dialog's nine id'd views (an EditText, two ImageViews and six TextViews) in
 * one pass and passes them to the base constructor. It binds no data.
 */
package com.mirinex.office.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirinex.office.R;

/** Binding for R.layout.office_dialog_clock_card_reason: no variables, so it only maps the views by id (slot 0 is the root). */
public class OfficeDialogClockCardReasonBindingImpl extends OfficeDialogClockCardReasonBinding {
    /**
     * Each id maps to the slot mapBindings fills. The argument order below follows these numbers,
     * so et_reason, as slot 1, is the first view passed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_reason, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_take_photo, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_title_remark, 8);
        sViewsWithIds.put(R.id.tv_title_take_photo, 9);
    }

    public OfficeDialogClockCardReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus nine views. The count has to exceed the highest slot, 9, or b[9]
        // would be out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OfficeDialogClockCardReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The leading 0 is how many observable fields this binding watches.
        super(bindingComponent, root, 0
                , (android.widget.EditText) b[1]
                , (android.widget.ImageView) b[2]
                , (android.widget.ImageView) b[3]
                , (android.widget.TextView) b[4]
                , (android.widget.TextView) b[5]
                , (android.widget.TextView) b[6]
                , (android.widget.TextView) b[7]
                , (android.widget.TextView) b[8]
                , (android.widget.TextView) b[9]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, but executeBindings is empty, so the screen does not change.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller the id is not a variable of this layout.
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

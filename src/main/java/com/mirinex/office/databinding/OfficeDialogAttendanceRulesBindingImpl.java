/*
 * Resolves the dialog's six id'd views in one pass and hands them, cast, to the base constructor
 * in slot order. The binding hooks then do nothing.
 */
package com.mirinex.office.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirinex.office.R;

/** Binding for R.layout.office_dialog_attendance_rules: no variables, so it only maps the views by id (slot 0 is the root). */
public class OfficeDialogAttendanceRulesBindingImpl extends OfficeDialogAttendanceRulesBinding {
    /**
     * Each id's number is its slot in the array mapBindings fills, e.g. iv_close goes to b[2].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flow_address, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_attendance_time, 3);
        sViewsWithIds.put(R.id.tv_group_name, 4);
        sViewsWithIds.put(R.id.tv_work_clock_in_distance, 5);
        sViewsWithIds.put(R.id.tv_work_clock_in_time, 6);
    }

    public OfficeDialogAttendanceRulesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 7 slots: the root and six views. null means no included layouts, and a view
        // missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OfficeDialogAttendanceRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // b[1] must be a FlowLayout and b[2] an ImageView; if the layout uses a different type,
        // the cast throws.
        super(bindingComponent, root, 0
                , (com.nex3z.flowlayout.FlowLayout) b[1]
                , (android.widget.ImageView) b[2]
                , (android.widget.TextView) b[3]
                , (android.widget.TextView) b[4]
                , (android.widget.TextView) b[5]
                , (android.widget.TextView) b[6]);
        root.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view.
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

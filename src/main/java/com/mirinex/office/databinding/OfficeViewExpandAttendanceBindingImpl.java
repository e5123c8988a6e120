/*
 * Resolves the expandable block's eight id'd views (an ImageView, three LinearLayouts and four
 * TextViews) in one pass and passes them to the base constructor. It binds no data.
 */
package com.mirinex.office.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirinex.office.R;

/** Binding for R.layout.office_view_expand_attendance: no variables, so it only maps the views by id (slot 0 is the root). */
public class OfficeViewExpandAttendanceBindingImpl extends OfficeViewExpandAttendanceBinding {
    /**
     * The slot numbers fix the argument order below: iv_expand is b[1] and ll_content b[2], on up
     * to tv_title at b[8].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_expand, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.ll_expand, 3);
        sViewsWithIds.put(R.id.ll_expand_content, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_expand_message, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    public OfficeViewExpandAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 9 slots: the root plus eight views. The count must exceed the top slot, 8, or
        // b[8] would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OfficeViewExpandAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Each cast must match the layout's view type, or a ClassCastException follows; e.g.
        // ll_expand must be a LinearLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) b[1]
                , (android.widget.LinearLayout) b[2]
                , (android.widget.LinearLayout) b[3]
                , (android.widget.LinearLayout) b[4]
                , (android.widget.TextView) b[5]
                , (android.widget.TextView) b[6]
                , (android.widget.TextView) b[7]
                , (android.widget.TextView) b[8]);
        root.setTag(null);
        // setRootTag ties the root to this binding so the binding can be found from the view.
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

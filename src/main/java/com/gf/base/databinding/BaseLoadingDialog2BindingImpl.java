/*
 * Binding for this module's loading dialog layout that only collects its content container and
 * loading indicator. mapBindings fills a three-slot array with slot 0 the root, and the private
 * constructor casts slots 1 and 2 into the base class's fields. There are no variables or observed
 * fields, so hasPendingBindings is false and executeBindings is empty.
 */
package com.gf.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gf.base.R;

/** Binding for R.layout.base_loading_dialog2: no variables, so it only maps the views by id (slot 0 is the root). */
public class BaseLoadingDialog2BindingImpl extends BaseLoadingDialog2Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.v_loading, 2);
    }

    public BaseLoadingDialog2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the top slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BaseLoadingDialog2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) b[1]
                , (com.wang.avi.AVLoadingIndicatorView) b[2]);
        // Clears the layout tag and ties this binding to the root view.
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

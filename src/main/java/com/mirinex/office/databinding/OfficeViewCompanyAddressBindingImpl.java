/*
 * Resolves the single tv_address view, a RichTextView, in one pass and passes it to the base
 * constructor. Nothing is bound to it here.
 */
package com.mirinex.office.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirinex.office.R;

/** Binding for R.layout.office_view_company_address: no variables, so it only maps the views by id (slot 0 is the root). */
public class OfficeViewCompanyAddressBindingImpl extends OfficeViewCompanyAddressBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_address takes slot 1, so it arrives as b[1].
        sViewsWithIds.put(R.id.tv_address, 1);
    }

    public OfficeViewCompanyAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 2 slots: the root and tv_address. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OfficeViewCompanyAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The cast to RichTextView fails with ClassCastException if the layout uses another view
        // type under this id.
        super(bindingComponent, root, 0
                , (com.gf.base.view.RichTextView) b[1]);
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
        // No variable is accepted, whatever the id.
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

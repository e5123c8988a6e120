/*
 * Binding for the big-image layout that only collects its photo view. mapBindings fills a two-slot
 * array, with slot 0 the root and slot 1 the photo view, and the private constructor passes that
 * slot on as a typed field. With no variables, scheduled rebinds run an empty executeBindings.
 */
package com.gf.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gf.base.R;

/** Binding for R.layout.base_activity_bit_image: no variables, so it only maps the views by id (slot 0 is the root). */
public class BaseActivityBitImageBindingImpl extends BaseActivityBitImageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo_view, 1);
    }

    public BaseActivityBitImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 2 is the single id's slot, 1, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BaseActivityBitImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The cast must match the photo view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.luck.picture.lib.photoview.PhotoView) b[1]);
        // Clears the layout tag, then records this binding on the root.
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

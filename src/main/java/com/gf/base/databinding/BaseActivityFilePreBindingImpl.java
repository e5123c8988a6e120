/*
 * Binding for this module's file-preview layout, collecting five views by id. mapBindings walks
 * the root into a six-slot array with slot 0 the root. The private constructor casts slots 1 to 5
 * to the base class's fields in slot order. With no variables, setVariable rejects every id and
 * executeBindings is empty.
 */
package com.gf.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gf.base.R;

/** Binding for R.layout.base_activity_file_pre: no variables, so it only maps the views by id (slot 0 is the root). */
public class BaseActivityFilePreBindingImpl extends BaseActivityFilePreBinding {
    /**
     * Maps a view id to its slot; tv_information and tv_title are both TextViews, so swapping
     * their slots would still cast but would mix up the two fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tbs_parent, 3);
        sViewsWithIds.put(R.id.tv_information, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public BaseActivityFilePreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the top slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BaseActivityFilePreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) b[1]
                , (android.widget.ImageView) b[2]
                , (android.widget.LinearLayout) b[3]
                , (android.widget.TextView) b[4]
                , (android.widget.TextView) b[5]);
        // Clears the layout tag and records the binding on the root before the first rebind, which
        // does nothing, is scheduled.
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

package com.mirinex.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirinex.im.R;

/** Binding for R.layout.im_fragment_search_user: no variables, so it only maps the views by id (slot 0 is the root). */
public class ImFragmentSearchUserBindingImpl extends ImFragmentSearchUserBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_root, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.user_line, 3);
        sViewsWithIds.put(R.id.user_title, 4);
    }

    public ImFragmentSearchUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ImFragmentSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) b[1]
                , (androidx.recyclerview.widget.RecyclerView) b[2]
                , (android.view.View) b[3]
                , (androidx.appcompat.widget.AppCompatTextView) b[4]);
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

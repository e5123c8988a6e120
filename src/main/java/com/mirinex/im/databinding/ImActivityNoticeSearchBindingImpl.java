package com.mirinex.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirinex.im.R;

/** Binding for R.layout.im_activity_notice_search: no variables, so it only maps the views by id (slot 0 is the root). */
public class ImActivityNoticeSearchBindingImpl extends ImActivityNoticeSearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.search_result_recycler, 3);
        sViewsWithIds.put(R.id.study_library_title, 4);
        sViewsWithIds.put(R.id.study_search_edit, 5);
    }

    public ImActivityNoticeSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImActivityNoticeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (com.gf.base.view.roundshpe.RoundLinearLayout) b[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) b[2]
                , (androidx.recyclerview.widget.RecyclerView) b[3]
                , (android.widget.TextView) b[4]
                , (android.widget.EditText) b[5]);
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

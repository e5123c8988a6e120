package com.mirinex.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirinex.im.R;

/** Binding for R.layout.im_fragment_search_conversation: no variables, so it only maps the views by id (slot 0 is the root). */
public class ImFragmentSearchConversationBindingImpl extends ImFragmentSearchConversationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.conversation_line, 1);
        sViewsWithIds.put(R.id.conversation_title, 2);
        sViewsWithIds.put(R.id.group_root, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ImFragmentSearchConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ImFragmentSearchConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (android.view.View) b[1]
                , (androidx.appcompat.widget.AppCompatTextView) b[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) b[3]
                , (androidx.recyclerview.widget.RecyclerView) b[4]);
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

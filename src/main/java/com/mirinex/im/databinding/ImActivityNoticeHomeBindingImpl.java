/*
 * Concrete binding for the notice home layout. It walks the inflated view tree once, collects the
 * views into a fifteen-slot array using the id-to-slot table, and hands them to the parent
 * constructor. The layout declares no variables and no observable fields. The dirty-flag cycle
 * still runs: invalidateAll marks the binding, requestRebind schedules a pass, and executeBindings
 * clears the flag, but no view is updated. The flag is read and written only inside blocks
 * synchronized on the instance.
 */
package com.mirinex.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirinex.im.R;

public class ImActivityNoticeHomeBindingImpl extends ImActivityNoticeHomeBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.studySearchEdit, 4);
        sViewsWithIds.put(R.id.cl_tab_plan, 5);
        sViewsWithIds.put(R.id.tv_tab_all, 6);
        sViewsWithIds.put(R.id.tv_count_all, 7);
        sViewsWithIds.put(R.id.cl_tab_approval, 8);
        sViewsWithIds.put(R.id.tv_tab_unread, 9);
        sViewsWithIds.put(R.id.tv_count_unread, 10);
        sViewsWithIds.put(R.id.cl_tab_collect, 11);
        sViewsWithIds.put(R.id.tv_tab_collect, 12);
        sViewsWithIds.put(R.id.tab_indicator, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImActivityNoticeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root in slot 0 plus fourteen id slots. It must grow whenever
        // an id is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ImActivityNoticeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so each index
        // must match the table. For example, R.id.cl_tab_approval maps to 8, so bindings[8]
        // becomes clTabApproval. The 0 passed as the local field count means no fields are
        // observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.gf.base.view.roundshpe.RoundLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.gf.base.view.TabIndicatorLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Slot 0 holds the root, which is a LinearLayout. The cast fails if the layout's top
        // element changes type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that the mapping step used to locate this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding and later bind calls on
        // the same view return this instance instead of mapping again.
        setRootTag(root);
        // Lowers the all-ones initial flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; with no variables there is no other bit to set.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so the id and value are ignored and true is returned
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flag under the lock lets a concurrent invalidateAll set it again
        // for the following pass. The copy is not read afterwards because no view depends on any
        // variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds and binds the views of the clock-record layout. A static table maps 21 view ids to array
 * slots, and the public constructor collects the views into a 22-slot array and passes them to the
 * superclass in its own parameter order. A single dirty bit records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it. There are no layout variables or observed
 * fields, so setVariable, onFieldChange and executeBindings change no view.
 */
package com.mirinex.office.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirinex.office.R;

public class OfficeFragmentClockRecordBindingImpl extends OfficeFragmentClockRecordBinding {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its slot in the bindings array, for example tab_month to
        // slot 1 and eav_trip_num to slot 21; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_month, 1);
        sViewsWithIds.put(R.id.tab_week, 2);
        sViewsWithIds.put(R.id.iv_last, 3);
        sViewsWithIds.put(R.id.timeSelect, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(R.id.tv_rule, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.eav_avg_work_time, 10);
        sViewsWithIds.put(R.id.eav_attend_day, 11);
        sViewsWithIds.put(R.id.eav_late_num, 12);
        sViewsWithIds.put(R.id.eav_back_num, 13);
        sViewsWithIds.put(R.id.eav_absence_num, 14);
        sViewsWithIds.put(R.id.eav_card_num, 15);
        sViewsWithIds.put(R.id.eav_over_time_num, 16);
        sViewsWithIds.put(R.id.eav_do_thing_num, 17);
        sViewsWithIds.put(R.id.eav_sick_num, 18);
        sViewsWithIds.put(R.id.eav_year_num, 19);
        sViewsWithIds.put(R.id.eav_adjust_rest, 20);
        sViewsWithIds.put(R.id.eav_trip_num, 21);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * narrows the value to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public OfficeFragmentClockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills 22 slots: slot 0 holds the root and slots 1 to 21 follow the table in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OfficeFragmentClockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so slot 14 comes first
        // and slot 0, the NestedScrollView root, sits between slots 9 and 1; a wrong index would
        // throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[14]
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[20]
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[11]
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[10]
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[13]
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[15]
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[17]
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[12]
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[16]
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[18]
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[21]
            , (com.mirinex.office.view.ExpandAttendanceView) bindings[19]
            , (com.gf.base.view.RadiusImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.gf.base.view.roundshpe.RoundTextView) bindings[1]
            , (com.gf.base.view.roundshpe.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the plain tag the root carried from the layout; setRootTag then links the root to
        // this binding.
        this.nsvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so after the initial -1 only the one bit remains.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id is accepted without being stored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidate is not lost; no views are bound, so nothing else runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

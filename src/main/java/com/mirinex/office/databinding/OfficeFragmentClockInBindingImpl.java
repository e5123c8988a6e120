/*
 * Concrete binding for the clock-in layout. The constructor has mapBindings walk the inflated tree
 * once, placing the root at slot 0 and each view whose id is in sViewsWithIds at its mapped slot.
 * It then casts those slots into the parent class's fields. No variables or expressions are
 * declared here, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears mDirtyFlags.
 */
package com.mirinex.office.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirinex.office.R;

public class OfficeFragmentClockInBindingImpl extends OfficeFragmentClockInBinding  {

    /**
     * Null because no included binding layouts need slots of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indices run from 1 to 38 with 0
        // left for the root, which is why mapBindings is asked for 39 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_rule, 3);
        sViewsWithIds.put(R.id.cl_time, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_time, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.view_note_start, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_leave_type, 10);
        sViewsWithIds.put(R.id.tv_start_time_card, 11);
        sViewsWithIds.put(R.id.tv_start_address_card, 12);
        sViewsWithIds.put(R.id.tv_card_type, 13);
        sViewsWithIds.put(R.id.tv_card_reason, 14);
        sViewsWithIds.put(R.id.iv_start_reason, 15);
        sViewsWithIds.put(R.id.view_card_upper, 16);
        sViewsWithIds.put(R.id.tv_card_message_upper, 17);
        sViewsWithIds.put(R.id.tv_card_current_time_upper, 18);
        sViewsWithIds.put(R.id.tv_message_location_upper, 19);
        sViewsWithIds.put(R.id.group_card_upper, 20);
        sViewsWithIds.put(R.id.view_note_end, 21);
        sViewsWithIds.put(R.id.tv_end_time, 22);
        sViewsWithIds.put(R.id.tv_end_leave_type, 23);
        sViewsWithIds.put(R.id.tv_end_time_card, 24);
        sViewsWithIds.put(R.id.tv_end_address_card, 25);
        sViewsWithIds.put(R.id.tv_end_card_type, 26);
        sViewsWithIds.put(R.id.tv_end_card_reason, 27);
        sViewsWithIds.put(R.id.iv_end_reason, 28);
        sViewsWithIds.put(R.id.tv_update_end_time, 29);
        sViewsWithIds.put(R.id.view_card, 30);
        sViewsWithIds.put(R.id.tv_card_message, 31);
        sViewsWithIds.put(R.id.tv_card_current_time, 32);
        sViewsWithIds.put(R.id.tv_message_location, 33);
        sViewsWithIds.put(R.id.group_card, 34);
        sViewsWithIds.put(R.id.view_bg_nothing, 35);
        sViewsWithIds.put(R.id.iv_nothing, 36);
        sViewsWithIds.put(R.id.tv_nothing_message, 37);
        sViewsWithIds.put(R.id.group_nothing, 38);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public OfficeFragmentClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array before delegating. For example, R.id.cl_time maps to 4, so the
        // ConstraintLayout lands in bindings[4] and the private constructor passes it on as
        // clTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private OfficeFragmentClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, in line with onFieldChange returning
        // false. Each cast's index must equal the value put in sViewsWithIds for that id, and the
        // argument order must follow the parent constructor, or a field gets the wrong view or the
        // cast throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.ImageView) bindings[28]
            , (com.gf.base.view.RadiusImageView) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.gf.base.view.RichTextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (com.gf.base.view.RichTextView) bindings[33]
            , (com.gf.base.view.RichTextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (com.gf.base.view.RichTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root NestedScrollView, kept privately because the parent class has no
        // field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout root carried so data binding could recognise it, leaving the
        // tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Marks the bindings dirty and schedules a rebind, so a first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough to make hasPendingBindings report true until
                // executeBindings clears the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, since the class has no variable fields; the value returned is true
        // whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll and hasPendingBindings
        // use, so a flag set concurrently is either seen here or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

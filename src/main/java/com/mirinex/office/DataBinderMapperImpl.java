/*
 * Maps this module's layouts to their data-binding classes. getDataBinder builds the binding for a
 * single inflated root by its layout id, and getLayoutId turns a root view's tag back into that
 * layout id. The two switches must list the same eleven layouts; a layout in only one of them
 * either gets no binding or has a tag that resolves to nothing. Unknown ids give null and unknown
 * tags give 0, so the library treats them as not bound here.
 */
package com.mirinex.office;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirinex.office.databinding.OfficeActivityClockInBindingImpl;
import com.mirinex.office.databinding.OfficeDialogAttendanceRulesBindingImpl;
import com.mirinex.office.databinding.OfficeDialogClockCardReasonBindingImpl;
import com.mirinex.office.databinding.OfficeDialogMessageBindingImpl;
import com.mirinex.office.databinding.OfficeFragmentClockInBindingImpl;
import com.mirinex.office.databinding.OfficeFragmentClockRecordBindingImpl;
import com.mirinex.office.databinding.OfficeRvItemMenuBindingImpl;
import com.mirinex.office.databinding.OfficeViewCompanyAddressBindingImpl;
import com.mirinex.office.databinding.OfficeViewExpandAttendacneChildBindingImpl;
import com.mirinex.office.databinding.OfficeViewExpandAttendanceBindingImpl;
import com.mirinex.office.databinding.OfficeViewReasonWatermarkBindingImpl;

/** This module's data-binding layouts: layout id to binding class; androidx.databinding.DataBinderMapperImpl collects it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case hands the same component and view to the matching binding class's constructor.
        switch (layoutId) {
            case R.layout.office_activity_clock_in:
                return new OfficeActivityClockInBindingImpl(bindingComponent, view);
            case R.layout.office_dialog_attendance_rules:
                return new OfficeDialogAttendanceRulesBindingImpl(bindingComponent, view);
            case R.layout.office_dialog_clock_card_reason:
                return new OfficeDialogClockCardReasonBindingImpl(bindingComponent, view);
            case R.layout.office_dialog_message:
                return new OfficeDialogMessageBindingImpl(bindingComponent, view);
            case R.layout.office_fragment_clock_in:
                return new OfficeFragmentClockInBindingImpl(bindingComponent, view);
            case R.layout.office_fragment_clock_record:
                return new OfficeFragmentClockRecordBindingImpl(bindingComponent, view);
            case R.layout.office_rv_item_menu:
                return new OfficeRvItemMenuBindingImpl(bindingComponent, view);
            case R.layout.office_view_company_address:
                return new OfficeViewCompanyAddressBindingImpl(bindingComponent, view);
            case R.layout.office_view_expand_attendacne_child:
                return new OfficeViewExpandAttendacneChildBindingImpl(bindingComponent, view);
            case R.layout.office_view_expand_attendance:
                return new OfficeViewExpandAttendanceBindingImpl(bindingComponent, view);
            case R.layout.office_view_reason_watermark:
                return new OfficeViewReasonWatermarkBindingImpl(bindingComponent, view);
            // Any other id, such as one from a layout without data binding, gives null.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Layouts whose roots are several views are not handled here; every call gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A view with no tag gives 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Tags take the form layout/<name>_0; for example, "layout/office_dialog_message_0" gives
        // R.layout.office_dialog_message.
        switch (tag) {
            case "layout/office_activity_clock_in_0":
                return R.layout.office_activity_clock_in;
            case "layout/office_dialog_attendance_rules_0":
                return R.layout.office_dialog_attendance_rules;
            case "layout/office_dialog_clock_card_reason_0":
                return R.layout.office_dialog_clock_card_reason;
            case "layout/office_dialog_message_0":
                return R.layout.office_dialog_message;
            case "layout/office_fragment_clock_in_0":
                return R.layout.office_fragment_clock_in;
            case "layout/office_fragment_clock_record_0":
                return R.layout.office_fragment_clock_record;
            case "layout/office_rv_item_menu_0":
                return R.layout.office_rv_item_menu;
            case "layout/office_view_company_address_0":
                return R.layout.office_view_company_address;
            case "layout/office_view_expand_attendacne_child_0":
                return R.layout.office_view_expand_attendacne_child;
            case "layout/office_view_expand_attendance_0":
                return R.layout.office_view_expand_attendance;
            case "layout/office_view_reason_watermark_0":
                return R.layout.office_view_reason_watermark;
            default:
                // Any unmatched tag gives 0, which no layout resource id uses.
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all"; every other binding resource id gives null.
        return id == 0 ? "_all" : null;
    }
}

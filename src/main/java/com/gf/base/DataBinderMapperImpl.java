/*
 * Maps this module's four data-binding layouts to their binding classes, both from layout id and
 * from root-view tag. Each lookup is a switch over fixed resource ids or tag strings. Anything
 * this module does not own gives null or 0, so the app-level mapper can ask every module in turn.
 * Adding a layout needs a case in both switches and a matching binding class.
 */
package com.gf.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gf.base.databinding.BaseActivityBitImageBindingImpl;
import com.gf.base.databinding.BaseActivityDyWabBindingImpl;
import com.gf.base.databinding.BaseActivityFilePreBindingImpl;
import com.gf.base.databinding.BaseLoadingDialog2BindingImpl;

/** This module's data-binding layouts: layout id to binding class; androidx.databinding.DataBinderMapperImpl collects it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The view must be the inflated root of the given layout; each case constructs a new
        // binding over it.
        switch (layoutId) {
            case R.layout.base_activity_bit_image:
                return new BaseActivityBitImageBindingImpl(bindingComponent, view);
            case R.layout.base_activity_dy_wab:
                return new BaseActivityDyWabBindingImpl(bindingComponent, view);
            case R.layout.base_activity_file_pre:
                return new BaseActivityFilePreBindingImpl(bindingComponent, view);
            case R.layout.base_loading_dialog2:
                return new BaseLoadingDialog2BindingImpl(bindingComponent, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a multi-root form, so this never matches.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An untagged view gives null, which a string switch cannot take.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            // For example, tag layout/base_loading_dialog2_0 gives R.layout.base_loading_dialog2,
            // while a tag from another module falls through to 0.
            case "layout/base_activity_bit_image_0":
                return R.layout.base_activity_bit_image;
            case "layout/base_activity_dy_wab_0":
                return R.layout.base_activity_dy_wab;
            case "layout/base_activity_file_pre_0":
                return R.layout.base_activity_file_pre;
            case "layout/base_loading_dialog2_0":
                return R.layout.base_loading_dialog2;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0, the catch-all, gets a name.
        return id == 0 ? "_all" : null;
    }
}

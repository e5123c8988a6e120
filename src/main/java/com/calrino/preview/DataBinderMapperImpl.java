/*
 * Maps this module's two data-binding layouts to their binding classes, both from layout id to a
 * new binding and from root-view tag to layout id. The app-level mapper loads this class by name
 * and asks it alongside the other modules, so unknown ids and tags must give null and 0 rather
 * than throw.
 */
package com.calrino.preview;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrino.preview.databinding.ActivityFilePreBindingImpl;
import com.calrino.preview.databinding.PreLoadingDialogBindingImpl;

/** This module's data-binding layouts: layout id to binding class; androidx.databinding.DataBinderMapperImpl collects it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            // Each case builds a fresh binding over a view that is already inflated; that view
            // must be the root of the given layout.
            case R.layout.activity_file_pre:
                return new ActivityFilePreBindingImpl(bindingComponent, view);
            case R.layout.pre_loading_dialog:
                return new PreLoadingDialogBindingImpl(bindingComponent, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a multi-root form, so the array lookup never matches.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An untagged view gives a null tag, which a string switch cannot take without throwing
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            // Tags have the form layout/<layout name>_0; any other string, including tags from
            // other modules, gives 0.
            case "layout/activity_file_pre_0":
                return R.layout.activity_file_pre;
            case "layout/pre_loading_dialog_0":
                return R.layout.pre_loading_dialog;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only the catch-all id 0 has a name, since these layouts accept no variables.
        return id == 0 ? "_all" : null;
    }
}

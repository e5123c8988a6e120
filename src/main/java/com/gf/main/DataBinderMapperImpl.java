/*
 * Maps this module's two data-binding layouts to their binding classes: getLayoutId turns a root
 * view's tag into a layout id, and getDataBinder builds the binding for that id.
 */
package com.gf.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gf.main.databinding.MainTreeButterBindingImpl;
import com.gf.main.databinding.MainTreeGroupBindingImpl;

/** This module's data-binding layouts: layout id to binding class; androidx.databinding.DataBinderMapperImpl collects it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.main_tree_butter:
                return new MainTreeButterBindingImpl(bindingComponent, view);
            case R.layout.main_tree_group:
                return new MainTreeGroupBindingImpl(bindingComponent, view);
            default:
                // Null for any layout id outside these two.
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Bindings over several root views are never built here; always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            // The tag is "layout/", then the layout name, then "_0".
            case "layout/main_tree_butter_0":
                return R.layout.main_tree_butter;
            case "layout/main_tree_group_0":
                return R.layout.main_tree_group;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only BR id 0 has a name, "_all"; every other id gives null.
        return id == 0 ? "_all" : null;
    }
}

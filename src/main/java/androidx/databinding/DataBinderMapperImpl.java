/*
 * Combines the module mappers named in MODULES into one mapper that data binding asks for bindings
 * and layout ids. The constructor creates each module's mapper by reflection, in array order, and
 * keeps only those that load. Every lookup then asks them in that order and returns the first
 * non-null binding or non-zero layout id. The list is filled once, in the constructor, and is only
 * read after that.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper, found by DataBindingUtil by name: it merges the per-module mappers
 * (<module package>.DataBinderMapperImpl), loaded by name so that a module not in the build is skipped.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Order matters: when two modules answer the same layout id or tag, the earlier package in
     * this array wins.
     */
    private static final String[] MODULES = {
            "com.gf.base", "com.calrino.preview", "com.gf.main", "com.mirinex.im", "com.mirinex.office"};

    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        for (String module : MODULES) {
            try {
                // Each name resolves to <package>.DataBinderMapperImpl and needs a no-arg
                // constructor; if the class or the constructor is absent, a
                // ReflectiveOperationException is thrown and that module is simply left out of the
                // list.
                mMappers.add((DataBinderMapper) Class.forName(module + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // that module is not in the build
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            // Each module returns null for layouts it does not own, so the first non-null answer
            // is the binding; null overall means no loaded module knows layoutId.
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            // Same first-match search as the single-view form, for layouts whose root is several
            // views.
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int id = mapper.getLayoutId(tag);
            // Zero is the not-found value, since no resource id is 0; a tag such as
            // layout/pre_loading_dialog_0 is matched only by the module that declares that layout.
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only BR id 0, the catch-all _all, has a name here; any other id maps to null.
        return id == 0 ? "_all" : null;
    }
}

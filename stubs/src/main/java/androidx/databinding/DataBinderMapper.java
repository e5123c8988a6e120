// Stand-in for androidx.databinding runtime (databinding-runtime AAR), not served here: only the members the app calls.
package androidx.databinding;

import android.view.View;

/** Maps a layout id to the binding class made for it; the generated DataBinderMapperImpl extends this. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}

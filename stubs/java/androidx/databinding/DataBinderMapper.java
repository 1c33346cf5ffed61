// Stand-in for the androidx.databinding runtime's DataBinderMapper (no registry here serves it).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** Returns the binding for a view inflated from layoutId, or null if this mapper has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        return null;
    }

    /** Returns the layout id for a root tag "layout/NAME_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** Further mappers that a merged mapper consults as well. */
    public List<DataBinderMapper> getMappers() {
        return Collections.emptyList();
    }
}

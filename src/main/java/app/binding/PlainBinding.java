package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yp.hdjsqrj.R;

/**
 * Base of the app's bindings: maps the layout's views once into {@link #views}
 * (slot 0 the root, then binding_N tags, ids and includes); setting a variable rebinds through bindVariables.
 */
public abstract class PlainBinding extends ViewDataBinding {
    protected final Object[] views;
    private boolean dirty;

    protected PlainBinding(DataBindingComponent bindingComponent, View root, int count,
                           IncludedLayouts includes, SparseIntArray viewsWithIds) {
        super(bindingComponent, root, 0);
        views = mapBindings(bindingComponent, root, count, includes, viewsWithIds);
        setRootTag(root);
    }

    /** Pairs of view id and slot. */
    protected static SparseIntArray ids(int... idSlotPairs) {
        SparseIntArray ids = new SparseIntArray();
        for (int i = 0; i < idSlotPairs.length; i += 2) {
            ids.put(idSlotPairs[i], idSlotPairs[i + 1]);
        }
        return ids;
    }

    /** A view_title include, a direct child of the root, bound into slot 1. */
    protected static IncludedLayouts title(int count) {
        IncludedLayouts includes = new IncludedLayouts(count);
        includes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        return includes;
    }

    /** Writes the bound variables into the views: the bindings that have variables override it. */
    protected void bindVariables() {
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        bindVariables();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }
}

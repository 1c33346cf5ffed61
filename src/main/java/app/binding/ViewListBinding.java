/*
 * Binds a list screen whose root RelativeLayout holds the included title bar at slot 1 and a
 * RecyclerView found by id at slot 2. The constructor maps a three-slot array, passes both views
 * to the base, registers the title as a contained binding and invalidates all. With no variables
 * of its own, it only clears its mask when executing. It forwards execution, pending checks and
 * invalidation to the title binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yp.hdjsqrj.R;

public class ViewListBinding extends RecyclerContentBinding {

    /**
     * Three slots: root at 0, included title at 1, RecyclerView at 2.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at index 0 gets one include, tagged view_title, bound into slot 1 from the
        // view_title layout.
        sIncludes.setIncludes(0
                , new String[]{"view_title"}
                , new int[]{1}
                , new int[]{R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_view, 2);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ViewListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing of this binding's own is written; clearing the mask and running the title's
            // pending work is the whole pass.
            dirtyFlags = 0L;
        }
        // executes real binding
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while either this mask or the title binding has work; with neither pending
        // it returns false.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The title is invalidated too, so the scheduled pass rebinds it as well.
        titleBinding.invalidateAll();
        requestRebind();
    }

    private ViewListBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (ViewTitleBinding) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

}

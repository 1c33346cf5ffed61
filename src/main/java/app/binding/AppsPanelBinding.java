/*
 * Binds an apps-panel layout to a SpeedAppsBean and shows the bean's category in a TextView. The
 * constructor maps the inflated view tree into a three-slot array and hands the RecyclerView at
 * slot 2 to the base binding. It keeps the root container and the category TextView, then
 * invalidates everything so the first pass runs. executeBindings reads and clears a dirty bitmask
 * under the instance lock, then writes the category when bit 1 or bit 2 is set. hasPendingBindings
 * reports whether any bit is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.three.bean.SpeedAppsBean;
import com.yp.hdjsqrj.R;

public class AppsPanelBinding extends AppsPanelBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 is found by id here; slots 0 and 1 get no id entry and are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.rv_app, 2);
    }

    private final com.noober.background.view.BLLinearLayout container;
    private final TextView categoryText;
    /**
     * Starts at -1, all bits set, so a binding counts as pending before any invalidation happens.
     */
    private long dirtyFlags = -1L;

    public AppsPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change flagged while the UI writes
        // below run sets a fresh bit and schedules another pass, instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // loaded value field
        String categoryTextCategory = null;
        // get local field's bindable value
        SpeedAppsBean bean = this.bean;

        // Mask 3 covers bit 1 and bit 2, the value 2 that invalidateAll stores, so a full
        // invalidation also re-reads the bean; with a null bean the text is set to null.
        if ((dirtyFlags & 3L) != 0) {
            // if dirty and bindable is not null
            if (bean != null) {
                // access field value from bindable
                categoryTextCategory = bean.getCategory();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // write value to field
            TextViewBindingAdapter.setText(this.categoryText, categoryTextCategory);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private AppsPanelBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]);
        this.container = (com.noober.background.view.BLLinearLayout) bindings[0];
        // The layout tags used to locate these views are cleared after mapping, and setRootTag
        // then stores this binding on the root view.
        this.container.setTag(null);
        this.categoryText = (TextView) bindings[1];
        this.categoryText.setTag(null);
        setRootTag(root);
        // invalidateAll sets the mask to 2 and requests a rebind, so the category text is written
        // on the first pass even before any bean is set.
        invalidateAll();
    }

}

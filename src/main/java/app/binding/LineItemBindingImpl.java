/*
 * Implements the line-item binding. The constructor maps a five-slot view array, passes slots 4,
 * 2, 1 and 3 to the base as select icon, image, name and ping views, and invalidates all to
 * schedule the first pass. setLineData stores the item, raises dirty bit 1, notifies property id 5
 * and requests a rebind. executeBindings then clears the mask under the lock and writes the item's
 * name into nameText. The ping text, image and select icon are not written by this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltelor.three.bean.LineData;
import com.yp.hdjsqrj.R;

public class LineItemBindingImpl extends LineItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, used for the name text, has no id entry; only these three views are looked up by
        // id.
        sViewsWithIds.put(R.id.line_img, 2);
        sViewsWithIds.put(R.id.tv_ping, 3);
        sViewsWithIds.put(R.id.iv_sel, 4);
    }

    private final com.noober.background.view.BLRelativeLayout container;
    /**
     * Starts at -1, all bits set, so a fresh binding reports pending work at once.
     */
    private long dirtyFlags = -1L;

    public LineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // loaded value field
        String nameTextName = null;
        // get local field's bindable value
        LineData lineData = this.lineData;

        // Example: after only setLineData the mask is 1, and 1 & 3 is non-zero, so the name is
        // read; after invalidateAll the mask is 2, which also passes.
        if ((dirtyFlags & 3L) != 0) {
            // if dirty and bindable is not null
            if (lineData != null) {
                // access field value from bindable
                nameTextName = lineData.getName();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // write value to field
            TextViewBindingAdapter.setText(this.nameText, nameTextName);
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

    @Override
    public void setLineData(LineData lineData) {
        this.lineData = lineData;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask,
        // so a concurrent pass cannot drop this update.
        synchronized (this) { dirtyFlags |= 1L; }
        // Listeners receive 5 as the id of the changed property before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    private LineItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 0 is the local field count; the slot order 4, 2, 1, 3 follows the base constructor's
        // parameter order, not the array order.
        super(bindingComponent, root, 0
                , (com.noober.background.view.BLImageView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]);
        this.container = (com.noober.background.view.BLRelativeLayout) bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Only publishes the protected SmartAppItemBinding constructor; the parent maps the views and
 * binds appBean.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** item_smart_app, as the mapper creates it. */
public class ItemSmartAppBinding extends SmartAppItemBinding {
    public ItemSmartAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

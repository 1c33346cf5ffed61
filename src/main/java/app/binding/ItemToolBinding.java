/*
 * One slot, the root, with no ids, includes or variables to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** item_tool: only its tagged root. */
public class ItemToolBinding extends PlainBinding {
    public ItemToolBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, null, null);
    }
}

/*
 * Maps only the root into slot 0; with no ids, includes or variables, rebinding changes nothing.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** item_global_app: only its tagged root. */
public class ItemGlobalAppBinding extends PlainBinding {
    public ItemGlobalAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, null, null);
    }
}

/*
 * Holds only the root, in slot 0, with no id lookups, includes or variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** item_package: only its tagged root. */
public class ItemPackageBinding extends PlainBinding {
    public ItemPackageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, null, null);
    }
}

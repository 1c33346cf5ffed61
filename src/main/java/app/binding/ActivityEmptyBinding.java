/*
 * Maps just the root into slot 0; with no ids, includes or variables, binding never changes a
 * view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** activity_empty: only its tagged root. */
public class ActivityEmptyBinding extends PlainBinding {
    public ActivityEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, null, null);
    }
}

/*
 * One slot, the root: no ids, no includes, and an empty bindVariables, so rebinding changes
 * nothing.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** activity_line: only its tagged root. */
public class ActivityLineBinding extends PlainBinding {
    public ActivityLineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, null, null);
    }
}

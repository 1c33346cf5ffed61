/*
 * Holds only the root in slot 0, with no id lookups, includes or variables to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** activity_launch: only its tagged root. */
public class ActivityLaunchBinding extends PlainBinding {
    public ActivityLaunchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, null, null);
    }
}

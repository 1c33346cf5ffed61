/*
 * Adds only a public constructor over the protected DialogExpireBinding one, which maps both
 * images.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** dialog_exprie, as the mapper creates it. */
public class DialogExpireBindingImpl extends DialogExpireBinding {
    public DialogExpireBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

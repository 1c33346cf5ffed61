/*
 * Maps only the root into slot 0; with no ids, includes or variables, binding changes nothing.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** dialog_bind: only its tagged root. */
public class DialogBindBinding extends PlainBinding {
    public DialogBindBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, null, null);
    }
}

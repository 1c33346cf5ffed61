/*
 * Only makes the protected DialogSwitchLineBinding constructor public; the parent maps iv_close
 * and tv_dialog_confirm into their slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** dialog_switch_line, as the mapper creates it. */
public class DialogSwitchLineBindingImpl extends DialogSwitchLineBinding {
    public DialogSwitchLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

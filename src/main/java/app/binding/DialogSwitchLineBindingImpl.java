package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** dialog_switch_line, as the mapper creates it. */
public class DialogSwitchLineBinding2 extends DialogSwitchLineBinding {
    public DialogSwitchLineBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

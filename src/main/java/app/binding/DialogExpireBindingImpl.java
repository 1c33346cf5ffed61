package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** dialog_exprie, as the mapper creates it. */
public class DialogExpireBinding2 extends DialogExpireBinding {
    public DialogExpireBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

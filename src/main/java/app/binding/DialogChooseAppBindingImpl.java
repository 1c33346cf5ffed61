package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** dialog_choose_app, as the mapper creates it. */
public class DialogChooseAppBinding2 extends DialogChooseAppBinding {
    public DialogChooseAppBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

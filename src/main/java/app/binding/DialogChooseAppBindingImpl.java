/*
 * Exposes the protected DialogChooseAppBinding constructor publicly; the parent maps the root and
 * the app list.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** dialog_choose_app, as the mapper creates it. */
public class DialogChooseAppBindingImpl extends DialogChooseAppBinding {
    public DialogChooseAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

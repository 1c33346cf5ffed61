package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** dialog_agreement, as the mapper creates it. */
public class DialogAgreementBinding2 extends DialogAgreementBinding {
    public DialogAgreementBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Only makes the protected DialogAgreementBinding constructor public; every slot and field comes
 * from that parent.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** dialog_agreement, as the mapper creates it. */
public class DialogAgreementBindingImpl extends DialogAgreementBinding {
    public DialogAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Maps dialog_switch_line into three slots by id: iv_close in slot 1 and tv_dialog_confirm in slot
 * 2, both TextViews. Being abstract, it is built through DialogSwitchLineBindingImpl, and
 * rebinding writes nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yp.hdjsqrj.R;

/** dialog_switch_line: cancel (iv_close) and confirm buttons. */
public abstract class DialogSwitchLineBinding extends PlainBinding {
    private static final SparseIntArray IDS = ids(R.id.iv_close, 1, R.id.tv_dialog_confirm, 2);

    public final TextView ivClose;
    public final TextView tvDialogConfirm;

    protected DialogSwitchLineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3, null, IDS);
        ivClose = (TextView) views[1];
        tvDialogConfirm = (TextView) views[2];
    }
}

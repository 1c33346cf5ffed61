/*
 * Maps dialog_agreement into four slots, each found by id: the content text in slot 1 and the two
 * buttons in slots 2 and 3, all TextViews. The class is abstract, so instances come through
 * DialogAgreementBindingImpl, whose constructor is public.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yp.hdjsqrj.R;

/** dialog_agreement: the agreement text with its disagree (iv_close) and confirm buttons. */
public abstract class DialogAgreementBinding extends PlainBinding {
    private static final SparseIntArray IDS = ids(R.id.tv_content, 1, R.id.iv_close, 2, R.id.tv_dialog_confirm, 3);

    public final TextView tvContent;
    public final TextView ivClose;
    public final TextView tvDialogConfirm;

    protected DialogAgreementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4, null, IDS);
        tvContent = (TextView) views[1];
        ivClose = (TextView) views[2];
        tvDialogConfirm = (TextView) views[3];
    }
}

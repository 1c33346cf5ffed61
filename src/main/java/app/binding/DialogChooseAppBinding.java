/*
 * Maps dialog_choose_app into two slots: the root and the rv_app RecyclerView by id in slot 1.
 * Nothing is bound. The class is abstract, so DialogChooseAppBindingImpl supplies the public
 * constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yp.hdjsqrj.R;

/** dialog_choose_app: the list of installed apps. */
public abstract class DialogChooseAppBinding extends PlainBinding {
    private static final SparseIntArray IDS = ids(R.id.rv_app, 1);

    public final RecyclerView recyclerView;

    protected DialogChooseAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2, null, IDS);
        recyclerView = (RecyclerView) views[1];
    }
}

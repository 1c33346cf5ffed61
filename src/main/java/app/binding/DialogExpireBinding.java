/*
 * Maps dialog_exprie into three slots by id: the iv_bg image in slot 1 and the close image in slot
 * 2. The class is abstract, so it is created through DialogExpireBindingImpl, and no variables are
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.yp.hdjsqrj.R;

/** dialog_exprie: the advert image and its close button. */
public abstract class DialogExpireBinding extends PlainBinding {
    private static final SparseIntArray IDS = ids(R.id.iv_bg, 1, R.id.iv_close, 2);

    public final ImageView ivImage;
    public final ImageView ivClose;

    protected DialogExpireBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3, null, IDS);
        ivImage = (ImageView) views[1];
        ivClose = (ImageView) views[2];
    }
}

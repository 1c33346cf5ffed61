/*
 * Maps an installed-app row and writes only the app's name from appBean. The name text in slot 1
 * is found by its binding tag, and the icon and switch images by id in slots 2 and 3. setAppBean
 * marks the binding dirty, so the next binding pass writes the name.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltelor.three.bean.AppBean;
import com.yp.hdjsqrj.R;

/** item_smart_app: an installed app's icon, its name bound from appBean, and its switch (iv_switch). */
public abstract class SmartAppItemBinding extends PlainBinding {
    private static final SparseIntArray IDS = ids(R.id.app_img, 2, R.id.iv_switch, 3);

    public final ImageView appImg;
    public final ImageView checkIcon;
    private final TextView nameText;
    private AppBean appBean;

    protected SmartAppItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4, null, IDS);
        nameText = (TextView) views[1];
        appImg = (ImageView) views[2];
        checkIcon = (ImageView) views[3];
    }

    public AppBean getAppBean() {
        return appBean;
    }

    public void setAppBean(AppBean appBean) {
        this.appBean = appBean;
        invalidateAll();
    }

    @Override
    protected void bindVariables() {
        // The icon and switch are never written here, and a null bean skips the name too.
        if (appBean != null) {
            TextViewBindingAdapter.setText(nameText, appBean.getName());
        }
    }
}

/*
 * Maps a chosen-app tile: the name text in slot 1 by binding tag and the icon by id in slot 2.
 * setAppBean stores the bean and marks the binding dirty, and the following binding pass writes
 * its name.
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

/** item_smart_speed_app: a chosen app's icon over its name, bound from appBean. */
public abstract class SpeedAppItemBinding extends PlainBinding {
    private static final SparseIntArray IDS = ids(R.id.app_img, 2);

    public final ImageView appImg;
    private final TextView nameText;
    private AppBean appBean;

    protected SpeedAppItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3, null, IDS);
        nameText = (TextView) views[1];
        appImg = (ImageView) views[2];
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
        // A null bean skips the write, leaving the name of the last bound app; the icon is never
        // bound here.
        if (appBean != null) {
            TextViewBindingAdapter.setText(nameText, appBean.getName());
        }
    }
}

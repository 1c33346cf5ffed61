package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.three.bean.SpeedAppsBean;

/** item_global: a category of apps; AppsPanelBinding writes the bean's category above the list. */
public abstract class AppsPanelBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected SpeedAppsBean bean;

    protected AppsPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

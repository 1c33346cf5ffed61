/*
 * Maps activity_main into three slots: the ViewPager2 content pager by id in slot 1 and the
 * CommonTabLayout by id in slot 2, with the root in slot 0. There is no title include and no
 * variable to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.yp.hdjsqrj.R;

public class ActivityMainBinding extends PlainBinding {
    private static final SparseIntArray IDS = ids(R.id.vp_mian_content, 1, R.id.ctl_main_tab, 2);

    public final ViewPager2 viewPager;
    public final CommonTabLayout tabLayout;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3, null, IDS);
        viewPager = (ViewPager2) views[1];
        tabLayout = (CommonTabLayout) views[2];
    }
}

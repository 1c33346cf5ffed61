/*
 * Maps fragment_mine into twelve slots. The status bar, account text, membership description and
 * open badge in slots 1 to 4 have no id entry, so they are found by their binding tags. The
 * banner, the five row items and the logout item come by id in slots 5 to 11. No variable is
 * bound, so rebinding leaves them as set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;
import com.yp.hdjsqrj.R;

/** fragment_mine: account header, banner, the rows and the logout button. */
public class FragmentMineBinding extends PlainBinding {
    /**
     * The constructor's count of 12 covers slots 0 to 11, the highest being iv_logout's 11.
     */
    private static final SparseIntArray IDS = ids(R.id.banner, 5, R.id.rl_order, 6, R.id.rl_setting, 7,
            R.id.rl_cancellation, 8, R.id.rl_feed, 9, R.id.rl_about, 10, R.id.iv_logout, 11);

    public final View statusBar;
    public final TextView accountText;
    public final TextView vipDescText;
    public final TextView openVipBadge;
    public final Banner banner;
    public final TextView orderItem;
    public final TextView settingItem;
    public final TextView cancellationItem;
    public final TextView feedItem;
    public final TextView aboutItem;
    public final TextView logoutItem;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 12, null, IDS);
        statusBar = (View) views[1];
        accountText = (TextView) views[2];
        vipDescText = (TextView) views[3];
        openVipBadge = (TextView) views[4];
        banner = (Banner) views[5];
        orderItem = (TextView) views[6];
        settingItem = (TextView) views[7];
        cancellationItem = (TextView) views[8];
        feedItem = (TextView) views[9];
        aboutItem = (TextView) views[10];
        logoutItem = (TextView) views[11];
    }
}

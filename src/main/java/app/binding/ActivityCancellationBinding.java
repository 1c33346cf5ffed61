/*
 * Maps activity_cancellation into five slots: the included title bar in slot 1 and three buttons
 * by id in slots 2 to 4, with tv_yinsi held as tvPrivacy. No variable is bound, so rebinding
 * leaves every view as it is.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yp.hdjsqrj.R;

public class ActivityCancellationBinding extends PlainBinding {
    private static final IncludedLayouts INCLUDES = title(5);
    private static final SparseIntArray IDS = ids(R.id.tv_close, 2, R.id.tv_logoff, 3, R.id.tv_yinsi, 4);

    public final ViewTitleBinding titleBinding;
    public final TextView btnClose;
    public final TextView btnLogoff;
    public final TextView tvPrivacy;

    public ActivityCancellationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5, INCLUDES, IDS);
        titleBinding = (ViewTitleBinding) views[1];
        btnClose = (TextView) views[2];
        btnLogoff = (TextView) views[3];
        tvPrivacy = (TextView) views[4];
    }
}

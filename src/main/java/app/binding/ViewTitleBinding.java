/*
 * Maps the shared title bar into three slots: the root in slot 0 and the title text and back icon
 * by id in slots 1 and 2. The root cast requires the layout's root to be a RelativeLayout. Screens
 * built with title() hold an instance of this in their slot 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yp.hdjsqrj.R;

/** The title bar included by the screens as their titleBinding. */
public class ViewTitleBinding extends PlainBinding {
    private static final SparseIntArray IDS = ids(R.id.tv_title, 1, R.id.iv_title_back, 2);

    public final RelativeLayout titleLayout;
    public final TextView tvTitle;
    public final ImageView ivTitleBack;

    public ViewTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3, null, IDS);
        titleLayout = (RelativeLayout) views[0];
        tvTitle = (TextView) views[1];
        ivTitleBack = (ImageView) views[2];
    }
}

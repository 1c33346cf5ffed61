/*
 * Maps activity_bind into five slots: the title include in slot 1, the phone text by its binding
 * tag in slot 2, and the bind row and button by id in slots 3 and 4. It has no variables, so
 * rebinding writes nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yp.hdjsqrj.R;

public class ActivityBindBinding extends PlainBinding {
    private static final IncludedLayouts INCLUDES = title(5);
    private static final SparseIntArray IDS = ids(R.id.rl_bind, 3, R.id.tv_go_bind, 4);

    public final ViewTitleBinding titleBinding;
    public final TextView phoneText;
    public final View bindLayout;
    public final TextView bindButton;

    public ActivityBindBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5, INCLUDES, IDS);
        titleBinding = (ViewTitleBinding) views[1];
        phoneText = (TextView) views[2];
        bindLayout = (View) views[3];
        bindButton = (TextView) views[4];
    }
}

/*
 * Maps activity_line_new into three slots: the included title bar in slot 1 and the rv_line list
 * by id in slot 2. The count given to title and the constructor's count must both be 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yp.hdjsqrj.R;

public class ActivityLineNewBinding extends PlainBinding {
    private static final IncludedLayouts INCLUDES = title(3);
    private static final SparseIntArray IDS = ids(R.id.rv_line, 2);

    public final ViewTitleBinding titleBinding;
    public final RecyclerView recyclerView;

    public ActivityLineNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3, INCLUDES, IDS);
        titleBinding = (ViewTitleBinding) views[1];
        recyclerView = (RecyclerView) views[2];
    }
}

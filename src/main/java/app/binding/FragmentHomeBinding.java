/*
 * Maps fragment_home into seven slots, with all six views found by id in slots 1 to 6. Unlike the
 * other bindings, the id table is built inline, so each construction makes a new SparseIntArray
 * instead of sharing a static one. No variables are bound, so the line name and state texts change
 * only when set directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yp.hdjsqrj.R;

/** fragment_home: the chosen line, the connect button with its state, the app chooser and the chosen apps. */
public class FragmentHomeBinding extends PlainBinding {
    public final View rlLine;
    public final TextView tvLineName;
    public final TextView ivSpeed;
    public final TextView tvState;
    public final TextView rlSmart;
    public final RecyclerView rvApp;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7, null, ids(R.id.rl_line, 1, R.id.tv_line_name, 2, R.id.iv_speed, 3,
                R.id.tv_state, 4, R.id.rl_smart, 5, R.id.rv_app, 6));
        rlLine = (View) views[1];
        tvLineName = (TextView) views[2];
        ivSpeed = (TextView) views[3];
        tvState = (TextView) views[4];
        rlSmart = (TextView) views[5];
        rvApp = (RecyclerView) views[6];
    }
}

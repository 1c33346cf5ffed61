/*
 * Maps dialog_app_update into seven slots. The version text in slot 1 has no id entry and is found
 * by its binding tag. The content text, the progress row and its ProgressBar, and the close and
 * update buttons come by id in slots 2 to 6. No variable is bound, so rebinding leaves progress
 * and texts unchanged.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yp.hdjsqrj.R;

/** dialog_app_update: version and notes, the download progress row, close and update buttons. */
public class DialogAppUpdateBinding extends PlainBinding {
    private static final SparseIntArray IDS = ids(R.id.tv_content, 2, R.id.ll_update_progress, 3,
            R.id.pb_update_progress, 4, R.id.tv_close, 5, R.id.tv_update, 6);

    public final TextView tvVersion;
    public final TextView tvContent;
    public final LinearLayout layoutProgress;
    public final ProgressBar progressBar;
    public final TextView tvClose;
    public final TextView tvUpdate;

    public DialogAppUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7, null, IDS);
        tvVersion = (TextView) views[1];
        tvContent = (TextView) views[2];
        layoutProgress = (LinearLayout) views[3];
        progressBar = (ProgressBar) views[4];
        tvClose = (TextView) views[5];
        tvUpdate = (TextView) views[6];
    }
}

/*
 * Maps activity_feedback into five slots: the included title bar in slot 1, then the content and
 * phone inputs and the submit button by id in slots 2 to 4. There are no variables, so rebinding
 * leaves typed text untouched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yp.hdjsqrj.R;

public class ActivityFeedbackBinding extends PlainBinding {
    private static final IncludedLayouts INCLUDES = title(5);
    private static final SparseIntArray IDS = ids(R.id.et_input, 2, R.id.et_phone, 3, R.id.tv_submit, 4);

    public final ViewTitleBinding titleBinding;
    public final EditText etContent;
    public final EditText etPhone;
    public final TextView btnSubmit;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5, INCLUDES, IDS);
        titleBinding = (ViewTitleBinding) views[1];
        etContent = (EditText) views[2];
        etPhone = (EditText) views[3];
        btnSubmit = (TextView) views[4];
    }
}

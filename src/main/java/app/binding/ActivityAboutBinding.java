/*
 * Maps the about screen's views into ten slots and fills three texts from an InitEntity. setInit
 * stores the entity and marks the binding dirty. The next binding pass then calls bindVariables,
 * which writes the company, e-mail and working-hours texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltelor.three.bean.InitEntity;
import com.yp.hdjsqrj.R;

/** activity_about, whose bindable init variable fills the company, e-mail and working-hours texts. */
public class ActivityAboutBinding extends PlainBinding {
    /**
     * The count must equal the 10 the constructor passes, so the title include lands in slot 1 of
     * the same slot array.
     */
    private static final IncludedLayouts INCLUDES = title(10);
    /**
     * Slots 2 to 4 have no entry here, so the three bound texts are found by their binding tags.
     */
    private static final SparseIntArray IDS = ids(R.id.rl_user, 5, R.id.rl_yinsi, 6, R.id.rl_sdk, 7,
            R.id.rl_kefu, 8, R.id.tv_copy_email, 9);

    public final ViewTitleBinding titleBinding;
    public final TextView rlUser;
    public final TextView rlYinsi;
    public final TextView rlSdk;
    public final TextView rlKefu;
    public final TextView tvCopyEmail;
    private final TextView companyText;
    private final TextView emailText;
    private final TextView workText;
    private InitEntity init;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 10, INCLUDES, IDS);
        titleBinding = (ViewTitleBinding) views[1];
        companyText = (TextView) views[2];
        emailText = (TextView) views[3];
        workText = (TextView) views[4];
        rlUser = (TextView) views[5];
        rlYinsi = (TextView) views[6];
        rlSdk = (TextView) views[7];
        rlKefu = (TextView) views[8];
        tvCopyEmail = (TextView) views[9];
    }

    public InitEntity getInit() {
        return init;
    }

    public void setInit(InitEntity init) {
        this.init = init;
        invalidateAll();
    }

    @Override
    protected void bindVariables() {
        // A null entity writes nothing, so the texts keep whatever they showed before.
        if (init != null) {
            TextViewBindingAdapter.setText(companyText, init.getCompany());
            TextViewBindingAdapter.setText(emailText, "客服邮箱：" + init.getKefu_email());
            TextViewBindingAdapter.setText(workText, "工作时间：" + init.getKefu_work());
        }
    }
}

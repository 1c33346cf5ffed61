/*
 * Maps activity_login into ten slots without any include. The top bar and agreement text in slots
 * 1 and 2 have no entry in IDS, so they are found by their binding tags. The email and password
 * inputs, the password toggle icon, the remaining text and row views and the checkbox image come
 * by id in slots 3 to 9. No variable is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yp.hdjsqrj.R;

public class ActivityLoginBinding extends PlainBinding {
    private static final SparseIntArray IDS = ids(R.id.et_login_email, 3, R.id.et_login_password, 4,
            R.id.ic_psw_show, 5, R.id.tv_login_password, 6, R.id.rl_login, 7, R.id.tv_login_commit, 8,
            R.id.cb_login_img, 9);

    public final View topBar;
    public final TextView tvAgreement;
    public final EditText etLoginEmail;
    public final EditText etLoginPassword;
    public final ImageView icPswShow;
    public final TextView tvLoginPassword;
    public final View rlLogin;
    public final TextView tvLoginCommit;
    public final ImageView cbLoginImg;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 10, null, IDS);
        topBar = (View) views[1];
        tvAgreement = (TextView) views[2];
        etLoginEmail = (EditText) views[3];
        etLoginPassword = (EditText) views[4];
        icPswShow = (ImageView) views[5];
        tvLoginPassword = (TextView) views[6];
        rlLogin = (View) views[7];
        tvLoginCommit = (TextView) views[8];
        cbLoginImg = (ImageView) views[9];
    }
}

/*
 * Binds the registration form layout, which includes the title bar layout at slot 1 and twelve
 * id-mapped views at slots 2 to 13. The constructor maps a fourteen-slot array, casts each slot
 * into the base constructor's field order, registers the title binding as contained and
 * invalidates everything. This binding has no variables of its own. executeBindings only clears
 * its mask and runs the title binding's pending work. hasPendingBindings and invalidateAll also
 * take the title binding into account.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yp.hdjsqrj.R;

public class RegisterFormBinding extends RegisterFormBaseBinding {

    /**
     * Fourteen slots: 0 is the root layout, 1 the included title, and 2 to 13 the views listed by
     * id below.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;

    static {
        // For the root at index 0, one include tagged view_title is bound into slot 1 using the
        // view_title layout.
        sIncludes.setIncludes(0
                , new String[]{"view_title"}
                , new int[]{1}
                , new int[]{R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_email, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.cl_code, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
        sViewsWithIds.put(R.id.cl_password, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.ic_psw_show, 9);
        sViewsWithIds.put(R.id.cl_password_sure, 10);
        sViewsWithIds.put(R.id.et_password_sure, 11);
        sViewsWithIds.put(R.id.ic_psw_show_sure, 12);
        sViewsWithIds.put(R.id.tv_commit, 13);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the form is pending until its first pass clears the mask.
     */
    private long dirtyFlags = -1L;

    public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executes real binding
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so the form reports true until both it
        // and the title are up to date.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the child too makes the next pass rebind the title, not just clear this
        // form's mask.
        titleBinding.invalidateAll();
        requestRebind();
    }

    private RegisterFormBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 1 is the local field count. Slots are passed in the base parameter order, e.g. slot
        // 4 becomes codeLayout and slot 2 emailLayout.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (EditText) bindings[5]
                , (EditText) bindings[8]
                , (EditText) bindings[11]
                , (EditText) bindings[3]
                , (com.noober.background.view.BLImageView) bindings[9]
                , (com.noober.background.view.BLImageView) bindings[12]
                , (com.noober.background.view.BLTextView) bindings[13]
                , (com.noober.background.view.BLTextView) bindings[6]
                , (ViewTitleBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the title binding to this one as a contained child before the first invalidation
        // runs.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

}

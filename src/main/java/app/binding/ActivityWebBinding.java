/*
 * Maps activity_web into three slots: the included title bar in slot 1 and the web_html_notice
 * WebView by id in slot 2. Nothing is bound, so rebinding never touches the WebView's content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import com.yp.hdjsqrj.R;

public class ActivityWebBinding extends PlainBinding {
    private static final IncludedLayouts INCLUDES = title(3);
    private static final SparseIntArray IDS = ids(R.id.web_html_notice, 2);

    public final ViewTitleBinding titleBinding;
    public final WebView webHtmlNotice;

    public ActivityWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3, INCLUDES, IDS);
        titleBinding = (ViewTitleBinding) views[1];
        webHtmlNotice = (WebView) views[2];
    }
}

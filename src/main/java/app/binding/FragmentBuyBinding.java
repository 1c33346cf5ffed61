/*
 * Maps fragment_buy into two slots: the root and the webView WebView found by id in slot 1. With
 * no variables, rebinding never touches the page.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import com.yp.hdjsqrj.R;

/** fragment_buy: the purchase page's WebView. */
public class FragmentBuyBinding extends PlainBinding {
    private static final SparseIntArray IDS = ids(R.id.webView, 1);

    public final WebView webView;

    public FragmentBuyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2, null, IDS);
        webView = (WebView) views[1];
    }
}

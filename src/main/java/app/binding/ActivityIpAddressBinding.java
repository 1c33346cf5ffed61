/*
 * Maps only the root into slot 0; the screen has no id'd views, includes or bound variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** activity_ip_address: only its tagged root. */
public class ActivityIpAddressBinding extends PlainBinding {
    public ActivityIpAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, null, null);
    }
}

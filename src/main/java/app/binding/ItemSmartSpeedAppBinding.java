/*
 * Only publishes the protected SpeedAppItemBinding constructor; the parent maps the icon and name
 * and binds appBean.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** item_smart_speed_app, as the mapper creates it. */
public class ItemSmartSpeedAppBinding extends SpeedAppItemBinding {
    public ItemSmartSpeedAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

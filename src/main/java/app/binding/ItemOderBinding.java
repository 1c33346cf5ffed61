package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** item_oder, as the mapper creates it. */
public class ItemOderBinding extends OrderItemBinding {
    public ItemOderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Declares a binding for a screen made of a RecyclerView and an included title bar; subclasses
 * such as ViewListBinding pass both views in and do the dirty tracking.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ViewTitleBinding titleBinding;

    protected RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, ViewTitleBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }
}

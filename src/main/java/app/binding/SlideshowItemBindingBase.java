/*
 * Keeps a single final reference to the slideshow item's image view. It is set from the subclass
 * constructor's argument after the root view and field count go to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SlideshowItemBindingBase extends ViewDataBinding {


        // views
    @NonNull
    public final android.widget.ImageView image;

        public SlideshowItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}

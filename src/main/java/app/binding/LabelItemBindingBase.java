/*
 * Keeps final references to a label item's image view and text view. A subclass constructor passes
 * them in together with the root view and the field count that go to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelItemBindingBase extends ViewDataBinding {


        // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular labelText;

        public LabelItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular labelText
        ) {
        // Handing the count through lets the subclass decide how many observable fields the parent
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.labelText = labelText;
    }
}

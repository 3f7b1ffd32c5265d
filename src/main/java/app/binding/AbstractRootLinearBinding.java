/*
 * Base binding with no view fields of its own; it only forwards the component, root and local
 * field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRootLinearBinding extends ViewDataBinding {

    public AbstractRootLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

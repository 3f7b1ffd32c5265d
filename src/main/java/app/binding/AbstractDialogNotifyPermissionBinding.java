/*
 * Base binding for a permission prompt dialog that keeps final references to its allow and cancel
 * buttons.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;

public abstract class AbstractDialogNotifyPermissionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ButtonMontserratSemiBold allowButton;
    @NonNull
    public final ButtonMontserratSemiBold cancelButton;

    /**
     * allowButton comes before cancelButton, and both have the same type, so a swapped call
     * compiles and leaves each field pointing at the other button.
     */
    public AbstractDialogNotifyPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonMontserratSemiBold allowButton
        , ButtonMontserratSemiBold cancelButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowButton = allowButton;
        this.cancelButton = cancelButton;
    }

}

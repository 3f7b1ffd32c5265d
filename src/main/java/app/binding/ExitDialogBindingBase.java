/*
 * Stores the exit dialog's cancel button, ok button and thanks image as final public fields. They
 * are set once, in the order of the constructor's arguments.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExitDialogBindingBase extends ViewDataBinding {


        // views
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold cancelButton;
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold okButton;
    @NonNull
    public final android.widget.ImageView thanksImage;

        public ExitDialogBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold cancelButton
        , com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold okButton
        , android.widget.ImageView thanksImage
        ) {
        // The binding component, root view and local field count go to ViewDataBinding before the
        // view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        // A caller that swaps the two button arguments swaps these fields as well, because both
        // parameters have the same type.
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.thanksImage = thanksImage;
    }
}

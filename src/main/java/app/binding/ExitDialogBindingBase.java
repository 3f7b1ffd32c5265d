package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the exit dialog's two buttons and its image as final fields, set once from the subclass
 * constructor.
 */
public abstract class ExitDialogBindingBase extends ViewDataBinding {


        // views
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold positiveButton;
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold negativeButton;
    @NonNull
    public final android.widget.ImageView thanksImage;

        public ExitDialogBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold positiveButton
        , com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold negativeButton
        , android.widget.ImageView thanksImage
        ) {
        // Superclass first, then the views. The subclass's casts must follow this parameter order.
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.thanksImage = thanksImage;
    }
}

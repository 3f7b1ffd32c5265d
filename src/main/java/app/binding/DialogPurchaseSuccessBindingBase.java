/*
 * Holds the purchase-success dialog's two views as final fields, each set once by the constructor
 * after ViewDataBinding is initialised with the binding component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;

public abstract class DialogPurchaseSuccessBindingBase extends ViewDataBinding {
    // widget views
    @NonNull
    public final ButtonMontserratSemiBold okButton;
    @NonNull
    public final ImageView diamondImage;

    public DialogPurchaseSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ButtonMontserratSemiBold okButton
            , ImageView diamondImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.diamondImage = diamondImage;
    }
}

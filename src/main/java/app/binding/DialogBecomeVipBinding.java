/*
 * Holds final references to the go-premium, watch-ad and close buttons of one dialog layout,
 * assigned once by the constructor from a subclass such as DialogBecomeVipBindingImpl.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;

public abstract class DialogBecomeVipBinding  extends ViewDataBinding {
    
    @NonNull
    public final ButtonMontserratSemiBold goPremiumButton;
    
    @NonNull
    public final ButtonMontserratSemiBold watchAdButton;
    
    @NonNull
    public final ImageButton closeButton;
    
    /**
     * Arguments go by position: the two ButtonMontserratSemiBold parameters share a type, so
     * swapping them compiles but binds the wrong button.
     */
    public DialogBecomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonMontserratSemiBold goPremiumButton, ButtonMontserratSemiBold watchAdButton, ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goPremiumButton = goPremiumButton;
        this.watchAdButton = watchAdButton;
        this.closeButton = closeButton;
    }
    
    
}

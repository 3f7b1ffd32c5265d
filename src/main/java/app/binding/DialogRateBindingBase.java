/*
 * Holds the rate dialog's rate button, five star buttons and close image as final fields, each set
 * once from the matching constructor argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;

public abstract class DialogRateBindingBase extends ViewDataBinding {
    // widget views
    @NonNull
    public final ButtonMontserratSemiBold rateButton;
    @NonNull
    public final ImageButton star1Button;
    @NonNull
    public final ImageButton star2Button;
    @NonNull
    public final ImageButton star3Button;
    @NonNull
    public final ImageButton star4Button;
    @NonNull
    public final ImageButton star5Button;
    @NonNull
    public final ImageView closeImage;

    /**
     * The five star parameters share the ImageButton type, so passing them out of order still
     * compiles. DialogRateBinding gives them bindings[2] to bindings[6] in that order to match
     * star1 through star5.
     */
    public DialogRateBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ButtonMontserratSemiBold rateButton
            , ImageButton star1Button
            , ImageButton star2Button
            , ImageButton star3Button
            , ImageButton star4Button
            , ImageButton star5Button
            , ImageView closeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateButton = rateButton;
        this.star1Button = star1Button;
        this.star2Button = star2Button;
        this.star3Button = star3Button;
        this.star4Button = star4Button;
        this.star5Button = star5Button;
        this.closeImage = closeImage;
    }
}

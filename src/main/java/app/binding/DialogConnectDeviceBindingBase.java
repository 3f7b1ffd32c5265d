/*
 * Holds final references to the four views of the connect-device dialog. The subclass constructor
 * supplies them from its slot array, and there is no other state.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConnectDeviceBindingBase extends ViewDataBinding {


        // views
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold okButton;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView statusIndicator;
    @NonNull
    public final android.widget.ImageView statusImage;
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium messageText;

        public DialogConnectDeviceBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold okButton
        , com.wang.avi.AVLoadingIndicatorView statusIndicator
        , android.widget.ImageView statusImage
        , com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium messageText
        ) {
        // The parent constructor runs before any view field is assigned.
        // DialogConnectDeviceBinding passes 0 local fields, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        // Each field is set once here and never reassigned, so it keeps the view instance found
        // when the layout was mapped.
        this.okButton = okButton;
        this.statusIndicator = statusIndicator;
        this.statusImage = statusImage;
        this.messageText = messageText;
    }
}

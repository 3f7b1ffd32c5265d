/*
 * Base binding for a device selection dialog, holding final references to its close button, title,
 * subtitle, device list, and a retry button inside its own retry container. A subclass locates
 * these views and hands them to the constructor, which stores each one once after the base binding
 * is set up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;

public abstract class AbstractDialogSelectDeviceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final TextViewMontserratRegular subtitle;
    @NonNull
    public final TextViewMontserratSemiBold title;
    @NonNull
    public final ButtonMontserratSemiBold retryButton;
    @NonNull
    public final LinearLayout retryContainer;

    /**
     * Parameter order (retryButton, closeButton, retryContainer, deviceList, subtitle, title)
     * differs from field order, so callers must follow this list rather than the declarations
     * above.
     */
    public AbstractDialogSelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonMontserratSemiBold retryButton
        , ImageButton closeButton
        , LinearLayout retryContainer
        , RecyclerView deviceList
        , TextViewMontserratRegular subtitle
        , TextViewMontserratSemiBold title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.closeButton = closeButton;
        this.retryContainer = retryContainer;
        this.deviceList = deviceList;
        this.subtitle = subtitle;
        this.title = title;
    }

}

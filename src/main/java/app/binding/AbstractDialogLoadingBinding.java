/*
 * Base binding for a loading dialog that keeps final references to its loading animation view and
 * its text view, both assigned once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class AbstractDialogLoadingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AVLoadingIndicatorView loadingAnim;
    @NonNull
    public final TextViewMontserratMedium text;

    /**
     * A subclass passes in views it has already located; the base constructor runs first with the
     * component, root and local field count.
     */
    public AbstractDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AVLoadingIndicatorView loadingAnim
        , TextViewMontserratMedium text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnim = loadingAnim;
        this.text = text;
    }

}

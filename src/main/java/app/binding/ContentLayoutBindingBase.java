package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;

/**
 * Holds the views of a content layout. Both images share a type, so the subclass must pass the
 * primary image before the secondary one; swapping them still compiles. All five fields are final
 * and set once here.
 */
public abstract class ContentLayoutBindingBase extends ViewDataBinding {
    // widget views
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextViewMontserratMedium titleText;
    @NonNull
    public final TextViewMontserratRegular subtitleText;

    public ContentLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView primaryImage
            , ImageView secondaryImage
            , RelativeLayout contentLayout
            , TextViewMontserratMedium titleText
            , TextViewMontserratRegular subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

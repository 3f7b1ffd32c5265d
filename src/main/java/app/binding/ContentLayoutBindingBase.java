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
 * go-to image before the photo image; swapping them still compiles. All five fields are final
 * and set once here.
 */
public abstract class ContentLayoutBindingBase extends ViewDataBinding {
    // widget views
    @NonNull
    public final ImageView goToImage;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextViewMontserratMedium titleText;
    @NonNull
    public final TextViewMontserratRegular subtitleText;

    public ContentLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView goToImage
            , ImageView photoImage
            , RelativeLayout contentLayout
            , TextViewMontserratMedium titleText
            , TextViewMontserratRegular subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goToImage = goToImage;
        this.photoImage = photoImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Holds final references to eight settings screen views: a card, a back button, a rate image and
 * five text entries. Each is set once from the matching constructor parameter.
 * SettingFragmentBinding supplies them from its slot array in this parameter order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingFragmentBindingBase extends ViewDataBinding {


        // views
    @NonNull
    public final androidx.cardview.widget.CardView proCard;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageView rateAppImage;
    /**
     * Five parameters share this text view type, so the compiler cannot catch a swapped argument;
     * the subclass passes them from slots 4, 5, 7, 8, 6 in field order.
     */
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium languageText;
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium moreAppText;
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium privacyText;
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium remoteAppText;
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium shareText;

        public SettingFragmentBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView proCard
        , android.widget.ImageButton backButton
        , android.widget.ImageView rateAppImage
        , com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium languageText
        , com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium moreAppText
        , com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium privacyText
        , com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium remoteAppText
        , com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium shareText
        ) {
        // ViewDataBinding is initialised with the root and field count before any view field is
        // assigned; the subclass passes 0 as the field count.
        super(bindingComponent, root, localFieldCount);
        this.proCard = proCard;
        this.backButton = backButton;
        this.rateAppImage = rateAppImage;
        this.languageText = languageText;
        this.moreAppText = moreAppText;
        this.privacyText = privacyText;
        this.remoteAppText = remoteAppText;
        this.shareText = shareText;
    }
}

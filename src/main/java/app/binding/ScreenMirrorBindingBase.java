/*
 * Holds final references to ten views of the screen mirror layout, covering its buttons, images,
 * ad containers, title row and texts. Each is set once from the matching constructor parameter.
 * ScreenMirrorBinding fills them from its slot array; the included shimmer binding is kept in that
 * subclass, not here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenMirrorBindingBase extends ViewDataBinding {


        // views
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold nextButton;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageView mainImage;
    @NonNull
    public final android.widget.ImageView noWifiIcon;
    /**
     * In ScreenMirrorBinding this comes from slot 11 and adContainer from slot 10. Both are
     * non-null views, unlike the nullable included binding kept in the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout nativeAdContainer;
    @NonNull
    public final android.widget.RelativeLayout adContainer;
    @NonNull
    public final android.widget.RelativeLayout titleContainer;
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium contentText;
    @NonNull
    public final com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold titleText;

        /**
         * The parameter order is the contract the subclass casts follow; reordering parameters of
         * the same type would silently swap fields.
         */
        public ScreenMirrorBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold nextButton
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.ImageButton backButton
        , android.widget.ImageView mainImage
        , android.widget.ImageView noWifiIcon
        , android.widget.LinearLayout nativeAdContainer
        , android.widget.RelativeLayout adContainer
        , android.widget.RelativeLayout titleContainer
        , com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium contentText
        , com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold titleText
        ) {
        // ScreenMirrorBinding passes 0 as localFieldCount, so the parent tracks no observable
        // fields.
        super(bindingComponent, root, localFieldCount);
        // The view fields are assigned only after ViewDataBinding has been set up with the root.
        this.nextButton = nextButton;
        this.shimmerLayout = shimmerLayout;
        this.backButton = backButton;
        this.mainImage = mainImage;
        this.noWifiIcon = noWifiIcon;
        this.nativeAdContainer = nativeAdContainer;
        this.adContainer = adContainer;
        this.titleContainer = titleContainer;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}

/*
 * Holds nineteen views of the web video fragment as final fields, each assigned once from the
 * matching constructor argument after ViewDataBinding is initialised. Several parameters share a
 * type, so a caller that swaps two ImageButton arguments, for example, still compiles and binds
 * the wrong view. FragmentTypeWebVideoBinding supplies them from its bindings array in this
 * declared order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;
import com.melbeto.screencast.tv.view.fonts.EditTextMonserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentTypeWebVideoBindingBase extends ViewDataBinding {
    // widget views
    @NonNull
    public final ButtonMontserratSemiBold castButton;
    @NonNull
    public final CardView guideCard;
    /**
     * The only editable view here; the subclass takes it from slot 8.
     */
    @NonNull
    public final EditTextMonserratMedium linkInput;
    @NonNull
    public final AVLoadingIndicatorView searchLoading;
    /**
     * The frame that hosts the included shimmer layout; its child binding is kept by
     * FragmentTypeWebVideoBinding, not here.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton connectStatsButton;
    @NonNull
    public final ImageButton helpButton;
    @NonNull
    public final ImageButton searchButton;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final LinearLayout guideContainer;
    @NonNull
    public final LinearLayout nativeAdContainer;
    @NonNull
    public final LinearLayout resultContainer;
    /**
     * A RelativeLayout from slot 19, while nativeAdContainer is a LinearLayout from slot 20.
     */
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final RelativeLayout titleContainer;
    @NonNull
    public final TextViewMontserratMedium noVideoResultText;
    @NonNull
    public final TextViewMontserratSemiBold selectAlbumText;
    @NonNull
    public final TextViewMontserratMedium videoNameText;
    @NonNull
    public final TextViewMontserratRegular videoViewerText;

    /**
     * Several parameters share a type: four ImageButtons (back, connect-status, help, search),
     * three LinearLayouts, two RelativeLayouts and two TextViewMontserratMedium views. Within each
     * group only position tells them apart.
     */
    public FragmentTypeWebVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ButtonMontserratSemiBold castButton
            , CardView guideCard
            , EditTextMonserratMedium linkInput
            , AVLoadingIndicatorView searchLoading
            , ShimmerFrameLayout shimmerLayout
            , ImageButton backButton
            , ImageButton connectStatsButton
            , ImageButton helpButton
            , ImageButton searchButton
            , ImageView thumbImage
            , LinearLayout guideContainer
            , LinearLayout nativeAdContainer
            , LinearLayout resultContainer
            , RelativeLayout adContainer
            , RelativeLayout titleContainer
            , TextViewMontserratMedium noVideoResultText
            , TextViewMontserratSemiBold selectAlbumText
            , TextViewMontserratMedium videoNameText
            , TextViewMontserratRegular videoViewerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.castButton = castButton;
        this.guideCard = guideCard;
        this.linkInput = linkInput;
        this.searchLoading = searchLoading;
        this.shimmerLayout = shimmerLayout;
        this.backButton = backButton;
        this.connectStatsButton = connectStatsButton;
        this.helpButton = helpButton;
        this.searchButton = searchButton;
        this.thumbImage = thumbImage;
        this.guideContainer = guideContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.resultContainer = resultContainer;
        this.adContainer = adContainer;
        this.titleContainer = titleContainer;
        this.noVideoResultText = noVideoResultText;
        this.selectAlbumText = selectAlbumText;
        this.videoNameText = videoNameText;
        this.videoViewerText = videoViewerText;
    }
}

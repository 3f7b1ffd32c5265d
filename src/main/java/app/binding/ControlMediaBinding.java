/*
 * Declares the view references for control_media_layout and the static helpers that inflate it. A
 * subclass, ControlMediaBindingImpl, finds each view in the inflated tree and passes it to the
 * constructor here, which stores it in a final field. inflate() forwards to
 * inflateWithComponent(), which inflates the layout through ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;

/**
 * Abstract because it declares no binding logic of its own; hasPendingBindings(),
 * executeBindings() and the rest come from the subclass.
 */
public abstract class ControlMediaBinding extends ViewDataBinding {
    
    /**
     * Each field is final and set once in the constructor, so a caller can read it right after
     * inflation without a null check, provided the subclass passed a non-null view.
     */
    @NonNull
    public final CardView currentPhotoContainer;
    
    @NonNull
    public final ConstraintLayout photoContainer;
    
    @NonNull
    public final ImageButton backButton;
    
    @NonNull
    public final ImageButton forwardButton;
    
    @NonNull
    public final ImageButton nextPhotoButton;
    
    @NonNull
    public final ImageButton stopPhotoButton;
    
    @NonNull
    public final ImageButton playButton;
    
    @NonNull
    public final ImageButton prevPhotoButton;
    
    @NonNull
    public final ImageButton rollbackButton;
    
    @NonNull
    public final ImageButton volumeDownButton;
    
    @NonNull
    public final ImageButton volumeUpButton;
    
    @NonNull
    public final ImageView currentPhotoView;
    
    @NonNull
    public final ImageView thumbnailView;
    
    @NonNull
    public final LinearLayout mediaContainer;
    
    @NonNull
    public final LinearLayout nativeAdContainer;
    
    @NonNull
    public final RecyclerView slideShowList;
    
    @NonNull
    public final RelativeLayout controlContainer;
    
    @NonNull
    public final RelativeLayout titleContainer;
    
    @NonNull
    public final AppCompatSeekBar progressSeekBar;
    
    @NonNull
    public final TextViewMontserratRegular currentTimeText;
    
    @NonNull
    public final TextViewMontserratRegular repeatText;
    
    @NonNull
    public final TextViewMontserratRegular stopText;
    
    @NonNull
    public final TextViewMontserratRegular totalTimeText;
    
    @NonNull
    public final TextViewMontserratSemiBold typeText;
    
    @NonNull
    public final TextViewMontserratRegular videoDurationText;
    
    @NonNull
    public final TextViewMontserratMedium videoNameText;
    
    /**
     * Views arrive by position, in the same order as the fields are declared.
     * ControlMediaBindingImpl fills them from its bindings array; for example,
     * currentPhotoContainer comes from bindings[20], the slot viewIdMap gives to
     * card_control_media__currentPhotoContainer. Two ImageButton arguments swapped here would
     * still compile and bind the wrong button.
     */
    public ControlMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView currentPhotoContainer, ConstraintLayout photoContainer, ImageButton backButton,
                                  ImageButton forwardButton, ImageButton nextPhotoButton, ImageButton stopPhotoButton,
                                  ImageButton playButton, ImageButton prevPhotoButton, ImageButton rollbackButton,
                                  ImageButton volumeDownButton, ImageButton volumeUpButton, ImageView currentPhotoView,
                                  ImageView thumbnailView, LinearLayout mediaContainer, LinearLayout nativeAdContainer,
                                  RecyclerView slideShowList, RelativeLayout controlContainer, RelativeLayout titleContainer,
                                  AppCompatSeekBar progressSeekBar, TextViewMontserratRegular currentTimeText,
                                  TextViewMontserratRegular repeatText, TextViewMontserratRegular stopText,
                                  TextViewMontserratRegular totalTimeText, TextViewMontserratSemiBold typeText,
                                  TextViewMontserratRegular videoDurationText, TextViewMontserratMedium videoNameText) {
        // The super call runs first, as Java requires, so the base binding exists before any field
        // below is assigned; _localFieldCount sizes its tracking of observable fields, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPhotoContainer = currentPhotoContainer;
        this.photoContainer = photoContainer;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.nextPhotoButton = nextPhotoButton;
        this.stopPhotoButton = stopPhotoButton;
        this.playButton = playButton;
        this.prevPhotoButton = prevPhotoButton;
        this.rollbackButton = rollbackButton;
        this.volumeDownButton = volumeDownButton;
        this.volumeUpButton = volumeUpButton;
        this.currentPhotoView = currentPhotoView;
        this.thumbnailView = thumbnailView;
        this.mediaContainer = mediaContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.slideShowList = slideShowList;
        this.controlContainer = controlContainer;
        this.titleContainer = titleContainer;
        this.progressSeekBar = progressSeekBar;
        this.currentTimeText = currentTimeText;
        this.repeatText = repeatText;
        this.stopText = stopText;
        this.totalTimeText = totalTimeText;
        this.typeText = typeText;
        this.videoDurationText = videoDurationText;
        this.videoNameText = videoNameText;
    }
    
    @NonNull
    public static ControlMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the component returned by DataBindingUtil.getDefaultComponent(). Callers that need their own
        // component go through inflateWithComponent instead.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * The annotation lets component be null; it is handed on to inflateInternal unchanged.
     */
    @Deprecated
    @NonNull
    public static ControlMediaBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and attachToParent false, so it comes back detached
        // and the caller must add it to a view hierarchy. The cast holds only if the binding
        // created for control_media_layout is a ControlMediaBinding; otherwise it throws
        // ClassCastException.
        return (ControlMediaBinding)
            ViewDataBinding.inflateInternal(inflater, com.melbeto.screencast.tv.R.layout.control_media_layout, null, false,
                component);
    }
    
}

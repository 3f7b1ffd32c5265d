package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;

/**
 * Binds the premium plans screen: an action button, a close button, six numbered containers and
 * six pairs of regular and bold text. Only iconOne to iconFour exist, so there is no fifth or
 * sixth icon.
 */
public abstract class PremiumPlansBinding extends ViewDataBinding{
    
    @NonNull
    public final ButtonMontserratSemiBold actionButton;
    
    @NonNull
    public final ImageButton closeButton;
    
    @NonNull
    public final ImageView iconOne;
    
    @NonNull
    public final ImageView iconTwo;
    
    @NonNull
    public final ImageView iconThree;
    
    @NonNull
    public final ImageView iconFour;
    
    /**
     * containerOne and containerTwo are LinearLayouts, while containerThree to containerSix are
     * RelativeLayouts. Code that treats all six alike must use a common type such as ViewGroup.
     */
    @NonNull
    public final LinearLayout containerOne;
    
    @NonNull
    public final LinearLayout containerTwo;
    
    @NonNull
    public final RelativeLayout containerThree;
    
    @NonNull
    public final RelativeLayout containerFour;
    
    @NonNull
    public final RelativeLayout containerFive;
    
    @NonNull
    public final RelativeLayout containerSix;
    
    /**
     * Each textX is a TextViewMontserratMedium and each boldTextX is a TextViewMontserratSemiBold.
     * The constructor takes them interleaved, the regular text first and then the bold one.
     */
    @NonNull
    public final TextViewMontserratMedium textOne;
    
    @NonNull
    public final TextViewMontserratSemiBold boldTextOne;
    
    @NonNull
    public final TextViewMontserratMedium textTwo;
    
    @NonNull
    public final TextViewMontserratSemiBold boldTextTwo;
    
    @NonNull
    public final TextViewMontserratMedium textThree;
    
    @NonNull
    public final TextViewMontserratSemiBold boldTextThree;
    
    @NonNull
    public final TextViewMontserratMedium textFour;
    
    @NonNull
    public final TextViewMontserratSemiBold boldTextFour;
    
    @NonNull
    public final TextViewMontserratMedium textFive;
    
    @NonNull
    public final TextViewMontserratSemiBold boldTextFive;
    
    @NonNull
    public final TextViewMontserratMedium textSix;
    
    @NonNull
    public final TextViewMontserratSemiBold boldTextSix;
    
    /**
     * Parameters are passed by position. Swapping two arguments of the same type, such as textOne
     * and textTwo, still compiles but binds the wrong view.
     */
    public PremiumPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonMontserratSemiBold actionButton, ImageButton closeButton, ImageView iconOne, ImageView iconTwo,
        ImageView iconThree, ImageView iconFour, LinearLayout containerOne, LinearLayout containerTwo,
        RelativeLayout containerThree, RelativeLayout containerFour, RelativeLayout containerFive,
        RelativeLayout containerSix, TextViewMontserratMedium textOne, TextViewMontserratSemiBold boldTextOne,
        TextViewMontserratMedium textTwo, TextViewMontserratSemiBold boldTextTwo,
        TextViewMontserratMedium textThree, TextViewMontserratSemiBold boldTextThree,
        TextViewMontserratMedium textFour, TextViewMontserratSemiBold boldTextFour,
        TextViewMontserratMedium textFive, TextViewMontserratSemiBold boldTextFive,
        TextViewMontserratMedium textSix, TextViewMontserratSemiBold boldTextSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.containerFive = containerFive;
        this.containerSix = containerSix;
        this.textOne = textOne;
        this.boldTextOne = boldTextOne;
        this.textTwo = textTwo;
        this.boldTextTwo = boldTextTwo;
        this.textThree = textThree;
        this.boldTextThree = boldTextThree;
        this.textFour = textFour;
        this.boldTextFour = boldTextFour;
        this.textFive = textFive;
        this.boldTextFive = boldTextFive;
        this.textSix = textSix;
        this.boldTextSix = boldTextSix;
    }
}

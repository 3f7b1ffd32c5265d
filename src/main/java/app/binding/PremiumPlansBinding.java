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
 * Binds the premium plans screen: an action button, a close button, four images, six containers
 * and, for each of the monthly, yearly and forever plans, its name, value, sub text and bottom
 * text.
 */
public abstract class PremiumPlansBinding extends ViewDataBinding{
    
    @NonNull
    public final ButtonMontserratSemiBold actionButton;
    
    @NonNull
    public final ImageButton closeButton;
    
    @NonNull
    public final ImageView foreverBackground;
    
    @NonNull
    public final ImageView monthlyBackground;
    
    @NonNull
    public final ImageView yearlyBackground;
    
    @NonNull
    public final ImageView diamondImage;
    
    /**
     * benefitContainer and packContainer are LinearLayouts, while titleContainer and the three plan
     * packs are RelativeLayouts. Code that treats all six alike must use a common type such as ViewGroup.
     */
    @NonNull
    public final LinearLayout benefitContainer;
    
    @NonNull
    public final LinearLayout packContainer;
    
    @NonNull
    public final RelativeLayout titleContainer;
    
    @NonNull
    public final RelativeLayout foreverPack;
    
    @NonNull
    public final RelativeLayout monthlyPack;
    
    @NonNull
    public final RelativeLayout yearlyPack;
    
    /**
     * Each sub and bottom text is a TextViewMontserratMedium and each name and value a
     * TextViewMontserratSemiBold. The constructor takes them interleaved, a regular text first and
     * then a bold one.
     */
    @NonNull
    public final TextViewMontserratMedium foreverBottomText;
    
    @NonNull
    public final TextViewMontserratSemiBold foreverName;
    
    @NonNull
    public final TextViewMontserratMedium foreverSubText;
    
    @NonNull
    public final TextViewMontserratSemiBold foreverValue;
    
    @NonNull
    public final TextViewMontserratMedium monthlyBottomText;
    
    @NonNull
    public final TextViewMontserratSemiBold monthlyName;
    
    @NonNull
    public final TextViewMontserratMedium monthlySubText;
    
    @NonNull
    public final TextViewMontserratSemiBold monthlyValue;
    
    @NonNull
    public final TextViewMontserratMedium yearlyBottomText;
    
    @NonNull
    public final TextViewMontserratSemiBold yearlyName;
    
    @NonNull
    public final TextViewMontserratMedium yearlySubText;
    
    @NonNull
    public final TextViewMontserratSemiBold yearlyValue;
    
    /**
     * Parameters are passed by position. Swapping two arguments of the same type, such as
     * foreverBottomText and foreverSubText, still compiles but binds the wrong view.
     */
    public PremiumPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonMontserratSemiBold actionButton, ImageButton closeButton, ImageView foreverBackground,
        ImageView monthlyBackground, ImageView yearlyBackground, ImageView diamondImage,
        LinearLayout benefitContainer, LinearLayout packContainer, RelativeLayout titleContainer,
        RelativeLayout foreverPack, RelativeLayout monthlyPack, RelativeLayout yearlyPack,
        TextViewMontserratMedium foreverBottomText, TextViewMontserratSemiBold foreverName,
        TextViewMontserratMedium foreverSubText, TextViewMontserratSemiBold foreverValue,
        TextViewMontserratMedium monthlyBottomText, TextViewMontserratSemiBold monthlyName,
        TextViewMontserratMedium monthlySubText, TextViewMontserratSemiBold monthlyValue,
        TextViewMontserratMedium yearlyBottomText, TextViewMontserratSemiBold yearlyName,
        TextViewMontserratMedium yearlySubText, TextViewMontserratSemiBold yearlyValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.foreverBackground = foreverBackground;
        this.monthlyBackground = monthlyBackground;
        this.yearlyBackground = yearlyBackground;
        this.diamondImage = diamondImage;
        this.benefitContainer = benefitContainer;
        this.packContainer = packContainer;
        this.titleContainer = titleContainer;
        this.foreverPack = foreverPack;
        this.monthlyPack = monthlyPack;
        this.yearlyPack = yearlyPack;
        this.foreverBottomText = foreverBottomText;
        this.foreverName = foreverName;
        this.foreverSubText = foreverSubText;
        this.foreverValue = foreverValue;
        this.monthlyBottomText = monthlyBottomText;
        this.monthlyName = monthlyName;
        this.monthlySubText = monthlySubText;
        this.monthlyValue = monthlyValue;
        this.yearlyBottomText = yearlyBottomText;
        this.yearlyName = yearlyName;
        this.yearlySubText = yearlySubText;
        this.yearlyValue = yearlyValue;
    }
}

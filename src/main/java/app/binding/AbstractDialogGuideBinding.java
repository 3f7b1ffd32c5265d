/*
 * Holds final references to a guide dialog's pager, back and next buttons and dots indicator, each
 * set once by a subclass constructor after the base binding is built.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.make.dots.dotsindicator.DotsIndicator;

public abstract class AbstractDialogGuideBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton back;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final ImageButton next;
    @NonNull
    public final ViewPager pager;

    /**
     * Parameters come as dotsIndicator, back, next, pager, which is not field order; back and next
     * share a type, so swapping them still compiles.
     */
    public AbstractDialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DotsIndicator dotsIndicator
        , ImageButton back
        , ImageButton next
        , ViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dotsIndicator = dotsIndicator;
        this.next = next;
        this.pager = pager;
    }

}

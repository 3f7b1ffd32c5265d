/*
 * Holds final references to the shimmer placeholder container, the native ad container and the
 * root RelativeLayout. Unlike the other bindings here, rootLayout is declared in this base class,
 * so ItemNativeAdBindingImpl assigns it through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemNativeAdBinding extends ViewDataBinding{
    
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;
    
    @NonNull
    public final LinearLayout nativeAdContainer;
    
    @NonNull
    public final RelativeLayout rootLayout;
    
    /**
     * ItemNativeAdBindingImpl passes slots 1, 3 and 0, in that order.
     */
    public ItemNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShimmerFrameLayout shimmerContainer, LinearLayout nativeAdContainer, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerContainer = shimmerContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.rootLayout = rootLayout;
    }
    
}

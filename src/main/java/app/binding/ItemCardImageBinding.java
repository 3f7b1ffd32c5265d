/*
 * Holds final references to a CardView and an ImageView of a card item layout, assigned once by
 * the constructor in the order cardView, imageView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardImageBinding extends ViewDataBinding{
    
    @NonNull
    public final CardView cardView;
    
    @NonNull
    public final ImageView imageView;
    
    /**
     * The super call comes first, so the base binding exists before the two fields are assigned.
     */
    public ItemCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}

/*
 * Binds a video list item whose root is a CardView to a thumbnail ImageView and a duration text
 * view, passing both to LabelItemBindingBase. mapBindings fills a three-slot array with the card
 * at 0, the thumbnail at 1 and the duration at 2. The array constructor casts these slots and
 * registers the binding on the root. Its mDirtyFlags field follows a set-on-invalidate,
 * clear-on-execute cycle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screencast.tv.R;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;

public class ItemVideoBinding extends LabelItemBindingBase {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes cast in the array constructor; 0 is kept for the
        // CardView root.
        sViewsWithIds.put(R.id.imv_item_video__thumbnail, 1);
        sViewsWithIds.put(R.id.txv_item_video__duration, 2);
    }
    /**
     * Starts at -1 (all bits dirty) and becomes 0x1 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView cardView;

    public ItemVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    public ItemVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the thumbnail first and the duration text second, matching
        // slots 1 and 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextViewMontserratRegular) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        // Removes the layout tag that identified the card during mapping, before setRootTag stores
        // this binding on the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With a local field count of 0, nothing is observed, so no change is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Accepts any variable id and ignores the value; there are no variable fields to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

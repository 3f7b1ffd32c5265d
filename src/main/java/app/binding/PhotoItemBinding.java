/*
 * Binds the photo item layout on top of ItemCardImageBinding. Slot 0 is passed on as the card
 * view, and slot 1, mapped from the image id, as the image view. dirtyFlags tracks rebinds:
 * invalidateAll sets it to 1, executeBindings clears it to 0, and hasPendingBindings reports a
 * nonzero value.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PhotoItemBinding extends ItemCardImageBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts includedLayouts;
        @Nullable
        public static final android.util.SparseIntArray viewIds;

        static {
                includedLayouts = null;
                viewIds = new android.util.SparseIntArray();
        viewIds.put(com.melbeto.screencast.tv.R.id.imv_item_photo__image, 1);
        }

        // runtime
        public long dirtyFlags = -1;

        public PhotoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
                // 2 slots: index 0 for the root card view and index 1 for the image.
                this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
        }
        public PhotoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                    , (androidx.cardview.widget.CardView) bindings[0]
                    , (android.widget.ImageView) bindings[1]
                    );
        // cardView is the field inherited from ItemCardImageBinding and is filled by the super
        // call above, so clearing its tag must come after that call.
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts at -1 and is later only 1 or 0, so any nonzero value means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
            requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return false ;
                }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

/*
 * Binds the slideshow item layout. One view id maps to slot 1, which is passed to
 * SlideshowItemBindingBase as the image, while slot 0 is kept as the root RelativeLayout.
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings clears it to 0 without
 * writing to any view, and hasPendingBindings reports a nonzero flag.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SlideshowItemBinding extends SlideshowItemBindingBase {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts includedLayouts;
        @Nullable
        public static final android.util.SparseIntArray viewIds;

        static {
                includedLayouts = null;
                viewIds = new android.util.SparseIntArray();
        viewIds.put(com.melbeto.screencast.tv.R.id.imv_item_slideshow__image, 1);
        }
        // views
        @NonNull
        public final android.widget.RelativeLayout rootLayout;

        // runtime
        public long dirtyFlags = -1;

        public SlideshowItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
                // 2 slots: index 0 for the root and index 1 for the image.
                this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
        }
        public SlideshowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The super call must run first, so the image field exists before the root is handled.
        super(bindingComponent, root, 0
                    , (android.widget.ImageView) bindings[1]
                    );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // dirtyFlags is -1 before the first invalidateAll and only 1 or 0 after it, so any
                // nonzero value means pending.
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
            // requestRebind runs outside the lock.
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
        // Returns true for any id and ignores the value; nothing is stored.
        return true;
    }
}

/*
 * Binds the connect-device dialog layout. A static table maps four view ids to slots 1 to 4, and
 * the constructor gathers those views into a slot array, hands them to
 * DialogConnectDeviceBindingBase and keeps slot 0 as the root LinearLayout. All rebind state lives
 * in one dirtyFlags value: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it without writing to any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogConnectDeviceBinding extends DialogConnectDeviceBindingBase {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts includedLayouts;
        @Nullable
        public static final android.util.SparseIntArray viewIds;

        static {
                includedLayouts = null;
                // Each slot number stored here must match the bindings index that the second
                // constructor casts for that view; slot 0 is left for the root.
                viewIds = new android.util.SparseIntArray();
        viewIds.put(com.melbeto.screencast.tv.R.id.imv_dialog_connect_device__status, 1);
        viewIds.put(com.melbeto.screencast.tv.R.id.dialog_connect_device__connecting, 2);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_dialog_connect_device__text, 3);
        viewIds.put(com.melbeto.screencast.tv.R.id.btn_dialog_connect_device__ok, 4);
        }
        // views
        @NonNull
        public final android.widget.LinearLayout rootLayout;

        // runtime
        public long dirtyFlags = -1;

        public DialogConnectDeviceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
                // The count 5 is one more than the highest slot in viewIds (4), so the array holds
                // indexes 0 to 4.
                this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
        }
        public DialogConnectDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base constructor takes the views in a different order from the slots: button (4),
        // indicator (2), image (1), text (3). A cast that does not match the layout's view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
                    , (com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold) bindings[4]
                    , (com.wang.avi.AVLoadingIndicatorView) bindings[2]
                    , (android.widget.ImageView) bindings[1]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[3]
                    );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view after the root's own tag has been
        // cleared.
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first rebind, so a new binding reports pending
        // work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1 and is later set only to 1 or 0, so any value other than 0
            // means a rebind is still owed.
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
            // requestRebind is called outside the lock, so the monitor is not held while the
            // rebind is scheduled.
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

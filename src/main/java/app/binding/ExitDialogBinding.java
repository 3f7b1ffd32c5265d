/*
 * Binds the exit dialog layout. Three view ids map to slots 1 to 3, the constructor hands the
 * image and the two buttons to ExitDialogBindingBase, and slot 0 is kept as the root LinearLayout.
 * Rebind state is a single dirtyFlags value that invalidateAll sets to 1 and executeBindings
 * resets to 0; no view content is written during a rebind.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExitDialogBinding extends ExitDialogBindingBase {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts includedLayouts;
        @Nullable
        public static final android.util.SparseIntArray viewIds;

        static {
                includedLayouts = null;
                viewIds = new android.util.SparseIntArray();
        // Slot 2 holds the view with the cancel id and is passed as cancelButton. Slot 3 holds
        // the ok id and is passed as okButton.
        viewIds.put(com.melbeto.screencast.tv.R.id.imv_dialog_exit__thanks, 1);
        viewIds.put(com.melbeto.screencast.tv.R.id.btn_dialog_exit__cancel, 2);
        viewIds.put(com.melbeto.screencast.tv.R.id.btn_dialog_exit_ok, 3);
        }
        // views
        @NonNull
        public final android.widget.LinearLayout rootLayout;

        // runtime
        public long dirtyFlags = -1;

        public ExitDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
                // 4 slots cover the root at index 0 plus the three mapped ids at 1 to 3.
                this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
        }
        public ExitDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order (cancel, ok, image), not slot order, so
        // the casts read slots 2, 3, 1.
        super(bindingComponent, root, 0
                    , (com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold) bindings[2]
                    , (com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold) bindings[3]
                    , (android.widget.ImageView) bindings[1]
                    );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1 and is afterwards only set to 1 or 0, so any nonzero value
            // counts as pending.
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
            // requestRebind runs after the lock is released, so scheduling never holds this
            // object's monitor.
            requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flag is reset; no view is updated.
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

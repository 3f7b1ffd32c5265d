/*
 * Binds the permission prompt dialog. The cancel button is mapped to slot 1 and the allow button
 * to slot 2, and the array constructor passes them to the base class in allow-then-cancel order.
 * The root LinearLayout sits in slot 0 and is kept in rootLayout. A synchronized dirty flag marks
 * a pending rebind, which only clears the flag because nothing is bound to data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screencast.tv.R;
import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;

public class DialogNotifyPermissionBinding extends AbstractDialogNotifyPermissionBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_dialog_notify_permission__cancel, 1);
        sViewsWithIds.put(R.id.btn_dialog_notify_permission__allow, 2);
    }

    /**
     * Read and written only inside synchronized(this) in this class; -1 means all bits dirty until
     * invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogNotifyPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two button ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public DialogNotifyPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes cross over: bindings[2] (allow) goes first and bindings[1] (cancel) second,
        // matching the base parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (ButtonMontserratSemiBold) bindings[2]
                , (ButtonMontserratSemiBold) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The local field count is 0, so no observable fields are registered and no change is ever
     * handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the same lock invalidateAll takes; there are no view updates to
     * perform.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

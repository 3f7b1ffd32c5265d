/*
 * Binds the loading dialog layout. mapBindings fills a three-slot array with the root LinearLayout
 * at 0, the loading animation at 1 and the text at 2, and the array constructor hands slots 1 and
 * 2 to the base class. A dirty flag tracks whether a rebind is pending; with no bound variables or
 * observed fields, a rebind only resets that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screencast.tv.R;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.wang.avi.AVLoadingIndicatorView;

public class DialogLoadingBinding extends AbstractDialogLoadingBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_loading__loadingAnim, 1);
        sViewsWithIds.put(R.id.txv_dialog_loading__text, 2);
    }

    /**
     * Guarded by this object's lock in every method here; -1 marks all bits dirty until the
     * constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public DialogLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AVLoadingIndicatorView) bindings[1]
                , (TextViewMontserratMedium) bindings[2]
        );
        // Slot 0 is the root, which is why it has no entry in sViewsWithIds; its layout tag is
        // cleared, and the binding is stored on root instead.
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

    /**
     * True from construction until executeBindings runs, because invalidateAll in the constructor
     * leaves the flag at 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    /**
     * Reports any variable id as accepted without keeping the value; this binding has no variable
     * fields to store it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

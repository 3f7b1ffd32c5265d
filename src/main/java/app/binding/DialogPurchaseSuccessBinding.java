/*
 * Binds the purchase-success dialog layout. The public constructor has mapBindings collect three
 * entries into an array. The array constructor hands the OK button and diamond image to the base
 * class and keeps the root LinearLayout itself. The layout binds no variables, so dirtyFlags is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;

public class DialogPurchaseSuccessBinding extends DialogPurchaseSuccessBindingBase {
    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings returning true until executeBindings first clears it.
     */
    public long dirtyFlags = -1L;

    public DialogPurchaseSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Indices follow viewIdMap: the OK button id maps to 2 and the diamond image to 1, which is
     * why bindings[2] is passed before bindings[1]; index 0 is the root.
     */
    public DialogPurchaseSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ButtonMontserratSemiBold) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried for mapBindings, before setRootTag stores this binding
        // on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imv_dialog_purchase_success__diamondImg, 1);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.btn_dialog_purchase_success__ok, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

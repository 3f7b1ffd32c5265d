/*
 * Binds the device selection dialog layout to six views plus its root LinearLayout. mapBindings
 * walks the inflated tree into a seven-slot array keyed by sViewsWithIds. The array constructor
 * casts slots 1 to 6 into the base class fields before tagging the root and marking the binding
 * dirty. hasPendingBindings reports the dirty flag; executeBindings only clears it, as no data is
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.screencast.tv.R;
import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;

public class DialogSelectDeviceBinding extends AbstractDialogSelectDeviceBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imb_dialog_select_device__close, 1);
        sViewsWithIds.put(R.id.txv_popup_select_device__title, 2);
        sViewsWithIds.put(R.id.txv_popup_select_device__subtitle, 3);
        sViewsWithIds.put(R.id.rcv_dialog_select_device__list, 4);
        sViewsWithIds.put(R.id.lnl_popup_select_device__retryContainer, 5);
        sViewsWithIds.put(R.id.btn_popup_select_device__retry, 6);
    }

    /**
     * Starts as -1 (all bits set) and is reset to 0x1 by the constructor's invalidateAll; any
     * non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogSelectDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus six ids; for example, rcv_dialog_select_device__list
        // maps to 4 and becomes deviceList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    public DialogSelectDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order, not slot order: slot 6 (retry button) comes first, then
        // slots 1, 5, 4, 3 and 2.
        super(bindingComponent, root, 0
                , (ButtonMontserratSemiBold) bindings[6]
                , (ImageButton) bindings[1]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextViewMontserratRegular) bindings[3]
                , (TextViewMontserratSemiBold) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the mapping tag from the root view before this binding is attached to it with
        // setRootTag.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking the lock makes this reset atomic with the write in invalidateAll; no views are
     * updated here.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    /**
     * Accepts any variable id and discards the value, since this binding declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

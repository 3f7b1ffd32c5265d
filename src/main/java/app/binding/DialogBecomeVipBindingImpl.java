/*
 * Binds the dialog's three buttons and its root LinearLayout in the same steps as the other
 * bindings here: viewIdMap feeds mapBindings, the constructor casts the slots into the superclass,
 * and dirtyFlags records pending work.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.R;
import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;

public class DialogBecomeVipBindingImpl extends DialogBecomeVipBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    
    static {
        // No include tags, so no nested binding is built.
        includedLayouts = null;
        // Ids map to slots 1 to 3; slot 0 is the root.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.imb_dialog_become_vip__close, 1);
        viewIdMap.put(R.id.btn_dialog_become_vip__goPremium, 2);
        viewIdMap.put(R.id.btn_dialog_become_vip__watchAd, 3);
    }
    
    @NonNull
    public final LinearLayout rootLayout;
    
    /**
     * This starts non-zero, so hasPendingBindings() is true until executeBindings() clears it. Every access holds the instance
     * lock.
     */
    public long dirtyFlags = -1L;
    
    public DialogBecomeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    
    /**
     * Slot 2 becomes goPremiumButton, slot 3 watchAdButton and slot 1 closeButton; the argument
     * order follows the superclass parameters, not the slot numbers.
     */
    public DialogBecomeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ButtonMontserratSemiBold) bindings[2]
            , (ButtonMontserratSemiBold) bindings[3]
            , (ImageButton) bindings[1]
                                     );
        // The cast requires the dialog layout's root to be a LinearLayout.
        this.	rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and the root tag are set, and sets dirtyFlags to 1 before
        // asking for a rebind.
        invalidateAll();
    
    }
    
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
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


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable without storing it.
        return true;
    }
}

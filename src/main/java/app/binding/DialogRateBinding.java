/*
 * Binds the rate dialog layout. mapBindings collects eight entries: the root LinearLayout at index
 * 0 and seven views placed by viewIdMap. The array constructor passes those seven to
 * DialogRateBindingBase. No variables or observable fields are bound, so executeBindings only
 * resets dirtyFlags, and setVariable and onFieldChange change nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;

public class DialogRateBinding extends DialogRateBindingBase {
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

    public DialogRateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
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
     * The base takes the rate button first, so bindings[7] leads. The stars follow in id order:
     * star3 maps to 4, for example, and becomes the third star argument. The close image at index
     * 1 comes last.
     */
    public DialogRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ButtonMontserratSemiBold) bindings[7]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[6]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports no change for any field, since the local field count passed to the base is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includes = null;
        // Each id maps to a distinct slot from 1 to 7; the count of 8 passed to mapBindings leaves
        // slot 0 for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imv_dialog_rate__close, 1);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_dialog_rate__star1, 2);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_dialog_rate__star2, 3);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_dialog_rate__star3, 4);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_dialog_rate__star4, 5);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_dialog_rate__star5, 6);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.btn_dialog_rate_app__rate, 7);
    }

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

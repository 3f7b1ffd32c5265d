/*
 * Binds the guide dialog layout to its four views and keeps a dirty flag for rebinding. The
 * view-only constructor lets mapBindings walk the inflated tree into a five-slot array using
 * sViewsWithIds. The array constructor then casts each slot into the base class fields, registers
 * the binding on the root and marks it dirty. executeBindings has no expressions to apply, so it
 * only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbeto.screencast.tv.R;
import com.make.dots.dotsindicator.DotsIndicator;

public class DialogGuideBinding extends AbstractDialogGuideBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is both the slot mapBindings fills and the index cast in the array
        // constructor; slot 0 belongs to the root, so ids start at 1.
        sViewsWithIds.put(R.id.vpg_dialgo_guide__pager, 1);
        sViewsWithIds.put(R.id.imb_dialog_guide__back, 2);
        sViewsWithIds.put(R.id.dialog_guide__dotsIndicator, 3);
        sViewsWithIds.put(R.id.imb_dialog_guide__next, 4);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x1 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus four ids; for example, the view with id vpg_dialgo_guide__pager
        // lands at bindings[1] and becomes pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    public DialogGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DotsIndicator) bindings[3]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[4]
                , (ViewPager) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that marked this view during mapping; setRootTag then attaches
        // this binding to the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and then schedules a rebind pass, which ends in
     * executeBindings.
     */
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
     * The super call passes a local field count of 0, so no observed fields exist and no change is
     * handled.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

/*
 * Connects the fragment's views to FragmentMediaTypeBinding. viewIdMap assigns slots, and
 * mapBindings fills an eight-slot array that the constructor casts into the superclass.
 * dirtyFlags, guarded by the instance lock, tells hasPendingBindings() whether executeBindings()
 * still has to run. There are no variables, so executeBindings() only clears the flag.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.R;

public class FragmentMediaTypeBindingImpl extends FragmentMediaTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Null since the layout includes no other layout.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slot 0 is absent here because it holds the root; the seven mapped views take slots 1 to
        // 7.
        viewIdMap.put(R.id.rll_fragment_media_type__titleContainer, 1);
        viewIdMap.put(R.id.imb_fragment_media_type__back, 2);
        viewIdMap.put(R.id.imb_fragment_media_type__connectStats, 3);
        viewIdMap.put(R.id.rll_fragment_media_type__photo, 4);
        viewIdMap.put(R.id.rll_fragment_media_type__video, 5);
        viewIdMap.put(R.id.rll_fragment_media_type__audio, 6);
        viewIdMap.put(R.id.rll_fragment_media_type__webVideo, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * This starts non-zero, so hasPendingBindings() is true until executeBindings() runs. Every access to it holds the instance
     * lock.
     */
    public long dirtyFlags = -1L;

    public FragmentMediaTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the largest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public FragmentMediaTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The containers are not passed in slot order: slot 6 (audio) comes before slot 4 (photo),
        // matching the superclass's parameter order.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
                                     );
        // The layout's root must be a RelativeLayout for this cast to succeed.
        this.	rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every field is set.
        invalidateAll();

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True both for the initial -1 and after invalidateAll() sets 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 under the lock, before requestRebind() runs outside it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole binding step.
            dirtyFlags = 0;
        }
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

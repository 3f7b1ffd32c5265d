/*
 * The static block declares the shimmer include and one id slot, and mapBindings fills a four-slot
 * array from them. The constructor casts slots 1, 3 and 0 into the superclass and takes slot 2 as
 * shimmerBinding. From then on, the pending state is the union of this binding's dirtyFlags and
 * shimmerBinding's own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melbeto.screencast.tv.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the native ad item. Unlike the others, it holds an included binding, shimmerBinding,
 * and forwards hasPendingBindings(), invalidateAll(), setLifecycleOwner() and executeBindings() to it.
 */
public class ItemNativeAdBindingImpl extends ItemNativeAdBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    
    static {
        // The shimmer placeholder layout is included inside view 1 and bound at index 2
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1
            , new String[]{"shimmer_native_300_layout"}
            , new int[]{2}
            , new int[]{
                R.layout.shimmer_native_300_layout
            });
        // Only the native ad container is found by id, at slot 3.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.lnl_item_native_ad__nativeAd, 3);
    }
    
    /**
     * The methods below call it directly, so they require mapBindings to have placed a binding in
     * slot 2.
     */
    @Nullable
    public final AbstractRootLinearBinding shimmerBinding;
    
    /**
     * Starts at -1 so the binding counts as pending from construction; like the other bindings,
     * every access is guarded by the instance lock.
     */
    public long dirtyFlags = -1L;
    
    public ItemNativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    
    public ItemNativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
                                     );
        // shimmerContainer, the view holding the include, has its tag cleared, just as the root's
        // is below.
        this.	shimmerContainer.setTag(null);
        this. shimmerBinding = (AbstractRootLinearBinding) bindings[2];
        // Registers this binding as the container of shimmerBinding, so the included binding's
        // rebinds are driven from this one.
        setContainedBinding(shimmerBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Checked after the lock is released: a clean parent still reports pending when the
        // shimmer binding is dirty.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }
    
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        // Marking this binding dirty also marks the included one, so both are dirty before requestRebind()
        // runs.
        shimmerBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Passes the same owner to the included binding so both observe the same lifecycle.
        shimmerBinding.setLifecycleOwner(lifecycle_owner);
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's flag is cleared.
        ViewDataBinding.executeBindingsOn(shimmerBinding);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable, stores nothing and passes nothing to shimmerBinding.
        return true;
    }
}

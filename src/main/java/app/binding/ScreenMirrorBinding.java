/*
 * Binds the screen mirror layout, which contains one included layout. The view in slot 1 includes
 * shimmer_native_300_layout, and that layout's binding lands in slot 2 and is kept as
 * nativeAdShimmer. The constructor passes the plain views to ScreenMirrorBindingBase and then
 * registers nativeAdShimmer as a contained binding. Each rebind step is forwarded to it:
 * invalidateAll invalidates it, executeBindings runs it, hasPendingBindings also asks it, and
 * setLifecycleOwner passes the owner on.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.R;

public class ScreenMirrorBinding extends ScreenMirrorBindingBase {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts includedLayouts;
        @Nullable
        public static final android.util.SparseIntArray viewIds;

        static {
                // The size 12 equals the slot count given to mapBindings below.
                includedLayouts = new ViewDataBinding.IncludedLayouts(12);
                // Index 1 is the view holding the include. The arrays give, per included layout,
                // its name, the slot that receives its binding (2) and its layout resource.
                includedLayouts.setIncludes(1
                , new String[] {"shimmer_native_300_layout"}
                , new int[] {2}
                , new int[] {R.layout.shimmer_native_300_layout});
                // Ids here fill slots 3 to 11; slots 0 to 2 are taken by the root, the shimmer
                // layout and the included binding.
                viewIds = new android.util.SparseIntArray();
        viewIds.put(com.melbeto.screencast.tv.R.id.rll_fragment_screen_mirror__titleContainer, 3);
        viewIds.put(com.melbeto.screencast.tv.R.id.imb_fragment_screen_mirror__back, 4);
        viewIds.put(com.melbeto.screencast.tv.R.id.imb_fragment_screen_mirror__image, 5);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_screen_mirror__title, 6);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_screen_mirror__content, 7);
        viewIds.put(com.melbeto.screencast.tv.R.id.imv_fragment_screen_mirror__noWifi, 8);
        viewIds.put(com.melbeto.screencast.tv.R.id.btn_fragment_screen_mirror__next, 9);
        viewIds.put(com.melbeto.screencast.tv.R.id.rll_fragment_screen_mirror__adContainer, 10);
        viewIds.put(com.melbeto.screencast.tv.R.id.lnl_fragment_screen_mirror__nativeAdContainer, 11);
        }
        // views
        @NonNull
        public final android.widget.RelativeLayout rootLayout;
        @Nullable
        public final app.binding.AbstractRootLinearBinding nativeAdShimmer;

        // runtime
        public long dirtyFlags = -1;

        public ScreenMirrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
                // 12 slots: 0 is the root, 1 the shimmer layout, 2 the included binding, and 3 to
                // 11 come from viewIds.
                this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
        }
        public ScreenMirrorBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the base parameter order, for example 9 (next button), 1 (shimmer layout),
        // 4, 5, 8, then 11 before 10 for the two ad containers.
        super(bindingComponent, root, 0
                    , (com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold) bindings[9]
                    , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                    , (android.widget.ImageButton) bindings[4]
                    , (android.widget.ImageView) bindings[5]
                    , (android.widget.ImageView) bindings[8]
                    , (android.widget.LinearLayout) bindings[11]
                    , (android.widget.RelativeLayout) bindings[10]
                    , (android.widget.RelativeLayout) bindings[3]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[7]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold) bindings[6]
                    );
        // shimmerLayout was stored from slot 1 by the super call, so its tag can only be cleared
        // after that call.
        this.shimmerLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the included layout's binding object rather than a view, which is why it is
        // cast to a binding type.
        this.nativeAdShimmer = (app.binding.AbstractRootLinearBinding) bindings[2];
        // Links the included binding to this one as its container before the first invalidateAll
        // forwards to it.
        setContainedBinding(this.nativeAdShimmer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first, under the lock; the child is asked only when
        // that flag is 0, and outside the lock.
        if (nativeAdShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        // The child is invalidated before this binding requests its rebind.
        nativeAdShimmer.invalidateAll();
            requestRebind();
    }

    // Also hands the lifecycle owner to the included shimmer layout
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
                nativeAdShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flag has been cleared.
        executeBindingsOn(nativeAdShimmer);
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

/*
 * Binds the web video fragment, whose layout holds one included shimmer layout besides its own
 * views. The public constructor lets mapBindings fill 21 slots: the root RelativeLayout at 0, the
 * ShimmerFrameLayout at 1, the included binding object at 2, and views 3 to 20 located through
 * viewIdMap. The array constructor passes nineteen views to the base class and keeps the root and
 * the child binding here. No variables are bound, so dirtyFlags and the child's own state are the
 * only pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;
import com.melbeto.screencast.tv.view.fonts.EditTextMonserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for the web video fragment. It also owns the binding of an included shimmer layout. hasPendingBindings,
 * invalidateAll, executeBindings and setLifecycleOwner each forward to that child as well, so the two stay in step.
 */
public class FragmentTypeWebVideoBinding extends FragmentTypeWebVideoBindingBase {
    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final AbstractRootLinearBinding shimmerBinding;
    /**
     * Any nonzero value, including the initial -1, counts as pending; it is read and written only
     * while holding the instance lock.
     */
    public long dirtyFlags = -1L;

    public FragmentTypeWebVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only once this binding's own flags report nothing pending.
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
        // The child is invalidated as well, so both report pending work until the next pass runs.
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included layout's binding pass as part of this one, after this binding's flags
        // are cleared.
        executeBindingsOn(shimmerBinding);
    }

    public FragmentTypeWebVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by view type, not by index. For instance, the second ImageButton
        // argument takes bindings[7] (the connect-status id) and the third takes bindings[6] (the
        // help id), matching viewIdMap.
        super(bindingComponent, root, 0
                , (ButtonMontserratSemiBold) bindings[16]
                , (CardView) bindings[18]
                , (EditTextMonserratMedium) bindings[8]
                , (AVLoadingIndicatorView) bindings[10]
                , (ShimmerFrameLayout) bindings[1]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[9]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[3]
                , (TextViewMontserratMedium) bindings[11]
                , (TextViewMontserratSemiBold) bindings[5]
                , (TextViewMontserratMedium) bindings[14]
                , (TextViewMontserratRegular) bindings[15]
        );
        // Index 1 is not in viewIdMap, so mapBindings finds the shimmer frame by its tag. Clearing
        // it here, as for the root below, removes that marker once the view is bound.
        this.shimmerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds a binding rather than a view, because the includes table maps the include
        // inside view 1 to that index.
        shimmerBinding = (AbstractRootLinearBinding) bindings[2];
        // Registers the child as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(shimmerBinding);

        setRootTag(root);
        // Must come after shimmerBinding is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The table is sized to the same 21 slots as mapBindings. setIncludes says the view at
        // index 1 contains one include, shimmer_native_300_layout, whose binding goes to slot 2.
        includes = new IncludedLayouts(21);
        includes.setIncludes(1, new String[]{"shimmer_native_300_layout"}
                , new int[]{2}
                , new int[]{com.melbeto.screencast.tv.R.layout.shimmer_native_300_layout});
        // Ids start at 3 because slots 0 to 2 are filled through tags and the includes table, not
        // by id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.melbeto.screencast.tv.R.id.rll_fragment_type_web_video__titleContainer, 3);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_fragment_type_web_video__back, 4);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_fragment_type_web_video__selectAlbum, 5);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_fragment_type_web_video__help, 6);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_fragment_type_web_video__connectStats, 7);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.edt_fragment_type_web__link, 8);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_fragment_type_web_video__search, 9);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.fragment_type_web_video__loadingSearch, 10);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_fragment_type_web_video__noVideoResult, 11);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.lnl_fragment_type_web_video__resultContainer, 12);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imv_fragment_type_web_video__thumbResult, 13);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_fragment_type_web_video__videoNameResult, 14);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_fragment_type_web_video__videoViewerResult, 15);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.btn_fragment_type_web_video__castTV, 16);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.lnl_fragment_type_web_video__guideContainer, 17);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.card_fragment_type_web_video__guide, 18);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.rll_fragment_type_web_video__adContainer, 19);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.lnl_fragment_type_web_video__nativeAdContainer, 20);
    }

    /**
     * Returns true for any variable id; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

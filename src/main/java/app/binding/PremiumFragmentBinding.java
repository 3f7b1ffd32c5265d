/*
 * Binds the premium plans screen onto PremiumPlansBinding. Twenty-four view ids map to slots 3 to
 * 26; slots 0 to 2 have no id entry and are read as the root layout, the content layout and an
 * optional toolbar view. The constructor passes the mapped views to the parent in the parent's
 * parameter order. It keeps the two layouts itself and wraps the toolbar view with
 * LinearRootViewBinding.bind when present. Rebind state is the single dirtyFlags value, set by
 * invalidateAll and cleared by executeBindings. Nothing is written to any view, and the toolbar
 * binding is not rebound from here.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PremiumFragmentBinding extends PremiumPlansBinding {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts includedLayouts;
        @Nullable
        public static final android.util.SparseIntArray viewIds;

        static {
                includedLayouts = null;
                // Slots 3 to 26 are assigned here; 0, 1 and 2 are left for the views the
                // constructor reads directly.
                viewIds = new android.util.SparseIntArray();
        viewIds.put(com.melbeto.screencast.tv.R.id.imv_fragment_premium__imgDiamond, 3);
        viewIds.put(com.melbeto.screencast.tv.R.id.lnl_fragment_premium__packContainer, 4);
        viewIds.put(com.melbeto.screencast.tv.R.id.imv_fragment_premium__bgMonthly, 5);
        viewIds.put(com.melbeto.screencast.tv.R.id.rll_fragment_premium__monthlyPack, 6);
        // Each plan (monthly, yearly, forever) has a background image, a pack container and four
        // texts, numbered in consecutive slots: monthly 5 to 10, yearly 11 to 16, forever 17 to
        // 22.
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__monthlyName, 7);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__monthlyValue, 8);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__monthlySubText, 9);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__monthlyBottomText, 10);
        viewIds.put(com.melbeto.screencast.tv.R.id.imv_fragment_premium__bgYearly, 11);
        viewIds.put(com.melbeto.screencast.tv.R.id.rll_fragment_premium__yearlyPack, 12);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__yearlyName, 13);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__yearlyValue, 14);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__yearlySubText, 15);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__yearlyBottomText, 16);
        viewIds.put(com.melbeto.screencast.tv.R.id.imv_fragment_premium__bgForever, 17);
        viewIds.put(com.melbeto.screencast.tv.R.id.rll_fragment_premium__foreverPack, 18);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__foreverName, 19);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__foreverValue, 20);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__foreverSubText, 21);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_premium__foreverBottomText, 22);
        viewIds.put(com.melbeto.screencast.tv.R.id.lnl_fragment_premium__benefit, 23);
        // These two ids map to slots 24 and 25, which the constructor passes as a RelativeLayout
        // and an ImageButton.
        viewIds.put(com.melbeto.screencast.tv.R.id.rll_fragment_media_type__titleContainer, 24);
        viewIds.put(com.melbeto.screencast.tv.R.id.imb_fragment_media_type__back, 25);
        viewIds.put(com.melbeto.screencast.tv.R.id.btn_fragment_premium__continue, 26);
        }
        // views
        @NonNull
        public final android.widget.RelativeLayout rootLayout;
        @NonNull
        public final android.widget.RelativeLayout contentLayout;
        @Nullable
        public final app.binding.LinearRootViewBinding includedToolbar;

        // runtime
        public long dirtyFlags = -1;

        public PremiumFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
                // 27 slots give indexes 0 to 26, the highest viewIds entry being 26.
                this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIds));
        }
        public PremiumFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views go in the parent's parameter order, not slot order: 26, 25, then the background
        // images 17, 5, 11, then 3. For each plan's texts the order is bottom, name, sub, value.
        // For example, forever passes 22, 19, 21, 20 and monthly passes 10, 7, 9, 8. Each cast
        // must match the layout's view type or a ClassCastException is thrown.
        super(bindingComponent, root, 0
                    , (com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold) bindings[26]
                    , (android.widget.ImageButton) bindings[25]
                    , (android.widget.ImageView) bindings[17]
                    , (android.widget.ImageView) bindings[5]
                    , (android.widget.ImageView) bindings[11]
                    , (android.widget.ImageView) bindings[3]
                    , (android.widget.LinearLayout) bindings[23]
                    , (android.widget.LinearLayout) bindings[4]
                    , (android.widget.RelativeLayout) bindings[24]
                    , (android.widget.RelativeLayout) bindings[18]
                    , (android.widget.RelativeLayout) bindings[6]
                    , (android.widget.RelativeLayout) bindings[12]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[22]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold) bindings[19]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[21]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold) bindings[20]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[10]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold) bindings[7]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[9]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold) bindings[8]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[16]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold) bindings[13]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[15]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold) bindings[14]
                    );
        // Slots 0 and 1 have no entry in viewIds and are read here as the root and content
        // layouts.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 2 may be null. Only a present view is wrapped by LinearRootViewBinding.bind;
        // otherwise includedToolbar stays null, so callers must check it before use.
        this.includedToolbar = bindings[2] != null ? app.binding.LinearRootViewBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Runs after every field is assigned; it sets dirtyFlags to 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags is -1 before the first invalidateAll and only 1 or 0 after it, so any
            // nonzero value means a rebind is owed.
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
            // Scheduled after the lock is released.
            requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears the pending state only. includedToolbar is not registered as a contained
                // binding, so its bindings are not run from this method.
                dirtyFlags = 0;
        }
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          // Returns false for every field, reporting no change; the super call received 0 local
          // fields, so nothing is observed.
          return false ;
                }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and ignores the value; nothing is stored.
        return true;
    }
}

/*
 * Binds the settings screen layout. Eight view ids map to slots 1 to 8; the constructor hands them
 * to SettingFragmentBindingBase in that class's parameter order and keeps slot 0 as the root
 * LinearLayout. The constructor calls invalidateAll, which sets dirtyFlags to 1 and requests a
 * rebind; executeBindings resets the flag to 0 without updating any view, and hasPendingBindings
 * reports a nonzero flag.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingFragmentBinding extends SettingFragmentBindingBase {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts includedLayouts;
        @Nullable
        public static final android.util.SparseIntArray viewIds;

        static {
                includedLayouts = null;
                viewIds = new android.util.SparseIntArray();
        viewIds.put(com.melbeto.screencast.tv.R.id.imb_fragment_setting__back, 1);
        viewIds.put(com.melbeto.screencast.tv.R.id.card_fragment_setting__pro, 2);
        viewIds.put(com.melbeto.screencast.tv.R.id.imv_fragment_setting__rateApp, 3);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_setting__language, 4);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_setting__moreApp, 5);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_setting__share, 6);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_setting__privacy, 7);
        viewIds.put(com.melbeto.screencast.tv.R.id.txv_fragment_setting__remoteApp, 8);
        }
        // views
        @NonNull
        public final android.widget.LinearLayout rootLayout;

        // runtime
        public long dirtyFlags = -1;

        public SettingFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
                // 9 slots: 0 for the root and 1 to 8 from viewIds.
                this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
        }
        public SettingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the base parameter order. The text views come from slots 4, 5, 7, 8, 6,
        // so privacy (7) and remote app (8) are passed before share (6).
        super(bindingComponent, root, 0
                    , (androidx.cardview.widget.CardView) bindings[2]
                    , (android.widget.ImageButton) bindings[1]
                    , (android.widget.ImageView) bindings[3]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[4]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[5]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[7]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[8]
                    , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[6]
                    );
        // Slot 0 has no viewIds entry and is the root LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, leaving dirtyFlags at 1 with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags is -1 before the first invalidateAll and only 1 or 0 after it.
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
            // Called after the lock is released.
            requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flag is reset; the views keep whatever content they already had.
                dirtyFlags = 0;
        }
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return false ;
                }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value; nothing is stored.
        return true;
    }
}

/*
 * Binds the photo fragment layout, rooted in a RelativeLayout, to seven views including two
 * RecyclerViews for albums and photos. mapBindings fills an eight-slot array from sViewsWithIds,
 * and the array constructor reorders those slots into the base constructor's parameter order. It
 * then tags the root and schedules a first bind. The dirty flag is set by invalidateAll and
 * cleared by executeBindings, both under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.screencast.tv.R;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;

public class FragmentTypePhotoBinding extends AbstractFragmentTypePhotoBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 7 double as positions in the mapBindings array; slot 0 is reserved for the
        // root, hence size 8 below.
        sViewsWithIds.put(R.id.rll_fragment_type_photo__titleContainer, 1);
        sViewsWithIds.put(R.id.imb_fragment_type_photo__back, 2);
        sViewsWithIds.put(R.id.txv_fragment_type_photo__selectAlbum, 3);
        sViewsWithIds.put(R.id.imb_fragment_type_photo__connectStats, 4);
        sViewsWithIds.put(R.id.txv_fragment_type_photo__noPhoto, 5);
        sViewsWithIds.put(R.id.rcv_fragment_type_photo__list, 6);
        sViewsWithIds.put(R.id.rcv_fragment_type_photo__albumList, 7);
    }

    /**
     * Initially -1 so every bit reads as dirty; the constructor's invalidateAll replaces it with
     * 0x1.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentTypePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    public FragmentTypePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerViews are cast from slot 7 then slot 6, because the base expects albumList
        // before recyclerList; slot 6 holds the list id and slot 7 the albumList id. Since both
        // are RecyclerView, swapping them would not fail at runtime.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[4]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[1]
                , (TextViewMontserratMedium) bindings[5]
                , (TextViewMontserratSemiBold) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag on the next line records this binding on
        // the view instead.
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

    /**
     * Reports pending work whenever the flag is non-zero, which holds from construction until
     * executeBindings runs.
     */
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true for every id without storing anything, as this binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

/*
 * Binds the audio list fragment layout, whose root is a RelativeLayout, to five views: title
 * container, back and connectStats buttons, the noAudio text and the list. The view-only
 * constructor maps the tree into a six-slot array and delegates to the array constructor. That
 * constructor casts each slot, hands the views to the base class and schedules a first bind. Dirty
 * tracking uses one flag guarded by this object's lock.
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

public class FragmentTypeAudioBinding extends AbstractFragmentTypeAudioBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 5 so they index the mapBindings array directly; 0 is left for the
        // root.
        sViewsWithIds.put(R.id.rll_fragment_type_audio__titleContainer, 1);
        sViewsWithIds.put(R.id.imb_fragment_type_audio__back, 2);
        sViewsWithIds.put(R.id.imb_fragment_type_audio__connectStats, 3);
        sViewsWithIds.put(R.id.txv_fragment_type_audio__noAudio, 4);
        sViewsWithIds.put(R.id.rcv_fragment_type_audio__list, 5);
    }

    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentTypeAudioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    public FragmentTypeAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in base parameter order: 2 back, 3 connectStats, 5 list, 1 title
        // container, 4 noAudio. Because 2 and 3 are both ImageButton, swapping those two indexes
        // would compile and run without error.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[3]
                , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextViewMontserratMedium) bindings[4]
        );
        // The root here is a RelativeLayout rather than a LinearLayout, so this cast must change
        // if the layout's root type changes.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and requests a rebind; the constructor relies on this to schedule
     * the first pass.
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
     * No observed fields are registered (local field count 0), so this always reports no change.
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

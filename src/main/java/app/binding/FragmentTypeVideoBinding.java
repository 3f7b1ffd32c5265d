/*
 * Binds the video fragment layout onto AbstractPhotoListBinding. mapBindings fills eight slots:
 * the root RelativeLayout at 0 and seven views placed by viewIdMap. The array constructor forwards
 * those seven in the order the parent constructor takes them. No variables are bound, so
 * dirtyFlags is the only state; invalidateAll sets it and executeBindings clears it under the
 * instance lock.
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

import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;

public class FragmentTypeVideoBinding extends AbstractPhotoListBinding {
    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports pending work before executeBindings has ever run. invalidateAll sets it to 1 and executeBindings sets it
     * to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentTypeVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    /**
     * Sets dirtyFlags inside the lock but calls requestRebind outside it, which schedules a later
     * binding pass rather than running one here.
     */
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
     * The argument order is not the index order. The back and connect-status buttons come from 2
     * and 4, and the album list at 7 precedes the video list at 6. The title container at 1, the
     * no-video text at 5 and the select-album text at 3 follow.
     */
    public FragmentTypeVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's tag used by mapBindings; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.melbeto.screencast.tv.R.id.rll_fragment_type_video__titleContainer, 1);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_fragment_type_video__back, 2);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_fragment_type_video__selectAlbum, 3);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_fragment_type_video__connectStats, 4);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_fragment_type_video__noVideo, 5);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.rcv_fragment_type_video__list, 6);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.rcv_fragment_type_video__albumList, 7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

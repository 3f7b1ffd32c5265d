/*
 * Connects the views of control_media_layout to the fields of ControlMediaBinding and tracks
 * whether a rebind is pending. The static block builds viewIdMap. The constructor hands it to
 * mapBindings to fill a 27-slot array and casts each slot into the superclass constructor.
 * invalidateAll(), hasPendingBindings() and executeBindings() share dirtyFlags under the instance
 * lock. Because there are no variables, executeBindings() changes no view and only clears the
 * flag.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;

/**
 * Binding for control_media_layout with no bound variables. onFieldChange() handles no field and the local
 * field count passed up is 0, so its only state is dirtyFlags.
 */
public class ControlMediaBindingImpl extends ControlMediaBinding {
    
    /**
     * Null because the layout has no include tags, so mapBindings has no nested binding to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    
    static {
        includedLayouts = null;
        // Maps each view's resource id to its slot in the bindings array, 1 through 26. Slot 0 is
        // not listed; it holds the root, which the constructor reads as rootLayout.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.melbeto.screencast.tv.R.id.rll_control_media__titleContainer, 1);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_control_media__back, 2);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_control_media__type, 3);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.lnl_control_media__mediaContainer, 4);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imv_control_media__thumbnail, 5);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_control_media__videoName, 6);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_control_media__videoDuration, 7);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.skb_control_media__progress, 8);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_control_media__currentTime, 9);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_control_media__totalTime, 10);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_control_media__rollback, 11);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_control_media__play, 12);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_control_media__forward, 13);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_control_media__stop, 14);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.txv_control_media__repeat, 15);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_control_media__volumeDown, 16);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_control_media__volumeUp, 17);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.lnl_control_media__nativeAdContainer, 18);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.ctl_control_media__photoContainer, 19);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.card_control_media__currentPhotoContainer, 20);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imv_control_media__currentPhoto, 21);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.rcv_control_media__slideShowList, 22);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.rll_control_media__controlContainer, 23);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_control_media__prevPhoto, 24);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_control_media__photoStop, 25);
        viewIdMap.put(com.melbeto.screencast.tv.R.id.imb_control_media__nextPhoto, 26);
    }
    
    @NonNull
    public final RelativeLayout rootLayout;
    
    /**
     * This starts non-zero, so hasPendingBindings() reports pending work from construction until executeBindings() clears it. A
     * plain Java long is not written atomically, which is why every access holds the instance
     * lock.
     */
    public long dirtyFlags = -1L;
    
    public ControlMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 27 has to stay one above the largest index in viewIdMap (26); a new entry
        // at 27 would need the size raised to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }
    
    /**
     * Takes the filled array. Each cast below assumes the view at that slot has the listed type;
     * for example, slot 8, skb_control_media__progress, must be an AppCompatSeekBar or the cast
     * throws ClassCastException.
     */
    public ControlMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[20]
            , (ConstraintLayout) bindings[19]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[26]
            , (ImageButton) bindings[25]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[24]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[17]
            , (ImageView) bindings[21]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[22]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[1]
            , (AppCompatSeekBar) bindings[8]
            , (TextViewMontserratRegular) bindings[9]
            , (TextViewMontserratRegular) bindings[15]
            , (TextViewMontserratRegular) bindings[14]
            , (TextViewMontserratRegular) bindings[10]
            , (TextViewMontserratSemiBold) bindings[3]
            , (TextViewMontserratRegular) bindings[7]
            , (TextViewMontserratMedium) bindings[6]
                                     );
        this.	rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag() stores this binding on the root, so the
        // binding can later be looked up from the root view.
        this.rootLayout.setTag(null);
        // invalidateAll() runs last, so dirtyFlags is set to 1 only once every field is assigned.
        setRootTag(root);
        invalidateAll();
    
    }
    
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // Returns false for any id: with no observed fields, no change ever calls for a
                // rebind.
                return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Any non-zero value counts as pending, so both the initial -1 and the 1 set by
                // invalidateAll() report true.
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
        // requestRebind() runs after the lock is released, so the scheduling work does not hold
        // this binding's monitor.
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
                // Zero clears the pending state; there are no expressions to evaluate, so nothing
                // else happens.
                dirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing, so the value has no effect on the
        // views.
        return true;
    }
}

/*
 * Concrete binding for the bottom media layout. mapBindings uses the static id table to fill an
 * 8-slot array from the root view. The constructor hands slots 1 to 7 to the parent's fields and
 * keeps slot 0 as the root LinearLayout. With no variables or includes, binding work comes down to
 * setting and clearing a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.R;

public class BottomMediaBindingImpl extends BottomMediaBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts.
    sIncludes = null;
    // Maps each view id to its slot. Slot 0 is not listed because it is taken by the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.prb_bottom_media__progress, 1);
    sViewsWithIds.put(R.id.imv_bottom_media__image, 2);
    sViewsWithIds.put(R.id.txv_bottom_media__title, 3);
    sViewsWithIds.put(R.id.txv_bottom_media__subText, 4);
    sViewsWithIds.put(R.id.lnl_bottom_media__controlContainer, 5);
    sViewsWithIds.put(R.id.imv_bottom_media__stop, 6);
    sViewsWithIds.put(R.id.imv_bottom_media__play, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public BottomMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root in slot 0 plus the seven listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public BottomMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, image comes
    // from slot 2 while the progress bar is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[1]
        , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[4]
        , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The tag is cleared after mapBindings has used it to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and requests its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Locked because executeBindings resets the same flag. The value only needs to be nonzero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // With no included bindings, the dirty flag alone decides the answer.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so executing only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value and keeps neither.
    return true;
  }
}

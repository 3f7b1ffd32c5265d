/*
 * Binds an audio list item layout with no data variables. Four view IDs get slots 1 to 4 in a
 * five-slot array that mapBindings fills. The array constructor casts each slot into the
 * AudioItemBase fields and then requests an initial rebind. That rebind only clears the dirty
 * flag, because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.R;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;

public class AudioItemBinding extends AudioItemBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the array from mapBindings; slot 0 is left for the root view, which
    // becomes rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_item_audio__albumArt, 1);
    sViewsWithIds.put(R.id.imv_item_audio__albumArt, 2);
    sViewsWithIds.put(R.id.txv_item_audio__name, 3);
    sViewsWithIds.put(R.id.txv_item_audio__artist, 4);
  }

  /**
   * Nonzero from the start, so the binding stays pending until executeBindings first clears it.
   */
  public long mDirtyFlags = -1L;

  public AudioItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover the root and the four mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Checked under the same lock that invalidateAll and executeBindings take when they write
      // the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public AudioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order: artistText gets slot 4, the artist text ID,
    // and nameText gets slot 3, the name text ID, so the two are swapped relative to slot order.
    super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextViewMontserratRegular) bindings[4], (TextViewMontserratMedium) bindings[3]);

    // Clears the tag on the root layout once it is stored in its field.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Kept last so that requestRebind runs on a fully built binding.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id as handled but keeps nothing.
    return true;
  }
}

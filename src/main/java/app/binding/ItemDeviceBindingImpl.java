/*
 * Concrete binding for a device list item. mapBindings uses the id table to fill a 7-slot array,
 * and the constructor hands all slots to the parent's fields, with slot 0 as the root field. There
 * are no includes or variables, so binding only sets and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.R;

public class ItemDeviceBindingImpl extends ItemDeviceBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The item layout includes no other layouts.
    sIncludes = null;
    // Maps view ids to slots 1 to 6. Slot 0 is the root, which takes no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imv_item_device__image, 1);
    sViewsWithIds.put(R.id.txv_item_device__name, 2);
    sViewsWithIds.put(R.id.txv_item_device__connectType, 3);
    sViewsWithIds.put(R.id.rll_item_device__next, 4);
    sViewsWithIds.put(R.id.imv_item_device__next, 5);
    sViewsWithIds.put(R.id.txv_item_device__disconnect, 6);
  }

  public ItemDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order. For example, nextIcon is slot 5 and
    // nextContainer is slot 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular) bindings[3]
        , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[6]
        , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[2]
        );
    // this.root is the field filled from slot 0. Its tag is cleared after being used to find the
    // view.
    this.root.setTag(null);
    // This root is the constructor's View parameter, not the field of the same name.
    setRootTag(root);
    // Marks the binding dirty and requests its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Locked since executeBindings clears the same flag. Any nonzero value means pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Without included bindings, only the dirty flag decides the answer.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions, so execution only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value without storing them.
    return true;
  }
}

/*
 * Binds the update dialog layout with no data variables. Four view IDs get slots 1 to 4 in a
 * five-slot array from mapBindings, and slot 0 is the root LinearLayout. The constructor fills the
 * base fields, keeps the root and requests a rebind. That rebind only resets the dirty flag, since
 * nothing is bound.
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
import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;

public class UpdateDialogBinding extends UpdateDialogBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Texts take slots 1 and 2, buttons 3 and 4; slot 0 is the root.
    sViewsWithIds.put(R.id.txv_dialog_update_app__versionName, 1);
    sViewsWithIds.put(R.id.txv_dialog_update_app__whatNews, 2);
    sViewsWithIds.put(R.id.btn_dialog_update_app__later, 3);
    sViewsWithIds.put(R.id.btn_dialog_update_app__update, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts nonzero, so the binding reports pending work until executeBindings first clears it
   * under this object's lock.
   */
  public long mDirtyFlags = -1L;

  public UpdateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and the four IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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

  public UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders the slots to fit the base constructor: slot 3 (later) and 4 (update) first, then
    // version name from slot 1 and "what's new" from slot 2.
    super(bindingComponent, root, 0, (ButtonMontserratSemiBold) bindings[3], (ButtonMontserratSemiBold) bindings[4], (TextViewMontserratSemiBold) bindings[1], (TextViewMontserratMedium) bindings[2]);

    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag after it is stored in rootLayout.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Last step, so requestRebind acts on a fully set binding.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled while keeping nothing.
    return true;
  }
}

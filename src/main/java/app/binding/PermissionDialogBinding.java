/*
 * Binds a permission dialog layout with no data variables. Two button IDs get slots 1 and 2 in a
 * three-slot array from mapBindings, and slot 0 is the root LinearLayout. The only state is a
 * dirty flag, which invalidateAll sets and executeBindings clears.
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

public class PermissionDialogBinding extends PermissionDialogBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Cancel takes slot 1 and allow slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.btn_dialog_storage_permission__cancel, 1);
    sViewsWithIds.put(R.id.btn_dialog_storage_permission__allow, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nonzero at start, so the binding is pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public PermissionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  public PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because the base constructor takes the allow button before cancel.
    super(bindingComponent, root, 0, (ButtonMontserratSemiBold) bindings[2], (ButtonMontserratSemiBold) bindings[1]);

    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag once it is kept in rootLayout.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Last step, so the rebind it requests runs with every field set.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as handled, with nothing stored.
    return true;
  }
}

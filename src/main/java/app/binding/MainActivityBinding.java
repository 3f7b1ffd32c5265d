/*
 * Binds the main activity layout with no data variables. Three view IDs get slots 1 to 3 in a
 * four-slot array from mapBindings. Slot 0 is the root RelativeLayout. The dirty-flag methods only
 * record and clear a pending rebind, and nothing else happens in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melbeto.screencast.tv.R;
import com.melbeto.screencast.tv.view.custom.BottomMediaView;
import com.melbeto.screencast.tv.view.custom.ControlMediaView;

public class MainActivityBinding extends MainActivityBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the mapped array; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_main__fragmentContainer, 1);
    sViewsWithIds.put(R.id.activity_main__bottomMediaView, 2);
    sViewsWithIds.put(R.id.activity_main__controlMediaView, 3);
  }

  /**
   * Root view taken from slot 0; unlike the other views, it is held here and not in the base
   * class.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts nonzero, so the binding reports pending work until executeBindings first clears it
   * under this object's lock.
   */
  public long mDirtyFlags = -1L;

  public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

  public MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor: bottom media view from slot 2, control view from slot 3,
    // fragment container from slot 1.
    super(bindingComponent, root, 0, (BottomMediaView) bindings[2], (ControlMediaView) bindings[3], (FragmentContainerView) bindings[1]);

    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag after it is stored.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Comes after all fields are set so that the requested rebind sees a complete binding.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and stores nothing.
    return true;
  }
}

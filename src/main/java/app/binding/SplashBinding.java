/*
 * Binds the splash screen layout with no data variables. Four view IDs get slots 1 to 4 in a
 * five-slot array from mapBindings. The constructor casts them into the SplashBase fields and
 * keeps slot 0 as the root RelativeLayout. The dirty flag is the only state: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.R;
import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;

public class SplashBinding extends SplashBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Numbers are slots in the mapped array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rll_activity_splash__animContainer, 1);
    sViewsWithIds.put(R.id.imv_activity_splash__logo, 2);
    sViewsWithIds.put(R.id.btn_activity_splash__start, 3);
    sViewsWithIds.put(R.id.frl_activity_splash__fragmentContainer, 4);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Nonzero until the first executeBindings, so hasPendingBindings starts out true.
   */
  public long mDirtyFlags = -1L;

  public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and the four IDs above.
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

  public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Follows the base order: start button from slot 3, fragment container from slot 4, logo from
    // slot 2, animation container from slot 1.
    super(bindingComponent, root, 0, (ButtonMontserratSemiBold) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[2], (RelativeLayout) bindings[1]);

    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag once it is stored.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Runs after all fields are assigned, so the requested rebind sees them set.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and stores nothing.
    return true;
  }
}

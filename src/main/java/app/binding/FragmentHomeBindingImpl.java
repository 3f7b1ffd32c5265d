/*
 * Binds the home fragment's layout to typed view references for HomeBase. The static tables guide
 * mapBindings in filling a 16-slot array from the root, including a shimmer layout nested inside
 * the view in slot 1. The constructor passes slots 1 and 3 to 15 to HomeBase, keeps slot 0 as the
 * root ConstraintLayout and slot 2 as the nested shimmer binding. Invalidation, pending checks,
 * the lifecycle owner and execution are passed on to that nested binding, so both stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.R;

public class FragmentHomeBindingImpl extends HomeBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * The included shimmer layout's binding, taken from slot 2.
   */
  @Nullable
  public final AbstractRootLinearBinding shimmerBinding;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 16 equals the slot count passed to mapBindings. The include says slot 1 hosts the
    // shimmer layout, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, new String[] { "shimmer_native_300_layout" }, new int[] { 2 }, new int[] { R.layout.shimmer_native_300_layout});
    // Slots 3 to 15 are plain views found by id. Their numbers must match the casts in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rll_fragment_home__titleContainer, 3);
    sViewsWithIds.put(R.id.txv_fragment_home__cast, 4);
    sViewsWithIds.put(R.id.imb_fragment_home__setting, 5);
    sViewsWithIds.put(R.id.imb_fragment_home__premium, 6);
    sViewsWithIds.put(R.id.lnl_fragment_home__topImageContainer, 7);
    sViewsWithIds.put(R.id.imv_fragment_home__topImage, 8);
    sViewsWithIds.put(R.id.lnl_fragment_home__nativeAdContainer, 9);
    sViewsWithIds.put(R.id.lnl_fragment_home__functionContainer, 10);
    sViewsWithIds.put(R.id.rll_fragment_home__screenMirrorContainer, 11);
    sViewsWithIds.put(R.id.imv_fragment_home__screenMirrorIcon, 12);
    sViewsWithIds.put(R.id.rll_fragment_home__castMediaContainer, 13);
    sViewsWithIds.put(R.id.imv_fragment_home__castMediaIcon, 14);
    sViewsWithIds.put(R.id.imv_fragment_home__rateApp, 15);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 16 slots: the root in 0, the shimmer container in 1, its binding in 2 and
    // the listed ids in 3 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is HomeBase's parameter order. For example, slot 6 comes before slot 5,
    // so the slot numbers are not sequential here.
    super(bindingComponent, root, 0
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    // Tags on the shimmer container and the root are cleared once they have been used to find
    // those views.
    this.shimmerContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shimmerBinding = (app.binding.AbstractRootLinearBinding) bindings[2];
    // Registers the shimmer binding as a child of this binding.
    setContainedBinding(this.shimmerBinding);
    setRootTag(root);
    // Marks everything dirty, including the nested binding, and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Locked because executeBindings clears the flag. The value 1 only needs to be nonzero.
        mDirtyFlags = 0x1L;
    }
    // Without this call the shimmer layout's views would not be rebound along with the home views.
    shimmerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending nested binding makes this binding report pending work too.
    if (shimmerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included binding follows the same lifecycle.
    shimmerBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing ever requests a rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The only binding work is in the nested shimmer binding.
    executeBindingsOn(shimmerBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }
}

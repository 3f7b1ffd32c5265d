/*
 * Binds the home screen layout, which embeds one included layout inside its shimmer container.
 * mapBindings fills sixteen slots: root, container, the included layout's binding, then thirteen
 * IDs. The constructor stores the root and the included binding and registers the latter as a
 * child. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to that child, so the two bindings stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melbeto.screencast.tv.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class HomeBinding extends HomeBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The count of 16 matches the array size passed to mapBindings; setIncludes marks the view in
    // slot 1 as holding the named layout, and its binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, new String[] {"shimmer_native_300_layout"}, new int[] {2}, new int[] {R.layout.shimmer_native_300_layout});

    sViewsWithIds = new SparseIntArray();
    // These IDs take slots 3 to 15, after root 0, container 1 and included binding 2.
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

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Binding of the included layout, read from slot 2.
   */
  @Nullable
  public final AbstractRootLinearBinding shimmerNative300Binding;

  /**
   * Nonzero until the first executeBindings, which makes the binding report pending work.
   */
  public long mDirtyFlags = -1L;

  public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots, matching the IncludedLayouts size above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With its own flag clear, the result comes from the included binding, so pending work in the
    // child still counts as pending here.
    return shimmerNative300Binding.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Marks the child dirty as well, so the next pass refreshes both layouts.
    shimmerNative300Binding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the child so both bindings follow one lifecycle.
    shimmerNative300Binding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this pass.
    ViewDataBinding.executeBindingsOn(shimmerNative300Binding);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the HomeBase order: for example, premiumButton gets slot 6, the premium ID,
    // and logoImage gets slot 4, the ID mapped there.
    super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[1], (ImageButton) bindings[6], (ImageButton) bindings[5], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[12], (ImageView) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (RelativeLayout) bindings[7], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (RelativeLayout) bindings[3], (ImageView) bindings[4]);

    this.shimmerContainer.setTag(null);

    // Slot 0 is the root view, cast to ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Must be assigned before invalidateAll runs at the end, since invalidateAll calls into this
    // binding.
    this.shimmerNative300Binding = (AbstractRootLinearBinding) bindings[2];
    // Registers the child binding with this one as its container.
    setContainedBinding(this.shimmerNative300Binding);

    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}

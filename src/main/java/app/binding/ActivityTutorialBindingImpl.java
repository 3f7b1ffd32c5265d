/*
 * Binds the tutorial screen's layout to typed view references. The two static tables tell
 * mapBindings which view goes into which array slot. The constructor passes those slots to the
 * OnboardingBase constructor and keeps the root view and the binding of an included shimmer
 * layout. Invalidation, pending-work checks, the lifecycle owner and execution are all passed on
 * to that nested binding so it refreshes together with this one. There are no variables or
 * observed fields, so a rebind only clears the dirty flag and runs the nested binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.R;

public class ActivityTutorialBindingImpl extends OnboardingBase {

  /**
   * Describes the included layouts; it is handed to mapBindings together with sViewsWithIds.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @NonNull
  public final RelativeLayout rootLayout;
  @Nullable
  public final AbstractRootLinearBinding shimmerBinding;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 11 matches the slot count given to mapBindings. The include entry says the view in
    // slot 1 contains an included layout whose binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, new String[] { "shimmer_native_300_layout" }, new int[] { 2 }, new int[] { R.layout.shimmer_native_300_layout});
    // Each put maps a layout id to the array slot its view lands in. The constructor casts read
    // the same slots, so both must be changed together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpg_activity_tutorial__pager, 3);
    sViewsWithIds.put(R.id.rll_activity_tutorial__controlContainer, 4);
    sViewsWithIds.put(R.id.imb_activity_tutorial__back, 5);
    sViewsWithIds.put(R.id.activity_tutorial__dotsIndicator, 6);
    sViewsWithIds.put(R.id.txv_activity_tutorial__next, 7);
    sViewsWithIds.put(R.id.rll_activity_tutorial__adContainer, 8);
    sViewsWithIds.put(R.id.lnl_activity_tutorial__nativeAdContainer, 9);
    sViewsWithIds.put(R.id.imv_activity_tutorial__image, 10);
  }

  public ActivityTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and returns an 11-slot array filled according to the
    // two static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.make.dots.dotsindicator.DotsIndicator) bindings[6]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // The tag is cleared once mapBindings has used it to locate this view.
    this.shimmerContainer.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shimmerBinding = (app.binding.AbstractRootLinearBinding) bindings[2];
    // Registers the included binding as a child of this binding.
    setContainedBinding(this.shimmerBinding);
    setRootTag(root);
    // The first invalidateAll marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The write is locked because executeBindings clears the same flag. Any nonzero value means
    // work is pending.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated as well, or its views would not be rebound along with this
    // one.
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
    // Pending work in the included shimmer binding counts as pending work for this binding too.
    if (shimmerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same owner, so both follow one lifecycle.
    shimmerBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a change never schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This binding has nothing of its own to apply, so the only work left is the nested binding's.
    executeBindingsOn(shimmerBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value without storing anything.
    return true;
  }
}

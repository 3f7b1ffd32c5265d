/*
 * Binds the language fragment's layout for FragmentLanguageBinding. The static tables let
 * mapBindings fill a 9-slot array, including a shimmer layout nested in the view in slot 1. The
 * constructor passes the view slots to the parent, keeps slot 0 as the root and slot 2 as the
 * nested binding. All invalidation, pending checks, the lifecycle owner and execution reach the
 * nested binding too, so it is refreshed with this one.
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

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @NonNull
  public final RelativeLayout rootLayout;
  @Nullable
  public final AbstractRootLinearBinding shimmerBinding;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 9 matches mapBindings' slot count. The include entry puts the shimmer layout's
    // binding in slot 2, inside the view in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[] { "shimmer_native_300_layout" }, new int[] { 2 }, new int[] { R.layout.shimmer_native_300_layout});
    // Ids map to slots 3 to 8. The constructor casts must read the same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rll_fragment_language__titleContainer, 3);
    sViewsWithIds.put(R.id.imb_fragment_language__back, 4);
    sViewsWithIds.put(R.id.imb_fragment_language__change, 5);
    sViewsWithIds.put(R.id.rcv_fragment_language__list, 6);
    sViewsWithIds.put(R.id.rll_fragment_language__adContainer, 7);
    sViewsWithIds.put(R.id.lnl_fragment_language__nativeAdContainer, 8);
  }

  public FragmentLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: root 0, shimmer container 1, nested binding 2, and ids 3 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order differs from slot order. For example, nativeAdContainer comes
    // from slot 8 while list comes from slot 6.
    super(bindingComponent, root, 0
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        );
    // Tags on the shimmer container and the root are cleared after mapBindings has used them.
    this.shimmerLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shimmerBinding = (app.binding.AbstractRootLinearBinding) bindings[2];
    // Makes the shimmer binding a child of this binding.
    setContainedBinding(this.shimmerBinding);
    setRootTag(root);
    // Sets the dirty flag and queues the first rebind for this binding and the nested one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the lock that executeBindings also takes.
        mDirtyFlags = 0x1L;
    }
    // The nested binding must be marked as well, or its views would miss this rebind.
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
    // Pending work in the nested binding is reported as pending here.
    if (shimmerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding shares the owner, so it observes the same lifecycle.
    shimmerBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clearing the flag first, then running the nested binding, is all a rebind does here.
    executeBindingsOn(shimmerBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value without using them.
    return true;
  }
}

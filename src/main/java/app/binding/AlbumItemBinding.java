/*
 * Binds an album list item layout with no data variables. A static table gives four view IDs their
 * slots, and mapBindings fills a five-slot array with the matching views. The array constructor
 * then casts each slot into the fields of ContentLayoutBindingBase. The dirty-flag methods only
 * record whether a rebind is pending, and executeBindings just clears that record.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.R;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;

public class AlbumItemBinding extends ContentLayoutBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each number is an index into the array mapBindings returns; slot 0 holds the root view, so
    // the listed IDs start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imv_item_album__photo, 1);
    sViewsWithIds.put(R.id.txv_item_album__name, 2);
    sViewsWithIds.put(R.id.txv_item_album__numPhoto, 3);
    sViewsWithIds.put(R.id.imv_item_album__goTo, 4);
  }

  /**
   * Starts at -1, all bits set, so hasPendingBindings reports true until the first executeBindings
   * sets it to 0; reads and writes happen under this object's lock.
   */
  public long mDirtyFlags = -1L;

  public AlbumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for five slots, the root plus the four IDs above, then hands the filled array to the
    // three-argument constructor.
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

  public AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the order the parent constructor takes its views, not slot order: slot 4 (go-to
    // image), then 1, 0 (the root, cast to RelativeLayout), 2 and 3.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextViewMontserratMedium) bindings[2], (TextViewMontserratRegular) bindings[3]);
    this.contentLayout.setTag(null);

    setRootTag(root);
    // Runs only after every field is set, so the rebind it requests sees a complete binding.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id without storing the value.
    return true;
  }
}

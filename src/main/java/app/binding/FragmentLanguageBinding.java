/*
 * Holds typed references to the language fragment's views: a shimmer container, two buttons, a
 * native-ad container, a RecyclerView list and two RelativeLayouts. A subclass supplies each view
 * through the constructor after mapping them from the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton changeButton;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * The views are stored in parameter order. The subclass is responsible for passing the right
   * array slot to each parameter.
   */
  public FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, ImageButton backButton, ImageButton changeButton,
      LinearLayout nativeAdContainer, RecyclerView list, RelativeLayout adContainer,
      RelativeLayout titleContainer) {
    // The base class receives the binding component, the root view and the number of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.backButton = backButton;
    this.changeButton = changeButton;
    this.nativeAdContainer = nativeAdContainer;
    this.list = list;
    this.adContainer = adContainer;
    this.titleContainer = titleContainer;
  }
}

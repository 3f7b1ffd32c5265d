/*
 * Holds fourteen views of the home screen layout as final fields that a subclass sets once from
 * its mapped view array. The views are shimmer and ad containers, buttons, icons and layout
 * containers. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view as passed. It does not read or change any of the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeBase extends ViewDataBinding {
  /**
   * In HomeBinding this view also hosts an included layout, whose own binding is held apart in
   * HomeBinding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final ImageButton premiumButton;

  @NonNull
  public final ImageButton settingButton;

  @NonNull
  public final ImageView castMediaIcon;

  @NonNull
  public final ImageView rateAppIcon;

  @NonNull
  public final ImageView screenMirrorIcon;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout functionContainer;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout topImageContainer;

  @NonNull
  public final LinearLayout castMediaContainer;

  @NonNull
  public final LinearLayout screenMirrorContainer;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final ImageView logoImage;

  /**
   * Takes the views in a fixed order that subclasses must follow; a cast in the wrong position
   * would put the wrong view in a field with no compile error whenever the types match.
   */
  public HomeBase(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerContainer, ImageButton premiumButton,
      ImageButton settingButton, ImageView castMediaIcon, ImageView rateAppIcon,
      ImageView screenMirrorIcon, ImageView topImage, LinearLayout functionContainer,
      LinearLayout nativeAdContainer, RelativeLayout topImageContainer,
      LinearLayout castMediaContainer, LinearLayout screenMirrorContainer,
      RelativeLayout titleContainer, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainer = shimmerContainer;
    this.premiumButton = premiumButton;
    this.settingButton = settingButton;
    this.castMediaIcon = castMediaIcon;
    this.rateAppIcon = rateAppIcon;
    this.screenMirrorIcon = screenMirrorIcon;
    this.topImage = topImage;
    this.functionContainer = functionContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.topImageContainer = topImageContainer;
    this.castMediaContainer = castMediaContainer;
    this.screenMirrorContainer = screenMirrorContainer;
    this.titleContainer = titleContainer;
    this.logoImage = logoImage;
  }
}

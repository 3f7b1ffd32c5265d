/*
 * Holds nine views of an onboarding screen layout as final fields for a subclass to set once. They
 * are a dots indicator, shimmer and ad containers, a back button, a logo, a control container, a
 * next label and a ViewPager. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view exactly as given, without reading or changing
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.make.dots.dotsindicator.DotsIndicator;

public abstract class OnboardingBase extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout controlContainer;

  @NonNull
  public final TextViewMontserratMedium nextText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order decides the field each view fills, so a subclass must pass its casts in this
   * sequence.
   */
  public OnboardingBase(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, ShimmerFrameLayout shimmerContainer, ImageButton backButton,
      ImageView logoImage, LinearLayout nativeAdContainer, RelativeLayout adContainer,
      RelativeLayout controlContainer, TextViewMontserratMedium nextText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.shimmerContainer = shimmerContainer;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.nativeAdContainer = nativeAdContainer;
    this.adContainer = adContainer;
    this.controlContainer = controlContainer;
    this.nextText = nextText;
    this.viewPager = viewPager;
  }
}

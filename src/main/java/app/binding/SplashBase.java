/*
 * Holds four splash screen views as final fields for a subclass to set once: a start button, a
 * fragment container, a logo and an animation container. The constructor passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;

public abstract class SplashBase extends ViewDataBinding {
  @NonNull
  public final ButtonMontserratSemiBold startButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout animContainer;

  /**
   * The argument order, start button first, decides which field each view fills.
   */
  public SplashBase(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonMontserratSemiBold startButton, FrameLayout fragmentContainer, ImageView logoImage,
          RelativeLayout animContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.fragmentContainer = fragmentContainer;
    this.logoImage = logoImage;
    this.animContainer = animContainer;
  }
}

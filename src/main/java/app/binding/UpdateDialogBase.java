/*
 * Holds four views of an update dialog layout as final fields: later and update buttons, a version
 * name text and a "what's new" text. A subclass sets them once, and the rest goes up to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratSemiBold;

public abstract class UpdateDialogBase extends ViewDataBinding {
  @NonNull
  public final ButtonMontserratSemiBold laterButton;

  @NonNull
  public final ButtonMontserratSemiBold updateButton;

  @NonNull
  public final TextViewMontserratSemiBold versionNameText;

  @NonNull
  public final TextViewMontserratMedium whatNewsText;

  /**
   * Buttons come first, later before update, then the two texts; the subclass must pass its casts
   * in this order.
   */
  public UpdateDialogBase(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonMontserratSemiBold laterButton, ButtonMontserratSemiBold updateButton,
      TextViewMontserratSemiBold versionNameText, TextViewMontserratMedium whatNewsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laterButton = laterButton;
    this.updateButton = updateButton;
    this.versionNameText = versionNameText;
    this.whatNewsText = whatNewsText;
  }
}

/*
 * Holds the allow and cancel buttons of a permission dialog layout as final fields, and passes the
 * rest of its arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.ButtonMontserratSemiBold;

public abstract class PermissionDialogBase extends ViewDataBinding {
  @NonNull
  public final ButtonMontserratSemiBold allowButton;

  @NonNull
  public final ButtonMontserratSemiBold cancelButton;

  /**
   * Allow comes before cancel here, whatever slot order a subclass uses.
   */
  public PermissionDialogBase(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonMontserratSemiBold allowButton, ButtonMontserratSemiBold cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowButton = allowButton;
    this.cancelButton = cancelButton;
  }
}

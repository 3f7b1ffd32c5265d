/*
 * Passes the binding component, root and local field count straight to ViewDataBinding, with no
 * view fields of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpaceBase extends ViewDataBinding {
  public SpaceBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

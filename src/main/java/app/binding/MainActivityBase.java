/*
 * Holds the three main activity views as final fields: a bottom media view, a media control view
 * and a fragment container. A subclass sets them once, and the constructor passes the rest up to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melbeto.screencast.tv.view.custom.BottomMediaView;
import com.melbeto.screencast.tv.view.custom.ControlMediaView;

public abstract class MainActivityBase extends ViewDataBinding {
  @NonNull
  public final BottomMediaView bottomMediaView;

  @NonNull
  public final ControlMediaView controlMediaView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Views are stored as given; argument order sets which field each one fills.
   */
  public MainActivityBase(Object _bindingComponent, View _root, int _localFieldCount,
      BottomMediaView bottomMediaView, ControlMediaView controlMediaView,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMediaView = bottomMediaView;
    this.controlMediaView = controlMediaView;
    this.fragmentContainer = fragmentContainer;
  }
}

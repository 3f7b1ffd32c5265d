/*
 * Holds typed references to the views of one device list item, including the item's root
 * RelativeLayout and three text views. A subclass constructor supplies each view from the mapped
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final LinearLayout nextContainer;

  /**
   * Holds the item's root layout. In the subclass it comes from slot 0, the view the binding was
   * created from.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextViewMontserratRegular connectType;

  @NonNull
  public final TextViewMontserratMedium disconnect;

  @NonNull
  public final TextViewMontserratMedium name;

  /**
   * Views are stored exactly as given. Which array slot feeds each parameter is decided by the
   * subclass.
   */
  public ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView nextIcon, LinearLayout nextContainer, RelativeLayout root,
      TextViewMontserratRegular connectType, TextViewMontserratMedium disconnect,
      TextViewMontserratMedium name) {
    // The binding component, root view and local field count go to the base class before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nextIcon = nextIcon;
    this.nextContainer = nextContainer;
    this.root = root;
    this.connectType = connectType;
    this.disconnect = disconnect;
    this.name = name;
  }
}

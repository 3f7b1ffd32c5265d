/*
 * Holds typed references to a language list item's flag image, selection icon and name text. A
 * subclass supplies each view from the mapped layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextViewMontserratMedium name;

  /**
   * The views are stored in parameter order. The subclass picks which array slot feeds each one.
   */
  public ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag, ImageView selectIcon, TextViewMontserratMedium name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.selectIcon = selectIcon;
    this.name = name;
  }
}

/*
 * Holds the five views of an audio list item in final fields that a subclass fills once. The
 * constructor passes the binding component, root view and local field count up to ViewDataBinding
 * and stores each view as given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratRegular;

public abstract class AudioItemBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextViewMontserratRegular artistText;

  @NonNull
  public final TextViewMontserratMedium nameText;

  /**
   * Views arrive already cast; the argument order alone decides which view ends up in which field.
   */
  public AudioItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, RelativeLayout rootLayout,
      TextViewMontserratRegular artistText, TextViewMontserratMedium nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.artistText = artistText;
    this.nameText = nameText;
  }
}

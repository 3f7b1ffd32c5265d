/*
 * Holds typed references to the seven views of the bottom media layout and offers static methods
 * to inflate it. A subclass constructor supplies each view. Inflating with only a LayoutInflater
 * uses the default binding component. Both inflate methods create the layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screencast.tv.R;
import com.melbeto.screencast.tv.view.fonts.TextViewMontserratMedium;

public abstract class BottomMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton stopButton;

  @NonNull
  public final LinearLayout controlContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewMontserratMedium subText;

  @NonNull
  public final TextViewMontserratMedium title;

  /**
   * Each view is stored exactly as given. The subclass decides which array slot feeds which
   * parameter.
   */
  public BottomMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageButton playButton, ImageButton stopButton,
      LinearLayout controlContainer, ProgressBar progressBar, TextViewMontserratMedium subText,
      TextViewMontserratMedium title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.playButton = playButton;
    this.stopButton = stopButton;
    this.controlContainer = controlContainer;
    this.progressBar = progressBar;
    this.subText = subText;
    this.title = title;
  }

  @NonNull
  public static BottomMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component that DataBindingUtil holds, so callers don't need to pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give back a detached root, which the caller must add to a
    // view hierarchy itself.
    return ViewDataBinding.<BottomMediaBinding>inflateInternal(inflater, R.layout.bottom_media_layout, null, false, component);
  }
}

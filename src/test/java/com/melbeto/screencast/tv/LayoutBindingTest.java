/*
 * Inflates every layout the data binding mapper knows and checks each becomes the expected binding
 * class with every public view field filled. The loop is driven by the mapper's lookup, not by the
 * map, so a layout the mapper gains without an entry here fails the test. The wide-screen home
 * layout is checked last by switching resource qualifiers, because it only resolves under sw600dp.
 */
package com.melbeto.screencast.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.binding.ActivityTutorialBindingImpl;
import app.binding.AlbumItemBinding;
import app.binding.AudioItemBinding;
import app.binding.BottomMediaBindingImpl;
import app.binding.ControlMediaBindingImpl;
import app.binding.DialogBecomeVipBindingImpl;
import app.binding.DialogConnectDeviceBinding;
import app.binding.DialogGuideBinding;
import app.binding.DialogLoadingBinding;
import app.binding.DialogNotifyPermissionBinding;
import app.binding.DialogPurchaseSuccessBinding;
import app.binding.DialogRateBinding;
import app.binding.DialogSelectDeviceBinding;
import app.binding.ExitDialogBinding;
import app.binding.FragmentHomeBindingImpl;
import app.binding.FragmentLanguageBindingImpl;
import app.binding.FragmentMediaTypeBindingImpl;
import app.binding.FragmentTypeAudioBinding;
import app.binding.FragmentTypePhotoBinding;
import app.binding.FragmentTypeVideoBinding;
import app.binding.FragmentTypeWebVideoBinding;
import app.binding.HomeBinding;
import app.binding.ItemDeviceBindingImpl;
import app.binding.ItemLanguageBindingImpl;
import app.binding.ItemNativeAdBindingImpl;
import app.binding.ItemVideoBinding;
import app.binding.MainActivityBinding;
import app.binding.PermissionDialogBinding;
import app.binding.PhotoItemBinding;
import app.binding.PremiumFragmentBinding;
import app.binding.RootLinearBinding;
import app.binding.ScreenMirrorBinding;
import app.binding.SettingFragmentBinding;
import app.binding.SlideshowItemBinding;
import app.binding.SpaceBinding;
import app.binding.SplashBinding;
import app.binding.UpdateDialogBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
  @Test
  public void everyMappedLayoutInflatesIntoItsBindingWithEveryView() throws Exception {
    // Keys are layout ids and values the binding class each should inflate into; some are Impl
    // classes and others are the plain generated class.
    Map<Integer, Class<?>> expected = new HashMap<>();
    expected.put(R.layout.activity_main, MainActivityBinding.class);
    expected.put(R.layout.activity_splash, SplashBinding.class);
    expected.put(R.layout.activity_tutorial, ActivityTutorialBindingImpl.class);
    expected.put(R.layout.bottom_media_layout, BottomMediaBindingImpl.class);
    expected.put(R.layout.control_media_layout, ControlMediaBindingImpl.class);
    expected.put(R.layout.dialog_become_vip, DialogBecomeVipBindingImpl.class);
    expected.put(R.layout.dialog_connect_device, DialogConnectDeviceBinding.class);
    expected.put(R.layout.dialog_exit_app, ExitDialogBinding.class);
    expected.put(R.layout.dialog_guide, DialogGuideBinding.class);
    expected.put(R.layout.dialog_loading, DialogLoadingBinding.class);
    expected.put(R.layout.dialog_notification_permission, DialogNotifyPermissionBinding.class);
    expected.put(R.layout.dialog_purchase_success, DialogPurchaseSuccessBinding.class);
    expected.put(R.layout.dialog_rate_app, DialogRateBinding.class);
    expected.put(R.layout.dialog_storage_permission, PermissionDialogBinding.class);
    expected.put(R.layout.dialog_update_app, UpdateDialogBinding.class);
    // Without qualifiers fragment_home resolves to its default variant, whose binding is
    // HomeBinding; the sw600dp variant is checked at the end.
    expected.put(R.layout.fragment_home, HomeBinding.class);
    expected.put(R.layout.fragment_language, FragmentLanguageBindingImpl.class);
    expected.put(R.layout.fragment_media_type, FragmentMediaTypeBindingImpl.class);
    expected.put(R.layout.fragment_premium, PremiumFragmentBinding.class);
    expected.put(R.layout.fragment_screen_mirror, ScreenMirrorBinding.class);
    expected.put(R.layout.fragment_setting, SettingFragmentBinding.class);
    expected.put(R.layout.fragment_type_audio, FragmentTypeAudioBinding.class);
    expected.put(R.layout.fragment_type_photo, FragmentTypePhotoBinding.class);
    expected.put(R.layout.fragment_type_video, FragmentTypeVideoBinding.class);
    expected.put(R.layout.fragment_type_web_video, FragmentTypeWebVideoBinding.class);
    expected.put(R.layout.item_album, AlbumItemBinding.class);
    expected.put(R.layout.item_audio, AudioItemBinding.class);
    expected.put(R.layout.item_bottom_space, SpaceBinding.class);
    expected.put(R.layout.item_device, ItemDeviceBindingImpl.class);
    expected.put(R.layout.item_language, ItemLanguageBindingImpl.class);
    expected.put(R.layout.item_native_ad, ItemNativeAdBindingImpl.class);
    expected.put(R.layout.item_photo, PhotoItemBinding.class);
    expected.put(R.layout.item_slideshow, SlideshowItemBinding.class);
    expected.put(R.layout.item_video, ItemVideoBinding.class);
    expected.put(R.layout.popup_select_device, DialogSelectDeviceBinding.class);
    expected.put(R.layout.shimmer_native_300_layout, RootLinearBinding.class);
    // Any key missing from expected gives a null type, so the class assertion fails and names the
    // layout.
    SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
    for (int i = 0; i < layouts.size(); i++) {
      check(layouts.keyAt(i), expected.get(layouts.keyAt(i)));
    }
    // Adding sw600dp makes fragment_home resolve to its large-screen variant, which inflates into
    // FragmentHomeBindingImpl instead.
    RuntimeEnvironment.setQualifiers("+sw600dp");
    check(R.layout.fragment_home, FragmentHomeBindingImpl.class);
  }

  private static void check(int layout, Class<?> type) throws IllegalAccessException {
    // The app theme is applied so theme attributes used in the layouts resolve while inflating.
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    // The entry name, such as fragment_home, labels each assertion so a failure shows which layout
    // broke.
    String name = context.getResources().getResourceEntryName(layout);
    // A null parent with attachToRoot false inflates the layout on its own.
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    assertEquals(name, type, binding.getClass());
    // Running the pending bindings now makes any binding expression that throws fail here, in this
    // layout.
    binding.executePendingBindings();
    // The walk climbs from the concrete class up to, but not including, ViewDataBinding, so fields
    // declared on a generated abstract parent of an Impl class are checked too.
    for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        int mod = field.getModifiers();
        // Only public instance fields holding a View or a nested ViewBinding are checked; static
        // fields and other types are skipped.
        if (Modifier.isPublic(mod) && !Modifier.isStatic(mod)
            && (View.class.isAssignableFrom(field.getType()) || ViewBinding.class.isAssignableFrom(field.getType()))) {
          // A null field means the inflated layout lacks a view the binding expects, reported as
          // layout.field.
          assertNotNull(name + "." + field.getName(), field.get(binding));
        }
      }
    }
  }
}

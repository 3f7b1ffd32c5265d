/*
 * Supplies the data binding lookups for this app's layouts in both directions. getDataBinder turns
 * a resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, reads the root
 * view's tag and constructs the binding whose tag string matches. getLayoutId maps a tag string
 * back to a resource id through InnerLayoutIdLookup. All tables are static, filled once when their
 * class loads and only read afterwards. Unlisted layouts give null or 0, and collectDependencies
 * returns the library's base adapters mapper as a further mapper.
 */
package com.melbeto.screencast.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a layout resource id to its binding class, after checking that the root view's tag names
 * the expected layout variant. Adding a layout needs four matching edits: a constant, a put in
 * the static block, a case in getDataBinder, and its tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 36 with no gaps, one per layout. 0 is left out because
   * SparseIntArray.get returns 0 for a missing key, so 0 must mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 3;

  private static final int LAYOUT_BOTTOMMEDIALAYOUT = 4;

  private static final int LAYOUT_CONTROLMEDIALAYOUT = 5;

  private static final int LAYOUT_DIALOGBECOMEVIP = 6;

  private static final int LAYOUT_DIALOGCONNECTDEVICE = 7;

  private static final int LAYOUT_DIALOGEXITAPP = 8;

  private static final int LAYOUT_DIALOGGUIDE = 9;

  private static final int LAYOUT_DIALOGLOADING = 10;

  private static final int LAYOUT_DIALOGNOTIFICATIONPERMISSION = 11;

  private static final int LAYOUT_DIALOGPURCHASESUCCESS = 12;

  private static final int LAYOUT_DIALOGRATEAPP = 13;

  private static final int LAYOUT_DIALOGSTORAGEPERMISSION = 14;

  private static final int LAYOUT_DIALOGUPDATEAPP = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 17;

  private static final int LAYOUT_FRAGMENTMEDIATYPE = 18;

  private static final int LAYOUT_FRAGMENTPREMIUM = 19;

  private static final int LAYOUT_FRAGMENTSCREENMIRROR = 20;

  private static final int LAYOUT_FRAGMENTSETTING = 21;

  private static final int LAYOUT_FRAGMENTTYPEAUDIO = 22;

  private static final int LAYOUT_FRAGMENTTYPEPHOTO = 23;

  private static final int LAYOUT_FRAGMENTTYPEVIDEO = 24;

  private static final int LAYOUT_FRAGMENTTYPEWEBVIDEO = 25;

  private static final int LAYOUT_ITEMALBUM = 26;

  private static final int LAYOUT_ITEMAUDIO = 27;

  private static final int LAYOUT_ITEMBOTTOMSPACE = 28;

  private static final int LAYOUT_ITEMDEVICE = 29;

  private static final int LAYOUT_ITEMLANGUAGE = 30;

  private static final int LAYOUT_ITEMNATIVEAD = 31;

  private static final int LAYOUT_ITEMPHOTO = 32;

  private static final int LAYOUT_ITEMSLIDESHOW = 33;

  private static final int LAYOUT_ITEMVIDEO = 34;

  private static final int LAYOUT_POPUPSELECTDEVICE = 35;

  private static final int LAYOUT_SHIMMERNATIVE300LAYOUT = 36;

  /**
   * Maps R.layout ids to the constants above; the initial capacity of 36 equals the number of puts
   * in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each layout id is put once, including fragment_home, which has two variants; the variant is
    // told apart later by the view's tag, not by this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_media_layout, LAYOUT_BOTTOMMEDIALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_media_layout, LAYOUT_CONTROLMEDIALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_become_vip, LAYOUT_DIALOGBECOMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_device, LAYOUT_DIALOGCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_permission, LAYOUT_DIALOGNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_success, LAYOUT_DIALOGPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_storage_permission, LAYOUT_DIALOGSTORAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_type, LAYOUT_FRAGMENTMEDIATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_mirror, LAYOUT_FRAGMENTSCREENMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_audio, LAYOUT_FRAGMENTTYPEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_photo, LAYOUT_FRAGMENTTYPEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_video, LAYOUT_FRAGMENTTYPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_web_video, LAYOUT_FRAGMENTTYPEWEBVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_space, LAYOUT_ITEMBOTTOMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad, LAYOUT_ITEMNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slideshow, LAYOUT_ITEMSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_device, LAYOUT_POPUPSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_300_layout, LAYOUT_SHIMMERNATIVE300LAYOUT);
  }

  /**
   * Holds no per-instance state; every table it reads is static.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not in the table; for a
   * listed layout it never returns null, since each case either constructs a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_audio gives 27 and reaches the LAYOUT_ITEMAUDIO case; an unlisted id
    // gives 0, skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value here is one of the 36 constants put by the static block.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root lacks a tag is treated as an error rather than a miss, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and leads to the exception below rather than a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          // Thrown when the tag is present but differs from the expected string; the message shows
          // the received tag, which helps find the layout the view came from.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMMEDIALAYOUT: {
          if ("layout/bottom_media_layout_0".equals(tag)) {
            return new BottomMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_media_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLMEDIALAYOUT: {
          if ("layout/control_media_layout_0".equals(tag)) {
            return new ControlMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_media_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBECOMEVIP: {
          if ("layout/dialog_become_vip_0".equals(tag)) {
            return new DialogBecomeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_become_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTDEVICE: {
          if ("layout/dialog_connect_device_0".equals(tag)) {
            return new DialogConnectDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connect_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            // Binding class names are not derived from layout names here: dialog_exit_app builds
            // ExitDialogBinding, so search by layout name, not class name, when changing a case.
            return new ExitDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATIONPERMISSION: {
          if ("layout/dialog_notification_permission_0".equals(tag)) {
            // The two permission dialogs use unrelated binding names:
            // dialog_notification_permission builds DialogNotifyPermissionBinding, while
            // dialog_storage_permission builds PermissionDialogBinding.
            return new DialogNotifyPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASESUCCESS: {
          if ("layout/dialog_purchase_success_0".equals(tag)) {
            return new DialogPurchaseSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTORAGEPERMISSION: {
          if ("layout/dialog_storage_permission_0".equals(tag)) {
            return new PermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_storage_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPP: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // fragment_home is the only layout with two tags: the sw600dp variant builds
          // FragmentHomeBindingImpl and the default builds HomeBinding. One tag cannot match both
          // strings, so the order of the two checks does not change the result.
          if ("layout-sw600dp/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          // A fragment_home tag matching neither string, such as one from another qualifier
          // folder, lands here.
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIATYPE: {
          if ("layout/fragment_media_type_0".equals(tag)) {
            return new FragmentMediaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new PremiumFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENMIRROR: {
          if ("layout/fragment_screen_mirror_0".equals(tag)) {
            return new ScreenMirrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEAUDIO: {
          if ("layout/fragment_type_audio_0".equals(tag)) {
            return new FragmentTypeAudioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEPHOTO: {
          if ("layout/fragment_type_photo_0".equals(tag)) {
            return new FragmentTypePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEVIDEO: {
          if ("layout/fragment_type_video_0".equals(tag)) {
            return new FragmentTypeVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEWEBVIDEO: {
          if ("layout/fragment_type_web_video_0".equals(tag)) {
            return new FragmentTypeWebVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_web_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new AlbumItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIO: {
          if ("layout/item_audio_0".equals(tag)) {
            return new AudioItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSPACE: {
          if ("layout/item_bottom_space_0".equals(tag)) {
            return new SpaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEAD: {
          if ("layout/item_native_ad_0".equals(tag)) {
            return new ItemNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new PhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDESHOW: {
          if ("layout/item_slideshow_0".equals(tag)) {
            return new SlideshowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slideshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELECTDEVICE: {
          if ("layout/popup_select_device_0".equals(tag)) {
            return new DialogSelectDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_device is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERNATIVE300LAYOUT: {
          if ("layout/shimmer_native_300_layout_0".equals(tag)) {
            // Like dialog_exit_app, this case's class name does not follow its layout:
            // shimmer_native_300_layout builds RootLinearBinding.
            return new RootLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_native_300_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since the switch has a case for
    // each constant from 1 to 36 and every case returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. No layout here gets a multi-view
   * binding, so the result is null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null or empty check runs first, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view getDataBinder; an unlisted id skips the tag check and returns
    // null at once.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag to a resource id. Example: the tag layout/item_audio_0 gives
   * R.layout.item_audio; a null or unknown tag gives 0, the same not-found value the internal
   * table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key; the check keeps that null from being unboxed
    // into int, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, mapping to _all; SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list and a new mapper on each call; the list always holds exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This mapper class comes from the data binding library's base adapters package, not from this
    // app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initialises it on first use, so this table is filled only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a holder class, initialised the first time getLayoutId reaches a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 37 matches the tag strings below: one per layout plus the extra sw600dp tag of
     * fragment_home.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/bottom_media_layout_0", R.layout.bottom_media_layout);
      sKeys.put("layout/control_media_layout_0", R.layout.control_media_layout);
      sKeys.put("layout/dialog_become_vip_0", R.layout.dialog_become_vip);
      sKeys.put("layout/dialog_connect_device_0", R.layout.dialog_connect_device);
      sKeys.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_notification_permission_0", R.layout.dialog_notification_permission);
      sKeys.put("layout/dialog_purchase_success_0", R.layout.dialog_purchase_success);
      sKeys.put("layout/dialog_rate_app_0", R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_storage_permission_0", R.layout.dialog_storage_permission);
      sKeys.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
      // Both fragment_home tags map to the same resource id, so getLayoutId cannot tell the
      // variants apart; only getDataBinder separates them, by tag.
      sKeys.put("layout-sw600dp/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_media_type_0", R.layout.fragment_media_type);
      sKeys.put("layout/fragment_premium_0", R.layout.fragment_premium);
      sKeys.put("layout/fragment_screen_mirror_0", R.layout.fragment_screen_mirror);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_type_audio_0", R.layout.fragment_type_audio);
      sKeys.put("layout/fragment_type_photo_0", R.layout.fragment_type_photo);
      sKeys.put("layout/fragment_type_video_0", R.layout.fragment_type_video);
      sKeys.put("layout/fragment_type_web_video_0", R.layout.fragment_type_web_video);
      sKeys.put("layout/item_album_0", R.layout.item_album);
      sKeys.put("layout/item_audio_0", R.layout.item_audio);
      sKeys.put("layout/item_bottom_space_0", R.layout.item_bottom_space);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_native_ad_0", R.layout.item_native_ad);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_slideshow_0", R.layout.item_slideshow);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/popup_select_device_0", R.layout.popup_select_device);
      // Every tag here must equal the string its getDataBinder case compares; on a mismatch,
      // getLayoutId finds a layout whose getDataBinder case then throws for an invalid tag.
      sKeys.put("layout/shimmer_native_300_layout_0", R.layout.shimmer_native_300_layout);
    }
  }
}

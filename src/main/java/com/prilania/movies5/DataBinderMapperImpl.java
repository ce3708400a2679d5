/*
 * Resolves Android data-binding objects for this module's layouts: a layout resource id and the
 * root view's tag together select which binding class is built around that view. getLayoutId turns
 * a tag string into an R.layout id through InnerLayoutIdLookup. INTERNAL_LAYOUT_ID_LOOKUP turns
 * that id into a dense constant from 1 to 31, and getDataBinder switches on that constant, checks
 * the tag again and constructs the matching binding. A layout or tag missing from these tables
 * yields null or 0, leaving it to the mappers listed by collectDependencies. convertBrIdToString
 * names the bindable property ids 0 to 7 held in InnerBrLookup.
 */
package com.prilania.movies5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.databinding.ActivityAlbumImportBindingImpl;
import com.prilania.movies5.databinding.ActivityAudioScreenBindingImpl;
import com.prilania.movies5.databinding.ActivityCameraBindingImpl;
import com.prilania.movies5.databinding.ActivityCameraVideoShowBindingImpl;
import com.prilania.movies5.databinding.ActivityCropDurationBindingImpl;
import com.prilania.movies5.databinding.ActivityEmojiBindingImpl;
import com.prilania.movies5.databinding.ActivityFilterBindingImpl;
import com.prilania.movies5.databinding.ActivityImageScreenBindingImpl;
import com.prilania.movies5.databinding.ActivityLauncherBindingImpl;
import com.prilania.movies5.databinding.ActivityMainBindingImpl;
import com.prilania.movies5.databinding.ActivityPhotoShowBindingImpl;
import com.prilania.movies5.databinding.ActivityPrivateBindingImpl;
import com.prilania.movies5.databinding.ActivityPublicBindingImpl;
import com.prilania.movies5.databinding.ActivitySdrawingBoardNewBindingImpl;
import com.prilania.movies5.databinding.ActivitySubtitleBindingImpl;
import com.prilania.movies5.databinding.ActivityVideoMontageBindingImpl;
import com.prilania.movies5.databinding.ActivityVideoScreenBindingImpl;
import com.prilania.movies5.databinding.ActivityVideoShowBindingImpl;
import com.prilania.movies5.databinding.ActivityVideoSpeedBindingImpl;
import com.prilania.movies5.databinding.FraMainMyBindingImpl;
import com.prilania.movies5.databinding.FraMainOneBindingImpl;
import com.prilania.movies5.databinding.FraMainThreeBindingImpl;
import com.prilania.movies5.databinding.FraMainTwoBindingImpl;
import com.prilania.movies5.databinding.ItemDeviceBindingImpl;
import com.prilania.movies5.databinding.ItemDevicesBindingImpl;
import com.prilania.movies5.databinding.LayoutTitleBarBindingImpl;
import com.prilania.movies5.databinding.LoginDialogBindingImpl;
import com.prilania.movies5.databinding.MoreDialogBindingImpl;
import com.prilania.movies5.databinding.PopupWindowDevicesSearchBindingImpl;
import com.prilania.movies5.databinding.RecItemImgBindingImpl;
import com.prilania.movies5.databinding.WjpwdDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All of the tables below cover the same 31 layouts. Adding a layout takes one constant, one
 * INTERNAL_LAYOUT_ID_LOOKUP entry, one switch case and one InnerLayoutIdLookup entry, so that a
 * tag can travel from getLayoutId to getDataBinder and come back as a binding.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * The constants run from 1 to 31 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYALBUMIMPORT = 1;

  private static final int LAYOUT_ACTIVITYAUDIOSCREEN = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYCAMERAVIDEOSHOW = 4;

  private static final int LAYOUT_ACTIVITYCROPDURATION = 5;

  private static final int LAYOUT_ACTIVITYEMOJI = 6;

  private static final int LAYOUT_ACTIVITYFILTER = 7;

  private static final int LAYOUT_ACTIVITYIMAGESCREEN = 8;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPHOTOSHOW = 11;

  private static final int LAYOUT_ACTIVITYPRIVATE = 12;

  private static final int LAYOUT_ACTIVITYPUBLIC = 13;

  private static final int LAYOUT_ACTIVITYSDRAWINGBOARDNEW = 14;

  private static final int LAYOUT_ACTIVITYSUBTITLE = 15;

  private static final int LAYOUT_ACTIVITYVIDEOMONTAGE = 16;

  private static final int LAYOUT_ACTIVITYVIDEOSCREEN = 17;

  private static final int LAYOUT_ACTIVITYVIDEOSHOW = 18;

  private static final int LAYOUT_ACTIVITYVIDEOSPEED = 19;

  private static final int LAYOUT_FRAMAINMY = 20;

  private static final int LAYOUT_FRAMAINONE = 21;

  private static final int LAYOUT_FRAMAINTHREE = 22;

  private static final int LAYOUT_FRAMAINTWO = 23;

  private static final int LAYOUT_ITEMDEVICE = 24;

  private static final int LAYOUT_ITEMDEVICES = 25;

  private static final int LAYOUT_LAYOUTTITLEBAR = 26;

  private static final int LAYOUT_LOGINDIALOG = 27;

  private static final int LAYOUT_MOREDIALOG = 28;

  private static final int LAYOUT_POPUPWINDOWDEVICESSEARCH = 29;

  private static final int LAYOUT_RECITEMIMG = 30;

  private static final int LAYOUT_WJPWDDIALOG = 31;

  /**
   * Maps an R.layout resource id to one of the constants above. The 31 passed in is only the
   * starting capacity, and it equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs a layout resource with its constant. A layout left out here gets 0 from get
    // and is never bound by this class, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_import, LAYOUT_ACTIVITYALBUMIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_screen, LAYOUT_ACTIVITYAUDIOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_video_show, LAYOUT_ACTIVITYCAMERAVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_duration, LAYOUT_ACTIVITYCROPDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoji, LAYOUT_ACTIVITYEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_screen, LAYOUT_ACTIVITYIMAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_show, LAYOUT_ACTIVITYPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private, LAYOUT_ACTIVITYPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public, LAYOUT_ACTIVITYPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdrawing_board_new, LAYOUT_ACTIVITYSDRAWINGBOARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subtitle, LAYOUT_ACTIVITYSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_montage, LAYOUT_ACTIVITYVIDEOMONTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_screen, LAYOUT_ACTIVITYVIDEOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_speed, LAYOUT_ACTIVITYVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_dialog, LAYOUT_MOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_devices_search, LAYOUT_POPUPWINDOWDEVICESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_img, LAYOUT_RECITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wjpwd_dialog, LAYOUT_WJPWDDIALOG);
  }

  /**
   * Builds the binding for a single root view. layoutId picks the case, and the view's tag must
   * then equal that layout's exact string. For example, R.layout.activity_main looks up 10 and
   * lands in LAYOUT_ACTIVITYMAIN. There, the tag "layout/activity_main_0" returns a new
   * ActivityMainBindingImpl, and any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0 here, so the > 0 test below is the membership check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this class. Views of unrelated
      // layouts may therefore carry no tag without raising an error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails with a RuntimeException instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next, and
      // nothing after the switch is reached for a listed constant.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUMIMPORT: {
          // Calling equals on the string literal means a tag of some other type simply fails the
          // match and goes on to the throw below.
          if ("layout/activity_album_import_0".equals(tag)) {
            return new ActivityAlbumImportBindingImpl(component, view);
          }
          // The message carries the layout name together with the string form of the tag actually
          // found.
          throw new IllegalArgumentException("The tag for activity_album_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSCREEN: {
          if ("layout/activity_audio_screen_0".equals(tag)) {
            return new ActivityAudioScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAVIDEOSHOW: {
          if ("layout/activity_camera_video_show_0".equals(tag)) {
            return new ActivityCameraVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPDURATION: {
          if ("layout/activity_crop_duration_0".equals(tag)) {
            return new ActivityCropDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMOJI: {
          if ("layout/activity_emoji_0".equals(tag)) {
            return new ActivityEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESCREEN: {
          if ("layout/activity_image_screen_0".equals(tag)) {
            return new ActivityImageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOW: {
          if ("layout/activity_photo_show_0".equals(tag)) {
            return new ActivityPhotoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATE: {
          if ("layout/activity_private_0".equals(tag)) {
            return new ActivityPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLIC: {
          if ("layout/activity_public_0".equals(tag)) {
            return new ActivityPublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDRAWINGBOARDNEW: {
          if ("layout/activity_sdrawing_board_new_0".equals(tag)) {
            return new ActivitySdrawingBoardNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdrawing_board_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBTITLE: {
          if ("layout/activity_subtitle_0".equals(tag)) {
            return new ActivitySubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMONTAGE: {
          if ("layout/activity_video_montage_0".equals(tag)) {
            return new ActivityVideoMontageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_montage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSCREEN: {
          if ("layout/activity_video_screen_0".equals(tag)) {
            return new ActivityVideoScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSHOW: {
          if ("layout/activity_video_show_0".equals(tag)) {
            return new ActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSPEED: {
          if ("layout/activity_video_speed_0".equals(tag)) {
            return new ActivityVideoSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICES: {
          if ("layout/item_devices_0".equals(tag)) {
            return new ItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOG: {
          if ("layout/login_dialog_0".equals(tag)) {
            return new LoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREDIALOG: {
          if ("layout/more_dialog_0".equals(tag)) {
            return new MoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWDEVICESSEARCH: {
          if ("layout/popup_window_devices_search_0".equals(tag)) {
            return new PopupWindowDevicesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_devices_search is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMIMG: {
          if ("layout/rec_item_img_0".equals(tag)) {
            return new RecItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_WJPWDDIALOG: {
          if ("layout/wjpwd_dialog_0".equals(tag)) {
            return new WjpwdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wjpwd_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper
    // offers no binding for that id.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null before any lookup, and only the first
   * view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Returning here keeps the views[0] access below from throwing on an empty array.
      return null;
    }
    // Uses the same membership test as the single-view method: 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. A known layout whose first view is untagged throws just as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Because the switch has no case labels, a known layout with a tagged first view also ends
    // here and gets null.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. For example, "layout/fra_main_one_0" gives
   * R.layout.fra_main_one, while a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the map, so the result is kept boxed until the
    // null test below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null tag and an unlisted tag both return 0, so callers cannot tell the two cases apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id; for example, 6 gives "titleStr". Ids outside 0 to
   * 7 give null, which is SparseArray.get's result for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three further mappers in a fixed order. Layouts, tags and ids unknown to this class are
   * left for them to resolve.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder whose table is filled once, the first time convertBrIdToString touches it, under
   * the JVM's class-initialization locking.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Keys run from 0 to 7 with no gaps, one property name each, which matches the capacity of 8
      // above.
      sKeys.put(1, "OnClickListener");
      sKeys.put(0, "_all");
      sKeys.put(2, "device");
      sKeys.put(3, "isSelected");
      sKeys.put(4, "onClickListener");
      sKeys.put(5, "titleRight");
      sKeys.put(6, "titleStr");
      sKeys.put(7, "totalCacheSize");
    }
  }

  /**
   * Static holder filled on the first getLayoutId call. Its keys are the strings that the switch
   * cases in getDataBinder compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The starting capacity of 31 equals the entry count. HashMap still resizes while the block
     * runs, because it grows once it passes three quarters of its capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each tag here must match the string in the corresponding getDataBinder case letter for
      // letter. Otherwise getLayoutId would return a layout whose binding then throws on that same
      // tag.
      sKeys.put("layout/activity_album_import_0", R.layout.activity_album_import);
      sKeys.put("layout/activity_audio_screen_0", R.layout.activity_audio_screen);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_camera_video_show_0", R.layout.activity_camera_video_show);
      sKeys.put("layout/activity_crop_duration_0", R.layout.activity_crop_duration);
      sKeys.put("layout/activity_emoji_0", R.layout.activity_emoji);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_image_screen_0", R.layout.activity_image_screen);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_photo_show_0", R.layout.activity_photo_show);
      sKeys.put("layout/activity_private_0", R.layout.activity_private);
      sKeys.put("layout/activity_public_0", R.layout.activity_public);
      sKeys.put("layout/activity_sdrawing_board_new_0", R.layout.activity_sdrawing_board_new);
      sKeys.put("layout/activity_subtitle_0", R.layout.activity_subtitle);
      sKeys.put("layout/activity_video_montage_0", R.layout.activity_video_montage);
      sKeys.put("layout/activity_video_screen_0", R.layout.activity_video_screen);
      sKeys.put("layout/activity_video_show_0", R.layout.activity_video_show);
      sKeys.put("layout/activity_video_speed_0", R.layout.activity_video_speed);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_devices_0", R.layout.item_devices);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/login_dialog_0", R.layout.login_dialog);
      sKeys.put("layout/more_dialog_0", R.layout.more_dialog);
      sKeys.put("layout/popup_window_devices_search_0", R.layout.popup_window_devices_search);
      sKeys.put("layout/rec_item_img_0", R.layout.rec_item_img);
      sKeys.put("layout/wjpwd_dialog_0", R.layout.wjpwd_dialog);
    }
  }
}

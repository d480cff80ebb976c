/*
 * Resolves this module's layout resource ids to generated data binding classes. A static table
 * turns each R.layout id into a small local number. getDataBinder switches on that number, checks
 * the root view's tag string and builds the matching binding, and layouts outside the table fall
 * through to null. InnerLayoutIdLookup maps the same tag strings back to layout ids, InnerBrLookup
 * maps bindable property ids to names, and collectDependencies lists the other packages' mappers.
 * Adding a layout takes a constant, a table entry, a switch case and a tag entry that all agree.
 */
package com.belnelin.module_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.databinding.ActivityBindPhoneBindingImpl;
import app.core.main.databinding.ActivityFeedbackBinding;
import com.belnelin.sjlsb.databinding.ActivityLoginBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityMainBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityMyDownloadBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityMySaveBindingImpl;
import app.core.main.databinding.ActivitySetBinding;
import com.belnelin.sjlsb.databinding.ActivitySplashBindingImpl;
import app.core.main.databinding.ActivityWithdrawBinding;
import app.core.main.databinding.DialogCanNotWithdrawBinding;
import app.core.main.databinding.DialogCustomWithdrawBinding;
import app.core.main.databinding.DialogExitBinding;
import app.core.main.databinding.DialogGoDrawRedEnvelopeBinding;
import app.core.main.databinding.DialogGoSignBinding;
import com.belnelin.sjlsb.databinding.DialogLoginErrorMsgBindingImpl;
import app.core.main.databinding.DialogToShareBinding;
import app.core.main.databinding.DialogUpdateVersionBinding;
import app.core.main.databinding.DialogUserPermissionBinding;
import app.core.main.databinding.DialogWithdrawNineBinding;
import app.core.main.databinding.DialogWithdrawSAndFBinding;
import app.core.main.databinding.FragmentMyBinding;
import com.belnelin.sjlsb.databinding.ItemMyDownloadTypeBindingImpl;
import com.belnelin.sjlsb.databinding.ItemMyMenuBindingImpl;
import com.belnelin.sjlsb.databinding.ItemMySaveTypeBindingImpl;
import app.core.main.databinding.ItemWithdrawBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 28 and must be distinct and positive: SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 5;

  private static final int LAYOUT_ACTIVITYMYSAVE = 6;

  private static final int LAYOUT_ACTIVITYSET = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 9;

  /**
   * Dialog layouts take 10 to 20, in alphabetical order like the activity layouts at 1 to 9.
   */
  private static final int LAYOUT_DIALOGCANNOTWITHDRAW = 10;

  private static final int LAYOUT_DIALOGCUSTOMWITHDRAW = 11;

  private static final int LAYOUT_DIALOGEXIT = 12;

  private static final int LAYOUT_DIALOGGODRAWREDENVELOPE = 13;

  private static final int LAYOUT_DIALOGGOSIGN = 14;

  private static final int LAYOUT_DIALOGLOGINERRORMSG = 15;

  private static final int LAYOUT_DIALOGTOSHARE = 16;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 17;

  private static final int LAYOUT_DIALOGUSERPERMISSION = 18;

  private static final int LAYOUT_DIALOGWITHDRAWNINE = 19;

  private static final int LAYOUT_DIALOGWITHDRAWSANDF = 20;

  /**
   * fragment_my is 21, and the four item layouts take 22 to 25.
   */
  private static final int LAYOUT_FRAGMENTMY = 21;

  private static final int LAYOUT_ITEMMYDOWNLOADTYPE = 22;

  private static final int LAYOUT_ITEMMYMENU = 23;

  private static final int LAYOUT_ITEMMYSAVETYPE = 24;

  private static final int LAYOUT_ITEMWITHDRAW = 25;

  /**
   * The three module_ layouts sit outside the alphabetical run; main is 28 and is declared before
   * 26 and 27, which has no effect because the switch matches by value.
   */
  private static final int LAYOUT_MODULEACTIVITYMAIN = 28;

  /** module_app's own layouts where the app's layout of the first name belongs to an sjlsb screen. */
  private static final int LAYOUT_MODULEACTIVITYBINDPHONE = 26;

  private static final int LAYOUT_MODULEACTIVITYLOGIN = 27;

  /**
   * 25 is only an initial capacity; the array grows to hold all 28 entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once when the class initializes; keys are the app's R.layout ids and values are the
    // local numbers above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download, LAYOUT_ACTIVITYMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_save, LAYOUT_ACTIVITYMYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_can_not_withdraw, LAYOUT_DIALOGCANNOTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_withdraw, LAYOUT_DIALOGCUSTOMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_go_draw_red_envelope, LAYOUT_DIALOGGODRAWREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_go_sign, LAYOUT_DIALOGGOSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_error_msg, LAYOUT_DIALOGLOGINERRORMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_share, LAYOUT_DIALOGTOSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_permission, LAYOUT_DIALOGUSERPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_nine, LAYOUT_DIALOGWITHDRAWNINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_s_and_f, LAYOUT_DIALOGWITHDRAWSANDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_download_type, LAYOUT_ITEMMYDOWNLOADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_menu, LAYOUT_ITEMMYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_save_type, LAYOUT_ITEMMYSAVETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw, LAYOUT_ITEMWITHDRAW);
    // The module_ layouts map to 28, 26 and 27, matching their constants, so getDataBinder reaches
    // the three module cases at the top of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_main, LAYOUT_MODULEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_bind_phone, LAYOUT_MODULEACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_login, LAYOUT_MODULEACTIVITYLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on the root view throws a RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag; for example, LAYOUT_ACTIVITYMAIN needs
      // "layout/activity_main_0", and any other tag throws an IllegalArgumentException that quotes
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEACTIVITYMAIN: {
          if("layout/module_activity_main_0".equals(tag)) {
            // The three module bindings are written with their full app.core.main.databinding
            // names and constructed directly, not through an Impl class.
            return new app.core.main.databinding.ModuleActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYBINDPHONE: {
          if("layout/module_activity_bind_phone_0".equals(tag)) {
            return new app.core.main.databinding.ModuleActivityBindPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYLOGIN: {
          if("layout/module_activity_login_0".equals(tag)) {
            return new app.core.main.databinding.ModuleActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_login is invalid. Received: " + tag);
        }
        // From here the cases follow the constant order; some build imported *BindingImpl classes,
        // and others construct an app.core.main binding class itself.
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        // ActivityFeedbackBinding takes the same (component, view) pair that every case passes.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOAD: {
          if("layout/activity_my_download_0".equals(tag)) {
            return new ActivityMyDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSAVE: {
          if("layout/activity_my_save_0".equals(tag)) {
            return new ActivityMySaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if("layout/activity_set_0".equals(tag)) {
            // activity_set, like activity_feedback and activity_withdraw, builds an app.core.main
            // binding with no Impl suffix.
            return new ActivitySetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        // activity_splash builds an Impl class, as do bind_phone, login, main, my_download and
        // my_save.
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // The eleven dialog cases share one shape, and dialog_login_error_msg is the only one that
        // builds an Impl class.
        case  LAYOUT_DIALOGCANNOTWITHDRAW: {
          if("layout/dialog_can_not_withdraw_0".equals(tag)) {
            return new DialogCanNotWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_can_not_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMWITHDRAW: {
          if("layout/dialog_custom_withdraw_0".equals(tag)) {
            return new DialogCustomWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGODRAWREDENVELOPE: {
          if("layout/dialog_go_draw_red_envelope_0".equals(tag)) {
            return new DialogGoDrawRedEnvelopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_go_draw_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOSIGN: {
          if("layout/dialog_go_sign_0".equals(tag)) {
            return new DialogGoSignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_go_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINERRORMSG: {
          if("layout/dialog_login_error_msg_0".equals(tag)) {
            return new DialogLoginErrorMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_error_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOSHARE: {
          if("layout/dialog_to_share_0".equals(tag)) {
            return new DialogToShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_share is invalid. Received: " + tag);
        }
        // The remaining dialog cases repeat the check-then-construct pattern with no other logic.
        case  LAYOUT_DIALOGUPDATEVERSION: {
          if("layout/dialog_update_version_0".equals(tag)) {
            return new DialogUpdateVersionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPERMISSION: {
          if("layout/dialog_user_permission_0".equals(tag)) {
            return new DialogUserPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWNINE: {
          if("layout/dialog_withdraw_nine_0".equals(tag)) {
            return new DialogWithdrawNineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_nine is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWSANDF: {
          if("layout/dialog_withdraw_s_and_f_0".equals(tag)) {
            return new DialogWithdrawSAndFBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_s_and_f is invalid. Received: " + tag);
        }
        // fragment_my is the one fragment layout mapped here; its tag follows the same
        // layout/name_0 form.
        case  LAYOUT_FRAGMENTMY: {
          if("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // Of the four item layouts, the three item_my_ layouts build Impl classes and
        // item_withdraw builds an app.core.main binding.
        case  LAYOUT_ITEMMYDOWNLOADTYPE: {
          if("layout/item_my_download_type_0".equals(tag)) {
            return new ItemMyDownloadTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_download_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYMENU: {
          if("layout/item_my_menu_0".equals(tag)) {
            return new ItemMyMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSAVETYPE: {
          if("layout/item_my_save_type_0".equals(tag)) {
            return new ItemMySaveTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_save_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAW: {
          if("layout/item_withdraw_0".equals(tag)) {
            return new ItemWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from the table; the binding then has to come from another mapper,
    // such as those listed by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_exit_0" gives R.layout.dialog_exit; a tag absent from the map
    // gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 19 are absent from InnerBrLookup, so this returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added; each call builds fresh mapper
    // instances for the androidx base adapters and the other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cyrilia.module_earn.DataBinderMapperImpl());
    result.add(new com.cyrilia.module_ring.DataBinderMapperImpl());
    result.add(new com.cyrilia.module_video.DataBinderMapperImpl());
    result.add(new com.landario.common_ad.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids 0 to 19 to bindable property names, in alphabetical order after _all.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 20 equals the number of entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0, "_all", is the data binding id that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "baseApplication");
      sKeys.put(3, "bean");
      sKeys.put(4, "chooseNum");
      sKeys.put(5, "content");
      sKeys.put(6, "entity");
      sKeys.put(7, "iKnow");
      sKeys.put(8, "keyword");
      sKeys.put(9, "nickname");
      sKeys.put(10, "noRemind");
      sKeys.put(11, "picUrl");
      sKeys.put(12, "position");
      sKeys.put(13, "price");
      sKeys.put(14, "size");
      sKeys.put(15, "taskDialogStep");
      sKeys.put(16, "title");
      sKeys.put(17, "toLoadData");
      sKeys.put(18, "toLogin");
      sKeys.put(19, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id map read by getLayoutId; 25 is only an initial capacity, and the map
     * resizes to hold its 28 entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys are the same tag strings getDataBinder accepts, so every tag resolved here has a
      // matching switch case.
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_download_0", R.layout.activity_my_download);
      sKeys.put("layout/activity_my_save_0", R.layout.activity_my_save);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/dialog_can_not_withdraw_0", R.layout.dialog_can_not_withdraw);
      sKeys.put("layout/dialog_custom_withdraw_0", R.layout.dialog_custom_withdraw);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_go_draw_red_envelope_0", R.layout.dialog_go_draw_red_envelope);
      sKeys.put("layout/dialog_go_sign_0", R.layout.dialog_go_sign);
      sKeys.put("layout/dialog_login_error_msg_0", R.layout.dialog_login_error_msg);
      sKeys.put("layout/dialog_to_share_0", R.layout.dialog_to_share);
      sKeys.put("layout/dialog_update_version_0", R.layout.dialog_update_version);
      sKeys.put("layout/dialog_user_permission_0", R.layout.dialog_user_permission);
      sKeys.put("layout/dialog_withdraw_nine_0", R.layout.dialog_withdraw_nine);
      sKeys.put("layout/dialog_withdraw_s_and_f_0", R.layout.dialog_withdraw_s_and_f);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/item_my_download_type_0", R.layout.item_my_download_type);
      sKeys.put("layout/item_my_menu_0", R.layout.item_my_menu);
      sKeys.put("layout/item_my_save_type_0", R.layout.item_my_save_type);
      sKeys.put("layout/item_withdraw_0", R.layout.item_withdraw);
      // The module_ entries close the map, each paired with the tag its switch case checks.
      sKeys.put("layout/module_activity_main_0", R.layout.module_activity_main);
      sKeys.put("layout/module_activity_bind_phone_0", R.layout.module_activity_bind_phone);
      sKeys.put("layout/module_activity_login_0", R.layout.module_activity_login);
    }
  }
}

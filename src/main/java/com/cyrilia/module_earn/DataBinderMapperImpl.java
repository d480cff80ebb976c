/*
 * Data binding mapper for the earn module's 24 layouts. Each layout resource id maps to a private
 * index from 1 to 24. getDataBinder switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching generated binding. getLayoutId goes
 * the other way, from tag string to resource id, through a second table holding the same 24 tags.
 * convertBrIdToString turns binding property ids into names. Ids this module does not own yield
 * null or 0, and collectDependencies lists six further mappers from other modules and libraries.
 */
package com.cyrilia.module_earn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.earn.ui.databinding.ActivityClockInRuleBinding;
import app.earn.ui.databinding.ActivityDrawRedEnvelopeBinding;
import app.earn.ui.databinding.ActivityMyFightRecordBinding;
import app.earn.ui.databinding.ActivityNineLotteryBinding;
import app.earn.ui.databinding.ActivitySignBinding;
import app.earn.ui.databinding.DialogClockInSuccessBinding;
import app.earn.ui.databinding.DialogDrawRedEnvelopeBinding;
import app.earn.ui.databinding.DialogGetCoinSAndFBinding;
import app.earn.ui.databinding.DialogGetVoucherBinding;
import app.earn.ui.databinding.DialogPumpFirstRedEnvelopeBinding;
import app.earn.ui.databinding.DialogPumpRedEnvelopeBinding;
import app.earn.ui.databinding.DialogShareEarnBinding;
import app.earn.ui.databinding.DialogSignUpSuccessBinding;
import app.earn.ui.databinding.DialogTaskTipBinding;
import app.earn.ui.databinding.DialogThankYouBinding;
import app.earn.ui.databinding.FragmentEarnBinding;
import app.earn.ui.databinding.FragmentMyIncomeBinding;
import app.earn.ui.databinding.FragmentMyInviteBinding;
import app.earn.ui.databinding.ItemEarnRankBinding;
import app.earn.ui.databinding.ItemEverydayTaskBinding;
import app.earn.ui.databinding.ItemMyIncomeBinding;
import app.earn.ui.databinding.ItemMyInviteBinding;
import app.earn.ui.databinding.ItemRedEnvelopeRollBinding;
import app.earn.ui.databinding.ItemSignBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initializers, so instances carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder's > 0 test relies on 0 meaning "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCLOCKINRULE = 1;

  private static final int LAYOUT_ACTIVITYDRAWREDENVELOPE = 2;

  private static final int LAYOUT_ACTIVITYMYFIGHTRECORD = 3;

  private static final int LAYOUT_ACTIVITYNINELOTTERY = 4;

  private static final int LAYOUT_ACTIVITYSIGN = 5;

  private static final int LAYOUT_DIALOGCLOCKINSUCCESS = 6;

  private static final int LAYOUT_DIALOGDRAWREDENVELOPE = 7;

  private static final int LAYOUT_DIALOGGETCOINSANDF = 8;

  private static final int LAYOUT_DIALOGGETVOUCHER = 9;

  private static final int LAYOUT_DIALOGPUMPFIRSTREDENVELOPE = 10;

  private static final int LAYOUT_DIALOGPUMPREDENVELOPE = 11;

  private static final int LAYOUT_DIALOGSHAREEARN = 12;

  private static final int LAYOUT_DIALOGSIGNUPSUCCESS = 13;

  private static final int LAYOUT_DIALOGTASKTIP = 14;

  private static final int LAYOUT_DIALOGTHANKYOU = 15;

  private static final int LAYOUT_FRAGMENTEARN = 16;

  private static final int LAYOUT_FRAGMENTMYINCOME = 17;

  private static final int LAYOUT_FRAGMENTMYINVITE = 18;

  private static final int LAYOUT_ITEMEARNRANK = 19;

  private static final int LAYOUT_ITEMEVERYDAYTASK = 20;

  private static final int LAYOUT_ITEMMYINCOME = 21;

  private static final int LAYOUT_ITEMMYINVITE = 22;

  private static final int LAYOUT_ITEMREDENVELOPEROLL = 23;

  private static final int LAYOUT_ITEMSIGN = 24;

  /**
   * Maps R.layout ids to the LAYOUT_ indexes above. The capacity of 24 matches the 24 puts in the
   * static block.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(24);

  static {
    // Each layout must appear in three places: here, in the switch of getDataBinder and in
    // InnerLayoutIdLookup. A layout left out here gets index 0 and is never bound by this mapper,
    // even if a switch case exists for it.
    layoutIdToIndex.put(R.layout.activity_clock_in_rule, LAYOUT_ACTIVITYCLOCKINRULE);
    layoutIdToIndex.put(R.layout.activity_draw_red_envelope, LAYOUT_ACTIVITYDRAWREDENVELOPE);
    layoutIdToIndex.put(R.layout.activity_my_fight_record, LAYOUT_ACTIVITYMYFIGHTRECORD);
    layoutIdToIndex.put(R.layout.activity_nine_lottery, LAYOUT_ACTIVITYNINELOTTERY);
    layoutIdToIndex.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    layoutIdToIndex.put(R.layout.dialog_clock_in_success, LAYOUT_DIALOGCLOCKINSUCCESS);
    layoutIdToIndex.put(R.layout.dialog_draw_red_envelope, LAYOUT_DIALOGDRAWREDENVELOPE);
    layoutIdToIndex.put(R.layout.dialog_get_coin_s_and_f, LAYOUT_DIALOGGETCOINSANDF);
    layoutIdToIndex.put(R.layout.dialog_get_voucher, LAYOUT_DIALOGGETVOUCHER);
    layoutIdToIndex.put(R.layout.dialog_pump_first_red_envelope, LAYOUT_DIALOGPUMPFIRSTREDENVELOPE);
    layoutIdToIndex.put(R.layout.dialog_pump_red_envelope, LAYOUT_DIALOGPUMPREDENVELOPE);
    layoutIdToIndex.put(R.layout.dialog_share_earn, LAYOUT_DIALOGSHAREEARN);
    layoutIdToIndex.put(R.layout.dialog_sign_up_success, LAYOUT_DIALOGSIGNUPSUCCESS);
    layoutIdToIndex.put(R.layout.dialog_task_tip, LAYOUT_DIALOGTASKTIP);
    layoutIdToIndex.put(R.layout.dialog_thank_you, LAYOUT_DIALOGTHANKYOU);
    layoutIdToIndex.put(R.layout.fragment_earn, LAYOUT_FRAGMENTEARN);
    layoutIdToIndex.put(R.layout.fragment_my_income, LAYOUT_FRAGMENTMYINCOME);
    layoutIdToIndex.put(R.layout.fragment_my_invite, LAYOUT_FRAGMENTMYINVITE);
    layoutIdToIndex.put(R.layout.item_earn_rank, LAYOUT_ITEMEARNRANK);
    layoutIdToIndex.put(R.layout.item_everyday_task, LAYOUT_ITEMEVERYDAYTASK);
    layoutIdToIndex.put(R.layout.item_my_income, LAYOUT_ITEMMYINCOME);
    layoutIdToIndex.put(R.layout.item_my_invite, LAYOUT_ITEMMYINVITE);
    layoutIdToIndex.put(R.layout.item_red_envelope_roll, LAYOUT_ITEMREDENVELOPEROLL);
    layoutIdToIndex.put(R.layout.item_sign, LAYOUT_ITEMSIGN);
  }

  /**
   * Returns a new list of six mappers on each call. They cover layouts and BR ids defined outside
   * this module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.landario.common_ad.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.landario.moudle_common_webview.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolution runs from layout id to local index, then to the tag check, then to the binding
   * constructor. A new binding object is created on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_sign gives index 24. A root tagged "layout/item_sign_0" produces an
    // ItemSignBinding, while the same layout with any other tag throws IllegalArgumentException.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs only for this module's layouts. A null tag fails with RuntimeException
      // before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the _0 variant of its layout. There is no fallback to
      // another variant, so a mismatch always throws rather than returning null.
      switch(localizedLayoutId) {
        // Activity layouts come first, at indexes 1 to 5, following the alphabetical order of the
        // layout names.
        case  LAYOUT_ACTIVITYCLOCKINRULE: {
          if ("layout/activity_clock_in_rule_0".equals(tag)) {
            return new ActivityClockInRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_in_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWREDENVELOPE: {
          if ("layout/activity_draw_red_envelope_0".equals(tag)) {
            return new ActivityDrawRedEnvelopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFIGHTRECORD: {
          if ("layout/activity_my_fight_record_0".equals(tag)) {
            return new ActivityMyFightRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fight_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNINELOTTERY: {
          if ("layout/activity_nine_lottery_0".equals(tag)) {
            return new ActivityNineLotteryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nine_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        // Dialog layouts hold indexes 6 to 15. Each case returns a new binding built from the
        // component and the tagged root view.
        case  LAYOUT_DIALOGCLOCKINSUCCESS: {
          if ("layout/dialog_clock_in_success_0".equals(tag)) {
            return new DialogClockInSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_in_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRAWREDENVELOPE: {
          if ("layout/dialog_draw_red_envelope_0".equals(tag)) {
            return new DialogDrawRedEnvelopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_draw_red_envelope is invalid. Received: " + tag);
        }
        // The tag keeps the layout file's underscores, so dialog_get_coin_s_and_f must be tagged
        // "layout/dialog_get_coin_s_and_f_0" even though its constant name drops them.
        case  LAYOUT_DIALOGGETCOINSANDF: {
          if ("layout/dialog_get_coin_s_and_f_0".equals(tag)) {
            return new DialogGetCoinSAndFBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_coin_s_and_f is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETVOUCHER: {
          if ("layout/dialog_get_voucher_0".equals(tag)) {
            return new DialogGetVoucherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUMPFIRSTREDENVELOPE: {
          if ("layout/dialog_pump_first_red_envelope_0".equals(tag)) {
            return new DialogPumpFirstRedEnvelopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pump_first_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUMPREDENVELOPE: {
          if ("layout/dialog_pump_red_envelope_0".equals(tag)) {
            return new DialogPumpRedEnvelopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pump_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREEARN: {
          if ("layout/dialog_share_earn_0".equals(tag)) {
            return new DialogShareEarnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNUPSUCCESS: {
          if ("layout/dialog_sign_up_success_0".equals(tag)) {
            return new DialogSignUpSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_up_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKTIP: {
          if ("layout/dialog_task_tip_0".equals(tag)) {
            return new DialogTaskTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHANKYOU: {
          if ("layout/dialog_thank_you_0".equals(tag)) {
            return new DialogThankYouBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_thank_you is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same check as activities and dialogs; only the tag
        // string and the binding class change from case to case.
        case  LAYOUT_FRAGMENTEARN: {
          if ("layout/fragment_earn_0".equals(tag)) {
            return new FragmentEarnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINCOME: {
          if ("layout/fragment_my_income_0".equals(tag)) {
            return new FragmentMyIncomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_income is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINVITE: {
          if ("layout/fragment_my_invite_0".equals(tag)) {
            return new FragmentMyInviteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNRANK: {
          if ("layout/item_earn_rank_0".equals(tag)) {
            return new ItemEarnRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_earn_rank is invalid. Received: " + tag);
        }
        // Item layouts hold indexes 19 to 24. Each inflated item view needs its own correctly
        // tagged root to be bound.
        case  LAYOUT_ITEMEVERYDAYTASK: {
          if ("layout/item_everyday_task_0".equals(tag)) {
            return new ItemEverydayTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_everyday_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINCOME: {
          if ("layout/item_my_income_0".equals(tag)) {
            return new ItemMyIncomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINVITE: {
          if ("layout/item_my_invite_0".equals(tag)) {
            return new ItemMyInviteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDENVELOPEROLL: {
          if ("layout/item_red_envelope_roll_0".equals(tag)) {
            return new ItemRedEnvelopeRollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_envelope_roll is invalid. Received: " + tag);
        }
        // Last case, index 24. A new layout needs a new constant, a layoutIdToIndex entry, a case
        // here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_ITEMSIGN: {
          if ("layout/item_sign_0".equals(tag)) {
            return new ItemSignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id has no index in this module, since every case above either
    // returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views, such as a merge root. A null or
   * empty array returns null before any lookup, so views[0] below is always present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For this module's layouts only the first view's tag is checked, and then null is returned as
    // for any other id. No binding is built from several roots here.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout id. A result of 0 means the tag names no layout of this
   * module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the inverse of the tag checks in getDataBinder. "layout/fragment_earn_0" gives
    // R.layout.fragment_earn, while a tag from another module or without the _0 suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that were never stored, so 13 gives "viewModel" and 14
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * BR ids map by position, with 0 as "_all". This list has one more name than the one in
   * com.cyrilia.module_baoqv: "viewModel" at 13.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 14 matches the 14 entries. The keys run without gaps from 0 to 13, so any id
     * below 0 or above 13 misses.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "entity");
      sKeys.put(3, "iKnow");
      sKeys.put(4, "noRemind");
      sKeys.put(5, "picUrl");
      sKeys.put(6, "position");
      sKeys.put(7, "price");
      sKeys.put(8, "size");
      sKeys.put(9, "taskDialogStep");
      sKeys.put(10, "title");
      sKeys.put(11, "toLoadData");
      sKeys.put(12, "toLogin");
      sKeys.put(13, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 24 holds one entry per layout. The keys must equal, character for character,
     * the tag strings tested in getDataBinder, since both sides compare with String.equals.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // The keys are the same _0 tags that getDataBinder accepts, listed in the same alphabetical
      // order as the LAYOUT_ indexes.
      sKeys.put("layout/activity_clock_in_rule_0", R.layout.activity_clock_in_rule);
      sKeys.put("layout/activity_draw_red_envelope_0", R.layout.activity_draw_red_envelope);
      sKeys.put("layout/activity_my_fight_record_0", R.layout.activity_my_fight_record);
      sKeys.put("layout/activity_nine_lottery_0", R.layout.activity_nine_lottery);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/dialog_clock_in_success_0", R.layout.dialog_clock_in_success);
      sKeys.put("layout/dialog_draw_red_envelope_0", R.layout.dialog_draw_red_envelope);
      sKeys.put("layout/dialog_get_coin_s_and_f_0", R.layout.dialog_get_coin_s_and_f);
      sKeys.put("layout/dialog_get_voucher_0", R.layout.dialog_get_voucher);
      sKeys.put("layout/dialog_pump_first_red_envelope_0", R.layout.dialog_pump_first_red_envelope);
      sKeys.put("layout/dialog_pump_red_envelope_0", R.layout.dialog_pump_red_envelope);
      sKeys.put("layout/dialog_share_earn_0", R.layout.dialog_share_earn);
      sKeys.put("layout/dialog_sign_up_success_0", R.layout.dialog_sign_up_success);
      sKeys.put("layout/dialog_task_tip_0", R.layout.dialog_task_tip);
      sKeys.put("layout/dialog_thank_you_0", R.layout.dialog_thank_you);
      // Fragment tags map here to fragment resource ids. Renaming a layout file changes both the
      // key and the R.layout constant.
      sKeys.put("layout/fragment_earn_0", R.layout.fragment_earn);
      sKeys.put("layout/fragment_my_income_0", R.layout.fragment_my_income);
      sKeys.put("layout/fragment_my_invite_0", R.layout.fragment_my_invite);
      sKeys.put("layout/item_earn_rank_0", R.layout.item_earn_rank);
      sKeys.put("layout/item_everyday_task_0", R.layout.item_everyday_task);
      sKeys.put("layout/item_my_income_0", R.layout.item_my_income);
      sKeys.put("layout/item_my_invite_0", R.layout.item_my_invite);
      sKeys.put("layout/item_red_envelope_roll_0", R.layout.item_red_envelope_roll);
      // This final entry matches LAYOUT_ITEMSIGN. Keeping the index table, the switch and this tag
      // table the same length keeps getLayoutId and getDataBinder in step.
      sKeys.put("layout/item_sign_0", R.layout.item_sign);
    }
  }
}

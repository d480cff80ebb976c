/*
 * Maps this module's layout resource ids to binding objects for the Android data binding library.
 * A layout id is first turned into a local number from 1 to 154 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then uses that number to pick one of four switch methods, each covering a block of
 * up to fifty numbers. Inside the switch, the root view's tag must equal the expected
 * "layout/<name>_0" string before the matching BindingImpl is built. Two nested tables work in
 * reverse, turning a tag back into a layout id and a BR number into a property name. The
 * constants, lookup table, switch cases and tag map must change together, because nothing checks
 * that they agree.
 */
package com.belnelin.sjlsb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.databinding.AcitvityWefareBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityAboutUsBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityAccountRecordBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityAnswerTaskDetailBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityBindBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityBindPhoneBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityCallPhoneBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityCallVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityCashBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityCashCowBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityCashRecordBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityCommenSignBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityCpaTaskDetailBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityCplGameBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityCplTaskDetailBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityDankaDetailBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityDetailAfterBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityPriroNexBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityGalleryBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityImmersiveWebviewBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityInviteBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityInvitePosterBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityKefuBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityLockScreenBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityLogOffBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityLoginBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityMainBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityMoreTypeDetailBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityMsgBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityMyDownloadBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityMyHongbaoBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityMySaveBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityMyTaskRecordBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityMyVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityOneCashBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityPayRedEnvelopeBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityPayRedEnvelopeOpenBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityReissueTicketBindingImpl;
import com.belnelin.sjlsb.databinding.ActivitySearchVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ActivitySettingsBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityShanYanCenterBindingImpl;
import com.belnelin.sjlsb.databinding.ActivitySignWebviewBindingImpl;
import com.belnelin.sjlsb.databinding.ActivitySplashBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityTaskFiveSignBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityTaskGonglueBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityTaskNotDoneBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityTaskSignBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityTaskTodayBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityTuiaWebviewBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityTypeVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityUploadManyStepsDetailBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityUploadOneStepDetailBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityVideoDetailBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityVideoSetBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityWallBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityZalreliaDetailBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityZalreliaWebviewBindingImpl;
import com.belnelin.sjlsb.databinding.AnswerPhotoActivityBindingImpl;
import com.belnelin.sjlsb.databinding.AnswerPopupwindowBindingImpl;
import com.belnelin.sjlsb.databinding.AnswerWebActivityBindingImpl;
import com.belnelin.sjlsb.databinding.DarenWebActivityBindingImpl;
import com.belnelin.sjlsb.databinding.DialogDetailCplGetRewardBindingImpl;
import com.belnelin.sjlsb.databinding.DialogDownloadVideoProgressBindingImpl;
import com.belnelin.sjlsb.databinding.DialogH5DownloadBindingImpl;
import com.belnelin.sjlsb.databinding.DialogInviteAddedBindingImpl;
import com.belnelin.sjlsb.databinding.DialogInviteShareBindingImpl;
import com.belnelin.sjlsb.databinding.DialogLoginErrorMsgBindingImpl;
import com.belnelin.sjlsb.databinding.DialogSetVideoSuccessBindingImpl;
import com.belnelin.sjlsb.databinding.DialogShareVideoBindingImpl;
import com.belnelin.sjlsb.databinding.DialogTaskCplGameAccountInfoBindingImpl;
import com.belnelin.sjlsb.databinding.DialogTodayTaskFinishBindingImpl;
import com.belnelin.sjlsb.databinding.DialogUnlockVideoBindingImpl;
import com.belnelin.sjlsb.databinding.FragDankaTaskChongzhiBindingImpl;
import com.belnelin.sjlsb.databinding.FragDankaTaskEwaiBindingImpl;
import com.belnelin.sjlsb.databinding.FragDankaTaskFuliBindingImpl;
import com.belnelin.sjlsb.databinding.FragDankaTaskRewardBindingImpl;
import com.belnelin.sjlsb.databinding.FragMineBindingImpl;
import com.belnelin.sjlsb.databinding.FragWallBindingImpl;
import com.belnelin.sjlsb.databinding.FragZalreliaTaskChongzhiBindingImpl;
import com.belnelin.sjlsb.databinding.FragZalreliaTaskFuliBindingImpl;
import com.belnelin.sjlsb.databinding.FragZalreliaTaskRewardBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentAccountRecordBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentBindAlipayBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentCashRecordBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentCommenProblemBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentDailyTaskBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentDownloadVideoBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentGameDesBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentHomeBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentMyVideoBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentNewGuideBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentNormalRecordBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentSaveVideoBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentTabSelectBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentTaskCplBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentTaskIngBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentTaskUploadBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentTodayTaskBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentTotalDiscipleBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentTotalRewardBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentVideoBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentVideoListBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentWelfareBindingImpl;
import com.belnelin.sjlsb.databinding.IncludeCardMoneyBindingImpl;
import com.belnelin.sjlsb.databinding.IncludeCplGameLlBindingImpl;
import com.belnelin.sjlsb.databinding.IncludeTaskDetailCplBottomBindingImpl;
import com.belnelin.sjlsb.databinding.IncludeTaskDetailCplHeadBindingImpl;
import com.belnelin.sjlsb.databinding.IncludeTaskDetailCplInfoBindingImpl;
import com.belnelin.sjlsb.databinding.IncludeTaskDetailCplPhoneBindingImpl;
import com.belnelin.sjlsb.databinding.IncludeTaskDetailCplRewardBindingImpl;
import com.belnelin.sjlsb.databinding.IncludeTaskDetailCplTabsBindingImpl;
import com.belnelin.sjlsb.databinding.ItemCashChoiseBindingImpl;
import com.belnelin.sjlsb.databinding.ItemCashChoiseTopBindingImpl;
import com.belnelin.sjlsb.databinding.ItemCashCowBindingImpl;
import com.belnelin.sjlsb.databinding.ItemCashCowDialogBindingImpl;
import com.belnelin.sjlsb.databinding.ItemCashCowRecordBindingImpl;
import com.belnelin.sjlsb.databinding.ItemCashRecordBindingImpl;
import com.belnelin.sjlsb.databinding.ItemCplGameBangBindingImpl;
import com.belnelin.sjlsb.databinding.ItemCplGameBangNoThingBindingImpl;
import com.belnelin.sjlsb.databinding.ItemDownloadVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemHongbaoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemMsgBindingImpl;
import com.belnelin.sjlsb.databinding.ItemMyDownloadTypeBindingImpl;
import com.belnelin.sjlsb.databinding.ItemMyMenuBindingImpl;
import com.belnelin.sjlsb.databinding.ItemMySaveTypeBindingImpl;
import com.belnelin.sjlsb.databinding.ItemOnecashBindingImpl;
import com.belnelin.sjlsb.databinding.ItemReissueTicketBindingImpl;
import com.belnelin.sjlsb.databinding.ItemSaveVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemSearchHistoryVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemSearchHotVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemSearchVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTaskBountyGameBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTaskRecordBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTaskShangqiPlayBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTaskWallBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleBottomBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleHeadBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleInviteNumHeadBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleNoDataBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleSearchBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTotalRewardBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTotalRewardHeadBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTotalRewardNoDataBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTypeVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemVideoDetailBindingImpl;
import com.belnelin.sjlsb.databinding.ItemVideoTypeBindingImpl;
import com.belnelin.sjlsb.databinding.ItemWelfareConfigBindingImpl;
import com.belnelin.sjlsb.databinding.ItemWelfareHongbaoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemWelfareOtherBindingImpl;
import com.belnelin.sjlsb.databinding.ItmeWelfareConfigBindingImpl;
import com.belnelin.sjlsb.databinding.LayoutSearchInviteBindingImpl;
import com.belnelin.sjlsb.databinding.LayoutTopSearchVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; all state lives in static tables that are filled once,
 * when the class and its nested classes load. Any number of instances therefore behave
 * identically. The class answers only for the 154 layouts listed here. Layouts from other modules
 * reach the framework through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 154 with no gaps and no repeats, in the alphabetical order of the
   * layout names. Zero is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not this module's layout". Each number also fixes which bindLayouts
   * method must hold its case: 1–50 go to the first method, 51–100 to the second, 101–150 to the
   * third and 151–154 to the fourth.
   */
  private static final int LAYOUT_ACITVITYWEFARE = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTRECORD = 3;

  private static final int LAYOUT_ACTIVITYANSWERTASKDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBIND = 5;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 6;

  private static final int LAYOUT_ACTIVITYCALLPHONE = 7;

  private static final int LAYOUT_ACTIVITYCALLVIDEO = 8;

  private static final int LAYOUT_ACTIVITYCASH = 9;

  private static final int LAYOUT_ACTIVITYCASHCOW = 10;

  private static final int LAYOUT_ACTIVITYCASHRECORD = 11;

  private static final int LAYOUT_ACTIVITYCOMMENSIGN = 12;

  private static final int LAYOUT_ACTIVITYCPATASKDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCPLGAME = 14;

  private static final int LAYOUT_ACTIVITYCPLTASKDETAIL = 15;

  private static final int LAYOUT_ACTIVITYDANKADETAIL = 16;

  private static final int LAYOUT_ACTIVITYDETAILAFTER = 17;

  /**
   * Number 18 is tied in the lookup table to the activity_disciple_detail layout. Its switch case
   * builds ActivityPriroNexBindingImpl, so the constant, the layout file and the binding class all
   * carry different names. A search by any one of those names will not lead to the other two.
   */
  private static final int LAYOUT_ACTIVITYDISCIPLEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYGALLERY = 19;

  private static final int LAYOUT_ACTIVITYIMMERSIVEWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYINVITE = 21;

  private static final int LAYOUT_ACTIVITYINVITEPOSTER = 22;

  private static final int LAYOUT_ACTIVITYKEFU = 23;

  private static final int LAYOUT_ACTIVITYLOCKSCREEN = 24;

  private static final int LAYOUT_ACTIVITYLOGOFF = 25;

  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMORETYPEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYMSG = 29;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 30;

  private static final int LAYOUT_ACTIVITYMYHONGBAO = 31;

  private static final int LAYOUT_ACTIVITYMYSAVE = 32;

  private static final int LAYOUT_ACTIVITYMYTASKRECORD = 33;

  private static final int LAYOUT_ACTIVITYMYVIDEO = 34;

  private static final int LAYOUT_ACTIVITYONECASH = 35;

  private static final int LAYOUT_ACTIVITYPAYREDENVELOPE = 36;

  private static final int LAYOUT_ACTIVITYPAYREDENVELOPEOPEN = 37;

  private static final int LAYOUT_ACTIVITYREISSUETICKET = 38;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEO = 39;

  private static final int LAYOUT_ACTIVITYSETTINGS = 40;

  private static final int LAYOUT_ACTIVITYSHANYANCENTER = 41;

  private static final int LAYOUT_ACTIVITYSIGNWEBVIEW = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYTASKFIVESIGN = 44;

  private static final int LAYOUT_ACTIVITYTASKGONGLUE = 45;

  private static final int LAYOUT_ACTIVITYTASKNOTDONE = 46;

  private static final int LAYOUT_ACTIVITYTASKSIGN = 47;

  private static final int LAYOUT_ACTIVITYTASKTODAY = 48;

  private static final int LAYOUT_ACTIVITYTUIAWEBVIEW = 49;

  private static final int LAYOUT_ACTIVITYTYPEVIDEO = 50;

  private static final int LAYOUT_ACTIVITYUPLOADMANYSTEPSDETAIL = 51;

  private static final int LAYOUT_ACTIVITYUPLOADONESTEPDETAIL = 52;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 53;

  private static final int LAYOUT_ACTIVITYVIDEOSET = 54;

  private static final int LAYOUT_ACTIVITYWALL = 55;

  /**
   * Numbers 56 and 57 are tied to the activity_zalrelia_detail and activity_zalrelia_webview
   * layouts, not to layouts named like these constants. Their cases build
   * ActivityZalreliaDetailBindingImpl and ActivityZalreliaWebviewBindingImpl. To find the layout
   * behind either constant, read the lookup table rather than the constant's name.
   */
  private static final int LAYOUT_ACTIVITYXIANWANDETAIL = 56;

  private static final int LAYOUT_ACTIVITYXIANWANWEBVIEW = 57;

  private static final int LAYOUT_ANSWERPHOTOACTIVITY = 58;

  private static final int LAYOUT_ANSWERPOPUPWINDOW = 59;

  private static final int LAYOUT_ANSWERWEBACTIVITY = 60;

  private static final int LAYOUT_DARENWEBACTIVITY = 61;

  private static final int LAYOUT_DIALOGDETAILCPLGETREWARD = 62;

  private static final int LAYOUT_DIALOGDOWNLOADVIDEOPROGRESS = 63;

  private static final int LAYOUT_DIALOGH5DOWNLOAD = 64;

  private static final int LAYOUT_DIALOGINVITEADDED = 65;

  private static final int LAYOUT_DIALOGINVITESHARE = 66;

  private static final int LAYOUT_DIALOGLOGINERRORMSG = 67;

  private static final int LAYOUT_DIALOGSETVIDEOSUCCESS = 68;

  private static final int LAYOUT_DIALOGSHAREVIDEO = 69;

  private static final int LAYOUT_DIALOGTASKCPLGAMEACCOUNTINFO = 70;

  private static final int LAYOUT_DIALOGTODAYTASKFINISH = 71;

  private static final int LAYOUT_DIALOGUNLOCKVIDEO = 72;

  private static final int LAYOUT_FRAGDANKATASKCHONGZHI = 73;

  private static final int LAYOUT_FRAGDANKATASKEWAI = 74;

  private static final int LAYOUT_FRAGDANKATASKFULI = 75;

  private static final int LAYOUT_FRAGDANKATASKREWARD = 76;

  /**
   * frag_mine and frag_wall get 77 and 78 because the prefix "frag_" sorts before "fragment_" ('_'
   * comes before 'm'). They therefore sit between the frag_danka block and the frag_zalrelia
   * block, ahead of every fragment_ layout.
   */
  private static final int LAYOUT_FRAGMINE = 77;

  private static final int LAYOUT_FRAGWALL = 78;

  /**
   * Numbers 79 to 81 are tied to frag_zalrelia_task_chongzhi, frag_zalrelia_task_fuli and
   * frag_zalrelia_task_reward. As with 56 and 57, the layout name differs from the constant name
   * and has to be read from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_FRAGXIANWANTASKCHONGZHI = 79;

  private static final int LAYOUT_FRAGXIANWANTASKFULI = 80;

  private static final int LAYOUT_FRAGXIANWANTASKREWARD = 81;

  /**
   * The fragment_ layouts start at 82 and run to 103. The boundary at 100 splits them between two
   * switch methods: 82–100 are handled by bindLayouts51To100 and 101–103 by bindLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTRECORD = 82;

  private static final int LAYOUT_FRAGMENTBINDALIPAY = 83;

  private static final int LAYOUT_FRAGMENTCASHRECORD = 84;

  private static final int LAYOUT_FRAGMENTCOMMENPROBLEM = 85;

  private static final int LAYOUT_FRAGMENTDAILYTASK = 86;

  private static final int LAYOUT_FRAGMENTDOWNLOADVIDEO = 87;

  private static final int LAYOUT_FRAGMENTGAMEDES = 88;

  private static final int LAYOUT_FRAGMENTHOME = 89;

  private static final int LAYOUT_FRAGMENTMYVIDEO = 90;

  private static final int LAYOUT_FRAGMENTNEWGUIDE = 91;

  private static final int LAYOUT_FRAGMENTNORMALRECORD = 92;

  private static final int LAYOUT_FRAGMENTSAVEVIDEO = 93;

  private static final int LAYOUT_FRAGMENTTABSELECT = 94;

  private static final int LAYOUT_FRAGMENTTASKCPL = 95;

  private static final int LAYOUT_FRAGMENTTASKING = 96;

  private static final int LAYOUT_FRAGMENTTASKUPLOAD = 97;

  private static final int LAYOUT_FRAGMENTTODAYTASK = 98;

  private static final int LAYOUT_FRAGMENTTOTALDISCIPLE = 99;

  /**
   * 100 is the last number the second switch method covers, since (100 - 1) / 50 = 1. The next
   * constant, 101, gives (101 - 1) / 50 = 2, so its case must be in bindLayouts101To150. Putting
   * it in the second method would make it unreachable.
   */
  private static final int LAYOUT_FRAGMENTTOTALREWARD = 100;

  private static final int LAYOUT_FRAGMENTVIDEO = 101;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 102;

  private static final int LAYOUT_FRAGMENTWELFARE = 103;

  /**
   * The include_ layouts, numbered 104 to 111, get numbers, cases and tag checks exactly like the
   * activity and fragment layouts. getDataBinder treats every layout in the table the same way.
   */
  private static final int LAYOUT_INCLUDECARDMONEY = 104;

  private static final int LAYOUT_INCLUDECPLGAMELL = 105;

  private static final int LAYOUT_INCLUDETASKDETAILCPLBOTTOM = 106;

  private static final int LAYOUT_INCLUDETASKDETAILCPLHEAD = 107;

  private static final int LAYOUT_INCLUDETASKDETAILCPLINFO = 108;

  private static final int LAYOUT_INCLUDETASKDETAILCPLPHONE = 109;

  private static final int LAYOUT_INCLUDETASKDETAILCPLREWARD = 110;

  private static final int LAYOUT_INCLUDETASKDETAILCPLTABS = 111;

  /**
   * The item_ layouts start at 112 and run to 151. This is the only name block that crosses the
   * 150 boundary, so item_welfare_other at 151 is handled by the last, short switch method.
   */
  private static final int LAYOUT_ITEMCASHCHOISE = 112;

  private static final int LAYOUT_ITEMCASHCHOISETOP = 113;

  private static final int LAYOUT_ITEMCASHCOW = 114;

  private static final int LAYOUT_ITEMCASHCOWDIALOG = 115;

  private static final int LAYOUT_ITEMCASHCOWRECORD = 116;

  private static final int LAYOUT_ITEMCASHRECORD = 117;

  private static final int LAYOUT_ITEMCPLGAMEBANG = 118;

  private static final int LAYOUT_ITEMCPLGAMEBANGNOTHING = 119;

  private static final int LAYOUT_ITEMDOWNLOADVIDEO = 120;

  private static final int LAYOUT_ITEMHONGBAO = 121;

  private static final int LAYOUT_ITEMMSG = 122;

  private static final int LAYOUT_ITEMMYDOWNLOADTYPE = 123;

  private static final int LAYOUT_ITEMMYMENU = 124;

  private static final int LAYOUT_ITEMMYSAVETYPE = 125;

  private static final int LAYOUT_ITEMONECASH = 126;

  private static final int LAYOUT_ITEMREISSUETICKET = 127;

  private static final int LAYOUT_ITEMSAVEVIDEO = 128;

  private static final int LAYOUT_ITEMSEARCHHISTORYVIDEO = 129;

  private static final int LAYOUT_ITEMSEARCHHOTVIDEO = 130;

  private static final int LAYOUT_ITEMSEARCHVIDEO = 131;

  private static final int LAYOUT_ITEMTASKBOUNTYGAME = 132;

  private static final int LAYOUT_ITEMTASKRECORD = 133;

  private static final int LAYOUT_ITEMTASKSHANGQIPLAY = 134;

  private static final int LAYOUT_ITEMTASKWALL = 135;

  private static final int LAYOUT_ITEMTOTALDISCIPLE = 136;

  private static final int LAYOUT_ITEMTOTALDISCIPLEBOTTOM = 137;

  private static final int LAYOUT_ITEMTOTALDISCIPLEHEAD = 138;

  private static final int LAYOUT_ITEMTOTALDISCIPLEINVITENUMHEAD = 139;

  private static final int LAYOUT_ITEMTOTALDISCIPLENODATA = 140;

  private static final int LAYOUT_ITEMTOTALDISCIPLESEARCH = 141;

  private static final int LAYOUT_ITEMTOTALREWARD = 142;

  private static final int LAYOUT_ITEMTOTALREWARDHEAD = 143;

  private static final int LAYOUT_ITEMTOTALREWARDNODATA = 144;

  private static final int LAYOUT_ITEMTYPEVIDEO = 145;

  private static final int LAYOUT_ITEMVIDEO = 146;

  private static final int LAYOUT_ITEMVIDEODETAIL = 147;

  private static final int LAYOUT_ITEMVIDEOTYPE = 148;

  /**
   * 149 (item_welfare_config) and 152 (itme_welfare_config) are two separate layouts, each with
   * its own binding class and tag string. Their names differ only in the order of two letters.
   * Each must be matched exactly, character for character, in the lookup table, the switch and the
   * tag map.
   */
  private static final int LAYOUT_ITEMWELFARECONFIG = 149;

  private static final int LAYOUT_ITEMWELFAREHONGBAO = 150;

  private static final int LAYOUT_ITEMWELFAREOTHER = 151;

  private static final int LAYOUT_ITMEWELFARECONFIG = 152;

  private static final int LAYOUT_LAYOUTSEARCHINVITE = 153;

  /**
   * 154 is the highest number and also the size hint for both lookup tables. Since (154 - 1) / 50
   * = 3, a fourth switch method exists just for 151 to 154. A layout numbered 155 would also give
   * group 3 and would need a case in that method, or getDataBinder would return null for it.
   */
  private static final int LAYOUT_LAYOUTTOPSEARCHVIDEO = 154;

  /**
   * Maps each R.layout id to its local number. The initial capacity of 154 equals the number of
   * entries, so filling it needs no growth. The field is public, static and mutable, and
   * getDataBinder reads it on every call. Any entry put here from outside would be routed like the
   * built-in ones.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(154);

  static {
    // Static blocks run when the class loads, so this table is full before any method can read it.
    // Each put pairs an R.layout id with its local constant. The order of the puts does not
    // matter, because SparseIntArray keeps its keys sorted and finds them by binary search.
    // Putting the same resource id twice would replace the first value rather than add a second
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitvity_wefare, LAYOUT_ACITVITYWEFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_record, LAYOUT_ACTIVITYACCOUNTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_task_detail, LAYOUT_ACTIVITYANSWERTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_phone, LAYOUT_ACTIVITYCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_video, LAYOUT_ACTIVITYCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash, LAYOUT_ACTIVITYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_cow, LAYOUT_ACTIVITYCASHCOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_record, LAYOUT_ACTIVITYCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commen_sign, LAYOUT_ACTIVITYCOMMENSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpa_task_detail, LAYOUT_ACTIVITYCPATASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpl_game, LAYOUT_ACTIVITYCPLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpl_task_detail, LAYOUT_ACTIVITYCPLTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_danka_detail, LAYOUT_ACTIVITYDANKADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_after, LAYOUT_ACTIVITYDETAILAFTER);
    // activity_disciple_detail receives 18 here. Its case in bindLayouts1To50 is the one that
    // builds ActivityPriroNexBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disciple_detail, LAYOUT_ACTIVITYDISCIPLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_immersive_webview, LAYOUT_ACTIVITYIMMERSIVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_poster, LAYOUT_ACTIVITYINVITEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu, LAYOUT_ACTIVITYKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen, LAYOUT_ACTIVITYLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_type_detail, LAYOUT_ACTIVITYMORETYPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download, LAYOUT_ACTIVITYMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_hongbao, LAYOUT_ACTIVITYMYHONGBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_save, LAYOUT_ACTIVITYMYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_task_record, LAYOUT_ACTIVITYMYTASKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video, LAYOUT_ACTIVITYMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_cash, LAYOUT_ACTIVITYONECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_red_envelope, LAYOUT_ACTIVITYPAYREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_red_envelope_open, LAYOUT_ACTIVITYPAYREDENVELOPEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reissue_ticket, LAYOUT_ACTIVITYREISSUETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_video, LAYOUT_ACTIVITYSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shan_yan_center, LAYOUT_ACTIVITYSHANYANCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_webview, LAYOUT_ACTIVITYSIGNWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_five_sign, LAYOUT_ACTIVITYTASKFIVESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_gonglue, LAYOUT_ACTIVITYTASKGONGLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_not_done, LAYOUT_ACTIVITYTASKNOTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_sign, LAYOUT_ACTIVITYTASKSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_today, LAYOUT_ACTIVITYTASKTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tuia_webview, LAYOUT_ACTIVITYTUIAWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_video, LAYOUT_ACTIVITYTYPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_many_steps_detail, LAYOUT_ACTIVITYUPLOADMANYSTEPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_one_step_detail, LAYOUT_ACTIVITYUPLOADONESTEPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_set, LAYOUT_ACTIVITYVIDEOSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall, LAYOUT_ACTIVITYWALL);
    // Both zalrelia activity layouts are keyed to the constants numbered 56 and 57. Routing sends
    // them to bindLayouts51To100, whose cases check the zalrelia tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zalrelia_detail, LAYOUT_ACTIVITYXIANWANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zalrelia_webview, LAYOUT_ACTIVITYXIANWANWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_photo_activity, LAYOUT_ANSWERPHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_popupwindow, LAYOUT_ANSWERPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_web_activity, LAYOUT_ANSWERWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daren_web_activity, LAYOUT_DARENWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_cpl_get_reward, LAYOUT_DIALOGDETAILCPLGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_video_progress, LAYOUT_DIALOGDOWNLOADVIDEOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_h5_download, LAYOUT_DIALOGH5DOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_added, LAYOUT_DIALOGINVITEADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_share, LAYOUT_DIALOGINVITESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_error_msg, LAYOUT_DIALOGLOGINERRORMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_video_success, LAYOUT_DIALOGSETVIDEOSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_video, LAYOUT_DIALOGSHAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_cpl_game_account_info, LAYOUT_DIALOGTASKCPLGAMEACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today_task_finish, LAYOUT_DIALOGTODAYTASKFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_video, LAYOUT_DIALOGUNLOCKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_danka_task_chongzhi, LAYOUT_FRAGDANKATASKCHONGZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_danka_task_ewai, LAYOUT_FRAGDANKATASKEWAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_danka_task_fuli, LAYOUT_FRAGDANKATASKFULI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_danka_task_reward, LAYOUT_FRAGDANKATASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_wall, LAYOUT_FRAGWALL);
    // The three frag_zalrelia layouts map to 79, 80 and 81. All three fall in the second group of
    // fifty.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_zalrelia_task_chongzhi, LAYOUT_FRAGXIANWANTASKCHONGZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_zalrelia_task_fuli, LAYOUT_FRAGXIANWANTASKFULI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_zalrelia_task_reward, LAYOUT_FRAGXIANWANTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_record, LAYOUT_FRAGMENTACCOUNTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_alipay, LAYOUT_FRAGMENTBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_record, LAYOUT_FRAGMENTCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commen_problem, LAYOUT_FRAGMENTCOMMENPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_task, LAYOUT_FRAGMENTDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_video, LAYOUT_FRAGMENTDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_des, LAYOUT_FRAGMENTGAMEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_video, LAYOUT_FRAGMENTMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_guide, LAYOUT_FRAGMENTNEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_record, LAYOUT_FRAGMENTNORMALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_video, LAYOUT_FRAGMENTSAVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_select, LAYOUT_FRAGMENTTABSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_cpl, LAYOUT_FRAGMENTTASKCPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_ing, LAYOUT_FRAGMENTTASKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_upload, LAYOUT_FRAGMENTTASKUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_task, LAYOUT_FRAGMENTTODAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_disciple, LAYOUT_FRAGMENTTOTALDISCIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_reward, LAYOUT_FRAGMENTTOTALREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_card_money, LAYOUT_INCLUDECARDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_cpl_game_ll, LAYOUT_INCLUDECPLGAMELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_task_detail_cpl_bottom, LAYOUT_INCLUDETASKDETAILCPLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_task_detail_cpl_head, LAYOUT_INCLUDETASKDETAILCPLHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_task_detail_cpl_info, LAYOUT_INCLUDETASKDETAILCPLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_task_detail_cpl_phone, LAYOUT_INCLUDETASKDETAILCPLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_task_detail_cpl_reward, LAYOUT_INCLUDETASKDETAILCPLREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_task_detail_cpl_tabs, LAYOUT_INCLUDETASKDETAILCPLTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_choise, LAYOUT_ITEMCASHCHOISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_choise_top, LAYOUT_ITEMCASHCHOISETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_cow, LAYOUT_ITEMCASHCOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_cow_dialog, LAYOUT_ITEMCASHCOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_cow_record, LAYOUT_ITEMCASHCOWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_record, LAYOUT_ITEMCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cpl_game_bang, LAYOUT_ITEMCPLGAMEBANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cpl_game_bang_no_thing, LAYOUT_ITEMCPLGAMEBANGNOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_video, LAYOUT_ITEMDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hongbao, LAYOUT_ITEMHONGBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_download_type, LAYOUT_ITEMMYDOWNLOADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_menu, LAYOUT_ITEMMYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_save_type, LAYOUT_ITEMMYSAVETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onecash, LAYOUT_ITEMONECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reissue_ticket, LAYOUT_ITEMREISSUETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_video, LAYOUT_ITEMSAVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history_video, LAYOUT_ITEMSEARCHHISTORYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_video, LAYOUT_ITEMSEARCHHOTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_bounty_game, LAYOUT_ITEMTASKBOUNTYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_record, LAYOUT_ITEMTASKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_shangqi_play, LAYOUT_ITEMTASKSHANGQIPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_wall, LAYOUT_ITEMTASKWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple, LAYOUT_ITEMTOTALDISCIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple_bottom, LAYOUT_ITEMTOTALDISCIPLEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple_head, LAYOUT_ITEMTOTALDISCIPLEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple_invite_num_head, LAYOUT_ITEMTOTALDISCIPLEINVITENUMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple_no_data, LAYOUT_ITEMTOTALDISCIPLENODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_disciple_search, LAYOUT_ITEMTOTALDISCIPLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_reward, LAYOUT_ITEMTOTALREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_reward_head, LAYOUT_ITEMTOTALREWARDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_reward_no_data, LAYOUT_ITEMTOTALREWARDNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_video, LAYOUT_ITEMTYPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_detail, LAYOUT_ITEMVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_type, LAYOUT_ITEMVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_config, LAYOUT_ITEMWELFARECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_hongbao, LAYOUT_ITEMWELFAREHONGBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_other, LAYOUT_ITEMWELFAREOTHER);
    // itme_welfare_config is a different resource from item_welfare_config above and gets its own
    // number, 152. Swapping the two ids here would send each layout's view to the other's tag
    // check, and both would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itme_welfare_config, LAYOUT_ITMEWELFARECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_invite, LAYOUT_LAYOUTSEARCHINVITE);
    // After this last put the table holds exactly one entry for every local number from 1 to 154.
    // Any other resource id looks up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_search_video, LAYOUT_LAYOUTTOPSEARCHVIDEO);
  }

  /**
   * Handles local numbers 1 to 50. For a number in range, it compares the tag with the one string
   * its layout expects and returns a new binding built from the component and view. If the tag
   * does not match, it throws IllegalArgumentException naming the layout and the tag received. A
   * number outside 1–50 matches no case and the method returns null. The method is public, so a
   * caller can reach it without getDataBinder's null-tag check; a null tag then ends in the
   * IllegalArgumentException, with "null" in the message.
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case block either returns or throws, so control can never fall from one case into the
    // next. A new case must keep that shape.
    switch(localizedLayoutId) {
      case  LAYOUT_ACITVITYWEFARE: {
        // The literal is the receiver of equals, so a tag that is null or not a String simply
        // compares false instead of throwing NullPointerException. Such a tag then reaches the
        // exception below. The literal must equal this layout's key in InnerLayoutIdLookup, or
        // getLayoutId and this check will disagree about the same view.
        if ("layout/acitvity_wefare_0".equals(tag)) {
          // A new binding object is made on every call, and nothing is cached here. Two calls for
          // the same view give two separate binding objects.
          return new AcitvityWefareBindingImpl(component, view);
        }
        // Reached when the root view carries some other tag, for example a view inflated from
        // another layout passed together with this layout's id. Example: the id for
        // acitvity_wefare with tag "layout/activity_main_0" throws, and the message ends in
        // "Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for acitvity_wefare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTRECORD: {
        if ("layout/activity_account_record_0".equals(tag)) {
          return new ActivityAccountRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERTASKDETAIL: {
        if ("layout/activity_answer_task_detail_0".equals(tag)) {
          return new ActivityAnswerTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIND: {
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLPHONE: {
        if ("layout/activity_call_phone_0".equals(tag)) {
          return new ActivityCallPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLVIDEO: {
        if ("layout/activity_call_video_0".equals(tag)) {
          return new ActivityCallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASH: {
        if ("layout/activity_cash_0".equals(tag)) {
          return new ActivityCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHCOW: {
        if ("layout/activity_cash_cow_0".equals(tag)) {
          return new ActivityCashCowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_cow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHRECORD: {
        if ("layout/activity_cash_record_0".equals(tag)) {
          return new ActivityCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENSIGN: {
        if ("layout/activity_commen_sign_0".equals(tag)) {
          return new ActivityCommenSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commen_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPATASKDETAIL: {
        if ("layout/activity_cpa_task_detail_0".equals(tag)) {
          return new ActivityCpaTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpa_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPLGAME: {
        if ("layout/activity_cpl_game_0".equals(tag)) {
          return new ActivityCplGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpl_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPLTASKDETAIL: {
        if ("layout/activity_cpl_task_detail_0".equals(tag)) {
          return new ActivityCplTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpl_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDANKADETAIL: {
        if ("layout/activity_danka_detail_0".equals(tag)) {
          return new ActivityDankaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_danka_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILAFTER: {
        if ("layout/activity_detail_after_0".equals(tag)) {
          return new ActivityDetailAfterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_after is invalid. Received: " + tag);
      }
      // The tag checked is the activity_disciple_detail tag, but the object built is
      // ActivityPriroNexBindingImpl. In this method, this is the only case whose class name does
      // not follow the layout name.
      case  LAYOUT_ACTIVITYDISCIPLEDETAIL: {
        if ("layout/activity_disciple_detail_0".equals(tag)) {
          return new ActivityPriroNexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disciple_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMMERSIVEWEBVIEW: {
        if ("layout/activity_immersive_webview_0".equals(tag)) {
          return new ActivityImmersiveWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_immersive_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEPOSTER: {
        if ("layout/activity_invite_poster_0".equals(tag)) {
          return new ActivityInvitePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEFU: {
        if ("layout/activity_kefu_0".equals(tag)) {
          return new ActivityKefuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kefu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSCREEN: {
        if ("layout/activity_lock_screen_0".equals(tag)) {
          return new ActivityLockScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFF: {
        if ("layout/activity_log_off_0".equals(tag)) {
          return new ActivityLogOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main is matched by exact tag like every other layout. Its number, 27, gives (27 -
      // 1) / 50 = 0, which keeps it in this first method.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORETYPEDETAIL: {
        if ("layout/activity_more_type_detail_0".equals(tag)) {
          return new ActivityMoreTypeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_type_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSG: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDOWNLOAD: {
        if ("layout/activity_my_download_0".equals(tag)) {
          return new ActivityMyDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYHONGBAO: {
        if ("layout/activity_my_hongbao_0".equals(tag)) {
          return new ActivityMyHongbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_hongbao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSAVE: {
        if ("layout/activity_my_save_0".equals(tag)) {
          return new ActivityMySaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTASKRECORD: {
        if ("layout/activity_my_task_record_0".equals(tag)) {
          return new ActivityMyTaskRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_task_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIDEO: {
        if ("layout/activity_my_video_0".equals(tag)) {
          return new ActivityMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONECASH: {
        if ("layout/activity_one_cash_0".equals(tag)) {
          return new ActivityOneCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYREDENVELOPE: {
        if ("layout/activity_pay_red_envelope_0".equals(tag)) {
          return new ActivityPayRedEnvelopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_red_envelope is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYREDENVELOPEOPEN: {
        if ("layout/activity_pay_red_envelope_open_0".equals(tag)) {
          return new ActivityPayRedEnvelopeOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_red_envelope_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREISSUETICKET: {
        if ("layout/activity_reissue_ticket_0".equals(tag)) {
          return new ActivityReissueTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reissue_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHVIDEO: {
        if ("layout/activity_search_video_0".equals(tag)) {
          return new ActivitySearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHANYANCENTER: {
        if ("layout/activity_shan_yan_center_0".equals(tag)) {
          return new ActivityShanYanCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shan_yan_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNWEBVIEW: {
        if ("layout/activity_sign_webview_0".equals(tag)) {
          return new ActivitySignWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKFIVESIGN: {
        if ("layout/activity_task_five_sign_0".equals(tag)) {
          return new ActivityTaskFiveSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_five_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKGONGLUE: {
        if ("layout/activity_task_gonglue_0".equals(tag)) {
          return new ActivityTaskGonglueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_gonglue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKNOTDONE: {
        if ("layout/activity_task_not_done_0".equals(tag)) {
          return new ActivityTaskNotDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_not_done is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKSIGN: {
        if ("layout/activity_task_sign_0".equals(tag)) {
          return new ActivityTaskSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKTODAY: {
        if ("layout/activity_task_today_0".equals(tag)) {
          return new ActivityTaskTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_today is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUIAWEBVIEW: {
        if ("layout/activity_tuia_webview_0".equals(tag)) {
          return new ActivityTuiaWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tuia_webview is invalid. Received: " + tag);
      }
      // 50 is the last number this method covers, since (50 - 1) / 50 = 0. Any case for 51 or
      // above placed here would never be reached through getDataBinder.
      case  LAYOUT_ACTIVITYTYPEVIDEO: {
        if ("layout/activity_type_video_0".equals(tag)) {
          return new ActivityTypeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_video is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder never sends such a number,
    // because it routes by (n - 1) / 50 and every number from 1 to 50 has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, with the same rules as bindLayouts1To50. On a tag match it
   * returns a new binding. On a wrong or null tag it throws IllegalArgumentException. For a number
   * outside this block it returns null.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 51 is the first number routed here, since (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYUPLOADMANYSTEPSDETAIL: {
        if ("layout/activity_upload_many_steps_detail_0".equals(tag)) {
          return new ActivityUploadManyStepsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_many_steps_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADONESTEPDETAIL: {
        if ("layout/activity_upload_one_step_detail_0".equals(tag)) {
          return new ActivityUploadOneStepDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_one_step_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSET: {
        if ("layout/activity_video_set_0".equals(tag)) {
          return new ActivityVideoSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALL: {
        if ("layout/activity_wall_0".equals(tag)) {
          return new ActivityWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wall is invalid. Received: " + tag);
      }
      // The constant's name and the layout it checks differ. Both the tag and the class use the
      // zalrelia name, matching the layout tied to this number in INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_ACTIVITYXIANWANDETAIL: {
        if ("layout/activity_zalrelia_detail_0".equals(tag)) {
          return new ActivityZalreliaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalrelia_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXIANWANWEBVIEW: {
        if ("layout/activity_zalrelia_webview_0".equals(tag)) {
          return new ActivityZalreliaWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalrelia_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERPHOTOACTIVITY: {
        if ("layout/answer_photo_activity_0".equals(tag)) {
          return new AnswerPhotoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_photo_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERPOPUPWINDOW: {
        if ("layout/answer_popupwindow_0".equals(tag)) {
          return new AnswerPopupwindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_popupwindow is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERWEBACTIVITY: {
        if ("layout/answer_web_activity_0".equals(tag)) {
          return new AnswerWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_web_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DARENWEBACTIVITY: {
        if ("layout/daren_web_activity_0".equals(tag)) {
          return new DarenWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daren_web_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILCPLGETREWARD: {
        if ("layout/dialog_detail_cpl_get_reward_0".equals(tag)) {
          return new DialogDetailCplGetRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_cpl_get_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADVIDEOPROGRESS: {
        if ("layout/dialog_download_video_progress_0".equals(tag)) {
          return new DialogDownloadVideoProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_video_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGH5DOWNLOAD: {
        if ("layout/dialog_h5_download_0".equals(tag)) {
          return new DialogH5DownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_h5_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEADDED: {
        if ("layout/dialog_invite_added_0".equals(tag)) {
          return new DialogInviteAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_added is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITESHARE: {
        if ("layout/dialog_invite_share_0".equals(tag)) {
          return new DialogInviteShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINERRORMSG: {
        if ("layout/dialog_login_error_msg_0".equals(tag)) {
          return new DialogLoginErrorMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_error_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETVIDEOSUCCESS: {
        if ("layout/dialog_set_video_success_0".equals(tag)) {
          return new DialogSetVideoSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_video_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREVIDEO: {
        if ("layout/dialog_share_video_0".equals(tag)) {
          return new DialogShareVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCPLGAMEACCOUNTINFO: {
        if ("layout/dialog_task_cpl_game_account_info_0".equals(tag)) {
          return new DialogTaskCplGameAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_cpl_game_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTODAYTASKFINISH: {
        if ("layout/dialog_today_task_finish_0".equals(tag)) {
          return new DialogTodayTaskFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_today_task_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKVIDEO: {
        if ("layout/dialog_unlock_video_0".equals(tag)) {
          return new DialogUnlockVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGDANKATASKCHONGZHI: {
        if ("layout/frag_danka_task_chongzhi_0".equals(tag)) {
          return new FragDankaTaskChongzhiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_danka_task_chongzhi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGDANKATASKEWAI: {
        if ("layout/frag_danka_task_ewai_0".equals(tag)) {
          return new FragDankaTaskEwaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_danka_task_ewai is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGDANKATASKFULI: {
        if ("layout/frag_danka_task_fuli_0".equals(tag)) {
          return new FragDankaTaskFuliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_danka_task_fuli is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGDANKATASKREWARD: {
        if ("layout/frag_danka_task_reward_0".equals(tag)) {
          return new FragDankaTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_danka_task_reward is invalid. Received: " + tag);
      }
      // frag_mine and frag_wall use the short "frag_" prefix. Their tags still follow the
      // "layout/<name>_0" pattern, so a tag written as "fragment_mine" would fail here.
      case  LAYOUT_FRAGMINE: {
        if ("layout/frag_mine_0".equals(tag)) {
          return new FragMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGWALL: {
        if ("layout/frag_wall_0".equals(tag)) {
          return new FragWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_wall is invalid. Received: " + tag);
      }
      // As with the activity cases above, this case checks a frag_zalrelia tag and builds the
      // matching FragZalrelia binding. The case is selected by the number the lookup table gives
      // for that layout, not by the constant's wording.
      case  LAYOUT_FRAGXIANWANTASKCHONGZHI: {
        if ("layout/frag_zalrelia_task_chongzhi_0".equals(tag)) {
          return new FragZalreliaTaskChongzhiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_zalrelia_task_chongzhi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGXIANWANTASKFULI: {
        if ("layout/frag_zalrelia_task_fuli_0".equals(tag)) {
          return new FragZalreliaTaskFuliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_zalrelia_task_fuli is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGXIANWANTASKREWARD: {
        if ("layout/frag_zalrelia_task_reward_0".equals(tag)) {
          return new FragZalreliaTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_zalrelia_task_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTRECORD: {
        if ("layout/fragment_account_record_0".equals(tag)) {
          return new FragmentAccountRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDALIPAY: {
        if ("layout/fragment_bind_alipay_0".equals(tag)) {
          return new FragmentBindAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_alipay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHRECORD: {
        if ("layout/fragment_cash_record_0".equals(tag)) {
          return new FragmentCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENPROBLEM: {
        if ("layout/fragment_commen_problem_0".equals(tag)) {
          return new FragmentCommenProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commen_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYTASK: {
        if ("layout/fragment_daily_task_0".equals(tag)) {
          return new FragmentDailyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADVIDEO: {
        if ("layout/fragment_download_video_0".equals(tag)) {
          return new FragmentDownloadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDES: {
        if ("layout/fragment_game_des_0".equals(tag)) {
          return new FragmentGameDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_des is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYVIDEO: {
        if ("layout/fragment_my_video_0".equals(tag)) {
          return new FragmentMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWGUIDE: {
        if ("layout/fragment_new_guide_0".equals(tag)) {
          return new FragmentNewGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNORMALRECORD: {
        if ("layout/fragment_normal_record_0".equals(tag)) {
          return new FragmentNormalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEVIDEO: {
        if ("layout/fragment_save_video_0".equals(tag)) {
          return new FragmentSaveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSELECT: {
        if ("layout/fragment_tab_select_0".equals(tag)) {
          return new FragmentTabSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKCPL: {
        if ("layout/fragment_task_cpl_0".equals(tag)) {
          return new FragmentTaskCplBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_cpl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKING: {
        if ("layout/fragment_task_ing_0".equals(tag)) {
          return new FragmentTaskIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKUPLOAD: {
        if ("layout/fragment_task_upload_0".equals(tag)) {
          return new FragmentTaskUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYTASK: {
        if ("layout/fragment_today_task_0".equals(tag)) {
          return new FragmentTodayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOTALDISCIPLE: {
        if ("layout/fragment_total_disciple_0".equals(tag)) {
          return new FragmentTotalDiscipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_total_disciple is invalid. Received: " + tag);
      }
      // 100 closes this group. fragment_video at 101 is handled by the next method.
      case  LAYOUT_FRAGMENTTOTALREWARD: {
        if ("layout/fragment_total_reward_0".equals(tag)) {
          return new FragmentTotalRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_total_reward is invalid. Received: " + tag);
      }
    }
    // Returns null for a number outside 51–100. getDataBinder never sends one here.
    return null;
  }

  /**
   * Handles local numbers 101 to 150, with the same tag rule, the same exception on a mismatch and
   * the same null for a number outside its block. Its cases cover the last fragment_ layouts, all
   * include_ layouts and the item_ layouts up to item_welfare_hongbao.
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101 is routed here because (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFARE: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      // include_card_money opens the include_ cases. Each of these still requires its own exact
      // tag on the view passed in.
      case  LAYOUT_INCLUDECARDMONEY: {
        if ("layout/include_card_money_0".equals(tag)) {
          return new IncludeCardMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_card_money is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECPLGAMELL: {
        if ("layout/include_cpl_game_ll_0".equals(tag)) {
          return new IncludeCplGameLlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_cpl_game_ll is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETASKDETAILCPLBOTTOM: {
        if ("layout/include_task_detail_cpl_bottom_0".equals(tag)) {
          return new IncludeTaskDetailCplBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_task_detail_cpl_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETASKDETAILCPLHEAD: {
        if ("layout/include_task_detail_cpl_head_0".equals(tag)) {
          return new IncludeTaskDetailCplHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_task_detail_cpl_head is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETASKDETAILCPLINFO: {
        if ("layout/include_task_detail_cpl_info_0".equals(tag)) {
          return new IncludeTaskDetailCplInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_task_detail_cpl_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETASKDETAILCPLPHONE: {
        if ("layout/include_task_detail_cpl_phone_0".equals(tag)) {
          return new IncludeTaskDetailCplPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_task_detail_cpl_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETASKDETAILCPLREWARD: {
        if ("layout/include_task_detail_cpl_reward_0".equals(tag)) {
          return new IncludeTaskDetailCplRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_task_detail_cpl_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETASKDETAILCPLTABS: {
        if ("layout/include_task_detail_cpl_tabs_0".equals(tag)) {
          return new IncludeTaskDetailCplTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_task_detail_cpl_tabs is invalid. Received: " + tag);
      }
      // The item_ cases start here, at 112. They are typically bound once per list row, so this
      // switch may run many times for the same number; each call still builds a new object.
      case  LAYOUT_ITEMCASHCHOISE: {
        if ("layout/item_cash_choise_0".equals(tag)) {
          return new ItemCashChoiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_choise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHCHOISETOP: {
        if ("layout/item_cash_choise_top_0".equals(tag)) {
          return new ItemCashChoiseTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_choise_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHCOW: {
        if ("layout/item_cash_cow_0".equals(tag)) {
          return new ItemCashCowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_cow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHCOWDIALOG: {
        if ("layout/item_cash_cow_dialog_0".equals(tag)) {
          return new ItemCashCowDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_cow_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHCOWRECORD: {
        if ("layout/item_cash_cow_record_0".equals(tag)) {
          return new ItemCashCowRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_cow_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHRECORD: {
        if ("layout/item_cash_record_0".equals(tag)) {
          return new ItemCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCPLGAMEBANG: {
        if ("layout/item_cpl_game_bang_0".equals(tag)) {
          return new ItemCplGameBangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cpl_game_bang is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCPLGAMEBANGNOTHING: {
        if ("layout/item_cpl_game_bang_no_thing_0".equals(tag)) {
          return new ItemCplGameBangNoThingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cpl_game_bang_no_thing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADVIDEO: {
        if ("layout/item_download_video_0".equals(tag)) {
          return new ItemDownloadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHONGBAO: {
        if ("layout/item_hongbao_0".equals(tag)) {
          return new ItemHongbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hongbao is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSG: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYDOWNLOADTYPE: {
        if ("layout/item_my_download_type_0".equals(tag)) {
          return new ItemMyDownloadTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_download_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMENU: {
        if ("layout/item_my_menu_0".equals(tag)) {
          return new ItemMyMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSAVETYPE: {
        if ("layout/item_my_save_type_0".equals(tag)) {
          return new ItemMySaveTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_save_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONECASH: {
        if ("layout/item_onecash_0".equals(tag)) {
          return new ItemOnecashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onecash is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREISSUETICKET: {
        if ("layout/item_reissue_ticket_0".equals(tag)) {
          return new ItemReissueTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reissue_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEVIDEO: {
        if ("layout/item_save_video_0".equals(tag)) {
          return new ItemSaveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_save_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORYVIDEO: {
        if ("layout/item_search_history_video_0".equals(tag)) {
          return new ItemSearchHistoryVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOTVIDEO: {
        if ("layout/item_search_hot_video_0".equals(tag)) {
          return new ItemSearchHotVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVIDEO: {
        if ("layout/item_search_video_0".equals(tag)) {
          return new ItemSearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKBOUNTYGAME: {
        if ("layout/item_task_bounty_game_0".equals(tag)) {
          return new ItemTaskBountyGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_bounty_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKRECORD: {
        if ("layout/item_task_record_0".equals(tag)) {
          return new ItemTaskRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSHANGQIPLAY: {
        if ("layout/item_task_shangqi_play_0".equals(tag)) {
          return new ItemTaskShangqiPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_shangqi_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKWALL: {
        if ("layout/item_task_wall_0".equals(tag)) {
          return new ItemTaskWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTALDISCIPLE: {
        if ("layout/item_total_disciple_0".equals(tag)) {
          return new ItemTotalDiscipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_disciple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTALDISCIPLEBOTTOM: {
        if ("layout/item_total_disciple_bottom_0".equals(tag)) {
          return new ItemTotalDiscipleBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_disciple_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTALDISCIPLEHEAD: {
        if ("layout/item_total_disciple_head_0".equals(tag)) {
          return new ItemTotalDiscipleHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_disciple_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTALDISCIPLEINVITENUMHEAD: {
        if ("layout/item_total_disciple_invite_num_head_0".equals(tag)) {
          return new ItemTotalDiscipleInviteNumHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_disciple_invite_num_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTALDISCIPLENODATA: {
        if ("layout/item_total_disciple_no_data_0".equals(tag)) {
          return new ItemTotalDiscipleNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_disciple_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTALDISCIPLESEARCH: {
        if ("layout/item_total_disciple_search_0".equals(tag)) {
          return new ItemTotalDiscipleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_disciple_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTALREWARD: {
        if ("layout/item_total_reward_0".equals(tag)) {
          return new ItemTotalRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTALREWARDHEAD: {
        if ("layout/item_total_reward_head_0".equals(tag)) {
          return new ItemTotalRewardHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_reward_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTALREWARDNODATA: {
        if ("layout/item_total_reward_no_data_0".equals(tag)) {
          return new ItemTotalRewardNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_reward_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPEVIDEO: {
        if ("layout/item_type_video_0".equals(tag)) {
          return new ItemTypeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEODETAIL: {
        if ("layout/item_video_detail_0".equals(tag)) {
          return new ItemVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTYPE: {
        if ("layout/item_video_type_0".equals(tag)) {
          return new ItemVideoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARECONFIG: {
        if ("layout/item_welfare_config_0".equals(tag)) {
          return new ItemWelfareConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_config is invalid. Received: " + tag);
      }
      // 150 closes this group. 151 gives (151 - 1) / 50 = 3 and moves to the last method.
      case  LAYOUT_ITEMWELFAREHONGBAO: {
        if ("layout/item_welfare_hongbao_0".equals(tag)) {
          return new ItemWelfareHongbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_hongbao is invalid. Received: " + tag);
      }
    }
    // Returns null for numbers outside 101–150.
    return null;
  }

  /**
   * Handles only 151 to 154. By getDataBinder's arithmetic, group 3 also covers 155 to 200, so any
   * such number added later returns null here until a case is written for it.
   */
  public final ViewDataBinding bindLayouts151To154(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 151 is the first number of the last group, and item_welfare_other is its layout.
      case  LAYOUT_ITEMWELFAREOTHER: {
        if ("layout/item_welfare_other_0".equals(tag)) {
          return new ItemWelfareOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_other is invalid. Received: " + tag);
      }
      // Checks the itme_welfare_config tag for number 152, not the item_welfare_config tag, which
      // belongs to 149 in bindLayouts101To150.
      case  LAYOUT_ITMEWELFARECONFIG: {
        if ("layout/itme_welfare_config_0".equals(tag)) {
          return new ItmeWelfareConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itme_welfare_config is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHINVITE: {
        if ("layout/layout_search_invite_0".equals(tag)) {
          return new LayoutSearchInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_invite is invalid. Received: " + tag);
      }
      // 154, the highest local number, gives (154 - 1) / 50 = 3 and is the last case of all.
      case  LAYOUT_LAYOUTTOPSEARCHVIDEO: {
        if ("layout/layout_top_search_video_0".equals(tag)) {
          return new LayoutTopSearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_search_video is invalid. Received: " + tag);
      }
    }
    // Returns null for any number this method has no case for.
    return null;
  }

  /**
   * Entry point for a single root view. It converts layoutId to a local number, requires a
   * non-null tag and hands the work to the switch method for that number's block of fifty. For ids
   * outside this module it returns null, so the caller can try other mappers. For this module's
   * ids it returns a fresh binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 is never a local number. An id from
    // another module or library therefore maps to 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real local numbers. For anything else the tag check is skipped and
    // the method returns null, even if the view has no tag.
    if(localizedLayoutId > 0) {
      // Only the given view's own tag is read. That view must be the root of the inflated layout;
      // tags on child views are not looked at.
      final Object tag = view.getTag();
      // Checking here gives a view without a tag one general message. Without this check the
      // switch methods would report it as an invalid tag with "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each binding method handles a group of 50 layouts.
      int group = (localizedLayoutId - 1) / 50;
      // Worked routing: 1 gives (1 - 1) / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, 100
      // gives 1, 101 gives 2, 150 gives 2, 151 gives 3 and 154 gives 153 / 50 = 3. Integer
      // division drops the remainder. Subtracting 1 first keeps 50, 100 and 150 in the lower
      // block.
      switch(group) {
        case 0:
          // Each call passes on the original component, view, number and the tag already read. The
          // switch methods do not read the tag again.
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        // Group 3 is the last. The largest number, 154, cannot produce group 4, so this switch
        // needs no default.
        case 3:
          return bindLayouts151To154(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids this module does not know. It would also be reached for a group with no
    // case, but with numbers capped at 154 that cannot happen.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It does the same id lookup and
   * tag check on the first view, then returns null in every case. None of this module's layouts is
   * built from several roots here. A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant. Unknown ids give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown for a known layout whose first view has no tag, even though the method would
        // otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check. It takes a tag such as "layout/activity_main_0" and returns the
   * R.layout id stored for it in InnerLayoutIdLookup. The nested class, and so its map, is loaded
   * the first time this method reads it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. HashMap would accept a null key and find
    // nothing, but the early return makes the result explicit.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string. A tag that differs in case, prefix or the "_0" suffix finds
    // nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields 0, the same value returned for a null tag, so a caller cannot tell
    // those two cases apart. Otherwise the Integer is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field number into the property name held in InnerBrLookup. Example: 27 gives
   * "title". Any number outside 0 to 46, such as 47, gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. Later calls only read the
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other packages, which the framework can consult for layouts and
   * BR ids this class does not hold. Each call builds new mapper instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the base adapters package of the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper class from the com.chad.library package.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper of the common_dear module under the same com.belnelin namespace as this class.
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    // Callers receive an ordinary mutable ArrayList, so changing it affects only that caller's
    // copy.
    return result;
  }

  /**
   * Table from BR field numbers to property names, read only by convertBrIdToString. Its 47 keys
   * run from 0 to 46. The names are in alphabetical order, so each number follows its name's
   * sorted position.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 47 matches the number of puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // 0 is "_all", which the data binding library uses to mean every property of an observable
      // at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "cardMoney");
      sKeys.put(4, "charge");
      sKeys.put(5, "close");
      sKeys.put(6, "content");
      sKeys.put(7, "deviceId");
      sKeys.put(8, "entity");
      sKeys.put(9, "gameInfo");
      sKeys.put(10, "isFold");
      sKeys.put(11, "kefu");
      sKeys.put(12, "keyword");
      // "model" at 13 and "modle" at 14 are distinct names with distinct numbers. Likewise
      // "viewModel" at 45 and "viewModle" at 46. A lookup by one number never returns the other
      // spelling.
      sKeys.put(13, "model");
      sKeys.put(14, "modle");
      sKeys.put(15, "nickname");
      sKeys.put(16, "picUrl");
      sKeys.put(17, "pos");
      sKeys.put(18, "position");
      sKeys.put(19, "price");
      sKeys.put(20, "question");
      sKeys.put(21, "refresh");
      sKeys.put(22, "rush");
      sKeys.put(23, "size");
      sKeys.put(24, "task");
      sKeys.put(25, "taskDialogStep");
      sKeys.put(26, "taskMoney");
      sKeys.put(27, "title");
      sKeys.put(28, "toAllInviteNum");
      sKeys.put(29, "toAllReward");
      sKeys.put(30, "toBind");
      sKeys.put(31, "toCircle");
      sKeys.put(32, "toCopy");
      sKeys.put(33, "toDownload");
      sKeys.put(34, "toFix");
      sKeys.put(35, "toInvite");
      sKeys.put(36, "toLoadData");
      sKeys.put(37, "toLogin");
      sKeys.put(38, "toMore");
      sKeys.put(39, "toRefreshGameInfo");
      sKeys.put(40, "toWX");
      sKeys.put(41, "type");
      sKeys.put(42, "unfold");
      sKeys.put(43, "url");
      sKeys.put(44, "userId");
      sKeys.put(45, "viewModel");
      // 46 is the highest key, so the table holds 47 entries, matching the capacity given above.
      sKeys.put(46, "viewModle");
    }
  }

  /**
   * Map from tag string to resource id, used by getLayoutId. Its keys must equal, character for
   * character, the literals compared in the bindLayouts methods. Its values must be the same
   * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity 154 is passed as HashMap's initial capacity. With the default 0.75 load factor
     * it is rounded up to 256 buckets with a resize threshold of 192, so all 154 entries fit
     * without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // Each key has the form "layout/" + layout name + "_0". Following getLayoutId with a lookup
      // in INTERNAL_LAYOUT_ID_LOOKUP gets back the local number for a tag. Example:
      // "layout/acitvity_wefare_0" leads to R.layout.acitvity_wefare and then to 1.
      sKeys.put("layout/acitvity_wefare_0", R.layout.acitvity_wefare);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_record_0", R.layout.activity_account_record);
      sKeys.put("layout/activity_answer_task_detail_0", R.layout.activity_answer_task_detail);
      sKeys.put("layout/activity_bind_0", R.layout.activity_bind);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_call_phone_0", R.layout.activity_call_phone);
      sKeys.put("layout/activity_call_video_0", R.layout.activity_call_video);
      sKeys.put("layout/activity_cash_0", R.layout.activity_cash);
      sKeys.put("layout/activity_cash_cow_0", R.layout.activity_cash_cow);
      sKeys.put("layout/activity_cash_record_0", R.layout.activity_cash_record);
      sKeys.put("layout/activity_commen_sign_0", R.layout.activity_commen_sign);
      sKeys.put("layout/activity_cpa_task_detail_0", R.layout.activity_cpa_task_detail);
      sKeys.put("layout/activity_cpl_game_0", R.layout.activity_cpl_game);
      sKeys.put("layout/activity_cpl_task_detail_0", R.layout.activity_cpl_task_detail);
      sKeys.put("layout/activity_danka_detail_0", R.layout.activity_danka_detail);
      sKeys.put("layout/activity_detail_after_0", R.layout.activity_detail_after);
      // The activity_disciple_detail tag maps to that layout's id. That id leads to 18, whose case
      // builds ActivityPriroNexBindingImpl.
      sKeys.put("layout/activity_disciple_detail_0", R.layout.activity_disciple_detail);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_immersive_webview_0", R.layout.activity_immersive_webview);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_invite_poster_0", R.layout.activity_invite_poster);
      sKeys.put("layout/activity_kefu_0", R.layout.activity_kefu);
      sKeys.put("layout/activity_lock_screen_0", R.layout.activity_lock_screen);
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_type_detail_0", R.layout.activity_more_type_detail);
      sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
      sKeys.put("layout/activity_my_download_0", R.layout.activity_my_download);
      sKeys.put("layout/activity_my_hongbao_0", R.layout.activity_my_hongbao);
      sKeys.put("layout/activity_my_save_0", R.layout.activity_my_save);
      sKeys.put("layout/activity_my_task_record_0", R.layout.activity_my_task_record);
      sKeys.put("layout/activity_my_video_0", R.layout.activity_my_video);
      sKeys.put("layout/activity_one_cash_0", R.layout.activity_one_cash);
      sKeys.put("layout/activity_pay_red_envelope_0", R.layout.activity_pay_red_envelope);
      sKeys.put("layout/activity_pay_red_envelope_open_0", R.layout.activity_pay_red_envelope_open);
      sKeys.put("layout/activity_reissue_ticket_0", R.layout.activity_reissue_ticket);
      sKeys.put("layout/activity_search_video_0", R.layout.activity_search_video);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shan_yan_center_0", R.layout.activity_shan_yan_center);
      sKeys.put("layout/activity_sign_webview_0", R.layout.activity_sign_webview);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_five_sign_0", R.layout.activity_task_five_sign);
      sKeys.put("layout/activity_task_gonglue_0", R.layout.activity_task_gonglue);
      sKeys.put("layout/activity_task_not_done_0", R.layout.activity_task_not_done);
      sKeys.put("layout/activity_task_sign_0", R.layout.activity_task_sign);
      sKeys.put("layout/activity_task_today_0", R.layout.activity_task_today);
      sKeys.put("layout/activity_tuia_webview_0", R.layout.activity_tuia_webview);
      sKeys.put("layout/activity_type_video_0", R.layout.activity_type_video);
      sKeys.put("layout/activity_upload_many_steps_detail_0", R.layout.activity_upload_many_steps_detail);
      sKeys.put("layout/activity_upload_one_step_detail_0", R.layout.activity_upload_one_step_detail);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_set_0", R.layout.activity_video_set);
      sKeys.put("layout/activity_wall_0", R.layout.activity_wall);
      // Both zalrelia activity tags map to their own layout ids, which lead to 56 and 57 in the
      // local table.
      sKeys.put("layout/activity_zalrelia_detail_0", R.layout.activity_zalrelia_detail);
      sKeys.put("layout/activity_zalrelia_webview_0", R.layout.activity_zalrelia_webview);
      sKeys.put("layout/answer_photo_activity_0", R.layout.answer_photo_activity);
      sKeys.put("layout/answer_popupwindow_0", R.layout.answer_popupwindow);
      sKeys.put("layout/answer_web_activity_0", R.layout.answer_web_activity);
      sKeys.put("layout/daren_web_activity_0", R.layout.daren_web_activity);
      sKeys.put("layout/dialog_detail_cpl_get_reward_0", R.layout.dialog_detail_cpl_get_reward);
      sKeys.put("layout/dialog_download_video_progress_0", R.layout.dialog_download_video_progress);
      sKeys.put("layout/dialog_h5_download_0", R.layout.dialog_h5_download);
      sKeys.put("layout/dialog_invite_added_0", R.layout.dialog_invite_added);
      sKeys.put("layout/dialog_invite_share_0", R.layout.dialog_invite_share);
      sKeys.put("layout/dialog_login_error_msg_0", R.layout.dialog_login_error_msg);
      sKeys.put("layout/dialog_set_video_success_0", R.layout.dialog_set_video_success);
      sKeys.put("layout/dialog_share_video_0", R.layout.dialog_share_video);
      sKeys.put("layout/dialog_task_cpl_game_account_info_0", R.layout.dialog_task_cpl_game_account_info);
      sKeys.put("layout/dialog_today_task_finish_0", R.layout.dialog_today_task_finish);
      sKeys.put("layout/dialog_unlock_video_0", R.layout.dialog_unlock_video);
      sKeys.put("layout/frag_danka_task_chongzhi_0", R.layout.frag_danka_task_chongzhi);
      sKeys.put("layout/frag_danka_task_ewai_0", R.layout.frag_danka_task_ewai);
      sKeys.put("layout/frag_danka_task_fuli_0", R.layout.frag_danka_task_fuli);
      sKeys.put("layout/frag_danka_task_reward_0", R.layout.frag_danka_task_reward);
      sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
      sKeys.put("layout/frag_wall_0", R.layout.frag_wall);
      sKeys.put("layout/frag_zalrelia_task_chongzhi_0", R.layout.frag_zalrelia_task_chongzhi);
      sKeys.put("layout/frag_zalrelia_task_fuli_0", R.layout.frag_zalrelia_task_fuli);
      sKeys.put("layout/frag_zalrelia_task_reward_0", R.layout.frag_zalrelia_task_reward);
      sKeys.put("layout/fragment_account_record_0", R.layout.fragment_account_record);
      sKeys.put("layout/fragment_bind_alipay_0", R.layout.fragment_bind_alipay);
      sKeys.put("layout/fragment_cash_record_0", R.layout.fragment_cash_record);
      sKeys.put("layout/fragment_commen_problem_0", R.layout.fragment_commen_problem);
      sKeys.put("layout/fragment_daily_task_0", R.layout.fragment_daily_task);
      sKeys.put("layout/fragment_download_video_0", R.layout.fragment_download_video);
      sKeys.put("layout/fragment_game_des_0", R.layout.fragment_game_des);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_video_0", R.layout.fragment_my_video);
      sKeys.put("layout/fragment_new_guide_0", R.layout.fragment_new_guide);
      sKeys.put("layout/fragment_normal_record_0", R.layout.fragment_normal_record);
      sKeys.put("layout/fragment_save_video_0", R.layout.fragment_save_video);
      sKeys.put("layout/fragment_tab_select_0", R.layout.fragment_tab_select);
      sKeys.put("layout/fragment_task_cpl_0", R.layout.fragment_task_cpl);
      sKeys.put("layout/fragment_task_ing_0", R.layout.fragment_task_ing);
      sKeys.put("layout/fragment_task_upload_0", R.layout.fragment_task_upload);
      sKeys.put("layout/fragment_today_task_0", R.layout.fragment_today_task);
      sKeys.put("layout/fragment_total_disciple_0", R.layout.fragment_total_disciple);
      sKeys.put("layout/fragment_total_reward_0", R.layout.fragment_total_reward);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      sKeys.put("layout/include_card_money_0", R.layout.include_card_money);
      sKeys.put("layout/include_cpl_game_ll_0", R.layout.include_cpl_game_ll);
      sKeys.put("layout/include_task_detail_cpl_bottom_0", R.layout.include_task_detail_cpl_bottom);
      sKeys.put("layout/include_task_detail_cpl_head_0", R.layout.include_task_detail_cpl_head);
      sKeys.put("layout/include_task_detail_cpl_info_0", R.layout.include_task_detail_cpl_info);
      sKeys.put("layout/include_task_detail_cpl_phone_0", R.layout.include_task_detail_cpl_phone);
      sKeys.put("layout/include_task_detail_cpl_reward_0", R.layout.include_task_detail_cpl_reward);
      sKeys.put("layout/include_task_detail_cpl_tabs_0", R.layout.include_task_detail_cpl_tabs);
      sKeys.put("layout/item_cash_choise_0", R.layout.item_cash_choise);
      sKeys.put("layout/item_cash_choise_top_0", R.layout.item_cash_choise_top);
      sKeys.put("layout/item_cash_cow_0", R.layout.item_cash_cow);
      sKeys.put("layout/item_cash_cow_dialog_0", R.layout.item_cash_cow_dialog);
      sKeys.put("layout/item_cash_cow_record_0", R.layout.item_cash_cow_record);
      sKeys.put("layout/item_cash_record_0", R.layout.item_cash_record);
      sKeys.put("layout/item_cpl_game_bang_0", R.layout.item_cpl_game_bang);
      sKeys.put("layout/item_cpl_game_bang_no_thing_0", R.layout.item_cpl_game_bang_no_thing);
      sKeys.put("layout/item_download_video_0", R.layout.item_download_video);
      sKeys.put("layout/item_hongbao_0", R.layout.item_hongbao);
      sKeys.put("layout/item_msg_0", R.layout.item_msg);
      sKeys.put("layout/item_my_download_type_0", R.layout.item_my_download_type);
      sKeys.put("layout/item_my_menu_0", R.layout.item_my_menu);
      sKeys.put("layout/item_my_save_type_0", R.layout.item_my_save_type);
      sKeys.put("layout/item_onecash_0", R.layout.item_onecash);
      sKeys.put("layout/item_reissue_ticket_0", R.layout.item_reissue_ticket);
      sKeys.put("layout/item_save_video_0", R.layout.item_save_video);
      sKeys.put("layout/item_search_history_video_0", R.layout.item_search_history_video);
      sKeys.put("layout/item_search_hot_video_0", R.layout.item_search_hot_video);
      sKeys.put("layout/item_search_video_0", R.layout.item_search_video);
      sKeys.put("layout/item_task_bounty_game_0", R.layout.item_task_bounty_game);
      sKeys.put("layout/item_task_record_0", R.layout.item_task_record);
      sKeys.put("layout/item_task_shangqi_play_0", R.layout.item_task_shangqi_play);
      sKeys.put("layout/item_task_wall_0", R.layout.item_task_wall);
      sKeys.put("layout/item_total_disciple_0", R.layout.item_total_disciple);
      sKeys.put("layout/item_total_disciple_bottom_0", R.layout.item_total_disciple_bottom);
      sKeys.put("layout/item_total_disciple_head_0", R.layout.item_total_disciple_head);
      sKeys.put("layout/item_total_disciple_invite_num_head_0", R.layout.item_total_disciple_invite_num_head);
      sKeys.put("layout/item_total_disciple_no_data_0", R.layout.item_total_disciple_no_data);
      sKeys.put("layout/item_total_disciple_search_0", R.layout.item_total_disciple_search);
      sKeys.put("layout/item_total_reward_0", R.layout.item_total_reward);
      sKeys.put("layout/item_total_reward_head_0", R.layout.item_total_reward_head);
      sKeys.put("layout/item_total_reward_no_data_0", R.layout.item_total_reward_no_data);
      sKeys.put("layout/item_type_video_0", R.layout.item_type_video);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_detail_0", R.layout.item_video_detail);
      sKeys.put("layout/item_video_type_0", R.layout.item_video_type);
      sKeys.put("layout/item_welfare_config_0", R.layout.item_welfare_config);
      sKeys.put("layout/item_welfare_hongbao_0", R.layout.item_welfare_hongbao);
      sKeys.put("layout/item_welfare_other_0", R.layout.item_welfare_other);
      // Key for itme_welfare_config, distinct from the item_welfare_config key above. Each maps to
      // its own resource id.
      sKeys.put("layout/itme_welfare_config_0", R.layout.itme_welfare_config);
      sKeys.put("layout/layout_search_invite_0", R.layout.layout_search_invite);
      // Last of 154 keys. A put with a key already present would replace the earlier id, so every
      // tag string here must stay unique.
      sKeys.put("layout/layout_top_search_video_0", R.layout.layout_top_search_video);
    }
  }
}

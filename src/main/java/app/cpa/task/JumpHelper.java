/*
 * Turns jump descriptions from server JSON (JumpDataEntity or JumpEntity) and task records
 * (TaskEntity) into Intents for the app's screens, into app broadcasts, or into third-party SDK
 * launches. The JSON entry points parse the payload, gate it behind requireLogin, then route by
 * aimType: "outer" goes to a web screen through openJumpEntity, the "exp_random" aim becomes a
 * TaskEntity fed to startTask or dispatchTaskWithLogin, and any other aim goes through the
 * handleJumpAim switch. Task routing runs startTask, then checkLoginAndDispatch, then dispatchCpl
 * or dispatchTaskByType, which picks a detail screen from sourceType, dataType, aimType and step
 * count. The SDK launches check phone-state and storage permissions first and request them when
 * they are missing. The only mutable state is the lazily created singleton and the progressDialog,
 * which is reused until its dismiss listener clears it.
 */
package app.cpa.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fendasz.moku.planet.entity.MokuOptions;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.helper.MokuHelper;
import com.google.gson.Gson;
import com.zalrelia.sdklibrary.helper.XWADPage;
import com.zalrelia.sdklibrary.helper.XWADPageConfig;
import com.yj.zbsdk.SDKManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.JumpEntity;
import com.belnelin.common_dear.bean.SignHongbaoEntity;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.activity.AnswerPhotoActivity;
import com.belnelin.sjlsb.activity.CallVideoActivity;
import com.belnelin.sjlsb.activity.CashCowActivity;
import com.belnelin.sjlsb.activity.DetailCpaAfterActivity;
import com.belnelin.sjlsb.activity.ImmersiveWebViewActivity;
import com.belnelin.sjlsb.activity.InviteActivity;
import com.belnelin.sjlsb.activity.CardTicketActivity;
import com.belnelin.sjlsb.activity.ReissueTicketActivity;
import com.belnelin.sjlsb.activity.TaskDialogActivity;
import com.belnelin.sjlsb.activity.TuiaWebViewActivity;
import com.belnelin.sjlsb.activity.WallActivity;
import com.belnelin.sjlsb.activity.WelfareActivity;
import com.belnelin.sjlsb.bind.BindActivity;
import com.belnelin.sjlsb.bind.BindPhoneActivity;
import com.belnelin.sjlsb.callphone.CallPhoneActivity;
import com.belnelin.sjlsb.cash.activity.CashActivity;
import com.belnelin.sjlsb.cash.activity.CashRecordActivity;
import com.belnelin.sjlsb.cash.activity.OneCashActivity;
import com.belnelin.sjlsb.cpl.CplGameActivity;
import com.belnelin.sjlsb.cpl.CplTaskDetailActivity;
import com.belnelin.sjlsb.cpl.GongLueActivity;
import com.belnelin.sjlsb.danka.DanKaTaskDetailActivity;
import com.belnelin.sjlsb.prironex.PriroNexActivity;
import com.belnelin.sjlsb.entity.ImgEntity;
import com.belnelin.sjlsb.entity.TaskCplGonglueEntity;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.inviteposter.InvitePosterActivity;
import com.belnelin.sjlsb.lockscreen.LockScreenActivity;
import com.belnelin.sjlsb.login.LogOffActivity;
import com.belnelin.sjlsb.login.LoginActivity;
import com.belnelin.sjlsb.main.TabsActivity;
import com.belnelin.sjlsb.mine.activity.AboutUsActivity;
import com.belnelin.sjlsb.mine.activity.AccountRecordActivity;
import com.belnelin.sjlsb.mine.activity.MsgActivity;
import com.belnelin.sjlsb.mine.activity.MyHongbaoActivity;
import com.belnelin.sjlsb.mine.activity.MyTaskRecordActivity;
import com.belnelin.sjlsb.mine.activity.SettingsActivity;
import com.belnelin.sjlsb.myvideo.MyVideoActivity;
import com.belnelin.sjlsb.myvideo.download.MyDownloadActivity;
import com.belnelin.sjlsb.myvideo.save.MySaveActivity;
import com.belnelin.sjlsb.payredenvelope.PayRedEnvelopeActivity;
import com.belnelin.sjlsb.payredenvelope.PayRedEnvelopeEntity;
import com.belnelin.sjlsb.payredenvelope.PayRedEnvelopeOpenActivity;
import com.belnelin.sjlsb.request.RHasOneCash;
import com.belnelin.sjlsb.result.HasOneCashResult;
import com.belnelin.sjlsb.searchvideo.SearchVideoActivity;
import com.belnelin.sjlsb.shanyansms.ShanYanCenterActivity;
import com.belnelin.sjlsb.task.activity.AnswerTaskDetailActivity;
import com.belnelin.sjlsb.task.activity.AnswerUrlTaskDetailActivity;
import com.belnelin.sjlsb.task.activity.CommonSignActivity;
import com.belnelin.sjlsb.task.activity.CpaTaskDetailActivity;
import com.belnelin.sjlsb.task.activity.CpaUrlTaskDetailActivity;
import com.belnelin.sjlsb.task.activity.GalleryActivity;
import com.belnelin.sjlsb.task.activity.MoreTypeDetailActivity;
import com.belnelin.sjlsb.task.activity.TaskSignActivity;
import com.belnelin.sjlsb.task.activity.TaskSignFiveActivity;
import com.belnelin.sjlsb.task.activity.TodayTaskActivity;
import com.belnelin.sjlsb.task.activity.UploadManyStepDetailActivity;
import com.belnelin.sjlsb.task.activity.UploadOneStepDetailActivity;
import com.belnelin.sjlsb.tasknotdone.TaskNotDoneActivity;
import com.belnelin.sjlsb.typevideo.TypeVideoActivity;
import com.belnelin.sjlsb.videodetail.VideoDetailActivity;
import com.belnelin.sjlsb.videoset.VideoSetActivity;
import com.belnelin.sjlsb.webview.AnswerWebActivity;
import com.belnelin.sjlsb.webview.HelpActivity;
import com.belnelin.sjlsb.zalrelia.activity.ZalreLiaTaskDetailActivity;
import com.belnelin.sjlsb.zalrelia.activity.ZalreliaWebViewActivity;

import app.callback.SimpleCallback;
import f.f0.a.callback.Task;
import app.callback2.ActionCallback;
import app.config.BaseConfig;
import app.dialog4.UnlockOneCashDialog;
import app.image.AndroidVersion;
import app.image.AnalyticsReporter;
import app.promo.ConfigManager2;
import app.task.action.TaskActions;
import app.util.HttpClient;
import app.util.LogUtil;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.StringUtils;
import network.response.BaseResultHandler;
import task.callback.ActivityTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Instance methods are reached through getInstance(); the static launchers (task dialog,
 * broadcast, today task, welfare) need no instance.
 */
public class JumpHelper implements BaseConfig {
    /**
     * Null until the first getInstance() call, which creates it.
     */
    public static JumpHelper instance;

    /**
     * All three task-dialog launchers use request code 4049, so the caller's onActivityResult
     * cannot tell them apart by request code alone; only the extras differ.
     */
    public static void showTaskDialog(Activity activity){
        Intent intent = new Intent(activity, TaskDialogActivity.class);
        activity.startActivityForResult(intent,4049);
    }

    /**
     * Same as showTaskDialog, plus the from value under the key_teak_dialog extra.
     */
    public static void showTaskDialogWithType(Activity activity,int from){
        Intent intent = new Intent(activity, TaskDialogActivity.class);
        intent.putExtra("key_teak_dialog",from);
        activity.startActivityForResult(intent,4049);
    }

    /**
     * Adds taskStepType under key_task_dialog_step_type on top of the from extra used by
     * showTaskDialogWithType.
     */
    public static void showTaskDialogWithStep(Activity activity,int from,int taskStepType){
        Intent intent = new Intent(activity, TaskDialogActivity.class);
        intent.putExtra("key_teak_dialog",from);
        intent.putExtra("key_task_dialog_step_type",taskStepType);
        activity.startActivityForResult(intent,4049);
    }

    /**
     * Sends an implicit broadcast with the action_to_my action. Only receivers registered for that
     * action react, and nothing comes back to the caller.
     */
    public static void sendToMyBroadcast(Activity activity){
        Intent intent = new Intent("com.belnelin.sjlsb.action_to_my");
        activity.sendBroadcast(intent);
    }

    /**
     * Runs through TaskHelper.invokeCallback with false and 0, then starts SDKManager with the
     * user id turned into a string. If the three permissions are already held, the stored OAID is
     * passed. Otherwise they are requested, and the grant callback passes the stored device id
     * instead.
     */
    private void startZbSdk(final Activity activity){
        TaskHelper.getInstance().invokeCallback(activity, false, 0, new ActivityTask(activity) {
            @Override
            public void execute() {
                if (PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)){
                    SDKManager.get().startSDk(BaseApplication.getInstance().getUserInfo().userId + "", PrefCache.getInstance().getString("com.belnelin.sjlsbsp_oaid"));
                }else{
                    PermissionsManager.getInstance().requestPermissions(activity, activity.getResources().getString(R.string.permission_text), new Task() {
                        @Override
                        public void execute() {
                            // On API levels below 29 the device info is uploaded right after the
                            // grant, before the SDK starts.
                            if(AndroidVersion.isApiBelow29()) {
                                DeviceInfoReporter deviceInfoReporter = new DeviceInfoReporter();
                                deviceInfoReporter.uploadDeviceInfo(activity,true,null);
                            }
                            SDKManager.get().startSDk(BaseApplication.getInstance().getUserInfo().userId + "", PrefCache.getInstance().getString("com.belnelin.sjlsbsp_key_deviceid"));
                        }
                    }, Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
    }

    /**
     * Static twin of openTodayTaskAt: the tag goes under key_index, and TodayTaskActivity uses it
     * to choose its starting position.
     */
    public static void startTodayTaskAt(Activity activity,int tag){
        Intent intent = new Intent(activity, TodayTaskActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_index",tag);
        activity.startActivity(intent);
    }

    /**
     * Double-checked locking. The unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static JumpHelper getInstance() {
        if (instance == null) {
            synchronized (JumpHelper.class) {
                if (instance == null) {
                    instance = new JumpHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Shared across calls and activities. It is created by showProgressDialog and reset to null by
     * onProgressDismissed when the dialog is dismissed.
     */
    public UnlockOneCashDialog progressDialog;

    /**
     * Finishing a current HelpActivity first leaves one help page instead of two on the back
     * stack. openWebView then starts a new HelpActivity, because its chain passes statusBarBool
     * false.
     */
    private void closeHelpAndOpen(Activity activity, String url) {
        if (activity instanceof HelpActivity) {
            activity.finish();
        }
        openWebView(activity, url, true);
    }

    /**
     * Only sourceType 0 and 1 lead anywhere. Other source types, and sourceType 0 tasks whose
     * dataType is not 1 or 2, open nothing. Unlike checkLoginAndDispatch, dataType 2 goes straight
     * to dispatchTaskByType without the doing-task check in dispatchCpl, and no analytics event is
     * reported for sourceType 1.
     */
    private void dispatchTask(TaskEntity task, Activity activity) {
        if (task.sourceType == 0) {
            if (task.dataType == 1) {
                openCplTask(activity, task.adId, task.dialogType);
            } else if (task.dataType == 2) {
                dispatchTaskByType(activity, task);
            }
        } else if (task.sourceType == 1) {
            openZalreLiaTaskDetail(activity, task.adId);
        }
    }

    /**
     * Target of the dismiss listener. Dropping the reference makes the next showProgressDialog
     * build a new dialog, so the new tips text is shown.
     */
    private void onProgressDismissed(DialogInterface dialog) {
        progressDialog = null;
    }

    /**
     * Builds the Moku options (title, colors, user id and app credentials) and starts the SDK.
     * When the stored OAID is not blank it is sent under the oaid key; otherwise the id from
     * PhoneInfoUtils.getDeviceId2 is sent under the imei key, so exactly one identifier key is
     * set.
     */
    public final void startMokuSearch(Activity activity) {
        int userId = BaseApplication.getInstance().getUserInfo().userId;


        MokuOptions options = new MokuOptions();
        options.putString("titleText", "搜索");
        options.putString("titleColor", "#F78B03");
        options.putString("statusBarColor", "#F78B03");
        options.putString("tabIndicatorColor", "#ffffff");
        options.putString("titleBackColor", "#ffffff");
        options.putString("titleTextColor", "#ffffff");
        // Colors are hex strings; #80ffffff is white at alpha 0x80 (128 of 255, about half), used
        // for unselected tab text.
        options.putString("tabTextColor", "#80ffffff");
        options.putString("tabSelectedTextColor", "#ffffff");
        options.putString("tabBackgroundColor", "#F78B03");
        options.putString("userId", "" + userId);
        options.putString("appId", "YOUR_MOKU_APP_ID");
        options.putString("appSecret", "YOUR_MOKU_APP_SECRET");
        if (StringUtils.isNotBlank(PrefCache.getInstance().getString("com.belnelin.sjlsbsp_oaid"))) {
            options.putString("oaid", "" + PrefCache.getInstance().getString("com.belnelin.sjlsbsp_oaid"));
        } else {
            options.putString("imei", "" + PhoneInfoUtils.getDeviceId2(activity));
        }
        options.putInteger("cutInType", 0);

        // A MokuException from startSdk is only printed, so a failed start leaves the user on the
        // current screen with no message.
        try {
            MokuHelper.startSdk(activity, options);
        } catch (MokuException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same permission flow as startZbSdk, but both branches end in startMokuSearch with the same
     * arguments.
     */
    private void checkPermissionsAndMoku(final Activity activity) {
        TaskHelper.getInstance().invokeCallback(activity, false, 0, new ActivityTask(activity) {
            @Override
            public void execute() {
                if (PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    startMokuSearch(activity);
                } else {
                    PermissionsManager.getInstance().requestPermissions(activity, activity.getResources().getString(R.string.permission_text), new Task() {
                        @Override
                        public void execute() {
                            // On API levels below 29 the device info is uploaded after the grant
                            // and before Moku starts.
                            if(AndroidVersion.isApiBelow29()) {
                                DeviceInfoReporter deviceInfoReporter = new DeviceInfoReporter();
                                deviceInfoReporter.uploadDeviceInfo(activity,true,null);
                            }
                            startMokuSearch(activity);
                        }

                    }, Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        });
    }

    /**
     * A current ZalreliaWebViewActivity is finished before the new one starts, so back does not
     * return to the previous ZalreLia page.
     */
    public void openZalreLiaWeb(Activity activity, String url, boolean isWhiteBackBtn, String activitTitle, boolean status_bool, String statusColor, String name) {
        if (activity instanceof ZalreliaWebViewActivity) {
            activity.finish();
        }

        // The extras use the same keys as startWebActivity, plus key_status_bar_bool and
        // key_package_id. The isWhiteBackBtn parameter is what lands under key_is_vis_title, and
        // openJumpEntity passes JumpDataEntity.isVisTitle in that position.
        Intent intent = new Intent(activity, ZalreliaWebViewActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_url", url);
        intent.putExtra("com.belnelin.sjlsb.key_is_vis_title", isWhiteBackBtn);
        intent.putExtra("com.belnelin.sjlsb.key_title", activitTitle);
        intent.putExtra("com.belnelin.sjlsb.key_status_bar_bool", status_bool);
        intent.putExtra("com.belnelin.sjlsb.key_status_bar_color", statusColor);
        intent.putExtra("com.belnelin.sjlsb.key_package_id", name);
        activity.startActivity(intent);
    }

    /**
     * dataType 4 opens the ZalreLia web screen with sign params appended. Everything else opens the
     * generic web screen with the URL built by TaskHelper.buildUrl.
     */
    public final void openJumpEntity(Activity activity, JumpDataEntity jumpDataEntity) {
        if (jumpDataEntity.dataType == 4) {
            String url = jumpDataEntity.aim;
            // An aim ending in "?" gets the sign params appended directly; any other aim gets "?"
            // first. For example, "page?" becomes "page?" plus the params, and "page" also becomes
            // "page?" plus the params.
            if (url.endsWith("?")) {
                url = url + TaskHelper.getInstance().buildSignParams();
            } else {
                url = url + "?" + TaskHelper.getInstance().buildSignParams();
            }
            openZalreLiaWeb(activity, url, jumpDataEntity.isVisTitle, jumpDataEntity.title, jumpDataEntity.statusBarBool, jumpDataEntity.statusBarColor, jumpDataEntity.packageId);
        } else {
            // Both web screen types are finished first, so the new page replaces the current web
            // page instead of stacking on it.
            if (activity instanceof HelpActivity) {
                activity.finish();
            }
            if (activity instanceof ImmersiveWebViewActivity) {
                activity.finish();
            }
            // Unlike openWebPageFull, isCha comes from the entity instead of being forced to true.
            // The aim is first passed through TaskHelper.buildUrl with 0, and startWebActivity
            // then picks the activity class from statusBarBool.
            startWebActivity(activity, TaskHelper.getInstance().buildUrl(0, jumpDataEntity.aim), jumpDataEntity.isVisTitle, jumpDataEntity.title, jumpDataEntity.statusBarBool, jumpDataEntity.statusBarColor, jumpDataEntity.isWhiteBackBtn, jumpDataEntity.isCha);
        }
    }

    /**
     * dispatchTask runs only for a logged-in user. Otherwise the login screen opens and the task
     * is dropped, not queued for after login.
     */
    public void dispatchTaskWithLogin(final Activity activity, final TaskEntity task, String action) {
        requireLogin(activity, () -> dispatchTask(task, activity));
    }

    /**
     * Posts RHasOneCash and handles the reply in onBusinessError, after the super call, only when
     * the result is non-null and reports success. cashPower 1, or a missing data object, opens
     * OneCashActivity with payWay; any other cashPower shows the unlock dialog with the server's
     * tips text. A null or unsuccessful result does nothing further here.
     */
    public void requestOneCashAndOpen(Activity activity, int payWay) {
        HttpClient.postRequest(new RHasOneCash(), new BaseResultHandler(activity, HasOneCashResult.class) {
            @Override
            public void onBusinessError(BaseResult r) {
                super.onBusinessError(r);
                if (r != null && r.isSuccess()) {
                    HasOneCashResult result = (HasOneCashResult) r;
                    if (result.data != null) {
                        if (result.data.getCashPower() == 1) {
                            Intent intent = new Intent(activity, OneCashActivity.class);
                            intent.putExtra("payWay", payWay);
                            activity.startActivity(intent);
                        } else {
                            showProgressDialog(activity,result.data.getTips());
                        }
                    } else {
                        Intent intent = new Intent(activity, OneCashActivity.class);
                        intent.putExtra("payWay", payWay);
                        activity.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Most task-detail launchers share two extras: key_data holds the ad id and key_data2 the
     * dialog type or origin. openCplTask and openZalreLiaTaskDetail use plain "adId" keys instead.
     */
    public void openUploadOneStep(Context context, int adId, int dialogType) {
        Intent intent = new Intent(context, UploadOneStepDetailActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", adId);
        intent.putExtra("com.belnelin.sjlsb.key_data2", dialogType);
        context.startActivity(intent);
    }

    public void openTaskNotDone(Context context) {
        Intent intent = new Intent(context, TaskNotDoneActivity.class);
        context.startActivity(intent);
    }

    public void openCashRecord(Context context) {
        Intent intent = new Intent(context, CashRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * The URL goes under key_answer_url, a key only this launcher uses.
     */
    public void openAnswerWeb(Context context, String url) {
        Intent intent = new Intent(context, AnswerWebActivity.class);
        intent.putExtra("key_answer_url", url);
        context.startActivity(intent);
    }

    public void openAccountRecord(Context context) {
        Intent intent = new Intent(context, AccountRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * The image URL travels under the plain picUrl key.
     */
    public void openAnswerPhoto(Context context, String url) {
        Intent intent = new Intent(context, AnswerPhotoActivity.class);
        intent.putExtra("picUrl", url);
        context.startActivity(intent);
    }

    public void openDetailCpaAfter(Context context, int adId) {
        Intent intent = new Intent(context, DetailCpaAfterActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", adId);
        context.startActivity(intent);
    }

    /**
     * index 0 or 1 is what handleJumpAim sends for the card_ticket01 and card_ticket02 aims.
     */
    public void openCardTicket(Context context, int index) {
        Intent intent = new Intent(context, CardTicketActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public void openReissueTicket(Activity activity) {
        Intent intent = new Intent(activity, ReissueTicketActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The cast needs a List that is Serializable, such as ArrayList; any other implementation
     * throws ClassCastException here. handleJumpAim passes null for the strategy aim, which stores
     * a null extra.
     */
    public void openGongLue(final Activity activity, List<TaskCplGonglueEntity> gonglueList) {
        Intent intent = new Intent(activity, GongLueActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", (Serializable) gonglueList);
        activity.startActivity(intent);
    }

    public final void openTuia(Context context) {
        Intent intent = new Intent(context, TuiaWebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Static, unlike the neighbouring launchers, so it also works without getInstance().
     */
    public static void openWelfare(Context context) {
        Intent intent = new Intent(context, WelfareActivity.class);
        context.startActivity(intent);
    }

    public final void openCallVideo(Context context) {
        Intent intent = new Intent(context, CallVideoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the ZB SDK flow only for a logged-in user; otherwise the login screen opens.
     */
    public void openBangBang(final Activity activity) {
        requireLogin(activity, () -> startZbSdk(activity));
    }

    /**
     * Fetches the help_FQA config asynchronously and opens HelpActivity in kefu mode with a
     * visible title, using the first value as its URL. A null or empty list, or a blank first
     * value, opens nothing. A current HelpActivity is finished inside the callback, just before
     * the new one starts.
     */
    public void openKefu(final Activity activity) {
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"help_FQA"}, list -> {
            if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
                if (activity instanceof HelpActivity) {
                    activity.finish();
                }
                Intent intent = new Intent(activity, HelpActivity.class);
                intent.putExtra("com.belnelin.sjlsb.key_url", list.get(0));
                intent.putExtra("com.belnelin.sjlsb.key_is_vis_title", true);
                intent.putExtra("com.belnelin.sjlsb.key_kefu", true);
                intent.putExtra("com.belnelin.sjlsb.key_title", "客服中心");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * intpu is passed to the login check as its from argument. index becomes the type extra:
     * handleJumpAim sends 1 for invite_reward and 0 for invite_disciple.
     */
    public void openDisciple(Context context, String intpu, int index) {

        requireLogin(context, intpu, () -> {
            Intent abt = new Intent(context, PriroNexActivity.class);
            abt.putExtra("type", index);
            context.startActivity(abt);
        });

    }

    public void openInvite(Context context) {
        Intent intent = new Intent(context, InviteActivity.class);
        context.startActivity(intent);
    }

    /**
     * A dialog is created only when none is held. A later call while one exists therefore keeps
     * the first content instead of the new text. It is shown only when the activity is not
     * finishing and the dialog is not already showing. The dismiss listener is set again on every
     * call, even when nothing was shown.
     */
    public final void showProgressDialog(Activity activity,String content) {
        if (progressDialog == null) {
            progressDialog = new UnlockOneCashDialog(activity, content, null);
        }
        if (!activity.isFinishing()) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        progressDialog.setOnDismissListener(dialog -> onProgressDismissed(dialog));

    }

    public void openCash(Context context) {
        Intent intent = new Intent(context, CashActivity.class);
        context.startActivity(intent);
    }

    /**
     * The one-yuan path always asks with payWay 2, which reaches OneCashActivity when cashPower
     * allows it.
     */
    public void openCashOneYuan(Activity activity) {
        requestOneCashAndOpen(activity, 2);
    }

    public void openCashCow(Context context) {
        Intent intent = new Intent(context, CashCowActivity.class);
        context.startActivity(intent);
    }

    /**
     * payWay reaches CashCowActivity under the same "payWay" key that OneCashActivity receives.
     */
    public void openCashCowWithPay(Context context, int payWay) {
        Intent intent = new Intent(context, CashCowActivity.class);
        intent.putExtra("payWay", payWay);
        context.startActivity(intent);
    }

    public void openNewCashRed(Context context, int index) {
    }

    /**
     * Same screen as openCashRecord, opened at the given index.
     */
    public void openCashRecordIndex(Context context, int index) {
        Intent intent = new Intent(context, CashRecordActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public void openWall(Context context) {
        Intent intent = new Intent(context, WallActivity.class);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context, such as a receiver or
     * service, where startActivity would otherwise fail.
     */
    public void openLockScreen(Context context) {
        Intent intent = new Intent(context, LockScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Every login gate here falls back to this method. NEW_TASK keeps it usable whatever Context
     * the gate received.
     */
    public void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * handleJumpAim sends setType 1, 2 and 3 for the type_video_coming, type_video_wallpaper and
     * type_video_lock_screen aims.
     */
    public void openTypeVideo(Context context, int setType) {
        Intent intent = new Intent(context, TypeVideoActivity.class);
        intent.putExtra("setType", setType);
        context.startActivity(intent);
    }

    public void openLogOff(Context context) {
        Intent intent = new Intent(context, LogOffActivity.class);
        context.startActivity(intent);
    }

    public void openMessage(Context context) {
        Intent intent = new Intent(context, MsgActivity.class);
        context.startActivity(intent);
    }

    public void openSaved(Context context) {
        Intent intent = new Intent(context, MySaveActivity.class);
        context.startActivity(intent);
    }

    public void openTaskRecord(Context context) {
        Intent intent = new Intent(context, MyTaskRecordActivity.class);
        context.startActivity(intent);
    }

    public void openMyVideo(Context context) {
        Intent intent = new Intent(context, MyVideoActivity.class);
        context.startActivity(intent);
    }

    /**
     * The ZalreLia page is keyed by the user id as a string and the stored OAID; pageType 0 picks
     * the page the SDK opens.
     */
    public final void openZalreLiaAd() {
        // The user id becomes a string by prefixing "", so 1024 becomes "1024". The stored OAID
        // and the white back icon are passed along with it.
        XWADPageConfig config = new XWADPageConfig.Builder("" + BaseApplication.getInstance().getUserInfo().userId)
                .pageType(0)
                .actionBarBackImageRes(R.mipmap.top_bar_back_icon_white)
                .msaOAID(PrefCache.getInstance().getString("com.belnelin.sjlsbsp_oaid"))
                .build();
        XWADPage.jumpToAD(config);
    }

    public void openDownloads(Context context) {
        Intent intent = new Intent(context, MyDownloadActivity.class);
        context.startActivity(intent);
    }

    public void openHongbao(Context context) {
        Intent intent = new Intent(context, MyHongbaoActivity.class);
        context.startActivity(intent);
    }

    public void openInvitePoster(Context context) {
        Intent intent = new Intent(context, InvitePosterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Parses with Gson and continues only when aimType and aim are both present. A parse error is
     * printed and swallowed, so malformed JSON opens nothing. The routing runs only for a
     * logged-in user.
     */
    public void handleJumpJson(Activity activity, String jsonString) {
        try {
            JumpDataEntity jumpData = new Gson().fromJson(jsonString, JumpDataEntity.class);
            if (jumpData != null && jumpData.aimType != null && jumpData.aim != null) {
                requireLogin(activity, () -> handleJumpData(jumpData,activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "outer" takes the web path; any other aimType is an in-app target. "exp_random" turns param
     * into an ad id and builds a TaskEntity for startTask, and every other aim goes to
     * handleJumpAim with indexPos.
     */
    private void handleJumpData(JumpDataEntity jumpData,Activity activity) {
        if (jumpData.aimType.equals("outer")) {
            openJumpEntity(activity, jumpData);
        } else {
            if (jumpData.aim.equals("exp_random")) {
                try {
                    // param must parse as a positive int. "37" starts task 37, while "0" or "-5"
                    // do nothing. A null or non-numeric param makes parseInt throw
                    // NumberFormatException, which is logged and ends the jump.
                    int id = Integer.parseInt(jumpData.param);
                    if (id > 0) {
                        // Only the routing fields are copied; typeId is not set, so startTask's
                        // typeId check sees TaskEntity's default.
                        TaskEntity jumpTask = new TaskEntity();
                        jumpTask.adId = id;
                        jumpTask.aimType = jumpData.adAimType;
                        jumpTask.stepNum = jumpData.stepNum;
                        jumpTask.dataType = jumpData.dataType;
                        jumpTask.sourceType = jumpData.sourceType;
                        jumpTask.downUrl = jumpData.downUrl;
                        jumpTask.apiChannel = jumpData.apiChannel;
                        jumpTask.dialogType = jumpData.dialogType;

                        startTask(activity, jumpTask);
                    }
                } catch (Exception e) {
                    LogUtil.error("跳转转换异常", e.getMessage());
                }
            } else {
                handleJumpAim(jumpData.indexPos, jumpData.aim, activity);
            }
        }
    }

    /**
     * Same gate as handleJumpJson, but it parses with fastjson and routes through
     * handleJumpDataTask. There the "exp_random" branch goes to dispatchTaskWithLogin instead of
     * startTask, so it skips TaskHelper.invokeCallback and dispatchCpl's doing-task check.
     */
    public void handleJumpJsonWithFlags(Activity activity, String jsonString, String action, boolean showError) {
        try {
            JumpDataEntity jumpData = JSON.parseObject(jsonString, JumpDataEntity.class);
            if (jumpData == null || jumpData.aimType == null || jumpData.aim == null) {
                return;
            }
            requireLogin(activity, () -> handleJumpDataTask(jumpData,activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleJumpDataTask(JumpDataEntity jumpData,Activity activity) {
        if (jumpData.aimType.equals("outer")) {
            openJumpEntity(activity, jumpData);
        } else {
            // Any aim other than "exp_random" is handed to handleJumpAim, and the method returns
            // right away.
            if (!jumpData.aim.equals("exp_random")) {
                handleJumpAim(jumpData.indexPos, jumpData.aim, activity);
                return;
            }
            // Same positive-id rule as handleJumpData, but a parse failure is swallowed without
            // logging.
            try {
                int id = Integer.parseInt(jumpData.param);
                if (id > 0) {
                    TaskEntity jumpTask = new TaskEntity();
                    jumpTask.adId = id;
                    jumpTask.aimType = jumpData.adAimType;
                    jumpTask.stepNum = jumpData.stepNum;
                    jumpTask.dataType = jumpData.dataType;
                    jumpTask.sourceType = jumpData.sourceType;
                    jumpTask.downUrl = jumpData.downUrl;
                    jumpTask.apiChannel = jumpData.apiChannel;
                    jumpTask.dialogType = jumpData.dialogType;
                    dispatchTaskWithLogin(activity, jumpTask, "");
                }
            } catch (Exception e) {
            }
        }
    }

    public void openTodayTask(Context context) {
        Intent intent = new Intent(context, TodayTaskActivity.class);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK lets the bind screen open from any Context.
     */
    public void openBind(Context context) {
        Intent intent = new Intent(context, BindActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openBindPhone(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openSettings(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    public void openAboutUs(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK lets the call screen open from any Context. type and phone travel as callType and
     * phoneNumber.
     */
    public void openCallPhone(Context context, int type, String phone) {
        Intent intent = new Intent(context, CallPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("callType", type);
        intent.putExtra("phoneNumber", phone);
        context.startActivity(intent);
    }

    public void openShanYanCenter(Activity activity, String extraData, int state, String errorMsg, String gameName) {

        // state, errorMsg and gameName reach ShanYanCenterActivity as code, errorMsg and typeName,
        // only for a logged-in user.
        requireLogin(activity, () -> {
            Intent intent = new Intent(activity, ShanYanCenterActivity.class);
            intent.putExtra("code", state);
            intent.putExtra("errorMsg", errorMsg);
            intent.putExtra("typeName", gameName);
            activity.startActivity(intent);
        });

    }

    public void openWallpaper(Context context) {

    }

    public void openSearchVideo(Context context) {
        Intent intent = new Intent(context, SearchVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openVideoSet(Context context) {
        Intent intent = new Intent(context, VideoSetActivity.class);
        context.startActivity(intent);
    }

    /**
     * videos is an ArrayList, so it can go in as a Serializable extra. goType is passed through
     * here, while the keyword and session variants fix it at 5 and 4.
     */
    public void openVideoDetail(Context context, ArrayList<VideoEntity> videos, int position, int pageIndex, int goType) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("videoEntityList", videos);
        intent.putExtra("position", position);
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("goType", goType);
        context.startActivity(intent);
    }

    /**
     * goType is fixed at 5, and the keyword rides along with the list and position.
     */
    public void openVideoDetailByKeyword(Context context, ArrayList<VideoEntity> videos, int position, int pageIndex, String keyword) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("videoEntityList", videos);
        intent.putExtra("position", position);
        intent.putExtra("keyword", keyword);
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("goType", 5);
        context.startActivity(intent);
    }

    /**
     * goType is fixed at 4, and the sessionId rides along with the list and position.
     */
    public void openVideoDetailBySession(Context context, ArrayList<VideoEntity> videos, int position, String sessionId, int pageIndex) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("videoEntityList", videos);
        intent.putExtra("position", position);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("goType", 4);
        context.startActivity(intent);
    }


    /**
     * Handles a JumpEntity that may carry a nested JSON payload in jumpData. For a logged-in user
     * with a non-blank jumpData, the payload is parsed with Gson and routed like handleJumpData.
     * With a blank jumpData, the entity's own fields are used: "outer" copies display fields into
     * a new JumpDataEntity for openJumpEntity, "exp_random" builds a task from param, and any
     * other aim goes to handleJumpAim with index 0. A missing aim or aimType does nothing, and a
     * logged-out user gets the login screen.
     */
    public void handleJumpEntity(final Activity activity, JumpEntity jump) {
        if (jump != null && jump.aimType != null && jump.aim != null) {
            if (BaseApplication.getInstance().isLogin()) {
                if (StringUtils.isNotBlank(jump.jumpData)) {
                    JumpDataEntity jumpData;
                    try {
                        jumpData = new Gson().fromJson(jump.jumpData, JumpDataEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A malformed payload ends the call; the top-level aim is not used as a
                        // fallback.
                        return;
                    }
                    // The parsed payload must carry its own aimType and aim; the outer entity
                    // passing the same check is not enough.
                    if (jumpData == null || jumpData.aimType == null || jumpData.aim == null) {
                        return;
                    }
                    if (jumpData.aimType.equals("outer")) {
                        openJumpEntity(activity, jumpData);
                    } else {
                        if (jumpData.aim.equals("exp_random")) {
                            try {
                                // A positive param starts that task through startTask. Zero,
                                // negative, null or non-numeric values are dropped silently.
                                int id = Integer.parseInt(jumpData.param);
                                if (id > 0) {
                                    TaskEntity jumpTask = new TaskEntity();
                                    jumpTask.adId = id;
                                    jumpTask.aimType = jumpData.adAimType;
                                    jumpTask.stepNum = jumpData.stepNum;
                                    jumpTask.dataType = jumpData.dataType;
                                    jumpTask.sourceType = jumpData.sourceType;
                                    jumpTask.downUrl = jumpData.downUrl;
                                    jumpTask.apiChannel = jumpData.apiChannel;
                                    jumpTask.dialogType = jumpData.dialogType;

                                    startTask(activity, jumpTask);
                                }
                            } catch (Exception e) {

                            }
                        } else {
                            handleJumpAim(jumpData.indexPos, jumpData.aim, activity);
                        }
                    }
                } else {
                    if (jump.aimType.equals("outer")) {
                        // Only the fields openJumpEntity reads for display are copied. dataType
                        // and packageId stay at JumpDataEntity's defaults, and they decide the
                        // ZalreLia-versus-web choice and the package id.
                        JumpDataEntity jumpData = new JumpDataEntity();
                        jumpData.aim = jump.aim;
                        jumpData.isVisTitle = jump.isVisTitle;
                        jumpData.title = jump.title;
                        jumpData.statusBarBool = jump.statusBarBool;
                        jumpData.statusBarColor = jump.statusBarColor;
                        jumpData.isWhiteBackBtn = jump.isWhiteBackBtn;
                        jumpData.isCha = jump.isCha;

                        openJumpEntity(activity, jumpData);
                    } else {
                        if (jump.aim.equals("exp_random")) {
                            try {
                                // Same positive-id rule as the payload branch: the task starts for
                                // a positive param, and any other value is dropped silently.
                                int id = Integer.parseInt(jump.param);
                                if (id > 0) {
                                    TaskEntity jumpTask = new TaskEntity();
                                    jumpTask.adId = id;
                                    jumpTask.stepNum = jump.stepNum;
                                    jumpTask.dataType = jump.dataType;
                                    jumpTask.sourceType = jump.sourceType;
                                    jumpTask.downUrl = jump.downUrl;
                                    jumpTask.apiChannel = jump.apiChannel;
                                    jumpTask.dialogType = jump.dialogType;

                                    startTask(activity, jumpTask);
                                }
                            } catch (Exception e) {

                            }
                        } else {
                            // Without a payload there is no index, so handleJumpAim gets 0.
                            handleJumpAim(0, jump.aim, activity);

                        }
                    }
                }
            } else {
                openLogin(activity);
            }
        }
    }

    /**
     * Maps an aim string to a screen, an app broadcast or an SDK start. Unknown aims hit default
     * and do nothing. A null aim would throw NullPointerException at the switch, which is why
     * every caller checks aim first.
     */
    public void handleJumpAim(int indexPos, String aim, Activity activity) {
        switch (aim) {
            case "type_video_wallpaper":
                openTypeVideo(activity, 2);
                break;
            case "invite_poster":
                openInvitePoster(activity);
                break;
            // Three aims share the common sign screen.
            case "sign_sevenday":
            case "sign_common_activity":
            case "sign":
                openCommonSign(activity);
                break;
            case "invite_reward":
                openDisciple(activity, "", 1);
                break;
            case "exp_playing":
                // Broadcast aims only reach receivers registered for that action, usually a tab
                // host switching pages, and nothing opens when none is registered.
                activity.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_doing"));
                break;
            case "my_video_set":
                openVideoSet(activity);
                break;
            case "invite_more":
                openInvite(activity);
                break;
            case "exp_highreward":
                activity.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_cpl"));
                break;
            case "new_cash_red_envelope":
                openNewCashRed(activity, 0);
                break;
            case "call_video_activity":
                openCallVideo(activity);
                break;
            case "home_tab_home"://首页
                activity.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_main"));
                break;
            case "tuia_activity":
                openTuia(activity);
                break;
            case "welfare_activity":
                openWelfare(activity);
                break;
            case "mogu_sdk":
                // Runs its own login check even though the JSON callers have already passed one.
                requireLoginThenMoku(activity);
                break;
            case "my_video":
                openMyVideo(activity);
                break;
            case "cpl_game_activity":
                openCplGame(activity);
                break;
            case "invite_disciple":
                openDisciple(activity, "", 0);
                break;
            case "home_tuijian_dialog"://推荐任务弹窗
                showTaskDialog(activity);
                break;
            case "reward_qingsong":
                activity.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_upload"));
                break;
            case "reissue_ticket_activity":
                openReissueTicket(activity);
                break;
            case "type_video_coming":
                openTypeVideo(activity, 1);
                break;
            case "kefu":
                openKefu(activity);
                break;
            case "cash_cow_activity":
                openCashCow(activity);
                break;
            case "every_day_hongbao"://每日红包
                activity.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_everyday_hongbao"));
                break;
            case "search_video":
                openSearchVideo(activity);
                break;
            case "luck_turntable"://幸运转盘
                // The lucky-draw URL comes from the huDongGaungGao1 config. An empty or null value
                // opens nothing, and a present one opens a titled plain web page.
                String url = TaskHelper.getInstance().getConfigValue("huDongGaungGao1");
                if (!TextUtils.isEmpty(url)) {
                    openWebViewTitled(activity, url, true, "免费抽奖");
                }
                break;
            case "pay_red_envelope":
                openPayRedEnvelope(activity);
                break;
            case "my_task_record":
                openTaskRecord(activity);
                break;
            case "card_ticket01":
                openCardTicket(activity, 0);
                break;
            case "card_ticket02":
                openCardTicket(activity, 1);
                break;
            case "cash_record":
                openCashRecord(activity);
                break;
            case "task_not_down":
                openTaskNotDone(activity);
                break;
            case "cash_yiyuan":
                openCashOneYuan(activity);
                break;
            case "strategy":
                // No list is available from an aim, so GongLueActivity receives a null extra.
                openGongLue(activity, null);
                break;
            case "today_task":
                openTodayTask(activity);
                break;
            case "type_video_lock_screen":
                openTypeVideo(activity, 3);
                break;
            case "home_look_video":
                activity.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_home_look_video"));
                break;
            case "youju_bangbangtuan":
                openBangBang(activity);
                break;
            case "my_account_record":
                openAccountRecord(activity);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the callback synchronously only when a user is logged in. When logged out it opens
     * login and discards the callback, so the action does not resume after login. A null callback
     * with a logged-in user does nothing.
     */
    public void requireLogin(Context context, SimpleCallback callback) {
        if (BaseApplication.getInstance().isLogin()) {
            if (callback != null) {
                callback.onDone();
            }
        } else {
            openLogin(context);
        }
    }

    /**
     * Same login gate as the two-argument form, with an extra from argument.
     */
    public void requireLogin(Context context, String from, SimpleCallback callback) {
        if (BaseApplication.getInstance().isLogin()) {
            if (callback != null) {
                callback.onDone();
            }
        } else {
            openLogin(context);
        }
    }

    /**
     * Reports task-down 0 and the sp_key_xw_zong daily event before the permission check, so both
     * are sent whether or not the ad page opens afterwards. If the permissions are held, the
     * ZalreLia page opens at once; otherwise it opens from the grant callback, after the
     * device-info upload on API levels below 29.
     */
    public void requestPermissionsAndOpenZalreLia(Activity activity) {
        if (BaseApplication.getInstance().isLogin()) {
            TaskActions.reportTaskDown(0);
            AnalyticsReporter.reportDailyEvent(activity, "sp_key_xw_zong");
            if (PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openZalreLiaAd();
            } else {
                PermissionsManager.getInstance().requestPermissions(activity, activity.getResources().getString(R.string.permission_text), new Task() {
                    @Override
                    public void execute() {
                        if(AndroidVersion.isApiBelow29()) {
                            DeviceInfoReporter deviceInfoReporter = new DeviceInfoReporter();
                            deviceInfoReporter.uploadDeviceInfo(activity,true,null);
                        }
                        openZalreLiaAd();
                    }

                }, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            openLogin(activity);
        }
    }

    /**
     * Moku starts only after the login gate and then its own permission check.
     */
    public void requireLoginThenMoku(final Activity activity) {
        requireLogin(activity, () -> checkPermissionsAndMoku(activity));
    }

    /**
     * For a logged-in user, closes any HelpActivity and opens the URL in a fresh plain web page.
     */
    public void requireLoginThenOpenWeb(final Activity activity, String url) {
        requireLogin(activity, () -> closeHelpAndOpen(activity, url));
    }

    /**
     * Routes a task for a logged-in user. sourceType 0 picks by dataType: 1 opens the CPL detail,
     * 2 goes through dispatchCpl's doing-task check, and 3 only logs. sourceType 1 reports
     * sp_key_xw_zong, then opens the ZalreLia detail. Any other combination does nothing.
     */
    public final void checkLoginAndDispatch(final Activity activity, final TaskEntity task) {
        if (BaseApplication.getInstance().isLogin()) {
            if (task.sourceType == 0) {
                if (task.dataType == 1) {
                    LogUtil.error("task===", "TASK_DATATYPE_CPL");
                    openCplTask(activity, task.adId, task.dialogType);
                } else if (task.dataType == 3) {
                    LogUtil.error("task===", "TASK_DATATYPE_CPL_CPA");
                } else if (task.dataType == 2) {
                    dispatchCpl(activity, task);
                }
            } else if (task.sourceType == 1) {
                AnalyticsReporter.reportDailyEvent(activity, "sp_key_xw_zong");
                openZalreLiaTaskDetail(activity, task.adId);
            }
        } else {
            openLogin(activity);
        }
    }

    /**
     * index goes under the inviteCode extra and isUpdate under isNew.
     */
    public void openTabs(Context context, int index, boolean isUpdate) {
        Intent intent = new Intent(context, TabsActivity.class);
        intent.putExtra("inviteCode", index);
        intent.putExtra("isNew", isUpdate);
        context.startActivity(intent);

    }

    /**
     * The ZalreLia detail screen reads a plain "adId" key.
     */
    public void openZalreLiaTaskDetail(Context context, int adId) {
        Intent intent = new Intent(context, ZalreLiaTaskDetailActivity.class);
        intent.putExtra("adId", adId);
        context.startActivity(intent);
    }

    /**
     * Plain web page: the chain through openWebViewTitled, openWebPage, openWebPageWithColor and
     * openWebPageFull ends in HelpActivity with an empty title, an empty status bar color,
     * isWhiteBackBtn false and isCha true.
     */
    public void openWebView(Context context, String url, boolean isW) {
        openWebViewTitled(context, url, isW, "");
    }

    public void openDanKaTask(Context context, int adId) {
        Intent intent = new Intent(context, DanKaTaskDetailActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", adId);
        context.startActivity(intent);
    }

    public void openCommonSign(Activity activity) {
        Intent intent = new Intent(activity, CommonSignActivity.class);
        activity.startActivity(intent);
    }

    public void openCommonSignWithType(Context context, int index) {
        Intent intent = new Intent(context, CommonSignActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", index);
        context.startActivity(intent);
    }

    /**
     * TaskSignActivity is chosen only when signType equals the exact literal checked here. Every
     * other value, including an empty string, opens TaskSignFiveActivity, and a null signType
     * throws NullPointerException.
     */
    public void openTaskSign(Activity activity, String signType, SignHongbaoEntity entity) {
        Intent intent;
        if (signType.equals("签到")) {
            intent = new Intent(activity, TaskSignActivity.class);
        } else {
            intent = new Intent(activity, TaskSignFiveActivity.class);
        }
        intent.putExtra("com.belnelin.sjlsb.key_sign_type", signType);
        intent.putExtra("com.belnelin.sjlsb.key_data", entity);
        activity.startActivity(intent);
    }

    /**
     * Fills statusBarBool false, so the page always opens in HelpActivity.
     */
    public void openWebViewTitled(Context context, String url, boolean isW, String activityTitle) {
        openWebPage(context, url, isW, activityTitle, false);
    }

    public void openWebPage(Context context, String url, boolean isW, String activityTitle, boolean statusBarBool) {
        openWebPageWithColor(context, url, isW, activityTitle, statusBarBool, "");
    }//是否沉浸式，顶部状态栏颜色

    /**
     * Fills isWhiteBackBtn false before the full launcher.
     */
    public void openWebPageWithColor(Context context, String url, boolean isW, String activityTitle, boolean statusBarBool, String statusBarColor) {
        openWebPageFull(context, url, isW, activityTitle, statusBarBool, statusBarColor, false);
    }

    /**
     * Always passes isCha true; only openJumpEntity takes isCha from data.
     */
    public void openWebPageFull(Context context, String url, boolean isW, String activityTitle, boolean statusBarBool, String statusBarColor, boolean isWhiteBackBtn) {
        startWebActivity(context, url, isW, activityTitle, statusBarBool, statusBarColor, isWhiteBackBtn, true);
    }

    /**
     * statusBarBool picks the activity: true opens ImmersiveWebViewActivity and false opens
     * HelpActivity. The flag itself is not put in the extras, so the target can only tell from its
     * own class.
     */
    public void startWebActivity(Context context, String url, boolean isW, String activityTitle, boolean statusBarBool, String statusBarColor, boolean isWhiteBackBtn, boolean isCha) {
        Intent intent;
        if (statusBarBool) {
            intent = new Intent(context, ImmersiveWebViewActivity.class);
        } else {
            intent = new Intent(context, HelpActivity.class);
        }
        intent.putExtra("com.belnelin.sjlsb.key_url", url);
        intent.putExtra("com.belnelin.sjlsb.key_is_vis_title", isW);
        intent.putExtra("com.belnelin.sjlsb.key_title", activityTitle);
        intent.putExtra("com.belnelin.sjlsb.key_status_bar_color", statusBarColor);
        intent.putExtra("com.belnelin.sjlsb.key_is_white_back_btn", isWhiteBackBtn);
        intent.putExtra("com.belnelin.sjlsb.key_is_cha", isCha);
        context.startActivity(intent);
    }

    /**
     * Instance twin of startTodayTaskAt; the value lands under key_index.
     */
    public void openTodayTaskAt(Context context, int adId) {
        Intent intent = new Intent(context, TodayTaskActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_index", adId);
        context.startActivity(intent);
    }

    /**
     * Always shows the title bar. It also carries packageId under key_package_id and adId under
     * key_id for the help page.
     */
    public void openHelp(Context context, String url, String activityTitle, String packageId, int adId) {
        Intent abt = new Intent(context, HelpActivity.class);
        abt.putExtra("com.belnelin.sjlsb.key_url", url);
        abt.putExtra("com.belnelin.sjlsb.key_title", activityTitle);
        abt.putExtra("com.belnelin.sjlsb.key_is_vis_title", true);
        abt.putExtra("com.belnelin.sjlsb.key_package_id", packageId);
        abt.putExtra("com.belnelin.sjlsb.key_id", adId);
        context.startActivity(abt);
    }

    public void openCpaTask(Context context, int adId, int from) {
        Intent intent = new Intent(context, CpaTaskDetailActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", adId);
        intent.putExtra("com.belnelin.sjlsb.key_data2", from);
        context.startActivity(intent);
    }

    public void openAnswerTask(Context context, int adId, int from) {
        Intent intent = new Intent(context, AnswerTaskDetailActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", adId);
        intent.putExtra("com.belnelin.sjlsb.key_data2", from);
        context.startActivity(intent);
    }

    public void openCpaUrlTask(Context context, int adId, int from) {
        Intent intent = new Intent(context, CpaUrlTaskDetailActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", adId);
        intent.putExtra("com.belnelin.sjlsb.key_data2", from);
        context.startActivity(intent);
    }

    public void openUploadManyStep(Context context, int adId, int from) {
        Intent intent = new Intent(context, UploadManyStepDetailActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", adId);
        intent.putExtra("com.belnelin.sjlsb.key_data2", from);
        context.startActivity(intent);
    }

    public void openMoreType(Context context, int adId, int from) {
        Intent intent = new Intent(context, MoreTypeDetailActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", adId);
        intent.putExtra("com.belnelin.sjlsb.key_data2", from);
        context.startActivity(intent);
    }

    /**
     * Uses the plain adId and dialogType keys, not the key_data pair the other detail launchers
     * use.
     */
    public void openCplTask(Context context, int adId, int from) {
        Intent intent = new Intent(context, CplTaskDetailActivity.class);
        intent.putExtra("adId", adId);
        intent.putExtra("dialogType", from);
        context.startActivity(intent);
    }

    /**
     * position goes under index and the image list under picUrlList.
     */
    public void openGallery(Context context, int position, ArrayList<ImgEntity> urlList) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("picUrlList", urlList);
        context.startActivity(intent);
    }

    public void openCplGame(Context context) {
        Intent intent = new Intent(context, CplGameActivity.class);
        context.startActivity(intent);
    }

    /**
     * checkDoingTask with 2 gates the dispatch; dispatchTaskByType runs only if TaskHelper calls
     * onDone.
     */
    public final void dispatchCpl(final Activity activity, final TaskEntity task) {
        TaskHelper.getInstance().checkDoingTask(activity, 2, task, new ActionCallback() {
            @Override
            public void onDone() {
                dispatchTaskByType(activity, task);
            }
        });
    }

    /**
     * Picks the detail screen from aimType. For 13 and 5, toCpaDetailAfter opens the CPA-after
     * screen; otherwise 13 opens the CPA URL detail and 5 the CPA detail. 9 to 12 share the
     * more-type screen, 6 and 7 open the answer screens, and 4 opens a mini program. Everything
     * else is an upload task.
     */
    public final void dispatchTaskByType(Activity activity, TaskEntity task) {
        if (task.aimType == 13) {
            if (task.toCpaDetailAfter) {
                openDetailCpaAfter(activity, task.adId);
            } else {
                openCpaUrlTask(activity, task.adId, task.dialogType);
            }
        } else if (task.aimType == 9 || task.aimType == 10 || task.aimType == 11 || task.aimType == 12) {
            openMoreType(activity, task.adId, task.dialogType);
        } else if (task.aimType == 5) {
            if (task.toCpaDetailAfter) {
                openDetailCpaAfter(activity, task.adId);
            } else {
                openCpaTask(activity, task.adId, task.dialogType);
            }
        } else if (task.aimType == 6) {
            openAnswerTask(activity, task.adId, task.dialogType);
        } else if (task.aimType == 7) {
            openAnswerUrlTask(activity, task.adId, task.dialogType);
        } else if (task.aimType == 4) {
            // Fill the user id and ad id into the mini program path
            String url = task.downUrl.replace("${1}", "" + BaseApplication.getInstance().getUserInfo().userId).replace("${2}", "" + task.adId);
            // For example, a downUrl of "p?u=${1}&a=${2}" for user 42 and ad 7 becomes
            // "p?u=42&a=7", since String.replace swaps every occurrence; a null downUrl throws.
            // The app id comes from the wxMiniAppId config, and apiChannel is passed as given.
            TaskHelper.getInstance().openMiniProgram(activity, TaskHelper.getInstance().getConfigValue("wxMiniAppId"), task.apiChannel, url);
        } else {
            // More than one step, counted by stepNum or by adSteps, picks the many-step screen.
            // stepNum 1 with two adSteps goes many-step; stepNum 1 with null adSteps goes
            // one-step.
            if (task.stepNum > 1 || (task.adSteps != null && task.adSteps.size() > 1)) {
                openUploadManyStep(activity, task.adId, task.dialogType);
            } else {
                openUploadOneStep(activity, task.adId, task.dialogType);
            }
        }
    }

    public void openAnswerUrlTask(Context context, int adId, int from) {
        Intent intent = new Intent(context, AnswerUrlTaskDetailActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", adId);
        intent.putExtra("com.belnelin.sjlsb.key_data2", from);
        context.startActivity(intent);
    }

    /**
     * The pay red envelope list opens only for a logged-in user; otherwise login opens.
     */
    public void openPayRedEnvelope(Activity activity) {
        requireLogin(activity, () -> {
            Intent intent = new Intent(activity, PayRedEnvelopeActivity.class);
            activity.startActivity(intent);
        });
    }

    /**
     * The entity travels as the payRedEnvelopeEntity extra, only for a logged-in user.
     */
    public void openRedEnvelopeOpen(Activity activity, PayRedEnvelopeEntity entity) {
        requireLogin(activity, () -> {
            Intent intent = new Intent(activity, PayRedEnvelopeOpenActivity.class);
            intent.putExtra("payRedEnvelopeEntity", entity);
            activity.startActivity(intent);
        });
    }

    /**
     * A null task is ignored. typeId 21 dispatches at once; any other typeId first goes through
     * TaskHelper.invokeCallback with true and the ad id, and checkLoginAndDispatch runs in its
     * execute callback. Both paths end in the same login check.
     */
    public void startTask(Activity activity, TaskEntity task) {
        if (task == null) return;
        if (task.typeId == 21) {
            checkLoginAndDispatch(activity,task);
        }else{
            TaskHelper.getInstance().invokeCallback(activity, true, task.adId, new ActivityTask(activity) {
                @Override
                public void execute() {
                    checkLoginAndDispatch(activity, task);
                }
            });
        }
    }

}

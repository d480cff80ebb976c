/*
 * Shows a pull-to-refresh list of app-download reward tasks from the Coral ad source, and takes
 * the user from tapping a task through the download to a reward dialog. A refresh fetches the
 * shanhuConfig entry, which may replace the list size, reward amount, tip text and task id. It
 * then clears the list and fills it in two phases: a set of single-ad requests fired together,
 * then batch requests for whatever is still missing, until the list is full or the pending count
 * runs out. adList, pendingCount and remainingLoads are changed by every listener of a load cycle.
 * Download progress and task success reach the dialogs only through the WeakHandler and onMessage,
 * as messages 4002 and 4001.
 */
package com.landario.common_ad.shanhu.activity;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_ad.R;
import com.landario.common_conmon.conmon_request.utils.BusinessUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.h5.DownloadProcess;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.ADLoader;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import app.ad.ui.binding.ActivityShanhuListBindingImpl;
import lib.ad.shanhu.ui.AdAdapter;
import lib.ad.shanhu.ui.dialog.DownloadDialog;
import lib.ad.shanhu.ui.dialog.TaskDialog;
import lib.ad.shanhu.ui.util.AdTaskUtil;
import app.common.core.callback.DialogCallback;
import lib.common.base.callback.TaskCallback;
import com.belnelin.common_dear.bean.ShanhuConfigEntity;
import com.belnelin.sjlsb.entity.TaskEntity;
import app.util.LogUtil;
import app.util.WeakHandler;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered under this route path. It is the swipe layout's refresh listener and the WeakHandler
 * listener that receives the 4001 and 4002 messages.
 */
@Route(path = "/shanhulist/activity")
public class ShanhuListActivity extends BaseActivity<ActivityShanhuListBindingImpl> implements SwipeRefreshLayout.OnRefreshListener, WeakHandler.MessageListener {
    /**
     * Receives adList through setList only when a load cycle finishes, not after each ad arrives.
     */
    public AdAdapter adapter;
    /**
     * Created in initView with this activity as the listener, so every message sent through it
     * ends up in onMessage.
     */
    public WeakHandler handler;
    /**
     * Filled by both the single and the batch loaders and cleared at the start of each reload.
     * Within one cycle it holds at most listCount entries: there are never more singles than
     * listCount, and batch results are capped.
     */
    public List<TaskEntity> adList;
    /**
     * Non-null only between building and dismissal. The dismiss listener resets it, so the next
     * tap builds a dialog for the tapped entity.
     */
    public DownloadDialog downloadDialog;                  //任务弹窗
    /**
     * Also reset to null on dismiss, so each reward builds a new dialog.
     */
    public TaskDialog taskDialog;                          //奖励弹窗

    /**
     * Replaced by showListCount from the config, and also used as the cap on batch results.
     */
    public int listCount = 3;                                  //请求广告个数
    /**
     * Counts down on each single completion and on each failed or empty batch. When a batch
     * succeeds but the list is still short, it is reset to the shortfall.
     */
    public int pendingCount;                                       //待加载的广告数量
    /**
     * When this reaches zero, the batch phase starts.
     */
    public int remainingLoads = 0;                                 //待加载的请求数量
    /**
     * Copied into each TaskEntity's stepOne and into the reward dialog's entity.
     */
    public float rewardMoney = 0.2f;                            //奖励金额
    /**
     * Copied into each TaskEntity's subTitle.
     */
    public String tipsMsg = "下载并试玩2分钟";                                    //奖励提示
    /**
     * Passed to getTaskIsUser before the download dialog opens. It stays -1 until a config
     * supplies a value.
     */
    public int adId = -1;                               //广告ID


    /**
     * Back action of the title bar, wired in initView.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Runs on the swipe gesture, from afterCreate and from the reward dialog's confirm button. The
     * loading dialog shown here is closed only by onBatchLoadDone when the cycle ends, and the
     * config result goes to handleConfig.
     */
    @Override
    public void onRefresh() {
        showDialog();
        CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"shanhuConfig"}, disposables, this::handleConfig);
    }

    /**
     * Items arrive from the adapter as Object. A null item is ignored; otherwise the user check
     * runs before the download dialog.
     */
    private void onAdapterItemClick(Object item, int position) {
        TaskEntity entity = (TaskEntity) item;
        if (entity != null) {
            checkUserAndShow(entity);
        }
    }

    /**
     * 处理珊瑚配置
     */
    private void handleConfig(List configs) {
        // A parsed config replaces all four settings together. If the list is null or empty, the
        // previous values stay.
        if (configs != null && configs.size() > 0) {
            // Only the first entry is read, and it must be a JSON string for the cast and the Gson
            // parse.
            ShanhuConfigEntity shanhuConfig = new com.google.gson.Gson().fromJson((String) configs.get(0), ShanhuConfigEntity.class);
            if (shanhuConfig != null) {
                listCount = shanhuConfig.showListCount;
                rewardMoney = shanhuConfig.rewardMoney;
                tipsMsg = shanhuConfig.tipsMsg;
                adId = shanhuConfig.adId;
            }
        }
        // The reload runs whether or not a config was parsed, so a missing config still loads with
        // the current values.
        reloadAds();
    }

    /**
     * Clearing the field lets showDownloadDialog build a fresh dialog for the next entity instead
     * of showing this one again.
     */
    private void onDownloadDismiss(DialogInterface dialog) {
        downloadDialog = null;
    }

    private void onTaskDismiss(DialogInterface dialog) {
        taskDialog = null;
    }

    /**
     * 重新加载广告列表数据
     */
    public final void reloadAds() {
        // Old entries must go before counting starts, because onBatchLoadDone compares
        // adList.size() with listCount.
        adList.clear(); // 清空当前数据
        pendingCount = listCount; // 设置待加载总数
        LogUtil.log("珊瑚请求个数=====", pendingCount + "");
        // Starts the single-request phase, which hands over to loadAdBatch by itself.
        loadAdsIndividually();
    }

    /**
     * Asks the SDK for pendingCount ads in one request and reports the outcome to onBatchLoadDone.
     * onBatchLoadDone may call this method again, so it repeats until the list is full or
     * pendingCount drops to zero.
     */
    public final void loadAdBatch() {
        ADLoader adLoader = new ADLoader(activity)
                .get(ADType.APP_DOWNLOAD)// 设置广告类型为应用下载
                .from(ADSource.CORAL)// 设置广告来源为珊瑚
                .count(pendingCount)// 设置请求数量
                .reward(true)// 标记为激励广告
                // 设置广告请求参数
                .with(new HashMap<String, Object>() {{
                    // 任务类型103
                    put("task_type", 103);
                    // 用户ID（未登录则使用默认ID）
                    if (BaseApplication.getInstance().getUserInfo() != null) {
                        // Logged-out users are sent with a fixed default account id, and with a
                        // fixed login key below, so ads still load without a login.
                        put("account_id", BaseApplication.getInstance().getUserInfo().userId + "");
                    } else {
                        put("account_id", 100000 + "");
                    }
                    if (BaseApplication.getInstance().getUserInfo() != null) {
                        put("login_key", BaseApplication.getInstance().getUserInfo().sign);
                    } else {
                        put("login_key", "LOGIN_KEY_PLACEHOLDER");
                    }
                }});

        // 启动广告加载
        adLoader.load(new CoralADListener() {
            @Override
            public boolean download(DownloadProcess process) {
                return super.download(process);
            }

            // 广告加载失败时的回调
            @Override
            public void onAdFailed(ADError adError) {
                // A failure counts the same as an empty result: onBatchLoadDone lowers
                // pendingCount by one and retries with the smaller count.
                super.onAdFailed(adError);
                // 标记本次加载失败
                onBatchLoadDone(false);
            }

            // 广告加载成功时的回调
            @Override
            public void onAdLoaded(List<CoralAD> list) {
                // 如果有加载到广告
                if (list != null && list.size() > 0) {
                    // 遍历广告列表并添加到适配器数据源
                    for (int i = 0; i < list.size(); i++) {
                        // Caps the list at listCount if the SDK returns more ads than still
                        // needed, and drops the extra ads. The static getters let the listener
                        // read the activity's fields.
                        if (getAdList(ShanhuListActivity.this).size() < getListCount(ShanhuListActivity.this)) {
                            TaskEntity taskDetailEntity = new TaskEntity();
                            taskDetailEntity.coralAD = list.get(i);
                            taskDetailEntity.stepOne = getStepOne(ShanhuListActivity.this);
                            taskDetailEntity.subTitle = getSubTitle(ShanhuListActivity.this);
                            getAdList(ShanhuListActivity.this).add(taskDetailEntity);
                        }
                    }
                    // 标记本次加载成功
                    onBatchLoadDone(true);
                } else {
                    // 标记本次加载失败（无广告）
                    onBatchLoadDone(false);
                }
            }

            @Override
            public boolean onTaskAvailable(RewardTask rewardTask) {
                return super.onTaskAvailable(rewardTask);
            }

            @Override
            public boolean onTaskNotAvailable(int i, ADError adError) {
                AdTaskUtil.onTaskNotAvailable();
                return super.onTaskNotAvailable(i, adError);
            }


            // 上报任务完成失败的回调
            @Override
            public void onTaskSubmitFailed(RewardTask task, ADError err) {
                super.onTaskSubmitFailed(task, err);
                // 日志记录任务完成失败信息
                LogUtil.log("任务完成数据失败", "任务完成数据失败---" + err.toString());
            }

            // 上报任务完成成功的回调
            @Override
            public void onTaskSubmitSuccess(List<TaskResult> list) {
                super.onTaskSubmitSuccess(list);
                if (list != null && list.size() > 0) {
                    // 遍历任务结果处理成功回调
                    for (int i = 0; i < list.size(); i++) {
                        LogUtil.log("任务完成数据", "----" + list.get(i).toString());
                        // Only the first result with code 0 grants the reward: an optional toast,
                        // then message 4001, which closes the download dialog and opens the reward
                        // dialog in onMessage. The return ends the scan, so one submission sends
                        // at most one 4001.
                        if (list.get(i).getCode() == 0) {
                            if (BaseApplication.getInstance().toastEnabled) {
                                ToastUtils.show("完成任务，奖励已发放～");
                            }
                            getHandler(ShanhuListActivity.this).sendEmptyMessage(4001);
                            return;
                        }
                    }
                } else {
                    LogUtil.log("任务完成数据0000000", "任务完成数据0000000");
                }
            }

            @Override
            public boolean openH5(CoralAD coralAD, String s) {
                return super.openH5(coralAD, s);
            }

            // 应用被激活的回调
            @Override
            public boolean onAppActivated(CoralAD cpdAd, String s, String s1) {
                // 更新下载状态
                sendStatusMessage("打开app");
                ToastUtils.show("试玩一会儿，即可获得奖励～");
                // Unlike the downloaded, downloading and installed callbacks, which return false,
                // this one returns the superclass result.
                return super.onAppActivated(cpdAd, s, s1);
            }

            // 应用下载完成的回调
            @Override
            public boolean onAppDownloaded(@Nullable CoralAD coralAD, @Nullable String s, @Nullable String s1) {
                // 更新下载状态
                sendStatusMessage("立即安装");
                return false;
            }

            // 应用下载中的回调
            @Override
            public boolean onAppDownloading(@Nullable CoralAD coralAD, @Nullable String s) {
                // 更新下载状态
                sendStatusMessage("下载中...");
                ToastUtils.show("正在下载，安装后打开试玩即可获得奖励～");
                return false;
            }

            // 应用安装完成的回调
            @Override
            public boolean onAppInstalled(@Nullable CoralAD coralAD, @Nullable String s, @Nullable String s1) {
                // 更新下载状态
                sendStatusMessage("打开并试玩");
                ToastUtils.show("打开试玩一会儿，即可获得奖励～");
                return false;
            }

            // ad 被点击的回调
            @Override
            public boolean onAdClicked(@Nullable CoralAD coralAD) {
                return false;
            }

            // ad 展示成功回调
            @Override
            public boolean onAdShow(@Nullable CoralAD coralAD) {
                return false;
            }
        });
    }

    /**
     * 分批次一条条的请求数据
     */
    public final void loadAdsIndividually() {
        // From six ads up, three are left for the batch phase. With listCount 8, five single
        // requests go out and three are left; with listCount 4, all four are single.
        if (pendingCount >= 6) {
            remainingLoads = pendingCount - 3; // 不少于6个时少请求3个
        } else {
            remainingLoads = pendingCount;
        }
        // A zero or negative count, such as a config showListCount of 0, skips the loop and goes
        // straight to onBatchLoadDone(false). There pendingCount drops below one and the empty
        // list is published.
        if (remainingLoads <= 0) {
            onBatchLoadDone(false);
        }
        // Each single request is started without waiting for the previous one, and each reports
        // through onSingleLoadDone.
        for (int i = 0; i < remainingLoads; i++) {
            new ADLoader(activity)
                    .get(ADType.APP_DOWNLOAD)
                    .from(ADSource.CORAL)
                    .count(1)
                    .reward(true)
                    .with(new HashMap<String, Object>() {{
                        // 任务类型103
                        put("task_type", 103);
                        // 用户ID（未登录则使用默认ID）
                        if (BaseApplication.getInstance().getUserInfo() != null) {
                            put("account_id", BaseApplication.getInstance().getUserInfo().userId + "");
                        } else {
                            put("account_id", 100000 + "");
                        }
                        if (BaseApplication.getInstance().getUserInfo() != null) {
                            put("login_key", BaseApplication.getInstance().getUserInfo().sign);
                        } else {
                            put("login_key", "LOGIN_KEY_PLACEHOLDER");
                        }
                    }})
                    .load(new CoralADListener() {
                        @Override
                        public boolean download(DownloadProcess process) {
                            return super.download(process);
                        }

                        @Override
                        public void onAdFailed(ADError adError) {
                            super.onAdFailed(adError);
                            onSingleLoadDone(false);
                        }

                        @Override
                        public void onAdLoaded(List<CoralAD> list) {
                            if (list != null && list.size() > 0) {
                                TaskEntity taskDetailEntity = new TaskEntity();
                                // Only the first ad of each single response is used.
                                taskDetailEntity.coralAD = list.get(0);
                                taskDetailEntity.stepOne = getStepOne(ShanhuListActivity.this);
                                taskDetailEntity.subTitle = getSubTitle(ShanhuListActivity.this);
                                getAdList(ShanhuListActivity.this).add(taskDetailEntity);
                                // Success and failure are counted alike, and a failed single is
                                // not retried here; the batch phase makes up the shortfall.
                                onSingleLoadDone(true);
                            } else {
                                onSingleLoadDone(false);
                            }
                        }

                        @Override
                        public boolean onTaskAvailable(RewardTask rewardTask) {
                            return super.onTaskAvailable(rewardTask);
                        }

                        @Override
                        public boolean onTaskNotAvailable(int i, ADError adError) {
                            AdTaskUtil.onTaskNotAvailable();
                            return super.onTaskNotAvailable(i, adError);
                        }

                        @Override
                        public void onTaskSubmitFailed(RewardTask task, ADError err) {
                            super.onTaskSubmitFailed(task, err);
                            LogUtil.log("任务完成数据失败", "任务完成数据失败---" + err.toString());
                        }

                        @Override
                        public void onTaskSubmitSuccess(List<TaskResult> list) {
                            super.onTaskSubmitSuccess(list);
                            if (list != null && list.size() > 0) {
                                // 遍历任务结果
                                for (int i = 0; i < list.size(); i++) {
                                    LogUtil.log("任务完成数据", "----" + list.get(i).toString());
                                    // Same reward path as in loadAdBatch: the first code 0 result
                                    // sends 4001 and stops the scan.
                                    if (list.get(i).getCode() == 0) {
                                        if (BaseApplication.getInstance().toastEnabled) {
                                            ToastUtils.show("完成任务，奖励已发放～");
                                        }
                                        getHandler(ShanhuListActivity.this).sendEmptyMessage(4001);
                                        return;
                                    }
                                }
                            } else {
                                LogUtil.log("任务完成数据0000000", "任务完成数据0000000");
                            }
                        }

                        @Override
                        public boolean openH5(CoralAD coralAD, String s) {
                            return super.openH5(coralAD, s);
                        }

                        @Override
                        public boolean onAppActivated(CoralAD cpdAd, String s, String s1) {
                            // 更新下载状态
                            sendStatusMessage("打开app");
                            ToastUtils.show("试玩一会儿，即可获得奖励～");
                            return super.onAppActivated(cpdAd, s, s1);
                        }

                        @Override
                        public boolean onAppDownloaded(@Nullable CoralAD coralAD, @Nullable String s, @Nullable String s1) {
                            // 更新下载状态
                            sendStatusMessage("立即安装");
                            return false;
                        }

                        @Override
                        public boolean onAppDownloading(@Nullable CoralAD coralAD, @Nullable String s) {
                            // 更新下载状态
                            sendStatusMessage("下载中...");
                            ToastUtils.show("正在下载，安装后打开试玩即可获得奖励～");
                            return false;
                        }

                        @Override
                        public boolean onAppInstalled(@Nullable CoralAD coralAD, @Nullable String s, @Nullable String s1) {
                            // 更新下载状态
                            sendStatusMessage("打开并试玩");
                            ToastUtils.show("打开试玩一会儿，即可获得奖励～");
                            return false;
                        }

                        @Override
                        public boolean onAdClicked(@Nullable CoralAD coralAD) {
                            return false;
                        }

                        @Override
                        public boolean onAdShow(@Nullable CoralAD coralAD) {
                            return false;
                        }
                    });
        }
    }

    /**
     * 发送下载状态更新消息
     */
    public void sendStatusMessage(String status) {
        Message message = new Message();
        // Status text travels as message 4002 so that onMessage can apply it to the download
        // dialog. This relies on handler, which initView creates.
        message.what = 4002;
        message.obj = status;
        handler.sendMessage(message);
    }

    /**
     * Both counters drop on every single completion, success or not, so pendingCount ends as the
     * number left for the batch. With listCount 8 and five singles, pendingCount is 3 when the
     * batch starts, even if some singles failed.
     */
    public void onSingleLoadDone(boolean success) {
        // 减少剩余请求计数
        remainingLoads--;
        // 减少总待加载数量
        pendingCount--;
        // 当所有单独请求完成后统一处理结果
        if (remainingLoads <= 0) {
            // The last single completion starts the batch, which runs once per cycle from here.
            loadAdBatch(); // 批量请求剩余数量
        }
    }

    public void onBatchLoadDone(boolean success) {
        // The cycle ends once the list reaches listCount: the adapter gets the list, the refresh
        // spinner stops and the loading dialog from onRefresh closes.
        if (success) {
            if (adList.size() >= listCount) {
                LogUtil.log("珊瑚请求个数-----", adList.size() + "");
                adapter.setList(adList);
                binding.refreshLayout.setRefreshing(false);
                dismissDialog();
            } else {
                // This sets the count to what the list still lacks. With listCount 8 and six ads
                // in the list, the next batch asks for 2.
                pendingCount = listCount - adList.size();
                LogUtil.log("珊瑚请求个数11111-----", pendingCount + "");
                loadAdBatch();
            }
        } else {
            // Each failed or empty batch lowers the request size by one, so retries are bounded.
            // From pendingCount 3, failing batches ask for 2, then 1, and then the cycle ends with
            // whatever the list holds.
            pendingCount--;
            if (pendingCount <= 0) {
                LogUtil.log("珊瑚请求个数3333-----", pendingCount + "");
                // A partial or empty list is published the same way as a full one.
                adapter.setList(adList);
                binding.refreshLayout.setRefreshing(false);
                dismissDialog();
            } else {
                LogUtil.log("珊瑚请求个数2222-----", pendingCount + "");
                loadAdBatch();
            }
        }
    }

    /**
     * Static accessors that the anonymous listeners use to read the activity's fields.
     */
    public static float getStepOne(ShanhuListActivity obj) {
        return obj.rewardMoney;
    }

    public static String getSubTitle(ShanhuListActivity obj) {
        return obj.tipsMsg;
    }

    public static List getAdList(ShanhuListActivity obj) {
        return obj.adList;
    }

    public static int getListCount(ShanhuListActivity obj) {
        return obj.listCount;
    }

    public static WeakHandler getHandler(ShanhuListActivity obj) {
        return obj.handler;
    }

    public final void checkUserAndShow(TaskEntity entity) {
        // The download dialog opens only from the callback of getTaskIsUser, which is called with
        // adId. If that callback never runs, nothing is shown.
        BusinessUtil.getInstance().getTaskIsUser(activity, disposables, adId, false, new TaskCallback() {
            @Override
            public void callback() {
                showDownloadDialog(entity);
            }
        });
    }

    public void showDownloadDialog(TaskEntity taskDetailEntity) {
        // A dialog still held here is shown again as it is. The entity passed in takes effect only
        // when the field is null, which the dismiss listener ensures after each close.
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(activity, taskDetailEntity, new DialogCallback() {
                @Override
                public void callYes(Object obj) {
                    // Confirming starts the SDK download. Progress then arrives through the
                    // listener callbacks as 4002 status messages.
                    taskDetailEntity.coralAD.download();
                }

                @Override
                public void callNo(Object obj) {
                }
            });
        }
        // Showing is skipped while the activity is finishing, but the dismiss listener is still
        // set below.
        if (!activity.isFinishing()) {
            if (!downloadDialog.isShowing()) {
                downloadDialog.show();
            }
        }
        downloadDialog.setOnDismissListener(this::onDownloadDismiss);
    }

    public final void showRewardDialog() {
        TaskEntity taskDetailEntity = new TaskEntity();
        // Only stepOne is filled, so the reward dialog gets the reward amount and nothing else
        // from the entity.
        taskDetailEntity.stepOne = rewardMoney;
        if (taskDialog == null) {
            taskDialog = new TaskDialog(activity, taskDetailEntity, new DialogCallback() {
                @Override
                public void callYes(Object obj) {
                    // Confirming reloads the task list through onRefresh, which fetches the config
                    // again.
                    showDialog();
                    onRefresh();
                }

                @Override
                public void callNo(Object obj) {
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!taskDialog.isShowing()) {
                taskDialog.show();
            }
        }
        taskDialog.setOnDismissListener(this::onTaskDismiss);
    }

    @Override
    public void onMessage(Message msg) {
        // 4001 means a reward was granted. The download dialog is closed first so that only the
        // reward dialog remains.
        if (msg.what == 4001) {
            if (downloadDialog != null && downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
            showRewardDialog();
        } else if (msg.what == 4002) {
            String status = (String) msg.obj;
            // A status update is dropped when the dialog is gone or hidden, or when the text is
            // empty.
            if (downloadDialog != null && StringUtils.isNotEmpty(status) && downloadDialog.isShowing()) {
                downloadDialog.updateStatus(status);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shanhu_list;
    }

    @Override
    public void initView() {
        // handler and adList are used without null checks by reloadAds, sendStatusMessage and the
        // listeners, so they must exist before the first onRefresh.
        handler = new WeakHandler(this);
        adList = new ArrayList<>();

        binding.titleView.setTitle("体验任务");
        binding.titleView.setBackListener(this::onBackClick);
        // Item taps go to onAdapterItemClick, which runs the user check and then opens the
        // download dialog.
        adapter = new AdAdapter(this::onAdapterItemClick);
        // A swipe calls onRefresh on this activity.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initBefore() {
        // White status bar with dark icons. init applies the settings made before it, so it comes
        // last.
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarDarkFont(true, 0.5f);
        mImmersionBar.flymeOSStatusBarFontColor(R.color.black);
        mImmersionBar.init();
    }

    @Override
    public void initData2() {

    }

    @Override
    public void afterCreate() {
        // Starts the first load cycle: config fetch, single requests, then batches.
        onRefresh();
    }

    @Override
    public void initArgs() {

    }

    @Override
    public void initListener() {
    }

}

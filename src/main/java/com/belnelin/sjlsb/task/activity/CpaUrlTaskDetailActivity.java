/*
 * Shows the detail page for a multi-day download-and-try task and moves the user through claiming
 * it, downloading, installing, trying the app and collecting each day's reward. A load runs
 * onRefresh, then checkUserTask, then getData; a good reply fills taskEntity and uploadSteps.
 * claimStepReward, loadRewardAmounts, checkAppInstalled and refreshTaskState then chain through
 * callbacks, and each ends in refreshUi. Two values drive almost every branch:
 * taskEntity.showStatus (-1/-2 not yet claimed, 1 in progress, 2 rewarded with later days left, 3
 * all rewarded) and downManager.getResultCode(), where 1 blocks the task. stepIndex is a 1-based
 * day number, so code reads the current step as get(stepIndex - 1).
 */
package com.belnelin.sjlsb.task.activity;

import app.cancel.CancelHandle;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.CpaTaskStepHongBaoAdapter;
import com.belnelin.sjlsb.adapter.TaskStepStatusAdapter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityCpaTaskDetailBinding;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;
import com.belnelin.sjlsb.entity.TaskCpaDetailResult;
import com.belnelin.sjlsb.entity.TaskCpaFinishEntity;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskStepStatusEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.request.RGetTaskCpaDetailRequest;
import com.belnelin.sjlsb.request.RReceiveUploadTaskRequest;
import com.belnelin.sjlsb.result.ReceiveTaskResult;

import app.ads.BannerAdManager;
import app.callback.AbstractAction;
import app.callback.AbstractTask;
import app.callback.ProgressCallback;
import app.callback.StepCallback;
import app.callback.TextCallback;
import app.callback.ValueCallback;
import f.f0.a.callback.Task;
import app.image.AndroidVersion;
import app.util.DateUtils2;
import app.util.DecimalUtil;
import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.task.action.TaskActions;
import app.callback2.CpaFinishCallback;
import app.callback2.LifecycleAdapter;
import app.callback2.TicketListCallback;
import app.dialog4.TaskStepDialog;
import app.promo.AnalyticsReporter;
import app.promo.RichTextLoader;
import app.promo.UploadReporter;
import network.response.BaseResultHandler;
import app.ui.popup.ActionPopup;
import app.cpa.task.CpaDownTaskManager;
import app.cpa.task.CpaTimeManager;
import app.cpa.task.DeviceInfoReporter;
import app.cpa.task.DialogManager;
import app.cpa.task.ForegroundTimeUtil;
import app.cpa.task.ForgetHelper;
import app.cpa.task.GuideManager;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskCountdown;
import app.cpa.task.TaskFinishCpaManager;
import app.cpa.task.TaskHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The detail page for one task; it is also the pull-to-refresh listener, so swiping down reloads
 * through onRefresh.
 */
public class CpaUrlTaskDetailActivity extends BaseActivity<ActivityCpaTaskDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Task detail from the server. It is null until the first good load, which is why many
     * handlers check it before use.
     */
    public TaskEntity taskEntity;

    /**
     * Task id from the intent extra. It defaults to 0 and is sent in both the user-task check and
     * the detail request.
     */
    public int taskId;
    /**
     * Current day as a 1-based index taken from orderIndex. Every get(stepIndex - 1) needs it to
     * be at least 1 and within the step list.
     */
    public int stepIndex;
    /**
     * Set the first time refreshTaskState looks at guidedStep, so the guide dialog is considered
     * at most once per activity instance.
     */
    public boolean guideChecked;
    public ActionPopup actionPopup;
    public TaskStepDialog stepDialog;
    /**
     * Lets handleFirstResume send its reports and submit step timing only once, after the first
     * full load.
     */
    public boolean firstResume = true;
    public TaskFinishCpaManager finishManager;
    public TaskCountdown countdown;
    public ForgetHelper forgetHelper;
    public CpaDownTaskManager downManager;
    public CpaTimeManager timeManager;
    /**
     * True while the title bar is in its opaque state. It stops the opaque setup from rerunning on
     * every scroll event past the threshold.
     */
    public boolean titleShown;
    /**
     * Set to the same list object as taskEntity.adSteps, so a status change made here is also seen
     * through taskEntity.
     */
    public List<TaskUploadStepEntity> uploadSteps;
    /**
     * stepReward, cardReward and vipReward are added together by DecimalUtil.addFloatsAsString
     * wherever today's reward is shown.
     */
    public float stepReward;
    public float cardReward;
    public float vipReward;
    /**
     * Second intent extra. Values 1 and 2 choose which broadcast finishWithResult sends; any other
     * value just finishes.
     */
    public int launchMode;
    /**
     * Set once the reward flow starts and never cleared in this class, so showStepReward runs its
     * body at most once per activity instance.
     */
    public boolean rewardFlowStarted;
    public DeviceInfoReporter installReceiver;
    public TaskStepStatusAdapter stepStatusAdapter;
    public List<TaskStepStatusEntity> stepStatusList;
    public CpaTaskStepHongBaoAdapter hongBaoAdapter;
    public DialogManager rewardDownloadDialog;
    /**
     * Sum of every step's mediaUserReward. It stays null until fetchCpaFinish answers, and
     * onBackPressed shows its completion dialog only after that.
     */
    public BigDecimal totalReward;

    @Override
    public void initView() {
        // Both extras default to 0 when missing. A taskId of 0 is still sent to the server as is.
        taskId = getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0);
        launchMode = getIntent().getIntExtra("com.belnelin.sjlsb.key_data2", 0);
        LogUtil.error("CpaUrlTaskDetailActivity", "CPA_URL广告ID=" + taskId);
        // Starts with a transparent status bar and light icons to match the fully transparent
        // title bar that setupLayout sets up.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5F);
        statusBar.navigationBarDarkIcon(false);
        statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
        statusBar.init();
        setupLayout();
        bindClickListeners();
        initAdBanner();
        initHelpers();
        initAdapters();
    }

    /**
     * The step-status adapter gets its list in prepareStepStatus. The red-packet adapter gets
     * uploadSteps in refreshRewardSummary.
     */
    public final void initAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.layoutHeader.rvStepStatus.setAdapter(stepStatusAdapter);
        hongBaoAdapter = new CpaTaskStepHongBaoAdapter();
        binding.layoutReward.rvHongBao.setAdapter(hongBaoAdapter);
    }

    public final void bindClickListeners() {
        binding.titleBar.setBackListener(v -> onBackClicked(v));
        binding.titleBar.setImgRightClickListener(v -> onTitleRightClicked(v));
        binding.layoutBottom.tvAction.setOnClickListener(v -> onActionButtonClicked(v));
    }

    /**
     * Builds the helpers that other handlers assume exist. The device reporter registers both a
     * receiver and a sensor listener here, and onDestroy unregisters them.
     */
    public final void initHelpers() {
        installReceiver = new DeviceInfoReporter();
        installReceiver.registerReceiver(activity);
        installReceiver.registerSensorListener(activity);
        rewardDownloadDialog = new DialogManager(activity);
        // The countdown is given onRefresh as its callback, so when it calls back the whole task
        // reloads from the server.
        countdown = new TaskCountdown(binding.layoutHeader.countdownView, () -> onRefresh());
        // Each download lifecycle event redraws the page, because the button text and panels
        // depend on downManager.getResultCode().
        downManager = new CpaDownTaskManager(this, new LifecycleAdapter() {
            @Override
            public void onStart() {
                refreshUi();
            }

            @Override
            public void onShow() {
                refreshUi();
                // A downloadStyle 2 task on day 1 shows its own download dialog; confirming it
                // runs the same action as the bottom button.
                if (taskEntity.downloadStyle == 2 && stepIndex == 1) {
                    rewardDownloadDialog.showTaskDialog(taskEntity, new AbstractTask() {
                        @Override
                        public void execute() {
                            handleActionClick();
                        }
                    });
                }
            }

            @Override
            public void onHide() {
                // timeManager is created after downManager, so a callback that arrives early may
                // find it still null.
                if (timeManager != null) {
                    timeManager.showTryTooSoon();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                binding.layoutBottom.tvAction.setText("下载中" + progress + "%");
            }

            @Override
            public void onCancel() {
            }
        });
        // The time manager reports whether the step's required trial time counts as met; that
        // result starts the reward flow.
        timeManager = new CpaTimeManager(activity, stepShow -> {
            showStepReward(stepShow);
        });
    }

    /**
     * Exits unless the step is reported met, the flow has not started yet, and both the task and
     * its step list are loaded.
     */
    private void showStepReward(boolean stepShow) {
        if (!stepShow || rewardFlowStarted || taskEntity == null || uploadSteps == null || uploadSteps.size() <= 0) {
            return;
        }
        rewardFlowStarted = true;
        // Marks today's step as done locally before any server call, so the counts and panels
        // redraw right away as finished.
        uploadSteps.get(stepIndex - 1).status = 1;
        boolean allDone = true;
        // For example, step statuses [1, 3, 3] give allDone false and showStatus 2; [1, 1, 1] give
        // showStatus 3.
        for (TaskUploadStepEntity step : uploadSteps) {
            if (step.status == 3) {
                allDone = false;
                break;
            }
        }
        // A step still pending means more rewards can be claimed on later days
        taskEntity.showStatus = allDone ? 3 : 2;
        // For downloadStyle 2 on day 1 the reward dialog replaces the download dialog, so the open
        // one is closed first.
        if (taskEntity.downloadStyle == 2 && stepIndex == 1) {
            if (rewardDownloadDialog != null && rewardDownloadDialog.taskEntityDialog != null) {
                rewardDownloadDialog.taskEntityDialog.dismiss();
            }
        }
        refreshUi();
        refreshRewardSummary();
        LogUtil.error("CpaUrlTaskDetailActivity", "发奖弹框管初始化");
        if (finishManager == null) {
            finishManager = new TaskFinishCpaManager(activity);
        }
        // The finish manager is given the zero-based step position. Its callback only shows or
        // hides the loading dialog while its request runs.
        finishManager.init(taskEntity, uploadSteps, stepIndex - 1, show -> onRewardRequestDone(show));
        LogUtil.error("CpaUrlTaskDetailActivity", "开始请求网络");
        // For downloadStyle 2 on day 1 the manager's own dialog is turned off; the reward dialog
        // below calls showRewardDialog(true) from its execute step.
        finishManager.setShouldShow(taskEntity.downloadStyle != 2 || stepIndex != 1);
        if (taskEntity.downloadStyle == 2 && stepIndex == 1) {
            // onPrepare reruns the main action, which for statuses 1 to 3 starts or opens the task
            // through downManager.
            rewardDownloadDialog.showTaskRewardDialog(taskEntity, new AbstractTask() {
                @Override
                public void onPrepare() {
                    super.onPrepare();
                    handleActionClick();
                }

                @Override
                public void execute() {
                    finishManager.showRewardDialog(true);
                }
            });
        }
    }

    private void onRewardRequestDone(boolean requesting) {
        if (requesting) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * Ignores the success flag; the card amount is stored anyway and all reward figures are
     * rebuilt from it.
     */
    private void onRewardCardUpdated(boolean success, float card) {
        cardReward = card;
        loadRewardAmounts();
    }

    /**
     * Fades the title bar in over the first screenHeight pixels of scroll. For example, with
     * screenHeight 100 and scrollY 50, alpha is 50 * 255 / 100 = 127.
     */
    private void onContentScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < screenHeight) {
            int alpha = scrollY * 255 / screenHeight;
            titleShown = false;
            binding.titleBar.setTitle("");
            binding.titleBar.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar statusBar = ImmersionBar.with(activity);
            statusBar.transparentStatusBar();
            statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            statusBar.navigationBarDarkIcon(true);
            statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
            statusBar.init();
        } else if (!titleShown) {
            titleShown = true;
            if (taskEntity != null) {
                binding.titleBar.setTitle(taskEntity.title);
            }
            binding.titleBar.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
            ImmersionBar statusBar = ImmersionBar.with(activity);
            statusBar.transparentStatusBar();
            statusBar.statusBarDarkFont(true, 0.5F);
            statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
            statusBar.navigationBarDarkIcon(true);
            statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
            statusBar.init();
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onTitleRightClicked(View v) {
        binding.titleBar.rotateRightView(true);
        showMenuPopup(binding.titleBar.getRightView());
    }

    private void onActionButtonClicked(View v) {
        handleActionClick();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpa_task_detail;
    }

    @Override
    public void loadData() {

    }

    /**
     * Nothing starts unless a SIM is ready, dual SIM is found, or the account_SIM_OUT preference
     * is true. After that, showStatus picks the action: claim the task, start or open it, or do
     * nothing for any other status.
     */
    public final void handleActionClick() {
        if (!PhoneInfoUtils.hasSimReady(activity) && !PhoneInfoUtils.hasDualSim(activity) && !PrefCache.getInstance().getBoolean("account_SIM_OUT", false)) {
            ToastUtils.showToast("请插入SIM卡后再开始任务");
        } else {
            if (taskEntity != null) {
                if (taskEntity.showStatus == -1 || taskEntity.showStatus == -2) {
                    // Result code 1 blocks the task, and the toast text depends on
                    // notJudgeAppSource, the same way as the notice in updateNotInstalledText.
                    if (downManager.getResultCode() == 1) {
                        if (taskEntity.notJudgeAppSource == 1) {
                            ToastUtils.showToast("非本渠道安装,请卸载重新安装");
                        } else {
                            ToastUtils.showToast("已安装过，不符合试玩条件");
                        }
                    } else {
                        requestReceiveTask();
                    }
                } else if (taskEntity.showStatus == 1 || taskEntity.showStatus == 2 || taskEntity.showStatus == 3) {
                    // Statuses 1 to 3 start or open the app through downManager, but only after
                    // checkPermission runs the action.
                    checkPermission(new AbstractAction() {
                        @Override
                        public void perform() {
                            downManager.startTask();
                        }
                    });
                }
            }
        }
    }


    /**
     * Claims the task on the server. The loading dialog opened here is closed in onComplete.
     */
    public final void requestReceiveTask() {
        showLoadingDialog();
        HttpClient.postRequest(new RReceiveUploadTaskRequest(taskEntity.adId),
                new BaseResultHandler(activity, ReceiveTaskResult.class) {

                    @Override
                    public void onFailure() {
                        ToastUtils.showToast(CpaUrlTaskDetailActivity.this.getString(R.string.failure_des));
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }

                    // The handler passes both accepted and rejected replies here, so isSuccess
                    // picks the path; a null result shows the generic error text.
                    @Override
                    public void onBusinessError(BaseResult result) {
                        ReceiveTaskResult receiveResult = (ReceiveTaskResult) result;
                        if (receiveResult != null) {
                            if (receiveResult.isSuccess()) {
                                taskEntity.showStatus = 1;
                                if (receiveResult.data != null) {
                                    // The server sends seconds remaining, and this turns it into
                                    // an absolute time in epoch seconds. For example, 600 left at
                                    // now = 1000 s gives 1600.
                                    taskEntity.remainTime = (int) (receiveResult.data.remainTime + System.currentTimeMillis() / 1000);
                                }
                                refreshUi();
                                // With showStatus now 1, this second call takes the start-task
                                // branch, so the claim does not repeat.
                                handleActionClick();
                            } else {
                                ToastUtils.showToast(result.msg);
                            }
                        } else {
                            ToastUtils.showToast(CpaUrlTaskDetailActivity.this.getString(R.string.error_des));
                        }
                    }
                });
    }

    /**
     * Below API 29 the page needs READ_PHONE_STATE. When granted, device info is uploaded and the
     * task loads; the onFinish path closes the activity. On newer versions it loads right away.
     */
    @Override
    public void afterViewCreated() {
        if (AndroidVersion.isApiBelow29() && !PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
            PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.black_task_permission_des1), new Task() {

                @Override
                public void execute() {
                    if (installReceiver != null) {
                        installReceiver.uploadDeviceInfo(activity, true, null);
                    }
                    onRefresh();
                }

                @Override
                public void onFinish() {
                    finish();
                }
            }, Manifest.permission.READ_PHONE_STATE);
        } else {
            onRefresh();
        }
    }

    /**
     * Loads the task detail. On success it rebinds the header, tips, badge and step text, then
     * starts the reward chain through claimStepReward.
     */
    public final void getData() {
        HttpClient.postRequest(new RGetTaskCpaDetailRequest(taskId),
                new BaseResultHandler(activity, TaskCpaDetailResult.class) {

                    @Override
                    public void onFailure() {
                        ToastUtils.showToast("操作失败.");
                    }

                    @Override
                    public void onComplete() {
                        // Runs after every request, including failed ones; checkAppInstalled does
                        // nothing while taskEntity is null or stepIndex is 0.
                        checkAppInstalled();
                        onRequestFinished();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onBusinessError(BaseResult result) {
                        TaskCpaDetailResult model = (TaskCpaDetailResult) result;
                        if (model != null && model.isSuccess()) {
                            if (model.data != null) {
                                taskEntity = model.data;
                                // An orderIndex of -1 means the task has expired, so the page
                                // closes before any code reads adSteps with that index.
                                stepIndex = taskEntity.orderIndex;
                                if (stepIndex == -1) {
                                    ToastUtils.showToast("任务已过期，刷新重试");
                                    finish();
                                    return;
                                }
                                // Only a positive remaining time becomes an absolute time. Zero or
                                // less stays as is, so refreshUi never starts the countdown for
                                // it.
                                if (taskEntity.remainTime > 0) {
                                    taskEntity.remainTime = (int) (taskEntity.remainTime + System.currentTimeMillis() / 1000);
                                }
                                bindHeader();
                                updateTips();
                                // Without steps only a toast is shown, and uploadSteps keeps its
                                // earlier value, which is null on the first load.
                                if (taskEntity.adSteps != null && taskEntity.adSteps.size() > 0) {
                                    uploadSteps = taskEntity.adSteps;
                                    updateStepBadge();
                                    updateStepInfo();
                                    claimStepReward();
                                } else {
                                    ToastUtils.showToast("暂无任务");
                                }
                            } else {
                                ToastUtils.showToast("操作失败");
                            }
                        } else {
                            ToastUtils.showToast("操作失败");
                        }
                    }
                });
    }

    public final void updateTips() {
        // Tips are rich text that may contain jump links, so they go through RichTextLoader rather
        // than a plain setText.
        if (StringUtils.isNotBlank(taskEntity.tips)) {
            binding.layoutReward.layoutTips.setVisibility(View.VISIBLE);
            RichTextLoader.showRichTextWithJump(activity, binding.layoutReward.tvTips, taskEntity.tips);
        } else {
            binding.layoutReward.layoutTips.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateRewardText() {
        if (taskEntity.showStatus == 1) {
            binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtil.addFloatsAsString(stepReward, vipReward, cardReward) + "元");
            // On day 1, once the app is installed, the hint switches from the step's own
            // description to the in-progress message.
            if (stepIndex == 1 && TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
                binding.layoutBottom.tvDesc.setText(getResources().getString(R.string.msg_read_task_step_doing));
            } else {
                binding.layoutBottom.tvDesc.setText(taskEntity.adSteps.get(stepIndex - 1).describle);
            }
        } else if (taskEntity.showStatus == 2) {
            binding.layoutBottom.tvTodayReward.setText("奖励已发放,明日可再领");
            binding.layoutBottom.tvDesc.setText("记得明日再来，领取后续奖励哦~");
        } else if (taskEntity.showStatus == 3) {
            binding.layoutBottom.tvTodayReward.setText("奖励已发放");
            binding.layoutBottom.tvDesc.setText("去<赚钱>页看看别的任务吧~");
        } else {
            binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtil.addFloatsAsString(stepReward, vipReward, cardReward) + "元");
            binding.layoutBottom.tvDesc.setText(taskEntity.adSteps.get(stepIndex - 1).describle);
        }
    }

    /**
     * Sets the bottom button label. For status 1 the label follows the download result code: 2
     * means open (or open to register on day 1), 3 means start or resume, 4 means install. Code 1,
     * and statuses outside -2 to 3, leave the current label unchanged.
     */
    public final void updateActionButton() {
        int showStatus = taskEntity.showStatus;
        if (showStatus == 1) {
            if (downManager.getResultCode() == 2) {
                if (stepIndex == 1) {
                    binding.layoutBottom.tvAction.setText("打开去注册");
                } else {
                    binding.layoutBottom.tvAction.setText("打开");
                }
            } else if (downManager.getResultCode() == 3) {
                // A saved download progress above 0 means a partial download exists, so the label
                // offers to continue it.
                if (downManager.getSavedProgress() > 0) {
                    binding.layoutBottom.tvAction.setText("继续下载");
                } else {
                    binding.layoutBottom.tvAction.setText("开始任务");
                }
            } else if (downManager.getResultCode() == 4) {
                binding.layoutBottom.tvAction.setText("立即安装");
            }
        } else if (showStatus != -1 && showStatus != -2) {
            if (showStatus == 2 || showStatus == 3) {
                binding.layoutBottom.tvAction.setText("打开");
            }
        } else {
            binding.layoutBottom.tvAction.setText("开始任务");
        }
    }

    /**
     * stepType 0, 1 and 2 map to the gold, silver and bronze badge texts; any other type hides the
     * badge.
     */
    public final void updateStepBadge() {
        binding.layoutHeader.tvBadge.setVisibility(View.VISIBLE);
        if (taskEntity.adSteps.get(stepIndex - 1).stepType == 0) {
            binding.layoutHeader.tvBadge.setText("金牌");
        } else if (taskEntity.adSteps.get(stepIndex - 1).stepType == 1) {
            binding.layoutHeader.tvBadge.setText("银牌");
        } else if (taskEntity.adSteps.get(stepIndex - 1).stepType == 2) {
            binding.layoutHeader.tvBadge.setText("铜牌");
        } else {
            binding.layoutHeader.tvBadge.setVisibility(View.GONE);
        }
    }

    /**
     * The logo is used twice: blurred with radius 25 as the top background, and with 10-unit
     * rounded corners as the icon. Only the first label is shown, and labels must not be null.
     */
    public final void bindHeader() {
        binding.layoutHeader.tvSubTitle.setText(taskEntity.subTitle);
        if (taskEntity.labels.size() > 0) {
            binding.layoutHeader.tvLabel.setVisibility(View.VISIBLE);
            binding.layoutHeader.tvLabel.setText(taskEntity.labels.get(0).content);
        } else {
            binding.layoutHeader.tvLabel.setVisibility(View.GONE);
        }
        ImageLoader.loadBlurred(activity, taskEntity.logo, binding.ivTopBg, 25);
        ImageLoader.loadRoundedCorners(activity, taskEntity.logo, binding.layoutHeader.ivLogo, 10.0F);
        binding.layoutHeader.tvTitle.setText(taskEntity.title);
    }

    public final void updateNotInstalledText() {
        if (taskEntity.notJudgeAppSource == 1) {
            binding.layoutBottom.tvNotice.setText("非本渠道安装,请卸载重新安装");
        } else {
            binding.layoutBottom.tvNotice.setText("已安装过，不符合试玩条件");
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshUi() {
        if (taskEntity != null) {
            prepareStepStatus();
            // Code 1 pauses the time manager and shows only the ineligible notice, so no trial
            // time is tracked for a blocked task.
            if (downManager.getResultCode() == 1) {
                timeManager.setSuppressed(true);
                binding.layoutDownloadTip.setVisibility(View.GONE);
                binding.layoutBottom.layoutStepInfo.setVisibility(View.GONE);
                binding.layoutBottom.tvNotice.setVisibility(View.VISIBLE);
                binding.layoutHeader.countdownView.setVisibility(View.GONE);

                updateNotInstalledText();

                binding.layoutProgress.setVisibility(View.VISIBLE);
                binding.layoutFinished.getRoot().setVisibility(View.GONE);
            } else {
                timeManager.setSuppressed(false);
                updateDownloadDialog();
                LogUtil.error("CpaUrlTaskDetailActivity", "任务showStatus==" + taskEntity.showStatus);
                int showStatus = taskEntity.showStatus;
                if (showStatus != -2 && showStatus != -1) {
                    if (showStatus != 1) {
                        if (showStatus == 2 || showStatus == 3) {
                            binding.layoutDownloadTip.setVisibility(View.GONE);
                            binding.layoutBottom.layoutStepInfo.setVisibility(View.VISIBLE);
                            binding.layoutBottom.tvNotice.setVisibility(View.GONE);
                            binding.layoutHeader.countdownView.setVisibility(View.GONE);
                            binding.layoutProgress.setVisibility(View.GONE);
                            binding.layoutFinished.getRoot().setVisibility(View.VISIBLE);
                            binding.layoutFinished.ivResult.setImageResource(R.mipmap.img_task_jindu_yiwan);
                            binding.layoutFinished.tvResult.setText("恭喜获得" + DecimalUtil.addFloatsAsString(stepReward, vipReward, cardReward) + "元");
                        }
                    } else {
                        binding.layoutBottom.layoutStepInfo.setVisibility(View.VISIBLE);
                        binding.layoutBottom.tvNotice.setVisibility(View.GONE);
                        // The countdown is shown only on day 1, and it starts only when the claim
                        // has a positive expiry time.
                        if (stepIndex == 1) {
                            binding.layoutHeader.countdownView.setVisibility(View.VISIBLE);
                            if (countdown != null && taskEntity.remainTime > 0) {
                                countdown.bindTask(taskEntity);
                                countdown.startCountdown();
                            }
                        } else {
                            binding.layoutHeader.countdownView.setVisibility(View.GONE);
                        }
                        // The download tip appears only for codes 3 and 4, the not-yet-downloaded
                        // and downloaded-not-installed labels in updateActionButton.
                        if (downManager.getResultCode() != 3 && downManager.getResultCode() != 4) {
                            binding.layoutDownloadTip.setVisibility(View.GONE);
                        } else {
                            binding.layoutDownloadTip.setVisibility(View.VISIBLE);
                        }
                        binding.layoutProgress.setVisibility(View.VISIBLE);
                        binding.layoutFinished.getRoot().setVisibility(View.GONE);
                    }
                } else {
                    // Statuses -1 and -2 show the progress panel with nothing claimed yet: no
                    // countdown, notice or download tip.
                    binding.layoutDownloadTip.setVisibility(View.GONE);
                    binding.layoutBottom.layoutStepInfo.setVisibility(View.VISIBLE);
                    binding.layoutBottom.tvNotice.setVisibility(View.GONE);
                    binding.layoutHeader.countdownView.setVisibility(View.GONE);
                    binding.layoutProgress.setVisibility(View.VISIBLE);
                    binding.layoutFinished.getRoot().setVisibility(View.GONE);
                }

                updateRewardText();
                updateActionButton();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateStepInfo() {
        // Shows the current day number and the step's description; the step flow view's status
        // callback is left empty.
        binding.layoutStep.tvDay.setText("第" + stepIndex + "天");
        binding.layoutStep.tvStepDesc.setText(taskEntity.adSteps.get(stepIndex - 1).describle);
        binding.stepFlowView.setStepEntity(taskEntity.adSteps.get(stepIndex - 1), stepStatus -> {

        });
    }

    @SuppressLint("SetTextI18n")
    public final void claimStepReward() {
        // The bounds check keeps a stale or out-of-range stepIndex from failing in get(stepIndex -
        // 1).
        if (uploadSteps != null && uploadSteps.size() > 0 && stepIndex > 0 && stepIndex <= uploadSteps.size()) {
            TaskUploadStepEntity stepEntity = uploadSteps.get(stepIndex - 1);
            if (stepEntity.status == 1) {
                TaskHelper.getInstance().fetchTomorrowCards(activity, stepEntity.stepId, false, null, new TicketListCallback() {
                    @Override
                    public void onResult(boolean success, List<TicketEntity> ticketList, boolean success2, CardTomorrowEntity tomorrowCard) {
                        // With no tomorrow card, cardReward keeps its last value before the totals
                        // are rebuilt.
                        if (tomorrowCard != null) {
                            cardReward = tomorrowCard.num;
                        }
                        loadRewardAmounts();
                    }
                });
            } else {
                TaskHelper.getInstance().fetchCardPrice(activity, stepEntity.stepType, (success, num) -> onRewardCardUpdated(success, num));
            }
        }
    }

    /**
     * Listener for step actions that need a loading dialog: onBegin shows it, and a message or the
     * end closes it.
     */
    public final StepCallback flowListener = new StepCallback() {
        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onStep(String msg) {
            ToastUtils.showToast(msg);
            dismissLoadingDialog();
        }

        @Override
        public void onPair(String message, String data) {

        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }
    };

    /**
     * Second listener given to the flow view; it only toasts messages and shows no loading dialog.
     */
    public final StepCallback silentFlowListener = new StepCallback() {
        @Override
        public void onBegin() {

        }

        @Override
        public void onStep(String msg) {
            ToastUtils.showToast(msg);
        }

        @Override
        public void onPair(String message, String data) {
        }

        @Override
        public void onEnd() {

        }
    };

    public void setupLayout() {
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleBar.setTransStyle();
        // Content is padded down by screenHeight plus 45dp, and the VIP tip by 34dp, so both start
        // below the title bar that sits over them.
        binding.layoutContent.setPadding(0, screenHeight + ScreenUtils.dp2px(activity, 45), 0, 0);
        binding.layoutVipTip.setPadding(0, screenHeight + ScreenUtils.dp2px(activity, 34), 0, 0);
        swipeRefreshLayout = binding.swipeRefresh;
        swipeRefreshLayout.setColorSchemeResources(
                R.color.color_theme1,
                R.color.color_gold);
        swipeRefreshLayout.setOnRefreshListener(this);
        int width = ScreenUtils.getScreenWidth(activity);
        int height;
        // The top images keep a 375:135 ratio to screen width. For example, a width of 1080 gives
        // 1080 * 135 / 375 = 388.
        height = width * 135 / 375;
        ScreenUtils.setViewSize(activity, binding.ivTopBg, width, height);
        ScreenUtils.setViewSize(activity, binding.ivTopMask, width, height);
        binding.stepFlowView.setFlowListener(flowListener, silentFlowListener);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onContentScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    public final void updateDownloadDialog() {
        // The download dialog stays open only for a claimed downloadStyle 2 task on day 1 with the
        // app already installed; otherwise any open one is closed.
        if (taskEntity != null && taskEntity.showStatus == 1 && taskEntity.downloadStyle == 2 && stepIndex == 1 && TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
            rewardDownloadDialog.showTaskDialog(taskEntity, new AbstractTask() {
                @Override
                public void execute() {
                    handleActionClick();
                }
            });
        } else {
            if (rewardDownloadDialog.taskEntityDialog != null) {
                rewardDownloadDialog.taskEntityDialog.dismiss();
            }
        }
    }

    /**
     * Despite its name this shows nothing. It submits the current step's timing to timeManager
     * unless the step is already done, and it runs on the first resume and on every later resume.
     */
    public final void showStepDialog() {
        if (uploadSteps != null && uploadSteps.size() > 0) {
            if (uploadSteps.get(stepIndex - 1).status != 1) {
                if (timeManager != null) {
                    timeManager.submitTiming(taskEntity, uploadSteps.get(stepIndex - 1).stepId, true);
                }
            }
        }
    }

    public final void showMenuPopup(View anchor) {
        // Only one popup exists at a time; both dismiss paths clear actionPopup. The tutorial
        // entry is turned off when no teach video URL exists, and the third flag is true unless
        // the task is in progress.
        if (actionPopup == null) {
            actionPopup = new ActionPopup(activity, false, taskEntity == null || StringUtils.isBlank(TaskHelper.getInstance().getTeachVideoUrl(taskEntity.aimType)), taskEntity == null || taskEntity.showStatus != 1, v -> onMenuItemClicked(v));
            actionPopup.showAtLocation(anchor, Gravity.END | Gravity.TOP, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            actionPopup.setOnDismissListener(() -> onMenuDismissed());
        }
    }

    /**
     * Finds out whether the installed app came from another channel and stores it in
     * isOtherchannel before refreshTaskState. With notJudgeAppSource 1 and the app not installed,
     * the check is skipped.
     */
    public final void checkAppInstalled() {
        if (taskEntity != null && stepIndex > 0) {
            if (taskEntity.notJudgeAppSource == 1) {
                if (TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
                    TaskActions.checkStall(activity, taskEntity, res -> onOtherChannelResult(res));
                } else {
                    refreshTaskState();
                }
            } else {
                TaskActions.checkChannel(activity, taskEntity, anyPay -> onChannelCheckResult(anyPay));
            }
        }
    }

    public final void showStepGuide(String guideSteps) {
        // The dialog is reused until it is dismissed, and dismissal clears the reference, so the
        // next call builds a new one with the new steps.
        if (stepDialog == null) {
            stepDialog = new TaskStepDialog(activity, guideSteps, new ValueCallback() {
                @Override
                public void onReceive(Object value) {

                }

                @Override
                public void onFail(Object value) {
                    // On the dialog's fail callback the page redraws and starts the task directly.
                    if (taskEntity != null) {
                        refreshUi();
                        handleActionClick();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !stepDialog.isShowing()) {
            stepDialog.show();
        }
        stepDialog.setOnDismissListener(di -> onStepDialogDismissed(di));
    }

    /**
     * Closes the menu first, then routes by view id: customer service, the tutorial web page for
     * this aimType, or the forget dialog, whose helper is created once and kept.
     */
    private void onMenuItemClicked(View v) {
        actionPopup.setBackgroundAlpha(activity, 1.0f);
        actionPopup.dismiss();
        actionPopup = null;
        binding.titleBar.rotateRightView(false);
        if (v.getId() == R.id.noDoubleClickTextView2) {
            JumpHelper.getInstance().openKefu(activity);
        } else if (v.getId() == R.id.tvRight) {
            JumpHelper.getInstance().openAnswerWeb(activity, TaskHelper.getInstance().getTeachVideoUrl(taskEntity.aimType));
        } else if (v.getId() == R.id.tvLeft) {
            if (forgetHelper == null) {
                forgetHelper = new ForgetHelper(activity, taskId);
            }
            forgetHelper.showDefaultForgetDialog();
        }
    }

    private void onMenuDismissed() {
        actionPopup.setBackgroundAlpha(activity, 1.0f);
        actionPopup.dismiss();
        actionPopup = null;
        binding.titleBar.rotateRightView(false);
    }

    private void onStepDialogDismissed(DialogInterface di) {
        stepDialog = null;
    }

    private void onOtherChannelResult(boolean otherChannel) {
        taskEntity.isOtherchannel = otherChannel;
        refreshTaskState();
    }

    private void onChannelCheckResult(boolean anyPay) {
        taskEntity.isOtherchannel = anyPay;
        refreshTaskState();
    }

    /**
     * Counts the app as used only if it has been in the foreground for at least one whole second.
     * For example, 999 ms / 1000 = 0, which gives false.
     */
    public final void reportTaskShown() {
        boolean installed = downManager.getResultCode() == 2;
        boolean foreground = ForegroundTimeUtil.getForegroundDuration(activity, taskEntity.packageId) / 1000 > 0;
        UploadReporter.reportActionTypeFour(activity, taskEntity.adId, foreground, installed);
    }

    public final void handleFirstResume() {
        if (firstResume) {
            firstResume = false;
            reportDownloadState();
            reportTaskShown();
            showStepDialog();
        }
    }

    public final void reportDownloadState() {
        boolean installed = StringUtils.isNotBlank(taskEntity.packageId) && downManager.getResultCode() == 2;
        UploadReporter.reportDownloadFour(activity, taskEntity.adId, installed);
    }

    /**
     * Gives the current entity to downManager first, so getResultCode reflects the latest channel
     * result before the reports and the redraw use it.
     */
    public final void refreshTaskState() {
        downManager.setTask(taskEntity);
        handleFirstResume();
        if (taskEntity != null && !guideChecked && StringUtils.isNotBlank(taskEntity.guidedStep)) {
            guideChecked = true;
            // The guide is only for unclaimed tasks that are not blocked. It is shown at most once
            // every five minutes per taskId, using the saved time of the last showing.
            if (downManager.getResultCode() != 1 && (taskEntity.showStatus == -1 || taskEntity.showStatus == -2)) {
                // guidedStep is URL-decoded and split on '|'. The whole decoded string, not the
                // split parts, goes to the dialog.
                String steps = StringUtils.decodeUrl(taskEntity.guidedStep);
                if (StringUtils.isNotBlank(steps)) {
                    String[] list = steps.split("\\|");
                    if (list.length > 0) {
                        long showTime = System.currentTimeMillis();
                        String key = "com.belnelin.sjlsbsp_save_task_step_dialog_show" + taskId;
                        long lastShow = PrefCache.getInstance().getLong(key, 0L);
                        boolean withinFive = DateUtils2.isWithinFiveMinutes(showTime, lastShow);
                        if (!withinFive) {
                            showStepGuide(steps);
                            PrefCache.getInstance().putLong(key, showTime);
                        }
                    }
                }
            }
        }
        refreshUi();
    }

    public final void prepareStepStatus() {
        // Maps the state to the four-stage progress bar. Statuses 2 and 3 light all stages; an
        // installed app lights one or three stages; otherwise claiming lights two.
        ensureStepStatusList();
        if (taskEntity.showStatus == 2 || taskEntity.showStatus == 3) {
            setStepSelection(true, true, true);
        } else if (downManager.getResultCode() == 2) {
            if (taskEntity.showStatus == -1 || taskEntity.showStatus == -2) {
                setStepSelection(false, false, false);
            } else {
                setStepSelection(true, true, false);
            }
        } else {
            setStepSelection(taskEntity.showStatus == 1, false, false);
        }
        stepStatusAdapter.setList(stepStatusList);
    }

    /**
     * The four stage entries (start, download and install, try as required, get reward) are built
     * once; the first one starts out selected.
     */
    public void ensureStepStatusList() {
        if (stepStatusList == null) {
            stepStatusList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity statusEntity = new TaskStepStatusEntity();
                if (i == 0) {
                    statusEntity.isSelect = true;
                    statusEntity.stepTitle = "开始任务";
                } else if (i == 1) {
                    statusEntity.stepTitle = "下载安装";
                } else if (i == 2) {
                    statusEntity.stepTitle = "按要求试玩";
                } else {
                    statusEntity.stepTitle = "获得奖励";
                }
                stepStatusList.add(statusEntity);
            }
        }
    }

    /**
     * select wins over right, and right wins over left. For four entries, right selects indices 0
     * to 2, left selects 0 and 1, and none selects only 0. rightSelect always covers one index
     * fewer than isSelect.
     */
    public void setStepSelection(boolean left, boolean right, boolean select) {
        if (select) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (right) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (left) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 2;
                stepStatusList.get(i).rightSelect = i < 1;
                stepStatusList.get(i).leftSelect = i < 2;
            }
        } else {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 1;
                stepStatusList.get(i).rightSelect = false;
                stepStatusList.get(i).leftSelect = false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A completion dialog appears only mid-task, with the app installed, not blocked, and the
        // totals loaded. Its onPrepare goes on to the account guide, and execute resumes the task
        // instead of leaving.
        if (taskEntity != null && TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId) && taskEntity.showStatus == 1 && downManager != null && downManager.getResultCode() != 1) {
            if (rewardDownloadDialog != null && totalReward != null) {
                // The first argument is today's summed reward, and the second is the total for all
                // days rounded to one decimal place.
                rewardDownloadDialog.showTaskCompleteDialog(DecimalUtil.addFloatsAsString(stepReward, vipReward, cardReward), "" + DecimalUtil.setScale(totalReward, 1), taskEntity, new AbstractTask() {
                    @Override
                    public void onPrepare() {
                        showAccountGuide();
                    }

                    @Override
                    public void execute() {
                        handleActionClick();
                    }
                });
            } else {
                showAccountGuide();
            }

        } else {
            showAccountGuide();
        }
    }

    public boolean accountGuideShowing = false;

    /**
     * The guide shows once per install: the "account_guide_forget" preference is set when the
     * user taps it away. accountGuideShowing blocks repeated back presses from stacking guides before then.
     */
    public final void showAccountGuide() {

        if (!PrefCache.getInstance().getBoolean("account_guide_forget", false)) {

            if (!accountGuideShowing) {
                accountGuideShowing = true;

                GuideManager.getInstance().showForgetGuide(activity, new ProgressCallback() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onResult(CancelHandle controller) {
                        // Keeps the guide's cancel handle in the base-class pageLoader field.
                        CpaUrlTaskDetailActivity.this.pageLoader = controller;
                    }

                    @Override
                    public void onStart() {
                        // The preference is set and the page closed once the user has tapped the
                        // guide away.
                        PrefCache.getInstance().putBoolean("account_guide_forget", true);
                        finishWithResult();
                    }
                });
            }

        } else {
            finishWithResult();
        }
    }

    public final void finishWithResult() {
        // Tells the list page the user came from which tab to show by broadcast, then closes.
        if (launchMode == 1) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_upload"));
        } else if (launchMode == 2) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_doing"));
        }
        finish();
    }

    public final void initAdBanner() {
        helper = new BannerAdManager(activity);
        // The banner width is the screen width minus 20.
        helper.loadBannerAd(binding.adContainer, "YOUR_AD_SLOT_ID", screenWidth - 20, 0);
    }

    @Override
    public void onRefresh() {
        // Resets the request counter shared with the base class before reloading.
        pendingRequests = 1;
        // getData runs only from onDone; a text reply alone does not reload the task.
        TaskHelper.getInstance().checkUserTask(activity, taskId, true, new TextCallback() {
            @Override
            public void onDone() {
                getData();
            }

            @Override
            public void onText(String msg) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsReporter.reportUmengEvent("sp_cpa_page");
        // Runs only after a task has loaded. It sends the reports, redraws and submits step timing
        // on every return to the page, for example after leaving to try the app.
        if (taskEntity != null) {

            // If the app flagged as installed from another channel has since been removed, the
            // flag is cleared and given back to downManager so the task becomes startable again.
            if (taskEntity.notJudgeAppSource == 1) {
                if (taskEntity.isOtherchannel && !TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
                    taskEntity.isOtherchannel = false;
                    downManager.setTask(taskEntity);
                }
            }
            LogUtil.error("CpaUrlTaskDetailActivity", "cpaUrl任务onResume调用setStatus()");
            reportDownloadState();
            reportTaskShown();
            refreshUi();
            showStepDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Receivers and listeners are unregistered before super.onDestroy; the download, countdown
        // and dialogs are stopped after it.
        if (installReceiver != null) {
            installReceiver.unregisterAll();
        }
        super.onDestroy();
        if (downManager != null) {
            downManager.stopDownload();
        }
        if (countdown != null) {
            countdown.stopCountdown();
        }
        if (finishManager != null) {
            finishManager.dismissDialogs();
        }
        if (rewardDownloadDialog != null) {
            rewardDownloadDialog.dismissAll();
        }
        if (stepDialog != null) {
            stepDialog.dismiss();
        }
    }

    /**
     * Sets vipReward from the current step, then asks which steps were done today. Each done step
     * gets today's prize added to its mediaUserReward, and the total is summed over all steps. A
     * null list counts every step as done today.
     */
    public final void loadRewardAmounts() {
        vipReward = uploadSteps.get(stepIndex - 1).vipAdd;
        TaskHelper.getInstance().fetchCpaFinish(activity, new CpaFinishCallback() {
            @Override
            public void onResult(boolean success, List<TaskCpaFinishEntity> entityList) {
                totalReward = new BigDecimal(0);
                if (entityList != null) {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        // For example, with step rewards 1.0 and 0.5, a prize of 0.2, and only the
                        // first step done today, the rewards become 1.2 and 0.5 and the total is
                        // 1.70.
                        int todayTaskDone = findStepDone(uploadSteps.get(i).stepId, entityList);
                        if (todayTaskDone == 1) {
                            uploadSteps.get(i).todayTaskDone = 1;
                            uploadSteps.get(i).mediaUserReward = DecimalUtil.addFloats(uploadSteps.get(i).mediaUserReward, TaskHelper.getInstance().getTodayTaskPrize());
                        }
                        totalReward = totalReward.add(DecimalUtil.toBigDecimal(uploadSteps.get(i).mediaUserReward));
                    }
                } else {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        uploadSteps.get(i).todayTaskDone = 1;
                        uploadSteps.get(i).mediaUserReward = DecimalUtil.addFloats(uploadSteps.get(i).mediaUserReward, TaskHelper.getInstance().getTodayTaskPrize());
                        totalReward = totalReward.add(DecimalUtil.toBigDecimal(uploadSteps.get(i).mediaUserReward));
                    }
                }
                binding.layoutReward.tvTotalReward.setText(DecimalUtil.setScale(totalReward, 2) + "元");
                // stepReward is read after the prize is added, so today's figure includes it. The
                // chain then goes on to checkAppInstalled.
                stepReward = uploadSteps.get(stepIndex - 1).mediaUserReward;
                binding.layoutHeader.tvReward.setText("+" + DecimalUtil.addFloatsAsString(stepReward, vipReward, cardReward));
                refreshRewardSummary();
                checkAppInstalled();
            }

            @Override
            public void onFinish() {

            }
        }, taskEntity.adId, taskEntity.aimType);
    }

    /**
     * Returns the todayTaskDone of the first record with this stepId, or 0 when no record matches.
     */
    public int findStepDone(int stepId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity record : list) {
            if (record.stepId == stepId) {
                return record.todayTaskDone;
            }
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    public final void refreshRewardSummary() {
        if (uploadSteps != null && uploadSteps.size() > 0) {
            int doneCount = 0;
            BigDecimal doneReward = new BigDecimal(0);
            for (int i = 0; i < uploadSteps.size(); i++) {
                if (uploadSteps.get(i).status == 1) {
                    doneCount++;
                    doneReward = doneReward.add(DecimalUtil.toBigDecimal(uploadSteps.get(i).mediaUserReward));
                }
            }
            // The tip shows the VIP bonus, the card bonus, both, or neither, depending on which
            // ones are above zero.
            if (vipReward > 0 && cardReward > 0) {
                binding.layoutVipTip.setVisibility(View.VISIBLE);
                binding.tvVipTip.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipReward) + ",奖励卡已+" + DecimalUtil.addFloatsAsString(cardReward));
            } else if (vipReward > 0) {
                binding.layoutVipTip.setVisibility(View.VISIBLE);
                binding.tvVipTip.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipReward));
            } else if (cardReward > 0) {
                binding.layoutVipTip.setVisibility(View.VISIBLE);
                binding.tvVipTip.setText("奖励卡已+" + DecimalUtil.addFloatsAsString(cardReward));
            } else {
                binding.layoutVipTip.setVisibility(View.GONE);
            }
            binding.layoutReward.tvDoneDays.setText("/已完成" + doneCount + "天");
            binding.layoutReward.tvDoneReward.setText(DecimalUtil.setScale(doneReward, 2) + "元");
            hongBaoAdapter.setList(uploadSteps);
        }
    }
}

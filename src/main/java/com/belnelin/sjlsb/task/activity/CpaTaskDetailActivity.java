/*
 * Drives a multi-day install-and-try reward task screen: it loads the task by the id passed in the
 * intent, shows its steps and reward totals, and starts the claim, download, install or open flow
 * when the user acts. On start, afterViewCreated may ask for the phone-state permission before
 * onRefresh runs. After that the chain is checkUserTask, getData, claimReward, reloadAfterReward,
 * dispatchTask and applyTaskState, which ends in refreshUi. The shared state is taskEntity,
 * stepIndex (1-based into its steps) and the three reward parts. The view switches on
 * taskEntity.showStatus and on the download manager's result code. CpaTimeManager reports
 * completion into handleRewardFlow, which marks the day done and shows the reward dialogs.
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
import app.image.AndroidVersion;
import f.f0.a.callback.Task;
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
import network.response.BaseResultHandler;
import app.ui.popup.ActionPopup;
import app.promo.AnalyticsReporter;
import app.promo.RichTextLoader;
import app.promo.UploadReporter;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * CPA任务详情
 */
public class CpaTaskDetailActivity extends BaseActivity<ActivityCpaTaskDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Its getResultCode drives most of the view. Code 1 shows the install-tips text in place of
     * the reward info. Code 2 makes the button read an open label and counts as downloaded when
     * reporting. Code 3 reads continue or start, depending on saved progress. Code 4 reads install
     * now.
     */
    public CpaDownTaskManager downTaskManager;
    /**
     * Null until getData succeeds. showStatus -2 and -1 mean the task is not yet claimed, 1 means
     * claimed and in progress, 2 means rewarded today with more days to come, and 3 means fully
     * rewarded. Some methods guard against null; the render helpers assume it is set.
     */
    public TaskEntity taskEntity;
    public TaskStepDialog taskStepDialog;
    /**
     * Comes from the intent extra and defaults to 0. It also builds the preference key that
     * throttles the guide dialog for each task.
     */
    public int cpaId;
    public CpaTimeManager timeManager;
    public ActionPopup actionPopup;
    public ForgetHelper forgetHelper;
    /**
     * Selects the broadcast sent when the page closes: 1 and 2 each send their own action, and any
     * other value sends none.
     */
    public int jumpType;
    public DeviceInfoReporter deviceInfoReporter;
    public TaskFinishCpaManager finishManager;
    /**
     * A 1-based day index taken from orderIndex. Every lookup uses adSteps.get(stepIndex - 1), and
     * -1 from the server means the task has expired.
     */
    public int stepIndex;
    /**
     * Set on the first completion callback and never cleared, so later completion reports in this
     * activity instance are ignored.
     */
    public boolean rewardChecked;

    public DialogManager downloadHelper;
    public TaskCountdown countdownHelper;

    public TaskStepStatusAdapter stepStatusAdapter;
    public List<TaskStepStatusEntity> stepStatusList;
    public CpaTaskStepHongBaoAdapter hongBaoAdapter;

    /**
     * Tracks whether the opaque title style is applied, so scrolling past the threshold restyles
     * the bar only once and not on every scroll event.
     */
    public boolean isTitleShow;
    /**
     * Ensures the guided-step dialog is considered at most once per activity instance, however
     * many times applyTaskState runs.
     */
    public boolean isShowGuide = false;
    /**
     * The same list object as taskEntity.adSteps. reloadAfterReward and handleRewardFlow change
     * its entries in place.
     */
    public List<TaskUploadStepEntity> uploadSteps;
    /**
     * baseReward, vipAdd and rewardCardAdd are added together wherever today's reward is shown.
     */
    public float baseReward;
    public float vipAdd;
    public float rewardCardAdd;
    /**
     * Sum of mediaUserReward over all steps. It stays null until the first fetchCpaFinish
     * callback, which is why onBackPressed checks it.
     */
    public BigDecimal totalReward;
    public boolean isFirstInit = true;
    /**
     * In-memory guard so the forget guide opens once per instance. The preference key of the same
     * name records that it has been read, and that record persists.
     */
    public boolean account_guide_forget = false;

    /**
     * Passed to stepFlowView as its first listener. It wraps the flow in the loading dialog, and
     * onStep both shows the message and hides the loading dialog.
     */
    public final StepCallback fingerVerifyCallback = new StepCallback() {
        @Override
        public void onBegin() {
            showLoadingDialog();

        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }

        @Override
        public void onStep(String msg) {
            ToastUtils.showNonErrorToast(msg);
            dismissLoadingDialog();
        }

        @Override
        public void onPair(String summary, String failEntity) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpa_task_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBackPressed() {
        // The completion dialog stands in for leaving only when the app is installed, the task is
        // claimed (status 1), the result code is not 1, and totals exist. Its onPrepare path goes
        // to the forget guide or closes the page, and its execute path resumes the task.
        if (taskEntity != null && TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
            if (taskEntity.showStatus == 1) {
                if (downTaskManager != null && downTaskManager.getResultCode() != 1) {
                    if (downloadHelper != null && totalReward != null) {
                        downloadHelper.showTaskCompleteDialog(DecimalUtil.addFloatsAsString(baseReward, vipAdd, rewardCardAdd),
                                DecimalUtil.setScale(totalReward, 1) + "", taskEntity, new AbstractTask() {
                                    @Override
                                    public void onPrepare() {
                                        checkForgetGuide();
                                    }

                                    @Override
                                    public void execute() {
                                        onRewardAction();
                                    }
                                });
                        return;
                    }
                }

            }
        }
        checkForgetGuide();

    }

    @Override
    public void initView() {
        // Both extras default to 0. A 0 id is still sent to the server, and a 0 jumpType sends no
        // broadcast on exit.
        cpaId = getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0);
        jumpType = getIntent().getIntExtra("com.belnelin.sjlsb.key_data2", 0);
        LogUtil.error("CpaTaskDetailActivity", "CPA广告ID=" + cpaId);
        // Makes the status bar transparent with light icons, so the header image shows through at
        // the top of the page.
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5F);
        statusBar.navigationBarDarkIcon(false);
        statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
        statusBar.init();

        setupHeader();
        initClickListeners();
        initBanner();
        initHelpers();
        initAdapters();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initStatusBar() {

    }

    /**
     * 初始化标题栏和下拉刷新
     */
    public void setupHeader() {
        // Alpha 0 starts the title bar fully transparent. onScrollChanged raises it as the page
        // scrolls.
        binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleView.setTransStyle();
        // 状态栏高度预留
        binding.layoutTop.setPadding(0, screenHeight + ScreenUtils.dpToPx(activity, 45), 0, 0);
        // The add-tips strip sits 34dp below the same offset, while the top layout uses 45dp.
        binding.layoutAddTips.setPadding(0, screenHeight + ScreenUtils.dpToPx(activity, 34), 0, 0);

        swipeRefreshLayout = binding.swipeRefresh;
        // 设置刷新指示器颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_scheme_1, R.color.refresh_scheme_2);
        // 下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(this);

        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Keeps a 375:135 aspect ratio against the screen width. For example, a 1080px width gives
        // 135 * 1080 / 375 = 388px in integer math.
        ScreenUtils.setViewSize(activity, binding.ivBlurBackground, screenWidth, 135 * screenWidth / 375);
        ScreenUtils.setViewSize(activity, binding.ivHeaderBg, screenWidth, 135 * screenWidth / 375);
        // The first callback shows loading around the flow's work, and the second only shows
        // toasts.
        binding.stepFlowView.setFlowListener(fingerVerifyCallback, silentCallback);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * 点击事件初始化
     */
    public final void initClickListeners() {
        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setImgRightClickListener(this::onRightClick);
        binding.layoutBottom.tvAction.setOnClickListener(this::onActionClick);
    }


    /**
     * 初始化辅助类
     */
    public final void initHelpers() {
        // The device reporter registers a receiver and a sensor listener here, and onDestroy
        // releases both through unregisterAll. downloadHelper is built before downTaskManager
        // because the onShow callback uses it.
        deviceInfoReporter = new DeviceInfoReporter();
        deviceInfoReporter.registerReceiver(activity);
        deviceInfoReporter.registerSensorListener(activity);
        downloadHelper = new DialogManager(activity);
        // When the countdown ends, onRefresh reloads the task from the server.
        countdownHelper = new TaskCountdown(binding.layoutHeader.countdownView, this::onRefresh);
        downTaskManager = new CpaDownTaskManager(CpaTaskDetailActivity.this, new LifecycleAdapter() {
            @Override
            public void onStart() {
                // Each download lifecycle event re-renders the view so the button and tips follow
                // the manager's new result code.
                refreshUi();
            }

            @Override
            public void onShow() {
                refreshUi();
                // On day 1 of a downloadStyle 2 task, the task dialog opens as soon as the manager
                // reports onShow. The dialog's action re-enters onRewardAction.
                if (taskEntity.downloadStyle == 2 && stepIndex == 1) {
                    downloadHelper.showTaskDialog(taskEntity, new AbstractTask() {
                        @Override
                        public void execute() {
                            onRewardAction();
                        }
                    });
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onHide() {
                if (timeManager != null) {
                    // On hide, the time manager is asked to show its too-soon notice, if it exists
                    // yet.
                    timeManager.showTryTooSoon();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int i) {
                // While downloading, refreshUi skips the button update, so this percentage text
                // stays until the download ends.
                binding.layoutBottom.tvAction.setText("下载中" + i + "%");
            }
        });

        // Completion from the time manager reaches handleRewardFlow. The method reference needs no
        // further wiring.
        timeManager = new CpaTimeManager(activity, CpaTaskDetailActivity.this::handleRewardFlow);
    }


    /**
     * 初始化适配器
     */
    public final void initAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.layoutHeader.rvStepStatus.setAdapter(stepStatusAdapter);
        hongBaoAdapter = new CpaTaskStepHongBaoAdapter();
        binding.layoutReward.rvReward.setAdapter(hongBaoAdapter);
    }

    /**
     * 滚动状态变化
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 判断 Y 是否小于首屏最大高度
        if (scrollY < screenHeight) {
            // 滚动距离占首屏最大高度的百分占比
            int alpha = scrollY * 255 / screenHeight;
            // Clearing the flag lets the opaque style be applied again the next time the scroll
            // passes the threshold.
            isTitleShow = false;
            binding.titleView.setTitle("");
            binding.titleView.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(activity);
            statusBar.transparentStatusBar();
            statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            statusBar.navigationBarDarkIcon(true);
            statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
            statusBar.init();
        } else {
            if (!isTitleShow) {
                isTitleShow = true;
                // The title text is only set once task data exists. Before that the bar turns
                // opaque with no title.
                if (taskEntity != null)
                    binding.titleView.setTitle(taskEntity.title);
                binding.titleView.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
                com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(activity);
                statusBar.transparentStatusBar();
                statusBar.statusBarDarkFont(true, 0.5F);
                statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                statusBar.navigationBarDarkIcon(true);
                statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
                statusBar.init();
            }
        }
    }

    /**
     * 获取任务详情数据
     */
    public final void getData() {
        RGetTaskCpaDetailRequest request = new RGetTaskCpaDetailRequest(cpaId);
        HttpClient.postRequest(request, new BaseResultHandler(activity, TaskCpaDetailResult.class) {
            @Override
            public void onFailure() {
                ToastUtils.showNonErrorToast("操作失败.");
            }

            @Override
            public void onComplete() {
                onRequestFinished();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBusinessError(BaseResult result) {
                // This handler also receives successful results, so it checks isSuccess and a
                // non-null data object before using them.
                TaskCpaDetailResult r = (TaskCpaDetailResult) result;
                if (r != null && r.isSuccess() && r.data != null) {
                    taskEntity = r.data;
                    stepIndex = taskEntity.orderIndex;
                    // The expired case leaves the page at once. Rendering never runs, so steps are
                    // never indexed with -1.
                    if (stepIndex == -1) {
                        ToastUtils.showNonErrorToast("任务已过期，刷新重试");
                        finish();
                        return;
                    }
                    if (taskEntity.remainTime > 0) {
                        // Converts seconds-left into an absolute deadline in epoch seconds. For
                        // example, now = 1000s and remainTime = 3600 gives 4600. Values of 0 or
                        // less are kept, and refreshUi then starts no countdown.
                        taskEntity.remainTime = (int) (System.currentTimeMillis() / 1000 + r.data.remainTime);
                    }
                    refreshTaskInfo();
                    showTipsBanner();
                    // The medal, day text and reward chain need at least one step. Without steps
                    // only a toast is shown and the reward chain does not start.
                    if (taskEntity.adSteps != null && taskEntity.adSteps.size() > 0) {
                        uploadSteps = taskEntity.adSteps;
                        showCurrentStepType();
                        showStepDetail();
                        claimReward();
                    } else {
                        ToastUtils.showNonErrorToast("暂无任务");
                    }

                } else {
                    ToastUtils.showNonErrorToast("操作失败");
                }
            }
        });
    }

    /**
     * 展示步骤类型
     */
    public final void showCurrentStepType() {
        binding.layoutHeader.tvMedal.setVisibility(View.VISIBLE);
        // stepType 0, 1 and 2 show the gold, silver and bronze medal texts. Any other value hides
        // the badge.
        if (taskEntity.adSteps.get(stepIndex - 1).stepType == 0) {
            binding.layoutHeader.tvMedal.setText("金牌");
        } else if (taskEntity.adSteps.get(stepIndex - 1).stepType == 1) {
            binding.layoutHeader.tvMedal.setText("银牌");
        } else if (taskEntity.adSteps.get(stepIndex - 1).stepType == 2) {
            binding.layoutHeader.tvMedal.setText("铜牌");
        } else {
            binding.layoutHeader.tvMedal.setVisibility(View.GONE);
        }
    }

    /**
     * 展示当前任务执行步骤的基本信息
     */
    @SuppressLint("SetTextI18n")
    public final void showStepDetail() {
        binding.layoutStep.tvDay.setText("第" + stepIndex + "天");
        binding.layoutStep.tvStepDescribe.setText(taskEntity.adSteps.get(stepIndex - 1).describle);
        // The list passed back by the flow view is ignored here.
        binding.stepFlowView.setStepEntity(taskEntity.adSteps.get(stepIndex - 1), list -> {});
    }

    /**
     * 获取当前步骤的奖励卡加成
     */
    @SuppressLint("SetTextI18n")
    public final void claimReward() {
        // Bounds guard: for example, with 3 steps only stepIndex 1 to 3 proceed, so get(stepIndex
        // - 1) cannot go out of range.
        if (uploadSteps == null || uploadSteps.size() <= 0 || stepIndex <= 0 || stepIndex > uploadSteps.size())
            return;
        TaskUploadStepEntity res = uploadSteps.get(stepIndex - 1);
        // A finished step (status 1) looks up tomorrow's cards, and any other status looks up the
        // card price for the step type. Both paths end in reloadAfterReward. If tomEnt is null,
        // rewardCardAdd keeps its previous value.
        if (res.status == 1) {
            TaskHelper.getInstance().fetchTomorrowCards(activity, res.stepId, false, null, new TicketListCallback() {
                @Override
                public void onResult(boolean b, List<TicketEntity> list, boolean isBookPage, CardTomorrowEntity tomEnt) {
                    if (tomEnt != null) {
                        rewardCardAdd = tomEnt.num;
                    }
                    reloadAfterReward();
                }
            });
        } else {
            TaskHelper.getInstance().fetchCardPrice(activity, res.stepType, (success, price) -> onCardRewardResult(success, price));
        }
    }

    /**
     * 检查 权益卡价格
     */
    private void onCardRewardResult(boolean success, float price) {
        // The price is stored whatever the success flag says, and the reload then runs the same
        // way.
        rewardCardAdd = price;
        reloadAfterReward();
    }

    /**
     * 获取到发奖金额的信息
     */
    public final void reloadAfterReward() {
        // vipAdd is taken before the network call so the header text built in the callback uses
        // the current step's bonus.
        vipAdd = uploadSteps.get(stepIndex - 1).vipAdd;
        TaskHelper.getInstance().fetchCpaFinish(activity, new CpaFinishCallback() {
            @Override
            public void onResult(boolean b, List<TaskCpaFinishEntity> cpaFinishList) {
                // The total is reset to zero on each callback. Steps done today get
                // getTodayTaskPrize added to their own mediaUserReward before summing. For
                // example, with rewards 1.0 and 0.5, if step 2 is done today and the prize is 0.2,
                // it becomes 0.7 and the total is 1.7.
                totalReward = new BigDecimal(0);
                if (cpaFinishList != null) {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        if (findStepTodayDone(uploadSteps.get(i).stepId, cpaFinishList) == 1) {
                            uploadSteps.get(i).todayTaskDone = 1;
                            uploadSteps.get(i).mediaUserReward = DecimalUtil.addFloats(uploadSteps.get(i).mediaUserReward, TaskHelper.getInstance().getTodayTaskPrize());
                        }
                        totalReward = totalReward.add(DecimalUtil.toBigDecimal(uploadSteps.get(i).mediaUserReward));
                    }
                } else {
                    // A null finish list treats every step as done today, so every step gets the
                    // prize added.
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        uploadSteps.get(i).todayTaskDone = 1;
                        uploadSteps.get(i).mediaUserReward = DecimalUtil.addFloats(uploadSteps.get(i).mediaUserReward, TaskHelper.getInstance().getTodayTaskPrize());
                        totalReward = totalReward.add(DecimalUtil.toBigDecimal(uploadSteps.get(i).mediaUserReward));
                    }
                }
                binding.layoutReward.tvTotalReward.setText(DecimalUtil.setScale(totalReward, 2) + "元");
                // The base reward is read after the prize is added above, so the header includes
                // today's prize for the current step.
                baseReward = uploadSteps.get(stepIndex - 1).mediaUserReward;
                binding.layoutHeader.tvReward.setText("+" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, rewardCardAdd));
                updateRewardTexts();
                // Only now, with the totals known, does the channel check and state application
                // run.
                dispatchTask();
            }

            @Override
            public void onFinish() {

            }
        }, taskEntity.adId, taskEntity.aimType);
    }


    /**
     * 刷新 UI
     */
    @SuppressLint("SetTextI18n")
    public final void refreshUi() {
        // Skipped until task data exists, since every branch below reads taskEntity.
        if (taskEntity == null) return;
        prepareStepStatus();

        // Result code 1 switches the view to the install-tips state: reward info and countdown are
        // hidden, and the time manager is suppressed.
        if (downTaskManager.getResultCode() == 1) {
            timeManager.setSuppressed(true);
            binding.layoutDownloadTips.setVisibility(View.GONE);
            binding.layoutBottom.layoutRewardInfo.setVisibility(View.GONE);
            binding.layoutBottom.tvInstallTips.setVisibility(View.VISIBLE);
            binding.layoutHeader.countdownView.setVisibility(View.GONE);
            updateNotInstalledTips();
            binding.layoutTaskContent.setVisibility(View.VISIBLE);
            binding.layoutComplete.getRoot().setVisibility(View.GONE);
        } else {
            timeManager.setSuppressed(false);
            // While a download is running, only the step bar is updated here. The button text
            // comes from onProgress.
            if (!downTaskManager.downloading) {
                checkDownloadDialog();
                switch (taskEntity.showStatus) {
                    case -2:
                    case -1:
                        binding.layoutDownloadTips.setVisibility(View.GONE);
                        binding.layoutBottom.layoutRewardInfo.setVisibility(View.VISIBLE);
                        binding.layoutBottom.tvInstallTips.setVisibility(View.GONE);
                        binding.layoutHeader.countdownView.setVisibility(View.GONE);
                        binding.layoutTaskContent.setVisibility(View.VISIBLE);
                        binding.layoutComplete.getRoot().setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.layoutBottom.layoutRewardInfo.setVisibility(View.VISIBLE);
                        binding.layoutBottom.tvInstallTips.setVisibility(View.GONE);
                        // The countdown appears only on day 1. It starts only when a positive
                        // deadline was set by getData or requestReceiveTask.
                        if (stepIndex == 1) {
                            binding.layoutHeader.countdownView.setVisibility(View.VISIBLE);
                            if (countdownHelper != null && taskEntity.remainTime > 0) {
                                countdownHelper.bindTask(taskEntity);
                                countdownHelper.startCountdown();
                            }
                        } else {
                            binding.layoutHeader.countdownView.setVisibility(View.GONE);
                        }
                        // The download tips show only for result codes 3 and 4, the
                        // not-yet-installed states.
                        if (downTaskManager.getResultCode() == 3 || downTaskManager.getResultCode() == 4) {
                            binding.layoutDownloadTips.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutDownloadTips.setVisibility(View.GONE);
                        }
                        binding.layoutTaskContent.setVisibility(View.VISIBLE);
                        binding.layoutComplete.getRoot().setVisibility(View.GONE);
                        break;
                    case 2:
                    case 3:
                        binding.layoutDownloadTips.setVisibility(View.GONE);
                        binding.layoutBottom.layoutRewardInfo.setVisibility(View.VISIBLE);
                        binding.layoutBottom.tvInstallTips.setVisibility(View.GONE);
                        binding.layoutHeader.countdownView.setVisibility(View.GONE);
                        binding.layoutTaskContent.setVisibility(View.GONE);
                        binding.layoutComplete.getRoot().setVisibility(View.VISIBLE);
                        binding.layoutComplete.ivComplete.setImageResource(R.mipmap.img_task_jindu_yiwan);
                        // Statuses 2 and 3 replace the task content with the completion card,
                        // which shows the same three-part reward sum.
                        binding.layoutComplete.tvComplete.setText("恭喜获得" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, rewardCardAdd) + "元");
                        break;
                }
                updateRewardInfo();
                updateActionButton();
            }
        }
    }

    /**
     * 配置任务所做的汇总对象
     */
    public final void prepareStepStatus() {
        initStepStatusList();
        // Statuses 2 and 3 light every stage. Code 2 with a claimed task lights the first three
        // stages, and an unclaimed task lights only the first. Otherwise, status 1 lights two
        // stages and anything else lights one.
        if (taskEntity.showStatus == 2 || taskEntity.showStatus == 3) {
            setStatusSelection(true, true, true);
        } else {
            if (downTaskManager.getResultCode() == 2) {
                if (taskEntity.showStatus == -2 || taskEntity.showStatus == -1) {
                    setStatusSelection(false, false, false);
                } else {
                    setStatusSelection(true, true, false);
                }
            } else {
                setStatusSelection(taskEntity.showStatus == 1, false, false);
            }
        }
        stepStatusAdapter.setList(stepStatusList);
    }

    /**
     * 初始化任务汇总对象
     */
    public void initStepStatusList() {
        // Built lazily once, with four fixed stages. Later refreshes only overwrite the flags of
        // the same entries.
        if (stepStatusList == null) {
            stepStatusList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity en = new TaskStepStatusEntity();
                if (i == 0) {
                    en.isSelect = true;
                    en.stepTitle = "开始任务";
                } else if (i == 1) {
                    en.stepTitle = "下载安装";
                } else if (i == 2) {
                    en.stepTitle = "注册试玩";
                } else {
                    en.stepTitle = "获得奖励";
                }
                stepStatusList.add(en);
            }
        }
    }

    /**
     * 配置任务汇总显示
     */
    public void setStatusSelection(boolean isRegisterSelect, boolean isActiveSelect, boolean isActionSelect) {
        // The flags are checked in order action, active, register. For example, (true, true,
        // false) takes the active branch: stages 0 to 2 are selected, and rightSelect is true only
        // for stages 0 and 1.
        if (isActionSelect) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (isActiveSelect) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (isRegisterSelect) {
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

    /**
     * 展示提示框
     */
    public final void showTipsBanner() {
        // Blank or missing tips hide the whole tips block. Otherwise the rich text is rendered
        // with link jumps.
        if (StringUtils.isNotBlank(taskEntity.tips)) {
            binding.layoutReward.layoutTips.setVisibility(View.VISIBLE);
            RichTextLoader.showRichTextWithJump(activity, binding.layoutReward.tvTips, taskEntity.tips);
        } else {
            binding.layoutReward.layoutTips.setVisibility(View.GONE);
        }
    }

    /**
     * 任务有关主要信息显示
     */
    public final void refreshTaskInfo() {
        binding.layoutHeader.tvSubTitle.setText(taskEntity.subTitle);
        // labels is read without a null check, and only the first label is shown.
        if (taskEntity.labels.size() > 0) {
            binding.layoutHeader.tvLabel.setVisibility(View.VISIBLE);
            binding.layoutHeader.tvLabel.setText(taskEntity.labels.get(0).content);
        } else {
            binding.layoutHeader.tvLabel.setVisibility(View.GONE);
        }
        // 设置高斯模糊背景
        ImageLoader.loadBlurred(activity, taskEntity.logo, binding.ivBlurBackground, 25);
        // 设置上方的圆角图片
        ImageLoader.loadRoundedCorners(activity, taskEntity.logo, binding.layoutHeader.ivLogo, 10.0F);
        binding.layoutHeader.tvTitle.setText(taskEntity.title);
    }

    /**
     * 更新渠道安装提示
     */
    public final void updateNotInstalledTips() {
        // notJudgeAppSource 1 picks the uninstall-and-reinstall message. Any other value picks the
        // already-installed message.
        if (taskEntity.notJudgeAppSource == 1) {
            binding.layoutBottom.tvInstallTips.setText("非本渠道安装,请卸载重新安装");
        } else {
            binding.layoutBottom.tvInstallTips.setText("已安装过，不符合试玩条件");
        }
    }

    /**
     * 更新奖励信息文字
     */
    @SuppressLint("SetTextI18n")
    public final void updateRewardInfo() {
        if (taskEntity.showStatus == 1) {
            binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, rewardCardAdd) + "元");
            // On day 1 with the app already installed, the fixed daily-reward description replaces
            // the step's own text.
            if (stepIndex == 1 && TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
                binding.layoutBottom.tvDescribe.setText(getResources().getString(R.string.task_day_reward_desc));
            } else {
                binding.layoutBottom.tvDescribe.setText(taskEntity.adSteps.get(stepIndex - 1).describle);
            }
        } else if (taskEntity.showStatus == 2) {
            binding.layoutBottom.tvTodayReward.setText("奖励已发放,明日可再领");
            binding.layoutBottom.tvDescribe.setText("记得明日再来，领取后续奖励哦~");
        } else if (taskEntity.showStatus == 3) {
            binding.layoutBottom.tvTodayReward.setText("奖励已发放");
            binding.layoutBottom.tvDescribe.setText("去<赚钱>页看看别的任务吧~");
        } else {
            binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, rewardCardAdd) + "元");
            binding.layoutBottom.tvDescribe.setText(taskEntity.adSteps.get(stepIndex - 1).describle);
        }
    }

    /**
     * 更新按钮状态
     */
    public final void updateActionButton() {
        // For status 1, result codes other than 2, 3 and 4 leave the button text as it was.
        switch (taskEntity.showStatus) {
            case -2:
            case -1:
                binding.layoutBottom.tvAction.setText("开始任务");
                break;
            case 1:
                //下载状态
                if (downTaskManager.getResultCode() == 2) {
                    // Day 1 asks the user to open the app and register. Later days only ask them
                    // to open it.
                    if (stepIndex == 1) {
                        binding.layoutBottom.tvAction.setText("打开去注册");
                    } else {
                        binding.layoutBottom.tvAction.setText("打开");
                    }
                } else if (downTaskManager.getResultCode() == 3) {
                    if (downTaskManager.getSavedProgress() > 0) {
                        binding.layoutBottom.tvAction.setText("继续下载");
                    } else {
                        binding.layoutBottom.tvAction.setText("开始任务");
                    }
                } else if (downTaskManager.getResultCode() == 4) {
                    binding.layoutBottom.tvAction.setText("立即安装");
                }
                break;
            case 2:
            case 3:
                binding.layoutBottom.tvAction.setText("打开");
                break;
        }
    }


    @Override
    public void afterViewCreated() {
        // The phone-state permission is only requested below API 29. When it is granted, device
        // info is uploaded before the first refresh. The onFinish path closes the page.
        if (AndroidVersion.isApiBelow29() && !PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
            PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_storage), new Task() {
                @Override
                public void execute() {
                    if (deviceInfoReporter != null) {
                        deviceInfoReporter.uploadDeviceInfo(activity, true, null);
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
     * 执行任务按钮
     */
    public final void onRewardAction() {
        // The task proceeds if a SIM is ready, if the device has two SIMs, or if the
        // account_SIM_OUT preference is true. Otherwise only the insert-SIM toast is shown.
        if (PhoneInfoUtils.hasSimReady(activity) || PhoneInfoUtils.hasDualSim(activity) || PrefCache.getInstance().getBoolean("account_SIM_OUT", false)) {
            if (taskEntity != null) {
                switch (taskEntity.showStatus) {
                    case -2:
                    case -1:
                        // An unclaimed task whose app already counts as installed (code 1) is
                        // refused with the same messages as updateNotInstalledTips. Otherwise the
                        // task is claimed first.
                        if (downTaskManager.getResultCode() == 1) {
                            if (taskEntity.notJudgeAppSource == 1) {
                                ToastUtils.showNonErrorToast("非本渠道安装,请卸载重新安装");
                            } else {
                                ToastUtils.showNonErrorToast("已安装过，不符合试玩条件");
                            }
                        } else {
                            requestReceiveTask();
                        }
                        break;
                    // Task claimed or rewarded. After the permission check the download manager
                    // downloads, installs or opens the app, as the button reads.
                    case 1:
                    case 2:
                    case 3:
                        checkPermission(new AbstractAction() {
                            @Override
                            public void perform() {
                                downTaskManager.startTask();
                            }
                        });
                        break;
                }
            }
        } else {
            ToastUtils.showNonErrorToast("请插入SIM卡后再开始任务");
        }

    }

    /**
     * 领取任务请求
     */
    public final void requestReceiveTask() {
        // After a successful claim, the status becomes 1 and a new deadline is set. Calling
        // onRewardAction again then takes the status-1 path, so the download starts without a
        // second tap.
        showLoadingDialog();
        RReceiveUploadTaskRequest request = new RReceiveUploadTaskRequest(taskEntity.adId);
        HttpClient.postRequest(request, new BaseResultHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onFailure() {
                ToastUtils.showNonErrorToast(CpaTaskDetailActivity.this.getString(R.string.err1));
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                ReceiveTaskResult receiveTaskResult = (ReceiveTaskResult) result;
                if (receiveTaskResult != null) {
                    if (receiveTaskResult.isSuccess()) {
                        taskEntity.showStatus = 1;
                        if (receiveTaskResult.data != null)
                            taskEntity.remainTime = (int) (System.currentTimeMillis() / 1000 + receiveTaskResult.data.remainTime);
                        refreshUi();
                        onRewardAction();
                    } else {
                        ToastUtils.showNonErrorToast(result.msg);
                    }
                } else {
                    ToastUtils.showNonErrorToast(CpaTaskDetailActivity.this.getString(R.string.err0));
                }
            }
        });
    }

    /**
     * 记录渠道校验结果并应用任务状态
     */
    private void onChannelResult(boolean isSucess) {
        // The check result is stored on the task before applyTaskState hands the task to the
        // download manager.
        taskEntity.isOtherchannel = isSucess;
        applyTaskState();
    }

    /**
     * 记录渠道校验结果并应用任务状态
     */
    private void onStallResult(boolean isSucess) {
        taskEntity.isOtherchannel = isSucess;
        applyTaskState();
    }

    /**
     * 处理动作流
     */
    public final void dispatchTask() {
        if (taskEntity == null || stepIndex <= 0) return;
        // Three paths. notJudgeAppSource 1 with the app installed runs the stall check, and 1
        // without the app applies the state directly. Any other value runs the channel check. All
        // three end in applyTaskState.
        if (taskEntity.notJudgeAppSource == 1) {
            if (TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
                TaskActions.checkStall(activity, taskEntity, isSucess -> onStallResult(isSucess));
            } else {
                applyTaskState();
            }
        } else {
            TaskActions.checkChannel(activity, taskEntity, isSucess -> onChannelResult(isSucess));
        }

    }

    /**
     * 应用任务状态
     */
    public final void applyTaskState() {
        // setTask must come before refreshUi, because the result code that refreshUi reads is
        // based on this task.
        downTaskManager.setTask(taskEntity);
        runFirstResume();
        if (taskEntity != null && !isShowGuide && StringUtils.isNotBlank(taskEntity.guidedStep)) {
            isShowGuide = true;
            if (downTaskManager.getResultCode() != 1 && (taskEntity.showStatus == -1 || taskEntity.showStatus == -2)) {
                // The guided steps arrive URL-encoded and '|'-separated. The split only confirms
                // the text is non-empty, and the whole decoded text is given to the dialog.
                String content = StringUtils.decodeUrl(taskEntity.guidedStep);
                if (StringUtils.isNotBlank(content)) {
                    String[] contents = content.split("\\|");
                    if (contents.length > 0) {
                        long curTime = System.currentTimeMillis();
                        long lastTime = PrefCache.getInstance().getLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + cpaId, 0L);
                        // Shown at most once every five minutes for each task. The time is saved
                        // only when the dialog is actually shown.
                        boolean isStepDisplay = DateUtils2.isWithinFiveMinutes(curTime, lastTime);
                        if (!isStepDisplay) {
                            showTaskStepDialog(content);
                            PrefCache.getInstance().putLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + cpaId, curTime);
                        }

                    }
                }
            }

        }
        refreshUi();
    }

    /**
     * 上报任务应用的打开和使用状态
     */
    public final void reportActionStatus() {
        // The open flag is result code 2. The usage flag is true once the foreground duration
        // divided by 1000 is positive, so 999 gives 0 and false.
        boolean isOpen = downTaskManager.getResultCode() == 2;
        long foregroundDuration = ForegroundTimeUtil.getForegroundDuration(activity, taskEntity.packageId);
        long minutes = foregroundDuration / 1000;
        boolean usageMinutes = minutes > 0;
        UploadReporter.reportActionTypeFour(activity, taskEntity.adId, usageMinutes, isOpen);
    }

    /**
     * 首次运行
     */
    public final void runFirstResume() {
        // Runs the reports and timing upload once, on the first state application. After that,
        // onResume repeats the same calls on each resume.
        if (isFirstInit) {
            isFirstInit = false;
            reportDownloadStatus();
            reportActionStatus();
            submitStepTiming();
        }
    }

    /**
     * 上报下载状态
     */
    public final void reportDownloadStatus() {
        // Counts as downloaded only when a package id is set and the result code is 2.
        boolean isDownload = StringUtils.isNotBlank(taskEntity.packageId) && downTaskManager.getResultCode() == 2;
        UploadReporter.reportDownloadFour(activity, taskEntity.adId, isDownload);
    }

    /**
     * 展示忘记引导弹窗
     */
    public final void checkForgetGuide() {
        // If the guide was never read, it opens once per instance, and its onStart marks it read
        // and closes the page. Until then, more back presses in this instance do nothing. Once it
        // has been read, back closes the page straight away.
        boolean isRead = PrefCache.getInstance().getBoolean("account_guide_forget", false);
        if (!isRead) {
            if (!account_guide_forget) {
                account_guide_forget = true;
                GuideManager.getInstance().showForgetGuide(activity, new ProgressCallback() {
                    @Override
                    public void onStart() {
                        PrefCache.getInstance().putBoolean("account_guide_forget", true);
                        finishWithBroadcast();
                    }

                    @Override
                    public void onResult(CancelHandle cancel) {
                        // The cancel handle is kept in the base class's pageLoader field.
                        pageLoader = cancel;
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
            }
        } else {
            finishWithBroadcast();
        }
    }

    /**
     * 检测任务弹窗状态
     */
    public final void checkDownloadDialog() {
        // The same condition as the onShow dialog, plus the app must be installed. If the
        // condition does not hold, any open task dialog is dismissed so it cannot outlive its
        // state.
        if (taskEntity != null && taskEntity.showStatus == 1 && taskEntity.downloadStyle == 2 && stepIndex == 1
                && TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
            downloadHelper.showTaskDialog(taskEntity, new AbstractTask() {
                @Override
                public void execute() {
                    onRewardAction();
                }
            });
        } else {
            if (downloadHelper.taskEntityDialog != null) {
                downloadHelper.taskEntityDialog.dismiss();
            }
        }
    }

    /**
     * 发送广播并关闭页面
     */
    public final void finishWithBroadcast() {
        if (jumpType == 1) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_upload"));
        } else if (jumpType == 2) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_doing"));
        }
        finish();
    }

    /**
     * 更新累计奖励和加成显示
     */
    @SuppressLint("SetTextI18n")
    public final void updateRewardTexts() {
        if (uploadSteps == null || uploadSteps.size() <= 0) return;
        BigDecimal d = new BigDecimal(0);
        int day = 0;
        for (int i = 0; i < uploadSteps.size(); i++) {
            if (uploadSteps.get(i).status == 1) {
                day++;
                d = DecimalUtil.sum(d, DecimalUtil.toBigDecimal(uploadSteps.get(i).mediaUserReward));
            }
        }

        // The strip lists whichever of the VIP and card bonuses is positive, and hides when
        // neither is.
        if (vipAdd > 0 && rewardCardAdd > 0) {
            binding.layoutAddTips.setVisibility(View.VISIBLE);
            binding.tvAddTips.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipAdd) + ",奖励卡已+" + DecimalUtil.addFloatsAsString(rewardCardAdd));
        } else if (vipAdd > 0) {
            binding.layoutAddTips.setVisibility(View.VISIBLE);
            binding.tvAddTips.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipAdd));
        } else if (rewardCardAdd > 0) {
            binding.layoutAddTips.setVisibility(View.VISIBLE);
            binding.tvAddTips.setText("奖励卡已+" + DecimalUtil.addFloatsAsString(rewardCardAdd));
        } else {
            binding.layoutAddTips.setVisibility(View.GONE);
        }
        // Counts days with status 1 and sums their rewards. For example, steps with status 1, 1, 0
        // and rewards 1.0, 0.5, 2.0 give 2 days and 1.50.
        binding.layoutReward.tvFinishedDays.setText("/已完成" + day + "天");
        binding.layoutReward.tvEarned.setText(DecimalUtil.setScale(d, 2) + "元");
        hongBaoAdapter.setList(uploadSteps);
    }

    /**
     * 根据步骤id获取当日任务完成情况
     * stepId 步骤id
     * cpaFinishList 任务完成
     */
    public int findStepTodayDone(final int stepId, final List<TaskCpaFinishEntity> cpaFinishList) {
        // Returns the first matching entry's flag, or 0 when the step id is not in the list.
        for (final TaskCpaFinishEntity ces : cpaFinishList) {
            if (ces.stepId == stepId) {
                return ces.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // pendingRequests is a base-class field. The user-task check must finish before the detail
        // is fetched, because getData is only called from onDone.
        pendingRequests = 1;
        TaskHelper.getInstance().checkUserTask(activity, cpaId, true, new TextCallback() {
            @Override
            public void onDone() {
                getData();
            }

            @Override
            public void onText(String text) {

            }
        });
    }

    /**
     * 返回上一页
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * 右侧点击
     */
    private void onRightClick(View v) {
        // The arrow rotates while the popup is open. Both close paths rotate it back.
        binding.titleView.rotateRightView(true);
        setupActionPopup(binding.titleView.getRightView());
    }

    /**
     * 操作按钮点击
     */
    private void onActionClick(View v) {
        onRewardAction();
    }

    /**
     * 加载Banner广告
     */
    public final void initBanner() {
        helper = new BannerAdManager(activity);
        // Uses the base class's screenWidth field, not the local width computed in setupHeader.
        helper.loadBannerAd(binding.adContainer, "YOUR_BANNER_AD_ID", screenWidth - 20, 0);
    }

    /**
     * 弹窗
     */
    public final void setupActionPopup(View anchorView) {
        if (actionPopup == null) {
            // Only one popup exists at a time, because both close paths set it back to null. The
            // flags passed in are whether the teaching video URL is blank and whether the task is
            // not in status 1.
            actionPopup = new ActionPopup(activity, false, taskEntity == null || StringUtils.isBlank(TaskHelper.getInstance().getTeachVideoUrl(taskEntity.aimType)), taskEntity == null || taskEntity.showStatus != 1, this::onPopupItemClick);
            actionPopup.showAtLocation(anchorView, Gravity.TOP | Gravity.END, ScreenUtils.dpToPx(activity, 10), ScreenUtils.dpToPx(activity, 68));
            actionPopup.setOnDismissListener(this::onPopupDismiss);
        }
    }

    /**
     * 弹窗点击事件
     */
    private void onPopupItemClick(View v) {
        // The popup is closed and cleared before the action, so the next right tap builds a new
        // one from the current task state.
        actionPopup.setBackgroundAlpha(activity, 1.0f);
        actionPopup.dismiss();
        actionPopup = null;
        binding.titleView.rotateRightView(false);
        if (v.getId() == R.id.noDoubleClickTextView2) {
            JumpHelper.getInstance().openKefu(activity);
        } else if (v.getId() == R.id.tvRight) {
            // Reads taskEntity without a null check, which relies on the teaching entry being
            // available only once the task is loaded.
            JumpHelper.getInstance().openAnswerWeb(activity, TaskHelper.getInstance().getTeachVideoUrl(taskEntity.aimType));
        } else if (v.getId() == R.id.tvLeft) {
            if (forgetHelper == null) {
                forgetHelper = new ForgetHelper(activity, cpaId);
            }
            forgetHelper.showDefaultForgetDialog();
        }
    }

    /**
     * 弹窗消失
     */
    private void onPopupDismiss() {
        actionPopup.setBackgroundAlpha(activity, 1.0f);
        actionPopup.dismiss();
        actionPopup = null;
        binding.titleView.rotateRightView(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsReporter.reportUmengEvent("sp_cpa_page");
        if (taskEntity != null) {
            if (taskEntity.notJudgeAppSource == 1) {
                // If a task marked as from another channel no longer has its app installed, the
                // flag is cleared and the task is passed to the download manager again, so it can
                // offer a fresh download.
                if (taskEntity.isOtherchannel) {
                    if (!TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
                        taskEntity.isOtherchannel = false;
                        downTaskManager.setTask(taskEntity);
                    }
                }
            }
            LogUtil.error("CpaTaskDetailActivity", "cpa任务onResume调用setStatus()");
            // Each resume repeats the download and usage reports and the timing upload, so time
            // spent in the other app is picked up on return.
            reportDownloadStatus();
            reportActionStatus();
            refreshUi();
            submitStepTiming();
        }

    }

    @Override
    public void onDestroy() {
        // Receivers and sensors are released before super.onDestroy. The download, countdown and
        // any open dialogs are stopped after it.
        if (deviceInfoReporter != null) {
            deviceInfoReporter.unregisterAll();
        }
        super.onDestroy();
        if (downTaskManager != null) {
            downTaskManager.stopDownload();
        }
        if (countdownHelper != null) {
            countdownHelper.stopCountdown();
        }
        if (finishManager != null) {
            finishManager.dismissDialogs();
        }
        if (downloadHelper != null) {
            downloadHelper.dismissAll();
        }
        if (taskStepDialog != null) {
            taskStepDialog.dismiss();
        }
    }

    /**
     * silentCallback 仅 Toast，不弹 loading
     */
    public final StepCallback silentCallback = new StepCallback() {
        @Override
        public void onBegin() {
        }

        @Override
        public void onEnd() {
        }

        @Override
        public void onStep(String msg) {
            ToastUtils.showNonErrorToast(msg);
        }

        @Override
        public void onPair(String successInfo, String failInfo) {
        }
    };


    /**
     * 检测当前任务完成状态
     */
    private void handleRewardFlow(boolean isDone) {
        // Ignores a not-done callback. rewardChecked makes the rest run once, and it needs loaded
        // steps.
        if (!isDone) return;
        if (rewardChecked || taskEntity == null || uploadSteps == null || uploadSteps.size() <= 0)
            return;
        rewardChecked = true;
        // Marks the current day finished. If any step still has status 3 the task becomes status
        // 2, otherwise status 3.
        uploadSteps.get(stepIndex - 1).status = 1;
        boolean isAllFinished = true;
        for (TaskUploadStepEntity en : uploadSteps) {
            if (en.status == 3) {
                isAllFinished = false;
                break;
            }
        }
        taskEntity.showStatus = isAllFinished ? 3 : 2;
        // The day-1 task dialog is dismissed before re-rendering, because refreshUi checks it
        // again through checkDownloadDialog.
        if (taskEntity.downloadStyle == 2 && stepIndex == 1 && downloadHelper != null && downloadHelper.taskEntityDialog != null) {
            downloadHelper.taskEntityDialog.dismiss();
        }
        refreshUi();
        updateRewardTexts();
        LogUtil.error("CpaTaskDetailActivity", "发奖弹框管理类发奖弹框管理初始化");
        if (finishManager == null) {
            finishManager = new TaskFinishCpaManager(activity);
        }
        finishManager.init(taskEntity, uploadSteps, stepIndex - 1, loading -> setLoadingVisible(loading));
        LogUtil.error("CpaTaskDetailActivity", "发奖弹框管理类开始请求网络");
        // The manager's own dialog is suppressed for day 1 of a downloadStyle 2 task. In that case
        // the reward dialog below opens it through showRewardDialog(true).
        finishManager.setShouldShow(taskEntity.downloadStyle != 2 || stepIndex != 1);
        if (taskEntity.downloadStyle == 2 && stepIndex == 1) {
            downloadHelper.showTaskRewardDialog(taskEntity, new AbstractTask() {
                @Override
                public void onPrepare() {
                    super.onPrepare();
                    onRewardAction();
                }

                @Override
                public void execute() {
                    finishManager.showRewardDialog(true);
                }
            });
        }
    }

    /**
     * 提交步骤时间
     */
    public final void submitStepTiming() {
        if (uploadSteps == null || uploadSteps.size() <= 0) return;
        // Timing is uploaded only while the current day is not yet finished, and only when the
        // time manager exists.
        if (uploadSteps.get(stepIndex - 1).status != 1 && timeManager != null) {
            timeManager.submitTiming(taskEntity, uploadSteps.get(stepIndex - 1).stepId, true);
        }
    }

    /**
     * 展示任务步骤引导弹窗
     */
    public final void showTaskStepDialog(String content) {
        if (taskStepDialog == null) {
            // Built once and reused until dismissed. onFail re-renders and restarts the task flow,
            // if task data is loaded.
            taskStepDialog = new TaskStepDialog(activity, content, new ValueCallback() {
                @Override
                public void onFail(Object errCode) {
                    if (taskEntity != null) {
                        refreshUi();
                        onRewardAction();
                    }
                }

                @Override
                public void onReceive(Object object) {

                }
            });
        }

        // Skips showing while the activity is finishing or the dialog is already on screen.
        if (!activity.isFinishing() && !taskStepDialog.isShowing()) {
            taskStepDialog.show();
        }

        // Setting the field to null on dismiss means the next call builds a new dialog with the
        // new content.
        taskStepDialog.setOnDismissListener(value -> onStepDialogDismiss(value));
    }

    private void onStepDialogDismiss(DialogInterface dialog1) {
        taskStepDialog = null;
    }

    /**
     * Lets the finish manager turn the page's loading dialog on and off while it makes its reward
     * request.
     */
    private void setLoadingVisible(boolean loading) {
        if (loading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }
}

/*
 * Runs the detail screen for an answer task: it loads the task, finds today's step, shows that
 * step's question, and sends the user's answers. afterViewCreated starts onRefresh, which calls
 * checkUserTask and then getData. getData stores the task and its step list, checks the install
 * channel, and calls loadTaskDetail, which picks stepIndex and then either fetches the next
 * question or works out rewards. claimStepReward, applyRewardAmounts and updateRewardSummary fill
 * baseReward, vipAdd and cardReward. refreshButtonState and refreshStepStatusList then redraw the
 * bottom bar and the four-stage header from taskEntity, adSteps, stepIndex and the result code of
 * installStateHelper.
 */
package com.belnelin.sjlsb.task.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.bean.TaskAnswerEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.TaskStepStatusAdapter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityAnswerTaskDetailBinding;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;
import com.belnelin.sjlsb.entity.TaskCpaFinishEntity;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskStepStatusEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.request.RGetTaskAnswerContentRequset;
import com.belnelin.sjlsb.request.RGetTaskAnswerStepRequset;
import com.belnelin.sjlsb.request.RGetTaskCpaDetailRequest;
import com.belnelin.sjlsb.request.RReceiveUploadTaskRequest;
import com.belnelin.sjlsb.result.ReceiveTaskResult;
import com.belnelin.sjlsb.result.TaskAnswerRsesult;
import com.belnelin.sjlsb.result.TaskAnswerStepRsesult;
import com.belnelin.sjlsb.task.adapter.AnswerTaskStepHongBaoAdapter;
import com.belnelin.sjlsb.task.adapter.TaskAnswerAdapter;

import app.cancel.CancelHandle;
import com.gyf.immersionbar.ImmersionBar;
import app.callback.AbstractAction;
import app.callback.ProgressCallback;
import app.callback.TextCallback;
import app.callback.ValueCallback;
import app.ads.BannerAdManager;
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
import f.f0.a.callback.Task;
import app.image.AndroidVersion;
import app.ui.popup.ActionPopup;
import app.task.action.TaskActions;
import app.callback2.CpaFinishCallback;
import app.callback2.LifecycleAdapter;
import app.callback2.TicketListCallback;
import app.dialog4.TaskStepDialog;
import app.promo.AnalyticsReporter;
import app.promo.RichTextLoader;
import app.promo.UploadReporter;
import network.response.BaseResultHandler;
import app.cpa.task.ForegroundTimeUtil;
import app.cpa.task.ForgetHelper;
import app.cpa.task.CpaDownTaskManager;
import app.cpa.task.CpaTimeManager;
import app.cpa.task.DeviceInfoReporter;
import app.cpa.task.DialogManager;
import app.cpa.task.GuideManager;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskCountdown;
import app.cpa.task.TaskFinishRewardManager;
import app.cpa.task.TaskHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*  答题任务详情页 */
public class AnswerUrlTaskDetailActivity extends BaseActivity<ActivityAnswerTaskDetailBinding>
        implements SwipeRefreshLayout.OnRefreshListener, TaskAnswerAdapter.AnswerListener {

    /**
     * Task id read in initView from the intent extra key_data, 0 when absent; the detail,
     * answer-step reporting and guide-throttle keys all use it.
     */
    private int adId;
    /**
     * Same list object as taskEntity.adSteps, set again each time getData stores a new task.
     * stepIndex indexes into it.
     */
    private List<TaskUploadStepEntity> adSteps;
    /**
     * Assigned only in loadTaskDetail when today's step has status 3. postAnswer and
     * requestNextStep both send it.
     */
    private int stepId; //步骤ID(答案步)
    /**
     * Chosen by loadTaskDetail: the first step with thisToday == 1, or the last index when none
     * has it. For example, with three steps and none marked for today, it becomes 2.
     */
    private int stepIndex; //步骤位置（在列表中的序号索引）
    /**
     * Recounted by updateRewardSummary as the number of steps with status 1, then passed to the
     * result dialog in showAnswerStepDialog.
     */
    private int completedDays = 0; // 已完成的天数
    /**
     * False when no step is flagged for today. refreshButtonState then shows the expired state,
     * and startTaskAction broadcasts action_to_upload instead of starting the task.
     */
    private boolean hasTodayStep; //是否有今日步骤
    /**
     * Cleared by the first initOnce call, so reportAdStatus, reportCpaPageStatus and
     * refreshNoticeState run once per load from there. onResume repeats them later.
     */
    private boolean needsInit = true; //是否需要初始化
    private boolean guideForgetShown = false; //是否显示了忘记指引
    /**
     * Set the first time showGuidedStepDialog passes its checks, so the step guide can appear at
     * most once during this activity's life.
     */
    private boolean guidedStepShown; //是否显示过步骤引导

    private ActionPopup popup;

    /**
     * Replaced by each successful getData. Most UI methods read it without a null check, so they
     * rely on a detail having loaded first.
     */
    private TaskEntity taskEntity;
    /**
     * Holds the most recent cancel handle from a guide popup; onDestroy cancels it.
     */
    private CancelHandle requestHandle;
    private CpaDownTaskManager installStateHelper;
    private DialogManager networkMonitor;

    private TaskStepDialog stepGuideDialog;
    private TaskCountdown countdownTimer;
    /**
     * Created in initComponents with a no-op loading callback. refreshButtonState suppresses it
     * for ineligible or expired tasks, and refreshNoticeState submits timing for steps with status
     * 3.
     */
    private CpaTimeManager noticeView;

    /**
     * All three amounts are added by DecimalUtil.addFloatsAsString for every reward text, e.g.
     * 1.00 + 0.20 + 0.30 shows as 1.50.
     */
    private float baseReward; //今日任务奖励
    private float vipAdd; //VIP额外奖励
    private float cardReward; //奖励卡加成

    /**
     * Read from the intent extra key_data2. exitWithResult uses it to decide which broadcast, if
     * any, is sent before finish.
     */
    private int entryType;

    private TaskStepStatusAdapter stepStatusAdapter; // 步骤状态适配器
    private List<TaskStepStatusEntity> stepStatusList; // 步骤状态列表
    private AnswerTaskStepHongBaoAdapter hongBaoAdapter; // 红包奖励适配器
    private TaskAnswerAdapter answerAdapter;

    private DeviceInfoReporter downloadReceiver; //广播接收器
    private ForgetHelper answerHelper;

    private TaskFinishRewardManager answerStepDialog;

    /**
     * Set when any loaded step has status 2 and never set back to false here. It picks the "come
     * back tomorrow" wording in the failed and received states.
     */
    private boolean hasFailedStep = false;

    /**
     * Lets onScrollChanged apply the opaque title bar style only once each time the scroll crosses
     * screenHeight, not on every scroll event.
     */
    private boolean titleBarOpaque; // 标题栏是否不透明

    /**
     * Set by requestNextStep. When it is non-null after that request completes, claimStepReward
     * runs, and the first-answer guide receives it.
     */
    private TaskAnswerEntity currentAnswer; //当前答题

    /**
     * Compared by reference with adSteps in applyRewardAmounts, so today's prize is added to step
     * rewards only once per step list that getData loads.
     */
    private List<TaskUploadStepEntity> prizedSteps; //已累加今日奖励的步骤列表

    @Override
    public void initPresenter() {

    }

    /**
     * Called by TaskAnswerAdapter when the user submits an answer; paintX and paintY are passed
     * through to the server unchanged. A task still showing status -2 or -3 has not been received,
     * so the guide dialog is shown in place of an answer.
     */
    @Override
    public void submitAnswer(String content, int paintX, int paintY) {
        if (taskEntity != null) {
            if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {
                showAnswerDialog();
                return;
            }
            // With a package name, the answer is sent only at result code 2 and only when that
            // package is installed on the device. Code 1 gives one of two ineligibility toasts,
            // chosen by notJudgeAppSource, and any other code shows the guide.
            if (StringUtils.isNotBlank(taskEntity.packageId)) {
                if (installStateHelper.getResultCode() == 1) {
                    if(taskEntity.notJudgeAppSource==1)
                    {
                        ToastUtils.showNonErrorToast("非本渠道安装,请卸载重新安装");
                    }else {
                        ToastUtils.showNonErrorToast("已安装过，不符合试玩条件");
                    }
                } else if (installStateHelper.getResultCode() == 2) {
                    if (TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
                        showLoadingDialog();
                        postAnswer(content, paintX, paintY);
                    } else {
                        ToastUtils.showNonErrorToast("请先下载安装哦~");
                    }
                } else {
                    showAnswerDialog();
                }
            } else {
                showLoadingDialog();
                postAnswer(content, paintX, paintY);
            }
        }
    }

    /**
     * 提交答案
     */
    private void postAnswer(String content, int paintX, int paintY) {
        // Sends the task id, current stepId, tap point and chosen content. The loading dialog
        // opened by submitAnswer is closed in onComplete.
        HttpClient.postRequest(new RGetTaskAnswerContentRequset(adId, stepId, paintX, paintY, content),
                new BaseResultHandler(activity, TaskAnswerStepRsesult.class) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onBusinessError(BaseResult baseResult) {
                        super.onBusinessError(baseResult);
                        // The parsed result comes through this callback and is tested with
                        // isSuccess. A successful reply with data is fully handled and returns
                        // early; anything else falls through to a toast of result.msg.
                        TaskAnswerStepRsesult result = (TaskAnswerStepRsesult) baseResult;
                        if (result != null && result.isSuccess()) {
                            if (result.data != null) {
                                // stepDone means the last question has been answered. right is -1
                                // or 0 for a failed outcome, which reloads the detail and opens
                                // the result dialog with status 0. right is 1 for a pass, which
                                // marks the task done first so the button and the step stages
                                // redraw before the reload, then opens the dialog with status 2.
                                if (result.data.stepDone) {
                                    //所有题目答完
                                    LogUtil.error("AnswerTaskDetailActivity", "所有题目答完");
                                    switch (result.data.right) {
                                        case -1:
                                            getData();
                                            showAnswerStepDialog(0, result.data);
                                            break;
                                        case 0:
                                            //答案错误
                                            getData();
                                            showAnswerStepDialog(0, result.data);
                                            break;
                                        case 1:
                                            //答案正确
                                            taskEntity.stepDone = true;
                                            refreshButtonState();
                                            getData();
                                            showAnswerStepDialog(2, result.data);
                                            break;
                                    }
                                } else {
                                    // Questions remain. right 0 leaves the user on the same
                                    // question, with the picked option and an error flag stored on
                                    // the step's answer so the adapter can draw it as wrong. right
                                    // 1 loads the next question. right -1 reloads the task and
                                    // shows the status 0 dialog.
                                    switch (result.data.right) {
                                        case -1:
                                            getData();
                                            showAnswerStepDialog(0, result.data);
                                            break;
                                        case 0:
                                            adSteps.get(stepIndex).taskAnswerEntity.isClickName = content;
                                            adSteps.get(stepIndex).taskAnswerEntity.isError = true; //显示错误状态
                                            answerAdapter.setDatas(adSteps);
                                            break;
                                        case 1:
                                            //答对后请求下一题
                                            requestNextStep();
                                            break;
                                    }
                                }
                                return;
                            }
                        }
                        if (result != null) {
                            ToastUtils.showNonErrorToast(result.msg);
                        }
                    }
                });
    }


    @Override
    public void initView() {
        // Both extras default to 0. With entryType 0, exitWithResult only finishes and sends no
        // broadcast.
        adId = getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0);
        entryType = getIntent().getIntExtra("com.belnelin.sjlsb.key_data2", 0);
        LogUtil.error("AnswerTaskDetailActivity", "答题url广告ID=" + adId);
        // Starts with a transparent status bar and light icons laid over the header image;
        // onScrollChanged switches this style as the page scrolls.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5F);
        statusBar.fitsSystemWindows(false);
        statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
        statusBar.init();
        // Layout, adapters, listeners and helper objects are all built here, before
        // afterViewCreated starts the first load. The later callbacks use installStateHelper,
        // countdownTimer and the adapters without null checks.
        setupLayout();
        initAdapters();
        bindListeners();
        initComponents();
        initBannerAd();
    }

    /**
     * 布局设置
     */
    public void setupLayout() {
        // Starts the title bar fully transparent (alpha 0) with the white drop-down icon;
        // onScrollChanged raises the alpha later.
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleBar.setTransStyle();

        // 设置内边距
        binding.llContent.setPadding(0, screenHeight + ScreenUtils.dpToPx(activity, 45), 0, 0);
        binding.llVipTip.setPadding(0, screenHeight + ScreenUtils.dpToPx(activity, 34), 0, 0);

        // 设置下拉刷新
        swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_scheme_1, R.color.refresh_scheme_2);
        swipeRefreshLayout.setOnRefreshListener(this);

        // 设置视图尺寸
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Keeps the header image at a 375:135 ratio of the screen width using integer division,
        // e.g. width 1080 gives 1080 * 135 / 375 = 388 px.
        int height = screenWidth * 135 / 375;
        ScreenUtils.setViewSize(activity, binding.ivBg, screenWidth, height);
        ScreenUtils.setViewSize(activity, binding.viewBgMask, screenWidth, height);

        // 设置滚动监听
        binding.nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * 初始化适配器
     */
    private void initAdapters() {
        // 步骤状态适配器
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.layoutHeader.recyclerStep.setAdapter(stepStatusAdapter);

        // 红包奖励适配器
        hongBaoAdapter = new AnswerTaskStepHongBaoAdapter();
        binding.layoutReward.recyclerHongbao.setAdapter(hongBaoAdapter);

        //问题答案
        answerAdapter = new TaskAnswerAdapter(activity);
        answerAdapter.setAnswerListener(this);
        binding.recyclerAnswer.setAdapter(answerAdapter);
    }

    /**
     * 初始化组件
     */
    private void initComponents() {

        // 初始化广播接收器
        downloadReceiver = new DeviceInfoReporter();
        downloadReceiver.registerReceiver(activity);
        downloadReceiver.registerSensorListener(activity);

        networkMonitor = new DialogManager(activity);

        // 初始化倒计时器
        countdownTimer = new TaskCountdown(binding.layoutHeader.tvCountdown, this::onRefresh);

        // 初始化下载状态助手
        installStateHelper = new CpaDownTaskManager(AnswerUrlTaskDetailActivity.this, new LifecycleAdapter() {
            @Override
            public void onStart() {
                refreshButtonState();
            }

            @Override
            public void onShow() {
                refreshButtonState();
            }

            @Override
            public void onHide() {
                if (noticeView != null) {
                    noticeView.showTryTooSoon();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                binding.layoutBottom.tvStart.setText("下载中" + progress + "%");
            }

            @Override
            public void onCancel() {

            }
        });

        //通知管理
        noticeView = new CpaTimeManager(activity, isLoading -> {
        });
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        binding.titleBar.setBackListener(v -> onBackButtonClicked(v));

        // 显示弹出菜单
        binding.titleBar.setImgRightClickListener(v -> onRightIconClicked(v));

        // 开始任务
        binding.layoutBottom.tvStart.setOnClickListener(v -> onStartClicked(v));

    }


    /**
     * Builds the four fixed header stages (start answering, download and install, find the answer,
     * get the reward) only once. Only the first starts selected, and updateStepStatusSelection
     * changes the flags in place later.
     */
    public void initStepStatusList() {
        if (stepStatusList == null) {
            stepStatusList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity entity = new TaskStepStatusEntity();
                if (i == 0) {
                    entity.isSelect = true;
                    entity.stepTitle = "开始答题";
                } else if (i == 1) {
                    entity.stepTitle = "下载安装";
                } else if (i == 2) {
                    entity.stepTitle = "寻找答案";
                } else {
                    entity.stepTitle = "获得奖励";
                }
                stepStatusList.add(entity);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_task_detail;
    }


    @Override
    public void loadData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onFocusChangeEdit(View view) {

    }

    @Override
    public void initStatusBar() {

    }

    /**
     * Back, from both the system key and the title bar arrow, goes through the forget guide check
     * and does not finish directly.
     */
    @Override
    public void onBackPressed() {
        showExitGuideOrExit();
    }

    @Override
    public void onDestroy() {
        // The receivers are unregistered before super.onDestroy. The dialogs, the download, the
        // countdown, the network dialogs and any pending guide handle are released after it.
        if (downloadReceiver != null) {
            downloadReceiver.unregisterAll();
        }
        super.onDestroy();
        if (answerStepDialog != null) {
            answerStepDialog.dismissDialogs();
        }
        if (installStateHelper != null) {
            installStateHelper.stopDownload();
        }
        if (countdownTimer != null) {
            countdownTimer.stopCountdown();
        }
        if (networkMonitor != null) {
            networkMonitor.dismissAll();
        }
        if (requestHandle != null) {
            requestHandle.cancel();
        }
        if (stepGuideDialog != null) {
            stepGuideDialog.dismiss();
        }
    }

    /**
     * 加载任务详情
     */
    private void loadTaskDetail() {
        // 更新下载助手的任务
        installStateHelper.setTask(taskEntity);
        initOnce();
        if (taskEntity.adSteps != null && taskEntity.adSteps.size() > 0) {
            adSteps = taskEntity.adSteps;
            hasTodayStep = false;
            // The first step flagged thisToday == 1 wins; later flagged steps are ignored.
            for (int i = 0; i < adSteps.size(); i++) {
                if (adSteps.get(i).thisToday == 1) {
                    stepIndex = i;
                    hasTodayStep = true;
                    break;
                }
            }
            for (TaskUploadStepEntity item : adSteps) {
                if (item.status == 2) {
                    hasFailedStep = true;
                    break;
                }
            }
            // With no step for today, the last step is used so that the later index lookups stay
            // inside the list.
            if (!hasTodayStep) {
                stepIndex = adSteps.size() - 1;
            }
            bindStepType();
            // Statuses -1, 0, 1 and 2 go straight to the reward calculation. Status 3 first
            // fetches the current question, and requestNextStep's onComplete then calculates the
            // rewards. Any other status does neither.
            switch (adSteps.get(stepIndex).status) {
                case -1:
                    // FALL INTO
                case 0:
                    // FALL INTO
                case 1:
                    // FALL INTO
                case 2:
                    claimStepReward();
                    break;
                case 3:
                    stepId = adSteps.get(stepIndex).stepId;
                    requestNextStep();
                    break;
            }
        }
    }


    /**
     * 显示答题结果对话框
     */
    private void showAnswerStepDialog(int rightStatus, TaskAnswerEntity answerProfile) {
        // Does nothing unless a task is loaded and the result carries at least one step. The
        // dialog manager is created once and reused for later answers.
        if (taskEntity == null) {
            return;
        }
        if (answerProfile == null) {
            return;
        }
        if (answerProfile.steps == null || answerProfile.steps.size() <= 0) {
            return;
        }
        if (answerStepDialog == null) {
            answerStepDialog = new TaskFinishRewardManager(activity);
        }
        // This local index is the first step in the returned steps with thisToday == 1, and 0 when
        // none is flagged. It is separate from the activity's stepIndex field.
        int stepIndex = 0;
        for (int i = 0; i < answerProfile.steps.size(); i++) {
            if (answerProfile.steps.get(i).thisToday == 1) {
                stepIndex = i;
                LogUtil.error("AnswerTaskDetailActivity", "打印当前步骤任务===" + i);
                break;
            }
        }
        // The callback only closes the loading dialog when the dialog reports an exit.
        answerStepDialog.setup(taskEntity, completedDays, answerProfile, answerProfile.steps, stepIndex, rightStatus,
                isExit -> onStepDialogResult(isExit));
        answerStepDialog.loadTaskFinishData();
    }

    /**
     * 绑定任务头部信息
     */
    private void bindTaskHeader() {
        // Expects labels to be non-null; only the first label's content is shown. The logo is
        // loaded twice, blurred with radius 25 for the background and with 10 corner rounding for
        // the icon.
        binding.layoutHeader.tvSubTitle.setText(taskEntity.subTitle);
        if (taskEntity.labels.size() > 0) {
            binding.layoutHeader.tvLabel.setVisibility(View.VISIBLE);
            binding.layoutHeader.tvLabel.setText(taskEntity.labels.get(0).content);
        } else {
            binding.layoutHeader.tvLabel.setVisibility(View.GONE);
        }
        ImageLoader.loadBlurred(activity, taskEntity.logo, binding.ivBg, 25);
        ImageLoader.loadRoundedCorners(activity, taskEntity.logo, binding.layoutHeader.ivLogo, 10.0F);
        binding.layoutHeader.tvTitle.setText(taskEntity.title);
    }

    /**
     * 绑定步骤类型(0-金牌,1-银牌,2-铜牌)
     */
    private void bindStepType() {
        // Reads the step at stepIndex, so stepIndex must already be valid. Any stepType other than
        // 0, 1 or 2 hides the medal.
        binding.layoutHeader.tvMedal.setVisibility(View.VISIBLE);
        if (taskEntity.adSteps.get(stepIndex).stepType == 0) {
            binding.layoutHeader.tvMedal.setText("金牌");
        } else if (taskEntity.adSteps.get(stepIndex).stepType == 1) {
            binding.layoutHeader.tvMedal.setText("银牌");
        } else if (taskEntity.adSteps.get(stepIndex).stepType == 2) {
            binding.layoutHeader.tvMedal.setText("铜牌");
        } else {
            binding.layoutHeader.tvMedal.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定提示视图
     */
    private void bindTipsView() {
        // Tips are rendered as rich text with jump support; a blank tips string hides the whole
        // tips row.
        if (StringUtils.isNotBlank(taskEntity.tips)) {
            binding.layoutReward.llTips.setVisibility(View.VISIBLE);
            RichTextLoader.showRichTextWithJump(activity, binding.layoutReward.tvTips, taskEntity.tips);
        } else {
            binding.layoutReward.llTips.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新按钮状态
     */
    @SuppressLint("SetTextI18n")
    private void refreshButtonState() {
        // Redraws the bottom bar, the answer area and the result panel from three inputs: whether
        // there is a step for today, installStateHelper's result code, and the current step's
        // status. It always ends by refreshing the four-stage header, even for step statuses the
        // switch does not handle, which leave the bottom views as they were.
        if (taskEntity != null) {
            if (hasTodayStep) {
                // Code 1 wins over every step status: it shows the same ineligibility text as
                // submitAnswer and suppresses the notices.
                if (installStateHelper.getResultCode() == 1) {
                    binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                    binding.layoutBottom.llReward.setVisibility(View.GONE);
                    binding.layoutBottom.tvHint.setVisibility(View.VISIBLE);
                    if(taskEntity.notJudgeAppSource==1)
                    {
                        binding.layoutBottom.tvHint.setText("非本渠道安装,请卸载重新安装");
                    }else {
                        binding.layoutBottom.tvHint.setText("已安装过，不符合试玩条件");
                    }
                    noticeView.setSuppressed(true);
                    binding.llAnswer.setVisibility(View.VISIBLE);
                    binding.layoutResult.getRoot().setVisibility(View.GONE);
                } else {
                    LogUtil.error("AnswerTaskDetailActivity", "打印步骤状态showStatus==" + taskEntity.showStatus);
                    LogUtil.error("AnswerTaskDetailActivity", "打印步骤状态status==" + adSteps.get(stepIndex).status);
                    switch (adSteps.get(stepIndex).status) {
                        case -1:
                            binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                            showFailedState();
                            break;
                        case 1:
                            binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                            showRewardReceivedState();
                            break;
                        case 3:
                            binding.tvDownloadTip.setVisibility(View.GONE);
                            // showStatus 0 is the received state. The download tip appears only
                            // for codes 3 and 4, and the countdown runs only while remainTime (an
                            // absolute time in seconds) is positive.
                            if (taskEntity.showStatus == 0) {
                                if (installStateHelper.getResultCode() != 3 &&
                                        installStateHelper.getResultCode() != 4) {
                                    binding.tvDownloadTip.setVisibility(View.GONE);
                                } else {
                                    binding.tvDownloadTip.setVisibility(View.VISIBLE);
                                }
                                binding.layoutBottom.llReward.setVisibility(View.VISIBLE);
                                binding.layoutBottom.tvHint.setVisibility(View.GONE);
                                binding.llAnswer.setVisibility(View.VISIBLE);
                                binding.layoutResult.getRoot().setVisibility(View.GONE);
                                if (countdownTimer != null && taskEntity.remainTime > 0) {
                                    binding.layoutHeader.tvCountdown.setVisibility(View.VISIBLE);
                                    countdownTimer.bindTask(taskEntity);
                                    countdownTimer.startCountdown();
                                } else {
                                    binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                                }
                                // Button text by code: 2 gives "open"; 3 gives "continue download"
                                // when some progress is saved and "open" when none is; 4 gives
                                // "install now". Other codes keep the previous text.
                                if (installStateHelper.getResultCode() == 2) {
                                    binding.layoutBottom.tvStart.setText("打开");
                                } else if (installStateHelper.getResultCode() == 3) {
                                    if (installStateHelper.getSavedProgress() > 0) {
                                        binding.layoutBottom.tvStart.setText("继续下载");
                                    } else {
                                        binding.layoutBottom.tvStart.setText("打开");
                                    }
                                } else if (installStateHelper.getResultCode() == 4) {
                                    binding.layoutBottom.tvStart.setText("立即安装");
                                }
                                binding.layoutBottom.tvReward.setText("今日奖励+" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, cardReward) + "元");
                                binding.layoutBottom.tvDesc.setText("请仔细查看步骤，按要求试玩~");
                            } else {
                                binding.tvDownloadTip.setVisibility(View.GONE);
                                binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                                binding.layoutBottom.llReward.setVisibility(View.VISIBLE);
                                binding.layoutBottom.tvHint.setVisibility(View.GONE);
                                // Before the task is received, the button reads "open" only for
                                // showStatus 2 and "start answering" otherwise. The description
                                // comes from the current step.
                                if (taskEntity.showStatus == 2) {
                                    binding.layoutBottom.tvStart.setText("打开");
                                } else {
                                    binding.layoutBottom.tvStart.setText("开始答题");
                                }
                                binding.llAnswer.setVisibility(View.VISIBLE);
                                binding.layoutResult.getRoot().setVisibility(View.GONE);
                                binding.layoutBottom.tvReward.setText("今日奖励+" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, cardReward) + "元");
                                binding.layoutBottom.tvDesc.setText(adSteps.get(stepIndex).describle);
                            }
                            break;
                    }
                }
            } else {
                // No step for today: the task is shown as expired, the button sends the user to
                // the earning page through startTaskAction, and the answer area is hidden.
                binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                binding.layoutBottom.llReward.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvHint.setVisibility(View.GONE);
                binding.layoutBottom.tvReward.setText("任务已过期");
                binding.layoutBottom.tvDesc.setText("去<赚钱>页看看别的任务吧~");
                binding.layoutBottom.tvStart.setText("去赚钱");
                noticeView.setSuppressed(true);
                binding.llAnswer.setVisibility(View.GONE);
                binding.layoutResult.getRoot().setVisibility(View.VISIBLE);
                binding.layoutResult.tvResult.setText("任务已过期");
                binding.layoutResult.ivResult.setImageResource(R.mipmap.img_task_jindu_fail);
            }
            refreshStepStatusList();
        }
    }


    /**
     * 启动任务操作
     */
    private void startTaskAction() {
        // Blocks the start when no SIM is ready and no dual SIM is found, unless the saved flag
        // account_SIM_OUT is true.
        if (!PhoneInfoUtils.hasSimReady(activity) && !PhoneInfoUtils.hasDualSim(activity)
                && !PrefCache.getInstance().getBoolean("account_SIM_OUT", false)) {
            ToastUtils.showNonErrorToast("请插入SIM卡后再开始任务");
            return;
        }

        if (taskEntity != null) {
            if (hasTodayStep) {
                // A step with status -1 or 1 (failed or rewarded) goes straight to the download
                // and open flow, because its button reads "open".
                if (adSteps.get(stepIndex).status == -1 ||
                        adSteps.get(stepIndex).status == 1) {
                    startUploadFlow();
                } else {
                    // A task with showStatus -2 or -3 has to be received first, unless result code
                    // 1 makes the user ineligible.
                    if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {
                        if (installStateHelper.getResultCode() == 1) {
                            if(taskEntity.notJudgeAppSource==1)
                            {
                                ToastUtils.showNonErrorToast("非本渠道安装,请卸载重新安装");
                            }else {
                                ToastUtils.showNonErrorToast("已安装过，不符合试玩条件");
                            }
                        } else {
                            requestReceiveUploadTask();
                        }
                    } else {
                        startUploadFlow();
                    }
                }
            } else {
                // When there is no step for today, this broadcast asks the app to show the task
                // list; this screen stays open.
                Intent intent = new Intent("com.belnelin.sjlsb.action_to_upload");
                sendBroadcast(intent);
            }
        }
    }

    /**
     * Asks for permissions through checkPermission, and only after they are granted starts the
     * download, install or open handled by installStateHelper.
     */
    private void startUploadFlow()
    {
        checkPermission(new AbstractAction() {
            @Override
            public void perform() {
                installStateHelper.startTask();
            }
        });

    }


    /**
     * 领取任务
     */
    private void requestReceiveUploadTask() {
        // On success the task is marked received (showStatus 0). The relative remainTime is turned
        // into an absolute time in seconds, e.g. 600 at a clock of 1000 s becomes 1600.
        // startTaskAction then runs again, and this time it takes the startUploadFlow branch
        // because showStatus is no longer -2 or -3.
        showLoadingDialog();
        HttpClient.postRequest(new RReceiveUploadTaskRequest(taskEntity.adId), new BaseResultHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onBusinessError(BaseResult baseResult) {
                ReceiveTaskResult result = (ReceiveTaskResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        taskEntity.showStatus = 0;
                        if (result.data != null) {
                            taskEntity.remainTime = (int) (result.data.remainTime + System.currentTimeMillis() / 1000);
                        }
                        refreshButtonState();
                        startTaskAction();
                    } else {
                        ToastUtils.showNonErrorToast(result.msg);
                    }
                } else {
                    ToastUtils.showNonErrorToast(AnswerUrlTaskDetailActivity.this.getString(R.string.err0));
                }
            }

            @Override
            public void onFailure() {
                ToastUtils.showNonErrorToast(AnswerUrlTaskDetailActivity.this.getString(R.string.err1));
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 显示获取奖励状态
     */
    @SuppressLint("SetTextI18n")
    private void showRewardReceivedState() {
        // Shows the finished panel with the summed reward, e.g. 1.00 + 0.20 + 0.30 reads
        // 恭喜获得1.50元. The bottom text depends on hasFailedStep.
        binding.tvDownloadTip.setVisibility(View.GONE);
        binding.layoutBottom.llReward.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvHint.setVisibility(View.GONE);
        binding.layoutBottom.tvStart.setText("打开");
        binding.llAnswer.setVisibility(View.GONE);
        binding.layoutResult.getRoot().setVisibility(View.VISIBLE);
        binding.layoutResult.tvResult.setText("恭喜获得" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, cardReward) + "元");
        binding.layoutResult.ivResult.setImageResource(R.mipmap.img_task_jindu_yiwan);
        if (hasFailedStep) {
            binding.layoutBottom.tvReward.setText("奖励已发放,明日可再领");
            binding.layoutBottom.tvDesc.setText("记得明日再来，领取后续奖励哦~");
        } else {
            binding.layoutBottom.tvReward.setText("奖励已发放");
            binding.layoutBottom.tvDesc.setText("去<赚钱>页看看别的任务吧~");
        }
    }

    /**
     * 显示答题失败状态
     */
    private void showFailedState() {
        binding.tvDownloadTip.setVisibility(View.GONE);
        binding.layoutBottom.llReward.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvHint.setVisibility(View.GONE);
        binding.layoutBottom.tvStart.setText("打开");
        binding.llAnswer.setVisibility(View.GONE);
        binding.layoutResult.getRoot().setVisibility(View.VISIBLE);
        // A plain failure message is shown when showStatus is -2 or no step has status 2;
        // otherwise the message tells the user to come back tomorrow.
        if (taskEntity.showStatus == -2 || !hasFailedStep) {
            binding.layoutBottom.tvReward.setText("答题已失败");
            binding.layoutBottom.tvDesc.setText("去<赚钱>页看看别的任务吧~");
        } else {
            binding.layoutBottom.tvReward.setText("答题已失败,明日可再领");
            binding.layoutBottom.tvDesc.setText("记得明日再来，领取后续奖励哦~");
        }
        binding.layoutResult.tvResult.setText("答题已失败");
        binding.layoutResult.ivResult.setImageResource(R.mipmap.img_task_jindu_fail);
    }


    /**
     * 获取任务详情数据
     */
    private void getData() {
        // Replaces taskEntity with the server copy. Only a non-empty step list goes on to
        // rendering; an empty one shows a "no task" toast. The completion calls onRequestFinished
        // whether or not the data was used.
        HttpClient.postRequest(new RGetTaskCpaDetailRequest(adId), new BaseResultHandler(activity, TaskAnswerRsesult.class) {
            @Override
            public void onBusinessError(BaseResult baseResult) {
                super.onBusinessError(baseResult);
                TaskAnswerRsesult result = (TaskAnswerRsesult) baseResult;
                if (result != null && result.isSuccess()) {
                    if (result.data != null) {
                        taskEntity = result.data;
                        if (taskEntity.adSteps != null && taskEntity.adSteps.size() > 0) {
                            adSteps = taskEntity.adSteps;
                            // A positive remaining time in seconds becomes an absolute time by
                            // adding the current time in seconds, e.g. 300 at a clock of 1000 s
                            // becomes 1300. Zero or negative values are left as they are.
                            if (taskEntity.remainTime > 0) {
                                taskEntity.remainTime = (int) (taskEntity.remainTime + System.currentTimeMillis() / 1000);
                            }
                            bindTaskHeader();
                            bindTipsView();
                            // When notJudgeAppSource is 1 and the package is already installed,
                            // checkStall decides isOtherchannel before loading; when it is not
                            // installed, loading starts at once. Every other task goes through
                            // checkChannel. Each path ends in loadTaskDetail.
                            if (taskEntity.notJudgeAppSource == 1) {
                                TaskHelper taskHelper = TaskHelper.getInstance();
                                if (taskHelper.isAppInstalled(activity, taskEntity.packageId)) {
                                    TaskActions.checkStall(activity, taskEntity, isUninstall -> markOtherChannel(isUninstall));
                                } else {
                                    loadTaskDetail();
                                }
                            } else {
                                TaskActions.checkChannel(activity, taskEntity, isOtherchannel -> markOtherChannelAgain(isOtherchannel));
                            }
                        } else {
                            ToastUtils.showNonErrorToast("暂无任务");
                        }
                    }
                }
            }

            // Both callbacks store the channel flag on the current task and then continue into
            // loadTaskDetail.
            private void markOtherChannelAgain(boolean isOtherchannel) {
                taskEntity.isOtherchannel = isOtherchannel;
                loadTaskDetail();
            }

            private void markOtherChannel(boolean isOtherchannel) {
                taskEntity.isOtherchannel = isOtherchannel;
                loadTaskDetail();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                onRequestFinished();
            }
        });
    }

    /**
     * 显示答题引导
     */
    public void showAnswerDialog() {
        // Passes the bottom bar's current button text, reward sum and description into the guide
        // so it mirrors what the screen shows.
        String buttonText = binding.layoutBottom.tvStart.getText().toString();
        String rewardAmount = DecimalUtil.addFloatsAsString(baseReward, vipAdd, cardReward);
        String bottomTip = binding.layoutBottom.tvDesc.getText().toString();
        GuideManager.getInstance().showApplicationGuide(
                activity,
                buttonText,
                rewardAmount,
                bottomTip,
                new ProgressCallback() {
                    @Override
                    public void onStart() {
                        // The guide's start action begins the task only for result codes 3 and 4,
                        // and only when showStatus is not 2.
                        if (taskEntity != null) {
                            if (installStateHelper.getResultCode() == 3 ||
                                    installStateHelper.getResultCode() == 4) {
                                if (taskEntity.showStatus != 2) {
                                    startTaskAction();
                                }
                            }
                        }
                    }

                    @Override
                    public void onResult(CancelHandle cancelHandle) {
                        // Kept so onDestroy can cancel this guide.
                        requestHandle = cancelHandle;
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                }
        );
    }


    /**
     * 显示首次答题引导
     */
    @SuppressLint("SetTextI18n")
    public void showGuideAccount(TaskEntity taskEntity, TaskAnswerEntity entity) {
        // Shown from applyRewardAmounts until the guide's start action stores account_guide_answer
        // as true. Its start rules match showAnswerDialog.
        GuideManager.getInstance().showFirstAnswerGuide(
                activity,
                binding.llAnswer,
                entity,
                taskEntity,
                binding.layoutBottom.tvStart.getText().toString(),
                DecimalUtil.addFloatsAsString(baseReward, vipAdd, cardReward),
                binding.layoutAnswer.tvStepDesc.getText().toString(),
                new ProgressCallback() {
                    @Override
                    public void onStart() {
                        PrefCache.getInstance().putBoolean("account_guide_answer", true);
                        // Reads the activity field rather than the parameter, so the start check
                        // uses the latest loaded task.
                        TaskEntity currentTask = AnswerUrlTaskDetailActivity.this.taskEntity;
                        if (currentTask != null) {
                            if (installStateHelper.getResultCode() == 3 ||
                                    installStateHelper.getResultCode() == 4) {
                                if (currentTask.showStatus != 2) {
                                    startTaskAction();
                                }
                            }
                        }
                    }

                    @Override
                    public void onResult(CancelHandle cancelHandle) {
                        requestHandle = cancelHandle;
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                }
        );
    }

    /**
     * 显示步骤状态引导对话框
     */
    private void showGuidedStepDialog() {
        // Runs only when the task has a guidedStep string, a user who is not ineligible (code 1)
        // still has to receive it (showStatus -2 or -3), and the guide has not been shown during
        // this activity.
        if (taskEntity != null && !guidedStepShown &&
                StringUtils.isNotBlank(taskEntity.guidedStep)) {
            guidedStepShown = true;
            if (installStateHelper.getResultCode() != 1 &&
                    (taskEntity.showStatus == -2 || taskEntity.showStatus == -3)) {
                String decodedStep = StringUtils.decodeUrl(taskEntity.guidedStep);
                // The decoded text is split on | and handed to the dialog as it is. Its last-shown
                // time is saved per adId, so the dialog opens only when the stored time fails the
                // isWithinFiveMinutes check.
                if (StringUtils.isNotBlank(decodedStep) && decodedStep.split("\\|").length > 0) {
                    long currentTime = System.currentTimeMillis();
                    long lastShowTime = PrefCache.getInstance().
                            getLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, 0L);
                    if (!DateUtils2.isWithinFiveMinutes(currentTime, lastShowTime)) {
                        PrefCache.getInstance().putLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, currentTime);
                        if (stepGuideDialog == null) {
                            // The dialog's fail callback redraws the buttons and starts the task
                            // when a task is loaded; its receive callback does nothing.
                            stepGuideDialog = new TaskStepDialog(activity, decodedStep, new ValueCallback() {
                                @Override
                                public void onFail(Object value) {
                                    if (taskEntity != null) {
                                        refreshButtonState();
                                        startTaskAction();
                                    }
                                }

                                @Override
                                public void onReceive(Object value) {
                                }
                            });
                        }
                        if (!activity.isFinishing() && !stepGuideDialog.isShowing()) {
                            stepGuideDialog.show();
                        }
                        // Clearing the field on dismiss means the next show builds a new dialog
                        // from the current guidedStep text.
                        stepGuideDialog.setOnDismissListener(v -> onStepGuideDismissed(v));
                    }
                }
            }
        }
    }

    /**
     * 显示退出引导或退出
     */
    private void showExitGuideOrExit() {
        // Until account_guide_forget is saved, the first back press shows the forget guide, and
        // further back presses do nothing while guideForgetShown is true. Once the flag is saved,
        // back exits directly.
        boolean guideShown = PrefCache.getInstance().getBoolean("account_guide_forget", false);
        if (!guideShown) {
            if (!guideForgetShown) {
                guideForgetShown = true;
                GuideManager.getInstance().showForgetGuide(activity, new ProgressCallback() {
                    @Override
                    public void onStart() {
                        PrefCache.getInstance().putBoolean("account_guide_forget", true);
                        exitWithResult();
                    }

                    @Override
                    public void onResult(CancelHandle requestHandle) {
                        AnswerUrlTaskDetailActivity.this.requestHandle = requestHandle;
                    }

                    @Override
                    public void onProgress(int saveProgress) {
                    }
                });
            }
        } else {
            exitWithResult();
        }
    }

    /**
     * 滚动变化监听
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Below screenHeight, the title bar alpha follows the scroll, e.g. scrollY 150 with
        // screenHeight 300 gives 150 * 255 / 300 = 127. At or past screenHeight, the opaque style
        // with the task title is applied once until the user scrolls back above it.
        if (scrollY < screenHeight) {
            int alpha = scrollY * 255 / screenHeight;
            titleBarOpaque = false;
            binding.titleBar.setTitle("");
            binding.titleBar.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar statusBar = ImmersionBar.with(activity);
            statusBar.transparentStatusBar();
            statusBar.statusBarColor(com.kwad.sdk.R.color.white);
            statusBar.fitsSystemWindows(true);
            statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
            statusBar.init();
        } else {
            if (titleBarOpaque != true) {
                titleBarOpaque = true;
                if (taskEntity != null) {
                    binding.titleBar.setTitle(taskEntity.title);
                }
                binding.titleBar.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
                ImmersionBar statusBar = ImmersionBar.with(activity);
                statusBar.transparentStatusBar();
                statusBar.statusBarDarkFont(true, 0.5F);
                statusBar.statusBarColor(com.kwad.sdk.R.color.black);
                statusBar.fitsSystemWindows(true);
                statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
                statusBar.init();
            }
        }
    }

    /**
     * 显示弹出菜单
     */
    private void showPopupMenu(View view) {
        // Built only while no popup is open. The teach video item is hidden when no video URL
        // exists for the task's aimType, and the refresh item is hidden unless showStatus is 0.
        // Both dismiss paths set popup to null so the next tap rebuilds it.
        if (popup == null) {
            boolean isTeachVideoGone = taskEntity == null ||
                    StringUtils.isBlank(TaskHelper.getInstance().getTeachVideoUrl(taskEntity.aimType));
            boolean isRefreshGone = taskEntity == null ||
                    taskEntity.showStatus != 0;
            popup = new ActionPopup(activity, false, isTeachVideoGone, isRefreshGone,
                    v -> onPopupItemClicked(v));
            popup.showAtLocation(view, Gravity.END | Gravity.TOP,
                    ScreenUtils.dpToPx(activity, 10), ScreenUtils.dpToPx(activity, 68));
            popup.setOnDismissListener(() -> onPopupDismissed());
        }
    }

    /**
     * 退出操作
     */
    private void exitWithResult() {
        // entryType 1 broadcasts action_to_upload, 2 broadcasts action_to_doing, and any other
        // value sends nothing; the screen finishes in every case.
        if (entryType == 1) {
            Intent intent = new Intent("com.belnelin.sjlsb.action_to_upload");
            sendBroadcast(intent);
        } else if (entryType == 2) {
            Intent intent = new Intent("com.belnelin.sjlsb.action_to_doing");
            sendBroadcast(intent);
        }
        finish();
    }

    /**
     * 首次加载时上报并刷新通知状态
     */
    private void initOnce() {
        // Both reports read taskEntity and installStateHelper, so this must follow setTask in
        // loadTaskDetail.
        if (needsInit) {
            needsInit = false;
            reportAdStatus();
            reportCpaPageStatus();//上报广告页面状态
            refreshNoticeState();
        }
    }

    /**
     * 启动
     */
    private void onStartClicked(View v) {
        startTaskAction();
    }

    /**
     * 右侧图标点击
     */
    private void onRightIconClicked(View v) {
        binding.titleBar.rotateRightView(true);
        showPopupMenu(binding.titleBar.getRightView());
    }

    /**
     * 后退
     */
    private void onBackButtonClicked(View v) {
        onBackPressed();
    }


    @Override
    public void onRefresh() {
        // Sets the inherited pendingRequests counter before the chain starts. checkUserTask with
        // true runs first, and only its done callback starts getData.
        pendingRequests = 1;
        TaskHelper.getInstance().checkUserTask(activity, adId, true, new TextCallback() {
            @Override
            public void onDone() {
                getData();
            }

            @Override
            public void onText(String message) {
            }
        });
    }

    @Override
    public void onResume() {
        // Before the first detail load, only the analytics event is sent. Once a task with a step
        // for today is loaded, every resume reports again and redraws, which picks up installs or
        // uninstalls made outside the app.
        super.onResume();
        AnalyticsReporter.reportUmengEvent("sp_cpa_page");
        if (taskEntity != null && hasTodayStep) {
            //非本渠道的包已被卸载时重置标记
            if (taskEntity.notJudgeAppSource == 1 && taskEntity.isOtherchannel) {
                if (!TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
                    taskEntity.isOtherchannel = false;
                    installStateHelper.setTask(taskEntity);
                }
            }
            reportAdStatus();
            reportCpaPageStatus();//上报广告页面状态
            refreshButtonState();
            refreshNoticeState();
        }
    }

    /**
     * 请求下一步骤
     */
    public void requestNextStep() {
        // Asks for the question of stepId with -1 as the second argument. On success the answer's
        // selection and error flag are reset and it is stored on the current step, so the adapter
        // draws a fresh question.
        HttpClient.postRequest(new RGetTaskAnswerStepRequset(stepId, -1),
                new BaseResultHandler(activity, TaskAnswerStepRsesult.class) {
                    @Override
                    public void onComplete() {
                        // The reward calculation runs here, after the reply is handled, and only
                        // when a question has been received; for status 3 steps, loadTaskDetail
                        // relies on this path.
                        super.onComplete();
                        onRequestFinished();
                        if (taskEntity != null && taskEntity.adSteps != null &&
                                taskEntity.adSteps.size() > 0 && currentAnswer != null) {
                            claimStepReward();
                        }
                    }

                    @Override
                    public void onBusinessError(BaseResult baseResult) {
                        super.onBusinessError(baseResult);
                        TaskAnswerStepRsesult result = (TaskAnswerStepRsesult) baseResult;
                        if (result != null && result.isSuccess()) {
                            if (result.data != null) {
                                currentAnswer = result.data;
                                currentAnswer.isClickName = "";
                                currentAnswer.isError = false; //清除错误状态
                                adSteps.get(stepIndex).taskAnswerEntity = currentAnswer;
                                updateAnswerProgress(currentAnswer); //更新头部文字显示
                            }
                        }
                    }
                });
    }

    /**
     * 查找今日任务是否完成
     */
    public int findTodayTaskDone(int targetStepId, List<TaskCpaFinishEntity> finishList) {
        // Returns todayTaskDone of the first entry whose stepId matches, or 0 when none matches or
        // the list is empty.
        for (TaskCpaFinishEntity finishItem : finishList) {
            if (finishItem.stepId == targetStepId) {
                return finishItem.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * 更新答题进度
     */
    @SuppressLint("SetTextI18n")
    private void updateAnswerProgress(TaskAnswerEntity answer) {
        // The counter is built from the answer's current and total numbers, e.g. thisNo 2 and
        // sumNO 5 show 第2/5题.
        binding.layoutAnswer.tvDay.setText("今天");
        binding.layoutAnswer.tvStepDesc.setText(adSteps.get(stepIndex).describle);
        binding.layoutAnswer.tvQuestionNum.setText("第" + answer.thisNo + "/" + answer.sumNO + "题");
    }

    /**
     * 获取奖励卡加成
     */
    private void claimStepReward() {
        // Works only with a valid stepIndex in a non-empty list. Both branches set cardReward and
        // then call applyRewardAmounts.
        if (adSteps != null && adSteps.size() > 0) {
            if (stepIndex >= 0 && stepIndex < adSteps.size()) {
                TaskUploadStepEntity entity = adSteps.get(stepIndex);
                // A rewarded step (status 1) takes the card amount from fetchTomorrowCards, and
                // keeps the previous cardReward when cardInfo is null. Any other status gets a
                // price for its stepType.
                if (entity.status == 1) {
                    TaskHelper.getInstance().fetchTomorrowCards(activity, entity.stepId, false, null,
                            new TicketListCallback() {
                                @Override
                                public void onResult(boolean success, List<TicketEntity> tickets, boolean quickInstall,
                                        CardTomorrowEntity cardInfo) {
                                    if (cardInfo != null) {
                                        cardReward = cardInfo.num;
                                    }
                                    applyRewardAmounts();
                                }
                            });
                } else {
                    TaskHelper.getInstance().fetchCardPrice(activity, entity.stepType,
                            (success, rewardAmount) -> onCardRewardChanged(success, rewardAmount));
                }
            }
        }
    }

    /**
     * 获取卡片回调
     */
    private void onCardRewardChanged(boolean success, float rewardAmount) {
        cardReward = rewardAmount;
        applyRewardAmounts();
    }

    /**
     * 奖励设置
     */
    private void applyRewardAmounts() {
        // vipAdd comes from the current step. The other totals wait for fetchCpaFinish, because
        // today's prize can change each step's mediaUserReward, and baseReward is read only after
        // that.
        vipAdd = adSteps.get(stepIndex).vipAdd;
        TaskHelper.getInstance().fetchCpaFinish(activity, new CpaFinishCallback() {
                    @Override
                    public void onResult(boolean success, List<TaskCpaFinishEntity> result) {
                        // Compared by reference: getData stores a new list, so the first pass
                        // after each load adds the prize, and a later pass on the same list, for
                        // example after answering the next question, skips it.
                        boolean addPrize = prizedSteps != adSteps;
                        prizedSteps = adSteps;
                        if (result != null) {
                            for (int i = 0; i < adSteps.size(); i++) {
                                if (findTodayTaskDone(adSteps.get(i).stepId, result) == 1) {
                                    adSteps.get(i).todayTaskDone = 1;
                                    // Today's prize is added once per loaded step list onto the
                                    // step's own reward for each step the finish list reports
                                    // done, e.g. 1.00 + 0.50 gives 1.50.
                                    if (addPrize) {
                                        adSteps.get(i).mediaUserReward = DecimalUtil.addFloats(adSteps.get(i).mediaUserReward, TaskHelper.getInstance().getTodayTaskPrize());
                                    }
                                }
                            }
                        } else {
                            for (int i = 0; i < adSteps.size(); i++) {
                                adSteps.get(i).todayTaskDone = 1;
                                if (addPrize) {
                                    adSteps.get(i).mediaUserReward = DecimalUtil.addFloats(adSteps.get(i).mediaUserReward, TaskHelper.getInstance().getTodayTaskPrize());
                                }
                            }
                        }
                        // baseReward is read after the prize has been added, so the header shows
                        // the updated amount plus VIP and card.
                        baseReward = taskEntity.adSteps.get(stepIndex).mediaUserReward;
                        binding.layoutHeader.tvMoney.setText("+" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, cardReward));
                        updateRewardSummary();
                        // Only the current step is handed to the answer list here.
                        answerAdapter.setDatas(adSteps.subList(stepIndex, stepIndex + 1));
                        // Redraws the buttons after the rewards change, and starts a guide only
                        // when there is a step for today: the first-answer guide until it has been
                        // confirmed, and the step guide after that.
                        refreshButtonState();
                        if (hasTodayStep) {
                            boolean answerGuideShown = PrefCache.getInstance().getBoolean("account_guide_answer", false);
                            if (!answerGuideShown) {
                                showGuideAccount(taskEntity, currentAnswer);
                            } else {
                                showGuidedStepDialog();
                            }
                        }
                        hongBaoAdapter.setList(adSteps);
                    }

                    @Override
                    public void onFinish() {

                    }
                }
                , taskEntity.adId, taskEntity.aimType);
    }

    /**
     * 奖励总额设置
     */
    @SuppressLint("SetTextI18n")
    private void updateRewardSummary() {
        // Adds up every step's mediaUserReward as BigDecimal, and separately the steps with status
        // 1. For example, rewards 1.50, 0.80 and 0.80 with only the first at status 1 give a total
        // of 3.10, earned 1.50 and 1 day.
        BigDecimal totalReward = new BigDecimal(0);
        BigDecimal earnedReward = new BigDecimal(0);
        completedDays = 0;
        for (int i = 0; i < adSteps.size(); i++) {
            totalReward = totalReward.add(DecimalUtil.toBigDecimal(adSteps.get(i).mediaUserReward));
            if (adSteps.get(i).status == 1) {
                completedDays++;
                earnedReward = earnedReward.add(DecimalUtil.toBigDecimal(adSteps.get(i).mediaUserReward));
            }
        }

        // The VIP tip lists whichever of vipAdd and cardReward is positive, and is hidden when
        // both are 0 or less.
        if (vipAdd > 0 && cardReward > 0) {
            binding.llVipTip.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipAdd) + "," + "奖励卡已+" + DecimalUtil.addFloatsAsString(cardReward));
        } else if (vipAdd > 0) {
            binding.llVipTip.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("VIP已+" + DecimalUtil.addFloatsAsString(vipAdd));
        } else if (cardReward > 0) {
            binding.llVipTip.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("奖励卡已+" + DecimalUtil.addFloatsAsString(cardReward));
        } else {
            binding.llVipTip.setVisibility(View.GONE);
        }
        binding.layoutReward.tvTotal.setText(DecimalUtil.setScale(totalReward, 2) + "元");
        binding.layoutReward.tvDays.setText("/已完成" + completedDays + "天");
        binding.layoutReward.tvEarned.setText(DecimalUtil.setScale(earnedReward, 2) + "元");
    }

    /**
     * 上报广告页面状态
     **/
    private void reportCpaPageStatus() {
        // firstOpen is true only when the package has at least one full second of foreground time,
        // because of the integer division: 999 ms gives 0 and 1500 ms gives 1.
        boolean isAppReStart = installStateHelper.getResultCode() == 2;
        boolean firstOpen = ForegroundTimeUtil.getForegroundDuration(activity, taskEntity.packageId) / 1000 > 0;
        UploadReporter.reportActionTypeFour(activity, taskEntity.adId, firstOpen, isAppReStart);
    }

    @Override
    public void afterViewCreated() {
        // Below API 29, READ_PHONE_STATE is requested first. The granted path uploads device info
        // before loading, and the task's onFinish callback closes the screen. At API 29 and above,
        // loading starts straight away.
        if (AndroidVersion.isApiBelow29()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, "android.permission.READ_PHONE_STATE")) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_storage), new Task() {
                    @Override
                    public void execute() {
                        if (downloadReceiver != null) {
                            downloadReceiver.uploadDeviceInfo(activity, true, null);
                        }
                        onRefresh();
                    }

                    @Override
                    public void onFinish() {
                        finish();
                    }
                }, "android.permission.READ_PHONE_STATE");
            } else {
                onRefresh();
            }
        } else {
            onRefresh();
        }
    }

    /**
     * 刷新通知状态
     */
    private void refreshNoticeState() {
        if (noticeView != null) {
            if (adSteps != null && adSteps.size() > 0) {
                // Timing is submitted only for the current step when its status is 3, with false
                // as the third argument.
                if (adSteps.get(stepIndex).status == 3) {
                    noticeView.submitTiming(taskEntity, adSteps.get(stepIndex).stepId, false);
                }
            }
        }
    }

    /**
     * 广告状态上报
     */
    private void reportAdStatus() {
        // isDownloading is true only when the task has a package name and the result code is 2.
        boolean isDownloading = StringUtils.isNotBlank(taskEntity.packageId) && installStateHelper.getResultCode() == 2;
        UploadReporter.reportDownloadFour(activity, taskEntity.adId, isDownloading);
    }

    /**
     * 初始化广告
     */
    private void initBannerAd() {
        helper = new BannerAdManager(activity);
        // The banner is placed in its container with a width of screenWidth minus 20.
        helper.loadBannerAd(binding.bannerViewContainer, "YOUR_AD_POSITION_ID", screenWidth - 20, 0);
    }

    /**
     * 步骤引导弹框消失时置空
     */
    private void onStepGuideDismissed(DialogInterface di) {
        stepGuideDialog = null;
    }

    /**
     * 对话框结果处理
     */
    private void onStepDialogResult(boolean isExit) {
        if (isExit) {
            dismissLoadingDialog();
        }
    }

    /**
     * 更新步骤状态选择
     */
    public void updateStepStatusSelection(boolean isTwoSteps, boolean isThreeSteps, boolean isAllSteps) {
        // Flags go in priority order all, three, two, first. For three stages, for example,
        // indexes 0 to 3 get isSelect T,T,T,F, rightSelect T,T,F,F and leftSelect T,T,T,F. The
        // list must already exist from initStepStatusList.
        if (isAllSteps) {
            // 四个步骤全部完成
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (isThreeSteps) {
            // 前三步
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (isTwoSteps) {
            // 前两步
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 2;
                stepStatusList.get(i).rightSelect = i < 1;
                stepStatusList.get(i).leftSelect = i < 2;
            }
        } else {
            // 仅第一步
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 1;
                stepStatusList.get(i).rightSelect = false;
                stepStatusList.get(i).leftSelect = false;
            }
        }
    }

    /**
     * 刷新步骤状态列表
     */
    private void refreshStepStatusList() {
        // A finished task lights all four stages. At code 2, showStatus -2 or -3 lights only the
        // first stage and any other status lights three. For other codes, showStatus 0 lights two
        // stages, else one.
        initStepStatusList();
        if (taskEntity.stepDone) {
            updateStepStatusSelection(true, true, true);
        } else {
            if (installStateHelper.getResultCode() == 2) {
                if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {
                    updateStepStatusSelection(false, false, false);
                } else {
                    updateStepStatusSelection(true, true, false);
                }
            } else {
                boolean isTwoSteps = taskEntity.showStatus == 0;
                updateStepStatusSelection(isTwoSteps, false, false);
            }
        }
        stepStatusAdapter.setList(stepStatusList);
    }

    /**
     * 弹出菜单项点击事件
     */
    private void onPopupItemClicked(View v) {
        // Every item tap closes and clears the popup first. The customer-service item calls
        // openKefu, tvRight opens the teach video page for the task's aimType, and tvLeft shows
        // the forget dialog, built lazily for adId.
        popup.setBackgroundAlpha(activity, 1f);
        popup.dismiss();
        popup = null;
        binding.titleBar.rotateRightView(false);
        if (v.getId() == R.id.noDoubleClickTextView2) {
            JumpHelper.getInstance().openKefu(activity);
        } else if (v.getId() == R.id.tvRight) {
            JumpHelper.getInstance().openAnswerWeb(activity, TaskHelper.getInstance().getTeachVideoUrl(taskEntity.aimType));
        } else if (v.getId() == R.id.tvLeft) {
            if (answerHelper == null) {
                answerHelper = new ForgetHelper(activity, adId);
            }
            answerHelper.showDefaultForgetDialog();
        }
    }

    /**
     * 弹出菜单消失
     */
    private void onPopupDismissed() {
        // Clears popup and resets the arrow so the next right-icon tap builds a fresh menu.
        popup.setBackgroundAlpha(activity, 1f);
        popup.dismiss();
        popup = null;
        binding.titleBar.rotateRightView(false);
    }

}

/*
 * Shows one multi-day screenshot-upload task: it loads the task's details and day steps, picks the
 * day to show, and draws header, rewards, a four-node progress bar and bottom buttons for that
 * day's status. Loading runs afterViewCreated → onRefresh → checkUserTask → getData. The reply
 * sets taskEntity, rewardString, stepEntity and itemPos, then setupViews hands the task to
 * CpaDownTaskManager and starts an async reward-card lookup. That lookup ends in
 * updateRewardLabel, which computes reward and calls refreshAll, so views are bound only after it
 * returns. Later events re-render through refreshStatus, which reads both stepEntity.showStatus
 * and the manager's result code.
 */
package com.belnelin.sjlsb.task.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.OneStepTaskStepHongBaoAdapter;
import com.belnelin.sjlsb.adapter.TaskStepStatusAdapter;
import com.belnelin.sjlsb.adapter.TaskUploadManystepsAdapter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityUploadManyStepsDetailBinding;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskStepStatusEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.request.RGetTaskCpaDetailRequest;
import com.belnelin.sjlsb.request.RReceiveUploadTaskRequest;
import com.belnelin.sjlsb.result.ReceiveTaskResult;
import com.belnelin.sjlsb.result.TaskUploadDetailResult;

import app.ads.BannerAdManager;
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
import app.callback2.LifecycleAdapter;
import app.dialog4.TaskStepDialog;
import network.response.BaseResultHandler;
import app.ui.popup.ActionPopup;
import app.promo.AnalyticsReporter;
import app.promo.RichTextLoader;
import app.promo.UploadReporter;
import app.cpa.task.CountdownManager;
import app.cpa.task.CpaDownTaskManager;
import app.cpa.task.DeviceInfoReporter;
import app.cpa.task.DialogManager;
import app.cpa.task.ForegroundTimeUtil;
import app.cpa.task.ForgetHelper;
import app.cpa.task.GuideManager;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskFinishDialogManager;
import app.cpa.task.TaskHelper;
import app.cancel.CancelHandle;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UploadManyStepDetailActivity extends BaseActivity<ActivityUploadManyStepsDetailBinding> implements SwipeRefreshLayout.OnRefreshListener, TaskUploadManystepsAdapter.StepClickListener {

    /**
     * Log tag, used when the ad id read from the intent is logged.
     */
    private final String TAG = UploadManyStepDetailActivity.class.getSimpleName();

    /**
     * 数据
     */
    private int adId;
    /**
     * Task detail from the last successful detail request; null until then. onResume,
     * onScrollChanged and showGuideDialog check for that, while most other methods assume it is
     * set.
     */
    private TaskEntity taskEntity;

    /**
     * Read from the intent; exitPage sends one broadcast for 1, another for 2, and none for any
     * other value.
     */
    private int fromType; // 来源类型, 决定退出时发送的广播

    /**
     * Scroll offset, in pixels, at which the title bar becomes fully opaque; initData sets it to
     * the screen height.
     */
    private int scrollThreshold;

    /**
     * 广播接收者
     */
    private DeviceInfoReporter deviceInfoReporter;

    /**
     * 广告步骤
     */
    private TaskUploadStepEntity stepEntity;
    /**
     * Zero-based index of the chosen day in taskEntity.adSteps, paired with stepEntity. It is
     * shown as day itemPos + 1, and 0 gets special handling (countdown, restart wording, receive
     * request).
     */
    private int itemPos;

    /**
     * Sum of every step's mediaUserReward at two decimals, shown as the task total;
     * onBusinessError drops the decimals once the text passes six characters.
     */
    private String rewardString;

    /**
     * Today's shown reward: the step reward plus VIP bonus plus reward-card value, formatted by
     * updateRewardLabel. It stays null until the card lookup returns.
     */
    private String reward;

    /**
     * 步骤列表
     */
    private List<TaskStepStatusEntity> statuList;
    /**
     * Adapter for the four-node progress bar; refreshSteps rebuilds statuList and passes it in on
     * every status refresh.
     */
    private TaskStepStatusAdapter mAdapter;
    /**
     * Lists every day step of the task; bindAdSteps fills it.
     */
    private OneStepTaskStepHongBaoAdapter mHongBaoAdapter;


    /**
     * Step-guide dialog, kept so a second show request reuses it; its dismiss listener resets it
     * to null.
     */
    private TaskStepDialog dialogCpa;
    /**
     * Makes setupViews try the guide dialog only on the first successful load, not on
     * pull-to-refresh.
     */
    private boolean iscpaDialog = false;

    private DialogManager networkDialogHelper;
    private CountdownManager refreshHelper;
    /**
     * Tracks download/install/open state for the task's app; its getResultCode() is read
     * throughout to choose the bottom buttons, hints and the "open" state.
     */
    private CpaDownTaskManager cpaPresenter;

    /**
     * Created lazily in fileListener.onPair and dismissed in onDestroy.
     */
    private TaskFinishDialogManager dialogFlow;

    /**
     * isReupload is set when the user chooses re-upload on a rejected later day, so
     * findCurrentStep keeps that day in progress on refresh. isFirst makes initDataOnce report
     * only once.
     */
    private boolean isReupload = false, isFirst = true;

    /**
     * Receives events from the upload step view: loading dialog while a submission runs, toast on
     * a step message, and on onPair a full refresh plus the task-finish dialog.
     */
    private final StepCallback fileListener = new StepCallback() {
        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onStep(String content) {
            ToastUtils.showNonErrorToast(content);
            dismissLoadingDialog();
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }

        @Override
        public void onPair(String content, String code) {
            // Reloads the detail so the submitted day's new status is shown while the finish
            // dialog opens.
            onRefresh();
            if (null == dialogFlow)
                dialogFlow = new TaskFinishDialogManager(activity);
            // The callback lets the finish dialog drive this activity's loading dialog: true shows
            // it, false hides it.
            dialogFlow.setup(content, active -> {
                if (active) showLoadingDialog();
                else dismissLoadingDialog();
            });
            dialogFlow.loadTaskFinishData(true);
            dialogFlow.showDialog(true);
        }
    };

    /**
     * Second listener for the upload step view; only onStep does anything, showing the message as
     * a toast.
     */
    private final StepCallback shareListener = new StepCallback() {
        @Override
        public void onStep(String content) {
            ToastUtils.showNonErrorToast(content);
        }

        @Override
        public void onEnd() {
        }

        @Override
        public void onPair(String content, String code) {
        }

        @Override
        public void onBegin() {

        }
    };

    /**
     * Lets confirmExit show the forget-account guide only once per activity instance.
     */
    private boolean isForgetGuideShow = false;
    /**
     * Requests the task detail for adId. onBusinessError takes the reply and picks the current
     * day; onComplete then works out the install channel when needed and calls setupViews. If
     * taskEntity is still null in onComplete, no view is bound.
     */
    private void getData() {
        HttpClient.postRequest(new RGetTaskCpaDetailRequest(adId), new BaseResultHandler(activity, TaskUploadDetailResult.class) {
            @Override
            public void onFailure() {
                ToastUtils.showNonErrorToast("操作失败.");
            }

            @Override
            public void onComplete() {
                // Reports this request as finished; onRefresh set pendingRequests to 1 for it.
                onRequestFinished();
                if (taskEntity != null) {
                    // For aimType 1 the install channel is checked before views are set up. With
                    // notJudgeAppSource 1 and the app not installed, the check is skipped and
                    // isOtherchannel keeps its value from the reply.
                    if (taskEntity.aimType == 1) {
                        if (taskEntity.notJudgeAppSource == 1) {
                            if(TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId))
                                TaskActions.checkStall(activity, taskEntity, this::onStallChecked);
                            else
                                setupViews();
                        } else {
                            TaskActions.checkChannel(activity, taskEntity, this::onChannelChecked);
                        }
                    } else {
                        setupViews();
                    }
                }
            }

            // Both channel callbacks store the result on the task before setupViews passes the
            // task to the download manager.
            private void onStallChecked(boolean is1) {
                taskEntity.isOtherchannel = is1;
                setupViews();
            }

            private void onChannelChecked(boolean is2) {
                taskEntity.isOtherchannel = is2;
                setupViews();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                // Takes the reply whether or not the server reported success; only a successful
                // reply with data replaces taskEntity.
                TaskUploadDetailResult r = (TaskUploadDetailResult) result;
                if (r != null && r.isSuccess() && r.data != null) {
                    taskEntity = r.data;
                    BigDecimal subTotal = new BigDecimal(0);
                    // With an empty or missing step list, rewardString and the current step are
                    // left unchanged.
                    if (taskEntity.adSteps != null && taskEntity.adSteps.size() > 0) {
                        for (int i = 0; i < taskEntity.adSteps.size(); i++) {
                            subTotal = DecimalUtil.sum(DecimalUtil.toBigDecimal(taskEntity.adSteps.get(i).mediaUserReward), subTotal);
                        }
                        rewardString = DecimalUtil.setScale(subTotal, 2).toPlainString();
                        // Long amounts lose their decimals: "12.50" (5 chars) stays, "1234.50" (7
                        // chars) becomes "1234".
                        if (rewardString.length() > 6 && rewardString.contains(".")) {
                            rewardString = rewardString.substring(0, rewardString.lastIndexOf("."));
                        }
                        findCurrentStep();
                    }
                } else {
                    ToastUtils.showNonErrorToast("操作失败");
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Picks the day to show by scanning the steps in order and stopping at the first decisive
     * status. Steps with status 2 are passed over. A 3 selects the last day, and 1, 0 or -1 select
     * that day. A -2 selects the first day if it is first, otherwise the day before it. Example:
     * statuses [2, 2, 1, -2] choose index 2; [2, -2, -2] choose index 0. The list must not be
     * empty.
     */
    private TaskUploadStepEntity findCurrentStep() {
        // When no step matches, as when every day is rewarded, the last step is used.
        itemPos = taskEntity.adSteps.size()-1;
        stepEntity = taskEntity.adSteps.get(taskEntity.adSteps.size()-1);
        for (int i = 0; i < taskEntity.adSteps.size(); i++) {
            if(taskEntity.adSteps.get(i).showStatus == 3){
                itemPos = taskEntity.adSteps.size()-1;
                stepEntity = taskEntity.adSteps.get(taskEntity.adSteps.size()-1);
                break;
            }
            else if(i == 0 && taskEntity.adSteps.get(i).showStatus == -2){
                    itemPos = i;
                    stepEntity = taskEntity.adSteps.get(i);
                    break;
            }
            else if(taskEntity.adSteps.get(i).showStatus == 1) {
                itemPos = i;
                stepEntity = taskEntity.adSteps.get(i);
                break;
            }
            else if(taskEntity.adSteps.get(i).showStatus == 0) {
                itemPos = i;
                stepEntity = taskEntity.adSteps.get(i);
                break;
            }
            else if(taskEntity.adSteps.get(i).showStatus == -1) {
                itemPos = i;
                stepEntity = taskEntity.adSteps.get(i);
                break;
            }
            else if(taskEntity.adSteps.get(i).showStatus == -2) {
                itemPos = i-1;
                stepEntity = taskEntity.adSteps.get(i-1);
                break;
            }
        }
        // Turns the relative remainTime (seconds) into an absolute deadline in epoch seconds; the
        // countdown reads this.
        stepEntity.endSecond = (int) (System.currentTimeMillis() / 1000) + stepEntity.remainTime;

        // 用户选择重新上传后, 刷新时保持进行中状态
        if(stepEntity.showStatus == -1){
            if(isReupload)
                stepEntity.showStatus = 1;
        }

        return stepEntity;
    }

    /**
     * Sets up both list adapters; refreshSteps and bindAdSteps later fill them.
     */
    private void initAdapters() {
        mAdapter = new TaskStepStatusAdapter();
        binding.layoutHeader.rvStepStatus.setAdapter(mAdapter);

        mHongBaoAdapter = new OneStepTaskStepHongBaoAdapter();
        binding.layoutHongBao.rvHongBao.setAdapter(mHongBaoAdapter);
    }

    /**
     * Wires the three bottom buttons and the scroll listener; initView calls this last, after the
     * presenters exist.
     */
    @Override
    public void initListener() {
        binding.layoutBottom.tvAction.setOnClickListener(this::onActionClick);
        binding.layoutBottom.tvOpen.setOnClickListener(this:: onSubmitClick);
        binding.layoutBottom.tvSubmit.setOnClickListener(this::onUploadClick);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

    }

    /**
     * Runs after each detail load: passes the current task to the download manager, reports state
     * once, refreshes the download state and starts the reward-card lookup that binds the page.
     */
    private void setupViews() {

        cpaPresenter.setTask(taskEntity);

        // Must follow setTask, because the two reports read the manager's result code for this
        // task.
        initDataOnce();

        // 首次进来获取状态
        cpaPresenter.refreshState();

        loadRewardCard();

        try {
            // The guide is tried only for statuses 1, -1 and -2; showGuideDialog applies its own
            // further conditions.
            if (!iscpaDialog) {
                iscpaDialog = true;
                if (stepEntity.showStatus == 1) {
                    showGuideDialog();
                }
                else if (stepEntity.showStatus == -1) {
                    showGuideDialog();
                }
                else if (stepEntity.showStatus == -2) {
                    showGuideDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 动态设置任务完成条件
     */
    public void setStatuListSelect(boolean step2, boolean step3, boolean step4) {
        if (step4) {
            for (int i = 0; i < statuList.size(); i++) {
                statuList.get(i).isSelect = true;
                statuList.get(i).leftSelect = true;
                statuList.get(i).rightSelect = true;
            }
        } else {
            if (step3) {
                for (int i = 0; i < statuList.size(); i++) {
                    statuList.get(i).isSelect = i < 3;
                    statuList.get(i).rightSelect = i < 2;
                    statuList.get(i).leftSelect = i < 3;
                }
            } else {
                if (step2) {
                    for (int i = 0; i < statuList.size(); i++) {
                        statuList.get(i).isSelect = i < 2;
                        statuList.get(i).rightSelect = i < 1;
                        statuList.get(i).leftSelect = i < 2;
                    }
                } else {
                    for (int i = 0; i < statuList.size(); i++) {
                        statuList.get(i).isSelect = i < 1;
                        statuList.get(i).rightSelect = false;
                        statuList.get(i).leftSelect = false;
                    }

                }
            }
        }
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void initVars() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_many_steps_detail;
    }


    /**
     * Order matters: extras give adId before anything uses it, initHeader registers the upload
     * view listeners, and adapters and presenters must exist before the first load calls
     * refreshSteps or setupViews.
     */
    @Override
    public void initView() {

        // Starts with a transparent status bar and light text over the blurred header;
        // onScrollChanged switches this as the page scrolls.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5f);
        statusBar.navigationBarDarkIcon(false);
        statusBar.navigationBarColor(R.color.white);
        statusBar.init();

        readIntentExtras();

        initHeader();

        initData();

        initAdapters();

        registerDeviceReporter();

        initPresenters();

        initAd();

        initListener();


    }

    /**
     * Loads a banner into adContainer, 20 px narrower than the screen.
     */
    private void initAd() {
        helper = new BannerAdManager(activity);
        helper.loadBannerAd(binding.adContainer, "YOUR_AD_SLOT_ID", screenWidth - 20, 0);
    }

    private void readIntentExtras() {
        // Both extras default to 0 when missing; adId 0 is still sent to the server.
        adId = getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0);
        LogUtil.error(TAG, "多步截图广告ID=" + adId);
        fromType = getIntent().getIntExtra("com.belnelin.sjlsb.key_data2", 0);
    }

    private void initData() {
        // scrollThreshold must be non-zero, because onScrollChanged divides by it.
        scrollThreshold = screenHeight;

        initStepList();
    }

    /**
     * Builds a fresh four-node list (start, submit screenshots, review, reward) with only the
     * first node lit; refreshSteps calls it again before applying the current status.
     */
    private void initStepList() {
        statuList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            TaskStepStatusEntity item = new TaskStepStatusEntity();
            if (i == 0) {
                item.isSelect = true;
                item.stepTitle = "开始任务";
            } else if (i == 1) {
                item.stepTitle = "提交截图";
            } else if (i == 2) {
                item.stepTitle = "等待审核";
            } else {
                item.stepTitle = "获得奖励";
            }
            statuList.add(item);
        }
    }

    /**
     * 注册广播接收者
     */
    private void registerDeviceReporter() {
        // The reporter stays registered for the activity's lifetime and is unregistered in
        // onDestroy; afterViewCreated also uses it to upload device info.
        deviceInfoReporter = new DeviceInfoReporter();
        deviceInfoReporter.registerReceiver(activity);
        deviceInfoReporter.registerSensorListener(activity);
    }

    /**
     * 初始化操作辅助类
     */
    private void initPresenters() {
        networkDialogHelper = new DialogManager(activity);

        // Drives the header countdown; when it fires it calls onRefresh to reload the task.
        refreshHelper = new CountdownManager(binding.layoutHeader.countdownView, this::onRefresh);

        // The manager's start and cancel callbacks re-render the status, and download progress is
        // written into both action buttons as a percentage.
        cpaPresenter = new CpaDownTaskManager(this, new LifecycleAdapter() {
            @Override
            public void onStart() {
                refreshStatus();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int ratio) {
                binding.layoutBottom.tvAction.setText("下载中" + ratio + "%");
                binding.layoutBottom.tvOpen.setText("下载中" + ratio + "%");
            }

            @Override
            public void onShow() {
                binding.layoutBottom.tvRewardDesc.setText(getResources().getString(R.string.task_day_reward_desc));
            }

            @Override
            public void onHide() {

            }

            @Override
            public void onCancel() {
                refreshStatus();
            }
        });
    }

    /**
     * 绑定头部
     */
    private void bindHeader() {

        // logo
        ImageLoader.loadRoundedCorners(activity, taskEntity.logo, binding.layoutHeader.ivLogo, 10.0f);

        // 标题
        binding.layoutHeader.tvTitle.setText(taskEntity.title);

        // Types 0, 1 and 2 get a medal label; any other type hides the label and sets its text to
        // empty.
        if (stepEntity != null) {
            binding.layoutHeader.tvMedal.setVisibility(View.VISIBLE);
            String stepName = "";
            if (stepEntity.stepType == 0) {
                stepName = "金牌";
            } else if (stepEntity.stepType == 1) {
                stepName = "银牌";
            } else if (stepEntity.stepType == 2) {
                stepName = "铜牌";
            } else {
                binding.layoutHeader.tvMedal.setVisibility(View.GONE);
            }
            binding.layoutHeader.tvMedal.setText(stepName);
        }


        // 副标题
        binding.layoutHeader.tvSubTitle.setText(taskEntity.subTitle);

        // 奖励
        binding.layoutHeader.tvReward.setText("+" + reward);


    }

    /**
     * 绑定广告
     */
    private void bindAdSteps() {

        // 提示信息
        if (StringUtils.isNotBlank(taskEntity.tips)) {
            binding.layoutHongBao.layoutTips.setVisibility(View.VISIBLE);
            RichTextLoader.showRichTextWithJump(activity, binding.layoutHongBao.tvTips, taskEntity.tips);
        } else {
            binding.layoutHongBao.layoutTips.setVisibility(View.GONE);
        }

        // Passes the whole step list, so every day's reward card shows its own status.
        mHongBaoAdapter.setList(taskEntity.adSteps);

        updateCompletedCount();
    }

    /**
     * 更新已完成天数和金额
     */
    private void updateCompletedCount() {

        // 本次任务总额
        BigDecimal total = new BigDecimal(0);
        // 记录完成的天数
        int index = 0;
        for (int i = 0; i < taskEntity.adSteps.size(); i++) {
            TaskUploadStepEntity step = taskEntity.adSteps.get(i);
            if (step.showStatus == 2 || step.showStatus == 3) {
                // 取出每一步的金额和上一步相加,没有金额相加 0
                total = DecimalUtil.sum(total, DecimalUtil.toBigDecimal(step.mediaUserReward));
                index++;
            }
        }
        // 已完成数量
        String completedDay = "/已完成" + index + "天";
        String completedReward = DecimalUtil.setScale(total, 2).toPlainString();
        if (completedReward.length() > 6 && completedReward.contains(".")) completedReward = completedReward.substring(0, completedReward.lastIndexOf("."));
        completedReward = completedReward + "元";

        binding.layoutHongBao.tvTotalReward.setText(rewardString + "元");
        binding.layoutHongBao.tvCompletedDays.setText(completedDay);
        binding.layoutHongBao.tvCompletedReward.setText(completedReward);
    }

    private void bindStepInfo() {
        // Shows the one-based day number: itemPos 0 shows day 1.
        binding.layoutStepInfo.tvDay.setText("第" + (itemPos+1) + "天");
        binding.layoutStepInfo.tvStepDesc.setText(stepEntity.describle);

        if (stepEntity != null) {
            // The upload view's callback re-renders after its own change, so the bottom buttons
            // follow the picked images.
            binding.uploadStepView.setStepEntity(stepEntity, list -> {
                refreshStatus();
            });
        } else {
            ToastUtils.showNonErrorToast("操作失败.");
        }
    }

    /**
     * 刷新界面上的状态
     */
    private void refreshStatus() {
        if (stepEntity != null) {

            refreshSteps();

            // 奖励文字
            setRewardTexts("今日奖励+" + stepEntity.mediaUserReward + "元", stepEntity.describle);

            if (cpaPresenter.getResultCode() == 1) {
                showOpenState();
            }
            else {
                binding.layoutHeader.countdownView.setVisibility(View.GONE);
                switch (stepEntity.showStatus) {
                    case -2:
                        showCompletedStatus();
                        break;

                    case -1:
                        showRejected();
                        break;

                    case 0:
                        showReviewing();
                        break;

                    case 1:

                        showDoing();
                        break;

                    case 2:
                    case 3:
                        showRewardIssued();
                        break;
                }
            }
        }
    }

    /**
     * 刷新全部
     */
    private void refreshAll() {

        // 刷新Logo
        loadLogo();

        // 头部
        bindHeader();

        // 红包步骤
        bindAdSteps();

        // 绑定步骤详情
        bindStepInfo();

        // 刷新状态
        refreshStatus();

    }

    /**
     * 刷新step
     */
    private void refreshSteps() {
        // The list is rebuilt, not edited, so lit nodes from an earlier status never stay lit.
        initStepList();
        if(stepEntity.showStatus == 2 || stepEntity.showStatus == 3){
            setStatuListSelect(true, true, true);
        }
        else{
            // Reviewing (0) lights up to "review", in progress (1) up to "submit", and every other
            // status, such as -1 or -2, only the start node.
            switch (stepEntity.showStatus) {
                case 0:
                    setStatuListSelect(true, true, false);
                    break;
                case 1:
                    setStatuListSelect(true, false, false);
                    break;

                default:
                    setStatuListSelect(false, false, false);
                    break;
            }

        }
        mAdapter.setList(statuList);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // One request is counted as pending; getData's onComplete reports it through
        // onRequestFinished.
        pendingRequests = 1;

        TaskHelper.getInstance().checkUserTask(activity, adId, true, new TextCallback() {
            @Override
            public void onText(String content) {
            }

            @Override
            public void onDone() {
                getData();
            }
        });
    }

    /**
     * 生命周期
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsReporter.reportUmengEvent("sp_cpa_page");
        // Skipped before the first load. After returning from another app, a task marked as
        // installed through another channel is reset when the app has since been uninstalled, then
        // both state reports are sent again and the view is re-rendered.
        if (taskEntity != null) {
            // 判断应用来源
            if (taskEntity.notJudgeAppSource == 1) {
                if (taskEntity.isOtherchannel && !TaskHelper.getInstance().isAppInstalled(activity, taskEntity.packageId)) {
                    taskEntity.isOtherchannel = false;
                    cpaPresenter.setTask(taskEntity);
                }
            }

            loadJudgeState();
            loadCheckState();

            refreshStatus();
        }
    }

    /**
     * 生命周期
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (dialogCpa != null) {
            dialogCpa.dismiss();
        }

        if (deviceInfoReporter != null) {
            deviceInfoReporter.unregisterAll();
        }

        if (cpaPresenter != null) {
            cpaPresenter.stopDownload();
        }

        if (refreshHelper != null) {
            refreshHelper.stop();
        }

        if (networkDialogHelper != null) {
            networkDialogHelper.dismissAll();
        }

        if (dialogFlow != null) {
            dialogFlow.dismissDialog();
        }
    }

    /**
     * Tells the list screen the user came from to refresh, then closes.
     */
    public void exitPage() {
        if (fromType == 1) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_upload"));
        }else if (fromType == 2) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_doing"));
        }
        finish();
    }

    /**
     * 退出广告页
     */
    public void confirmExit() {

        if (PrefCache.getInstance().getBoolean("account_guide_forget", false)) {
            exitPage();
        }
        else {
            if (!isForgetGuideShow) {
                isForgetGuideShow = true;
                GuideManager.getInstance().showForgetGuide(activity, new ProgressCallback() {
                    @Override
                    public void onStart() {
                        PrefCache.getInstance().putBoolean("account_guide_forget", true);
                        exitPage();
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onResult(CancelHandle cancelHandle) {

                        // The guide's cancel handle is kept in pageLoader.
                        pageLoader = cancelHandle;
                    }
                });
            }

        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();

    }

    /**
     * Result code 1 state: the action row, hint, countdown and status card are hidden, and only a
     * status label stays under the day detail. Its text depends on notJudgeAppSource.
     */
    private void showOpenState() {
        binding.layoutBottom.layoutAction.setVisibility(View.GONE);
        binding.layoutBottom.tvOpenState.setVisibility(View.VISIBLE);
        binding.tvHint.setVisibility(View.GONE);
        binding.layoutHeader.countdownView.setVisibility(View.GONE);
        binding.layoutStatusCard.setVisibility(View.GONE);
        binding.layoutStepInfo.getRoot().setVisibility(View.VISIBLE);
        binding.uploadStepView.setVisibility(View.VISIBLE);
        if(taskEntity.notJudgeAppSource == 1){
            binding.layoutBottom.tvOpenState.setText(getResources().getString(R.string.btn_open_open));
        }
        else{
            binding.layoutBottom.tvOpenState.setText(getResources().getString(R.string.btn_open_already));
        }

    }

    /**
     * Shows the step guide only when the task has guidance text, the download state is not 1, and
     * the task-level status (not the day's) is -2 or -3. It is also skipped while
     * DateUtils2.isWithinFiveMinutes treats the last show time stored for this adId as recent.
     */
    private void showGuideDialog(){
        if (null != taskEntity && StringUtils.isNotBlank(taskEntity.guidedStep) && cpaPresenter.getResultCode() != 1) {

            if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {

                String stepContent = StringUtils.decodeUrl(taskEntity.guidedStep);
                // The decoded guide is treated as entries split on '|'; the whole decoded text
                // goes to the dialog.
                if (StringUtils.isNotBlank(stepContent) && stepContent.split("\\|").length > 0) {

                    long nowTime = System.currentTimeMillis();
                    long dialogShowTime = PrefCache.getInstance().getLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, 0L);

                    if (!DateUtils2.isWithinFiveMinutes(nowTime, dialogShowTime)) {
                        showStepDialog(stepContent);

                        // The time is stored only when the dialog is requested, so skipped checks
                        // do not push the window forward.
                        PrefCache.getInstance().putLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, nowTime);
                    }
                }
            }
        }
    }

    /**
     * 更新奖金
     */
    private void loadRewardCard() {
        if (stepEntity.showStatus == 0 || stepEntity.showStatus == 2 || stepEntity.showStatus == 3) {
            TaskHelper.getInstance().fetchTomorrowCards(activity, stepEntity.stepId, false, null, (loading, ticketEntities, isNewUser, cardTomorrowEntity) -> {
                if (cardTomorrowEntity != null) {
                    updateRewardLabel(cardTomorrowEntity.num);
                } else {
                    updateRewardLabel(0.0f);
                }
            });
        } else {
            TaskHelper.getInstance().fetchCardPrice(activity, stepEntity.stepType, this::onRewardCard);
        }
    }

    /**
     * 奖励券显示属性
     */
    private void onRewardCard(boolean success, float reward) {
        updateRewardLabel(reward);
    }

    /**
     * 执行操作
     */
    private void performAction() {

        if (taskEntity.aimType == 3 && stepEntity.showStatus == 1) {
            binding.uploadStepView.submitPhotos();
            return;
        }

        if (stepEntity != null && stepEntity.showStatus == -2 || stepEntity.showStatus == -1) {

            if (stepEntity.showStatus == -2 || (stepEntity.showStatus == -1 && itemPos == 0)) {
                // Blocks only when no SIM is ready, the phone is not dual-SIM, and the
                // "account_SIM_OUT" preference is unset.
                if (!PhoneInfoUtils.hasSimReady(activity) && !PhoneInfoUtils.hasDualSim(activity) && !PrefCache.getInstance().getBoolean("account_SIM_OUT", false)) {
                    ToastUtils.showNonErrorToast("请插入SIM卡后再开始任务");
                } else {
                    startTaskReceive();
                }
            } else {
                // The flag makes findCurrentStep turn this day's -1 back into 1 after a reload, so
                // the re-upload view survives refresh.
                isReupload = true;
                stepEntity.showStatus = 1;
                refreshStatus();
            }
        } else {
            cpaPresenter.startTask();
        }
    }

    /**
     * 领取任务
     */
    private void startTaskReceive() {
        showLoadingDialog();
        HttpClient.postRequest(new RReceiveUploadTaskRequest(taskEntity.adId), new BaseResultHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onFailure() {
                ToastUtils.showNonErrorToast(UploadManyStepDetailActivity.this.getString(R.string.err1));
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                ReceiveTaskResult receiveResult = (ReceiveTaskResult) result;
                if (receiveResult != null) {
                    if (receiveResult.isSuccess()) {
                        ToastUtils.showNonErrorToast("领取成功啦，赶紧去赚钱吧～");
                        stepEntity.showStatus = 1;
                        if (receiveResult.data != null) {
                            stepEntity.remainTime = receiveResult.data.remainTime;
                            // Same seconds-based deadline as findCurrentStep, e.g. remainTime 3600
                            // gives an endSecond one hour from now.
                            stepEntity.endSecond = (int) (System.currentTimeMillis() / 1000L) + stepEntity.remainTime;
                        }
                        binding.uploadStepView.setStepEntity(stepEntity);
                        cpaPresenter.startTask();
                        refreshStatus();
                    } else {
                        ToastUtils.showNonErrorToast(result.msg);
                    }
                } else {
                    ToastUtils.showNonErrorToast(UploadManyStepDetailActivity.this.getString(R.string.err0));
                }
            }
        });
    }

    /**
     * Status 2 or 3: hides the day detail and shows the reward card. The last day (itemPos at the
     * final index) gets a final message, and earlier days say the next day's reward can be claimed
     * tomorrow.
     */
    private void showRewardIssued() {
        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvOpenState.setVisibility(View.GONE);
        binding.tvHint.setVisibility(View.GONE);
        binding.layoutHeader.countdownView.setVisibility(View.GONE);
        binding.layoutStatusCard.setVisibility(View.VISIBLE);
        binding.layoutStepInfo.getRoot().setVisibility(View.GONE);
        binding.uploadStepView.setVisibility(View.GONE);
        binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
        updateStatusButton();
        binding.layoutReview.ivReviewStatus.setImageResource(R.mipmap.icon_shenhe_ok);
        binding.layoutReview.tvReviewTitle.setText("恭喜获得" + reward + "元");
        binding.layoutReview.tvReviewDesc.setText("");
        if(itemPos >= taskEntity.adSteps.size()-1) setRewardTexts("奖励已发放" , getResources().getString(R.string.text_cpa_reward_3));
        else setRewardTexts("奖励已发放,明日可再领" , getResources().getString(R.string.text_cpa_reward_8));

    }


    /**
     * 开始下载任务
     */
    private void onSubmitClick(View view) {
        cpaPresenter.startTask();
    }

    /**
     * In-progress day. An install hint appears for result codes 3 and 4, and the countdown only on
     * day 1. The countdown restarts only while remainTime is positive. The submit row replaces the
     * action button once the app is at result code 2 or the task is aimType 2.
     */
    @SuppressLint("SetTextI18n")
    private void showDoing() {

        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvOpenState.setVisibility(View.GONE);
        if (cpaPresenter.getResultCode() == 3 ||cpaPresenter.getResultCode() == 4) {
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.tvHint.setText(getResources().getString(R.string.task_install_tips));
        }else{
            binding.tvHint.setVisibility(View.GONE);
        }
        if (itemPos == 0) {
            binding.layoutHeader.countdownView.setVisibility(View.VISIBLE);
        }else{
            binding.layoutHeader.countdownView.setVisibility(View.GONE);
        }
        binding.layoutStatusCard.setVisibility(View.GONE);
        binding.layoutStepInfo.getRoot().setVisibility(View.VISIBLE);
        binding.uploadStepView.setVisibility(View.VISIBLE);
        if(refreshHelper != null && stepEntity.remainTime > 0){
            refreshHelper.start(stepEntity);
            refreshHelper.refresh();
        }

        if (cpaPresenter.getResultCode() == 2 || taskEntity.aimType == 2) {
            binding.layoutBottom.layoutSubmit.setVisibility(View.VISIBLE); // 提交按钮
            binding.layoutBottom.tvAction.setVisibility(View.GONE);
            binding.layoutBottom.tvSubmit.setEnabled(true);
            updateStatusButton();
            // The label shows the upload view's image text, so it changes as photos are picked.
            binding.layoutBottom.tvSubmit.setText("提交" + binding.uploadStepView.getImgStr());
        } else {
            binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
            binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
            updateStatusButton();
        }

        setRewardTexts("今日奖励+" + reward + "元" , getResources().getString(R.string.task_day_reward_desc));
    }

    /**
     * Status 0: status card with the review icon. Without a per-step review tip, the resource text
     * is formatted with 48.
     */
    private void showReviewing() {
        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvOpenState.setVisibility(View.GONE);
        binding.tvHint.setVisibility(View.GONE);
        binding.layoutHeader.countdownView.setVisibility(View.GONE);
        binding.layoutStatusCard.setVisibility(View.VISIBLE);
        binding.layoutStepInfo.getRoot().setVisibility(View.GONE);
        binding.uploadStepView.setVisibility(View.GONE);
        binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
        updateStatusButton();
        binding.layoutReview.ivReviewStatus.setImageResource(R.mipmap.icon_shenhe_ing);
        binding.layoutReview.tvReviewTitle.setText("审核中");
        String teText = TextUtils.isEmpty(stepEntity.examineHourTip) ? String.format(getResources().getString(R.string.text_cpa_logic_1), 48) : stepEntity.examineHourTip;
        binding.layoutReview.tvReviewDesc.setText(teText);
        setRewardTexts("今日奖励+" + reward + "元" , stepEntity.describle);
    }

    /**
     * Status -1: status card with the failure icon and the step's tips as the reason.
     */
    private void showRejected() {
        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvOpenState.setVisibility(View.GONE);
        binding.tvHint.setVisibility(View.GONE);
        binding.layoutHeader.countdownView.setVisibility(View.GONE);
        binding.layoutStatusCard.setVisibility(View.VISIBLE);
        binding.layoutStepInfo.getRoot().setVisibility(View.GONE);
        binding.uploadStepView.setVisibility(View.GONE);
        binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
        updateStatusButton();
        binding.layoutReview.ivReviewStatus.setImageResource(R.mipmap.icon_shenhe_failure);
        binding.layoutReview.tvReviewTitle.setText("审核失败");
        binding.layoutReview.tvReviewDesc.setText(stepEntity.tips);
        setRewardTexts("今日奖励+" + reward + "元" , stepEntity.describle);
    }

    /**
     * Status -2: shows the day detail and the action button, whose label updateStatusButton sets.
     */
    private void showCompletedStatus() {
        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvOpenState.setVisibility(View.GONE);
        binding.tvHint.setVisibility(View.GONE);
        binding.layoutHeader.countdownView.setVisibility(View.GONE);
        binding.layoutStatusCard.setVisibility(View.GONE);
        binding.layoutStepInfo.getRoot().setVisibility(View.VISIBLE);
        binding.uploadStepView.setVisibility(View.VISIBLE);
        binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
        updateStatusButton();
        setRewardTexts("今日奖励+" + reward + "元" , stepEntity.describle );
    }

    /**
     * 更新按钮文字
     */
    private void updateStatusButton() {

        if (taskEntity.aimType == 3) {
            int showStatus = stepEntity.showStatus;
            if (showStatus == 0) {
                binding.layoutBottom.tvAction.setText("审核中");
            } else if (showStatus == 2 || showStatus == 3) {
                binding.layoutBottom.tvAction.setText("已完成");
            } else if (showStatus == 1) {
                binding.layoutBottom.tvAction.setText("提交" + binding.uploadStepView.getImgStr());
            } else if (showStatus == -1 || showStatus == -2) {
                binding.layoutBottom.tvAction.setText(showStatus == -1 ? "重新开始" : "开始任务");
            }
        } else {
            int showStatus = stepEntity.showStatus;
            if (showStatus == -2) {
                binding.layoutBottom.tvAction.setText("开始任务");
            } else if (showStatus == -1) {
                // A rejected first day is restarted through the receive request; a rejected later
                // day is re-uploaded, as in performAction.
                if (itemPos == 0) {
                    binding.layoutBottom.tvAction.setText("重新开始");
                } else {
                    binding.layoutBottom.tvAction.setText("重新上传");
                }
            } else if (showStatus == 0) {
                binding.layoutBottom.tvAction.setText("打开");
            } else if (showStatus == 1) {
                if (cpaPresenter.getResultCode() == 3) {
                    binding.layoutBottom.tvAction.setText("继续下载");
                } else if (cpaPresenter.getResultCode() == 4) {
                    binding.layoutBottom.tvAction.setText("立即安装");
                }
                else if (cpaPresenter.getResultCode() == 2) {
                    binding.layoutBottom.tvOpen.setText("打开");
                }
            } else if (showStatus == 2 || showStatus == 3) {
                binding.layoutBottom.tvAction.setText("打开");
            }
        }
    }

    private void setRewardTexts(String rewardText, String describeText) {
        binding.layoutBottom.tvRewardTitle.setText(rewardText);
        binding.layoutBottom.tvRewardDesc.setText(describeText);
    }

    /**
     * 加载图片封面
     */
    private void loadLogo() {
        ImageLoader.loadBlurred(activity, taskEntity.logo,  binding.ivBlurBg, 60);
    }

    /**
     * Works out today's reward as the step reward plus VIP bonus plus card value, at two decimals.
     * The extra line lists only the positive parts, e.g. vip 0 and card 0.2 give only the card
     * part, and both zero hide it. Example: 1.5 + 0.3 + 0.2 = 2.00. Ends by rebinding the whole
     * page.
     */
    private void updateRewardLabel(float fee) {
        BigDecimal vip = DecimalUtil.toBigDecimal(stepEntity.vipAdd);
        BigDecimal now = DecimalUtil.toBigDecimal(stepEntity.mediaUserReward);
        BigDecimal cardPrice = DecimalUtil.toBigDecimal(fee);

        BigDecimal need = new BigDecimal(0);
        String des = "";
        if (vip.compareTo(need) > 0) {
            des = "VIP已+" + DecimalUtil.toPlainString2(vip);
        }
        if (cardPrice.compareTo(new BigDecimal(0)) > 0) {
            if (TextUtils.isEmpty(des)) des += "奖励卡已+" + DecimalUtil.toPlainString2(cardPrice);
            else des += ",奖励卡已+" + DecimalUtil.toPlainString2(cardPrice);
        }
        if (!TextUtils.isEmpty(des)) {
            binding.tvRewardAdd.setVisibility(View.VISIBLE);
            binding.tvRewardAdd.setText(des);
        } else {
            binding.tvRewardAdd.setVisibility(View.GONE);
        }


        reward = DecimalUtil.formatScale(now.add(vip.add(cardPrice)), 2);

        refreshAll();
    }

    /**
     * 头部初始化
     */
    private void initHeader() {

        // 下拉刷新
        swipeRefreshLayout = binding.swipeRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        swipeRefreshLayout.setOnRefreshListener(this);

        binding.titleBar.setBackListener(this::onBackClick);
        binding.titleBar.setImgRightClickListener(this::onImgRightClick);
        // The bar starts fully transparent with the white menu icon; onScrollChanged changes it.
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleBar.setTransStyle();

        binding.uploadStepView.setFlowListener(fileListener, shareListener);
        binding.uploadStepView.setPhotoSelectFinishListener(this::onPhotosSelected);
    }

    /**
     * Re-render after picking photos, so the submit button shows the new image text.
     */
    private void onPhotosSelected(List imagePathList) {
        refreshStatus();
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 右上角菜单
     */
    private void onImgRightClick(View view) {
        binding.titleBar.rotateRightView(true);
        showSharePopup(binding.titleBar.getRightView());
    }

    /**
     * Stops the opaque-bar setup from running again on every scroll event past the threshold.
     */
    private boolean titleShown = false;

    private void onUploadClick(View view) {
        binding.uploadStepView.submitPhotos();
    }

    private void onActionClick(View view) {
        performAction();
    }

    /**
     * 滚动监听
     */
    private void onScrollChanged(NestedScrollView view, int x, int y, int oldX, int oldY) {
        if (y < scrollThreshold) {
            int offset = (y * 255) / scrollThreshold;
            titleShown = false;
            binding.titleBar.setTitle("");
            binding.titleBar.setColorAlpha(offset, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar statusBar = ImmersionBar.with(activity);
            statusBar.transparentStatusBar();
            statusBar.flymeOSStatusBarFontColor(R.color.white);
            statusBar.navigationBarDarkIcon(true);
            statusBar.navigationBarColor(R.color.white);
            statusBar.init();
        } else {
            if (!titleShown) {
                titleShown = true;


                if (taskEntity != null) binding.titleBar.setTitle(taskEntity.title);
                binding.titleBar.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
                ImmersionBar statusBar = ImmersionBar.with(activity);
                statusBar.transparentStatusBar();
                statusBar.statusBarDarkFont(true, 0.5f);
                statusBar.flymeOSStatusBarFontColor(R.color.black);
                statusBar.navigationBarDarkIcon(true);
                statusBar.navigationBarColor(R.color.white);
                statusBar.init();
            }

        }
    }
    /**
     * 初始化一次数据
     */
    private void initDataOnce() {
        if (isFirst) {
            isFirst = false;
            loadJudgeState();
            loadCheckState();
        }
    }

    /**
     * 显示步骤蒙版
     */
    private void showStepDialog(String stepContent) {
        if ((dialogCpa == null)) {
            dialogCpa = new TaskStepDialog(activity, stepContent, new ValueCallback() {
                @Override
                public void onFail(Object arg) {
                    if (null != stepEntity) {

                        if (stepEntity.showStatus == 1) {
                            cpaPresenter.startTask();
                        } else if (stepEntity.showStatus == -1) {
                            cpaPresenter.startTask();
                        } else if (stepEntity.showStatus == -2) {
                            performAction();
                        }
                    }
                }

                @Override
                public void onReceive(Object arg) {
                }
            });
        }
        if (!activity.isFinishing() && !dialogCpa.isShowing()) {
            dialogCpa.show();
        }
        // Clearing the field on dismiss lets the next showStepDialog build a new dialog with the
        // current guide text.
        dialogCpa.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogCpa = null;
            }
        });
    }

    /**
     * 检测
     */
    private void loadJudgeState() { // 是否安装
        boolean isJudge = false;
        if (StringUtils.isNotBlank(taskEntity.packageId)) {
            isJudge = cpaPresenter.getResultCode() == 2;
        }
        UploadReporter.reportDownloadFour(activity, taskEntity.adId, isJudge);
    }

    private void loadCheckState() { // 是否打开

        boolean isStart = cpaPresenter.getResultCode() == 2;
        // Counts the app as opened after at least one full second in the foreground: 999 ms gives
        // 999 / 1000 = 0, which is not opened.
        boolean mIsAppOpened = ForegroundTimeUtil.getForegroundDuration(activity, taskEntity.packageId) / 1000L > 0L;
        UploadReporter.reportActionTypeFour(activity, taskEntity.adId, mIsAppOpened, isStart);
    }

    private ActionPopup shareDialog;
    private ForgetHelper shareHelper;

    /**
     * 显示菜单弹窗
     */
    private void showSharePopup(View anchor) {

        if (null == shareDialog) {
            boolean isHiddenFaker = (null == taskEntity) || (StringUtils.isBlank(TaskHelper.getInstance().getTeachVideoUrl(taskEntity.aimType)));
            shareDialog = new ActionPopup(activity,  false, isHiddenFaker, false, this::onShareMenuClick);
            shareDialog.showAtLocation(anchor, Gravity.END | Gravity.TOP, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            shareDialog.setOnDismissListener(this::dismissSharePopup);
        }
    }

    /**
     * Restores full background brightness and the menu icon, and clears the field so the next tap
     * can open a new popup.
     */
    private void dismissSharePopup() {
        shareDialog.setBackgroundAlpha(activity, 1.0f);
        shareDialog.dismiss();
        shareDialog = null;
        binding.titleBar.rotateRightView(false);
    }

    /**
     * Closes the popup before acting on the clicked entry: customer service, the tutorial page for
     * this aimType, or the forget-account dialog, whose helper is created once.
     */
    private void onShareMenuClick(View v) {
        shareDialog.setBackgroundAlpha(activity, 1.0f);
        shareDialog.dismiss();
        shareDialog = null;
        binding.titleBar.rotateRightView(false);

        if (v.getId() == R.id.noDoubleClickTextView2)  {
            JumpHelper.getInstance().openKefu(activity);
        }
        else if (v.getId() == R.id.tvRight) {
            JumpHelper.getInstance().openAnswerWeb(activity, TaskHelper.getInstance().getTeachVideoUrl(this.taskEntity.aimType));
        }
        else if (v.getId() == R.id.tvLeft) {
            if (null == shareHelper)
                shareHelper = new ForgetHelper(activity, adId);
            shareHelper.showDefaultForgetDialog();
        }
    }

    @Override
    public void afterViewCreated() {
        if (AndroidVersion.isApiBelow29()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.permission_request_phonestate_message),
                        new Task() {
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
            } else  {
                onRefresh();
            }
        }
        else {
            onRefresh();
        }
    }

    @Override
    public void onStepClick(int pos) {

    }

    @Override
    public void loadData() {
    }
}

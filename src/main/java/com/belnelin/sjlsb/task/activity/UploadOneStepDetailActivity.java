/*
 * Shows the detail page of a one-step screenshot-upload task, identified by an ad id from the
 * launching intent. It switches the header, the four-step strip, the status card, the upload area
 * and the bottom buttons according to the current step's showStatus and the download controller's
 * result code. afterViewCreated, after an optional phone-state permission request, calls
 * onRefresh, which checks the user's task and then chains loadCpaDetail, loadGuanzhuDetail and
 * checkGuideAndLoad. The card-reward callback recomputes totalRewardText and redraws every section
 * through refreshAllViews. The fields task, currentStep, incomeText and totalRewardText are
 * written by these callbacks and read by view methods that often skip null checks, so those
 * methods rely on the chain having run first.
 */
package com.belnelin.sjlsb.task.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.OneStepTaskStepHongBaoAdapter;
import com.belnelin.sjlsb.adapter.TaskStepStatusAdapter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityUploadOneStepDetailBinding;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;
import com.belnelin.sjlsb.entity.DetailOneGuanzhuEntity;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskStepStatusEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.request.RDetailOneGuanzhuRequest;
import com.belnelin.sjlsb.request.RGetTaskCpaDetailRequest;
import com.belnelin.sjlsb.request.RReceiveUploadTaskRequest;
import com.belnelin.sjlsb.result.DetailOneGuanzhuResult;
import com.belnelin.sjlsb.result.ReceiveTaskResult;
import com.belnelin.sjlsb.result.TaskUploadDetailResult;

import app.cancel.CancelHandle;
import com.gyf.immersionbar.ImmersionBar;

import f.f0.a.callback.Task;
import app.callback.ProgressCallback;
import app.callback.StepCallback;
import app.callback.TextCallback;
import app.callback.ValueCallback;
import app.callback2.LifecycleAdapter;
import app.callback2.TicketListCallback;
import app.ads.BannerAdManager;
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
import app.ui.popup.ActionPopup;
import app.task.action.TaskActions;
import app.dialog4.TaskStepDialog;
import app.promo.AnalyticsReporter;
import app.promo.RichTextLoader;
import app.promo.UploadReporter;
import network.response.BaseResultHandler;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UploadOneStepDetailActivity extends BaseActivity<ActivityUploadOneStepDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {
    public String TAG = "UploadOneStepDetailActivity";
    /**
     * Read from the intent extra key_data and defaults to 0. It is sent with the detail request,
     * copied into pageSource, and appended to the preference key that records when the guide
     * dialog was last shown.
     */
    public int adId;
    /**
     * Read from key_data2 and defaults to 0. finishActivity sends a broadcast only for 1 or 2; any
     * other value just finishes the activity.
     */
    public int sourceType;
    /**
     * Replaced on every successful detail load. onResume, the reports and the view methods read
     * it, and several of them dereference it without a null check.
     */
    public TaskEntity task;

    /**
     * reportOnce clears this flag, so the reports made from checkGuideAndLoad fire only for the
     * first load and not for later pull-to-refresh reloads.
     */
    public boolean isFirstLoad = true;

    public CountdownManager countDownHelper;
    public TaskFinishDialogManager uploadManager;

    public TaskStepStatusAdapter stepStatusAdapter;
    /**
     * Always four entries. initStepList rebuilds the list from scratch on each prepareStepList, so
     * selection flags from an earlier state never carry over.
     */
    public List<TaskStepStatusEntity> statusList;
    /**
     * incomeText is task.incomeAll at two decimals, cut to its integer part when longer than six
     * characters. totalRewardText adds the VIP bonus and the card bonus to it in updateRewardText.
     */
    public String incomeText, totalRewardText;
    /**
     * Latch that makes the opaque title-bar setup run once per downward crossing of
     * scrollThreshold instead of on every scroll event.
     */
    public boolean isTitleShown;
    /**
     * Set to screenHeight in initData. It is the scroll distance at which the title bar reaches
     * full opacity, and the divisor of the alpha calculation.
     */
    public int scrollThreshold;
    public List<TaskUploadStepEntity> adSteps;
    public OneStepTaskStepHongBaoAdapter hongBaoAdapter;
    public ActionPopup morePopup;
    public ForgetHelper rewardHelper;
    public DialogManager guideHelper;
    public TaskStepDialog guideDialog;
    /**
     * Set only when the detail response succeeds and the task title contains the keyword. It stays
     * null otherwise, and then the panel animations never run.
     */
    public DetailOneGuanzhuEntity guanzhuEntity;
    public DeviceInfoReporter networkReceiver;
    /**
     * Makes the guide-dialog decision in checkGuideAndLoad happen once per activity instance, even
     * though every refresh calls that method.
     */
    public boolean guideChecked;
    /**
     * hasGuanzhuAnimPlayed limits the slide-in to once per activity. isPanelHidden stops every
     * scroll event from restarting the slide-out while the panel is moving away.
     */
    public boolean hasGuanzhuAnimPlayed, isPanelHidden;


    /**
     * Its result code drives much of the UI. Code 1 forces the not-started layout, code 2 enables
     * the submit row and counts as success in reports, and codes 3 and 4 show the hint text and
     * change the action label.
     */
    public CpaDownTaskManager taskController;

    /**
     * The first element of task.adSteps. It carries showStatus, stepType, remainTime and the
     * computed endSecond that the view methods read.
     */
    public TaskUploadStepEntity currentStep;



    /**
     * Passed as the first listener to the upload view. onStep shows the message and closes the
     * loading dialog, while onBegin and onEnd open and close it around the upload.
     */
    public final StepCallback uploadCallback = new StepCallback() {
        @Override
        public void onStep(String msg) {
            ToastUtils.showToast(msg);
            dismissLoadingDialog();
        }

        @Override
        public void onPair(String uploadMeta, String uploadRedirect) {
            // Reloads the page first so the status behind the finish dialog is current. The finish
            // dialog manager is created lazily and reused, and its loading flag toggles the
            // activity's shared loading dialog.
            onRefresh();
            if (uploadManager == null) {
                uploadManager = new TaskFinishDialogManager(activity);
            }
            uploadManager.setup(uploadMeta, loading -> {
                if (loading) {
                    showLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }
            });
            uploadManager.loadTaskFinishData(true);
            uploadManager.showDialog(true);
        }

        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }
    };


    /**
     * Passed as the second upload-view listener. It only shows step messages and never touches the
     * loading dialog or the finish dialog.
     */
    public final StepCallback noopCallback = new StepCallback() {
        @Override
        public void onStep(String msg) {
            ToastUtils.showToast(msg);
        }

        @Override
        public void onPair(String uploadMeta, String uploadRedirect) {

        }

        @Override
        public void onBegin() {

        }

        @Override
        public void onEnd() {

        }
    };

    /**
     * Makes the forget guide on back press show only once per activity. Back presses after that do
     * nothing until the guide's onStart callback finishes the page.
     */
    public boolean isForgetGuideShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_one_step_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initStatusBar() {

    }

    /**
     * The order matters. readIntentExtras fills adId before anything else uses it. initDownloader
     * creates taskController and countDownHelper, and initAdapters creates the adapters, which the
     * refresh path dereferences later.
     */
    @Override
    public void initView() {
        ImmersionBar s = ImmersionBar.with(this);
        s.transparentStatusBar();
        s.statusBarDarkFont(false,0.5f);
        s.fitsSystemWindows(false);
        s.navigationBarColor(R.color.white);
        s.init();

        readIntentExtras();
        initViews();
        initData();
        initReceiver();
        initDownloader();
        initAdBanner();
        initAdapters();
        bindListeners();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Below API 29 the READ_PHONE_STATE permission is requested first. When the permission task
     * executes, device info is uploaded with it and the page loads; if the manager calls onFinish
     * instead, the activity closes without loading. On newer APIs, or when the permission is
     * already held, it loads directly.
     */
    @Override
    public void afterViewCreated() {
        if (AndroidVersion.isApiBelow29()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.permission_phone), new Task() {
                    @Override
                    public void execute() {
                        if (networkReceiver != null) {
                            networkReceiver.uploadDeviceInfo(activity, true, null);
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
        } else {
            onRefresh();
        }
    }

    /**
     * Missing extras leave adId and sourceType at 0. pageSource becomes the id as text, so an adId
     * of 57 gives "57".
     */
    public final void readIntentExtras() {
        adId = getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0);
        LogUtil.error(TAG, "一步截图广告ID=" + adId);
        sourceType = getIntent().getIntExtra("com.belnelin.sjlsb.key_data2", 0);
        pageSource=""+adId;
    }

    /**
     * Sets pendingRequests to 1 before starting the chain. The user-task check must report onDone
     * before the detail request is sent; its text callback is ignored.
     */
    @Override
    public void onRefresh() {
        pendingRequests = 1;
        TaskHelper.getInstance().checkUserTask(activity, adId, true, new TextCallback() {
            @Override
            public void onText(String jumpForm) {

            }

            @Override
            public void onDone() {
                loadCpaDetail();
            }
        });
    }

    /**
     * Does nothing task-specific until the first detail load has set task. After that, every
     * resume re-reports and re-applies the status UI, for example after returning from the
     * launched app.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsReporter.reportUmengEvent("sp_cpa_page");
        if (task != null) {
            // When the task is marked as coming from another channel but its package is no longer
            // installed, the flag is cleared and the task is handed to the controller again so its
            // state matches.
            if (task.notJudgeAppSource == 1 && task.isOtherchannel) {
                if (!TaskHelper.getInstance().isAppInstalled(activity, task.packageId)) {
                    task.isOtherchannel = false;
                    taskController.setTask(task);
                }
            }
            reportAdView();
            reportShow();
            refreshStatusUi();
        }
    }

    /**
     * Requires task to be non-null. The medal label appears only when currentStep exists: stepType
     * 0, 1 and 2 each get a label, and any other value hides the label and sets it to empty text.
     * The reward line shows totalRewardText, for example "+4.70".
     */
    public final void updateHeaderView() {
        ImageLoader.loadRoundedCorners(activity, task.logo, binding.header.logoImage, 10.0f);
        binding.header.tvTitle.setText(task.title);
        if (currentStep != null) {
            binding.header.medalText.setVisibility(View.VISIBLE);
            String typeStr = "";
            switch (currentStep.stepType) {
                case 0:
                    typeStr = "金牌";
                    break;
                case 1:
                    typeStr = "银牌";
                    break;
                case 2:
                    typeStr = "铜牌";
                    break;
                default:
                    binding.header.medalText.setVisibility(View.GONE);
                    break;
            }
            binding.header.medalText.setText(typeStr);
        }
        binding.header.subTitleText.setText(task.subTitle);
        binding.header.rewardText.setText("+" + totalRewardText);
    }


    /**
     * Counts as success only when the task has a non-blank package id and the controller's result
     * code is 2.
     */
    public final void reportAdView() {
        boolean isSuccess = StringUtils.isNotBlank(task.packageId) && taskController.getResultCode() == 2;
        UploadReporter.reportDownloadFour(activity, task.adId, isSuccess);
    }

    /**
     * Redraws every section from the current fields. Each called method needs task and currentStep
     * to be set, which holds when it is reached from updateRewardText after a successful load.
     */
    public final void refreshAllViews() {
        loadLogo();
        updateHeaderView();
        updateTipsSection();
        updateStepView();
        refreshStatusUi();
    }


    public final void loadLogo() {
        ImageLoader.loadBlurred(activity, task.logo, binding.bgLogo, 60);
    }

    /**
     * Besides the tips, it pushes adSteps into the red-packet list and updates the bottom money
     * row. That row dereferences currentStep, so a task without steps is not safe here.
     */
    public final void updateTipsSection() {
        if (StringUtils.isNotBlank(task.tips)) {
            binding.rewardInfo.tipsLayout.setVisibility(View.VISIBLE);
            RichTextLoader.showRichTextWithJump(activity, binding.rewardInfo.tipsText, task.tips);
        } else {
            binding.rewardInfo.tipsLayout.setVisibility(View.GONE);
        }
        hongBaoAdapter.setList(adSteps);
        updateBottomMoney(incomeText);
    }

    /**
     * Only showStatus 2 and 3 count as one finished day with the whole income earned. For example,
     * with incomeAll "3.00" and status 2 the row shows 3.00 total, one day done and 3.00 earned;
     * with status 1 it shows 0 days and 0 earned.
     */
    public final void updateBottomMoney(String incomeAll) {
        String itemAll = "0", days = "0";
        switch (currentStep.showStatus) {
            case 2:
            case 3:
                days = "1";
                itemAll = incomeAll;
                break;
        }
        binding.rewardInfo.totalText.setText(incomeAll + "元");
        binding.rewardInfo.finishedDaysText.setText("/已完成" + days + "天");
        binding.rewardInfo.earnedText.setText(itemAll + "元");
    }


    /**
     * Hands the current step to the upload view. Its callback re-runs refreshStatusUi so the
     * buttons follow any change the view reports.
     */
    public final void updateStepView() {
        binding.uploadView.setStepEntity(currentStep, s -> {
            refreshStatusUi();
        });
    }

    public final void setDescription(String status, String describe) {
        binding.bottomBar.statusText.setText(status);
        binding.bottomBar.describeText.setText(describe);
    }

    /**
     * Swaps the collapsed icon for the full panel, then slides the panel in over 700 ms from one
     * full screen width to the right to its resting place.
     */
    public void leftTorightAnim(View view) {
        binding.guanzhuIcon.setVisibility(View.GONE);
        binding.guanzhuPanel.setVisibility(View.VISIBLE);

        int xEnd = ScreenUtils.getScreenWidth(activity);
        Animation animation = new TranslateAnimation(xEnd, 0, 0, 0);
        animation.setDuration(700);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * Same swap as leftTorightAnim, but the slide starts from the screen width minus 81dp, near
     * where the collapsed icon sits, so the panel appears to grow out of it.
     */
    public void leftTorightAnimImg(View view) {
        binding.guanzhuPanel.setVisibility(View.VISIBLE);
        binding.guanzhuIcon.setVisibility(View.GONE);

        int xEnd = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 81);
        Animation animation = new TranslateAnimation(xEnd, 0, 0, 0);
        animation.setDuration(700);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * Runs only when guanzhuEntity reports haveGuanzhu. setFillAfter keeps the panel at its
     * off-screen end position until onAnimationEnd clears the animation, hides the panel and shows
     * the icon in its place.
     */
    public void RightToLeftAnim(View view) {
        if (guanzhuEntity != null && guanzhuEntity.haveGuanzhu) {
            int xEnd = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 78);
            Animation animation = new TranslateAnimation(0, xEnd, 0, 0);
            animation.setDuration(500);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.guanzhuPanel.setAnimation(null);//去除view的动画
                    binding.guanzhuPanel.setVisibility(View.GONE);
                    binding.guanzhuIcon.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.guanzhuPanel.startAnimation(animation);

        }
    }

    /**
     * Builds the initial four-step list before any data arrives, so the step adapter has content
     * to show.
     */
    public final void initData() {
        scrollThreshold = screenHeight;
        initStepList();
    }

    /**
     * The upload view receives both flow listeners here. A finished photo selection re-runs
     * refreshStatusUi, so the submit label, which includes getImgStr, stays current.
     */
    public void initViews() {
        swipeRefreshLayout = binding.swipeRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);//下拉刷新颜色
        swipeRefreshLayout.setOnRefreshListener(this);
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleBar.setTransStyle();
        binding.uploadView.setFlowListener(uploadCallback, noopCallback);
        binding.uploadView.setPhotoSelectFinishListener(s -> {
            refreshStatusUi();
        });
    }

    public final void initAdBanner() {
        helper = new BannerAdManager(activity);
        helper.loadBannerAd(binding.adContainer, "YOUR_AD_SLOT_ID", screenWidth - 20, 0);
    }

    public final void initAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.header.stepList.setAdapter(stepStatusAdapter);
        hongBaoAdapter = new OneStepTaskStepHongBaoAdapter();
        binding.rewardInfo.hongBaoList.setAdapter(hongBaoAdapter);
    }

    /**
     * Four fixed steps: start, submit screenshot, wait for review and get reward. Only the first
     * is selected by default.
     */
    public final void initStepList() {
        statusList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            TaskStepStatusEntity bean = new TaskStepStatusEntity();
            if (i == 0) {
                bean.isSelect = true;
                bean.stepTitle = "开始任务";
            } else if (i == 1) {
                bean.stepTitle = "提交截图";
            } else if (i == 2) {
                bean.stepTitle = "等待审核";
            } else {
                bean.stepTitle = "获得奖励";
            }
            statusList.add(bean);
        }
    }

    // 根据当前步骤的状态切换界面
    public final void refreshStatusUi() {
        // Does nothing until loadCpaDetail has set currentStep, which also keeps the status
        // methods below from dereferencing null.
        if (currentStep == null) {
            return;
        }
        prepareStepList();
        // Result code 1 overrides the step status and always shows the not-started layout.
        // showStatus is consulted only for other codes.
        if(taskController.getResultCode()==1){
            showNotStartedState();
        }else {
            binding.header.countdownView.setVisibility(View.GONE);
            // A showStatus value not listed here leaves whatever layout was applied last.
            switch (currentStep.showStatus) {
                case 0:
                    showExaminingState();
                    break;
                case 1:
                    showDownloadingState();
                    break;
                case 2:
                case 3:
                    showRewardedState();
                    break;
                case -1:
                    showRejectedState();
                    break;
                case -2:
                    showCompletedState();
                    break;
            }
        }
    }

    /**
     * Maps status to progress: 2 and 3 light all four steps, 0 lights three, 1 lights two, and any
     * other value, such as -1 or -2, lights only the first.
     */
    public final void prepareStepList() {
        initStepList();
        switch (currentStep.showStatus) {
            case 2:
            case 3:
                setStepsSelection(true, true, true);
                break;
            case 0:
                setStepsSelection(true, true, false);
                break;
            case 1:
                setStepsSelection(true, false, false);
                break;
            default:
                setStepsSelection(false, false, false);
                break;
        }
        stepStatusAdapter.setList(statusList);
    }

    /**
     * Only the highest true flag matters. With step2 true, steps 0 to 2 get isSelect and
     * leftSelect, and steps 0 and 1 get rightSelect, so the connector after the third step stays
     * unlit.
     */
    public void setStepsSelection(boolean step1, boolean step2, boolean step3) {
        if (step3) {
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).isSelect = true;
                statusList.get(i).leftSelect = true;
                statusList.get(i).rightSelect = true;
            }
        } else if (step2) {
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).isSelect = i < 3;
                statusList.get(i).rightSelect = i < 2;
                statusList.get(i).leftSelect = i < 3;
            }
        } else if (step1) {
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).isSelect = i < 2;
                statusList.get(i).rightSelect = i < 1;
                statusList.get(i).leftSelect = i < 2;
            }
        } else {
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).isSelect = i < 1;
                statusList.get(i).rightSelect = false;
                statusList.get(i).leftSelect = false;
            }
        }
    }

    /**
     * Shows the start button alone with the upload view. Tasks with notJudgeAppSource 1 get the
     * open label; all others get the download label.
     */
    public final void showNotStartedState() {
        binding.bottomBar.actionLayout.setVisibility(View.GONE);
        binding.bottomBar.startButton.setVisibility(View.VISIBLE);
        binding.hintText.setVisibility(View.GONE);
        binding.header.countdownView.setVisibility(View.GONE);
        binding.statusCardLayout.setVisibility(View.GONE);
        binding.uploadView.setVisibility(View.VISIBLE);
        if(task.notJudgeAppSource==1) {
            binding.bottomBar.startButton.setText(getResources().getString(R.string.text_task_btn_open));
        }else{
            binding.bottomBar.startButton.setText(getResources().getString(R.string.text_task_btn_download));
        }
    }

    /**
     * The countdown restarts only when countDownHelper exists and the step still has remaining
     * time, so an expired step keeps the countdown view without ticking.
     */
    public final void showDownloadingState() {
        binding.bottomBar.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomBar.startButton.setVisibility(View.GONE);
        if (taskController.getResultCode() == 3 || taskController.getResultCode() == 4) {
            binding.hintText.setVisibility(View.VISIBLE);
            binding.hintText.setText(getResources().getString(R.string.text_task_explain10));
        } else {
            binding.hintText.setVisibility(View.GONE);
        }
        binding.header.countdownView.setVisibility(View.VISIBLE);
        binding.statusCardLayout.setVisibility(View.GONE);
        binding.uploadView.setVisibility(View.VISIBLE);
        if (countDownHelper != null && currentStep.remainTime > 0) {
            countDownHelper.start(currentStep);
            countDownHelper.refresh();
        }

        // Result code 2 or aimType 2 shows the submit row with an enabled submit button; otherwise
        // only the single action button is shown.
        if (taskController.getResultCode() == 2 || task.aimType == 2) {
            binding.bottomBar.submitLayout.setVisibility(View.VISIBLE);
            binding.bottomBar.actionButton.setVisibility(View.GONE);
            binding.bottomBar.submitButton.setEnabled(true);
            updateButtonText();
            binding.bottomBar.submitButton.setText("提交" + binding.uploadView.getImgStr());
        } else {
            binding.bottomBar.submitLayout.setVisibility(View.GONE);
            binding.bottomBar.actionButton.setVisibility(View.VISIBLE);
            updateButtonText();
        }
        setDescription("今日奖励+" + totalRewardText + "元", getResources().getString(R.string.text_task_explain3));
    }

    /**
     * When examineHourTip is empty, the tip falls back to the review string formatted with 48.
     */
    public final void showExaminingState() {
        binding.bottomBar.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomBar.startButton.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.GONE);
        binding.header.countdownView.setVisibility(View.GONE);
        binding.statusCardLayout.setVisibility(View.VISIBLE);
        binding.uploadView.setVisibility(View.GONE);
        binding.bottomBar.submitLayout.setVisibility(View.GONE);
        binding.bottomBar.actionButton.setVisibility(View.VISIBLE);
        updateButtonText();

        binding.statusCard.statusIcon.setImageResource(R.mipmap.task_review_img);
        binding.statusCard.statusTitle.setText("审核中");
        String tips = TextUtils.isEmpty(currentStep.examineHourTip) ? String.format(getResources().getString(R.string.text_task_review2), 48) : currentStep.examineHourTip;
        binding.statusCard.statusTips.setText(tips);
        setDescription("今日奖励+" + totalRewardText + "元", currentStep.describle);
    }

    /**
     * Shows the failure card with the step's own tips text, and leaves the action button to offer
     * a restart.
     */
    public final void showRejectedState() {
        binding.bottomBar.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomBar.startButton.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.GONE);
        binding.header.countdownView.setVisibility(View.GONE);
        binding.statusCardLayout.setVisibility(View.VISIBLE);
        binding.uploadView.setVisibility(View.GONE);
        binding.bottomBar.submitLayout.setVisibility(View.GONE);
        binding.bottomBar.actionButton.setVisibility(View.VISIBLE);
        updateButtonText();

        binding.statusCard.statusIcon.setImageResource(R.mipmap.task_false_img);
        binding.statusCard.statusTitle.setText("审核失败");
        binding.statusCard.statusTips.setText(currentStep.tips);
        setDescription("今日奖励+" + totalRewardText + "元", currentStep.describle);
    }

    /**
     * Used for showStatus -2. It keeps the upload view visible with only the action button, whose
     * label updateButtonText sets to the start text.
     */
    public final void showCompletedState() {
        binding.bottomBar.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomBar.startButton.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.GONE);
        binding.header.countdownView.setVisibility(View.GONE);
        binding.statusCardLayout.setVisibility(View.GONE);
        binding.uploadView.setVisibility(View.VISIBLE);
        binding.bottomBar.submitLayout.setVisibility(View.GONE);
        binding.bottomBar.actionButton.setVisibility(View.VISIBLE);
        updateButtonText();
        setDescription("今日奖励+" + totalRewardText + "元", currentStep.describle);
    }

    /**
     * The success card puts totalRewardText into its title and clears any tips left over from an
     * earlier state.
     */
    public final void showRewardedState() {
        binding.bottomBar.actionLayout.setVisibility(View.VISIBLE);
        binding.bottomBar.startButton.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.GONE);
        binding.header.countdownView.setVisibility(View.GONE);
        binding.statusCardLayout.setVisibility(View.VISIBLE);
        binding.uploadView.setVisibility(View.GONE);
        binding.bottomBar.submitLayout.setVisibility(View.GONE);
        binding.bottomBar.actionButton.setVisibility(View.VISIBLE);
        updateButtonText();

        binding.statusCard.statusIcon.setImageResource(R.mipmap.task_true_img);
        binding.statusCard.statusTitle.setText("恭喜获得" + totalRewardText + "元");
        binding.statusCard.statusTips.setText("");
        setDescription("奖励已发放", getResources().getString(R.string.text_task_explain4));
    }


    /**
     * aimType 3 uses labels tied to the review flow. Other aim types use open or download labels.
     * For status 1 in the second branch, codes 3 and 4 relabel the action button, code 2 relabels
     * the open button instead, and any other code leaves the current text, such as a progress
     * percentage.
     */
    public final void updateButtonText() {
        if (task.aimType == 3) {
            switch (currentStep.showStatus) {
                case 0:
                    binding.bottomBar.actionButton.setText("审核中");
                    break;
                case 2:
                case 3:
                    binding.bottomBar.actionButton.setText("已完成");
                    break;
                case 1:
                    binding.bottomBar.actionButton.setText("提交" + binding.uploadView.getImgStr());
                    break;
                case -1:
                    binding.bottomBar.actionButton.setText("重新开始");
                    break;
                case -2:
                    binding.bottomBar.actionButton.setText("开始任务");
                    break;
            }
        } else {//其他
            switch (currentStep.showStatus) {
                case -2:
                    binding.bottomBar.actionButton.setText("开始任务");
                    break;
                case -1:
                    binding.bottomBar.actionButton.setText("重新开始");
                    break;
                case 0:
                    binding.bottomBar.actionButton.setText("打开");
                    break;
                case 1:
                    if (taskController.getResultCode() == 3) {
                        binding.bottomBar.actionButton.setText("继续下载");
                    } else if (taskController.getResultCode() == 4) {
                        binding.bottomBar.actionButton.setText("立即安装");
                    } else if (taskController.getResultCode() == 2) {
                        binding.bottomBar.openButton.setText("打开");
                    }
                    break;
                case 3:
                case 2:
                    binding.bottomBar.actionButton.setText("打开");
                    break;
            }
        }
    }

    /**
     * Builds and shows the popup only when none is open, so repeated taps do nothing until a click
     * or a dismissal sets morePopup back to null. The second item is hidden when no teach-video
     * URL exists for the task's aimType.
     */
    public final void showMorePopup(View view) {
        if (morePopup == null) {
            boolean hideSecond = task == null || StringUtils.isBlank(TaskHelper.getInstance().getTeachVideoUrl(task.aimType));
            morePopup = new ActionPopup(activity, false, hideSecond, false,
                    v -> onPopupItemClick(v));
            morePopup.showAtLocation(view, Gravity.END | Gravity.TOP, ScreenUtils.dpToPx(activity, 10), ScreenUtils.dpToPx(activity, 68));
            morePopup.setOnDismissListener(() -> onPopupDismiss());
        }
    }

    /**
     * The dialog is built only while guideDialog is null, so a call made while one exists reuses
     * it and its old steps. It is shown only when the activity is not finishing and the dialog is
     * not already visible.
     */
    public final void showGuideDialog(String steps) {
        if (guideDialog == null) {
            guideDialog = new TaskStepDialog(activity, steps, new ValueCallback() {
                @Override
                public void onReceive(Object obj) {

                }

                @Override
                public void onFail(Object obj) {
                    // Closing the guide through onFail checks the panel animation first, then
                    // continues the task by status: 1 and -1 start it through the controller, and
                    // -2 clicks the action button, which claims the task.
                    if (currentStep != null) {
                        checkGuanzhuFlow();
                        if (currentStep.showStatus == 1) {
                            taskController.startTask();
                        } else if (currentStep.showStatus == -1) {
                            taskController.startTask();
                        } else if (currentStep.showStatus == -2) {
                            binding.bottomBar.actionButton.performClick();
                        }
                    } else {
                        checkGuanzhuFlow();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !guideDialog.isShowing()) {
            guideDialog.show();
        }
        // The dismiss listener is attached again on every call. Dismissal clears guideDialog, so
        // the next call builds a fresh dialog with the current steps.
        guideDialog.setOnDismissListener(dialog -> onGuideDialogDismiss(dialog));
    }

    /**
     * Builds the bonus line from the step's VIP addition and the card value passed in, and hides
     * it when both are zero. For example, a vipAdd of 0.5 and a card of 1.2 give both parts joined
     * by a comma, while a vipAdd of 0 and a card of 1.2 give only the card part with no leading
     * comma.
     */
    public final void updateRewardText(float vip) {
        BigDecimal vipBD = DecimalUtil.toBigDecimal(currentStep.vipAdd);
        BigDecimal ticketBD = DecimalUtil.toBigDecimal(vip);
        String vipTicket = "";
        if (vipBD.compareTo(new BigDecimal(0)) > 0) {
            vipTicket = "VIP已+" + DecimalUtil.toPlainString2(vipBD);
        }
        if (ticketBD.compareTo(new BigDecimal(0)) > 0) {
            if (TextUtils.isEmpty(vipTicket)) {
                vipTicket += "奖励卡已+" + DecimalUtil.toPlainString2(ticketBD);
            } else {
                vipTicket += ",奖励卡已+" + DecimalUtil.toPlainString2(ticketBD);
            }
        }
        if (!TextUtils.isEmpty(vipTicket)) {
            binding.vipText.setVisibility(View.VISIBLE);
            binding.vipText.setText(vipTicket);
        } else {
            binding.vipText.setVisibility(View.GONE);
        }
        // The total is incomeText plus both bonuses at scale 2. For example, "3.00" + 0.5 + 1.2
        // gives 4.70. A long income already cut to "1234" gives 1234 + 0.5 = 1234.50. Every
        // section is then redrawn with the new total.
        totalRewardText = DecimalUtil.formatScale(DecimalUtil.parseBigDecimal(incomeText).add(vipBD.add(ticketBD)), 2);
        refreshAllViews();
    }


    /**
     * actionButton goes to onStartOrSubmit, openButton starts the task directly, and submitButton
     * submits photos. The panel opens the task record, and the collapsed icon slides the panel
     * back in.
     */
    public final void bindListeners() {
        binding.titleBar.setBackListener(this::onBackClick);
        binding.titleBar.setImgRightClickListener(this::onRightIconClick);
        binding.bottomBar.actionButton.setOnClickListener(this::onSubmitClick);
        binding.bottomBar.openButton.setOnClickListener(this::onStartClick);
        binding.bottomBar.submitButton.setOnClickListener(this::onUploadClick);
        binding.guanzhuPanel.setOnClickListener(this::onIconClick);
        binding.guanzhuIcon.setOnClickListener(this::onCloseClick);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRightIconClick(View view) {
        binding.titleBar.rotateRightView(true);
        showMorePopup(binding.titleBar.getRightView());
    }

    private void onSubmitClick(View view) {
        onStartOrSubmit();
    }

    private void onStartClick(View view) {
        taskController.startTask();
    }

    private void onUploadClick(View view) {
        binding.uploadView.submitPhotos();
    }

    private void onIconClick(View v) {
        JumpHelper.getInstance().openTaskRecord(activity);
    }

    private void onCloseClick(View view) {
        isPanelHidden = false;
        leftTorightAnimImg(binding.guanzhuPanel);
    }

    /**
     * The first scroll while the panel is visible slides it away once; isPanelHidden stays true
     * until the icon is tapped or the slide-in runs again.
     */
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!isPanelHidden && binding.guanzhuPanel.getVisibility() == View.VISIBLE) {
            isPanelHidden = true;
            RightToLeftAnim(binding.guanzhuPanel);
        }
        // Below the threshold the bar fades with scroll depth, and the status bar is set up again
        // on every event. With a threshold of 2000 and a scrollY of 500, the alpha is 127500 /
        // 2000 = 63 by integer division.
        if (scrollY < scrollThreshold) {
            int alpha = scrollY * 255 / scrollThreshold;//255为完全不透明
            isTitleShown = false;
            binding.titleBar.setTitle("");
            binding.titleBar.setColorAlpha(alpha,true,R.mipmap.ic_task_xiala_white);
            ImmersionBar s = ImmersionBar.with(activity);
            s.transparentStatusBar();
            s.statusBarColor(R.color.white);
            s.fitsSystemWindows(true);
            s.navigationBarColor(R.color.white);
            s.init();
        } else if (!isTitleShown) {
            isTitleShown = true;
            if (task != null) {
                binding.titleBar.setTitle(task.title);
            }
            binding.titleBar.setColorAlpha(255,false,R.mipmap.ic_task_xiala_hui);
            ImmersionBar s = ImmersionBar.with(activity);
            s.transparentStatusBar();
            s.statusBarDarkFont(true,0.5f);
            s.statusBarColor(R.color.black);
            s.fitsSystemWindows(true);
            s.navigationBarColor(R.color.white);
            s.init();
        }

    }

    /**
     * Clearing the reference lets the next showGuideDialog call build a new dialog instead of
     * reusing a dismissed one.
     */
    private void onGuideDialogDismiss(DialogInterface dialog) {
        guideDialog = null;
    }

    /**
     * Every item click closes the popup and resets the title icon before acting. The
     * customer-service item opens support, the right item opens the teach-video page for the
     * task's aimType, and the left item shows the forget dialog from a lazily created helper.
     */
    private void onPopupItemClick(View v) {
        morePopup.setBackgroundAlpha(activity, 1.0f);
        morePopup.dismiss();
        morePopup = null;
        binding.titleBar.rotateRightView(false);
        if (v.getId() == R.id.noDoubleClickTextView2) {
            JumpHelper.getInstance().openKefu(activity);
        } else if (v.getId() == R.id.tvRight) {
            if (task != null) {
                JumpHelper.getInstance().openAnswerWeb(activity, TaskHelper.getInstance().getTeachVideoUrl(task.aimType));
            }
        } else if (v.getId() == R.id.tvLeft) {
            if (rewardHelper == null) {
                rewardHelper = new ForgetHelper(activity, adId);
            }
            rewardHelper.showDefaultForgetDialog();
        }
    }

    /**
     * Same teardown as an item click, so a popup dismissed by touching outside also sets morePopup
     * to null and can be opened again.
     */
    private void onPopupDismiss() {
        morePopup.setBackgroundAlpha(activity, 1.0f);
        morePopup.dismiss();
        morePopup = null;
        binding.titleBar.rotateRightView(false);
    }

    /**
     * super is not called, so the activity closes only through finishActivity, which sends any
     * source broadcast first.
     */
    @Override
    public void onBackPressed() {
        onBackPressedGuard();

    }

    /**
     * Until the account_guide_forget preference is true, the first back press shows the forget
     * guide. The guide's onStart stores the flag and closes the page. Later presses do nothing
     * while the guide is pending, and once the flag is stored every back press finishes at once.
     * The cancel handle from onResult is kept in pageLoader.
     */
    public final void onBackPressedGuard() {
        if (!PrefCache.getInstance().getBoolean("account_guide_forget", false)) {
            if (!isForgetGuideShown) {
                isForgetGuideShown = true;
                GuideManager.getInstance().showForgetGuide(activity, new ProgressCallback() {

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onStart() {
                        PrefCache.getInstance().putBoolean("account_guide_forget", true);
                        finishActivity();
                    }

                    @Override
                    public void onResult(CancelHandle handle) {
                        pageLoader = handle;
                    }
                });
            }
        } else {
            finishActivity();
        }


    }

    /**
     * Tells the opening screen which list to show through a broadcast: sourceType 1 targets the
     * upload list and 2 the doing list.
     */
    public final void finishActivity() {
        if (sourceType == 1) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_upload"));
        } else if (sourceType == 2) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_doing"));
        }
        finish();
    }


    /**
     * Releases everything this page started: the guide dialog, the receivers registered in
     * initReceiver, the controller's download, the countdown, the guide dialogs and the finish
     * dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
        if (networkReceiver != null) {
            networkReceiver.unregisterAll();
        }
        if (taskController != null) {
            taskController.stopDownload();
        }
        if (countDownHelper != null) {
            countDownHelper.stop();
        }
        if (guideHelper != null) {
            guideHelper.dismissAll();
        }
        if (uploadManager != null) {
            uploadManager.dismissDialog();
        }
    }


    /**
     * Registers the broadcast and sensor listeners that onDestroy later removes through
     * unregisterAll. The same reporter uploads device info after the phone-state permission is
     * granted.
     */
    public final void initReceiver() {
        networkReceiver = new DeviceInfoReporter();
        networkReceiver.registerReceiver(activity);
        networkReceiver.registerSensorListener(activity);
    }


    /**
     * Does nothing before task loads. For aimType 3, status 1 submits photos, -1 and -2 claim the
     * task, and other statuses do nothing. For other aim types, -1 and -2 claim the task and
     * everything else, including a null step, starts the task through the controller.
     */
    public final void onStartOrSubmit() {
        if (task != null) {
            if (task.aimType == 3) {
                if (currentStep == null) {
                    return;
                }
                switch (currentStep.showStatus) {
                    case 1:
                        binding.uploadView.submitPhotos();
                        break;
                    case -1:
                    case -2:
                        // Claiming is blocked only when the phone has no dual SIM, no ready SIM,
                        // and the account_SIM_OUT preference is false. Any one of these lets the
                        // claim request go out.
                        if (!PhoneInfoUtils.hasDualSim(activity) && !PhoneInfoUtils.hasSimReady(activity) && !PrefCache.getInstance().getBoolean("account_SIM_OUT", false)) {
                            ToastUtils.showToast("请插入SIM卡后再开始任务");
                        } else {
                            receiveTask();
                        }
                        break;
                }
            } else {
                if (currentStep != null && (currentStep.showStatus == -2 || currentStep.showStatus == -1)) {
                    if (!PhoneInfoUtils.hasDualSim(activity) && !PhoneInfoUtils.hasSimReady(activity) && !PrefCache.getInstance().getBoolean("account_SIM_OUT", false)) {
                        ToastUtils.showToast("请插入SIM卡后再开始任务");
                    } else {
                        receiveTask();
                    }
                } else {
                    taskController.startTask();
                }
            }
        }
    }

    /**
     * The loading dialog opened here is closed in onComplete. A failure shows a no-data message.
     */
    public final void receiveTask() {
        showLoadingDialog();
        HttpClient.postRequest(new RReceiveUploadTaskRequest(task.adId), new BaseResultHandler(activity, ReceiveTaskResult.class) {

            @Override
            public void onFailure() {
                ToastUtils.showToast(getString(R.string.toast_no_data));
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(BaseResult response) {
                ReceiveTaskResult s = (ReceiveTaskResult) response;
                if (s != null) {
                    // Code 80001 is handled like success for starting the task and refreshing the
                    // UI, but only a real success updates the step to status 1 and resets its
                    // timer.
                    if (s.isSuccess() || response.code == 80001) {
                        if (s.isSuccess()) {
                            ToastUtils.showToast("领取成功啦，赶紧去赚钱吧～");
                            currentStep.showStatus = 1;
                            if (s.data != null) {
                                currentStep.remainTime = s.data.remainTime;
                                // The end time is the current epoch second plus the remaining
                                // seconds; for example, 1000 plus 600 gives 1600. The int cast
                                // truncates the milliseconds.
                                currentStep.endSecond = (int) (System.currentTimeMillis() / 1000) + currentStep.remainTime;
                            }
                            binding.uploadView.setStepEntity(currentStep);
                        }
                        taskController.startTask();
                        refreshStatusUi();
                    } else {
                        ToastUtils.showToast(response.msg);
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.toast_no_data2));
                }
            }
        });
    }

    /**
     * Statuses 0, 2 and 3 use the tomorrow-card count, and 0 when no data comes back. All other
     * statuses use the card price for the step type. Both paths end in updateRewardText, which
     * redraws the page.
     */
    public final void loadTicketReward() {
        if (currentStep == null) {
            return;
        }
        switch (currentStep.showStatus) {
            case 0:
            case 2:
            case 3:
                TaskHelper.getInstance().fetchTomorrowCards(activity, currentStep.stepId, false, null, new TicketListCallback() {
                    @Override
                    public void onResult(boolean isSuccess, List<TicketEntity> list, boolean isEnd, CardTomorrowEntity tomorrowData) {
                        if (tomorrowData != null) {
                            updateRewardText(tomorrowData.num);
                        } else {
                            updateRewardText(0);
                        }
                    }
                });
                break;
            default:
                TaskHelper.getInstance().fetchCardPrice(activity, currentStep.stepType, (custom, ticket) -> onRewardChanged(custom, ticket));
                break;
        }
    }

    /**
     * The first callback argument is ignored; only the card value feeds the reward total.
     */
    private void onRewardChanged(boolean isEnd, float result) {
        updateRewardText(result);
    }

    /**
     * The countdown manager receives onRefresh as its callback, so it can trigger a full reload.
     * Controller progress writes the same percentage into both buttons, and start or cancel
     * re-applies the status UI.
     */
    public final void initDownloader() {
        guideHelper = new DialogManager(activity);
        countDownHelper = new CountdownManager(binding.header.countdownView, this::onRefresh);
        taskController = new CpaDownTaskManager(this, new LifecycleAdapter() {
            @Override
            public void onShow() {
                binding.bottomBar.describeText.setText(getResources().getString(R.string.text_task_explain3));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                binding.bottomBar.actionButton.setText("下载中" + progress + "%");
                binding.bottomBar.openButton.setText("下载中" + progress + "%");
            }

            @Override
            public void onHide() {

            }

            @Override
            public void onCancel() {
                refreshStatusUi();
            }

            @Override
            public void onStart() {
                refreshStatusUi();
            }
        });
    }

    /**
     * The controller must get the task before refreshState, and the reward fetch redraws all
     * views. The rest decides once per activity whether to show the step guide or just the panel
     * animation.
     */
    public final void checkGuideAndLoad() {
        taskController.setTask(task);
        reportOnce();
        taskController.refreshState();
        loadTicketReward();
        try {
            if (!guideChecked) {
                guideChecked = true;
                if (task != null && currentStep != null) {
                    // For aimType 1 the guide is considered only when the result code is not 1 and
                    // task.showStatus is -2 or -3. In that branch the panel animation is not
                    // started here.
                    if (task.aimType == 1) {
                        if (taskController.getResultCode() != 1) {
                            if (task.showStatus == -2 || task.showStatus == -3) {
                                if (StringUtils.isNotBlank(task.guidedStep)) {
                                    String steps = StringUtils.decodeUrl(task.guidedStep);
                                    // split gives an empty array only for a string made solely of
                                    // pipes, so this rejects such a string along with a blank one.
                                    if (StringUtils.isNotBlank(steps) && steps.split("\\|").length > 0) {
                                        long nowTime = System.currentTimeMillis();
                                        // The last showing time is stored per adId and defaults to
                                        // 0 when never shown. The guide is skipped while
                                        // DateUtils2.isWithinFiveMinutes treats that time as recent.
                                        long frontTime = PrefCache.getInstance().getLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, 0);
                                        if (!DateUtils2.isWithinFiveMinutes(nowTime, frontTime)) {
                                            showGuideDialog(steps);
                                            PrefCache.getInstance().putLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, nowTime);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Statuses 0, 2 and 3 skip the guide. Other statuses show it under the
                        // same five-minute rule, and every path that does not show it falls back
                        // to the panel animation.
                        if (currentStep.showStatus == 0 || currentStep.showStatus == 2 || currentStep.showStatus == 3) {
                            checkGuanzhuFlow();
                        } else {
                            if (StringUtils.isNotBlank(task.guidedStep)) {//检测指引
                                String steps = StringUtils.decodeUrl(task.guidedStep);
                                if (StringUtils.isNotBlank(steps) && steps.split("\\|").length > 0) {
                                    long nowTime = System.currentTimeMillis();
                                    if (taskController.getResultCode() == 1) {
                                        checkGuanzhuFlow();
                                    } else {
                                        if (task.showStatus == -2 || task.showStatus == -3) {
                                            long frontTime = PrefCache.getInstance().getLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, 0);
                                            if (!DateUtils2.isWithinFiveMinutes(nowTime, frontTime)) {
                                                showGuideDialog(steps);
                                                PrefCache.getInstance().putLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, nowTime);
                                            } else {
                                                checkGuanzhuFlow();
                                            }
                                        } else {
                                            checkGuanzhuFlow();
                                        }
                                    }
                                } else {
                                    checkGuanzhuFlow();
                                }
                            } else {
                                checkGuanzhuFlow();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, the task, the formatted income and the first step are stored before onComplete
     * moves on to the panel request. onComplete runs on failure too, so the second request is
     * always made.
     */
    public final void loadCpaDetail() {
        HttpClient.postRequest(new RGetTaskCpaDetailRequest(adId), new BaseResultHandler(activity, TaskUploadDetailResult.class) {
            @Override
            public void onFailure() {
                ToastUtils.showToast("操作失败.");
            }

            @Override
            public void onComplete() {
                onRequestFinished();
                loadGuanzhuDetail();
            }

            @Override
            public void onBusinessError(BaseResult response) {
                TaskUploadDetailResult s = (TaskUploadDetailResult) response;
                if (s != null && s.isSuccess() && s.data != null) {
                    task = s.data;
                    taskController.setTask(task);
                    BigDecimal bigDecimal = DecimalUtil.toBigDecimal(task.incomeAll);
                    incomeText = DecimalUtil.setScale(bigDecimal, 2).toPlainString();
                    // Long amounts lose their decimals. For example, "1234.50" has seven
                    // characters and becomes "1234", while "12.50" stays as it is.
                    if (incomeText.length() > 6) {
                        if (incomeText.contains(".")) {
                            incomeText = incomeText.substring(0, incomeText.lastIndexOf("."));
                        }
                    }
                    // The first step becomes currentStep with its end time computed. When the list
                    // is empty, currentStep keeps its previous value and a no-task message is
                    // shown.
                    if (task.adSteps != null && !task.adSteps.isEmpty()) {
                        currentStep = task.adSteps.get(0);
                        currentStep.endSecond = (int) (System.currentTimeMillis() / 1000) + currentStep.remainTime;
                    }
                    if (task.adSteps != null && !task.adSteps.isEmpty()) {
                        adSteps = task.adSteps;
                    } else {
                        ToastUtils.showToast("暂无任务");
                    }
                } else {
                    ToastUtils.showToast("操作失败");
                }
            }
        });
    }

    /**
     * Runs after the detail request. Its onComplete decides the channel check and then calls
     * checkGuideAndLoad, but nothing follows when task is still null.
     */
    public final void loadGuanzhuDetail() {
        HttpClient.postRequest(new RDetailOneGuanzhuRequest(), new BaseResultHandler(activity, DetailOneGuanzhuResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onComplete() {
                // For aimType 1, an installed package with notJudgeAppSource 1 goes through
                // checkStall, and notJudgeAppSource other than 1 goes through checkChannel. Both
                // store the isOtherchannel result before checkGuideAndLoad. Every other case calls
                // checkGuideAndLoad directly.
                onRequestFinished();
                if (task != null) {
                    if (task.aimType == 1) {
                        if (task.notJudgeAppSource == 1) {
                            if (TaskHelper.getInstance().isAppInstalled(activity, task.packageId)) {
                                TaskActions.checkStall(activity, task, is_otherchannel -> {
                                    setOtherChannel(is_otherchannel);
                                });
                            } else {
                                checkGuideAndLoad();
                            }
                        } else {
                            TaskActions.checkChannel(activity, task, is_otherchannel -> {
                                setOtherChannelAlt(is_otherchannel);
                            });
                        }
                    } else {
                        checkGuideAndLoad();
                    }
                }
            }

            @Override
            public void onBusinessError(BaseResult response) {
                DetailOneGuanzhuResult s = (DetailOneGuanzhuResult) response;
                // Panel data is kept only for a successful response on a task whose title contains
                // the keyword. Otherwise both the panel and its icon are hidden.
                if (s != null && s.success && s.data != null && task != null && StringUtils.isNotBlank(task.title) && task.title.contains("关注")) {
                    guanzhuEntity = s.data;
                    binding.guanzhuProgress.setText(guanzhuEntity.process + "/" + guanzhuEntity.allNum);
                } else {
                    binding.guanzhuPanel.setVisibility(View.GONE);
                    binding.guanzhuIcon.setVisibility(View.GONE);
                }
            }

            private void setOtherChannel(boolean is_otherchannel) {
                task.isOtherchannel = is_otherchannel;
                checkGuideAndLoad();
            }

            private void setOtherChannelAlt(boolean is_otherchannel) {
                task.isOtherchannel = is_otherchannel;
                checkGuideAndLoad();
            }
        });
    }

    /**
     * Slides the panel in once per activity, and only for titled tasks with the keyword whose
     * panel data reports haveGuanzhu. It also resets isPanelHidden so the next scroll can slide
     * the panel away again.
     */
    public final void checkGuanzhuFlow() {
        if (task != null && StringUtils.isNotBlank(task.title) && task.title.contains("关注")) {
            if (guanzhuEntity != null && guanzhuEntity.haveGuanzhu && !hasGuanzhuAnimPlayed) {
                isPanelHidden = false;
                hasGuanzhuAnimPlayed = true;
                leftTorightAnim(binding.guanzhuPanel);
            }
        }
    }

    /**
     * Foreground time is converted from milliseconds to whole seconds before the check, so 999 ms
     * counts as 0 and reports no foreground use.
     */
    public final void reportShow() {
        boolean isSuccess = taskController.getResultCode() == 2;
        long time = ForegroundTimeUtil.getForegroundDuration(activity, task.packageId) / 1000;
        UploadReporter.reportActionTypeFour(activity, task.adId, time > 0, isSuccess);
    }

    /**
     * Makes the first load report once through the flag; onResume reports on its own every time
     * once task is set.
     */
    public final void reportOnce() {
        if (isFirstLoad) {
            isFirstLoad = false;
            reportAdView();
            reportShow();
        }
    }
}

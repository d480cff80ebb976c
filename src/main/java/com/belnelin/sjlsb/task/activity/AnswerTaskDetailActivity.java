/*
 * Shows one answer-type task: loads it from the server, picks the current step, fetches that
 * step's question and reward add-ons, then draws the header, reward summary, answer list and a
 * bottom action bar. The bar's state comes from the step status, task.showStatus and the download
 * manager's result code. Loading runs as a chain: afterViewCreated or a pull to refresh calls
 * onRefresh, then getData, refreshSteps, then loadAnswerStep or loadRewardAdd, and finally
 * loadFinishStatus, which calls refreshStatusUi. Picked answers come back through submitAnswer,
 * and the start button goes through startTask. The fields task, steps and stepIndex are replaced
 * on every reload, and most UI methods index steps at stepIndex without checks, so they assume
 * refreshSteps has run.
 */
package com.belnelin.sjlsb.task.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.bean.AnswerDialogEntity;
import com.belnelin.common_dear.bean.TaskAnswerEntity;
import com.belnelin.common_dear.bean.TaskAnswerPutEntity;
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
import app.ads.BannerAdManager;
import app.callback.AbstractAction;
import app.callback.ProgressCallback;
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
import app.callback2.CpaFinishCallback;
import app.callback2.LifecycleAdapter;
import app.callback2.TicketListCallback;
import app.task.action.TaskActions;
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
import app.cpa.task.TaskFinishRewardManager;
import app.cpa.task.TaskHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 做题任务详情页
 */
public class AnswerTaskDetailActivity extends BaseActivity<ActivityAnswerTaskDetailBinding>
        implements SwipeRefreshLayout.OnRefreshListener, TaskAnswerAdapter.AnswerListener {

    /**
     * Set by each guide's onResult callback; onDestroy calls cancel() on it when it is non-null.
     */
    public CancelHandle guideController;
    /**
     * The current task as last returned by getData, replaced as a whole on every reload. It is
     * null until the first response arrives, which is why onResume, showPopupMenu and
     * refreshStatusUi check it before use.
     */
    public TaskEntity task;
    /**
     * Ad id read from the launching intent in initView, defaulting to 0. It is sent with the
     * detail, answer and forget requests and is part of the per-ad preference key in
     * showGuidedStepDialog.
     */
    public int adId;
    public int stepIndex; //第几步
    /**
     * Step id of the current step. refreshSteps sets it only when that step has status 3, and
     * submitAnswer and loadAnswerStep send it to the server.
     */
    public int stepId;
    /**
     * 今日所有子任务步骤
     */
    public List<TaskUploadStepEntity> steps;
    /**
     * The step list that already has the today prize added, so reloads add it only once per list.
     */
    private List<TaskUploadStepEntity> prizedSteps;
    /**
     * Question currently on screen. loadAnswerStep sets it on success with its wrong-answer marks
     * cleared, and its completion calls loadRewardAdd only once this is non-null.
     */
    public TaskAnswerEntity answerEntity;
    /**
     * Non-null only while the menu is open. Both the menu click handler and the dismiss listener
     * set it back to null, so showPopupMenu can build a new popup next time.
     */
    public ActionPopup popupWindow; // 四个点弹窗
    public TaskAnswerAdapter taskAdapter;
    public TaskStepDialog guidedStepDialog;
    public TaskFinishRewardManager stepDialogHelper;
    public TaskCountdown taskCountdown;
    public CpaTimeManager cpaTimeManager;
    public ForgetHelper forgetHelper;
    public CpaDownTaskManager statusManager;
    public DeviceInfoReporter receiverManager;
    public TaskStepStatusAdapter stepStatusAdapter;
    public List<TaskStepStatusEntity> stepStatusList;
    public AnswerTaskStepHongBaoAdapter hongBaoAdapter;
    public DialogManager channelManager;
    /**
     * Lets onScrollChanged restyle the bar once per crossing of the threshold instead of on every
     * scroll event past it.
     */
    public boolean titleShown; //下拉隐藏标题是否显示
    /**
     * Set the first time showGuidedStepDialog passes its null and empty checks, even if a later
     * check stops the dialog, so the dialog gets at most one chance per activity instance.
     */
    public boolean guideShown;
    /**
     * Set by refreshSteps to true when some step has thisToday == 1. When it is false,
     * refreshStatusUi draws the expired layout and startTask only sends a broadcast.
     */
    public boolean isToday; //当前做的是不是今日任务
    /**
     * baseReward, vipAdd and rewardCard are summed by DecimalUtil.addFloatsAsString wherever a reward
     * amount is shown.
     */
    public float baseReward;
    public float rewardCard;
    public float vipAdd;
    /**
     * A value of 1 or 2 selects which broadcast exitPage sends before finishing. Any other value,
     * including the default 0, only finishes the page.
     */
    public int fromType;
    /**
     * Set by refreshSteps when any step has status 2. refreshStatusUi uses it to choose between
     * two pairs of reward and description texts on the rewarded and failed layouts.
     */
    public boolean hasNextStep = false;
    /**
     * Number of steps with status 1, recounted by showRewardSummary and passed to
     * TaskFinishRewardManager.setup when a result dialog is built.
     */
    public int finishedDays = 0;
    /**
     * Makes firstReport send its reports once per activity instance. After that, onResume repeats
     * them once a task is loaded and isToday is set.
     */
    public boolean firstLoad = true;
    /**
     * Limits the forget guide to one showing per activity instance while the preference flag is
     * still unset.
     */
    public boolean forgetGuideShown = false;

    // 右上角点击
    private void onRightClick(View v) {
        // The arrow is rotated here and rotated back wherever the popup is torn down.
        binding.titleBar.rotateRightView(true);
        showPopupMenu(binding.titleBar.getRightView());
    }

    // 开始答题按钮点击
    private void onStartClick(View view) {
        startTask();
    }

    /**
     * Over the first screenHeight pixels of scroll the title bar fades in linearly. With a
     * height of 60, y = 30 gives alpha 30 * 255 / 60 = 127. Integer math, and y < height keeps
     * alpha below 255.
     */
    private void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        int height = screenHeight;
        if (y < height) {
            int percentage = y * 255 / height;
            // Below the threshold the title stays empty and the bar keeps the white icon. Clearing
            // titleShown lets the solid style be applied again on the next crossing.
            titleShown = false;
            binding.titleBar.setTitle("");
            binding.titleBar.setColorAlpha(percentage, true, R.mipmap.ic_task_xiala_white);
            com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(activity);
            bar.transparentStatusBar();
            bar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            bar.navigationBarDarkIcon(true);
            bar.navigationBarColor(com.kwad.sdk.R.color.white);
            bar.init();
        } else if (!titleShown) {
            titleShown = true;
            //设置title颜色渐变
            TaskEntity entity = task;
            if (entity != null) {
                binding.titleBar.setTitle(entity.title);
            }
            binding.titleBar.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
            com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(activity);
            bar.transparentStatusBar();
            bar.statusBarDarkFont(true, 0.5F);
            bar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
            bar.navigationBarDarkIcon(true);
            bar.navigationBarColor(com.kwad.sdk.R.color.white);
            bar.init();
        }
    }

    private void onMenuItemClick(View view) {
        // The popup is torn down before the click is acted on, so every opening of the menu
        // creates a fresh ActionPopup.
        popupWindow.setBackgroundAlpha(activity, 1.0F);
        popupWindow.dismiss();
        popupWindow = null;
        binding.titleBar.rotateRightView(false);
        if (view.getId() == R.id.noDoubleClickTextView2) {
            JumpHelper.getInstance().openKefu(activity);
        } else if (view.getId() == R.id.tvRight) {
            // Opens the teaching page for the task's aimType. showPopupMenu passes ActionPopup a
            // flag that is true when task is null or this URL is empty.
            JumpHelper.getInstance().openAnswerWeb(activity, TaskHelper.getInstance().getTeachVideoUrl(task.aimType));
        } else if (view.getId() == R.id.tvLeft) {
            // Created on first use and kept for later menu clicks.
            if (forgetHelper == null) {
                forgetHelper = new ForgetHelper(activity, adId);
            }
            forgetHelper.showDefaultForgetDialog();
        }
    }

    public final void setListeners() {
        // The title bar's back arrow and the system back key both go through onBackPressed, which
        // shows the forget guide or leaves the page.
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerTaskDetailActivity.this.onBackPressed();
            }
        });
        binding.titleBar.setImgRightClickListener(v -> onRightClick(v));
        binding.layoutBottom.tvStart.setOnClickListener(v -> onStartClick(v));
    }

    public final void initManagers() {
        (receiverManager = new DeviceInfoReporter()).registerReceiver(activity);
        receiverManager.registerSensorListener(activity);
        channelManager = new DialogManager(activity);
        // The countdown writes into the header view and is given onRefresh as its callback, so it
        // can start a full reload.
        taskCountdown = new TaskCountdown(binding.layoutHeader.tvCountdown, this::onRefresh);
        // Download and launch events from the manager feed back into this page. Start and show
        // redraw the status views. Hide asks the timing manager to show its too-soon notice.
        // Progress overwrites the start button text with the progress value followed by a percent
        // sign, for example 42 gives 42%.
        statusManager = new CpaDownTaskManager(this, new LifecycleAdapter() {
            @Override
            public void onStart() {
                refreshStatusUi();
            }

            @Override
            public void onShow() {
                refreshStatusUi();
            }

            @Override
            public void onHide() {
                if (cpaTimeManager != null) {
                    cpaTimeManager.showTryTooSoon();
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(int progress) {
                binding.layoutBottom.tvStart
                        .setText("\u4e0b\u8f7d\u4e2d" + progress + "%");
            }

            @Override
            public void onCancel() {}
        });
        // The timing manager's result callback does nothing. This page only turns its suppression
        // on, in refreshStatusUi.
        cpaTimeManager = new CpaTimeManager(activity, finished -> {});
    }

    public void initStepStatusList() {
        // Built only once. Later calls reuse the same four entries, and setStepStatus only
        // rewrites their flags.
        if (stepStatusList == null) {
            stepStatusList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity entity = new TaskStepStatusEntity();
                // Entry 0 starts selected, so before any status arrives the indicator shows the
                // first phase as active.
                if (i == 0) {
                    entity.isSelect = true;
                    entity.stepTitle = "\u5f00\u59cb\u7b54\u9898";
                } else if (i == 1) {
                    entity.stepTitle = "\u4e0b\u8f7d\u5b89\u88c5";
                } else if (i == 2) {
                    entity.stepTitle = "\u5bfb\u627e\u7b54\u6848";
                } else {
                    entity.stepTitle = "\u83b7\u5f97\u5956\u52b1";
                }
                stepStatusList.add(entity);
            }
        }
    }

    public void initLayout() {
        // Starts fully transparent with the white icon, matching what onScrollChanged draws at y =
        // 0.
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleBar.setTransStyle();
        // The content starts screenHeight plus 45 dp down, and the VIP tip screenHeight plus 34 dp
        // down. screenHeight is the same distance that onScrollChanged uses for its fade.
        binding.llContent.setPadding(0, screenHeight + ScreenUtils.dp2px(activity, 45), 0, 0);
        binding.llVipTip.setPadding(0, screenHeight + ScreenUtils.dp2px(activity, 34), 0, 0);
        (swipeRefreshLayout = binding.swipeRefreshLayout).setColorSchemeResources(R.color.refresh_scheme_1, R.color.refresh_scheme_2);
        swipeRefreshLayout.setOnRefreshListener(this);
        int width = ScreenUtils.getScreenWidth(activity);
        // The background and its mask keep a 375:135 ratio to the screen width. A 1080-pixel width
        // gives 1080 * 135 / 375 = 388 after integer division.
        int height = width * 135 / 375;
        ScreenUtils.setViewSize(activity, binding.ivBg, width, height);
        ScreenUtils.setViewSize(activity, binding.viewBgMask, width, height);
        binding.nsv
                .setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, x, y, oldX, oldY) -> onScrollChanged(view,
                x, y, oldX, oldY));
    }

    public final void receiveTask() {
        showLoadingDialog();
        // Receives the task for this ad. On success the local task moves to showStatus 0 and
        // startTask runs again, which this time takes the startDownload branch.
        HttpClient.postRequest(new RReceiveUploadTaskRequest(task.adId), new BaseResultHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onFailure() {
                ToastUtils.showToast(AnswerTaskDetailActivity.this.getString(R.string.err1));
            }

            @Override
            public void onComplete() {
                AnswerTaskDetailActivity.this.dismissLoadingDialog();
            }

            // Successes and business failures both arrive here. Only a result with isSuccess()
            // changes state; otherwise the server message or a generic error string is toasted.
            @Override
            public void onBusinessError(BaseResult result) {
                ReceiveTaskResult receiveResult = (ReceiveTaskResult) result;
                if (receiveResult != null) {
                    if (receiveResult.isSuccess()) {
                        task.showStatus = 0;
                        if (receiveResult.data != null) {
                            // The server sends remaining seconds, and adding the current epoch
                            // seconds stores an absolute deadline. For example, 600 remaining at
                            // 1,000,000 s is stored as 1,000,600.
                            task.remainTime = (int) (receiveResult.data.remainTime
                                    + System.currentTimeMillis() / 1000L);
                        }
                        refreshStatusUi();
                        startTask();
                    } else {
                        ToastUtils.showToast(result.msg);
                    }
                } else {
                    ToastUtils.showToast(AnswerTaskDetailActivity.this.getString(R.string.err0));
                }
            }
        });
    }

    public final void refreshSteps() {
        // The download manager gets the new task before anything reads its result code.
        statusManager.setTask(task);
        // Sends the open, use-time and timing reports on the first load only. getData has already
        // set steps, so checkTaskTime can read the current list here.
        firstReport();
        List<TaskUploadStepEntity> adSteps = task.adSteps;
        if (adSteps != null && adSteps.size() > 0) {
            steps = task.adSteps;
            isToday = false;
            // The current step is the first one flagged thisToday == 1. If no step is flagged, the
            // task counts as not today and the last step is used: three unflagged steps give
            // stepIndex 2.
            for (int i = 0; i < steps.size(); i++) {
                if (steps.get(i).thisToday == 1) {
                    stepIndex = i;
                    isToday = true;
                    break;
                }
            }
            for (TaskUploadStepEntity entity : steps) {
                if (entity.status == 2) {
                    hasNextStep = true;
                    break;
                }
            }
            if (!isToday) {
                stepIndex = steps.size() - 1;
            }
            showMedal();
            // Status -1, 0, 1 or 2 goes straight to the reward lookups. Status 3 first fetches the
            // step's question, whose completion then calls loadRewardAdd. Any other status stops
            // here and leaves the views as they are.
            int status = steps.get(stepIndex).status;
            if (status != -1 && status != 0 && status != 1 && status != 2) {
                if (status != 3) {
                    return;
                }
                stepId = steps.get(stepIndex).stepId;
                loadAnswerStep();
                return;
            }
            loadRewardAdd();
        }
    }

    public final void showAnswerResultDialog(int type, TaskAnswerEntity entity) {
        if (task != null && entity != null) {
            List<AnswerDialogEntity> dialogSteps = entity.steps;
            if (dialogSteps != null && dialogSteps.size() > 0) {
                if (stepDialogHelper == null) {
                    stepDialogHelper = new TaskFinishRewardManager(activity);
                }
                // Finds the first dialog step flagged thisToday == 1. If none is flagged, the loop
                // runs past the end and resets current to 0.
                int current = 0;
                while (true) {
                    if (current >= entity.steps.size()) {
                        current = 0;
                        break;
                    }
                    if (entity.steps.get(current).thisToday == 1) {
                        LogUtil.debug("AnswerTaskDetailActivity", "\u6253\u5370\u5f53\u524d\u6b65\u9aa4\u4efb\u52a1===" + current);
                        break;
                    }
                    current++;
                }
                // submitAnswer passes type 2 for a finished step answered with right == 1 and type
                // 0 otherwise. The loading dialog is dismissed once the manager reports that its
                // dialog is showing.
                stepDialogHelper.setup(task, finishedDays, entity, entity.steps, current, type, showing -> {
                    if (showing) {
                        dismissLoadingDialog();
                    }
                });
                stepDialogHelper.loadTaskFinishData();
            }
        }
    }

    public final void showTips() {
        // Tips may hold rich text with jumps. An empty value hides the whole tips row.
        if (StringUtils.isNotEmpty(task.tips)) {
            binding.layoutReward.llTips.setVisibility(View.VISIBLE);
            RichTextLoader.showRichTextWithJump(activity, binding.layoutReward.tvTips, task.tips);
        } else {
            binding.layoutReward.llTips.setVisibility(View.GONE);
        }
    }

    public final void showMedal() {
        binding.layoutHeader.tvMedal.setVisibility(View.VISIBLE);
        // stepType 0, 1 and 2 each select one medal label, and any other type hides the label.
        // This reads task.adSteps, the same list that getData stored in steps.
        if (task.adSteps.get(stepIndex).stepType == 0) {
            binding.layoutHeader.tvMedal.setText("\u91d1\u724c");
        } else if (task.adSteps.get(stepIndex).stepType == 1) {
            binding.layoutHeader.tvMedal.setText("\u94f6\u724c");
        } else if (task.adSteps.get(stepIndex).stepType == 2) {
            binding.layoutHeader.tvMedal.setText("\u94dc\u724c");
        } else {
            binding.layoutHeader.tvMedal.setVisibility(View.GONE);
        }
    }

    /**
     * Called by TaskAnswerAdapter when the user picks an option. A task still at showStatus -2 or
     * -3 has not been received, so the start guide is shown instead. For a task with a package,
     * the manager's result code gates the request: 1 shows a not-eligible toast, 2 sends the
     * answer only if the package is installed, and any other code shows the start guide. A task
     * without a package sends the answer directly.
     */
    @Override
    public void submitAnswer(String answer, int questionId, int answerId) {
        TaskEntity entity = task;
        if (entity != null) {
            int showStatus = entity.showStatus;
            if (showStatus != -2 && showStatus != -3) {
                if (StringUtils.isNotEmpty(entity.packageId)) {
                    if (statusManager.getResultCode() == 1) {
                        if (task.notJudgeAppSource == 1) {
                            ToastUtils.showToast("\u975e\u672c\u6e20\u9053\u5b89\u88c5,\u8bf7\u5378\u8f7d\u91cd\u65b0\u5b89\u88c5");
                        } else {
                            ToastUtils.showToast("\u5df2\u5b89\u88c5\u8fc7\uff0c\u4e0d\u7b26\u5408\u8bd5\u73a9\u6761\u4ef6");
                        }
                    } else if (statusManager.getResultCode() == 2) {
                        if (TaskHelper.getInstance().isAppInstalled(activity, task.packageId)) {
                            showLoadingDialog();
                            HttpClient.postRequest(new RGetTaskAnswerContentRequset(adId, stepId, questionId, answerId, answer),
                                    new BaseResultHandler(activity, TaskAnswerStepRsesult.class) {
                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    AnswerTaskDetailActivity.this.dismissLoadingDialog();
                                }

                                @Override
                                public void onBusinessError(BaseResult result) {
                                    super.onBusinessError(result);
                                    TaskAnswerStepRsesult stepResult = (TaskAnswerStepRsesult) result;
                                    // A success with data drives what happens next. A failed
                                    // result, or a success with null data, falls through to
                                    // toasting the server message.
                                    if (stepResult != null && stepResult.isSuccess()) {
                                        TaskAnswerPutEntity data = stepResult.data;
                                        if (data != null) {
                                            // When the step is done: right == 1 marks the task
                                            // done, redraws, reloads and shows result type 2.
                                            // right -1 or 0 reloads and shows type 0. Any other
                                            // value does nothing.
                                            if (data.stepDone) {
                                                LogUtil.debug("AnswerTaskDetailActivity",
                                                        "\u6240\u6709\u9898\u76ee\u7b54\u5b8c");
                                                int right = stepResult.data.right;
                                                if (right != -1 && right != 0) {
                                                    if (right != 1) {
                                                        return;
                                                    }
                                                    task.stepDone = true;
                                                    refreshStatusUi();
                                                    getData();
                                                    showAnswerResultDialog(2, stepResult.data);
                                                    return;
                                                }
                                                getData();
                                                showAnswerResultDialog(0, stepResult.data);
                                                return;
                                            }
                                            // When the step is not yet done: right == 1 loads the
                                            // next question, right == 0 marks the chosen answer
                                            // wrong and redraws, and right == -1 reloads and shows
                                            // result type 0. Any other value does nothing.
                                            int right = data.right;
                                            if (right != -1) {
                                                if (right != 0) {
                                                    if (right != 1) {
                                                        return;
                                                    }
                                                    AnswerTaskDetailActivity.this.loadAnswerStep();
                                                    return;
                                                }
                                                // The wrong mark is stored on the step's
                                                // taskAnswerEntity, which loadAnswerStep set earlier
                                                // and clears again when the next question arrives.
                                                steps.get(stepIndex).taskAnswerEntity.isClickName = answer;
                                                steps.get(stepIndex).taskAnswerEntity.isError = true;
                                                taskAdapter.setDatas(steps);
                                                return;
                                            }
                                            getData();
                                            showAnswerResultDialog(0, stepResult.data);
                                            return;
                                        }
                                    }
                                    if (stepResult != null) {
                                        ToastUtils.showToast(stepResult.msg);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showToast("\u8bf7\u5148\u4e0b\u8f7d\u5b89\u88c5\u54e6~");
                        }
                    } else {
                        showStartGuide();
                    }
                } else {
                    // Same request and response handling as the packaged branch above, but without
                    // the result-code and install checks.
                    showLoadingDialog();
                    HttpClient.postRequest(new RGetTaskAnswerContentRequset(adId, stepId, questionId, answerId, answer),
                            new BaseResultHandler(activity, TaskAnswerStepRsesult.class) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            AnswerTaskDetailActivity.this.dismissLoadingDialog();
                        }

                        @Override
                        public void onBusinessError(BaseResult result) {
                            super.onBusinessError(result);
                            TaskAnswerStepRsesult stepResult = (TaskAnswerStepRsesult) result;
                            if (stepResult != null && stepResult.isSuccess()) {
                                TaskAnswerPutEntity data = stepResult.data;
                                if (data != null) {
                                    if (data.stepDone) {
                                        LogUtil.debug("AnswerTaskDetailActivity", "\u6240\u6709\u9898\u76ee\u7b54\u5b8c");
                                        int right = stepResult.data.right;
                                        if (right != -1 && right != 0) {
                                            if (right != 1) {
                                                return;
                                            }
                                            task.stepDone = true;
                                            refreshStatusUi();
                                            getData();
                                            showAnswerResultDialog(2, stepResult.data);
                                            return;
                                        }
                                        getData();
                                        showAnswerResultDialog(0, stepResult.data);
                                        return;
                                    }
                                    int right = data.right;
                                    if (right != -1) {
                                        if (right != 0) {
                                            if (right != 1) {
                                                return;
                                            }
                                            AnswerTaskDetailActivity.this.loadAnswerStep();
                                            return;
                                        }
                                        steps.get(stepIndex).taskAnswerEntity.isClickName = answer;
                                        steps.get(stepIndex).taskAnswerEntity.isError = true;
                                        taskAdapter.setDatas(steps);
                                        return;
                                    }
                                    getData();
                                    showAnswerResultDialog(0, stepResult.data);
                                    return;
                                }
                            }
                            if (stepResult != null) {
                                ToastUtils.showToast(stepResult.msg);
                            }
                        }
                    });
                }
            } else {
                showStartGuide();
            }
        }
    }

    /**
     * labels must be non-null, and only the first label's content is shown.
     */
    public final void showTaskInfo() {
        binding.layoutHeader.tvSubTitle.setText(task.subTitle);
        if (task.labels.size() > 0) {
            binding.layoutHeader.tvLabel.setVisibility(View.VISIBLE);
            binding.layoutHeader.tvLabel.setText(task.labels.get(0).content);
        } else {
            binding.layoutHeader.tvLabel.setVisibility(View.GONE);
        }
        // The logo is loaded twice: blurred with radius 25 as the page background, and with a
        // rounded-corner value of 10 as the header icon.
        ImageLoader.loadBlurred(activity, task.logo, binding.ivBg, 25);
        ImageLoader.loadRoundedCorners(activity, task.logo, binding.layoutHeader.ivLogo, 10.0F);
        binding.layoutHeader.tvTitle.setText(task.title);
    }

    /**
     * Sets the header countdown, bottom bar, answer area and result panel from four inputs:
     * isToday, the manager's result code, the current step's status and task.showStatus. It then
     * syncs the four-phase indicator. Not today gives the expired layout. Result code 1 shows a
     * not-eligible hint and keeps the answer area. Otherwise status -1 shows the failed panel, 1
     * the rewarded panel and 3 the in-progress bar. Statuses 0 and 2 leave these views unchanged.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshStatusUi() {
        if (task != null) {
            if (isToday) {
                if (statusManager.getResultCode() == 1) {
                    binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                    binding.layoutBottom.llReward.setVisibility(View.GONE);
                    binding.layoutBottom.tvHint.setVisibility(View.VISIBLE);
                    if (task.notJudgeAppSource == 1) {
                        binding.layoutBottom.tvHint
                                .setText("\u975e\u672c\u6e20\u9053\u5b89\u88c5,\u8bf7\u5378\u8f7d\u91cd\u65b0\u5b89\u88c5");
                    } else {
                        binding.layoutBottom.tvHint
                                .setText("\u5df2\u5b89\u88c5\u8fc7\uff0c\u4e0d\u7b26\u5408\u8bd5\u73a9\u6761\u4ef6");
                    }
                    // CpaTimeManager's timing notices are suppressed in this state and in the
                    // expired state.
                    cpaTimeManager.setSuppressed(true);
                    binding.llAnswer.setVisibility(View.VISIBLE);
                    binding.layoutResult.getRoot().setVisibility(View.GONE);
                } else {
                    LogUtil.debug("AnswerTaskDetailActivity", "\u6253\u5370\u6b65\u9aa4\u72b6\u6001showStatus==" + task.showStatus);
                    LogUtil.debug("AnswerTaskDetailActivity", "\u6253\u5370\u6b65\u9aa4\u72b6\u6001status==" + steps.get(stepIndex).status);
                    int status = steps.get(stepIndex).status;
                    if (status != -1) {
                        if (status != 1) {
                            if (status == 3) {
                                if (task.showStatus == 0) {
                                    // The download tip is shown only for result codes 3 and 4.
                                    if (statusManager.getResultCode() != 3 && statusManager.getResultCode() != 4) {
                                        binding.tvDownloadTip.setVisibility(View.GONE);
                                    } else {
                                        binding.tvDownloadTip.setVisibility(View.VISIBLE);
                                    }
                                    binding.layoutBottom.llReward.setVisibility(View.VISIBLE);
                                    binding.layoutBottom.tvHint.setVisibility(View.GONE);
                                    binding.llAnswer.setVisibility(View.VISIBLE);
                                    binding.layoutResult.getRoot().setVisibility(View.GONE);
                                    // remainTime holds the absolute epoch-second deadline set by
                                    // getData or receiveTask. Any positive value shows and starts
                                    // the countdown.
                                    if (taskCountdown != null && task.remainTime > 0) {
                                        binding.layoutHeader.tvCountdown.setVisibility(View.VISIBLE);
                                        taskCountdown.bindTask(task);
                                        taskCountdown.startCountdown();
                                    } else {
                                        binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                                    }
                                    // The button text follows the result code. Code 3 checks saved
                                    // progress before the package, so a started download gets the
                                    // resume text even for a task without a package. Codes other
                                    // than 2, 3 and 4 keep the current text.
                                    if (statusManager.getResultCode() == 2) {
                                        binding.layoutBottom.tvStart.setText("\u6253\u5f00");
                                    } else if (statusManager.getResultCode() == 3) {
                                        if (statusManager.getSavedProgress() > 0) {
                                            binding.layoutBottom.tvStart
                                                    .setText("\u7ee7\u7eed\u4e0b\u8f7d");
                                        } else if (TextUtils.isEmpty(task.packageId)) {
                                            binding.layoutBottom.tvStart.setText("\u6253\u5f00");
                                        } else {
                                            binding.layoutBottom.tvStart
                                                    .setText("\u7acb\u5373\u4e0b\u8f7d");
                                        }
                                    } else if (statusManager.getResultCode() == 4) {
                                        binding.layoutBottom.tvStart.setText("\u7acb\u5373\u5b89\u88c5");
                                    }
                                    // Today's reward is the sum of the base reward, VIP add-on and
                                    // card add-on. For example, 1.5, 0.2 and 0.3 sum to 2.0.
                                    binding.layoutBottom.tvReward
                                            .setText("\u4eca\u65e5\u5956\u52b1+" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, rewardCard) + "\u5143");
                                    binding.layoutBottom.tvDesc
                                            .setText("\u8bf7\u4ed4\u7ec6\u67e5\u770b\u6b65\u9aa4\uff0c\u6309\u8981\u6c42\u8bd5\u73a9~");
                                } else {
                                    // Task received but showStatus is not 0: there is no countdown
                                    // or download tip, and the button text depends only on whether
                                    // showStatus is 2.
                                    binding.tvDownloadTip.setVisibility(View.GONE);
                                    binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                                    binding.layoutBottom.llReward.setVisibility(View.VISIBLE);
                                    binding.layoutBottom.tvHint.setVisibility(View.GONE);
                                    if (task.showStatus == 2) {
                                        binding.layoutBottom.tvStart.setText("\u6253\u5f00");
                                    } else {
                                        binding.layoutBottom.tvStart.setText("\u5f00\u59cb\u7b54\u9898");
                                    }
                                    binding.llAnswer.setVisibility(View.VISIBLE);
                                    binding.layoutResult.getRoot().setVisibility(View.GONE);
                                    binding.layoutBottom.tvReward
                                            .setText("\u4eca\u65e5\u5956\u52b1+" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, rewardCard) + "\u5143");
                                    binding.layoutBottom.tvDesc.setText(steps.get(stepIndex).describle);
                                }
                            }
                        } else {
                            // Status 1, the step is rewarded. The answer list is hidden, the
                            // result panel shows the summed reward, and hasNextStep chooses which
                            // pair of reward and description texts is shown.
                            binding.tvDownloadTip.setVisibility(View.GONE);
                            binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                            binding.layoutBottom.llReward.setVisibility(View.VISIBLE);
                            binding.layoutBottom.tvHint.setVisibility(View.GONE);
                            binding.layoutBottom.tvStart.setText("\u6253\u5f00");
                            binding.llAnswer.setVisibility(View.GONE);
                            binding.layoutResult.getRoot().setVisibility(View.VISIBLE);
                            binding.layoutResult.tvResult
                                    .setText("\u606d\u559c\u83b7\u5f97" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, rewardCard) + "\u5143");
                            binding.layoutResult.ivResult.setImageResource(R.mipmap.img_task_jindu_yiwan);
                            if (hasNextStep) {
                                binding.layoutBottom.tvReward
                                        .setText("\u5956\u52b1\u5df2\u53d1\u653e,\u660e\u65e5\u53ef\u518d\u9886");
                                binding.layoutBottom.tvDesc
                                        .setText("\u8bb0\u5f97\u660e\u65e5\u518d\u6765\uff0c\u9886\u53d6\u540e\u7eed\u5956\u52b1\u54e6~");
                            } else {
                                binding.layoutBottom.tvReward.setText("\u5956\u52b1\u5df2\u53d1\u653e");
                                binding.layoutBottom.tvDesc
                                        .setText("\u53bb<\u8d5a\u94b1>\u9875\u770b\u770b\u522b\u7684\u4efb\u52a1\u5427~");
                            }
                        }
                    } else {
                        binding.tvDownloadTip.setVisibility(View.GONE);
                        binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                        binding.layoutBottom.llReward.setVisibility(View.VISIBLE);
                        binding.layoutBottom.tvHint.setVisibility(View.GONE);
                        binding.layoutBottom.tvStart.setText("\u6253\u5f00");
                        binding.llAnswer.setVisibility(View.GONE);
                        binding.layoutResult.getRoot().setVisibility(View.VISIBLE);
                        // The first pair of texts is used only when the task is not at showStatus
                        // -2 and some step still has status 2.
                        if (task.showStatus != -2 && hasNextStep) {
                            binding.layoutBottom.tvReward
                                    .setText("\u7b54\u9898\u5df2\u5931\u8d25,\u660e\u65e5\u53ef\u518d\u9886");
                            binding.layoutBottom.tvDesc
                                    .setText("\u8bb0\u5f97\u660e\u65e5\u518d\u6765\uff0c\u9886\u53d6\u540e\u7eed\u5956\u52b1\u54e6~");
                        } else {
                            binding.layoutBottom.tvReward.setText("\u7b54\u9898\u5df2\u5931\u8d25");
                            binding.layoutBottom.tvDesc
                                    .setText("\u53bb<\u8d5a\u94b1>\u9875\u770b\u770b\u522b\u7684\u4efb\u52a1\u5427~");
                        }
                        binding.layoutResult.tvResult.setText("\u7b54\u9898\u5df2\u5931\u8d25");
                        binding.layoutResult.ivResult.setImageResource(R.mipmap.img_task_jindu_fail);
                    }
                }
            } else {
                // Not today: the expired state replaces the bottom bar and result panel. Pressing
                // start later goes to the broadcast branch of startTask.
                binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                binding.layoutBottom.llReward.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvHint.setVisibility(View.GONE);
                binding.layoutBottom.tvReward.setText("\u4efb\u52a1\u5df2\u8fc7\u671f");
                binding.layoutBottom.tvDesc
                        .setText("\u53bb<\u8d5a\u94b1>\u9875\u770b\u770b\u522b\u7684\u4efb\u52a1\u5427~");
                binding.layoutBottom.tvStart.setText("\u53bb\u8d5a\u94b1");
                cpaTimeManager.setSuppressed(true);
                binding.llAnswer.setVisibility(View.GONE);
                binding.layoutResult.getRoot().setVisibility(View.VISIBLE);
                binding.layoutResult.tvResult.setText("\u4efb\u52a1\u5df2\u8fc7\u671f");
                binding.layoutResult.ivResult.setImageResource(R.mipmap.img_task_jindu_fail);
            }
            refreshStepStatus();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showAnswerInfo(TaskAnswerEntity entity) {
        // The question counter uses thisNo and sumNO, so 2 and 5 read as question 2 of 5.
        binding.layoutAnswer.tvDay.setText("\u4eca\u5929");
        binding.layoutAnswer.tvStepDesc.setText(task.adSteps.get(stepIndex).describle);
        binding.layoutAnswer.tvQuestionNum.setText("\u7b2c" + entity.thisNo + "/" + entity.sumNO + "\u9898");
    }

    /**
     * Records how far along the four-phase indicator is. Done fills all four. Installed selects
     * phases 0 to 2, with right connectors on 0 and 1. Started selects 0 and 1, with a right
     * connector on 0. Otherwise only phase 0 is selected. Flags are checked in that order, so done
     * overrides the others. initStepStatusList must have run first.
     */
    public void setStepStatus(boolean started, boolean installed, boolean done) {
        if (done) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (installed) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (started) {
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

    public final void refreshStepStatus() {
        // Makes sure the list exists before setStepStatus indexes it.
        initStepStatusList();
        // stepDone comes from submitAnswer or from the server copy. Result code 2 counts as
        // installed unless the task is still unreceived at showStatus -2 or -3. Otherwise the
        // started phase follows showStatus == 0.
        boolean stepDone = task.stepDone;
        if (stepDone) {
            setStepStatus(true, true, true);
        } else if (statusManager.getResultCode() == 2) {
            int showStatus = task.showStatus;
            if (showStatus != -2 && showStatus != -3) {
                setStepStatus(true, true, false);
            } else {
                setStepStatus(false, false, false);
            }
        } else {
            setStepStatus(task.showStatus == 0, false, false);
        }
        stepStatusAdapter.setList(stepStatusList);
    }

    /**
     * Shows the application guide with the current button and description texts and the summed
     * reward. Its start action runs startTask only for result codes 3 or 4 with a showStatus other
     * than 2. guideController keeps the handle so onDestroy can cancel the guide.
     */
    public void showStartGuide() {
        GuideManager.getInstance().showApplicationGuide(activity, binding.layoutBottom.tvStart.getText().toString(),
                DecimalUtil.addFloatsAsString(baseReward, vipAdd, rewardCard),
                binding.layoutBottom.tvDesc.getText().toString(), new ProgressCallback() {
            @Override
            public void onStart() {
                if (task != null
                        && (statusManager.getResultCode() == 3 || statusManager.getResultCode() == 4)
                        && task.showStatus != 2) {
                    startTask();
                }
            }

            @Override
            public void onResult(CancelHandle controller) {
                guideController = controller;
            }

            @Override
            public void onProgress(int position) {}
        });
    }

    @SuppressLint("SetTextI18n")
    public void showAnswerGuide(TaskEntity entity, TaskAnswerEntity answer) {
        GuideManager.getInstance().showFirstAnswerGuide(activity, binding.llAnswer, answer, entity,
                binding.layoutBottom.tvStart.getText().toString(),
                DecimalUtil.addFloatsAsString(baseReward, vipAdd, rewardCard),
                binding.layoutAnswer.tvStepDesc.getText().toString(), new ProgressCallback() {
            @Override
            public void onStart() {
                // Setting the preference on start stops loadFinishStatus from showing this guide
                // again. Later loads call showGuidedStepDialog instead.
                PrefCache.getInstance().putBoolean("account_guide_answer", true);
                if (task != null
                        && (statusManager.getResultCode() == 3 || statusManager.getResultCode() == 4)
                        && task.showStatus != 2) {
                    startTask();
                }
            }

            @Override
            public void onResult(CancelHandle controller) {
                guideController = controller;
            }

            @Override
            public void onProgress(int position) {}
        });
    }

    /**
     * Replaces task with the server copy, so local flags such as stepDone are taken from the
     * response. An empty step list shows a toast and keeps the current views. onRequestFinished runs
     * on success and failure alike.
     */
    public final void getData() {
        HttpClient.postRequest(new RGetTaskCpaDetailRequest(adId), new BaseResultHandler(activity, TaskAnswerRsesult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
                AnswerTaskDetailActivity.this.onRequestFinished();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                TaskAnswerRsesult answerResult = (TaskAnswerRsesult) result;
                if (answerResult != null && answerResult.isSuccess()) {
                    TaskEntity data = answerResult.data;
                    if (data != null) {
                        task = data;
                        if (task.adSteps != null && task.adSteps.size() > 0) {
                            steps = task.adSteps;
                            // Only a positive relative time is turned into an absolute deadline.
                            // Zero or less is left as is, so refreshStatusUi hides the countdown.
                            if (task.remainTime > 0) {
                                task.remainTime = (int) (task.remainTime + System.currentTimeMillis() / 1000L);
                            }
                            showTaskInfo();
                            showTips();
                            // The channel checks report back through callbacks, and refreshSteps
                            // runs inside them after isOtherchannel is stored, so setTask hands
                            // the manager the updated flag. When notJudgeAppSource is 1 and the
                            // package is not installed, no check is made and refreshSteps runs at
                            // once.
                            if (task.notJudgeAppSource == 1) {
                                if (TaskHelper.getInstance().isAppInstalled(AnswerTaskDetailActivity.this.activity, task.packageId)) {
                                    TaskActions.checkStall(AnswerTaskDetailActivity.this.activity, task, isOtherchannel -> {
                                        task.isOtherchannel = isOtherchannel;
                                        refreshSteps();
                                    });
                                } else {
                                    refreshSteps();
                                }
                            } else {
                                TaskActions.checkChannel(AnswerTaskDetailActivity.this.activity, task, isOtherchannel -> {
                                    task.isOtherchannel = isOtherchannel;
                                    refreshSteps();
                                });
                            }
                        } else {
                            ToastUtils.showToast("\u6682\u65e0\u4efb\u52a1");
                        }
                    }
                }
            }
        });
    }

    /**
     * The guide is limited once per install by the preference key and once per activity by
     * forgetGuideShown. Its start action sets the preference and exits. Once the preference is
     * set, back always exits directly. While the preference is unset and the guide has already
     * been shown, back does nothing.
     */
    public final void showForgetGuide() {
        if (!PrefCache.getInstance().getBoolean("account_guide_forget", false)) {
            if (!forgetGuideShown) {
                forgetGuideShown = true;
                GuideManager.getInstance().showForgetGuide(activity, new ProgressCallback() {
                    @Override
                    public void onStart() {
                        PrefCache.getInstance().putBoolean("account_guide_forget", true);
                        exitPage();
                    }

                    @Override
                    public void onResult(CancelHandle controller) {
                        guideController = controller;
                    }

                    @Override
                    public void onProgress(int position) {}
                });
            }
        } else {
            exitPage();
        }
    }

    public final void showPopupMenu(View view) {
        if (popupWindow == null) {
            // The course item is hidden when there is no task or no teaching URL. The next flag is
            // true unless the task is at showStatus 0.
            boolean hideCourse = task == null || StringUtils.isEmpty(TaskHelper.getInstance().getTeachVideoUrl(task.aimType));
            popupWindow = new ActionPopup(activity, false, hideCourse, task == null || task.showStatus != 0, v -> onMenuItemClick(v));
            popupWindow.showAtLocation(view, 8388661, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            // Dismissal from outside does the same teardown as a menu click, so popupWindow is
            // null again and the arrow is turned back.
            popupWindow.setOnDismissListener(() -> {
                popupWindow.setBackgroundAlpha(activity, 1.0F);
                popupWindow.dismiss();
                popupWindow = null;
                binding.titleBar.rotateRightView(false);
            });
        }
    }

    @Override
    public void initView() {
        // Missing extras give adId 0 and fromType 0.
        adId = getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0);
        fromType = getIntent().getIntExtra("com.belnelin.sjlsb.key_data2", 0);
        LogUtil.debug("AnswerTaskDetailActivity", "\u7b54\u9898\u5e7f\u544aID=" + adId);
        com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false, 0.5F);
        bar.navigationBarDarkIcon(false);
        bar.navigationBarColor(com.kwad.sdk.R.color.white);
        bar.init();
        // Views, adapters, listeners and managers are all set up here without starting a request.
        // The first load comes from onRefresh, called in afterViewCreated.
        initLayout();
        initAdapters();
        setListeners();
        initManagers();
        loadBanner();
    }

    public final void showGuidedStepDialog() {
        TaskEntity entity = task;
        // guideShown is set before the later checks, so a failing check still uses up the single
        // chance for this activity.
        if (entity != null && !guideShown && StringUtils.isNotEmpty(entity.guidedStep)) {
            guideShown = true;
            // The dialog is shown only for a task not yet received, at showStatus -2 or -3, whose
            // result code is not 1.
            if (statusManager.getResultCode() != 1) {
                int showStatus = task.showStatus;
                if (showStatus == -2 || showStatus == -3) {
                    String guidedStep = StringUtils.trim(task.guidedStep);
                    // The split check rejects a value made only of separators: "|" splits into an
                    // empty array, while "a|b" gives two parts.
                    if (StringUtils.isNotEmpty(guidedStep) && guidedStep.split("\\|").length > 0) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // 同一天只弹一次
                        if (!DateUtils2.isSameDay(currentTimeMillis, PrefCache.getInstance().getLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, 0L))) {
                            // The time is saved per adId before the dialog is shown, so a dialog
                            // that does not appear still counts for the day.
                            PrefCache.getInstance().putLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, currentTimeMillis);
                            if (guidedStepDialog == null) {
                                // The dialog's onFail callback is what starts the task: it redraws
                                // the status and calls startTask.
                                guidedStepDialog = new TaskStepDialog(activity, guidedStep, new ValueCallback() {
                                    @Override
                                    public void onFail(Object value) {
                                        if (task != null) {
                                            refreshStatusUi();
                                            startTask();
                                        }
                                    }

                                    @Override
                                    public void onReceive(Object value) {}
                                });
                            }
                            if (!activity.isFinishing() && !guidedStepDialog.isShowing()) {
                                guidedStepDialog.show();
                            }
                            // Clearing the field on dismiss lets the next call build a new dialog.
                            guidedStepDialog.setOnDismissListener(dialog -> guidedStepDialog = null);
                        }
                    }
                }
            }
        }
    }

    // 开始任务
    public final void startTask() {
        // Starting needs a ready SIM or dual-SIM support, unless the account_SIM_OUT preference is
        // set.
        if (!PhoneInfoUtils.hasSimReady(activity) && !PhoneInfoUtils.hasDualSim(activity) && !PrefCache.getInstance().getBoolean("account_SIM_OUT", false)) {
            ToastUtils.showToast("\u8bf7\u63d2\u5165SIM\u5361\u540e\u518d\u5f00\u59cb\u4efb\u52a1");
        } else if (task != null) {
            if (isToday) {
                // For today's step that has not failed and has not been rewarded: a received task
                // goes to the download, and an unreceived one is received first unless result code
                // 1 blocks it. A failed or rewarded step goes straight to the download manager.
                if (steps.get(stepIndex).status != -1 && steps.get(stepIndex).status != 1) {
                    int showStatus = task.showStatus;
                    if (showStatus != -2 && showStatus != -3) {
                        startDownload();
                    } else if (statusManager.getResultCode() == 1) {
                        if (task.notJudgeAppSource == 1) {
                            ToastUtils.showToast("\u975e\u672c\u6e20\u9053\u5b89\u88c5,\u8bf7\u5378\u8f7d\u91cd\u65b0\u5b89\u88c5");
                        } else {
                            ToastUtils.showToast("\u5df2\u5b89\u88c5\u8fc7\uff0c\u4e0d\u7b26\u5408\u8bd5\u73a9\u6761\u4ef6");
                        }
                    } else {
                        receiveTask();
                    }
                } else {
                    startDownload();
                }
            } else {
                // Not today: only the upload broadcast is sent, and this page is not finished
                // here.
                sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_upload"));
            }
        }
    }

    public final void startDownload() {
        // checkPermission is inherited. The manager starts only from its perform callback.
        checkPermission(new AbstractAction() {
            @Override
            public void perform() {
                statusManager.startTask();
            }
        });
    }

    public final void reportUseTime() {
        // Usage counts once the package has at least one whole second in the foreground. 999 ms
        // divides to 0 and reports false, and 1000 ms divides to 1 and reports true.
        boolean opened = statusManager.getResultCode() == 2;
        boolean used = ForegroundTimeUtil.getForegroundDuration(activity, task.packageId) / 1000L > 0L;
        UploadReporter.reportActionTypeFour(activity, task.adId, used, opened);
    }

    public final void reportOpenStatus() {
        // A task without a package always reports not installed.
        boolean installed = StringUtils.isNotEmpty(task.packageId) && statusManager.getResultCode() == 2;
        UploadReporter.reportDownloadFour(activity, task.adId, installed);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; showForgetGuide decides whether to exit.
        showForgetGuide();
    }

    @Override
    public void onDestroy() {
        // Receivers are released before super.onDestroy. The result dialogs, download, countdown,
        // channel dialogs, guide and step dialog are stopped after it.
        if (receiverManager != null) {
            receiverManager.unregisterAll();
        }
        super.onDestroy();
        if (stepDialogHelper != null) {
            stepDialogHelper.dismissDialogs();
        }
        if (statusManager != null) {
            statusManager.stopDownload();
        }
        if (taskCountdown != null) {
            taskCountdown.stopCountdown();
        }
        if (channelManager != null) {
            channelManager.dismissAll();
        }
        if (guideController != null) {
            guideController.cancel();
        }
        if (guidedStepDialog != null) {
            guidedStepDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Set to 1 for the request chain this refresh starts. getData and loadAnswerStep both call
        // onRequestFinished when they complete.
        pendingRequests = 1;
        // onDone of the user-task check always leads to getData, and the text callback is ignored.
        TaskHelper.getInstance().checkUserTask(activity, adId, true, new TextCallback() {
            @Override
            public void onDone() {
                getData();
            }

            @Override
            public void onText(String msg) {}
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsReporter.reportUmengEvent("sp_cpa_page");
        TaskEntity entity = task;
        if (entity != null && isToday) {
            // An app flagged as from another channel that is no longer installed has the flag
            // cleared, and the task is handed to the manager again.
            if (entity.notJudgeAppSource == 1 && entity.isOtherchannel && !TaskHelper.getInstance().isAppInstalled(activity, task.packageId)) {
                task.isOtherchannel = false;
                statusManager.setTask(task);
            }
            // The reports, status redraw and timing check repeat on every resume while a today
            // task is loaded, so install and usage changes made outside this page are picked up.
            reportOpenStatus();
            reportUseTime();
            refreshStatusUi();
            checkTaskTime();
        }
    }

    public final void loadFinishStatus() {
        // vipAdd comes from the current step. rewardCard was set by loadRewardAdd just before this
        // call.
        vipAdd = steps.get(stepIndex).vipAdd;
        CpaFinishCallback callback = new CpaFinishCallback() {
            @Override
            public void onResult(boolean success, List<TaskCpaFinishEntity> list) {
                // prizedSteps is compared by reference. Each getData stores a new list, so the
                // today prize is added once per loaded list and not on every call. A step worth
                // 1.0 with a prize of 0.5 shows 1.5 after the first call and stays at 1.5 on
                // repeats. A null list counts every step as done today.
                if (prizedSteps != steps) {
                    prizedSteps = steps;
                    if (list != null) {
                        for (int i = 0; i < steps.size(); i++) {
                            if (getTodayTaskDone(steps.get(i).stepId, list) == 1) {
                                steps.get(i).todayTaskDone = 1;
                                steps.get(i).mediaUserReward = DecimalUtil.addFloats(steps.get(i).mediaUserReward, TaskHelper.getInstance().getTodayTaskPrize());
                            }
                        }
                    } else {
                        for (int i = 0; i < steps.size(); i++) {
                            steps.get(i).todayTaskDone = 1;
                            steps.get(i).mediaUserReward = DecimalUtil.addFloats(steps.get(i).mediaUserReward, TaskHelper.getInstance().getTodayTaskPrize());
                        }
                    }
                }
                // steps and task.adSteps are the same list after getData, so this reads the reward
                // with the prize already added.
                baseReward = task.adSteps.get(stepIndex).mediaUserReward;
                binding.layoutHeader.tvMoney
                        .setText("+" + DecimalUtil.addFloatsAsString(baseReward, vipAdd, rewardCard));
                showRewardSummary();
                // Only the current step is given to the answer list; subList is a view over steps
                // and needs at least one step.
                taskAdapter.setDatas(steps.subList(stepIndex, stepIndex + 1));
                refreshStatusUi();
                // Only today's tasks get guides: the first-answer guide until its preference is
                // set, then the guided-step dialog.
                if (isToday) {
                    if (!PrefCache.getInstance().getBoolean("account_guide_answer", false)) {
                        showAnswerGuide(task, answerEntity);
                    } else {
                        showGuidedStepDialog();
                    }
                }
                // hongBaoAdapter gets the full step list, while the answer list above gets only
                // the current step.
                hongBaoAdapter.setList(steps);
            }

            @Override
            public void onFinish() {}
        };
        TaskEntity entity = task;
        // Finish state is looked up by ad id and aimType. All the drawing above waits for this
        // callback.
        TaskHelper.getInstance().fetchCpaFinish(activity, callback, entity.adId, entity.aimType);
    }

    @Override
    public void afterViewCreated() {
        // Below API 29, READ_PHONE_STATE is requested first. Granting it uploads device info and
        // then starts the first refresh, and the onFinish callback closes the page. From API 29
        // on, the refresh starts at once.
        if (AndroidVersion.isApiBelow29()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, "android.permission.READ_PHONE_STATE")) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_storage), new Task() {
                    @Override
                    public void execute() {
                        if (receiverManager != null) {
                            receiverManager.uploadDeviceInfo(AnswerTaskDetailActivity.this.activity, true, null);
                        }
                        AnswerTaskDetailActivity.this.onRefresh();
                    }

                    @Override
                    public void onFinish() {
                        AnswerTaskDetailActivity.this.finish();
                    }
                }, "android.permission.READ_PHONE_STATE");
            } else {
                onRefresh();
            }
        } else {
            onRefresh();
        }
    }

    public final void checkTaskTime() {
        if (cpaTimeManager != null) {
            List<TaskUploadStepEntity> list = steps;
            // Timing is submitted only for a current step in status 3, using that step's id. The
            // null and empty check guards calls made before any step list exists.
            if (list != null && list.size() > 0 && steps.get(stepIndex).status == 3) {
                cpaTimeManager.submitTiming(task, steps.get(stepIndex).stepId, false);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showRewardSummary() {
        // total sums every step's reward, and earned sums only steps with status 1, which are also
        // counted in finishedDays. Rewards 0.5, 1.0 and 1.5 with the first two at status 1 give a
        // total of 3, earned 1.5 and 2 days, each amount formatted at scale 2.
        BigDecimal total = new BigDecimal(0);
        BigDecimal earned = new BigDecimal(0);
        finishedDays = 0;
        for (int i = 0; i < steps.size(); i++) {
            total = total.add(DecimalUtil.toBigDecimal(Float.valueOf(steps.get(i).mediaUserReward)));
            if (steps.get(i).status == 1) {
                finishedDays++;
                earned = earned.add(DecimalUtil.toBigDecimal(Float.valueOf(steps.get(i).mediaUserReward)));
            }
        }
        // Each add-on appears in the VIP tip only when it is positive. With neither positive, the
        // tip is hidden.
        if (vipAdd > 0.0F && rewardCard > 0.0F) {
            binding.llVipTip.setVisibility(View.VISIBLE);
            binding.tvVipTip
                    .setText("VIP\u5df2+" + DecimalUtil.addFloatsAsString(vipAdd) + ",\u5956\u52b1\u5361\u5df2+" + DecimalUtil.addFloatsAsString(rewardCard));
        } else if (vipAdd > 0.0F) {
            binding.llVipTip.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("VIP\u5df2+" + DecimalUtil.addFloatsAsString(vipAdd));
        } else if (rewardCard > 0.0F) {
            binding.llVipTip.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("\u5956\u52b1\u5361\u5df2+" + DecimalUtil.addFloatsAsString(rewardCard));
        } else {
            binding.llVipTip.setVisibility(View.GONE);
        }
        binding.layoutReward.tvTotal.setText(DecimalUtil.formatScale(total, 2) + "\u5143");
        binding.layoutReward.tvDays.setText("/\u5df2\u5b8c\u6210" + finishedDays + "\u5929");
        binding.layoutReward.tvEarned.setText(DecimalUtil.formatScale(earned, 2) + "\u5143");
    }

    /**
     * Sends the broadcast matching fromType, if any, and then always finishes.
     */
    public final void exitPage() {
        if (fromType == 1) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_upload"));
        } else if (fromType == 2) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_doing"));
        }
        finish();
    }

    public final void firstReport() {
        if (firstLoad) {
            firstLoad = false;
            reportOpenStatus();
            reportUseTime();
            checkTaskTime();
        }
    }

    public void loadAnswerStep() {
        // On success the returned question replaces answerEntity and is attached to the current
        // step with its marks cleared.
        HttpClient.postRequest(new RGetTaskAnswerStepRequset(stepId, -1), new BaseResultHandler(activity, TaskAnswerStepRsesult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
                AnswerTaskDetailActivity.this.onRequestFinished();
                // The reward chain continues after every completion if a question is held,
                // including one kept from an earlier load when this request brought no new data.
                if (task != null
                        && task.adSteps != null
                        && task.adSteps.size() > 0
                        && answerEntity != null) {
                    loadRewardAdd();
                }
            }

            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                TaskAnswerStepRsesult stepResult = (TaskAnswerStepRsesult) result;
                if (stepResult != null && stepResult.isSuccess()) {
                    TaskAnswerEntity data = stepResult.data;
                    if (data != null) {
                        answerEntity = data;
                        answerEntity.isClickName = "";
                        answerEntity.isError = false;
                        steps.get(stepIndex).taskAnswerEntity = answerEntity;
                        showAnswerInfo(answerEntity);
                    }
                }
            }
        });
    }

    /**
     * Returns todayTaskDone from the first entry with a matching stepId, or 0 when none matches.
     */
    public int getTodayTaskDone(int stepId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity entity : list) {
            if (entity.stepId == stepId) {
                return entity.todayTaskDone;
            }
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    public final void loadRewardAdd() {
        List<TaskUploadStepEntity> list = steps;
        if (list != null && list.size() > 0) {
            int index = stepIndex;
            if (index >= 0 && index < steps.size()) {
                TaskUploadStepEntity entity = steps.get(stepIndex);
                // A rewarded step reads tomorrow's card count, and a null card leaves rewardCard
                // at its previous value. Other steps read the card add-on for their stepType. Both
                // paths end in loadFinishStatus.
                if (entity.status == 1) {
                    TaskHelper.getInstance().fetchTomorrowCards(activity, entity.stepId, false, null, new TicketListCallback() {
                        @Override
                        public void onResult(boolean success, List<TicketEntity> tickets, boolean hasCard, CardTomorrowEntity card) {
                            if (card != null) {
                                rewardCard = card.num;
                            }
                            loadFinishStatus();
                        }
                    });
                } else {
                    TaskHelper.getInstance().fetchCardPrice(activity, entity.stepType, (success, cardAdd) -> {
                        rewardCard = cardAdd;
                        loadFinishStatus();
                    });
                }
            }
        }
    }

    /**
     * helper is inherited. The banner is loaded into its container at the screen width minus 20.
     */
    public final void loadBanner() {
        (helper = new BannerAdManager(activity)).loadBannerAd(binding.bannerViewContainer, "YOUR_BANNER_AD_ID", screenWidth - 20, 0);
    }

    public final void initAdapters() {
        // Three adapters are created: the step indicator, the hongBao list and the answer list.
        // The answer adapter reports picks back to this activity through submitAnswer.
        TaskStepStatusAdapter adapter = stepStatusAdapter = new TaskStepStatusAdapter();
        binding.layoutHeader.recyclerStep.setAdapter(adapter);
        AnswerTaskStepHongBaoAdapter hongBao = hongBaoAdapter = new AnswerTaskStepHongBaoAdapter();
        binding.layoutReward.recyclerHongbao.setAdapter(hongBao);
        (taskAdapter = new TaskAnswerAdapter(activity)).setAnswerListener(this);
        binding.recyclerAnswer.setAdapter(taskAdapter);
    }

    @Override
    public void initListener() {}

    @Override
    public void onFocusChangeEdit(View view) {}

    @Override
    public void initPresenter() {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_task_detail;
    }

    @Override
    public void loadData() {}

    @Override
    public void initVars() {}
}

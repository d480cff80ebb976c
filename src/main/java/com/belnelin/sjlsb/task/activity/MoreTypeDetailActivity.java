/*
 * Shows the detail page of one multi-day task, chosen by the ad id passed in the intent, and
 * drives today's step through claiming, downloading, uploading screenshots, timed play or
 * answering questions. A refresh runs onRefresh, checkUserTask, getData, checkChannelThenOpen,
 * loadTaskSteps, fetchStepCards, loadCpaFinishThenDispatch and then dispatchStepAction, which
 * loads the step's upload items or its current question. The fields task, steps, stepIndex and
 * stepAdType are written during that chain and read by the bind, click and dialog methods, so
 * those methods assume a load has finished. The download manager's result code and the task's
 * showStatus together pick which bottom bar, status block and click action apply. onResume re-runs
 * the stats reports and the status binding, so the page follows installs made outside the app.
 */
package com.belnelin.sjlsb.task.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.bean.TaskAnswerEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.entity.PicInfoEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.MoreTaskStepHongBaoAdapter;
import com.belnelin.sjlsb.adapter.TaskStepStatusAdapter;
import com.belnelin.sjlsb.adapter.TaskTypeMoreAdapter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityMoreTypeDetailBinding;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;
import com.belnelin.sjlsb.entity.TaskCpaFinishEntity;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskStepStatusEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.request.RGetTaskAnswerContentRequset;
import com.belnelin.sjlsb.request.RGetTaskAnswerStepRequset;
import com.belnelin.sjlsb.request.RGetTaskCpaDetailRequest;
import com.belnelin.sjlsb.request.RGetTaskUploadItemRequest;
import com.belnelin.sjlsb.request.RReceiveUploadTaskRequest;
import com.belnelin.sjlsb.result.ReceiveTaskResult;
import com.belnelin.sjlsb.result.TaskAnswerStepRsesult;
import com.belnelin.sjlsb.result.TaskTypeMoreRsesult;
import com.belnelin.sjlsb.result.TaskUploadItemResult;

import app.cancel.CancelHandle;
import com.gyf.immersionbar.ImmersionBar;
import app.ads.BannerAdManager;
import app.callback.AbstractAction;
import app.callback.PicListCallback;
import app.callback.ProgressCallback;
import app.callback.StepCallback;
import app.callback.TextCallback;
import app.callback.ValueCallback;
import f.f0.a.callback.Task;
import app.util.DateUtils2;
import app.util.DecimalUtil;
import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.image.AndroidVersion;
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
import app.cpa.task.ForegroundTimeUtil;
import app.cpa.task.ForgetHelper;
import app.cpa.task.GuideManager;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskCountdown;
import app.cpa.task.TaskFinishCpaManager;
import app.cpa.task.TaskFinishDialogManager;
import app.cpa.task.TaskFinishRewardManager;
import app.cpa.task.TaskHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the refresh listener so that pulling the swipe layout calls onRefresh. Implements the
 * adapter's answer listener so that tapping an option in an answer step reaches submitAnswer.
 */
public class MoreTypeDetailActivity extends BaseActivity<ActivityMoreTypeDetailBinding> implements SwipeRefreshLayout.OnRefreshListener, TaskTypeMoreAdapter.AnswerActionListener {
    public DeviceInfoReporter deviceInfoReporter;
    public TaskEntity task;
    /**
     * Task id read from the intent, 0 when absent. It is sent with the detail and answer-content
     * requests and is part of the per-task preference key that throttles the step tip dialog.
     */
    public int adId;
    public ActionPopup actionPopup;
    /**
     * Records that the scroll listener has already switched the title bar to its opaque style, so
     * that switch runs once per crossing of the threshold rather than on every scroll event.
     */
    public boolean titleShown;
    public TaskTypeMoreAdapter taskAdapter;
    public CpaDownTaskManager cpaDownTaskManager;
    public CpaTimeManager cpaTimeManager;
    /**
     * After loadTaskSteps this is the same list object as task.adSteps, so flags written through
     * steps are also seen through task.adSteps until getData replaces the task.
     */
    public List<TaskUploadStepEntity> steps;
    /**
     * Question last returned by loadAnswerStep; its thisNo and sumNO drive the question counter,
     * and it is handed to the fill-answer guide.
     */
    public TaskAnswerEntity answerEntity;
    /**
     * stepAdType of the chosen step. The values 1, 5 and 6 pick different loaders, button labels
     * and status-row titles; other values get the fallback branches.
     */
    public int stepAdType;
    /**
     * These three reward parts are summed by DecimalUtil.addFloatsAsString for every "today's
     * reward" text. stepReward is set in refreshRewardSummary, cardReward in fetchStepCards and
     * vipReward in loadCpaFinishThenDispatch.
     */
    public float stepReward;
    public float cardReward;
    public float vipReward;
    /**
     * Lets the body of showStepTipDialog run at most once per activity instance, whether or not
     * the dialog is then actually shown.
     */
    public boolean stepDialogChecked;
    public MoreTaskStepHongBaoAdapter hongBaoAdapter;
    public TaskStepStatusAdapter stepStatusAdapter;
    /**
     * Always holds the four stage entries rebuilt by initStepStatusList; setStepSelection then
     * flags how many of them are lit.
     */
    public final List<TaskStepStatusEntity> stepStatusList = new ArrayList<>();
    /**
     * Index into steps of the step being shown. loadTaskSteps sets it, and showAnswerDialog can
     * move it to the step the answer response flags as today's.
     */
    public int stepIndex;
    public ForgetHelper forgetHelper;
    public TaskStepDialog taskStepDialog;
    /**
     * Created lazily in stepCallback.onPair and reused for later pairs; onDestroy dismisses its
     * dialog.
     */
    public TaskFinishDialogManager syncHelper;
    /**
     * Created lazily by onTimerFinished the first time a timed step is rewarded.
     */
    public TaskFinishCpaManager rewardDialog;

    public TaskCountdown taskCountdown;
    public TaskFinishRewardManager answerDialog;
    public CancelHandle guideController;
    /**
     * Caller type read from the intent; finishWithResult sends a different broadcast for 1 and 2
     * and none for any other value.
     */
    public int fromType;
    /**
     * One-shot guard for onceInit, so the first-load reports are sent only once per activity
     * instance.
     */
    public boolean firstLoad = true;
    /**
     * Ensures onTimerFinished marks the step done and opens the reward dialog at most once.
     */
    public boolean rewardShown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_type_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        this.adId = getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0);
        this.fromType = getIntent().getIntExtra("com.belnelin.sjlsb.key_data2", 0);
        Logger.error("MoreTypeDetailActivity", "多类型广告ID=" + this.adId);
        // Initial bar style: transparent status bar with light icons and a white navigation bar.
        // The scroll listener in initLayoutViews switches between this style and a dark-icon
        // style.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5F);
        statusBar.navigationBarDarkIcon(false);
        statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
        statusBar.init();
        initLayoutViews();
        initActions();
        initBanner();

        // Helpers must exist before any load completes: refreshStatusView and onceInit use
        // cpaDownTaskManager and cpaTimeManager, and the refresh methods write into the adapters
        // created next.
        initHelpers();
        initAdapters();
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
    public void initVars() {

    }

    @Override
    public void afterViewCreated() {
        if (AndroidVersion.isApiBelow29() && !PermissionsManager.getInstance().hasPermissions(this.activity, "android.permission.READ_PHONE_STATE")) {
            PermissionsManager.getInstance().requestPermissions(this.activity, getResources().getString(R.string.permission_read_phone2), new Task() {
                @Override
                public void execute() {
                    if (MoreTypeDetailActivity.this.deviceInfoReporter != null) {
                        MoreTypeDetailActivity.this.deviceInfoReporter.uploadDeviceInfo(MoreTypeDetailActivity.this.activity, true, null);
                    }
                    MoreTypeDetailActivity.this.onRefresh();
                }

                @Override
                public void onFinish() {
                    MoreTypeDetailActivity.this.finish();
                }
            }, "android.permission.READ_PHONE_STATE");
        } else {
            onRefresh();
        }
    }

    @SuppressLint("SetTextI18n")
    public void refreshAnswerCounter() {
        if (this.stepAdType == 6 && this.answerEntity != null) {
            this.binding.layoutToday.tvAnswerCount.setText("第" + this.answerEntity.thisNo + "/" + this.answerEntity.sumNO + "题");
        } else {
            this.binding.layoutToday.tvAnswerCount.setText("");
        }
    }

    /**
     * Requests the current question for a step. The parsed response arrives in onBusinessError,
     * which checks isSuccess itself before storing anything, and the follow-up UI work runs in
     * onComplete after the response has been handled.
     */
    public void loadAnswerStep(TaskUploadStepEntity item, boolean showGuide) {
        HttpClient.postRequest(new RGetTaskAnswerStepRequset(item.stepId, item.stepAdType),
                new BaseResultHandler(this.activity, TaskAnswerStepRsesult.class) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        MoreTypeDetailActivity.this.refreshAnswerCounter();
                        MoreTypeDetailActivity.this.onRequestFinished();
                        // The tip or guide is only considered when called from dispatchStepAction
                        // (showGuide true); reloading the next question after a right answer
                        // passes false. The result code must not be 1, the task must have steps
                        // and a loaded question, showStatus must be -2 or -3, and today's step
                        // status must not be -1.
                        if (showGuide &&
                                MoreTypeDetailActivity.this.cpaDownTaskManager.getResultCode() != 1 &&
                                MoreTypeDetailActivity.this.task != null &&
                                MoreTypeDetailActivity.this.task.adSteps != null &&
                                MoreTypeDetailActivity.this.task.adSteps.size() > 0 &&
                                MoreTypeDetailActivity.this.answerEntity != null &&
                                (MoreTypeDetailActivity.this.task.showStatus == -2 ||
                                        MoreTypeDetailActivity.this.task.showStatus == -3) &&
                                MoreTypeDetailActivity.this.task.adSteps.get(
                                        MoreTypeDetailActivity.this.stepIndex).status != -1) {

                            // Until the "account_guide_answer" flag is saved, step types other
                            // than 6 and 7 get the step tip dialog and types 6 and 7 get the
                            // fill-answer guide; once the flag is set, only the step tip dialog is
                            // tried.
                            if (!PrefCache.getInstance().getBoolean("account_guide_answer", false)) {
                                if (MoreTypeDetailActivity.this.steps.get(MoreTypeDetailActivity.this.stepIndex).stepAdType != 6 &&
                                        MoreTypeDetailActivity.this.steps.get(MoreTypeDetailActivity.this.stepIndex).stepAdType != 7) {
                                    MoreTypeDetailActivity.this.showStepTipDialog();
                                } else if (!PrefCache.getInstance().getBoolean("account_guide_answer", false)) {
                                    showFillAnswerGuide(MoreTypeDetailActivity.this.task,
                                            MoreTypeDetailActivity.this.answerEntity);
                                }
                            } else {
                                MoreTypeDetailActivity.this.showStepTipDialog();
                            }
                        }
                    }

                    @Override
                    public void onBusinessError(BaseResult bR) {
                        super.onBusinessError(bR);
                        TaskAnswerStepRsesult b = (TaskAnswerStepRsesult) bR;
                        if (b != null && b.isSuccess() && b.data != null) {
                            MoreTypeDetailActivity.this.answerEntity = b.data;
                            MoreTypeDetailActivity.this.answerEntity.isClickName = "";
                            MoreTypeDetailActivity.this.answerEntity.isError = false;
                            MoreTypeDetailActivity.this.steps.get(
                                    MoreTypeDetailActivity.this.stepIndex).viewType = 26;
                            MoreTypeDetailActivity.this.steps.get(
                                    MoreTypeDetailActivity.this.stepIndex).taskAnswerEntity = MoreTypeDetailActivity.this.answerEntity;
                            // Only today's step goes to the adapter. subList returns a view
                            // over steps, so steps must not be empty here.
                            MoreTypeDetailActivity.this.taskAdapter.setDatas(MoreTypeDetailActivity.this.steps.subList(MoreTypeDetailActivity.this.stepIndex, MoreTypeDetailActivity.this.stepIndex + 1));
                        }
                    }
                });
    }

    @Override
    public void submitAnswer(final String clickName, int page, final int location) {
        if (this.task != null) {
            if (StringUtils.isNotBlank(this.task.packageId)) {
                if (this.cpaDownTaskManager.getResultCode() == 1) {
                    if (this.task.notJudgeAppSource == 1) {
                        ToastUtils.showNonErrorToast("非本渠道安装,请卸载重新安装");
                    } else {
                        ToastUtils.showNonErrorToast("已安装过，不符合试玩条件");
                    }
                    return;
                }
                if (TaskHelper.getInstance().isAppInstalled(this.activity, this.task.packageId)) {
                    //答题
                    loadAnswerContent(clickName, page, location);
                } else {
                    ToastUtils.showNonErrorToast("请先下载安装哦~");
                }
            } else {
                //答题
                loadAnswerContent(clickName, page, location);
            }
        }
    }

    /**
     * Before the task is claimed (showStatus -2 or -3) only the application guide is shown and
     * nothing is sent. Otherwise the tapped option, page and location are posted for the current
     * step, with a loading dialog that onComplete removes.
     */
    public final void loadAnswerContent(String clickName, int page, final int location) {

        if (this.task.showStatus == -2 ||
                this.task.showStatus == -3) {
            showApplicationGuide();
        } else {
            refreshStatusView();
            showLoadingDialog();
            HttpClient.postRequest(new RGetTaskAnswerContentRequset(this.adId, this.steps.get(this.stepIndex).stepId, page, location, clickName),
                    new BaseResultHandler(this.activity, TaskAnswerStepRsesult.class) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            MoreTypeDetailActivity.this.dismissLoadingDialog();
                        }

                        @Override
                        public void onBusinessError(BaseResult bR) {
                            super.onBusinessError(bR);
                            TaskAnswerStepRsesult b = (TaskAnswerStepRsesult) bR;
                            if (b != null && b.isSuccess() && b.data != null) {
                                // stepDone means this answer ended the step. right -1 and 0 reload
                                // the task and open the answer dialog with result 0; right 1 also
                                // marks task.stepDone and rebinds first, then opens it with result
                                // 2. Any other right value does nothing further.
                                if (b.data.stepDone) {
                                    switch (b.data.right) {
                                        case -1:
                                            MoreTypeDetailActivity.this.getData();
                                            MoreTypeDetailActivity.this.showAnswerDialog(0, b.data);
                                            return;
                                        case 0:
                                            MoreTypeDetailActivity.this.getData();
                                            MoreTypeDetailActivity.this.showAnswerDialog(0, b.data);
                                            return;
                                        case 1:
                                            MoreTypeDetailActivity.this.task.stepDone = true;
                                            MoreTypeDetailActivity.this.refreshStatusView();
                                            MoreTypeDetailActivity.this.getData();
                                            MoreTypeDetailActivity.this.showAnswerDialog(2, b.data);
                                            return;
                                        default:
                                            return;
                                    }
                                }
                                // The step continues. right -1 reloads and shows the result-0
                                // dialog; right 0 marks the tapped option as wrong on the cached
                                // question and re-renders only today's step; right 1 fetches the
                                // next question without the guide.
                                switch (b.data.right) {
                                    case -1:
                                        MoreTypeDetailActivity.this.getData();
                                        MoreTypeDetailActivity.this.showAnswerDialog(0, b.data);
                                        return;
                                    case 0:
                                        // taskAnswerEntity is only attached by a successful
                                        // loadAnswerStep; if it is still null, the
                                        // NullPointerException is caught and printed and the
                                        // wrong-answer mark is skipped.
                                        try {
                                            MoreTypeDetailActivity.this.steps.get(
                                                    MoreTypeDetailActivity.this.stepIndex).taskAnswerEntity.isClickName = clickName;
                                            MoreTypeDetailActivity.this.steps.get(
                                                    MoreTypeDetailActivity.this.stepIndex).taskAnswerEntity.isError = true;
                                            MoreTypeDetailActivity.this.taskAdapter.setDatas(MoreTypeDetailActivity.this.steps.subList(MoreTypeDetailActivity.this.stepIndex, MoreTypeDetailActivity.this.stepIndex + 1));
                                            return;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                    case 1:
                                        MoreTypeDetailActivity.this.loadAnswerStep(
                                                MoreTypeDetailActivity.this.steps.get(
                                                        MoreTypeDetailActivity.this.stepIndex), false);
                                        return;
                                    default:
                                        return;
                                }
                            } else if (b != null) {
                                ToastUtils.showNonErrorToast(b.msg);
                            }
                        }
                    });
        }
    }

    /**
     * Sets the title bar to transparent with the white arrow, pads the content below it, connects
     * the swipe layout and sizes the header, then installs the scroll listener that fades the bar
     * in.
     */
    public void initLayoutViews() {
        this.binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        this.binding.titleBar.setTransStyle();
        // Both paddings are screenHeight plus a fixed dp offset converted to px: 45 dp for the top
        // block and 34 dp for the VIP bar. The names w and h are only locals; both are used as top
        // padding.
        int w = this.screenHeight + ScreenUtils.dp2px(this.activity, 45);
        int h = this.screenHeight + ScreenUtils.dp2px(this.activity, 34);
        this.binding.layoutTop.setPadding(0, w, 0, 0);
        this.binding.layoutVip.setPadding(0, h, 0, 0);
        this.swipeRefreshLayout = this.binding.swipeRefresh;
        this.swipeRefreshLayout.setColorSchemeResources(R.color.red_light, R.color.red_dark);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        int m = ScreenUtils.getScreenWidth(this.activity);
        // Header image and mask keep a 375:135 shape at full screen width, e.g. a width of 1080 px
        // gives 1080*135/375 = 145800/375 = 388 px with integer division.
        ScreenUtils.setViewSize(this.activity, this.binding.ivHeaderBg, m, (m * 135) / 375);
        ScreenUtils.setViewSize(this.activity, this.binding.viewHeaderMask, m, (m * 135) / 375);
        // While scrollY is below screenHeight, the bar's alpha grows linearly from 0 towards 255,
        // e.g. half of screenHeight gives about 127, and the title stays empty with light icons;
        // this branch re-inits the bars on each event. At or past that point the bar becomes fully
        // opaque with the task title and dark status text, once, until the user scrolls back above
        // it.
        this.binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY < this.screenHeight) {
                int alpha = (scrollY * 255) / this.screenHeight;
                this.titleShown = false;
                this.binding.titleBar.setTitle("");
                this.binding.titleBar.setColorAlpha(alpha, true,
                        R.mipmap.ic_task_xiala_white);
                ImmersionBar statusBar = ImmersionBar.with(this.activity);
                statusBar.transparentStatusBar();
                statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
                statusBar.navigationBarDarkIcon(true);
                statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
                statusBar.init();
            } else if (!this.titleShown) {
                this.titleShown = true;
                if (this.task != null) {
                    this.binding.titleBar.setTitle(this.task.title);
                }
                this.binding.titleBar.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
                ImmersionBar statusBar = ImmersionBar.with(this.activity);
                statusBar.transparentStatusBar();
                statusBar.statusBarDarkFont(true, 0.5F);
                statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                statusBar.navigationBarDarkIcon(true);
                statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
                statusBar.init();
            }
        });
    }

    /**
     * The guard requires a claimable task (showStatus -2 or -3), steps, a result code other than 1
     * and that this instance has not checked before; stepDialogChecked is set before the guide
     * text is examined, so a blank guide still uses up the one attempt.
     */
    public final void showStepTipDialog() {
        if (this.task != null &&
                this.task.adSteps != null &&
                this.task.adSteps.size() > 0 &&
                this.cpaDownTaskManager.getResultCode() != 1 && (
                this.task.showStatus == -2 ||
                        this.task.showStatus == -3) &&
                !this.stepDialogChecked) {
            this.stepDialogChecked = true;
            String step = StringUtils.decodeUrl(this.task.guidedStep);
            // The guide text is URL-decoded and must contain at least one non-empty part between
            // "|" separators: "a|b" splits into 2 parts, while "|" splits into 0 because Java
            // drops trailing empty strings, so it is skipped.
            if (StringUtils.isNotBlank(step) && step.split("\\|").length > 0) {
                long now = System.currentTimeMillis();
                // Throttled per task: the dialog is skipped while DateUtils2.isWithinFiveMinutes
                // reports the stored time as recent. The new time is saved before showing, so the
                // window starts even if the activity is finishing and nothing appears.
                if (!DateUtils2.isWithinFiveMinutes(now, PrefCache.getInstance().getLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + this.adId, 0L))) {
                    PrefCache.getInstance().putLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + this.adId, now);
                    if (this.taskStepDialog == null) {
                        // The dialog is built once and reused while it lives. Only its onFail path
                        // acts: with a loaded task it rebinds the status views and then runs the
                        // same action as the main button.
                        this.taskStepDialog = new TaskStepDialog(this.activity, step, new ValueCallback() {
                            @Override
                            public void onReceive(Object object) {

                            }

                            @Override
                            public void onFail(Object msg) {
                                if (MoreTypeDetailActivity.this.task != null) {
                                    MoreTypeDetailActivity.this.refreshStatusView();
                                    MoreTypeDetailActivity.this.onPrimaryClick();
                                }
                            }
                        });
                    }
                    if (!this.activity.isFinishing() && !this.taskStepDialog.isShowing()) {
                        this.taskStepDialog.show();
                    }
                    // Clearing the field on dismiss makes the next call build a fresh dialog
                    // instead of re-showing a dismissed one.
                    this.taskStepDialog.setOnDismissListener(dialog -> this.taskStepDialog = null);
                }
            }
        }
    }

    /**
     * Takes today's vipAdd as the VIP bonus, then asks which steps count as done today. With a
     * list, each step whose stepId is reported with todayTaskDone 1 is marked done and its
     * mediaUserReward gains getTodayTaskPrize, e.g. 0.5 plus 0.2 gives 0.7; a null list marks
     * every step. The reward summary is then refreshed before dispatch and the status refresh, so
     * both use the updated stepReward.
     */
    public final void loadCpaFinishThenDispatch(TaskUploadStepEntity step, boolean load) {

        this.vipReward = this.steps.get(this.stepIndex).vipAdd;
        TaskHelper.getInstance().fetchCpaFinish(this.activity, new CpaFinishCallback() {
            @Override
            public void onResult(boolean success, List<TaskCpaFinishEntity> list) {
                if (list != null) {
                    for (int i = 0; i < MoreTypeDetailActivity.this.steps.size(); i++) {
                        if (MoreTypeDetailActivity.this.findStepDone(
                                MoreTypeDetailActivity.this.steps.get(
                                        i).stepId, list) == 1) {
                            MoreTypeDetailActivity.this.steps.get(
                                    i).todayTaskDone = 1;
                            MoreTypeDetailActivity.this.steps.get(
                                    i).mediaUserReward = DecimalUtil.addFloats(MoreTypeDetailActivity.this.steps.get(
                                    i).mediaUserReward, TaskHelper.getInstance().getTodayTaskPrize());
                        }
                    }
                } else {
                    for (int i = 0; i < MoreTypeDetailActivity.this.steps.size(); i++) {
                        MoreTypeDetailActivity.this.steps.get(i).todayTaskDone = 1;
                        MoreTypeDetailActivity.this.steps.get(i).mediaUserReward = DecimalUtil.addFloats(
                                MoreTypeDetailActivity.this.steps.get(i).mediaUserReward,
                                TaskHelper.getInstance().getTodayTaskPrize());
                    }
                }
                MoreTypeDetailActivity.this.refreshRewardSummary();
                MoreTypeDetailActivity.this.dispatchStepAction(step, load);
                MoreTypeDetailActivity.this.refreshStatusView();
            }

            @Override
            public void onFinish() {

            }
        }, this.task.adId, this.task.aimType);
    }

    /**
     * Picks the step loader by stepAdType: 1 loads upload items through loadUploadItemsAndGo, 5
     * through loadUploadItems, and 6 sets viewType 26 and loads the question with the guide
     * enabled. With load false no request is made, though type 6 still gets its viewType; other
     * types do nothing.
     */
    public final void dispatchStepAction(TaskUploadStepEntity step, boolean load) {
        if (this.stepAdType == 1) {
            if (load) {
                loadUploadItemsAndGo(step);
            }
        } else if (this.stepAdType == 5) {
            if (load) {
                loadUploadItems(step);
            }
        } else if (this.stepAdType == 6) {
            this.steps.get(this.stepIndex).viewType = 26;
            if (load) {
                loadAnswerStep(step, true);
            }
        }
    }

    /**
     * stepType 0, 1 and 2 label the medal gold, silver and bronze; any other value hides the
     * medal.
     */
    public final void bindRewardType() {
        this.binding.layoutHeader.tvMedal.setVisibility(View.VISIBLE);
        if (this.task.adSteps.get(this.stepIndex).stepType == 0) {
            this.binding.layoutHeader.tvMedal.setText("金牌");
        } else if (this.task.adSteps.get(this.stepIndex).stepType == 1) {
            this.binding.layoutHeader.tvMedal.setText("银牌");
        } else if (this.task.adSteps.get(this.stepIndex).stepType == 2) {
            this.binding.layoutHeader.tvMedal.setText("铜牌");
        } else {
            this.binding.layoutHeader.tvMedal.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void fetchStepCards(TaskUploadStepEntity step, boolean load) {
        if (this.steps != null && this.steps.size() > 0 && this.stepIndex >= 0 && this.stepIndex < this.steps.size()) {
            TaskUploadStepEntity taskUploadStepEntity = this.steps.get(this.stepIndex);
            if (taskUploadStepEntity.status == 1 || taskUploadStepEntity.status == 4) {
                TaskHelper.getInstance().fetchTomorrowCards(this.activity, taskUploadStepEntity.stepId, false, null, new TicketListCallback() {
                    @Override
                    public void onResult(boolean success, List<TicketEntity> list, boolean more, CardTomorrowEntity bean) {
                        if (bean != null) {
                            MoreTypeDetailActivity.this.cardReward = bean.num;
                        }
                        MoreTypeDetailActivity.this.loadCpaFinishThenDispatch(step, load);
                    }
                });
                return;
            }
            TaskHelper.getInstance().fetchCardPrice(this.activity, taskUploadStepEntity.stepType, (loaded, price) -> {
                this.cardReward = price;
                loadCpaFinishThenDispatch(step, load);
            });
        }
    }

    /**
     * Linear search returning todayTaskDone of the first entry with a matching stepId, or 0 when
     * none matches; callers only treat 1 as done.
     */
    public int findStepDone(int fsId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity entity : list) {
            if (entity.stepId == fsId) {
                return entity.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * Needs a task and a response that carries steps; otherwise nothing happens. stepIndex moves
     * to the first step flagged thisToday in the response and stays unchanged when none is
     * flagged. result is 0 or 2 from loadAnswerContent, and the dialog manager is reused across
     * calls.
     */
    public final void showAnswerDialog(int result, TaskAnswerEntity metaResult) {
        if (this.task != null && metaResult != null && metaResult.steps != null && metaResult.steps.size() > 0) {
            if (this.answerDialog == null) {
                this.answerDialog = new TaskFinishRewardManager(this.activity);
            }
            for (int i = 0; i < metaResult.steps.size(); i++) {
                if (metaResult.steps.get(i).thisToday == 1) {
                    this.stepIndex = i;
                    Logger.error("MoreTypeDetailActivity", "打印当前步骤任务===" + this.stepIndex);
                    break;
                }
            }
            this.answerDialog.setup(this.task, this.doneCount, metaResult, metaResult.steps, this.stepIndex, result, sta -> {
                onStepsLoaded(sta);
            });
            this.answerDialog.loadTaskFinishData();

        }

    }

    /**
     * Set when some step is due today. It is recomputed on every load in loadTaskSteps.
     */
    public boolean hasTodayStep;
    /**
     * Set by loadTaskSteps when any step has status 2; bindFailedView and bindRewardDoneView then
     * show the "come back tomorrow" texts.
     */
    public boolean hasRetryStep = false;
    /**
     * Number of steps with status 1, recounted by refreshRewardSummary and passed to the answer
     * dialog.
     */
    public int doneCount = 0;

    /**
     * Only a true result removes the loading dialog; false leaves it as it is.
     */
    private void onStepsLoaded(boolean sta) {
        if (sta) {
            dismissLoadingDialog();
        }
    }

    /**
     * Handed to the step adapter. onBegin and onEnd show and hide the loading dialog, and onStep
     * toasts the message and hides it. onPair reloads the task and opens the finish dialog with
     * the message, whose loading callback shows or hides the loading dialog.
     */
    public final StepCallback stepCallback = new StepCallback() {
        @Override
        public void onBegin() {
            MoreTypeDetailActivity.this.showLoadingDialog();
        }

        @Override
        public void onStep(String msg) {
            ToastUtils.showNonErrorToast(msg);
            MoreTypeDetailActivity.this.dismissLoadingDialog();
        }

        @Override
        public void onPair(String msg, String tips) {
            MoreTypeDetailActivity.this.getData();
            if (syncHelper == null) {
                syncHelper = new TaskFinishDialogManager(MoreTypeDetailActivity.this.activity);
            }
            syncHelper.setup(msg, sta -> LoadingStatus(sta));
            syncHelper.loadTaskFinishData(true);
            syncHelper.showDialog(true);
        }

        @Override
        public void onEnd() {
            MoreTypeDetailActivity.this.dismissLoadingDialog();
        }

        private void LoadingStatus(boolean sta) {
            if (sta) {
                MoreTypeDetailActivity.this.showLoadingDialog();
            } else {
                MoreTypeDetailActivity.this.dismissLoadingDialog();
            }
        }
    };
    /**
     * Limits the forget guide to one showing per instance in checkForgetGuide; while the
     * preference flag is unset and the guide has already been shown, further back presses do
     * nothing.
     */
    public boolean forgetGuideShown = false;

    @SuppressLint("SetTextI18n")
    public void showFillAnswerGuide(TaskEntity task, TaskAnswerEntity answerResult) {
        GuideManager.getInstance().showFirstAnswerGuide(MoreTypeDetailActivity.this.activity, MoreTypeDetailActivity.this.binding
                        .rvSteps, answerResult, task,
                binding.layoutBottom.tvAction.getText().toString(),
                DecimalUtil.addFloatsAsString(stepReward, vipReward, cardReward),
                binding.layoutToday.tvStepDesc.getText()
                        .toString(), new ProgressCallback() {
                    @Override
                    public void onProgress(int e) {
                    }

                    @Override
                    public void onResult(CancelHandle c) {
                        MoreTypeDetailActivity.this.guideController = c;
                    }

                    @Override
                    public void onStart() {
                        // The flag is saved once the user has tapped through, so it is not shown again.
                        // If a download is pending and the task is not a completed trial, it then
                        // runs the primary action.
                        PrefCache.getInstance().putBoolean("account_guide_answer", true);
                        if (MoreTypeDetailActivity.this.task != null &&
                                (MoreTypeDetailActivity.this.cpaDownTaskManager.getResultCode() == 3 ||
                                        MoreTypeDetailActivity.this.cpaDownTaskManager.getResultCode() == 4) &&
                                MoreTypeDetailActivity.this.task.showStatus != 2) {
                            MoreTypeDetailActivity.this.onPrimaryClick();
                        }
                    }
                });
    }

    /**
     * Same pattern as the fill-answer guide, but with the bottom description. No preference flag
     * is saved here, so it appears each time loadAnswerContent runs before the task is claimed.
     */
    public void showApplicationGuide() {
        GuideManager.getInstance().showApplicationGuide(MoreTypeDetailActivity.this.activity, MoreTypeDetailActivity.this.binding.layoutBottom.tvAction.getText().toString(),
                DecimalUtil.addFloatsAsString(stepReward, vipReward, cardReward),
                binding.layoutBottom.tvDesc.getText().toString(), new ProgressCallback() {
                    @Override
                    public void onStart() {
                        if (MoreTypeDetailActivity.this.task != null &&
                                (MoreTypeDetailActivity.this.cpaDownTaskManager.getResultCode() == 3 || MoreTypeDetailActivity.this.cpaDownTaskManager.getResultCode() == 4) &&
                                MoreTypeDetailActivity.this.task.showStatus != 2) {
                            MoreTypeDetailActivity.this.onPrimaryClick();
                        }
                    }

                    @Override
                    public void onResult(CancelHandle c) {
                        MoreTypeDetailActivity.this.guideController = c;
                    }

                    @Override
                    public void onProgress(int p) {

                    }
                });
    }

    @SuppressLint("SetTextI18n")
    public final void refreshRewardSummary() {
        if (this.steps != null && this.steps.size() > 0) {
            BigDecimal cash = new BigDecimal(0);
            BigDecimal finishCash = new BigDecimal(0);
            this.doneCount = 0;
            for (int i = 0; i < this.steps.size(); i++) {
                cash = cash.add(DecimalUtil.toBigDecimal(Float.valueOf(this.steps.get(i).mediaUserReward)));
                if (this.steps.get(i).status == 1) {
                    this.doneCount++;
                    finishCash = finishCash.add(DecimalUtil.toBigDecimal(Float.valueOf(this.steps.get(i).mediaUserReward)));
                }
            }
            // The VIP bar shows both bonuses, only one of them, or hides when neither vipReward
            // nor cardReward is positive.
            if (this.vipReward > 0.0f && this.cardReward > 0.0f) {
                this.binding.layoutVip.setVisibility(View.VISIBLE);
                this.binding.tvVip.setText("VIP已+" + DecimalUtil.addFloatsAsString(this.vipReward) + ",奖励卡已+" + DecimalUtil.addFloatsAsString(this.cardReward));
            } else if (this.vipReward > 0.0f) {
                this.binding.layoutVip.setVisibility(View.VISIBLE);
                this.binding.tvVip.setText("VIP已+" + DecimalUtil.addFloatsAsString(this.vipReward));
            } else if (this.cardReward > 0.0f) {
                this.binding.layoutVip.setVisibility(View.VISIBLE);
                this.binding.tvVip.setText("奖励卡已+" + DecimalUtil.addFloatsAsString(this.cardReward));
            } else {
                this.binding.layoutVip.setVisibility(View.GONE);
            }
            // stepReward is set only here, so the bind methods that print today's reward must run
            // after this call to use the current step's value.
            this.stepReward = this.steps.get(this.stepIndex).mediaUserReward;
            this.binding.layoutHeader.tvReward.setText("+" + DecimalUtil.addFloatsAsString(this.stepReward, this.vipReward, this.cardReward));
            this.binding.layoutReward.tvTotalReward.setText(DecimalUtil.setScale(cash, 2) + "元");
            this.binding.layoutReward.tvDoneDays.setText("/已完成" + this.doneCount + "天");
            this.binding.layoutReward.tvEarnedReward.setText(DecimalUtil.setScale(finishCash, 2) + "元");
            this.hongBaoAdapter.setList(this.steps);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshStatusView() {
        if (this.task != null) {
            if (this.hasTodayStep) {
                if (this.cpaDownTaskManager.getResultCode() == 1) {
                    this.binding.layoutDownloadTip.setVisibility(View.GONE);
                    this.binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                    this.binding.layoutBottom.layoutAction.setVisibility(View.GONE);
                    this.binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
                    this.binding.layoutBottom.tvInstalledTip.setVisibility(View.VISIBLE);
                    this.binding.layoutStatus.getRoot().setVisibility(View.GONE);
                    if (this.task.notJudgeAppSource == 1) {
                        this.binding.layoutBottom.tvInstalledTip.setText("非本渠道安装,请卸载重新安装");
                    } else {
                        this.binding.layoutBottom.tvInstalledTip.setText("已安装过，不符合试玩条件");
                    }
                    this.cpaTimeManager.setSuppressed(true);
                } else {
                    this.cpaTimeManager.setSuppressed(false);
                    Logger.error("MoreTypeDetailActivity", "打印步骤状态showStatus==" + this.task.showStatus);
                    Logger.error("MoreTypeDetailActivity", "打印步骤状态status==" + this.steps.get(this.stepIndex).status);
                    int status = this.steps.get(this.stepIndex).status;
                    // -2 shows the submit view when showStatus is 0 and the rejected view
                    // otherwise; -1 shows failed; 1 shows reward done; 3 depends on showStatus; 4
                    // shows reviewing. Any other status leaves the views as they were.
                    if (status == -2) {
                        if (this.task.showStatus == 0) {
                            bindSubmitView();
                        } else {
                            bindRejectedView();
                        }
                    } else if (status == -1) {
                        bindFailedView();
                    } else if (status == 1) {
                        bindRewardDoneView();
                    } else if (status == 3) {
                        if (this.task.showStatus == 0) {
                            // remainTime is an absolute deadline in epoch seconds here, because
                            // getData and receiveUploadTask add the current time: 600 s returned
                            // at now = 1,000,000 s is stored as 1,000,600. The countdown only
                            // starts while that value is positive.
                            if (this.taskCountdown != null && this.task.remainTime > 0) {
                                this.binding.layoutHeader.tvCountdown.setVisibility(View.VISIBLE);
                                this.taskCountdown.bindTask(this.task);
                                this.taskCountdown.startCountdown();
                            }
                            // In status 3 with showStatus 0, upload steps (type 1) show the submit
                            // bar; other types show the doing view.
                            if (this.stepAdType == 1) {
                                bindSubmitView();
                            } else {
                                bindDoingView();
                            }
                        } else {
                            bindOpenTaskView();
                        }
                    } else if (status == 4) {
                        bindReviewingView();
                    }
                }
            } else {
                this.binding.layoutDownloadTip.setVisibility(View.GONE);
                this.binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                this.binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
                this.binding.layoutBottom.tvInstalledTip.setVisibility(View.GONE);
                this.binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
                this.binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
                this.binding.layoutBottom.tvAction.setText("去赚钱");
                this.binding.layoutBottom.tvTodayReward.setText("任务已过期");
                this.binding.layoutBottom.tvDesc.setText("去<赚钱>页看看别的任务吧~");
                this.binding.layoutContent.setVisibility(View.GONE);
                this.binding.layoutStatus.getRoot().setVisibility(View.VISIBLE);
                this.binding.layoutStatus.ivStatus.setImageResource(R.mipmap.task_fail_pic);
                this.binding.layoutStatus.tvStatus.setText("任务已过期");
            }
            // Runs in every branch, including the expired and installed ones, so the stage row
            // always follows the latest task flags.
            refreshStepStatus();
        }
    }

    /**
     * Always rebuilds the four stage entries with labels chosen by stepAdType, with only the first
     * selected. Because it starts from scratch, setStepSelection never sees flags left by an
     * earlier refresh.
     */
    public void initStepStatusList() {
        this.stepStatusList.clear();
        for (int i = 0; i < 4; i++) {
            TaskStepStatusEntity item = new TaskStepStatusEntity();
            if (i == 0) {
                item.isSelect = true;
                if (this.stepAdType == 6) {
                    item.stepTitle = "开始答题";
                } else {
                    item.stepTitle = "开始任务";
                }
            } else if (i == 1) {
                if (this.stepAdType == 1) {
                    item.stepTitle = "提交截图";
                } else {
                    item.stepTitle = "下载安装";
                }
            } else if (i == 2) {
                if (this.stepAdType == 1) {
                    item.stepTitle = "等待审核";
                } else if (this.stepAdType == 5) {
                    item.stepTitle = "按要求试玩";
                } else {
                    item.stepTitle = "寻找答案";
                }
            } else {
                item.stepTitle = "获得奖励";
            }
            this.stepStatusList.add(item);
        }
    }

    /**
     * Applies a freshly loaded task. The download manager gets the task before onceInit and the
     * refresh methods read its result code. With a null or empty adSteps list nothing else is
     * bound.
     */
    public final void loadTaskSteps() {
        this.cpaDownTaskManager.setTask(this.task);
        onceInit();
        if (this.task.adSteps != null && this.task.adSteps.size() > 0) {
            this.steps = this.task.adSteps;
            // The first step flagged thisToday wins. If none is flagged, the last step is used and
            // hasTodayStep stays false, which makes refreshStatusView show the expired state.
            this.hasTodayStep = false;
            for (int i = 0; i < this.steps.size(); i++) {
                if (this.steps.get(i).thisToday == 1) {
                    this.hasTodayStep = true;
                    this.stepIndex = i;
                    this.stepAdType = this.steps.get(i).stepAdType;
                    break;
                }
            }
            if (!this.hasTodayStep) {
                this.stepIndex = this.steps.size() - 1;
                this.stepAdType = this.steps.get(this.stepIndex).stepAdType;
            }
            // Any step with status 2 switches the failed and done views to their retry texts.
            for (TaskUploadStepEntity item : this.steps) {
                if (item.status == 2) {
                    this.hasRetryStep = true;
                    break;
                }
            }
            bindRewardType();
            bindToday();
            TaskUploadStepEntity item2 = this.steps.get(this.stepIndex);
            // Only statuses -2 and 3 trigger the step's loader; other statuses are rendered from
            // the data already present, without requests.
            fetchStepCards(item2, (item2.status == -2 || item2.status == 3));

        }
    }

    /**
     * Sends the download and action reports and submits timing on the first completed load only;
     * onResume repeats the same three calls on later resumes once a task is present.
     */
    public final void onceInit() {
        if (this.firstLoad) {
            this.firstLoad = false;
            reportDownloadStats();
            reportActionStats();
            submitTimingIfNeeded();
        }
    }

    /**
     * Reports downloaded as true only when the task has a packageId and the result code is 2.
     */
    public final void reportDownloadStats() {
        boolean downloaded = StringUtils.isNotBlank(this.task.packageId) && this.cpaDownTaskManager.getResultCode() == 2;
        UploadReporter.reportDownloadFour(this.activity, this.task.adId, downloaded);
    }

    /**
     * Submits play or answer timing only for a step with status 3 of type 5 or 6; the flag tells
     * the time manager whether the step is type 5.
     */
    public final void submitTimingIfNeeded() {
        if (this.cpaTimeManager != null && this.steps != null && this.steps.size() > 0 &&
                this.steps.get(this.stepIndex).status == 3 &&
                (this.stepAdType == 5 || this.stepAdType == 6)) {
            this.cpaTimeManager.submitTiming(this.task, this.steps.get(this.stepIndex).stepId, this.stepAdType == 5);
        }
    }

    /**
     * hasTiming needs at least one whole second of foreground time: 999 ms / 1000 is 0 and gives
     * false, while 1500 ms gives 1 and true.
     */
    public final void reportActionStats() {
        boolean actionFour = this.cpaDownTaskManager.getResultCode() == 2;
        boolean hasTiming = ForegroundTimeUtil.getForegroundDuration(this.activity, this.task.packageId) / 1000L > 0L;
        UploadReporter.reportActionTypeFour(this.activity, this.task.adId, hasTiming, actionFour);
    }

    /**
     * Decides how many of the four stages are lit. A finished task lights all four. Upload steps
     * light three when showStatus is 1, two when it is 0, and one otherwise. With result code 2,
     * three are lit unless showStatus is -2 or -3, which lights one. Otherwise two are lit when
     * showStatus is 0 or 2, else one.
     */
    public final void refreshStepStatus() {
        initStepStatusList();
        if (this.task.stepDone) {
            setStepSelection(true, true, true);
        } else if (this.stepAdType == 1) {
            if (this.task.showStatus == 1) {
                setStepSelection(true, true, false);
            } else {
                setStepSelection(this.task.showStatus == 0, false, false);
            }
        } else if (this.cpaDownTaskManager.getResultCode() == 2) {
            if (this.task.showStatus != -2 && this.task.showStatus != -3) {
                setStepSelection(true, true, false);
            } else {
                setStepSelection(false, false, false);
            }
        } else {
            setStepSelection((this.task.showStatus == 0 || this.task.showStatus == 2), false, false);
        }
        this.stepStatusAdapter.setList(this.stepStatusList);
    }

    /**
     * The highest true flag wins and lower flags are ignored. step3 lights all entries and both
     * connectors; step2 lights entries 0 to 2 with the right connector on 0 and 1; step1 lights 0
     * and 1 with the right connector on 0; none lights only entry 0. With four entries and step2,
     * entry 3 has no flag set.
     */
    public void setStepSelection(boolean step1, boolean step2, boolean step3) {
        int i = 0;
        if (step3) {
            while (i < this.stepStatusList.size()) {
                this.stepStatusList.get(i).isSelect = true;
                this.stepStatusList.get(i).leftSelect = true;
                this.stepStatusList.get(i).rightSelect = true;
                i++;
            }
        } else if (step2) {
            while (i < this.stepStatusList.size()) {
                this.stepStatusList.get(i).isSelect = i < 3;
                this.stepStatusList.get(i).rightSelect = i < 2;
                this.stepStatusList.get(i).leftSelect = i < 3;
                i++;
            }
        } else if (step1) {
            while (i < this.stepStatusList.size()) {
                this.stepStatusList.get(i).isSelect = i < 2;
                this.stepStatusList.get(i).rightSelect = i < 1;
                this.stepStatusList.get(i).leftSelect = i < 2;
                i++;
            }
        } else {
            while (i < this.stepStatusList.size()) {
                this.stepStatusList.get(i).isSelect = i < 1;
                this.stepStatusList.get(i).rightSelect = false;
                this.stepStatusList.get(i).leftSelect = false;
                i++;
            }
        }
    }

    /**
     * Hides the content and shows the failure block with "打开". The retry texts are used only when
     * showStatus is not -2 and some step has status 2.
     */
    public final void bindFailedView() {
        this.binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
        this.binding.layoutDownloadTip.setVisibility(View.GONE);
        this.binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        this.binding.layoutBottom.tvInstalledTip.setVisibility(View.GONE);
        this.binding.layoutBottom.tvAction.setText("打开");
        this.binding.layoutContent.setVisibility(View.GONE);
        this.binding.layoutStatus.getRoot().setVisibility(View.VISIBLE);
        if (this.task.showStatus != -2 &&
                this.hasRetryStep) {
            this.binding.layoutBottom.tvTodayReward
                    .setText("答题已失败,明日可再领");
            this.binding.layoutBottom.tvDesc
                    .setText("记得明日再来，领取后续奖励哦~");
        } else {
            this.binding.layoutBottom.tvTodayReward.setText("答题已失败");
            this.binding.layoutBottom.tvDesc.setText("去<赚钱>页看看别的任务吧~");
        }
        this.binding.layoutStatus.tvStatus.setText("答题已失败");
        this.binding.layoutStatus.ivStatus.setImageResource(R.mipmap.task_fail_pic);
    }

    @SuppressLint("SetTextI18n")
    public final void bindOpenTaskView() {
        this.binding.layoutContent.setVisibility(View.VISIBLE);
        this.binding.layoutStatus.getRoot().setVisibility(View.GONE);
        this.binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
        this.binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        this.binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        this.binding.layoutBottom.tvInstalledTip.setVisibility(View.GONE);
        if (this.stepAdType != 5 && this.stepAdType != 1) {
            if (this.task.showStatus == 2) {
                this.binding.layoutBottom.tvAction.setText("打开");
            } else {
                this.binding.layoutBottom.tvAction.setText("开始答题");
            }
        } else if (this.task.showStatus == 2) {
            this.binding.layoutBottom.tvAction.setText("打开");
        } else {
            this.binding.layoutBottom.tvAction.setText("开始任务");
        }
        this.binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtil.addFloatsAsString(this.stepReward, this.vipReward, this.cardReward) + "元");
        if (this.stepAdType == 5) {
            this.binding.layoutBottom.tvDesc.setText(this.steps.get(this.stepIndex).describle);
        } else {
            this.binding.layoutBottom.tvDesc.setText("请仔细查看步骤，按要求试玩~");
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindSubmitView() {
        if (this.cpaDownTaskManager.getResultCode() != 3 && this.cpaDownTaskManager.getResultCode() != 4) {
            this.binding.layoutDownloadTip.setVisibility(View.GONE);
        } else {
            this.binding.layoutDownloadTip.setVisibility(View.VISIBLE);
        }
        this.binding.layoutContent.setVisibility(View.VISIBLE);
        this.binding.layoutStatus.getRoot().setVisibility(View.GONE);
        boolean hasPackage = StringUtils.isNotBlank(this.task.packageId);
        String submitText = "提交";
        if (hasPackage) {
            if (this.cpaDownTaskManager.getResultCode() == 2) {
                this.binding.layoutBottom.layoutSubmit.setVisibility(View.VISIBLE);
                this.binding.layoutBottom.tvAction.setVisibility(View.GONE);
                this.binding.layoutBottom.tvSubmit
                        .setText(this.taskAdapter.itemsView != null ? "提交" + this.taskAdapter.itemsView.getImgStr() : submitText);
            } else if (this.cpaDownTaskManager.getResultCode() == 3) {
                this.binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
                this.binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
                if (this.cpaDownTaskManager.getSavedProgress() > 0) {
                    this.binding.layoutBottom.tvAction.setText("继续下载");
                } else {
                    this.binding.layoutBottom.tvAction.setText("打开");
                }
            } else if (this.cpaDownTaskManager.getResultCode() == 4) {
                this.binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
                this.binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
                this.binding.layoutBottom.tvAction.setText("立即安装");
            } else {
                this.binding.layoutBottom.tvAction.setText("打开");
            }
        } else {
            this.binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
            this.binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
            this.binding.layoutBottom.tvAction
                    .setText(this.taskAdapter.itemsView != null ? "提交" + this.taskAdapter.itemsView.getImgStr() : submitText);
        }
        this.binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtil.addFloatsAsString(this.stepReward, this.vipReward, this.cardReward) + "元");
        this.binding.layoutBottom.tvDesc.setText(this.task.adSteps.get(this.stepIndex).describle);
    }

    @SuppressLint("SetTextI18n")
    public final void bindReviewingView() {
        this.binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
        this.binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        this.binding.layoutBottom.tvInstalledTip.setVisibility(View.GONE);
        this.binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
        this.binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        this.binding.layoutBottom.tvAction.setText("打开");
        this.binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtil.addFloatsAsString(this.stepReward, this.vipReward, this.cardReward) + "元");
        this.binding.layoutBottom.tvDesc.setText(this.task.adSteps.get(this.stepIndex).describle);
        this.binding.layoutDownloadTip.setVisibility(View.GONE);
        this.binding.layoutContent.setVisibility(View.GONE);
        this.binding.layoutStatus.getRoot().setVisibility(View.VISIBLE);
        this.binding.layoutStatus.ivStatus.setImageResource(R.mipmap.img_task_jindu_yiwan);
        if (StringUtils.isNotBlank(this.task.adSteps.get(this.stepIndex).examineHourTip)) {
            this.binding.layoutStatus.tvStatusTip.setText(this.task.adSteps.get(this.stepIndex).examineHourTip);
        } else {
            this.binding.layoutStatus.tvStatusTip.setText("提交成功，48小时内审核完成");
        }
        this.binding.layoutStatus.tvStatus.setText("审核中");
    }

    @SuppressLint("SetTextI18n")
    public final void bindRewardDoneView() {
        this.binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
        this.binding.layoutDownloadTip.setVisibility(View.GONE);
        this.binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        this.binding.layoutBottom.tvInstalledTip.setVisibility(View.GONE);
        this.binding.layoutBottom.tvAction.setText("打开");
        this.binding.layoutContent.setVisibility(View.GONE);
        this.binding.layoutStatus.getRoot().setVisibility(View.VISIBLE);
        this.binding.layoutStatus.tvStatus.setText("恭喜获得" + DecimalUtil.addFloatsAsString(this.stepReward, this.vipReward, this.cardReward) + "元");
        this.binding.layoutStatus.tvStatusTip.setText("");
        this.binding.layoutStatus.ivStatus.setImageResource(R.mipmap.img_task_jindu_yiwan);
        if (this.hasRetryStep) {
            this.binding.layoutBottom.tvTodayReward
                    .setText("奖励已发放,明日可再领");
            this.binding.layoutBottom.tvDesc
                    .setText("记得明日再来，领取后续奖励哦~");
        } else {
            this.binding.layoutBottom.tvTodayReward.setText("奖励已发放");
            this.binding.layoutBottom.tvDesc.setText("去<赚钱>页看看别的任务吧~");
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindDoingView() {
        if (this.cpaDownTaskManager.getResultCode() != 3 && this.cpaDownTaskManager.getResultCode() != 4) {
            this.binding.layoutDownloadTip.setVisibility(View.GONE);
        } else {
            this.binding.layoutDownloadTip.setVisibility(View.VISIBLE);
        }
        this.binding.layoutContent.setVisibility(View.VISIBLE);
        this.binding.layoutStatus.getRoot().setVisibility(View.GONE);
        this.binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        this.binding.layoutBottom.tvInstalledTip.setVisibility(View.GONE);
        this.binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        this.binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
        if (this.cpaDownTaskManager.getResultCode() == 2) {
            this.binding.layoutBottom.tvAction.setText("打开");
        } else if (this.cpaDownTaskManager.getResultCode() == 3) {
            if (this.cpaDownTaskManager.getSavedProgress() > 0) {
                this.binding.layoutBottom.tvAction.setText("继续下载");
            } else if (this.stepAdType == 5) {
                this.binding.layoutBottom.tvAction.setText("开始任务");
            } else {
                this.binding.layoutBottom.tvAction.setText("打开");
            }
        } else if (this.cpaDownTaskManager.getResultCode() == 4) {
            this.binding.layoutBottom.tvAction.setText("立即安装");
        }
        this.binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtil.addFloatsAsString(this.stepReward, this.vipReward, this.cardReward) + "元");
        if (this.stepAdType == 5) {
            this.binding.layoutBottom.tvDesc.setText(this.task.adSteps.get(this.stepIndex).describle);
        } else {
            this.binding.layoutBottom.tvDesc.setText("请仔细查看步骤，按要求试玩~");
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindRejectedView() {
        this.binding.layoutDownloadTip.setVisibility(View.GONE);
        this.binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
        this.binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        this.binding.layoutBottom.tvInstalledTip.setVisibility(View.GONE);
        this.binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
        this.binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        this.binding.layoutBottom.tvAction.setText("重新开始");
        this.binding.layoutContent.setVisibility(View.GONE);
        this.binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtil.addFloatsAsString(this.stepReward, this.vipReward, this.cardReward) + "元");
        this.binding.layoutBottom.tvDesc.setText(this.task.adSteps.get(this.stepIndex).describle);
        this.binding.layoutStatus.getRoot().setVisibility(View.VISIBLE);
        this.binding.layoutStatus.ivStatus.setImageResource(R.mipmap.task_fail_pic);
        this.binding.layoutStatus.tvStatus.setText("审核不通过");
        this.binding.layoutStatus.tvStatusTip.setText(this.task.adSteps.get(this.stepIndex).tips);
    }

    /**
     * Loads upload items for a type-5 step and, when at least one comes back, attaches them and
     * re-renders only today's step. The step tip dialog is tried once the request completes,
     * whether or not it succeeded.
     */
    public final void loadUploadItems(TaskUploadStepEntity item) {
        HttpClient.postRequest(new RGetTaskUploadItemRequest(item.stepId, item.stepAdType),
                new BaseResultHandler(this.activity, TaskUploadItemResult.class) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        MoreTypeDetailActivity.this.showStepTipDialog();
                    }

                    @Override
                    public void onBusinessError(final BaseResult baseResult) {
                        super.onBusinessError(baseResult);
                        TaskUploadItemResult result = (TaskUploadItemResult) baseResult;
                        if (baseResult != null && baseResult.isSuccess() && result.data != null && result.data.size() > 0) {
                            MoreTypeDetailActivity.this.steps.get(
                                    MoreTypeDetailActivity.this.stepIndex).taskUploadItemEntities = result.data;
                            MoreTypeDetailActivity.this.taskAdapter.setDatas(MoreTypeDetailActivity.this.steps.subList(MoreTypeDetailActivity.this.stepIndex, MoreTypeDetailActivity.this.stepIndex + 1));
                        }
                    }
                });
    }

    /**
     * Loads upload items for a type-1 step; a null step sends nothing. On a non-empty result it
     * also sets isMmine when the result code is 1 and copies the task's packageId onto the step
     * before re-rendering today's step.
     */
    public final void loadUploadItemsAndGo(final TaskUploadStepEntity item) {
        if (item != null) {
            HttpClient.postRequest(new RGetTaskUploadItemRequest(item.stepId, item.stepAdType),
                    new BaseResultHandler(this.activity, TaskUploadItemResult.class) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            MoreTypeDetailActivity.this.showStepTipDialog();
                        }

                        @Override
                        public void onBusinessError(final BaseResult baseResult) {
                            TaskUploadItemResult result = (TaskUploadItemResult) baseResult;
                            if (baseResult != null && baseResult.isSuccess() && result.data != null && result.data.size() > 0) {
                                MoreTypeDetailActivity.this.steps.get(
                                        MoreTypeDetailActivity.this.stepIndex).taskUploadItemEntities = result.data;
                                if (MoreTypeDetailActivity.this.cpaDownTaskManager.getResultCode() == 1) {
                                    MoreTypeDetailActivity.this.steps.get(
                                            MoreTypeDetailActivity.this.stepIndex).isMmine = true;
                                }
                                MoreTypeDetailActivity.this.steps.get(
                                        MoreTypeDetailActivity.this.stepIndex).packageId = MoreTypeDetailActivity.this.task.packageId;
                                MoreTypeDetailActivity.this.taskAdapter.setDatas(MoreTypeDetailActivity.this.steps.subList(MoreTypeDetailActivity.this.stepIndex, MoreTypeDetailActivity.this.stepIndex + 1));
                            }
                        }
                    });
        }
    }

    /**
     * With the forget flag saved the page closes at once. Otherwise the guide is shown once, and
     * its onStart saves the flag and closes the page, so later back presses close directly.
     */
    public final void checkForgetGuide() {
        if (PrefCache.getInstance().getBoolean("account_guide_forget", false)) {
            finishWithResult();
        } else if (!this.forgetGuideShown) {
            this.forgetGuideShown = true;
            GuideManager.getInstance().showForgetGuide(this.activity, new ProgressCallback() {
                @Override
                public void onStart() {
                    PrefCache.getInstance().putBoolean("account_guide_forget", true);
                    MoreTypeDetailActivity.this.finishWithResult();
                }

                @Override
                public void onResult(CancelHandle c) {
                    MoreTypeDetailActivity.this.guideController = c;
                }

                @Override
                public void onProgress(int p) {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        checkForgetGuide();
    }

    /**
     * fromType 1 broadcasts action_to_upload and 2 broadcasts action_to_doing before finishing;
     * other values just finish.
     */
    public final void finishWithResult() {
        if (this.fromType == 1) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_upload"));
        } else if (this.fromType == 2) {
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_doing"));
        }
        finish();
    }

    /**
     * Claims the task with a loading dialog that onComplete removes. On success the task is
     * treated as claimed locally (showStatus 0), the deadline is converted to absolute seconds and
     * the views are rebound. An unsuccessful result toasts its msg, a null result shows the wait
     * message, and onFailure shows the network message.
     */
    public final void receiveUploadTask() {
        showLoadingDialog();
        HttpClient.postRequest(new RReceiveUploadTaskRequest(this.task.adId),
                new BaseResultHandler(this.activity, ReceiveTaskResult.class) {
                    @Override
                    public void onBusinessError(BaseResult baseResult) {
                        ReceiveTaskResult result = (ReceiveTaskResult) baseResult;
                        if (result != null) {
                            if (result.isSuccess()) {
                                MoreTypeDetailActivity.this.task.showStatus = 0;
                                if (result.data != null) {
                                    // remainTime from the claim is relative seconds, so the
                                    // current epoch seconds are added: 600 at now = 1,000,000
                                    // becomes 1,000,600, then cast to int.
                                    MoreTypeDetailActivity.this.task.remainTime = (int) (result.data.remainTime +
                                            (System.currentTimeMillis() / 1000));
                                }
                                MoreTypeDetailActivity.this.refreshStatusView();
                                // onPrimaryClick sends a -2 step back to receiveUploadTask, so
                                // skipping it for -2 keeps the claim from being sent again.
                                if (MoreTypeDetailActivity.this.steps.get(
                                        MoreTypeDetailActivity.this.stepIndex).status != -2) {
                                    MoreTypeDetailActivity.this.onPrimaryClick();
                                    return;
                                }
                                return;
                            }
                            ToastUtils.showNonErrorToast(baseResult.msg);
                            return;
                        }
                        ToastUtils.showNonErrorToast(MoreTypeDetailActivity.this.getString(R.string.provide_wait));
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showNonErrorToast(MoreTypeDetailActivity.this.getString(R.string.net_wrong));
                    }

                    @Override
                    public void onComplete() {
                        MoreTypeDetailActivity.this.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Reloads the task and replaces the task field; steps still points at the old list until
     * loadTaskSteps runs. A positive remainTime becomes an absolute deadline, as in
     * receiveUploadTask. Header and tips are bound before the channel check, which leads to
     * loadTaskSteps; onRequestFinished runs on completion either way.
     */
    public final void getData() {
        HttpClient.postRequest(new RGetTaskCpaDetailRequest(this.adId), new BaseResultHandler(this.activity, TaskTypeMoreRsesult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
                MoreTypeDetailActivity.this.onRequestFinished();
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                super.onBusinessError(baseResult);
                TaskTypeMoreRsesult result = (TaskTypeMoreRsesult) baseResult;
                if (result != null && result.isSuccess() && result.data != null) {
                    MoreTypeDetailActivity.this.task = result.data;
                    if (MoreTypeDetailActivity.this.task.remainTime > 0) {
                        MoreTypeDetailActivity.this.task.remainTime = (int) (((long) MoreTypeDetailActivity.this.task.remainTime) +
                                (System.currentTimeMillis() / 1000));
                    }
                    MoreTypeDetailActivity.this.bindHeader();
                    MoreTypeDetailActivity.this.bindTip();
                    MoreTypeDetailActivity.this.checkChannelThenOpen();
                }
            }
        });
    }

    /**
     * Banner width is the screen width minus 20; the manager is kept in the inherited helper
     * field.
     */
    public final void initBanner() {
        (this.helper = new BannerAdManager(this.activity)).loadBannerAd(this.binding.adContainer,
                "YOUR_BANNER_AD_ID",
                this.screenWidth - 20, 0);
    }

    /**
     * Shows only the first label and requires labels to be non-null. The logo is drawn blurred
     * with radius 25 as the header background and with 10-radius corners as the icon.
     */
    public final void bindHeader() {
        this.binding.layoutHeader.tvSubTitle.setText(this.task.subTitle);
        if (this.task.labels.size() > 0) {
            this.binding.layoutHeader.tvLabel.setVisibility(View.VISIBLE);
            this.binding.layoutHeader.tvLabel.setText(this.task.labels.get(0).content);
        } else {
            this.binding.layoutHeader.tvLabel.setVisibility(View.GONE);
        }
        ImageLoader.loadBlurred(this.activity, this.task.logo, this.binding.ivHeaderBg, 25);
        ImageLoader.loadRoundedCorners(this.activity, this.task.logo, this.binding.layoutHeader.ivLogo, 10.0f);
        this.binding.layoutHeader.tvTitle.setText(this.task.title);
    }

    /**
     * Tips are shown as rich text with jump handling when non-blank, and the whole tips block is
     * hidden otherwise.
     */
    public final void bindTip() {
        if (StringUtils.isNotBlank(this.task.tips)) {
            this.binding.layoutReward.layoutTips.setVisibility(View.VISIBLE);
            RichTextLoader.showRichTextWithJump(this.activity, this.binding.layoutReward.tvTips, this.task.tips);
        } else {
            this.binding.layoutReward.layoutTips.setVisibility(View.GONE);
        }
    }

    /**
     * For a task with notJudgeAppSource 1, an installed app goes through checkStall and an
     * uninstalled one loads steps directly, leaving isOtherchannel as it was. Other tasks go
     * through checkChannel. Each branch ends in loadTaskSteps, either directly or from the
     * callback.
     */
    public final void checkChannelThenOpen() {
        if (this.task.notJudgeAppSource == 1) {
            if (TaskHelper.getInstance().isAppInstalled(this.activity, this.task.packageId)) {
                TaskActions.checkStall(this.activity, this.task, sta -> {
                    applyOtherChannelTip(sta);
                });
            } else {
                loadTaskSteps();
            }
        } else {
            TaskActions.checkChannel(this.activity, this.task, sta -> {
                applyOtherChannel(sta);
            });
        }
    }

    /**
     * Stores the channel result on the task before loading steps, so the download manager sees it
     * when loadTaskSteps hands it the task.
     */
    private void applyOtherChannel(boolean isOtherchannel) {
        this.task.isOtherchannel = isOtherchannel;
        loadTaskSteps();
    }

    private void applyOtherChannelTip(boolean isOtherchannel) {
        this.task.isOtherchannel = isOtherchannel;
        loadTaskSteps();
    }

    /**
     * The device reporter registers its receiver and sensor listener here and is unregistered in
     * onDestroy. When the countdown ends the whole page refreshes. Download progress is written
     * into the main button as "下载中n%", onHide shows the too-soon notice for types 5 and 6, and
     * onStart rebinds the status. The time manager reports completion to onTimerFinished.
     */
    public final void initHelpers() {
        this.deviceInfoReporter = new DeviceInfoReporter();
        this.deviceInfoReporter.registerReceiver(this.activity);
        this.deviceInfoReporter.registerSensorListener(this.activity);

        this.taskCountdown = new TaskCountdown(
                binding.layoutHeader.tvCountdown,
                () -> onRefresh());

        this.cpaDownTaskManager = new CpaDownTaskManager(this, new LifecycleAdapter() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(int fProgresss) {
                MoreTypeDetailActivity.this.binding
                        .layoutBottom.tvAction.setText("下载中" + fProgresss + "%");
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                if (MoreTypeDetailActivity.this.stepAdType == 5 || MoreTypeDetailActivity.this.stepAdType == 6) {
                    if (MoreTypeDetailActivity.this.cpaTimeManager != null) {
                        MoreTypeDetailActivity.this.cpaTimeManager.showTryTooSoon();
                    }
                }
            }

            @Override
            public void onStart() {
                MoreTypeDetailActivity.this.refreshStatusView();
            }

            @Override
            public void onCancel() {

            }
        });
        this.cpaTimeManager = new CpaTimeManager(this.activity, sta -> {
            onTimerFinished(sta);
        });
    }

    /**
     * Only a successful timer on a type-5 step that has not been rewarded yet counts. The step is
     * marked done locally (showStatus 2, stepDone, status 1) and the views refresh before the
     * reward dialog opens.
     */
    private void onTimerFinished(boolean sta) {
        Logger.error("MoreTypeDetailActivity", "计时完成");
        if (this.stepAdType == 5 && sta &&
                !this.rewardShown && this.steps != null && this.steps.size() > 0) {
            this.rewardShown = true;
            this.task.showStatus = 2;
            this.task.stepDone = true;
            this.steps.get(this.stepIndex).status = 1;
            refreshRewardSummary();
            refreshStatusView();
            Logger.error("MoreTypeDetailActivity", "发奖弹框管初始化");
            if (this.rewardDialog == null) {
                this.rewardDialog = new TaskFinishCpaManager(this.activity);
            }
            // first step ordered after the current one, -1 when there is none
            int indexSize = -1;
            // Finds the first step whose orderId is greater than the current one, so the dialog
            // gets the current step followed by every later step. With orderIds 1, 2, 3 and the
            // current step at orderId 1 the list is steps 0, 1, 2; when the current step is the
            // last one, indexSize stays -1 and the list holds only that step. This assumes steps
            // are ordered by orderId.
            for (int i = 0; i < this.steps.size(); i++) {
                if (this.steps.get(this.stepIndex).orderId < this.steps.get(i).orderId) {
                    indexSize = i;
                    break;
                }
            }
            List<TaskUploadStepEntity> rewardSteps = new ArrayList<>();
            rewardSteps.add(this.steps.get(this.stepIndex));
            if (indexSize != -1) {
                for (int i = indexSize; i <
                        this.steps.size(); i++) {
                    rewardSteps.add(this.steps.get(i));
                }
            }
            // The dialog is initialised with the task and that list and its loading callback
            // toggles the page's loading dialog, then setShouldShow marks it to be shown.
            this.rewardDialog.init(this.task, rewardSteps, 0, loading -> updateLoading(loading));
            Logger.error("MoreTypeDetailActivity", "开始请求网络");
            this.rewardDialog.setShouldShow(true);
        }
    }

    private void updateLoading(boolean loading) {
        if (loading) {
            MoreTypeDetailActivity.this.showLoadingDialog();
        } else {
            MoreTypeDetailActivity.this.dismissLoadingDialog();
        }
    }

    /**
     * Labels the card as today and shows the chosen step's description; needs task.adSteps and
     * stepIndex from loadTaskSteps.
     */
    public final void bindToday() {
        this.binding.layoutToday.tvDay.setText("今天");
        this.binding
                .layoutToday.tvStepDesc.setText(this.task.adSteps.get(this.stepIndex).describle);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsReporter.reportUmengEvent("sp_cpa_page");
        if (this.task != null) {
            if (this.task.notJudgeAppSource == 1 && this.task.isOtherchannel &&
                    !TaskHelper.getInstance().isAppInstalled(this.activity, this.task.packageId)) {
                this.task.isOtherchannel = false;
                this.cpaDownTaskManager.setTask(this.task);
            }
            reportDownloadStats();
            reportActionStats();
            refreshStatusView();
            refreshStepStatus();
            submitTimingIfNeeded();
        }
    }

    /**
     * Wires the title bar back and menu buttons and the three bottom buttons; tvAction, tvOpen and
     * tvSubmit each have their own handler.
     */
    public final void initActions() {
        this.binding.titleBar.setBackListener(view -> onBackClick(view));
        this.binding.titleBar.setImgRightClickListener(view -> onRightClick(view));
        this.binding.layoutBottom.tvAction.setOnClickListener(view -> onActionClick(view));
        this.binding.layoutBottom.tvOpen
                .setOnClickListener(view -> onStartClick(view));
        this.binding.layoutBottom.tvSubmit
                .setOnClickListener(view -> onSubmitClick(view));
    }

    /**
     * The step adapter gets this activity as answer listener, the shared stepCallback, and a
     * picture callback that rebinds the status, which refreshes the submit label built from
     * itemsView.getImgStr().
     */
    public final void initAdapters() {
        this.taskAdapter = new TaskTypeMoreAdapter(this.activity);
        this.binding.rvSteps.setAdapter(this.taskAdapter);
        this.taskAdapter.setListeners(this, this.stepCallback, new PicListCallback() {
            @Override
            public void onPics(List<PicInfoEntity> list) {
                MoreTypeDetailActivity.this.refreshStatusView();
            }
        });
        this.stepStatusAdapter = new TaskStepStatusAdapter();
        this.binding.layoutHeader.rvStepStatus.setAdapter(this.stepStatusAdapter);
        this.hongBaoAdapter = new MoreTaskStepHongBaoAdapter();
        this.binding.layoutReward.rvHongBao.setAdapter(this.hongBaoAdapter);
    }

    private void onBackClick(View v) {
        onBackPressed();

    }

    /**
     * Turns the menu arrow and opens the popup; onPopupItemClick and onPopupDismiss turn it back.
     */
    private void onRightClick(View v) {
        this.binding.titleBar.rotateRightView(true);
        showPopupMenu(this.binding.titleBar.getRightView());
    }

    private void onActionClick(View v) {
        onPrimaryClick();
    }

    /**
     * For a claimed task (showStatus not -2 or -3) only showStatus 0 starts it, and a task with a
     * packageId needs its app installed. An unclaimed task needs a ready SIM, a dual-SIM device or
     * the saved "account_SIM_OUT" flag, and is refused with result code 1; otherwise it is
     * claimed.
     */
    private void onStartClick(View v) {
        if (this.task != null) {
            int showStatus = this.task.showStatus;
            if (showStatus != -2 && showStatus != -3) {
                if (showStatus == 0) {
                    if (StringUtils.isNotBlank(this.task.packageId)) {
                        if (TaskHelper.getInstance().isAppInstalled(this.activity, this.task.packageId)) {
                            startTaskWithPermission();
                        } else {
                            ToastUtils.showNonErrorToast("请先下载安装哦~");
                        }
                    } else {
                        startTaskWithPermission();
                    }
                }
            } else if (!PhoneInfoUtils.hasSimReady(this.activity) && !PhoneInfoUtils.hasDualSim(this.activity) &&
                    !PrefCache.getInstance().getBoolean("account_SIM_OUT", false)) {
                ToastUtils.showNonErrorToast("请插入SIM卡后再开始任务");
            } else if (this.cpaDownTaskManager.getResultCode() == 1) {
                if (this.task.notJudgeAppSource == 1) {
                    ToastUtils.showNonErrorToast("非本渠道安装,请卸载重新安装");
                } else {
                    ToastUtils.showNonErrorToast("已安装过，不符合试玩条件");
                }
            } else {
                receiveUploadTask();
            }
        }
    }

    /**
     * Only acts when showStatus is 0. With a packageId the app must be installed first; the photos
     * are uploaded through the adapter's itemsView when it exists and nothing happens otherwise.
     */
    private void onSubmitClick(View v) {
        if (this.task != null && this.task.showStatus == 0) {
            if (StringUtils.isNotBlank(this.task.packageId)) {
                if (TaskHelper.getInstance().isAppInstalled(this.activity, this.task.packageId)) {
                    if (this.taskAdapter.itemsView != null) {
                        this.taskAdapter.itemsView.uploadAllPhotos();
                    }
                    return;
                } else {
                    ToastUtils.showNonErrorToast("请先下载安装哦~");
                    return;
                }
            }
            if (this.taskAdapter.itemsView != null) {
                this.taskAdapter.itemsView.uploadAllPhotos();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (deviceInfoReporter != null) {
            deviceInfoReporter.unregisterAll();
        }
        super.onDestroy();

        if (rewardDialog != null) {
            rewardDialog.dismissDialogs();
        }
        if (answerDialog != null) {
            answerDialog.dismissDialogs();
        }
        if (syncHelper != null) {
            syncHelper.dismissDialog();
        }
        if (cpaDownTaskManager != null) {
            cpaDownTaskManager.stopDownload();
        }
        if (taskCountdown != null) {
            taskCountdown.stopCountdown();
        }
        if (guideController != null) {
            guideController.cancel();
        }
        if (taskStepDialog != null) {
            taskStepDialog.dismiss();
        }

    }

    @Override
    public void onRefresh() {
        this.pendingRequests = 1;
        TaskHelper.getInstance().checkUserTask(this.activity, this.adId, true, new TextCallback() {
            @Override
            public void onDone() {
                MoreTypeDetailActivity.this.getData();
            }

            @Override
            public void onText(String tips) {

            }
        });
    }

    /**
     * Opens only when no popup is already showing. The teach-video entry is hidden when there is
     * no task or its URL is blank, and the next flag is true when there is no task or showStatus
     * is not 0. Gravity 8388661 is Gravity.TOP (48) plus Gravity.END (8388613), placing it 10 dp
     * from the end and 68 dp from the top.
     */
    public final void showPopupMenu(View view) {
        if (this.actionPopup == null) {
            this.actionPopup = new ActionPopup(this.activity, false, (this.task == null || StringUtils.isBlank(TaskHelper.getInstance().getTeachVideoUrl(this.task.aimType))), (this.task == null || this.task.showStatus != 0), v -> onPopupItemClick(v));
            this.actionPopup.showAtLocation(view, 8388661,
                    ScreenUtils.dp2px(this.activity, 10),
                    ScreenUtils.dp2px(this.activity, 68));
            this.actionPopup.setOnDismissListener(() -> onPopupDismiss());
        }
    }

    /**
     * The popup is torn down and the arrow reset before acting, so the field is null again if the
     * chosen action opens anything. The three ids open customer service, the teach-video page for
     * the task's aimType, or the forget dialog, which is built lazily for this adId.
     */
    private void onPopupItemClick(View v) {
        this.actionPopup.setBackgroundAlpha(this.activity, 1.0f);
        this.actionPopup.dismiss();
        this.actionPopup = null;
        this.binding.titleBar.rotateRightView(false);
        if (v.getId() == R.id.noDoubleClickTextView2) {
            JumpHelper.getInstance().openKefu(this.activity);
        } else if (v.getId() == R.id.tvRight) {
            JumpHelper.getInstance().openAnswerWeb(this.activity, TaskHelper.getInstance().getTeachVideoUrl(this.task.aimType));
        } else if (v.getId() == R.id.tvLeft) {
            if (this.forgetHelper == null) {
                this.forgetHelper = new ForgetHelper(this.activity, this.adId);
            }
            this.forgetHelper.showDefaultForgetDialog();
        }
    }

    /**
     * Same teardown as after an item click; clearing the field lets the next menu tap build a new
     * popup.
     */
    private void onPopupDismiss() {
        this.actionPopup.setBackgroundAlpha(this.activity, 1.0f);
        this.actionPopup.dismiss();
        this.actionPopup = null;
        this.binding.titleBar.rotateRightView(false);
    }

    /**
     * Acts on today's step status. -2 claims the task; -1, 1 and 4 start it. For 3, showStatus 0
     * or 2 starts it, while -2 or -3 claims it after the SIM and install-source checks and other
     * values do nothing. Without a today step it only broadcasts action_to_upload and leaves the
     * page open.
     */
    public final void onPrimaryClick() {
        if (this.task != null) {
            if (this.hasTodayStep) {
                if (this.steps.get(this.stepIndex).status == -2) {
                    receiveUploadTask();
                } else if (this.steps.get(this.stepIndex).status == -1) {
                    startTaskWithPermission();

                } else if (this.steps.get(this.stepIndex).status == 1) {
                    startTaskWithPermission();

                } else if (this.steps.get(this.stepIndex).status == 3) {
                    int showStatus = this.task.showStatus;
                    if (showStatus != 0 && showStatus != 2) {
                        if (showStatus == -2 || showStatus == -3) {
                            if (!PhoneInfoUtils.hasSimReady(this.activity) && !PhoneInfoUtils.hasDualSim(this.activity) &&
                                    !PrefCache.getInstance().getBoolean("account_SIM_OUT", false)) {
                                ToastUtils.showNonErrorToast("请插入SIM卡后再开始任务");
                            } else if (this.cpaDownTaskManager.getResultCode() == 1) {
                                if (this.task.notJudgeAppSource == 1) {
                                    ToastUtils.showNonErrorToast("非本渠道安装,请卸载重新安装");
                                } else {
                                    ToastUtils.showNonErrorToast("已安装过，不符合试玩条件");
                                }
                            } else {
                                receiveUploadTask();
                            }
                        }
                    } else {
                        startTaskWithPermission();
                    }
                } else if (this.steps.get(this.stepIndex).status == 4) {
                    startTaskWithPermission();
                }
            } else {
                sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_upload"));
            }
        }
    }

    /**
     * The download manager's startTask runs only from the perform callback of the inherited
     * checkPermission.
     */
    public final void startTaskWithPermission() {
        checkPermission(new AbstractAction() {
            @Override
            public void perform() {
                MoreTypeDetailActivity.this.cpaDownTaskManager.startTask();
            }
        });
    }
}

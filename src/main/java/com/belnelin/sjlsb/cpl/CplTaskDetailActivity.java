/*
 * Shows the detail page of one CPL task, chosen by the adId intent extra. The page holds a header,
 * account and device info, four tabbed reward lists and a bottom download button, and the user can
 * refresh account data and claim rewards from it. A refresh first runs a score check. Only when
 * that check passes, returns no result or fails on the network are the task detail and gonglue
 * list requested; a loaded detail then triggers the reward-list request and either the first-time
 * guide or the step dialog. Reward lists are split into settled and pending items, given voucher
 * amounts from an asynchronous card lookup, and folded or unfolded with the state kept in
 * PrefCache per adId. The fields trial, selectedTab, the done lists and the totals feed
 * updateRewardFooter, which each path that changes them calls afterwards.
 */
package com.belnelin.sjlsb.cpl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.result.TaskCplAccountResult;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.coordinatorlayout.AppBarStateChangeListener;
import com.belnelin.sjlsb.cpl.adapter.TaskCplRewardNormalAdapter;
import com.belnelin.sjlsb.cpl.adapter.TaskCplRewardRushAdapter;
import com.belnelin.sjlsb.cpl.entity.TaskCplCardTicketEntity;
import com.belnelin.sjlsb.cpl.entity.TaskCplRewardEntity;
import com.belnelin.sjlsb.cpl.entity.TaskCplRewardTypeEntity;
import com.belnelin.sjlsb.cpl.http.request.RGetTaskCplAccountRequest;
import com.belnelin.sjlsb.cpl.http.request.RGetTaskCplDetailFenshuRequest;
import com.belnelin.sjlsb.cpl.http.request.RGetTaskCplDetailGonglueRequest;
import com.belnelin.sjlsb.cpl.http.request.RGetTaskCplDetailRequest;
import com.belnelin.sjlsb.cpl.http.request.RGetTaskCplRewardRequest;
import com.belnelin.sjlsb.cpl.http.request.RGetTaskCplTaskRequest;
import com.belnelin.sjlsb.cpl.http.result.TaskCplAccountNoMsgResult;
import com.belnelin.sjlsb.cpl.http.result.TaskCplDetailGonglueResult;
import com.belnelin.sjlsb.cpl.http.result.TaskCplDetailResult;
import com.belnelin.sjlsb.cpl.http.result.TaskCplRewardResult;
import com.belnelin.sjlsb.databinding.ActivityCplTaskDetailBinding;
import com.belnelin.sjlsb.entity.TaskCplGonglueEntity;
import com.belnelin.sjlsb.entity.TaskEntity;

import network.response.BaseResultHandler;
import app.cpa.task.DeviceInfoReporter;
import app.cpa.task.DialogManager;
import app.cpa.task.GuideManager;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskDownloadButton;
import app.cpa.task.TaskHelper;
import app.promo.RichTextLoader;
import app.promo.UploadReporter;
import app.callback.ListCallback;
import app.callback.ProgressCallback;
import app.callback.TextCallback;
import app.callback.ValueCallback;
import f.f0.a.callback.Task;
import app.image.AnalyticsReporter;
import app.image.AndroidVersion;
import app.image.InstallMonitor;
import app.util.DateUtils2;
import app.util.DecimalUtil;
import app.util.ScreenUtils;
import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.dialog.repeat.RepeatDialog;
import app.cancel.CancelHandle;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CplTaskDetailActivity extends BaseActivity<ActivityCplTaskDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Task detail from the last successful detail request. It is null until then, and most binding
     * and request methods here do nothing while it is null.
     */
    public TaskEntity task;
    /**
     * Set to true when an account request returns a non-blank accountMsg. Nothing in this class
     * sets it back to false, so it stays true for the life of the activity.
     */
    public boolean trial;
    /**
     * Account text from the same response that sets trial; refreshTrialInfo shows it only while
     * trial is true.
     */
    public String accountMsg;
    /**
     * Replaced only by a gonglue response that carries data, so an empty response keeps the
     * previous list; a null or empty list is passed on as null when the gonglue page is opened.
     */
    public List<TaskCplGonglueEntity> gonglueList;
    public TaskCplRewardNormalAdapter experienceAdapter;
    public TaskCplRewardNormalAdapter rechargeAdapter;
    public TaskCplRewardNormalAdapter fuliAdapter;
    public TaskCplRewardRushAdapter rushAdapter;
    /**
     * Bottom download button, created in initTopBar. Its getStatus value 1 switches the page to
     * the reinstall prompt, and values 1 and 2 both block the step dialog.
     */
    public TaskDownloadButton installChecker;
    public DeviceInfoReporter taskReceiver;
    public InstallMonitor packageWatcher;
    public RepeatDialog dialog;
    public DialogManager stepGuide;
    /**
     * Task id from the intent, 0 when absent. It is sent with every request here and is appended
     * to each PrefCache key kept per task.
     */
    public int adId = 0;
    /**
     * Intent extra; values 1 and 2 choose the broadcast sent in onDestroy and the analytics event
     * name in claimReward, and any other value uses the defaults.
     */
    public int dialogType = 0;
    /**
     * PrefCache keys for the fold state of the experience and fuli lists. They read as true
     * (folded) when nothing is stored, so a new task starts folded.
     */
    public String experienceFoldKey;
    public String fuliFoldKey;
    public List<TaskCplRewardEntity> experienceTodoList;
    public List<TaskCplRewardEntity> experienceDoneList;
    public BigDecimal experienceTotal;
    public List<TaskCplRewardEntity> fuliTodoList;
    public List<TaskCplRewardEntity> fuliDoneList;
    public BigDecimal fuliTotal;
    /**
     * Cursor and last index into the gold voucher list. Both voucher callbacks share these fields
     * and reset them before use.
     */
    public int goldVoucherIndex;
    public int goldVoucherLast;
    /**
     * True once the title bar has been switched to its opaque look, so that setup runs only once
     * per full collapse instead of on every offset event.
     */
    public boolean titleOpaque;
    /**
     * Set when a valid header image config has been shown; selectTab then shows fuliHint on the
     * rush tab.
     */
    public boolean hasHeaderImage;
    /**
     * One of the TAB_ constants, or 0 before any tab has been selected. The value 0 falls into the
     * default branch of updateRewardFooter and is treated like the experience tab.
     */
    public int selectedTab;
    /**
     * Set by the guide's progress callback so the step dialog is shown in onResume after the user
     * comes back from a page opened by the guide; onRefresh clears it.
     */
    public boolean pendingStepDialog;
    /**
     * Limits the step dialog to one showing per activity instance, in addition to the time check
     * kept in PrefCache.
     */
    public boolean stepDialogShown;

    /**
     * Tab ids used by selectTab, onRewardToggleClick and updateRewardFooter.
     */
    private static final int TAB_EXPERIENCE = 1;
    private static final int TAB_RECHARGE = 2;
    private static final int TAB_RUSH = 3;
    private static final int TAB_FULI = 4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpl_task_detail;
    }

    @Override
    public void initView() {
        // The detail and reward requests use this id, so a missing extra makes them ask for id 0.
        adId = getIntent().getIntExtra("adId", 0);
        Logger.error("CplTaskDetailActivity==", "广告Id=" + adId);
        dialogType = getIntent().getIntExtra("dialogType", 0);
        Logger.error("CplTaskDetailActivity==", "广告Id=" + adId);
        // Appending adId keeps the fold state separate for each task, so folding the list in one
        // task does not fold it in another.
        experienceFoldKey = "com.belnelin.sjlsb.sp_cpl_fold_reward_data" + adId;
        fuliFoldKey = "com.belnelin.sjlsb.sp_cpl_fold_fuli_data" + adId;
        // Order matters: initTopBar creates installChecker and the refresh layout, and
        // initAdapters creates the lists and adapters that the reward callbacks fill.
        initServices();
        initTopBar();
        initAdapters();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initStatusBar() {
        // Transparent status bar with light icons over the blurred header; onAppBarOffsetChanged
        // changes these settings again as the header scrolls.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false);
        bar.fitsSystemWindows(true);
        bar.navigationBarColor(com.kwad.sdk.R.color.white);
        bar.init();
    }

    @Override
    public void afterViewCreated() {
        // From API 29 upward no phone-state permission is asked for and the page loads at once;
        // below that the first load waits for the permission.
        boolean hasPermission = true;
        if (AndroidVersion.isApiBelow29()) {
            hasPermission = PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE);
            if (!hasPermission) {
                // When the permission request runs its task, device info is uploaded before the
                // refresh starts; its onFinish callback closes the page without loading.
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.permission_phone), new Task() {
                    @Override
                    public void execute() {
                        if (taskReceiver != null) {
                            taskReceiver.uploadDeviceInfo(activity, true, null);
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

    @Override
    public void initListener() {
        // Each click view maps to one handler; the tab views go through selectTab and linearTwo
        // toggles folding of the current list.
        binding.infoLayout.copyButton.setOnClickListener(this::copyAccountInfo);
        binding.infoLayout.refreshButton.setOnClickListener(this::onRefreshAccountClick);
        binding.clickableImage.setOnClickListener(this::onGonglueClick);
        binding.tabLayout.experienceTab.setOnClickListener(this::onExperienceTabClick);
        binding.tabLayout.rechargeTab.setOnClickListener(this::onRechargeTabClick);
        binding.tabLayout.rushTab.setOnClickListener(this::onRushTabClick);
        binding.tabLayout.fuliTab.setOnClickListener(this::onFuliTabClick);
        binding.linearTwo.setOnClickListener(this::onRewardToggleClick);
    }

    /**
     * Starts a full reload. It clears the pending step dialog and the account-click window so that
     * the limit on manual refreshes starts over.
     */
    @Override
    public void onRefresh() {
        pendingStepDialog = false;
        clickWindowStarted = false;
        clickCount = 0;
        // Matches the four handlers that call onRequestFinished: the score check, the detail, the
        // gonglue list and the reward list (the last one is requested only after a detail with a
        // task).
        pendingRequests = 4;
        // The detail and gonglue requests wait for the score check; a failed check shows a dialog
        // instead, and dismissing it closes the page.
        requestScoreCheck(new TextCallback() {
            @Override
            public void onText(String text) {
            }

            @Override
            public void onDone() {
                getData();
                fetchGonglue();
            }
        });
        // Runs alongside the score check and is not counted in pendingRequests.
        requestHeaderImages();
    }

    @Override
    public void onResume() {
        // Shows the step dialog that the guide deferred, then queries the account again so a game
        // registered while the user was away is picked up on return.
        super.onResume();
        if (pendingStepDialog) {
            pendingStepDialog = false;
            showStepDialog();
        }
        refreshAccountStatus();
    }

    /**
     * Sets up the title bar, pull-to-refresh, header sizes, the download button and the two app
     * bar listeners.
     */
    public final void initTopBar() {
        binding.titleBar.setBackListener(this::onBackClick);
        binding.titleBar.setImgRightClickListener(this::onHelpClick);
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
        binding.titleBar.setTransStyle();
        swipeRefreshLayout = binding.refreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.orange);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The header image and the divider get a 375:135 aspect ratio from the screen width; for
        // example, a width of 1080 gives a height of 1080 * 135 / 375 = 388.
        ScreenUtils.setViewSize(activity, binding.imageOne, screenWidth, screenWidth * 135 / 375);
        ScreenUtils.setViewSize(activity, binding.divider, screenWidth, screenWidth * 135 / 375);
        // Pushes linearFour down by screenHeight plus 45 dp of top padding.
        binding.linearFour.setPadding(0, screenHeight + ScreenUtils.dpToPx(activity, 45), 0, 0);
        // The download button is created here, before any request can call bindTask or
        // refreshState on it.
        installChecker = new TaskDownloadButton(this, binding.bottomLayout.firstClickableTextView, null);
        // The tab bar turns white only when the app bar is fully collapsed; the expanded and
        // intermediate states both use tab_bar_bg.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Logger.debug("STATE", state.name());
                if (state == State.EXPANDED) {
                    binding.tabLayout.getRoot().setBackgroundColor(getResources().getColor(R.color.tab_bar_bg));
                } else if (state == State.COLLAPSED) {
                    binding.tabLayout.getRoot().setBackgroundColor(getResources().getColor(com.kwad.sdk.R.color.white));
                } else {
                    binding.tabLayout.getRoot().setBackgroundColor(getResources().getColor(R.color.tab_bar_bg));
                }
            }
        });
        // A second listener that receives the raw offset and drives the title bar fade and
        // pull-to-refresh.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (layout, i1) -> onAppBarOffsetChanged(layout, i1));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onHelpClick(View v) {
        JumpHelper.getInstance().openKefu(activity);
    }

    private void onAppBarOffsetChanged(AppBarLayout layout, int offset) {
        // An offset of 0 or more means the app bar is fully expanded, which is the only state in
        // which pull-to-refresh is enabled.
        if (offset >= 0) {
            binding.refreshLayout.setEnabled(true);
            titleOpaque = false;
            binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
            binding.titleBar.setTitle("");
            ImmersionBar bar = ImmersionBar.with(this);
            bar.transparentStatusBar();
            bar.statusBarColor(com.kwad.sdk.R.color.white);
            bar.statusBarDarkFont(false);
            bar.fitsSystemWindows(true);
            bar.navigationBarColor(com.kwad.sdk.R.color.white);
            bar.init();
        } else {
            binding.refreshLayout.setEnabled(false);
            // The offset is negative while collapsing, so it is negated to get the scrolled
            // distance.
            int absOffset = 0 - offset;
            if (absOffset < screenHeight) {
                // Alpha rises linearly from 0 to 255 over screenHeight pixels; with a screenHeight
                // of 2000 and an offset of -500 the alpha is 500 * 255 / 2000 = 63.
                int alpha = absOffset * 255 / screenHeight;
                titleOpaque = false;
                binding.titleBar.setTitle("");
                binding.titleBar.setColorAlpha(alpha, true, R.mipmap.ic_task_kefu_white);
                ImmersionBar bar = ImmersionBar.with(this);
                bar.transparentStatusBar();
                bar.statusBarColor(com.kwad.sdk.R.color.white);
                bar.statusBarDarkFont(false);
                bar.fitsSystemWindows(true);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            } else if (!titleOpaque) {
                titleOpaque = true;
                if (task != null) {
                    binding.titleBar.setTitle(task.title + task.issueNO + "期");
                }
                binding.titleBar.setColorAlpha(255, false, R.mipmap.ic_task_kefu_hui);
                ImmersionBar bar = ImmersionBar.with(activity);
                bar.transparentStatusBar();
                bar.statusBarDarkFont(true, 0.5f);
                bar.statusBarColor(com.kwad.sdk.R.color.black);
                bar.fitsSystemWindows(true);
                bar.navigationBarColor(com.kwad.sdk.R.color.white);
                bar.init();
            }
        }
    }

    /**
     * Loads the task detail. The result callback stores the task and binds the header, account
     * info and download button, and the completion callback then starts the dependent steps.
     */
    public final void getData() {
        HttpClient.postRequest(new RGetTaskCplDetailRequest(adId), new BaseResultHandler(activity, TaskCplDetailResult.class) {
            @Override
            public void onComplete() {
                // Counts this request as finished before any follow-up requests start.
                CplTaskDetailActivity.this.onRequestFinished();
                // When no task has been stored the completion does nothing more, so the reward
                // list, guide and step dialog all depend on a successful detail response.
                if (task != null) {
                    fetchTask();
                    // The guide is shown only until the PrefCache flag is set; both guide
                    // callbacks set it, so the guide appears at most once across launches.
                    if (!PrefCache.getInstance().getBoolean("sp_key_task_cpl_gonglue", false)) {
                        Logger.error("CplTaskDetailActivity==", "引导引导==" + System.currentTimeMillis());
                        GuideManager.getInstance().showTaskStrategyGuide(activity, binding.clickableImage, new ProgressCallback() {
                            @Override
                            public void onStart() {
                                PrefCache.getInstance().putBoolean("sp_key_task_cpl_gonglue", true);
                                // Starting the guide marks it seen and shows the step dialog
                                // straight away.
                                showStepDialog();
                            }

                            @Override
                            public void onResult(CancelHandle cancelHandle) {
                                pageLoader = cancelHandle;
                            }

                            @Override
                            public void onProgress(int i) {
                                PrefCache.getInstance().putBoolean("sp_key_task_cpl_gonglue", true);
                                // The user is leaving or acting through the guide, so the step
                                // dialog is deferred to onResume; progress value 1 also opens the
                                // gonglue page.
                                pendingStepDialog = true;
                                if (i == 1) {
                                    JumpHelper.getInstance().openGongLue(activity, gonglueList != null && gonglueList.size() > 0 ? gonglueList : null);
                                }
                            }
                        });
                    } else {
                        showStepDialog();
                    }
                }
            }

            @Override
            public void onBusinessError(BaseResult result) {
                // Success is checked here: only a success with data replaces task, and any other
                // response shows the server message as a toast.
                TaskCplDetailResult taskCplDetailResult = (TaskCplDetailResult) result;
                if (taskCplDetailResult != null) {
                    if (taskCplDetailResult.isSuccess() && taskCplDetailResult.data != null) {
                        task = taskCplDetailResult.data;
                        bindTaskInfo();
                        bindAccountInfo();
                        // The download button is bound to the new task before refreshAccountStatus
                        // reads its status.
                        installChecker.bindTask(task);
                        refreshAccountStatus();
                    } else {
                        ToastUtils.showNonErrorToast(taskCplDetailResult.msg);
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void bindTaskInfo() {
        if (task != null) {
            ImageLoader.loadBlurred(activity, task.logo, binding.imageOne, 25);
            ImageLoader.loadPlain(activity, task.logo, binding.topLayout.logoImage);
            binding.topLayout.titleText.setText(task.title + task.issueNO + "期");
            if (StringUtils.isNotBlank(task.typeName)) {
                binding.topLayout.typeText.setVisibility(View.VISIBLE);
                binding.topLayout.typeText.setText(task.typeName);
            } else {
                binding.topLayout.typeText.setVisibility(View.GONE);
            }
            binding.topLayout.expireText.setText(String.format("到期时间: %s", DateUtils2.formatMonthDayHour(task.expireTime)));
            // Long decimal totals lose their fraction: "1234.56" has 7 characters and becomes
            // "1234", while "12.50" has 5 and is kept.
            String s = DecimalUtil.addFloatsAsString(task.incomeAll);
            if (s.length() > 6 && s.contains(".")) {
                s = s.substring(0, s.lastIndexOf("."));
            }
            binding.topLayout.incomeText.setText("+" + s);
            binding.topLayout.remainDayText.setText(task.remainDay + "");
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindAccountInfo() {
        if (task != null) {
            UserEntity user = BaseApplication.getInstance().getUserInfo();
            if (user != null) {
                binding.infoLayout.userIdText.setText(getResources().getString(R.string.shipin_userid) + "：" + user.userId);
            }
            if (StringUtils.isNotBlank(task.importantTip)) {
                binding.infoLayout.importantTipLayout.setVisibility(View.VISIBLE);
                binding.infoLayout.importantTipText.setText(task.importantTip);
            } else {
                binding.infoLayout.importantTipLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void initServices() {
        // DeviceInfoReporter and InstallMonitor register here and are released in onDestroy; each
        // installed package name goes to onPackageInstalled.
        stepGuide = new DialogManager(activity);
        taskReceiver = new DeviceInfoReporter();
        taskReceiver.registerReceiver(activity);
        taskReceiver.registerSensorListener(activity);
        packageWatcher = new InstallMonitor(activity, this::onPackageInstalled);
        packageWatcher.register();
    }

    /**
     * Picks the two bottom hint texts from the download button state and whether task.packageId is
     * installed; it reads task.packageId, so callers must have a non-null task.
     */
    public final void refreshInstallStatus() {
        installChecker.refreshState();
        // Status 1 takes priority over the installed check and shows the uninstall-and-reinstall
        // hint.
        if (installChecker.getStatus() == 1) {
            binding.bottomLayout.firstTextView.setText("请卸载重新安装");
            binding.bottomLayout.secondTextView.setText("非本期安装包,请卸载重新安装");
        } else {
            boolean installed = TaskHelper.getInstance().isAppInstalled(activity, task.packageId);
            if (installed) {
                binding.bottomLayout.firstTextView.setText("请按要求试玩");
                binding.bottomLayout.secondTextView.setText("有角色信息再玩/充值,否则无奖励");
            } else {
                binding.bottomLayout.firstTextView.setText("请先下载注册");
                binding.bottomLayout.secondTextView.setText("注册后点刷新,有信息再玩,否则无奖励");
            }
        }
    }

    /**
     * State of the limit on manual account refreshes: whether a window has started, its start
     * time, and the number of completed account requests in it.
     */
    public boolean clickWindowStarted;
    public long clickWindowStart;
    public int clickCount;

    private void onRefreshAccountClick(View v) {
        // When the limit is reached the rule dialog is shown instead of a request.
        if (checkClickRate()) return;
        requestAccount();
    }

    // Limits manual account refreshes within one time window
    public final boolean checkClickRate() {
        // The window starts on the first check after creation, after a refresh, or after the rule
        // dialog resets it.
        if (!clickWindowStarted) {
            clickWindowStarted = true;
            clickWindowStart = System.currentTimeMillis();
        }
        if (DateUtils2.isWithinFiveMinutes(System.currentTimeMillis(), clickWindowStart)) {
            // clickCount grows only when an account request completes, so four completed requests
            // inside the window block the fifth click; once the window has passed, the count is
            // set back to zero on each check.
            if (clickCount > 3) {
                showStepGuide(trial);
                return true;
            }
        } else {
            clickCount = 0;
        }
        return false;
    }

    /**
     * Shows the rule dialog; its receive callback clears the click window so the user may refresh
     * again.
     */
    public final void showStepGuide(boolean resetOnDismiss) {
        if (stepGuide != null) {
            stepGuide.showRuleDialog(resetOnDismiss, new ValueCallback() {
                @Override
                public void onReceive(Object o) {
                    clickWindowStarted = false;
                    clickCount = 0;
                }

                @Override
                public void onFail(Object o) {
                }
            });
        }
    }

    /**
     * Manual account query, sent with the device id, task.phone and task.adId. Unlike
     * refreshAccountStatus, it shows a loading dialog and a toast for the result.
     */
    public final void requestAccount() {
        if (task != null) {
            showLoadingDialog();
            String deviceId = PhoneInfoUtils.getDeviceId2(activity);
            HttpClient.postRequest(new RGetTaskCplAccountRequest(deviceId, task.phone, task.adId), new BaseResultHandler(activity, TaskCplAccountResult.class) {
                @Override
                public void onComplete() {
                    super.onComplete();
                    // Each completed request counts toward the limit in checkClickRate, whatever
                    // its result.
                    clickCount++;
                    CplTaskDetailActivity.this.dismissLoadingDialog();
                }

                @Override
                public void onBusinessError(BaseResult result) {
                    TaskCplAccountResult taskCplAccountResult = (TaskCplAccountResult) result;
                    if (taskCplAccountResult != null) {
                        if (taskCplAccountResult.isSuccess() && taskCplAccountResult.data != null && StringUtils.isNotBlank(taskCplAccountResult.data.accountMsg)) {
                            // Only a success with a non-blank accountMsg turns trial on; other
                            // responses leave the current account state unchanged and show the
                            // server message.
                            trial = true;
                            accountMsg = taskCplAccountResult.data.accountMsg;
                            refreshTrialInfo();
                            ToastUtils.showNonErrorToast("已刷新！信息获取有延迟，若仍未同步请稍后再试～");
                        } else {
                            ToastUtils.showNonErrorToast(taskCplAccountResult.msg);
                        }
                    }
                }
            });
        }
    }

    private void onGonglueClick(View v) {
        // Opens the gonglue page with the cached list, or with null when none has been loaded.
        JumpHelper.getInstance().openGongLue(activity, gonglueList != null && gonglueList.size() > 0 ? gonglueList : null);
    }

    @Override
    public void onDestroy() {
        // The broadcast goes out only while the PrefCache flag new_task_one is set, and dialogType
        // chooses which action is sent.
        if (PrefCache.getInstance().getBoolean("new_task_one", false)) {
            if (dialogType == 1) {
                sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_cpl"));
            } else if (dialogType == 2) {
                sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_doing"));
            }
        }
        // Stops the download and unregisters the receivers and the install monitor before the base
        // class tears down.
        installChecker.pauseDownload();
        if (taskReceiver != null) {
            taskReceiver.unregisterAll();
        }
        if (packageWatcher != null) {
            packageWatcher.unregister();
        }
        super.onDestroy();
    }

    private void onPackageInstalled(String packageId) {
        // Reacts only to the install of this task's own package; it reports the download and
        // switches the bottom hints to the installed text.
        if (task != null) {
            if (StringUtils.isNotBlank(task.packageId) && StringUtils.isNotBlank(packageId)) {
                if (task.packageId.equals(packageId)) {
                    UploadReporter.reportDownloadOne(activity, task.adId, true);
                    refreshInstallStatus();
                }
            }
        }
    }

    /**
     * Loads the reward groups for adId and passes a successful non-null result to
     * renderRewardType; a failed response shows the server message.
     */
    public final void fetchTask() {
        HttpClient.postRequest(new RGetTaskCplTaskRequest(adId), new BaseResultHandler(activity, TaskCplRewardResult.class) {
            @Override
            public void onComplete() {
                CplTaskDetailActivity.this.onRequestFinished();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                TaskCplRewardResult taskCplRewardResult = (TaskCplRewardResult) result;
                if (taskCplRewardResult != null) {
                    if (taskCplRewardResult.isSuccess()) {
                        if (taskCplRewardResult.data != null) {
                            renderRewardType(taskCplRewardResult.data);
                        }
                    } else {
                        ToastUtils.showNonErrorToast(taskCplRewardResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Each bind method shows or hides its tab depending on whether its list is non-empty.
     */
    public final void renderRewardType(TaskCplRewardTypeEntity rewardTypeEntity) {
        bindExperienceList(rewardTypeEntity);
        bindRechargeList(rewardTypeEntity);
        renderRushRewards(rewardTypeEntity);
        renderFuliRewards(rewardTypeEntity);
        // The first visible tab in the order experience, recharge, rush, fuli is selected; if all
        // four are hidden no tab is selected and selectedTab keeps its old value.
        if (binding.tabLayout.experienceTab.getVisibility() == View.VISIBLE) {
            selectTab(TAB_EXPERIENCE);
        } else if (binding.tabLayout.rechargeTab.getVisibility() == View.VISIBLE) {
            selectTab(TAB_RECHARGE);
        } else if (binding.tabLayout.rushTab.getVisibility() == View.VISIBLE) {
            selectTab(TAB_RUSH);
        } else if (binding.tabLayout.fuliTab.getVisibility() == View.VISIBLE) {
            selectTab(TAB_FULI);
        }
    }

    /**
     * Mapping of lists to views: recyclerFour shows experience, recyclerOne recharge, recyclerTwo
     * fuli and recyclerThree rush; the first three claim rewards through claimReward.
     */
    public final void initAdapters() {
        experienceTodoList = new ArrayList<>();
        experienceDoneList = new ArrayList<>();
        fuliTodoList = new ArrayList<>();
        fuliDoneList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerFour.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off so the lists scroll with the surrounding collapsing layout
        // instead of on their own.
        binding.recyclerFour.setHasFixedSize(true);
        binding.recyclerFour.setNestedScrollingEnabled(false);
        experienceAdapter = new TaskCplRewardNormalAdapter(activity, entity -> claimReward(entity));
        binding.recyclerFour.setAdapter(experienceAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerOne.setLayoutManager(linearLayoutManager2);
        binding.recyclerOne.setHasFixedSize(true);
        binding.recyclerOne.setNestedScrollingEnabled(false);
        rechargeAdapter = new TaskCplRewardNormalAdapter(activity, entity -> claimReward(entity));
        binding.recyclerOne.setAdapter(rechargeAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerTwo.setLayoutManager(linearLayoutManager1);
        binding.recyclerTwo.setHasFixedSize(true);
        binding.recyclerTwo.setNestedScrollingEnabled(false);
        fuliAdapter = new TaskCplRewardNormalAdapter(activity, entity -> claimReward(entity));
        binding.recyclerTwo.setAdapter(fuliAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(activity);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerThree.setLayoutManager(linearLayoutManager3);
        binding.recyclerThree.setHasFixedSize(true);
        binding.recyclerThree.setNestedScrollingEnabled(false);
        rushAdapter = new TaskCplRewardRushAdapter(activity);
        binding.recyclerThree.setAdapter(rushAdapter);
    }

    public final void bindExperienceList(TaskCplRewardTypeEntity rewardTypeEntity) {
        if (rewardTypeEntity.experience != null && rewardTypeEntity.experience.size() > 0) {
            binding.tabLayout.experienceTab.setVisibility(View.VISIBLE);
            experienceTodoList.clear();
            experienceDoneList.clear();
            experienceTotal = new BigDecimal(0);
            boolean hasTodo = false;
            for (int i = 0; i < rewardTypeEntity.experience.size(); i++) {
                rewardTypeEntity.experience.get(i).pos = i;
                if (rewardTypeEntity.experience.get(i).status == 1) {
                    experienceTotal = DecimalUtil.sum(experienceTotal, DecimalUtil.toBigDecimal(rewardTypeEntity.experience.get(i).mediaUserReward));
                    if (hasTodo) {
                        experienceTodoList.add(rewardTypeEntity.experience.get(i));
                    } else {
                        experienceDoneList.add(rewardTypeEntity.experience.get(i));
                    }
                } else {
                    hasTodo = true;
                    experienceTodoList.add(rewardTypeEntity.experience.get(i));
                }
            }
            TaskHelper.getInstance().fetchCplCard(activity, 0, (suc, items) -> applyExperienceVouchers(rewardTypeEntity, suc, items));
            if (TextUtils.isEmpty(rewardTypeEntity.expIcon)) {
                binding.tabLayout.experienceIcon.setVisibility(View.GONE);
            } else {
                binding.tabLayout.experienceIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadPlain(activity, rewardTypeEntity.expIcon, binding.tabLayout.experienceIcon);
            }
        } else {
            binding.tabLayout.experienceTab.setVisibility(View.GONE);
        }
    }

    /**
     * Only status 0 items get a voucher amount, and the source depends on which parts of the card
     * response are present.
     */
    private void applyExperienceVouchers(TaskCplRewardTypeEntity rewardTypeEntity, boolean suc, TaskCplCardTicketEntity entity) {
        if (entity != null) {
            // With both sources, a fixed voucher keyed by the 1-based position wins, and the
            // remaining status 0 items take gold vouchers in order. For example, with gold [a, b],
            // fixed {2: x} and four status 0 items, the items get a, x, b and nothing.
            if (entity.goldVouchersList != null && entity.goldVouchersList.size() > 0 && entity.fixVouchersMap != null) {
                goldVoucherIndex = 0;
                goldVoucherLast = entity.goldVouchersList.size() - 1;
                for (int i = 0; i < rewardTypeEntity.experience.size(); i++) {
                    if (rewardTypeEntity.experience.get(i).status == 0) {
                        if (entity.fixVouchersMap.get(i + 1) != null) {
                            rewardTypeEntity.experience.get(i).cardMoney = entity.fixVouchersMap.get(i + 1);
                        } else if (goldVoucherIndex <= goldVoucherLast) {
                            rewardTypeEntity.experience.get(i).cardMoney = entity.goldVouchersList.get(goldVoucherIndex).voucherNum;
                            goldVoucherIndex++;
                        }
                    }
                }
            } else if (entity.goldVouchersList != null && entity.goldVouchersList.size() > 0) {
                goldVoucherLast = entity.goldVouchersList.size() - 1;
                for (int i = 0; i < rewardTypeEntity.experience.size(); i++) {
                    if (rewardTypeEntity.experience.get(i).status == 0) {
                        if (i > goldVoucherLast) {
                            break;
                        }
                        rewardTypeEntity.experience.get(i).cardMoney = entity.goldVouchersList.get(i).voucherNum;
                    }
                }
            } else if (entity.fixVouchersMap != null) {
                for (int i = 0; i < rewardTypeEntity.experience.size(); i++) {
                    if (rewardTypeEntity.experience.get(i).status == 0) {
                        if (entity.fixVouchersMap.get(i + 1) != null) {
                            rewardTypeEntity.experience.get(i).cardMoney = entity.fixVouchersMap.get(i + 1);
                        }
                    }
                }
            }
        }
        if (PrefCache.getInstance().getBoolean(experienceFoldKey, true)) {
            experienceAdapter.setDatas(experienceTodoList);
        } else {
            experienceAdapter.setDatas(rewardTypeEntity.experience);
        }
    }

    public final void bindRechargeList(TaskCplRewardTypeEntity rewardTypeEntity) {
        if (rewardTypeEntity.recharge != null && rewardTypeEntity.recharge.size() > 0) {
            binding.tabLayout.rechargeTab.setVisibility(View.VISIBLE);
            for (int i = 0; i < rewardTypeEntity.recharge.size(); i++) {
                rewardTypeEntity.recharge.get(i).pos = i;
            }
            rechargeAdapter.setDatas(rewardTypeEntity.recharge);
            if (TextUtils.isEmpty(rewardTypeEntity.rechargeIcon)) {
                binding.tabLayout.rechargeIcon.setVisibility(View.GONE);
            } else {
                binding.tabLayout.rechargeIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadPlain(activity, rewardTypeEntity.rechargeIcon, binding.tabLayout.rechargeIcon);
            }
        } else {
            binding.tabLayout.rechargeTab.setVisibility(View.GONE);
        }
    }

    public final void renderFuliRewards(TaskCplRewardTypeEntity rewardTypeEntity) {
        if (rewardTypeEntity.fuliExperience != null && rewardTypeEntity.fuliExperience.size() > 0) {
            binding.tabLayout.fuliTab.setVisibility(View.VISIBLE);
            TaskHelper.getInstance().fetchCplCard(activity, 0, (suc, items) -> applyFuliVouchers(rewardTypeEntity, suc, items));
            if (TextUtils.isEmpty(rewardTypeEntity.fuliIcon)) {
                binding.tabLayout.fuliIcon.setVisibility(View.GONE);
            } else {
                binding.tabLayout.fuliIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadPlain(activity, rewardTypeEntity.fuliIcon, binding.tabLayout.fuliIcon);
            }
        } else {
            binding.tabLayout.fuliTab.setVisibility(View.GONE);
        }
    }

    /**
     * Same voucher rules as applyExperienceVouchers, but applied to fuliExperience.
     */
    private void applyFuliVouchers(TaskCplRewardTypeEntity rewardTypeEntity, boolean suc, TaskCplCardTicketEntity entity) {
        if (entity != null) {
            if (entity.goldVouchersList != null && entity.goldVouchersList.size() > 0 && entity.fixVouchersMap != null) {
                goldVoucherIndex = 0;
                goldVoucherLast = entity.goldVouchersList.size() - 1;
                for (int i = 0; i < rewardTypeEntity.fuliExperience.size(); i++) {
                    if (rewardTypeEntity.fuliExperience.get(i).status == 0) {
                        if (entity.fixVouchersMap.get(i + 1) != null) {
                            rewardTypeEntity.fuliExperience.get(i).cardMoney = entity.fixVouchersMap.get(i + 1);
                        } else if (goldVoucherIndex <= goldVoucherLast) {
                            rewardTypeEntity.fuliExperience.get(i).cardMoney = entity.goldVouchersList.get(goldVoucherIndex).voucherNum;
                            goldVoucherIndex++;
                        }
                    }
                }
            } else if (entity.goldVouchersList != null && entity.goldVouchersList.size() > 0) {
                goldVoucherLast = entity.goldVouchersList.size() - 1;
                for (int i = 0; i < rewardTypeEntity.fuliExperience.size(); i++) {
                    if (rewardTypeEntity.fuliExperience.get(i).status == 0) {
                        if (i > goldVoucherLast) {
                            break;
                        }
                        rewardTypeEntity.fuliExperience.get(i).cardMoney = entity.goldVouchersList.get(i).voucherNum;
                    }
                }
            } else if (entity.fixVouchersMap != null) {
                for (int i = 0; i < rewardTypeEntity.fuliExperience.size(); i++) {
                    if (rewardTypeEntity.fuliExperience.get(i).status == 0) {
                        if (entity.fixVouchersMap.get(i + 1) != null) {
                            rewardTypeEntity.fuliExperience.get(i).cardMoney = entity.fixVouchersMap.get(i + 1);
                        }
                    }
                }
            }
        }
        // Unlike the experience list, the fuli split and total are rebuilt here, after vouchers
        // are applied, and use the same leading-run rule.
        fuliTodoList.clear();
        fuliDoneList.clear();
        fuliTotal = new BigDecimal(0);
        boolean hasTodo = false;
        for (int i = 0; i < rewardTypeEntity.fuliExperience.size(); i++) {
            rewardTypeEntity.fuliExperience.get(i).pos = i;
            if (rewardTypeEntity.fuliExperience.get(i).status == 1) {
                fuliTotal = DecimalUtil.sum(fuliTotal, DecimalUtil.toBigDecimal(rewardTypeEntity.fuliExperience.get(i).mediaUserReward));
                if (hasTodo) {
                    fuliTodoList.add(rewardTypeEntity.fuliExperience.get(i));
                } else {
                    fuliDoneList.add(rewardTypeEntity.fuliExperience.get(i));
                }
            } else {
                hasTodo = true;
                fuliTodoList.add(rewardTypeEntity.fuliExperience.get(i));
            }
        }
        if (PrefCache.getInstance().getBoolean(fuliFoldKey, true)) {
            fuliAdapter.setDatas(fuliTodoList);
        } else {
            fuliAdapter.setDatas(rewardTypeEntity.fuliExperience);
        }
    }

    /**
     * The rush list is shown as received, through its own adapter that has no claim action.
     */
    public final void renderRushRewards(TaskCplRewardTypeEntity rewardTypeEntity) {
        if (rewardTypeEntity.topReward != null && rewardTypeEntity.topReward.size() > 0) {
            binding.tabLayout.rushTab.setVisibility(View.VISIBLE);
            rushAdapter.setDatas(rewardTypeEntity.topReward);
            if (TextUtils.isEmpty(rewardTypeEntity.headIcon)) {
                binding.tabLayout.rushIcon.setVisibility(View.GONE);
            } else {
                binding.tabLayout.rushIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadPlain(activity, rewardTypeEntity.headIcon, binding.tabLayout.rushIcon);
            }
        } else {
            binding.tabLayout.rushTab.setVisibility(View.GONE);
        }
    }

    private void onExperienceTabClick(View view) {
        selectTab(TAB_EXPERIENCE);
    }

    private void onRechargeTabClick(View view) {
        selectTab(TAB_RECHARGE);
    }

    private void onFuliTabClick(View view) {
        selectTab(TAB_FULI);
    }

    private void onRushTabClick(View view) {
        selectTab(TAB_RUSH);
    }

    /**
     * Resets all four tabs, lists and fonts, then highlights the chosen tab in bold and shows its
     * list; an unknown id leaves everything unselected.
     */
    public final void selectTab(int tabType) {
        selectedTab = tabType;
        binding.tabLayout.experienceTab.setSelected(false);
        binding.tabLayout.rechargeTab.setSelected(false);
        binding.tabLayout.rushTab.setSelected(false);
        binding.tabLayout.fuliTab.setSelected(false);
        binding.recyclerFour.setVisibility(View.GONE);
        binding.recyclerOne.setVisibility(View.GONE);
        binding.recyclerThree.setVisibility(View.GONE);
        binding.recyclerTwo.setVisibility(View.GONE);
        binding.tabLayout.experienceTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tabLayout.rechargeTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tabLayout.rushTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tabLayout.fuliTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tabLayout.fuliHint.setVisibility(View.GONE);
        binding.linearThree.setSelected(false);
        if (tabType == TAB_EXPERIENCE) {
            binding.tabLayout.experienceTab.setSelected(true);
            binding.recyclerFour.setVisibility(View.VISIBLE);
            binding.tabLayout.experienceTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (tabType == TAB_RECHARGE) {
            binding.tabLayout.rechargeTab.setSelected(true);
            binding.recyclerOne.setVisibility(View.VISIBLE);
            binding.tabLayout.rechargeTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (tabType == TAB_RUSH) {
            binding.tabLayout.rushTab.setSelected(true);
            binding.recyclerThree.setVisibility(View.VISIBLE);
            binding.tabLayout.rushTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The fuli hint and the linearThree highlight appear only on the rush tab, and only
            // after a header image has loaded.
            if (hasHeaderImage) {
                binding.tabLayout.fuliHint.setVisibility(View.VISIBLE);
                binding.linearThree.setSelected(true);
            }
        } else if (tabType == TAB_FULI) {
            binding.tabLayout.fuliTab.setSelected(true);
            binding.recyclerTwo.setVisibility(View.VISIBLE);
            binding.tabLayout.fuliTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // The footer depends on the selected tab, so it is updated on every tab change.
        updateRewardFooter();
    }

    private void onRewardToggleClick(View view) {
        // Only the experience and fuli tabs have a fold state; clicks on other tabs are ignored.
        if (selectedTab == TAB_EXPERIENCE) {
            refreshRewardList(experienceFoldKey, experienceDoneList, experienceAdapter, binding.recyclerFour);
        } else if (selectedTab == TAB_FULI) {
            refreshRewardList(fuliFoldKey, fuliDoneList, fuliAdapter, binding.recyclerTwo);
        }
    }

    // Expands or folds the already settled rewards and remembers the state
    public final void refreshRewardList(String foldKey, List<TaskCplRewardEntity> doneList, TaskCplRewardNormalAdapter adapter, RecyclerView recyclerView) {
        if (PrefCache.getInstance().getBoolean(foldKey, true)) {
            adapter.prependList(0, doneList);
            recyclerView.scrollToPosition(0);
            PrefCache.getInstance().putBoolean(foldKey, false);
            updateRewardFooter();
        } else {
            adapter.removeItems(doneList);
            PrefCache.getInstance().putBoolean(foldKey, true);
            updateRewardFooter();
        }
    }

    public final void claimReward(TaskCplRewardEntity entity) {
        // Claims one reward step with the device id and task.phone; the loading dialog is closed
        // in onComplete.
        if (task != null) {
            String deviceId = PhoneInfoUtils.getDeviceId2(activity);
            showLoadingDialog();
            HttpClient.postRequest(new RGetTaskCplRewardRequest(entity.adId, entity.stepId, deviceId, task.phone), new BaseResultHandler(activity, BaseResult.class) {

                @Override
                public void onFailure() {
                    ToastUtils.showNonErrorToast("操作失败.");
                }

                @Override
                public void onComplete() {
                    CplTaskDetailActivity.this.dismissLoadingDialog();
                }

                @Override
                public void onBusinessError(BaseResult result) {
                    if (result != null) {
                        if (result.isSuccess()) {
                            // Pages opened with dialogType 1 or 2 report a separate analytics
                            // event from normal openings.
                            if (dialogType == 1 || dialogType == 2) {
                                AnalyticsReporter.reportEvent(activity, "sp_task_dialog_activity_task_cpl_get");
                            } else {
                                AnalyticsReporter.reportEvent(activity, "sp_task_cpl_get");
                            }
                            // After a successful claim, tomorrow's card info decides between the
                            // ticket dialog and a plain success toast.
                            TaskHelper.getInstance().fetchTodayCardsAndTomorrow(activity, entity.stepId, (suc, items, notify, tomorrow) -> {
                                if (tomorrow != null && tomorrow.num > 0.0F) {
                                    if (stepGuide != null) {
                                        // The dialog gets tomorrow's amount and that amount plus
                                        // this step's reward; for example, 0.5 and 1.2 give 1.7.
                                        stepGuide.showTicketDialog(tomorrow.num, tomorrow.num + entity.mediaUserReward, items, tomorrow.adVouchers, null);
                                    }
                                } else {
                                    ToastUtils.showNonErrorToast("领取成功");
                                }
                            });
                            // Reloads the whole page one second later so the claimed step shows as
                            // settled.
                            new Handler().postDelayed(() -> onRefresh(), 1000L);
                        } else {
                            ToastUtils.showNonErrorToast(result.msg);
                            // For code 80005 the download button's click action also runs after
                            // the message toast.
                            if (result.code == 80005) {
                                installChecker.handleClick();
                            }
                        }
                    } else {
                        ToastUtils.showNonErrorToast("操作失败");
                    }
                }
            });
        }
    }

    /**
     * Silent account query used on resume and after a detail load; it needs both the task and the
     * download button.
     */
    public final void refreshAccountStatus() {
        if (task != null && installChecker != null) {
            installChecker.refreshState();
            // Status 1 skips the query, hides the notices and the account and device texts, and
            // shows only the reinstall hint.
            if (installChecker.getStatus() != 1) {
                String deviceId = PhoneInfoUtils.getDeviceId2(activity);
                HttpClient.postRequest(new RGetTaskCplAccountRequest(deviceId, task.phone, task.adId), new BaseResultHandler(activity, TaskCplAccountNoMsgResult.class) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // trial and accountMsg are read here, so the view shows whatever the
                        // result callback stored.
                        refreshTrialInfo();
                        refreshInstallStatus();
                    }

                    @Override
                    public void onBusinessError(BaseResult result) {
                        TaskCplAccountNoMsgResult taskCplAccountResult = (TaskCplAccountNoMsgResult) result;
                        // A response without a usable accountMsg changes nothing and shows no
                        // toast.
                        if (taskCplAccountResult != null && taskCplAccountResult.isSuccess() && taskCplAccountResult.data != null && StringUtils.isNotBlank(taskCplAccountResult.data.accountMsg)) {
                            trial = true;
                            accountMsg = taskCplAccountResult.data.accountMsg;
                        }
                    }
                });
            } else {
                hideViews(binding.infoLayout.noticeOne, binding.infoLayout.noticeTwo, binding.infoLayout.accountText, binding.infoLayout.deviceText);
                refreshInstallStatus();
            }
        }
    }

    /**
     * Trial mode shows the account text with the second notice; otherwise a rich-text prompt to
     * download, register and refresh is shown with the first notice.
     */
    public final void refreshTrialInfo() {
        if (trial) {
            binding.infoLayout.accountText.setText(accountMsg);
            hideViews(binding.infoLayout.noticeOne);
            showViews(binding.infoLayout.noticeTwo);
        } else {
            RichTextLoader.showRichText(activity, binding.infoLayout.accountText, "下载>注册>返回这里刷新<span style=\"color:#FF2015!important;\">有角色信息再玩/充值,否则无奖励</span>");
            showViews(binding.infoLayout.noticeOne);
            hideViews(binding.infoLayout.noticeTwo);
        }
        // Below API 29 the device id is shown; from 29 upward getOaid is used.
        if (AndroidVersion.isApiBelow29()) {
            binding.infoLayout.deviceText.setText("设备号：" + PhoneInfoUtils.getDeviceId2(activity));
        } else {
            binding.infoLayout.deviceText.setText("设备号：" + PhoneInfoUtils.getOaid());
        }
        // trial may have changed, and the footer depends on it.
        updateRewardFooter();
    }

    /**
     * Decides whether the footer bar with the settled total and the fold arrow is shown for the
     * current tab.
     */
    public final void updateRewardFooter() {
        switch (selectedTab) {
            case TAB_RECHARGE:
            // Recharge and rush have no done list, so they never show the footer.
            case TAB_RUSH:
                binding.linearTwo.setVisibility(View.GONE);
                break;
            case TAB_FULI:
                // Fuli shows the footer only in trial mode with at least one done item; the arrow
                // icon follows the stored fold state.
                if (!trial) {
                    binding.linearTwo.setVisibility(View.GONE);
                    break;
                }
                if (fuliDoneList != null && fuliDoneList.size() > 0) {
                    binding.linearTwo.setVisibility(View.VISIBLE);
                    binding.titleText.setText("已获得任务奖励：" + fuliTotal + "元");
                    if (!PrefCache.getInstance().getBoolean(fuliFoldKey, true)) {
                        binding.imageTwo.setImageResource(R.mipmap.ic_task_cpl_xiala);
                    } else {
                        binding.imageTwo.setImageResource(R.mipmap.ic_task_cpl_more);
                    }
                } else {
                    binding.linearTwo.setVisibility(View.GONE);
                }
                break;
            // Covers the experience tab and the initial value 0, with the same trial and done-list
            // rules as fuli.
            default:
                if (trial) {
                    if (experienceDoneList != null && experienceDoneList.size() > 0) {
                        binding.linearTwo.setVisibility(View.VISIBLE);
                        binding.titleText.setText("已获得任务奖励：" + experienceTotal + "元");
                        if (!PrefCache.getInstance().getBoolean(experienceFoldKey, true)) {
                            binding.imageTwo.setImageResource(R.mipmap.ic_task_cpl_xiala);
                        } else {
                            binding.imageTwo.setImageResource(R.mipmap.ic_task_cpl_more);
                        }
                    } else {
                        binding.linearTwo.setVisibility(View.GONE);
                    }
                } else {
                    binding.linearTwo.setVisibility(View.GONE);
                }
        }
    }

    // Config value format: "url,width,height"
    public final void showHeaderImage(String config) {
        // Anything with fewer than three parts is ignored; width and height must parse as
        // integers, and only their ratio is used.
        if (StringUtils.isNotBlank(config)) {
            String[] parts = config.split(",");
            if (parts.length > 2) {
                hasHeaderImage = true;
                ImageLoader.loadPlain(activity, parts[0], binding.tabLayout.headerImage);
                // The image spans the screen width minus 24 dp, with the height scaled to the
                // configured ratio. With config width 750, height 200, screenWidth 1080 and 24 dp
                // = 72 px, the width is 1008 and the height is 200 * 1008 / 750 = 268.
                int width = screenWidth - ScreenUtils.dpToPx(activity, 24);
                int height = Integer.parseInt(parts[2]) * width / Integer.parseInt(parts[1]);
                ScreenUtils.setViewSize(activity, binding.tabLayout.headerImage, width, height);
            }
        }
    }

    public final void requestHeaderImages() {
        // Asks for the headerImage_two config and shows the first entry only when it is non-blank.
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"headerImage_two"}, new ListCallback() {
            @Override
            public void onList(List<String> list) {
                if (list != null && !list.isEmpty() && StringUtils.isNotBlank(list.get(0))) {
                    showHeaderImage(list.get(0));
                }
            }
        });
    }

    private void copyAccountInfo(View v) {
        // Joins the title, registration state, account, device and user id texts as shown on
        // screen and copies them to the clipboard.
        String title = binding.topLayout.titleText.getText().toString() + "\n";
        String tip = trial ? "试玩信息" : "还未注册\n";
        String account = binding.infoLayout.accountText.getText().toString() + "\n";
        String deivce = binding.infoLayout.deviceText.getText().toString() + "\n";
        String userId = binding.infoLayout.userIdText.getText().toString() + "\n";
        ScreenUtils.copyToClipboard(activity, title + tip + account + deivce + userId);
        ToastUtils.showNonErrorToast("已复制到剪贴板");
    }

    public final void showStepDialog() {
        // Shown only once per instance and only when the download button status is neither 1 nor
        // 2; the step text is split on "|" into its parts.
        if (!stepDialogShown && installChecker.getStatus() != 1 && installChecker.getStatus() != 2
                && StringUtils.isNotBlank("下载注册游戏|返回任务页确认账号信息|按提示玩游戏领奖励")
                && "下载注册游戏|返回任务页确认账号信息|按提示玩游戏领奖励".split("\\|").length > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            // The last showing time is kept per adId in PrefCache, so the dialog waits until
            // DateUtils2.isWithinFiveMinutes no longer matches that time, even across launches.
            if (!DateUtils2.isWithinFiveMinutes(currentTimeMillis, PrefCache.getInstance().getLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, 0L))) {
                stepDialogShown = true;
                // The flag and the time are stored before the dialog opens, so a second call
                // during the same instance shows nothing.
                PrefCache.getInstance().putLong("com.belnelin.sjlsbsp_save_task_step_dialog_show" + adId, currentTimeMillis);
                if (stepGuide != null) {
                    stepGuide.showMessageDialog("下载注册游戏|返回任务页确认账号信息|按提示玩游戏领奖励", new ValueCallback() {
                        @Override
                        public void onFail(Object o) {
                            // The status is checked again because it may have changed while the
                            // dialog was open; when still allowed, the download click action runs.
                            if (installChecker.getStatus() != 1 && installChecker.getStatus() != 2) {
                                installChecker.handleClick();
                            }
                        }

                        @Override
                        public void onReceive(Object o) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Gate for the refresh: onDone runs on success, on a null result and on network failure, and
     * only a failed response blocks loading.
     */
    public final void requestScoreCheck(TextCallback textCallback) {
        HttpClient.postRequest(new RGetTaskCplDetailFenshuRequest(adId), new BaseResultHandler(activity, BaseResult.class) {
            @Override
            public void onBusinessError(BaseResult result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        textCallback.onDone();
                    } else {
                        // Stops the refresh spinner, since no detail request will follow.
                        swipeRefreshLayout.setRefreshing(false);
                        // An existing dialog is reused and shown only if it is not already
                        // showing, so repeated failed checks do not stack dialogs.
                        if (dialog == null) {
                            dialog = new RepeatDialog(activity, result.msg, null);
                        }
                        if (!activity.isFinishing() && !dialog.isShowing()) {
                            dialog.show();
                        }
                        // Dismissing the dialog clears the reference and closes the page.
                        dialog.setOnDismissListener(dialogInterface -> onDialogDismissed(dialogInterface));
                    }
                } else {
                    textCallback.onDone();
                }
            }

            @Override
            public void onFailure() {
                textCallback.onDone();
            }

            @Override
            public void onComplete() {
                // Counts as one of the four requests set in onRefresh.
                CplTaskDetailActivity.this.onRequestFinished();
            }

            private void onDialogDismissed(DialogInterface dialogInterface) {
                CplTaskDetailActivity.this.dialog = null;
                CplTaskDetailActivity.this.finish();
            }
        });
    }

    /**
     * Loads the gonglue list used by the guide and the gonglue button; it counts toward the
     * requests of a refresh.
     */
    public final void fetchGonglue() {
        HttpClient.postRequest(new RGetTaskCplDetailGonglueRequest(adId), new BaseResultHandler(activity, TaskCplDetailGonglueResult.class) {
            @Override
            public void onComplete() {
                CplTaskDetailActivity.this.onRequestFinished();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                TaskCplDetailGonglueResult entityList = (TaskCplDetailGonglueResult) result;
                if (entityList != null && entityList.isSuccess()) {
                    // An empty or null result leaves the earlier list in place.
                    if (entityList.data != null && entityList.data.size() > 0) {
                        gonglueList = entityList.data;
                    }
                } else if (entityList != null) {
                    ToastUtils.showNonErrorToast(entityList.msg);
                }
            }

            @Override
            public void onFailure() {
                ToastUtils.showNonErrorToast("操作失败.");
            }
        });
    }
}

/*
 * Shows the daily task page: a list of today's tasks plus a lottery or video goal that gates an
 * extra reward. onRefresh starts a chain of three loads (task status, then the video config, then
 * the task list), and completion of the list load redraws the goal panel and the claim button.
 * Daily lottery and video counters live in PrefCache; initView resets them by date,
 * recordVideoClick raises them from ad results, and onReceiveClick checks them against
 * lotteryLimit or videoLimit before sending the claim. Tapping a task goes through the
 * usage-access dialog before the download and timing helpers take over.
 */
package com.belnelin.sjlsb.task.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.widget.MyProgressView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.ToadayTaskAdapter;
import com.belnelin.sjlsb.databinding.FragmentTodayTaskBinding;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.request.RGetToadayReceiveStatusRequest;
import com.belnelin.sjlsb.request.RGetToadayTaskFankuiRequest;
import com.belnelin.sjlsb.request.RGetToadayTaskRequest;
import com.belnelin.sjlsb.request.RGetToadayTaskStatusRequest;
import com.belnelin.sjlsb.result.TaskUploadListResult;
import com.belnelin.sjlsb.result.TodayStatusResult;
import com.belnelin.sjlsb.task.activity.TodayTaskActivity;
import com.belnelin.sjlsb.task.entity.TodayTaskConfigEntity;
import com.belnelin.sjlsb.widget.ListInitView;

import app.ads.RewardAdManager;
import app.image.AnalyticsReporter;
import app.callback.ListCallback;
import app.callback.TextCallback;
import app.callback.ValueCallback;
import app.util.DateUtils2;
import app.util.DecimalUtil;
import app.util.HttpClient;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.dialog4.AbandonTaskReasonDialog;
import app.dialog4.TaskPermissionDialog;
import app.dialog4.TodayTaskFinishDialog;
import app.callback2.LifecycleAdapter;
import app.callback2.ObjectCallbackBase;
import app.callback2.ResultCallback;
import app.callback2.TaskViewCallback;
import app.cpa.task.CpaDownTaskManager;
import app.cpa.task.CpaTimeManager;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import network.response.BaseResultHandler;
import app.ui.popup.TodayTaskPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * As the adapter's TaskViewCallback it receives item events in onTaskUpdate and onVisible, and as
 * the swipe layout's listener it reloads through onRefresh.
 */
public class ToDayTaskFragment extends BaseFragment<FragmentTodayTaskBinding> implements SwipeRefreshLayout.OnRefreshListener, TaskViewCallback {
    /**
     * Reset to 0 and recounted from status-1 tasks on each usable list reply; addButtonEntry
     * copies it into the header entry.
     */
    public int doneCount;// 已完成的任务数量

    /**
     * Server list; it is replaced only by a successful non-empty reply, and onBackClick and
     * updateLotteryUi read it.
     */
    public List<TaskEntity> tasks;// 当前任务列表
    /**
     * List given to the adapter: a type-18 header entry at index 0, then every task, plus a
     * trailing type-17 entry when a non-type-1 list has more than three tasks.
     */
    public final List<TaskEntity> allTasks = new ArrayList<>();
    /**
     * Collapsed list, filled only for a non-type-1 list of more than three tasks: header, the
     * first three tasks, then a type-17 entry.
     */
    public final List<TaskEntity> previewTasks = new ArrayList<>();

    /**
     * Taken from the first task of each usable reply; it selects counters, analytics events and
     * the reward config key.
     */
    public int taskType;// 任务类型 1试玩 2游戏第2步 3充值 4游戏第1步
    /**
     * Overwritten from the todayTask_lotteryTime config every time updateLotteryUi runs.
     */
    public int lotteryLimit = 5;// 达成抽奖结算金额的次数
    /**
     * Overwritten from the second value that loadDailyConfig receives, when that value is not
     * blank.
     */
    public int videoLimit = 3;// 达成观看视频结算金额的次数
    /**
     * True only when the toDayDailyTask_switch config equals "1"; it selects the video goal
     * instead of the lottery goal.
     */
    public boolean videoTask;
    public boolean fromTodayData;
    /**
     * Cleared by every onRefresh and set again by updateLotteryUi; when true, type-1 progress
     * counts only views that ended in a click.
     */
    public boolean videoWatchedClick;

    public ToadayTaskAdapter adapter;
    /**
     * Shared with RewardClaimCallback; it is set back to null on dismiss, so each new showing
     * builds a dialog with current amounts.
     */
    public TodayTaskFinishDialog rewardDialog;
    /**
     * Progress view of the last tapped task item; the download listener built in initHelpers
     * writes its button text.
     */
    public MyProgressView progressView;// app下载进度
    public AbandonTaskReasonDialog giveUpDialog;
    /**
     * Dismissed in onDestroy and after usage access is found on return from settings.
     */
    public TaskPermissionDialog permissionDialog;
    /**
     * In the code shown only RewardClaimCallback uses this: it is cleared after a claim and set
     * when the follow-up task list is non-empty.
     */
    public boolean permissionGranted = false;
    /**
     * Raw amount text from the todayTask_reward_<taskType> config, shown on the claim button and
     * parsed after a successful claim.
     */
    public String rewardText;//任务奖励金额
    /**
     * Parsed from rewardText by RewardClaimCallback and passed to both finish dialogs.
     */
    public float rewardValue = 0;//领取奖励可获得的金额
    /**
     * Reset to 0 at the start of every list reply, then summed over status-0 tasks; for example
     * pending incomes 0.3 and 0.5 give 0.8.
     */
    public BigDecimal pendingMoney = new BigDecimal(0);//剩余的任务金额之和
    /**
     * For type 1 this is the sum of incomeAll over all tasks; for other types it is the incomeAll
     * of the first status-1 task, or 0 if there is none.
     */
    public float totalIncome;//任务一共能获得的金额
    /**
     * Parsed again from rewardText whenever the reward config arrives.
     */
    public BigDecimal parsedReward = new BigDecimal(0);//领取奖励可获得的金额

    /**
     * Built in initHelpers and stopped in onDestroy.
     */
    public CpaDownTaskManager appDownloader;
    /**
     * Built in initHelpers; it requests a page reload through onNeedRefresh.
     */
    public CpaTimeManager taskVerifier;
    /**
     * Task from the last onTaskUpdate; startTaskVerification does nothing while this is null.
     */
    public TaskEntity pendingTask;
    /**
     * Created on the first showPopup and reused afterwards, so its items and click handler come
     * from that first call.
     */
    public TodayTaskPopup bottomPopup;
    /**
     * True only when the status reply reports done; a failed, unsuccessful or data-less reply sets
     * it false.
     */
    public boolean taskDone;//任务是否完成
    /**
     * Comes from the same status reply as taskDone, and RewardClaimCallback also sets it to true
     * right after a claim.
     */
    public boolean rewarded;//是否已领取奖励
    /**
     * Set when the user is sent to the usage-access settings; onPermissionReturned consumes it
     * once.
     */
    public boolean permissionRequested = false;//是否请求了权限
    /**
     * Set by every non-type-1 list reply; while it is set, each pause schedules a reload for the
     * next resume.
     */
    public boolean hasOverflow;//是不是有溢出的多余信息需要折叠
    /**
     * Set only by RewardClaimCallback after a successful claim.
     */
    public boolean allDone;//是否已领取额外奖励
    /**
     * Set in onPause when hasOverflow holds and cleared by the next onResume, which then reloads.
     */
    public boolean resumeRefresh;

    /**
     * Keeps the full-alpha title update from repeating on every scroll event past scrollThreshold.
     */
    public boolean titleOpaque;
    /**
     * 80dp converted to pixels in setupViews; the title bar fades in over this scroll distance.
     */
    public int scrollThreshold;

    @Override
    public void initParams() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_task;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {


    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initListener() {

    }

    /**
     * The task and its progress view are stored first, because with the permission flow the start
     * may happen later in onPermissionReturned.
     */
    @Override
    public void onTaskUpdate(TaskEntity entity, MyProgressView progressView, int tag) {
        pendingTask = entity;
        this.progressView = progressView;
        requestStoragePermission();
    }

    /**
     * true shows allTasks and false shows previewTasks, and each call replaces the adapter's data.
     */
    @Override
    public void onVisible(boolean isVisual) {
        if (isVisual) {
            adapter.setDatas(allTasks);
        } else {
            adapter.setDatas(previewTasks);
        }
    }

    /**
     * Resets the day-based counters, builds the views and listeners, then starts the first load.
     * setupViews must run before onRefresh, because the load callbacks use the adapter and the
     * state layout it sets up.
     */
    @Override
    public void initView() {
        if (getArguments() != null) {
            // 是否从Today数据链接过来
            fromTodayData = getArguments().getBoolean("today_data");
        }
        // 获取上次的时间,判断改时间和当前时间是否同一天，不是同一天直接把抽奖次数置为0
        String last_time = PrefCache.getInstance().getString("sp_today_task_time");
        // The lottery count and the type-1 video counters are reset on a new day here. The date string is compared as text,
        // so any change in its format also counts as a new day once. A missing stored date also
        // starts the count at 0.
        String format_time = DateUtils2.formatDate(System.currentTimeMillis());
        // Both branches write the same four keys. sp_today_task_video_num is not reset here,
        // because todayVideoNum and recordVideoClick check it against its own stored date.
        if (StringUtils.isNotBlank(last_time)) {
            if (!last_time.equals(format_time)) {
                // Example: a stored date from yesterday does not match today's string, so the
                // lottery count and both type-1 video counters go back to 0.
                PrefCache.getInstance().putString("sp_today_task_time", format_time);
                PrefCache.getInstance().putInt("sp_today_task_num", 0);
                PrefCache.getInstance().putInt("sp_key_today_task_video_open_click", 0);
                PrefCache.getInstance().putInt("sp_key_today_task_video_open_num", 0);
            }
        } else {
            PrefCache.getInstance().putString("sp_today_task_time", format_time);
            PrefCache.getInstance().putInt("sp_today_task_num", 0);
            PrefCache.getInstance().putInt("sp_key_today_task_video_open_click", 0);
            PrefCache.getInstance().putInt("sp_key_today_task_video_open_num", 0);
        }
        // 各种view初始化
        setupViews();
        // initHelpers must run before any task is tapped, since startTaskVerification calls
        // appDownloader without a null check.
        bindClickListeners();
        initHelpers();
        viewCreated = true;
        // 请求网络
        onRefresh();

    }

    @Override
    public void lazyLoad() {

    }

    /**
     * 返回按钮点击：今天未放弃过、有任务且未领取奖励时走 onBackPressed，否则直接关闭页面。
     */
    private void onBackClick(View v) {
        // The activity's onBackPressed is used only when no abandon time is stored for today, the
        // task list is non-empty and the reward is unclaimed; otherwise the activity closes at
        // once. A stored time of 0 counts as not today.
        if (!DateUtils2.isSameDay(PrefCache.getInstance().getLong("sp_key_today_task_abandon_time", 0L), System.currentTimeMillis()) && tasks != null && tasks.size() > 0 && !rewarded) {
            activity.onBackPressed();
        } else {
            activity.finish();
        }
    }

    /**
     * The menu appears only after the config callback in showPopupMenu returns.
     */
    private void onRightIconClick(View v) {
        // 标记标题栏菜单为打开状态
        binding.titleBar.rotateRightView(true);
        // 显示一个弹出菜单，方法从 titleBar 获取右侧视图作为参数
        showPopupMenu(binding.titleBar.getRightView());
    }

    /**
     * 错误页重试：切换为加载状态并刷新内容。
     */
    private void onErrorRetryClick(View v) {
        // 更新状态布局的显示状态为加载状态
        binding.stateLayout.showState(ListInitView.TYPE_LOADING);
        // 调用刷新方法
        this.onRefresh();
    }

    private void onPopupItemClick(String value, String value2, BaseQuickAdapter adapter2, View view, int position) {
        // The tapped item's text decides the action, so it must equal one of the two string
        // resources read when the popup was built.
        String tip = (String) adapter2.getItem(position);
        if (value.equals(tip)) {
            //开启客服
            JumpHelper.getInstance().openKefu(activity);
            bottomPopup.dismiss();
        } else if (value2.equals(tip)) {
            //显示放弃任务提示
            showAbandonDialog();
            bottomPopup.dismiss();
        }
    }

    private void onPopupDismiss() {
        // Undoes the 0.5 window dimming set in showPopup and turns the title arrow back.
        bottomPopup.setBackgroundAlpha(activity, 1f);
        binding.titleBar.rotateRightView(false);
    }


    /**
     * Called by CpaTimeManager; a false value leaves the page as it is.
     */
    private void onNeedRefresh(boolean refreshNeeded) {
        // 当 refreshNeeded 为 true 时，调用 onRefresh 方法进行刷新。
        if (refreshNeeded) {
            this.onRefresh();
        }
    }

    /**
     * 处理滚动视图的滚动变化事件，根据垂直滚动距离调整标题栏透明度。
     *
     * @param nestedScrollView 发生滚动变化的滚动视图。
     * @param scrollX          当前水平滚动值。
     * @param scrollY          当前垂直滚动值。
     * @param oldScrollX       上一个水平滚动值。
     * @param oldScrollY       上一个垂直滚动值。
     */
    private void onScrollChanged(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 如果当前垂直滚动值小于设定的阈值
        if (scrollY < scrollThreshold) {
            // 计算透明度值，范围是 0 到 255
            int alpha = scrollY * 255 / scrollThreshold;
            // 标题尚未完全不透明
            titleOpaque = false;
            // 设置 titleBar 的颜色透明度
            binding.titleBar.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white, Color.parseColor("#6351DF"));
        } else if (!titleOpaque) {
            // 如果垂直滚动值超过了阈值，并且标题未设置为不透明
            // 将 titleOpaque 标志设置为 true，表示标题不透明
            titleOpaque = true;
            // 设置 titleBar 的颜色透明度
            binding.titleBar.setColorAlpha(255, true, R.mipmap.ic_task_xiala_white, Color.parseColor("#6351DF"));
        }
    }

    /**
     * Checks that the server reported today's task as done, then that the local goal counter has
     * reached its limit, and only then sends the claim. Each failed check shows a toast and
     * returns.
     */
    private void onReceiveClick(View v) {
        // The counter depends on the mode. In video mode, type 1 uses the click counter when
        // videoWatchedClick is set and the open counter otherwise, and other types use
        // todayVideoNum; in lottery mode sp_today_task_num is compared with lotteryLimit. Example:
        // videoLimit 3 with two recorded views blocks the claim.
        if (taskDone) {

            // 如果任务是视频任务
            if (videoTask) {
                // 视频点击任务
                if (videoWatchedClick && taskType == 1) {
                    // 获取已打开点击次数
                    int openClickNum = PrefCache.getInstance().getInt("sp_key_today_task_video_open_click", 0);
                    // 如果已打开点击次数小于视频限制次数
                    if (openClickNum < videoLimit) {
                        // 显示提示消息
                        ToastUtils.showToast("请完成观看视频并点击后再来领取额外奖励哦～");
                        // Views that ended without a click are not counted in this case.
                        return;
                    }
                }
                // 试玩任务
                else if (taskType == 1) {
                    // 获取已打开次数
                    int openNum = PrefCache.getInstance().getInt("sp_key_today_task_video_open_num", 0);
                    // 如果已打开次数小于视频限制次数
                    if (openNum < videoLimit) {
                        // 显示提示消息
                        ToastUtils.showToast("请完成观看视频后再来领取额外奖励哦～");
                        return;
                    }
                }
                // 非类型1的任务类型
                else {
                    // 获取已保存视频次数
                    int videoNum = todayVideoNum();
                    // 如果已保存视频次数小于视频限制次数
                    if (videoNum < videoLimit) {
                        // 显示提示消息
                        ToastUtils.showToast("请完成观看视频后再来领取额外奖励哦～");
                        // todayVideoNum returns 0 when the stored video date is not today, so
                        // views from an earlier day never meet the limit.
                        return;
                    }
                }
            }
            // 非视频任务
            else {
                // 获取已保存抽奖次数
                int num = PrefCache.getInstance().getInt("sp_today_task_num", 0);
                // 如果已保存抽奖次数小于抽奖限制次数
                if (num < lotteryLimit) {
                    // 显示提示消息
                    ToastUtils.showToast("请完成抽奖后再来领取额外奖励哦～");
                    return;
                }
            }
            // RewardClaimCallback handles the reply.
            requestReceiveStatus();
        } else {
            // Also shown after a failed status request, since that sets taskDone to false.
            ToastUtils.showToast("你还未完成今日指定的任务哦～");
        }
    }

    /**
     * Like the two handlers below, this calls dismissAdDialog, which tries to show the reward ad;
     * the ad's result comes back through onAdResult.
     */
    private void onSkipAdClick(View v) {
        dismissAdDialog();
    }

    /**
     * The host must be TodayTaskActivity; with any other host the cast throws ClassCastException.
     */
    private void onTabSwitchClick(View v) {
        // 通过强制类型转换获取宿主页面并切换页面
        ((TodayTaskActivity) activity).setCurrentPage(1);
    }

    private void onBottomCloseClick(View v) {
        dismissAdDialog();
    }

    private void onCloseBtnClick(View v) {
        dismissAdDialog();
    }

    /**
     * Only the third callback value is used, passed to recordVideoClick as the click flag.
     */
    private void onAdResult(String adId, boolean success, boolean clicked, Object data) {
        // 记录视频点击次数
        recordVideoClick(clicked);
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // The refresh broadcast is sent before the download is stopped and the permission dialog
        // is closed.
        activity.sendBroadcast(new Intent("com.belnelin.sjlsb.action_shuaxin_today_task_data"));
        super.onDestroy();
        if (appDownloader != null) {
            appDownloader.stopDownload();
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // hasOverflow holds after any non-type-1 load, so such pages reload when they come back
        // into view.
        if (hasOverflow) {
            resumeRefresh = true;
        }
    }

    @Override
    public void onRefresh() {
        // Cleared before loading, because updateLotteryUi sets it again only for a type-1 list of
        // one task with more than one daily time.
        videoWatchedClick = false;
        pendingLoads = 2;
        // Starts the chain: loadTaskStatus, then loadDailyConfig from its completion, then
        // loadTodayTasks from the config callback.
        loadTaskStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeRefresh) {
            // The flag is cleared before reloading, so each resume gives at most one reload.
            resumeRefresh = false;
            onRefresh();
        }
    }

    @Override
    public void onAfterViewInit() {
        // Built only once; each ad result is forwarded to onAdResult.
        if (rewardAdManager == null) {
            rewardAdManager = new RewardAdManager(this.activity, "今日任务看视频", "YOUR_AD_APP_ID", "YOUR_AD_CODE_ID", "YOUR_AD_POS_ID", (id, isOpen, isClose, extra) -> {
                onAdResult(id, isOpen, isClose, extra);
            });
        }
    }

    /**
     * 初始化所有点击事件
     */
    public final void bindClickListeners() {
        // Three of these views lead to dismissAdDialog, which tries to show the reward ad; the
        // receive layout runs the claim checks.
        binding.tvGo.setOnClickListener(v -> onCloseBtnClick(v));
        binding.ivTaskIcon.setOnClickListener(v -> onBottomCloseClick(v));
        binding.layoutGoTask.setOnClickListener(v -> onSkipAdClick(v));
        binding.tvSwitchTab.setOnClickListener(v -> onTabSwitchClick(v));
        binding.layoutReceive.setOnClickListener(v -> onReceiveClick(v));
    }

    /**
     * 初始化工具类
     */
    public final void initHelpers() {
        // A true value from the timing helper reloads the page.
        taskVerifier = new CpaTimeManager(this.activity, refreshNeeded -> onNeedRefresh(refreshNeeded));
        // 初始化 appDownloader 对象，用于执行应用的下载和安装
        appDownloader = new CpaDownTaskManager(this.activity, new LifecycleAdapter() {
            @Override
            public void onStop() {
                super.onStop();
                if (progressView != null) {
                    // When the download stops, the item button changes to the install label.
                    progressView.setBtn("立即安装");
                }
            }

            @Override
            public void onShow() {
                if (progressView != null) {
                    // The button switches to the open label.
                    progressView.setBtn("打开");
                }
            }

            @Override
            public void onHide() {
                ToastUtils.showTypedToast("请按要求试玩~");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                if (progressView != null) {
                    // Example: a progress of 45 shows 下载中45%.
                    progressView.setBtn("下载中" + progress + "%");
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 配置界面的各个组件，包括顶部栏、刷新布局、列表适配器等
     * 设置各种初始化状态
     */
    public void setupViews() {
        binding.titleBar.setTitle("");
        binding.titleBar.setTransStyle();
        // The title starts fully transparent, and onScrollChanged raises its alpha as the page
        // scrolls.
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white, Color.parseColor("#6351DF"));
        binding.titleBar.setBackListener(back -> onBackClick(back));
        // 设置标题栏右上角点击事件
        binding.titleBar.setImgRightClickListener(v -> {
            onRightIconClick(v);
        });

        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int imgWidth = screenWidth;
        // Example: on a 3x screen 80dp is 240px, so a scroll of 120px gives an alpha of
        // 120*255/240 = 127 in onScrollChanged.
        scrollThreshold = ScreenUtils.dp2px(activity, 80);

        int imageWidth = screenWidth - ScreenUtils.dp2px(activity, 156);
        // The image is the screen width minus 156dp, in a 220:130 ratio. Example: 1080px on a 3x
        // screen gives 1080-468 = 612px wide and 612*130/220 = 361px high.
        int imgHeight = imageWidth * 130 / 220;
        ScreenUtils.setViewSize(activity, binding.ivTaskPic, imageWidth, imgHeight);
        TaskHelper.getInstance().setDinTypeface(activity, binding.tvProgress);

        refreshLayout = binding.swipeRefresh;
        // 设置刷新布局的下拉动画颜色
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_1, R.color.refresh_scheme_2);
        // 设置刷新监听器
        refreshLayout.setOnRefreshListener(this);

        // Scrolling is turned off on both axes, so the list moves with the outer NestedScrollView
        // and does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            // 禁用垂直滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            // 禁用水平滚动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(false); // 禁用RecyclerView的自动测量

        binding.rvTasks.setLayoutManager(layoutManager);
        binding.rvTasks.setHasFixedSize(true);
        binding.rvTasks.setNestedScrollingEnabled(false);

        adapter = new ToadayTaskAdapter(activity);
        // Item events reach this fragment through TaskViewCallback.
        adapter.setListener(this);

        binding.rvTasks.setAdapter(adapter);
        binding.stateLayout.setNothingText("暂无任务～");
        binding.stateLayout.setErrClick(v -> onErrorRetryClick(v));
        // 更新 stateLayout 的状态为加载中状态
        binding.stateLayout.showState(ListInitView.TYPE_LOADING);
        binding.scrollView.setOnScrollChangeListener((new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrollChanged(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        }));


        // 根据是否来自今日数据，进行相应的页面内容设置
        if (!fromTodayData) {
            // 设置主图的宽高，根据屏幕宽度和比例设置图片的宽高
            ScreenUtils.setViewSize(activity, binding.ivTopBg, imgWidth, (imgWidth * 174 / 375));
            // Both branches size the top image to the screen width in a 375:174 ratio, for example
            // 1080*174/375 = 501px high; they differ only in showing the today-data layout and in
            // the background.
            binding.layoutTodayData.setVisibility(View.GONE);
            binding.layoutTaskBg.setBackgroundResource(R.mipmap.bg_today_today);
        } else {
            // 设置主图的宽高，根据屏幕宽度和比例设置图片的宽高
            ScreenUtils.setViewSize(activity, binding.ivTopBg, imgWidth, (imgWidth * 174 / 375));
            binding.layoutTodayData.setVisibility(View.VISIBLE);
            binding.layoutTaskBg.setBackgroundResource(R.mipmap.bg_today_usual);
        }

    }

    // 权限请求返回处理
    public void onPermissionReturned() {
        // Acts only after requestStoragePermission sent the user to settings, and clears the flag
        // at once so that a later return does not start the task a second time.
        if (permissionRequested) {//判断是否请求了权限
            permissionRequested = false;
            // If access is still missing, the dialog stays open and nothing further happens until
            // the user taps it again.
            if (PermissionsManager.getInstance().hasUsageStatsPermission(activity)) {
                startTaskVerification();
                Dialog dialog = this.permissionDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    public void requestStoragePermission() {
        // Checks usage-stats access; without it a dialog asks the user first, and with it the task
        // starts immediately.
        if (!PermissionsManager.getInstance().hasUsageStatsPermission(activity)) {
            permissionDialog = new TaskPermissionDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object value) {
                }

                @Override
                public void onFail(Object value) {
                    // Set before the user leaves the app, so onPermissionReturned knows the return
                    // came from the settings screen.
                    permissionRequested = true;
                    PermissionsManager.getInstance().openUsageAccessSettings(activity);
                }
            });
            permissionDialog.show();
        } else {
            startTaskVerification();
        }
    }

    public void submitFeedback() {
        showLoading();
        // The loading indicator shown above is removed in onComplete; the success toast appears
        // only for a non-null, successful reply.
        HttpClient.postRequest(new RGetToadayTaskFankuiRequest(taskType), new BaseResultHandler(activity, BaseResult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                super.onBusinessError(baseResult);
                if (baseResult != null) {
                    if (baseResult.success) {
                        ToastUtils.showToast("已反馈！更改需较长时间，请尽量先尝试完成当前的哦～");
                    }
                }
            }

        });
    }

    /**
     * 更新抽奖状态并显示相应界面
     */
    @SuppressLint("SetTextI18n")
    public void updateLotteryUi() {
        // A blank config keeps the current limit (5 before any config), and a non-numeric one is
        // logged and ignored.
        try {
            String config_value = TaskHelper.getInstance().getConfigValue("todayTask_lotteryTime");
            if (StringUtils.isNotBlank(config_value)) {
                lotteryLimit = Integer.parseInt(config_value);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reset on every call so that the click-required wording set below does not carry over
        // into a later refresh.
        binding.tvVideoTip.setText("若对内容感兴趣，可下载应用试玩");
        if (videoTask) {
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvGo.setText("去观看");
            binding.tvTaskCount.setText("完成" + videoLimit + "次观看");
            binding.ivTaskIcon.setImageResource(R.mipmap.img_today_video);
            binding.tvVideoTip.setVisibility(View.VISIBLE);
            binding.tvTaskAction.setText("去看视频");
            // 试玩任务、首个任务今日次数大于1且任务列表长度为1时，需看完并点击
            if (taskType == 1 && tasks.get(0).todayTimes > 1 && tasks.size() == 1) {
                // 设置已观看视频点击标志为true
                videoWatchedClick = true;
                // 修改提示文本
                binding.tvTip.setText("（看完且点击才有效哦）");
                // 修改提示文本
                binding.tvVideoTip.setText("看完视频，结束时可点击推荐应用");
            } else {
                // 设置已观看视频点击标志为false
                videoWatchedClick = false;
                // 保持提示文本
                binding.tvTip.setText("（看完视频才有效哦）");
            }
            binding.tvStepTwo.setText("2.点击去观看");
            binding.tvStepFinish.setText("完成观看");
        } else {
            binding.tvStepTwo.setText("2.点击去抽奖");
            // 修改TextView文本为完成抽奖
            binding.tvStepFinish.setText("完成抽奖");
            // 修改TextView文本为去抽奖
            binding.tvTaskAction.setText("去抽奖");
            // 隐藏提示文本
            binding.tvTip.setVisibility(View.INVISIBLE);
            // 修改TextView文本为去抽奖
            binding.tvGo.setText("去抽奖");
            // 修改TextView文本为完成次数
            binding.tvTaskCount.setText("完成" + lotteryLimit + "次抽奖");
            // 修改ImageView图片为抽奖图片资源
            binding.ivTaskIcon.setImageResource(R.mipmap.img_today_choujiang);
            // 隐藏视频提示文本
            binding.tvVideoTip.setVisibility(View.GONE);
        }
        // Progress is redrawn only after the mode and both limits are known.
        updateVideoStatus();
    }

    /**
     * 加载任务状态，完成后加载配置和任务列表
     */
    public final void loadTaskStatus() {
        // The status reply sets taskDone and rewarded; onComplete then continues the chain with
        // loadDailyConfig.
        HttpClient.postRequest(new RGetToadayTaskStatusRequest(), new BaseResultHandler(activity, TodayStatusResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                taskDone = false;
                rewarded = false;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishRefresh();
                loadDailyConfig();
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                super.onBusinessError(baseResult);
                TodayStatusResult r = (TodayStatusResult) baseResult;
                if (r != null) {
                    if (r.isSuccess()) {
                        if (r.data != null) {
                            // 状态为已完成今日任务
                            if (r.data.done) {
                                AnalyticsReporter.reportDailyEvent(ToDayTaskFragment.this.activity, "um_today_task_page_finish_task");
                                // Analytics only; a type outside 1 to 4 sends just the general
                                // finish event above.
                                switch (taskType) {
                                    case 1:
                                        AnalyticsReporter.reportDailyEvent(ToDayTaskFragment.this.activity, "um_today_task_page_finish_shiwan");
                                        break;
                                    case 2:
                                        AnalyticsReporter.reportDailyEvent(ToDayTaskFragment.this.activity, "um_today_task_page_finish_gametwo");
                                        break;
                                    case 3:
                                        AnalyticsReporter.reportDailyEvent(ToDayTaskFragment.this.activity, "um_today_task_page_finish_chongzhi");
                                        break;
                                    case 4:
                                        AnalyticsReporter.reportDailyEvent(ToDayTaskFragment.this.activity, "um_today_task_page_finish_gameone");
                                        break;
                                }
                                taskDone = true;
                            } else {
                                taskDone = false;
                            }
                            // 状态为已领取阶段任务奖励
                            rewarded = r.data.getReward;
                            // Returning here skips the reset below, which covers null,
                            // unsuccessful or data-less replies.
                            return;
                        }
                    }
                }
                taskDone = false;
                rewarded = false;

            }

        });
    }

    /**
     * 请求领取额外奖励
     */
    public final void requestReceiveStatus() {
        // RewardClaimCallback is given this fragment so it can update the claim button and the
        // reward fields on success.
        HttpClient.postRequest(new RGetToadayReceiveStatusRequest(), new RewardClaimCallback(this, activity, BaseResult.class));
    }

    public final void loadDailyConfig() {
        // 使用TaskHelper获取配置
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"toDayDailyTask_switch", "toDayDailyTask_videoTimes"}, new ListCallback() {
            @Override
            public void onList(List<String> list) {
                if (list != null && list.size() > 0) {
                    // 是否视频任务
                    videoTask = StringUtils.isNotBlank(list.get(0)) && list.get(0).equals("1");
                    // Values come back in request order: index 0 is the video switch and index 1
                    // the video count. A blank count keeps videoLimit, which is 3 before any
                    // config.
                    if (list.size() > 1 && StringUtils.isNotBlank(list.get(1))) {
                        // 获取任务视频观看次数配置
                        videoLimit = Integer.parseInt(list.get(1));
                    }
                }
                // Called even for a null or empty config list, so the task list still loads;
                // videoTask then keeps its previous value.
                loadTodayTasks();
            }
        });
    }

    public final void loadTodayTasks() {
        // The reply fills tasks, allTasks, previewTasks and the income fields; onComplete then
        // redraws the goal panel and fetches the reward amount.
        HttpClient.postRequest(new RGetToadayTaskRequest(), new BaseResultHandler(activity, TaskUploadListResult.class) {
            // Set by onFailure so that onComplete does not replace the error state with the empty
            // state.
            private boolean failed;

            @Override
            public void onFailure() {
                super.onFailure();
                failed = true;
                binding.layoutReceiveArea.setVisibility(View.GONE);
                binding.layoutReceive.setVisibility(View.GONE);
                binding.stateLayout.setVisibility(View.VISIBLE);
                binding.stateLayout.showState(ListInitView.TYPE_ERROR);
            }

            @Override
            public void onComplete() {
                finishRefresh();
                updateLotteryUi();
                // The reward text is fetched only while a task list exists, and its key includes
                // taskType; for example type 2 reads todayTask_reward_2.
                if (tasks != null && tasks.size() > 0) {
                    // 获取额外奖励金额并更新领取按钮
                    TaskHelper.getInstance().loadConfigValue(activity, "todayTask_reward_" + taskType, new TextCallback() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onText(String text) {
                            rewardText = text;
                            parsedReward = DecimalUtil.parseBigDecimal(rewardText);
                            // 已领取
                            if (rewarded) {
                                // An already claimed reward keeps the button disabled on every
                                // reload.
                                binding.tvReceive.setText("已领取");
                                binding.layoutReceive.setEnabled(false);
                            } else {
                                binding.layoutReceive.setEnabled(true);
                                // Example: the text 0.5 shows 再领取额外奖励0.5元.
                                binding.tvReceive.setText("再领取额外奖励" + rewardText + "元");
                            }
                        }

                        @Override
                        public void onDone() {
                        }
                    });
                } else if (!failed) {
                    binding.layoutReceiveArea.setVisibility(View.GONE);
                    binding.layoutReceive.setVisibility(View.GONE);
                    binding.stateLayout.setVisibility(View.VISIBLE);
                    binding.rvTasks.setVisibility(View.GONE);
                    binding.stateLayout.showState(ListInitView.TYPE_NOTHING);
                    binding.stateLayout.setNothingText("暂无任务～");
                }
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                // Income totals are cleared before each reply, so a failed or empty reply leaves
                // them at 0.
                totalIncome = 0;
                pendingMoney = new BigDecimal(0);
                TaskUploadListResult result = (TaskUploadListResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        if (result.data != null && result.data.size() > 0) {
                            // doneCount is reset only for a usable list and then recounted in the
                            // branch below.
                            doneCount = 0;
                            tasks = result.data;
                            // The first task's type decides the layout for the whole list.
                            taskType = tasks.get(0).type;
                            // 试玩任务
                            if (taskType == 1) {
                                // Type 1 shows every task at once and builds no preview list.
                                allTasks.clear();
                                for (int i = 0; i < tasks.size(); i++) {
                                    // Example: incomes 1, 2 and 3 with statuses 0, 1 and 0 give
                                    // totalIncome 6, pendingMoney 4 and doneCount 1.
                                    totalIncome += tasks.get(i).incomeAll;
                                    if (tasks.get(i).status == 0) {
                                        // 将任务金额转换为BigDecimal对象
                                        BigDecimal totalMoney = DecimalUtil.toBigDecimal(tasks.get(i).incomeAll);
                                        // 使用add() 方法将totalMoney 加到pendingMoney 上
                                        pendingMoney = pendingMoney.add(totalMoney);
                                    }
                                    // 完成任务数量
                                    if (tasks.get(i).status == 1) {
                                        doneCount++;
                                    }

                                }
                                // 加入提示信息条目
                                addButtonEntry(allTasks);
                                // addButtonEntry above reads doneCount and taskDone, so it runs
                                // after the counting loop.
                                allTasks.addAll(tasks);

                                adapter.setDatas(allTasks);

                                binding.layoutReceiveArea.setVisibility(View.VISIBLE);
                                binding.layoutReceive.setVisibility(View.VISIBLE);

                            }
                            // 其他任务
                            else {

                                // Any non-type-1 list sets this, so from then on the page reloads
                                // after each pause.
                                hasOverflow = true;
                                adapter.setExpanded(false);
                                // 超过三个任务时先折叠显示
                                if (tasks.size() > 3) {
                                    previewTasks.clear();
                                    boolean flag = false;
                                    for (int i = 0; i < tasks.size(); i++) {
                                        //只加载前三个
                                        if (i < 3) {
                                            previewTasks.add(tasks.get(i));
                                        }
                                        if (tasks.get(i).status == 1) {
                                            doneCount++;
                                            if (!flag) {
                                                // Only the first completed task sets totalIncome;
                                                // later ones are counted but not added. Example:
                                                // statuses 0, 1 and 1 with incomes 2, 3 and 4 give
                                                // totalIncome 3 and doneCount 2.
                                                totalIncome = tasks.get(i).incomeAll;
                                                flag = true;
                                            }
                                        }
                                        //获取剩余金额
                                        if (tasks.get(i).status == 0) {
                                            // 将任务金额转换为BigDecimal对象
                                            BigDecimal totalMoney = DecimalUtil.toBigDecimal(tasks.get(i).incomeAll);
                                            // 使用add() 方法将totalMoney 加到pendingMoney 上
                                            pendingMoney = pendingMoney.add(totalMoney);
                                        }
                                    }
                                    // 加入提示信息条目+收起
                                    addButtonEntry(previewTasks);
                                    // A type-17 entry ends the collapsed list, and the same kind
                                    // of entry ends allTasks below.
                                    previewTasks.add(new TaskEntity(17));
                                    // The collapsed preview is shown first; onVisible(true)
                                    // switches the adapter to allTasks.
                                    adapter.setDatas(previewTasks);

                                    // 加入提示信息条目+收起
                                    allTasks.clear();
                                    // allTasks gets its own header entry, separate from the one in
                                    // previewTasks.
                                    addButtonEntry(allTasks);
                                    allTasks.addAll(tasks);
                                    allTasks.add(new TaskEntity(17));


                                    binding.layoutReceiveArea.setVisibility(View.VISIBLE);
                                    binding.layoutReceive.setVisibility(View.VISIBLE);

                                } else {
                                    // With three or fewer tasks there is a single list with a
                                    // header and no type-17 entry, and previewTasks is left
                                    // unchanged.
                                    allTasks.clear();
                                    boolean flag = false;
                                    for (int i = 0; i < tasks.size(); i++) {
                                        if (tasks.get(i).status == 1) {
                                            doneCount++;
                                            if (!flag) {
                                                totalIncome = tasks.get(i).incomeAll;
                                                flag = true;
                                            }
                                        }
                                        //获取剩余金额
                                        if (tasks.get(i).status == 0) {
                                            // 将任务金额转换为BigDecimal对象
                                            BigDecimal totalMoney = DecimalUtil.toBigDecimal(tasks.get(i).incomeAll);
                                            // 使用add() 方法将totalMoney 加到pendingMoney 上
                                            pendingMoney = pendingMoney.add(totalMoney);
                                        }
                                    }
                                    // 加入提示信息条目
                                    addButtonEntry(allTasks);
                                    allTasks.addAll(tasks);
                                    adapter.setDatas(allTasks);

                                    binding.layoutReceiveArea.setVisibility(View.VISIBLE);
                                    binding.layoutReceive.setVisibility(View.VISIBLE);

                                }
                            }

                            binding.stateLayout.setVisibility(View.GONE);
                            binding.rvTasks.setVisibility(View.VISIBLE);

                            return;
                        }
                    }
                }
                // Reached for null, unsuccessful or empty replies: the claim area is hidden and
                // the empty state is shown.
                binding.layoutReceiveArea.setVisibility(View.GONE);
                binding.layoutReceive.setVisibility(View.GONE);
                binding.stateLayout.setVisibility(View.VISIBLE);
                binding.rvTasks.setVisibility(View.GONE);

                binding.stateLayout.showState(ListInitView.TYPE_NOTHING);
                // After a claim in this fragment's lifetime, an empty list is shown as finished
                // for today.
                if (allDone) {
                    binding.stateLayout.setNothingText("已完成，明天再来领奖哦～");
                } else {
                    binding.stateLayout.setNothingText("暂无任务～");
                }
            }
        });
    }

    /**
     * 加入提示信息条目
     *
     * @param tasks 要插入条目的列表
     */
    public final void addButtonEntry(List<TaskEntity> tasks) {
        // Each case inserts a type-18 header at index 0 that carries doneCount, taskDone and the
        // type. An unknown type falls back to the type-1 header text, without the reward note and
        // without an analytics event.
        switch (taskType) {
            case 1:
                // 打开试玩
                AnalyticsReporter.reportDailyEvent(activity, "um_today_task_page_shiwan_show");
                tasks.add(0, new TaskEntity(18, "打开试玩", "任务奖励自动发放", doneCount, taskDone, 1));
                break;
            case 4:
                AnalyticsReporter.reportDailyEvent(activity, "um_today_task_page_game_one_show");
                tasks.add(0, new TaskEntity(18, "下列选一个完成第1步任务奖励", "", doneCount, taskDone, 4));
                break;
            case 2:
                AnalyticsReporter.reportDailyEvent(activity, "um_today_task_page_game_two_show");
                tasks.add(0, new TaskEntity(18, "下列选一个游戏完成第2步任务", "", doneCount, taskDone, 2));
                break;
            case 3:
                AnalyticsReporter.reportDailyEvent(activity, "um_today_task_page_chongzhi_one_show");
                tasks.add(0, new TaskEntity(18, "下列选一个游戏完成第1步充值", "", doneCount, taskDone, 3));
                break;
            default:
                tasks.add(0, new TaskEntity(18, "打开试玩", "", doneCount, taskDone, 1));
                break;
        }
    }


    public final void showPopup(View view, List<String> datas) {
        String value = activity.getResources().getString(R.string.contact_kefu);
        String value2 = activity.getResources().getString(R.string.abort_task);
        if (bottomPopup == null) {
            bottomPopup = new TodayTaskPopup(activity, datas, (adapter, view1, position) -> onPopupItemClick(value, value2, adapter, view1, position));
        }
        bottomPopup.setBackgroundAlpha(activity, 0.5f);
        bottomPopup.showAtLocation(view, Gravity.TOP | Gravity.END, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 75));
        // The listener is set again on each show; it restores the window alpha and the title
        // arrow.
        bottomPopup.setOnDismissListener(() -> onPopupDismiss());

    }

    @SuppressLint("SetTextI18n")
    public void updateVideoStatus() {
        // Reads the same counter that onReceiveClick checks, so the progress text and the claim
        // gate agree; for example videoLimit 3 with one recorded view shows 1/3.
        if (videoTask) {
            int videoNum;
            if (taskType == 1 && videoWatchedClick) {
                videoNum = PrefCache.getInstance().getInt("sp_key_today_task_video_open_click", 0);
                LogUtil.error("1111111==", "" + videoNum);

            } else if (taskType == 1) {
                videoNum = PrefCache.getInstance().getInt("sp_key_today_task_video_open_num", 0);
                LogUtil.error("111112222==", "" + videoNum);
            } else {
                videoNum = todayVideoNum();
                LogUtil.error("11111333==", "" + videoNum);
            }
            // While the limit is met, the count is hidden, the finished icon is shown, and the
            // analytics event is sent on each redraw.
            if (videoNum >= videoLimit) {
                //满足观看次数
                LogUtil.error("11111444==", "" + videoLimit);
                AnalyticsReporter.reportDailyEvent(activity, "um_today_task_page_finish_video");
                binding.ivTaskFinished.setVisibility(View.VISIBLE);
                binding.tvProgress.setVisibility(View.GONE);
            } else {
                //不满足
                binding.ivTaskFinished.setVisibility(View.GONE);
                binding.tvProgress.setVisibility(View.VISIBLE);
                binding.tvProgress.setText(videoNum + "/" + videoLimit);
            }
        } else {
            // Example: lotteryLimit 5 with two recorded plays shows 2/5.
            int num = PrefCache.getInstance().getInt("sp_today_task_num", 0);
            //抽奖次数
            if (num >= lotteryLimit) {
                //满足抽奖次数
                AnalyticsReporter.reportDailyEvent(activity, "um_today_task_page_finish_choujiang");
                binding.ivTaskFinished.setVisibility(View.VISIBLE);
                binding.tvProgress.setVisibility(View.GONE);
            } else {
                //不满足
                binding.ivTaskFinished.setVisibility(View.GONE);
                binding.tvProgress.setVisibility(View.VISIBLE);
                binding.tvProgress.setText(num + "/" + lotteryLimit);
            }
        }
    }

    /**
     * Needs initHelpers to have run. With a stored task it toggles that task's download and clears
     * taskVerifier.taskDone so the timing starts again.
     */
    public final void startTaskVerification() {
        // 如果 pendingTask 不为空
        if (pendingTask != null) {
            // 切换下载状态
            appDownloader.toggleDownload(pendingTask, progressView);
            if (taskVerifier != null) {
                taskVerifier.showTryTooSoon();
                taskVerifier.taskDone = false;
            }
        }
    }

    // 提交任务步骤处理
    public void resubmitTaskStep() {
        // Sends the timing again for the stored task's step, and only when both the task and the
        // timing helper exist.
        if (taskVerifier != null && pendingTask != null) {
            taskVerifier.submitTiming(pendingTask, pendingTask.stepId, false);
        }
    }

    /**
     * Each ad result raises at most one counter. In lottery mode every result counts; for type 1
     * with the click rule only clicked views count; for type 1 otherwise every view counts; other
     * types count views under a stored date.
     */
    public final void recordVideoClick(boolean isVideo) {
        if (!videoTask) {
            // 抽奖模式：去抽奖的结果计入抽奖次数
            PrefCache.getInstance().putInt("sp_today_task_num", PrefCache.getInstance().getInt("sp_today_task_num", 0) + 1);
        } else if (taskType == 1 && videoWatchedClick) {
            // A view without a click adds nothing here.
            if (isVideo) {
                int shipinNum = PrefCache.getInstance().getInt("sp_key_today_task_video_open_click", 0) + 1;
                PrefCache.getInstance().putInt("sp_key_today_task_video_open_click", shipinNum);
            }
        } else if (taskType == 1) {
            int openNum = PrefCache.getInstance().getInt("sp_key_today_task_video_open_num", 0) + 1;
            PrefCache.getInstance().putInt("sp_key_today_task_video_open_num", openNum);
        } else {
            // Other types clear the type-1 open counter and keep their own date-stamped count.
            PrefCache.getInstance().putInt("sp_key_today_task_video_open_num", 0);

            String time = PrefCache.getInstance().getString("sp_today_task_video_time");
            String format_time = DateUtils2.formatDate(System.currentTimeMillis());
            // Example: the first view on a new day stores today's date and sets the count to 1,
            // instead of adding to the previous day's total.
            if (!format_time.equals(time)) {
                PrefCache.getInstance().putString("sp_today_task_video_time", format_time);
                PrefCache.getInstance().putInt("sp_today_task_video_num", 1);
            } else {
                PrefCache.getInstance().putInt("sp_today_task_video_num", PrefCache.getInstance().getInt("sp_today_task_video_num", 0) + 1);
            }
        }
    }


    // 显示放弃任务原因弹窗
    public final void showAbandonDialog() {
        // 不存在 giveUpDialog 实例时创建
        if (giveUpDialog == null) {
            // 并根据传入的回调处理用户选择
            giveUpDialog = new AbandonTaskReasonDialog(activity, new ObjectCallbackBase() {
                @Override
                public void onIntResult(int note) {
                    // 0 means no reason was chosen, so a prompt is shown and the dialog stays
                    // open.
                    if (note == 0) {
                        ToastUtils.showResToast(R.string.please_select_reason);
                    } else {
                        TaskHelper.getInstance().commitAbandonReason(activity, note, new ResultCallback<BaseResult>() {
                            @Override
                            public void onResult(BaseResult result) {
                                ToastUtils.showToast(getResources().getString(R.string.commit_success));
                                // The saved abandon time makes onBackClick close the page directly
                                // for the rest of the day.
                                PrefCache.getInstance().putLong("sp_key_today_task_abandon_time", System.currentTimeMillis());
                                activity.finish();
                            }
                        });
                        // The dialog closes right after the request is sent, before the reply
                        // arrives.
                        giveUpDialog.dismiss();
                    }


                }
            });
        }
        giveUpDialog.show();
    }

    /**
     * taskScene is passed to the dialog; RewardClaimCallback chooses 2 or 3 from the sign-in
     * status. An existing dialog is reused, so a new scene or amount takes effect only after the
     * old dialog is dismissed.
     */
    public final void showRewardDialog(int taskScene) {
        if (rewardDialog == null) {
            rewardDialog = new TodayTaskFinishDialog(activity, 17, new ValueCallback() {
                @Override
                public void onReceive(Object value) {
                }

                @Override
                public void onFail(Object value) {
                    // The dialog's fail callback reloads the page.
                    onRefresh();
                }
            }, rewardValue, totalIncome, taskScene);
            rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    rewardDialog = null;
                }
            });
        }
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }

    }

    public final void showPopupMenu(View view) {
        // The give-up item is added only when the config allows it; a null result leaves only the
        // contact item.
        TaskHelper.getInstance().loadTodayTaskConfig(activity, new ResultCallback<TodayTaskConfigEntity>() {
            @Override
            public void onResult(TodayTaskConfigEntity result) {
                List<String> datas = new ArrayList<>();
                datas.add(activity.getResources().getString(R.string.contact_kefu));
                if (result != null && result.giveUpOn) {
                    datas.add(activity.getResources().getString(R.string.abort_task));
                }
                showPopup(view, datas);
            }
        });

    }

    /**
     * Tries to show the reward ad when the manager exists; the result returns through onAdResult.
     */
    public final void dismissAdDialog() {
        if (rewardAdManager != null) {
            rewardAdManager.tryShowReward();
        }
    }

    // 供同包的回调类访问宿主 Activity
    Activity getHostActivity() {
        // Package-private so that RewardClaimCallback, in the same package, can reach the
        // activity.
        return activity;
    }

    private int todayVideoNum() {
        String format_time = DateUtils2.formatDate(System.currentTimeMillis());
        // Returns the stored view count only when its stored date equals today's formatted date;
        // otherwise, including when no date is stored, it returns 0.
        return format_time.equals(PrefCache.getInstance().getString("sp_today_task_video_time")) ? PrefCache.getInstance().getInt("sp_today_task_video_num", 0) : 0;
    }

}

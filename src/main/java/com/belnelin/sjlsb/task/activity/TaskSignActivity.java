/*
 * Runs a sign-in screen where a reward can be claimed once enough tasks are finished. Each refresh
 * starts two loads: one fetches the icons of finished tasks, which fill a one-row grid and set the
 * sign button's text, and the other fetches recommended tasks, shown one at a time in a card. When
 * the finished count reaches requiredCount, the sign button opens a reward dialog. Every
 * rewarded-ad result comes back through the ad manager's callback into advanceSign, which counts
 * plays against maxTimes before claiming. The paused and jumping flags decide in onResume what
 * gets reloaded after the user returns.
 */
package com.belnelin.sjlsb.task.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.bean.JumpEntity;
import com.belnelin.common_dear.bean.SignHongbaoEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.TaskSignAdapter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityTaskSignBinding;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskNoFinishEntity;
import com.belnelin.sjlsb.request.RGetSignTaskFinishRequest;
import com.belnelin.sjlsb.result.SignTaskStringResult;
import com.zzhoujay.richtext.RichText;

import app.ads.RewardAdManager;
import app.util.ScreenUtils;
import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.PrefCache;
import app.util.StringUtils;
import app.cpa.task.DialogManager;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import network.response.BaseResultHandler;
import app.task.action.TaskActions;
import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class TaskSignActivity extends BaseActivity<ActivityTaskSignBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public String signType;
    public TitleView titleView;
    public ImageView bgImage;
    public TextView tipsView;

    public TextView progressText;
    public RecyclerView recyclerView;
    public TaskSignAdapter adapter;
    public GridLayoutManager layoutManager;
    public TextView signButton;
    /**
     * Number of finished tasks the server reported on the last progress load; compared with
     * requiredCount to decide whether signing is allowed.
     */
    public int signedCount;

    /**
     * Set by onPause so that onResume can tell a real return to the screen from the first resume
     * after creation.
     */
    public boolean paused;
    /**
     * Set just before leaving to do a task, so that the task card is reloaded on return.
     */
    public boolean jumping;

    public LinearLayout taskButton;
    public RelativeLayout taskLayout;
    public ImageView logoView;
    public TextView titleText;
    public TextView commentText;
    public TextView hintText;
    public LinearLayout nextTaskLayout;

    public DialogManager signController;
    /**
     * Reused list of grid items, cleared and refilled on each successful progress load before
     * being handed to the adapter.
     */
    public List<TaskNoFinishEntity> unfinishedList = new ArrayList<>();
    public TextView finishText;
    public NestedScrollView scrollView;
    /**
     * Guards the solid title style so it is applied once per crossing of the scroll threshold
     * rather than on every scroll event.
     */
    public boolean titleTinted;

    /**
     * Default of 3, replaced in initView by the entity's costTask when that is positive; it sets
     * the grid's column count, the progress denominator and the unlock threshold.
     */
    public int requiredCount = 3;
    public SignHongbaoEntity signData;
    public List<TaskEntity> tasks;
    public TaskEntity currentTask;
    public int taskIndex;
    public TextView rewardText;
    /**
     * Ads already watched toward the current sign reward; it is never reset here, so the count
     * carries across reopenings of the dialog within this activity.
     */
    public int playCount = 0;
    /**
     * Ads required before claiming; it comes from the "times" config value, or is 1 when that
     * config is absent.
     */
    public int maxTimes = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_sign;
    }

    @Override
    public void initView() {
        // Intent extras must be read before initViews, because requiredCount feeds the grid column
        // count and the finish label built there.
        signType = getIntent().getStringExtra("com.belnelin.sjlsb.key_sign_type");
        signData = (SignHongbaoEntity) getIntent().getSerializableExtra("com.belnelin.sjlsb.key_data");
        if (signData != null && signData.costTask > 0) {
            requiredCount = signData.costTask;
        }
        signController = new DialogManager(activity);
        initViews();
        initExtras();
        // Starts both loads right away, matching the spinner that initViews switches on.
        onRefresh();
    }

    @SuppressLint("SetTextI18n")
    public void initViews() {
        finishText = findViewById(R.id.tv_task_finish);
        finishText.setText("完成"+requiredCount+"个任务");
        swipeRefreshLayout = findViewById(R.id.swipe_container);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setRefreshing(true);
        titleView = findViewById(R.id.title_view);
        titleView.setColorAlpha(0, true, R.mipmap.ic_taskjulu_white);
        titleView.setTransStyle();
        titleView.setTitle(signType);
        titleView.setBackListener(this::onBackClick);
        titleView.setImgRightClickListener(this::onShareClick);

        bgImage = findViewById(com.yj.zbsdk.R.id.img_bg);
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Keeps a 375:216 aspect ratio; for a 1080 px wide screen the height is 1080*216/375 = 622
        // after integer division.
        ScreenUtils.setViewSize(activity, bgImage, screenWidth, screenWidth * 216 / 375);
        ImageLoader.loadPlain(activity, "http://static.example/img/system/bg_qiandao_three.png", bgImage);

        tipsView = findViewById(R.id.tv_tips);
        tipsView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"signTipsV4"}, this::showTips);
        progressText = findViewById(R.id.tv_progress);
        TaskHelper.getInstance().setDinTypeface(activity, progressText);

        recyclerView = findViewById(R.id.task_sign_rv);
        adapter = new TaskSignAdapter(activity);
        layoutManager = new GridLayoutManager(activity, requiredCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        signButton = findViewById(R.id.tv_sign);
        signButton.setSelected(true);
        signButton.setOnClickListener(this);
        nextTaskLayout = findViewById(R.id.time2);
        nextTaskLayout.setOnClickListener(this);
        taskButton = findViewById(R.id.task_tips_layout);
        taskButton.setOnClickListener(this);
        rewardText = findViewById(R.id.tv_reward1);
        hintText = findViewById(R.id.tv_task_tips);
        taskLayout = findViewById(R.id.rl_task);
        logoView = findViewById(R.id.icon);
        titleText = findViewById(R.id.tv_title);
        commentText = findViewById(R.id.tv_sub_title);

        scrollView = findViewById(R.id.scrollView);
        // Switches the title bar between transparent and solid styles depending on scroll position
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Below one screen height the transparent style is reapplied on every scroll event
                // and titleTinted is cleared, so the next scroll past the threshold switches the
                // style again.
                if (scrollY < screenHeight) {
                    int abs = 255 * scrollY / screenHeight;
                    titleTinted = false;
                    titleView.setColorAlpha(0, true, R.mipmap.ic_taskjulu_white);
                    ImmersionBar bar = ImmersionBar.with(activity);
                    bar.transparentStatusBar();
                    bar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
                    bar.navigationBarColor(com.kwad.sdk.R.color.white);
                    bar.init();
                } else if (!titleTinted) {
                    titleTinted = true;
                    titleView.setColorAlpha(255, false, R.mipmap.ic_taskjulu_hui);
                    ImmersionBar bar = ImmersionBar.with(activity);
                    bar.transparentStatusBar();
                    bar.statusBarDarkFont(true, 0.5f);
                    bar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                    bar.navigationBarColor(com.kwad.sdk.R.color.white);
                    bar.init();
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void afterViewCreated() {

    }

    @SuppressLint("SetTextI18n")
    public void showTask(TaskEntity entity) {
        currentTask = entity;
        hintText.setVisibility(View.GONE);
        rewardText.setText("任务奖励" + currentTask.step.reward + "元");
        if (StringUtils.isNotBlank(currentTask.logo)) {
            ImageLoader.loadRoundedCorners(activity, currentTask.logo, logoView, 5.0f);
        }
        if (StringUtils.isNotBlank(currentTask.title)) {
            titleText.setText(currentTask.title);
        }
        if (StringUtils.isNotBlank(currentTask.step.comment)) {
            commentText.setText(currentTask.step.comment);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onShareClick(View v) {
        JumpHelper.getInstance().openTaskRecord(activity);
    }

    /**
     * Renders only the first config entry, as rich text; links inside it are routed to onJumpUrl.
     */
    private void showTips(List list) {
        if (list != null && list.size() > 0) {
            if (StringUtils.isNotBlank((String) list.get(0))) {
                RichText.from((String) list.get(0)).urlClick(s -> onJumpUrl(s)).into(tipsView);
            }
        }
    }

    /**
     * Treats the link target as JSON for a JumpEntity and hands it to the jump helper; returning
     * true reports the click as handled.
     */
    private boolean onJumpUrl(String url) {
        JumpEntity entity = JSON.parseObject(url, JumpEntity.class);
        JumpHelper.getInstance().handleJumpEntity(activity, entity);
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After any pause, both data sets are reloaded. jumping is cleared first so that the block
        // below does not start a second task load.
        if (paused) {
            paused = false;
            jumping = false;
            onRefresh();
        }
        if (jumping) {
            jumping = false;
            loadTasks();
        }
    }

    @Override
    public void onRefresh() {
        // Counts the two loads started below; each one reports back through onRequestFinished when
        // it ends (progress in onComplete, tasks in showTasks).
        pendingRequests = 2;
        loadSignProgress();
        loadTasks();
    }

    // Fills the grid with finished task icons, padding the rest with locked placeholders
    public final void loadSignProgress() {
        HttpClient.postRequest(new RGetSignTaskFinishRequest(), new BaseResultHandler(activity, SignTaskStringResult.class) {

            @Override
            public void onComplete() {
                TaskSignActivity.this.onRequestFinished();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBusinessError(BaseResult result) {
                SignTaskStringResult result1 = (SignTaskStringResult) result;
                if (result1 != null && result1.isSuccess()) {
                    unfinishedList.clear();
                    if (result1.data.size() > 0) {
                        signedCount = result1.data.size();
                        if (signedCount >= requiredCount) {
                            signButton.setText("领取签到奖励");
                        } else {
                            signButton.setText("未满足条件，去做任务");
                        }
                        progressText.setText(signedCount + "/" + requiredCount);
                        // Finished entries are capped at requiredCount, and locked placeholders
                        // fill the rest. With 3 required and 2 returned, the grid shows 2 icons, 1
                        // lock and "2/3". With 5 returned, it shows 3 icons, no lock and "5/3".
                        for (int i = 0; i < signedCount && i < requiredCount; i++) {
                            unfinishedList.add(new TaskNoFinishEntity(result1.data.get(i), 1));
                        }
                        if (requiredCount - signedCount > 0) {
                            for (int i = 0; i < requiredCount - signedCount; i++) {
                                unfinishedList.add(new TaskNoFinishEntity("http://static.example/img/recom/img_locked.png", 2));
                            }
                        }
                    } else {
                        // An empty result means nothing is finished yet, so every cell is a locked
                        // placeholder and the button invites the user to do tasks.
                        signedCount = 0;
                        signButton.setText("未满足条件，去做任务");
                        for (int i = 0; i < requiredCount; i++) {
                            unfinishedList.add(new TaskNoFinishEntity("http://static.example/img/recom/img_locked.png", 2));
                        }
                        progressText.setText("0/" + requiredCount);
                    }
                    adapter.setDatas(unfinishedList);
                }
            }
        });
    }

    public final void loadTasks() {
        TaskActions.loadTuiList(activity, null, false, 20, this::showTasks);
    }

    private void showTasks(List result) {
        // Reports completion before checking the result, so a null list still counts toward the
        // refresh finishing.
        onRequestFinished();
        if (result != null) {
            taskLayout.setVisibility(View.VISIBLE);
            tasks = result;
            // A refresh shows the first task, but taskIndex keeps its old value, so the next-task
            // button advances from that stored index.
            showTask(tasks.get(0));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_sign://签到
                // With enough tasks done, the extra-condition switch is fetched before any dialog
                // opens. Without them, the task dialog opens only when the cached "is_cpl" flag is
                // not 1.
                if (signedCount >= requiredCount) {
                    if (signData != null) {
                        TaskHelper.getInstance().loadConfigList(activity, new String[]{"sign_extraCondition_switch"}, this::onExtraConditionLoaded);
                    }
                } else {
                    if (PrefCache.getInstance().getInt("is_cpl", 0) != 1) {
                        JumpHelper.getInstance().showTaskDialogWithType(activity, 1);
                    }
                }
                break;
            case R.id.task_tips_layout:
                if (currentTask != null) {
                    // Set before jumping away, so onResume reloads the task card when the user
                    // comes back.
                    jumping = true;
                    JumpHelper.getInstance().handleJumpJson(activity, currentTask.jumpData);

                }
                break;
            case R.id.time2:
                if (tasks != null && tasks.size() > 0) {
                    // Cycles through the tasks with wrap-around: with 3 tasks and index 2, it
                    // moves to 3, which is past the last index 2, so it resets to 0.
                    taskIndex++;
                    if (taskIndex > tasks.size() - 1) {
                        taskIndex = 0;
                    }
                    showTask(tasks.get(taskIndex));
                }
                break;
        }
    }

    private void onExtraConditionLoaded(List result) {
        // The first config entry is a JSON object whose "times" value sets how many ads must be
        // watched. If "times" is missing or not numeric, parseInt throws NumberFormatException.
        // The dialog receives the current playCount so it can show progress already made.
        if (result != null && result.size() > 0 && StringUtils.isNotBlank((String) result.get(0))) {
            String times = JSON.parseObject((String) result.get(0)).getString("times");
            maxTimes = Integer.parseInt(times);
            signController.showSignWithConfig(signData, 2, playCount, result, object -> onAdDone(object));
        } else {
            // With no config, a single ad is enough. Both branches' dialog callbacks end up asking
            // the ad manager to show a rewarded ad.
            maxTimes = 1;
            signController.showSignWithConfig(signData, 2, playCount, null, object -> onAdFailed(object));
        }
    }

    private void onAdFailed(Object object) {
        if (tracker != null) {
            tracker.tryShowReward();
        }
    }

    private void onAdDone(Object object) {
        if (tracker != null) {
            tracker.tryShowReward();
        }
    }

    /**
     * Ad manager callback; its arguments are ignored, and each call counts as one watched ad.
     */
    private void onSignCallback(String id, boolean finish, boolean transformed, Object object) {
        advanceSign();
    }

    // Claims the sign reward once enough ads were watched, otherwise updates the dialog's counter
    public final void advanceSign() {
        // With maxTimes 3, the first two calls only update the dialog's watched count to 1 and
        // then 2, and the third call claims the reward. With maxTimes 1, the first call claims it.
        playCount = playCount + 1;
        if (playCount >= maxTimes) {
            if (signData != null) {
                signController.claimSignMoney(signData, 2, true);
            }
        } else {
            Logger.error("taskSign", "==" + signController.signRewardDialog);
            if (signController.signRewardDialog != null) {
                signController.signRewardDialog.setWatchedCount(playCount);
                Logger.error("打印次数签到22", playCount + "");
            }
        }
    }

    @Override
    public void initStatusBar() {
        // Starts with light status-bar text over the transparent title; the scroll listener
        // switches to dark text once the solid style is applied.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false, 0.5f);
        bar.navigationBarDarkIcon(false);
        bar.navigationBarColor(com.kwad.sdk.R.color.white);
        bar.init();
    }

    @Override
    public void initExtras() {
        super.initExtras();
        // The manager is created only once, so repeated calls keep the existing instance and its
        // callback into onSignCallback.
        if (tracker == null) {
            tracker = new RewardAdManager(activity, "3个任务补签签到", "AD_SLOT_ID_1", "AD_SLOT_ID_2", "AD_SLOT_ID_3", (id, finish, transformed, object) -> onSignCallback(id, finish, transformed, object));
        }
    }
}

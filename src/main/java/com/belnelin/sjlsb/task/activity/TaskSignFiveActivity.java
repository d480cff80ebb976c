/*
 * Shows a sign-in page that needs five finished tasks before the sign-in reward can be claimed. A
 * refresh starts two loads in parallel. One fetches the finished-task images, which become a 3 + 2
 * grid of signed and locked slots plus an "n/5" counter. The other fetches a recommended task
 * list, shown one task at a time. Once five are done, the button opens a sign dialog whose
 * rewarded ads step printIndex up to printTimes and then claim the money. Leaving the page and
 * coming back reloads both lists.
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

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.JumpEntity;
import com.belnelin.common_dear.bean.SignHongbaoEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.TaskSignAdapter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityTaskFiveSignBinding;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskNoFinishEntity;
import com.belnelin.sjlsb.request.RGetSignTaskFinishRequest;
import com.belnelin.sjlsb.result.SignTaskStringResult;
import com.zzhoujay.richtext.RichText;

import app.ads.RewardAdManager;
import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.callback2.TaskListCallback;
import app.cpa.task.DialogManager;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import network.response.BaseResultHandler;
import app.task.action.TaskActions;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on base-class members used here but not declared in this class: swipeRefreshLayout,
 * screenHeight, pendingRequests, tracker, activity and onRequestFinished.
 */
public class TaskSignFiveActivity extends BaseActivity<ActivityTaskFiveSignBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private ImageView backgroundImage;
    private TitleView titleView;
    private NestedScrollView scrollView;
    private RecyclerView taskRecycler;
    private RecyclerView bonusRecycler;
    private TextView ruleText;
    private TextView progressText;
    private TextView signButton;
    private LinearLayout nextLayout;
    private LinearLayout jumpLayout;
    private TextView rewardText;
    private TextView statusText;
    private RelativeLayout taskContainer;

    private ImageView logoImage;
    private TextView titleText;
    private TextView commentText;

    private TaskSignAdapter taskAdapter;
    private TaskSignAdapter bonusAdapter;
    private GridLayoutManager taskLayoutManager;
    private GridLayoutManager bonusLayoutManager;

    private List<TaskEntity> taskList;
    private TaskEntity currentTask;
    /**
     * Position in taskList of the task now shown; it only moves through the next button, wrapping
     * to 0 after the last task.
     */
    private int taskIndex;
    /**
     * Set once the scroll passes one screen height, so the opaque title style is applied only once
     * per crossing rather than on every scroll event.
     */
    private boolean scrolledPastTitle;

    private String signType;
    /**
     * Set by every onPause, so the next onResume runs a full refresh.
     */
    private boolean needsRefresh;
    private SignHongbaoEntity signData;
    private DialogManager signHelper;
    /**
     * Number of finished-task images from the last progress load; five or more turns the button
     * into the reward claim.
     */
    private int signedCount;

    /**
     * Slots for the three-column grid; secondRowTasks feeds the two-column grid, so together they
     * give the five sign slots.
     */
    private List<TaskNoFinishEntity> firstRowTasks = new ArrayList<>();
    private List<TaskNoFinishEntity> secondRowTasks = new ArrayList<>();

    /**
     * Set before opening the current task's jump target, so onResume can reload the task list on
     * return.
     */
    private boolean returnedFromJump;

    /**
     * Count of rewarded ad rounds finished in the sign dialog; it starts at 0 and is only raised
     * by printNext.
     */
    private int printIndex = 0;
    /**
     * Rounds needed before claiming, taken from the "times" field of the extra-condition config,
     * or 1 when that config is empty.
     */
    private int printTimes = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_five_sign;
    }

    @Override
    public void initStatusBar() {
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5F);
        statusBar.navigationBarDarkIcon(false);
        statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
        statusBar.init();
    }

    /**
     * Reads the sign title and the reward entity from the intent before building views, because
     * initViews puts signType into the title. onRefresh runs last so the adapters and text views
     * exist when the load callbacks fill them.
     */
    @Override
    public void initView() {
        signType = getIntent().getStringExtra("com.belnelin.sjlsb.key_sign_type");
        signData = (SignHongbaoEntity) getIntent().getSerializableExtra("com.belnelin.sjlsb.key_data");
        signHelper = new DialogManager(activity);

        initViews();
        initExtras();
        onRefresh();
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

    /**
     * Finds and sets up every view. The refresh spinner is switched on here, since the first
     * refresh starts right after this method.
     */
    public void initViews() {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_primary, R.color.red_primary);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setRefreshing(true);

        titleView = findViewById(R.id.title_view);
        titleView.setColorAlpha(0, true, R.mipmap.ic_taskjulu_white);
        titleView.setTransStyle();
        titleView.setTitle(signType);
        titleView.setBackListener(this::onBackClicked);
        titleView.setImgRightClickListener(this::onImageRightClicked);

        backgroundImage = findViewById(com.yj.zbsdk.R.id.img_bg);
        // With a 1080 px wide screen the banner is sized 1080 × 622, since 1080 * 216 / 375 =
        // 622.08 and integer division drops the fraction.
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Banner keeps a 375:216 aspect ratio
        ScreenUtils.setViewSize(activity, backgroundImage, screenWidth, screenWidth * 216 / 375);
        ImageLoader.loadPlain(activity, "http://static.assets.example/img/system/bg_qiandao_five.png", backgroundImage);

        ruleText = findViewById(R.id.tv_rule);
        ruleText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The rule text is filled later by showRule, when the "signTipsV5" config arrives.
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"signTipsV5"}, this::showRule);

        progressText = findViewById(R.id.tv_progress);
        TaskHelper.getInstance().setDinTypeface(activity, progressText);

        taskRecycler = findViewById(R.id.task_recyclerview);
        taskAdapter = new TaskSignAdapter(activity);
        taskLayoutManager = new GridLayoutManager(activity, 3);
        taskRecycler.setLayoutManager(taskLayoutManager);
        taskRecycler.setAdapter(taskAdapter);

        bonusRecycler = findViewById(R.id.bonus_recyclerview);
        bonusAdapter = new TaskSignAdapter(activity);
        bonusLayoutManager = new GridLayoutManager(activity, 2);
        bonusRecycler.setLayoutManager(bonusLayoutManager);
        bonusRecycler.setAdapter(bonusAdapter);

        signButton = findViewById(R.id.tv_btn);
        signButton.setSelected(true);
        signButton.setOnClickListener(this);

        nextLayout = findViewById(R.id.ll_next);
        nextLayout.setOnClickListener(this);

        jumpLayout = findViewById(R.id.ll_jump);
        jumpLayout.setOnClickListener(this);

        rewardText = findViewById(R.id.tv_step_reward);
        statusText = findViewById(R.id.tv_complete);

        taskContainer = findViewById(R.id.task_container);
        logoImage = findViewById(R.id.img_icon);
        titleText = findViewById(R.id.tv_title);
        commentText = findViewById(R.id.tv_comment);

        scrollView = findViewById(R.id.scrollView);
        // Switches the title bar between two styles around a threshold of one screen height.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int scrollY, int oldX, int oldY) {
                // Below the threshold the transparent title and white status bar text are applied
                // again on every scroll event, and scrolledPastTitle is cleared so the next
                // crossing reapplies the opaque style.
                if (scrollY < screenHeight) {
                    int alpha = scrollY * 255 / screenHeight;
                    scrolledPastTitle = false;
                    titleView.setColorAlpha(0, true, R.mipmap.ic_taskjulu_white);
                    com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(activity);
                    statusBar.transparentStatusBar();
                    statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
                    statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
                    statusBar.init();
                } else if (!scrolledPastTitle) {
                    scrolledPastTitle = true;
                    titleView.setColorAlpha(255, false, R.mipmap.ic_taskjulu_hui);
                    com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(activity);
                    statusBar.transparentStatusBar();
                    statusBar.statusBarDarkFont(true, 0.5F);
                    statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                    statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
                    statusBar.init();
                }
            }
        });
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onImageRightClicked(View v) {
        JumpHelper.getInstance().openTaskRecord(activity);
    }

    /**
     * Only the first config entry is used; a null, empty or blank result leaves the rule text as
     * laid out.
     */
    private void showRule(List<String> list) {
        if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
            RichText.from(list.get(0)).urlClick(this::onRuleUrlClick).into(ruleText);
        }
    }

    /**
     * A link in the rule text carries a JSON jump description instead of a plain address; it is
     * parsed into a JumpEntity and handed to JumpHelper. Returning true tells RichText the click
     * has been handled.
     */
    private boolean onRuleUrlClick(String url) {
        JumpEntity jumpEntity = com.alibaba.fastjson.JSON.parseObject(url, JumpEntity.class);
        JumpHelper.getInstance().handleJumpEntity(activity, jumpEntity);
        return true;
    }

    /**
     * Makes the given task current, hides the complete marker and shows the reward as
     * "任务奖励<reward>元". Logo, title and comment are only replaced when non-blank, so blank fields
     * keep whatever the previous task showed.
     */
    @SuppressLint("SetTextI18n")
    public void showTask(TaskEntity entity) {
        currentTask = entity;
        statusText.setVisibility(View.GONE);

        rewardText.setText("任务奖励" + currentTask.step.reward + "元");
        if (StringUtils.isNotBlank(currentTask.logo)) ImageLoader.loadRoundedCorners(activity, currentTask.logo, logoImage, 5.0F);
        if (StringUtils.isNotBlank(currentTask.title)) titleText.setText(currentTask.title);
        if (StringUtils.isNotBlank(currentTask.step.comment)) commentText.setText(currentTask.step.comment);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_btn) {
            // With five or more signed, the sign flow starts only if a reward entity came with the
            // intent; it waits for the extra-condition config before showing the dialog.
            if (signedCount >= 5) {
                if (signData != null) TaskHelper.getInstance().loadConfigList(activity, new String[]{"sign_extraCondition_switch"}, this::onSignExtraCondition);
            } else {
                // With fewer than five, the task dialog opens unless the cached "is_cpl" flag is
                // 1, in which case the tap does nothing.
                if (PrefCache.getInstance().getInt("is_cpl", 0) != 1) JumpHelper.getInstance().showTaskDialogWithType(activity, 1);
            }
        } else if (id == R.id.ll_jump) {
            if (currentTask != null) {
                // Flagged before the jump so onResume knows the user left through a task.
                returnedFromJump = true;
                JumpHelper.getInstance().handleJumpJson(activity, ((BaseEntity) currentTask).jumpData);
            }
        } else if (id == R.id.ll_next) {
            if (taskList != null && taskList.size() > 0) {
                // Cycles through the list: with three tasks, index 2 becomes 3, which is past the
                // last index 2, so it wraps to 0.
                taskIndex++;
                if (taskIndex > taskList.size() - 1) taskIndex = 0;
                showTask(taskList.get(taskIndex));
            }
        }
    }

    /**
     * Picks how many ad rounds the claim needs and shows the sign dialog from the current
     * printIndex. When the config is present, the whole config list goes to the dialog; otherwise
     * null goes instead. Both callbacks try to show a rewarded ad, whose completion comes back
     * through onPrintRequest.
     */
    private void onSignExtraCondition(List<String> list) {
        if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
            // For example, a first entry of {"times":"3"} makes printTimes 3, so three ad rounds
            // must finish before the claim.
            printTimes = Integer.parseInt(com.alibaba.fastjson.JSON.parseObject(list.get(0)).getString("times"));
            if (signHelper != null) signHelper.showSignWithConfig(signData, 3, printIndex, list, data -> onPrintSuccess(data));
        } else {
            printTimes = 1;
            if (signHelper != null) signHelper.showSignWithConfig(signData, 3, printIndex, null, data -> onPrintFailure(data));
        }
    }

    /**
     * Requests up to 20 recommended tasks. The callback reports this request as finished before
     * anything else, so the refresh count drops even when the list is null.
     */
    public final void loadTasks() {
        TaskActions.loadTuiList(activity, null, false, 20, new TaskListCallback() {
            @Override
            public void callBack(List<TaskEntity> list) {
                onRequestFinished();
                if (list != null) {
                    taskContainer.setVisibility(View.VISIBLE);
                    taskList = list;
                    // A fresh list always starts back at its first task; taskIndex itself is left
                    // unchanged.
                    showTask(taskList.get(0));
                }
            }
        });
    }

    /**
     * Fetches the finished-task images and rebuilds both grids. onComplete reports this request as
     * finished for the refresh count, and the grid work runs in onBusinessError.
     */
    public final void loadSignProgress() {
        HttpClient.postRequest(new RGetSignTaskFinishRequest(), new BaseResultHandler(activity, SignTaskStringResult.class) {
            @Override
            public void onComplete() {
                onRequestFinished();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                SignTaskStringResult signTaskStringResult = (SignTaskStringResult) result;
                if (signTaskStringResult != null && signTaskStringResult.isSuccess() && signTaskStringResult.data != null) {
                    // Both rows are cleared first so a repeat load replaces the slots instead of
                    // appending to them.
                    firstRowTasks.clear();
                    secondRowTasks.clear();
                    if (signTaskStringResult.data.size() > 0) {
                        // Each returned item is one finished task, so the list size is the signed
                        // count.
                        signedCount = signTaskStringResult.data.size();
                        if (signedCount >= 5) {
                            signButton.setText("领取签到奖励");
                        } else {
                            signButton.setText("未满足条件，去做任务");
                        }
                        progressText.setText(signedCount + "/" + 5);

                        // Three slots on the first row, two on the second; unsigned slots show a locked image
                        switch (signedCount) {
                            // The first signedCount slots, filled row-major, get real images as
                            // type 1 and the rest stay locked as type 2. For example, 4 fills row
                            // one with items 0–2 and row two with item 3 plus one locked slot.
                            case 1:
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(0), 1));
                                firstRowTasks.add(new TaskNoFinishEntity("http://static.assets.example/app/img/recom/img_locked.png", 2));
                                firstRowTasks.add(new TaskNoFinishEntity("http://static.assets.example/app/img/recom/img_locked.png", 2));

                                secondRowTasks.add(new TaskNoFinishEntity("http://static.assets.example/app/img/recom/img_locked.png", 2));
                                secondRowTasks.add(new TaskNoFinishEntity("http://static.assets.example/app/img/recom/img_locked.png", 2));
                                break;
                            case 2:
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(0), 1));
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(1), 1));
                                firstRowTasks.add(new TaskNoFinishEntity("http://static.assets.example/app/img/recom/img_locked.png", 2));

                                secondRowTasks.add(new TaskNoFinishEntity("http://static.assets.example/app/img/recom/img_locked.png", 2));
                                secondRowTasks.add(new TaskNoFinishEntity("http://static.assets.example/app/img/recom/img_locked.png", 2));
                                break;
                            case 3:
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(0), 1));
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(1), 1));
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(2), 1));

                                secondRowTasks.add(new TaskNoFinishEntity("http://static.assets.example/app/img/recom/img_locked.png", 2));
                                secondRowTasks.add(new TaskNoFinishEntity("http://static.assets.example/app/img/recom/img_locked.png", 2));
                                break;
                            case 4:
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(0), 1));
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(1), 1));
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(2), 1));

                                secondRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(3), 1));
                                secondRowTasks.add(new TaskNoFinishEntity("http://static.assets.example/app/img/recom/img_locked.png", 2));
                                break;
                            case 5:
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(0), 1));
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(1), 1));
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(2), 1));

                                secondRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(3), 1));
                                secondRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(4), 1));
                                break;
                            // More than five items shows only the first five, with no locked slot.
                            default:
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(0), 1));
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(1), 1));
                                firstRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(2), 1));

                                secondRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(3), 1));
                                secondRowTasks.add(new TaskNoFinishEntity(signTaskStringResult.data.get(4), 1));
                                break;
                        }
                    } else {
                        // An empty list means nothing is signed: all five slots are locked and the
                        // counter reads 0/5.
                        signedCount = 0;
                        signButton.setText("未满足条件，去做任务");
                        firstRowTasks.add(new TaskNoFinishEntity( "http://static.assets.example/app/img/recom/img_locked.png", 2));
                        firstRowTasks.add(new TaskNoFinishEntity( "http://static.assets.example/app/img/recom/img_locked.png", 2));
                        firstRowTasks.add(new TaskNoFinishEntity( "http://static.assets.example/app/img/recom/img_locked.png", 2));

                        secondRowTasks.add(new TaskNoFinishEntity( "http://static.assets.example/app/img/recom/img_locked.png", 2));
                        secondRowTasks.add(new TaskNoFinishEntity( "http://static.assets.example/app/img/recom/img_locked.png", 2));

                        progressText.setText("0/5");
                    }
                    // Both adapters are only updated when the result has data, so a failed or
                    // empty response leaves the grids as they were.
                    taskAdapter.setDatas(firstRowTasks);
                    bonusAdapter.setDatas(secondRowTasks);
                }
            }
        });
    }

    @Override
    public void afterViewCreated() {

    }

    /**
     * pendingRequests is set to 2 before starting the loads, to match the two requests below,
     * since each of their callbacks calls onRequestFinished.
     */
    @Override
    public void onRefresh() {
        pendingRequests = 2;
        loadSignProgress();
        loadTasks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any resume after a pause runs a full refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            // returnedFromJump is cleared here because the full refresh already reloads the tasks;
            // without this, the block below would load them a second time.
            returnedFromJump = false;
            onRefresh();
        }

        // Reloads only the task list when the user came back from a task jump without a pending
        // full refresh.
        if (returnedFromJump) {
            returnedFromJump = false;
            loadTasks();
        }
    }

    /**
     * Marks the page stale so the next onResume refreshes progress and tasks.
     */
    @Override
    public void onPause() {
        super.onPause();
        needsRefresh = true;
    }

    /**
     * Creates the rewarded ad manager once, keeping an existing one. Its completion callback is
     * onPrintRequest, which moves the print count forward.
     */
    @Override
    public void initExtras() {
        super.initExtras();
        if (tracker == null) tracker = new RewardAdManager(activity, "5个任务补签签到", "AD_POS_ID_1", "AD_POS_ID_2", "AD_POS_ID_3", this::onPrintRequest);
    }

    /**
     * The ad callback's arguments are ignored; each completed ad counts as one round.
     */
    private void onPrintRequest(String pm, boolean isVideo, boolean isInteraction, Object data) {
        printNext();
    }

    /**
     * Dialog callback for the configured case; it tries to show a rewarded ad, and the round is
     * counted only when the ad reports back.
     */
    private void onPrintSuccess(Object data) {
        if (tracker != null) tracker.tryShowReward();
    }

    private void onPrintFailure(Object data) {
        if (tracker != null) tracker.tryShowReward();
    }

    /**
     * Counts one finished ad round, then either claims the money or updates the dialog's watched
     * count. With printTimes 1 the first call makes printIndex 1 and claims at once. With 3, the
     * calls set the watched count to 1 and then 2, and the third call claims.
     */
    public final void printNext() {
        printIndex = printIndex + 1;
        // Claiming needs both the reward entity and the dialog helper; without them the last round
        // ends with no claim.
        if (printIndex >= printTimes) {
            if (signData != null && signHelper != null) signHelper.claimSignMoney(signData, 2, true);
        } else {
            // Before the last round, the dialog shows how many rounds are done, if it exists.
            if (signHelper != null && signHelper.signRewardDialog != null) {
                signHelper.signRewardDialog.setWatchedCount(printIndex);
                Logger.error("打印次数签到22", printIndex + "");
            }
        }
    }

}

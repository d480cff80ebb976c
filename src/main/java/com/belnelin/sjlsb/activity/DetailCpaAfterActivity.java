/*
 * Shows one ad task's details and per-step progress, with a recommended task card below. onRefresh
 * resets the step counters and starts two loads: the task list, whose first entry fills the
 * recommend card, and the task detail, which fills the header and then starts one asynchronous
 * card-value fetch per step whose status is 1 or 2. Each fetch callback increments completedSteps;
 * once it reaches totalSteps, or straight away when no step needed a fetch, refreshStepStatus asks
 * for today's completion state and hands the steps to the progress adapter. Scrolling fades the
 * title bar in, and an EventBus event reloads the detail.
 */
package com.belnelin.sjlsb.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.TaskProgressAdapter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityDetailAfterBinding;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;
import com.belnelin.sjlsb.entity.TaskCpaDetailResult;
import com.belnelin.sjlsb.entity.TaskCpaFinishEntity;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.request.RGetTaskCpaDetailRequest;

import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.callback2.CpaFinishCallback;
import app.callback2.TicketListCallback;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.push.StringPair;
import app.task.action.TaskActions;
import network.response.BaseResultHandler;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailCpaAfterActivity extends BaseActivity<ActivityDetailAfterBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private TaskEntity task;
    private TaskEntity firstTask;
    /**
     * Scroll offset at which the title bar becomes fully opaque; set from screenHeight in
     * setupViews.
     */
    private int scrollThreshold;
    /**
     * True while the opaque title style is applied, so scrolling past the threshold restyles the
     * bars only once per crossing.
     */
    private boolean titleShown;
    private String logTag = "DetailCpaAfterActivity";
    /**
     * From the key_data extra; 0 when the extra is missing.
     */
    private int taskId;                   // 广告id
    private TaskProgressAdapter progressAdapter;

    /**
     * totalSteps counts steps whose card fetch was started and completedSteps counts fetches that
     * answered; both restart at 0 in onRefresh.
     */
    private int totalSteps = 0;
    private int completedSteps = 0;


    @Override
    public void afterViewCreated() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_after;
    }

    @Override
    public void initStatusBar() {

        ImmersionBar statusBar = ImmersionBar.with(activity);
        statusBar.transparentStatusBar();
        statusBar.init();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Takes a raw list and casts its first element to TaskEntity; a null or empty list hides the
     * recommend card.
     */
    private void showTaskInfo(List l) {
        if (l != null && l.size() > 0) {
            binding.recommendLayout.setVisibility(View.VISIBLE);
            firstTask =(TaskEntity) l.get(0);
            ImageLoader.loadRoundedCorners(activity, firstTask.logo, binding.recommendIcon, 5);
            binding.recommendTitle.setText(firstTask.title + firstTask.issueNO + "期");
            binding.recommendSubtitle.setText(firstTask.subTitle);
            binding.recommendLevel.setText("超级简单");
            String moneyStr = StringUtils.formatMoney(firstTask.incomeAll, 2);
            // Long amounts lose their decimals: if formatMoney gives "1234.50" (7 characters) it
            // becomes "1234", while "12.50" stays as it is.
            if (moneyStr.length() > 6 && moneyStr.contains(".")) {
                moneyStr = moneyStr.substring(0, moneyStr.lastIndexOf("."));
            }
            TaskHelper.getInstance().setDinTypeface(activity, binding.recommendMoney);
            binding.recommendMoney.setText("+" + moneyStr);
        } else {
            binding.recommendLayout.setVisibility(View.GONE);
        }
    }

    private void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (y < scrollThreshold) {
            // Integer fade: with scrollThreshold 2000 and y 1000, alpha is 1000*255/2000 = 127;
            // the y < scrollThreshold test keeps the divisor above 0 for non-negative y.
            int alpha = y * 255 / scrollThreshold;
            // Scrolling back above the threshold clears the title and resets titleShown, so the
            // opaque style applies again on the next crossing.
            titleShown = false;
            binding.titleView.setColorAlpha(alpha, true);
            binding.titleView.setTitle("");
            ImmersionBar statusBar = ImmersionBar.with(activity);
            statusBar.transparentStatusBar();
            statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
            statusBar.navigationBarDarkIcon(true);
            statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
            statusBar.init();
        } else {
            if (!titleShown) {
                titleShown = true;
                binding.titleView.setColorAlpha(255, false);
                // task is still null until the detail request succeeds, so the title text is
                // skipped then.
                if (task != null) {
                    binding.titleView.setTitle(task.title);
                }

                // 标题栏完全显示后切换状态栏样式
                ImmersionBar statusBar = ImmersionBar.with(activity);
                statusBar.transparentStatusBar();
                statusBar.statusBarDarkFont(true, 0.5f);
                statusBar.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black);
                statusBar.navigationBarDarkIcon(true);
                statusBar.navigationBarColor(com.kwad.sdk.R.color.white);
                statusBar.init();
            }
        }
    }

    private void onJumpClick(View v) {
        if (firstTask != null) {
            // Does nothing until showTaskInfo has filled firstTask.
            JumpHelper.getInstance().handleJumpJson(activity, firstTask.jumpData);
        }
    }

    /**
     * Runs on the main thread; only the "cpa进度列表" key reloads the detail and shows a progress
     * dialog with the pair's second value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCpaListEvent(StringPair sPair) {
        if ("cpa进度列表".equals(sPair.first)) {
            loadCpaDetail();
            showProgressDialog(sPair.second);
        }
    }

    @Override
    public void initView() {
        taskId = getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0);
        Logger.error(logTag, "CpaAfter广告ID=" + taskId);
        // The binding is inflated and set as content here, before setupViews reads its views.
        binding = ActivityDetailAfterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
        // The first load goes through the same path as a pull-to-refresh.
        onRefresh(); // 加载数据
    }

    public void setupViews() {
        binding.titleView.setTitle("");
        binding.titleView.setBackListener(v -> onBackClick(v));
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
        swipeRefreshLayout = binding.refreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.cl_ff5518, R.color.cl_ff992c);
        swipeRefreshLayout.setOnRefreshListener(this);
        int width = ScreenUtils.getScreenWidth(activity);
        // The header keeps a 375:135 ratio to screen width; at 1080 pixels wide it is 1080*135/375
        // = 388 pixels high.
        ScreenUtils.setViewSize(activity, binding.headerBackground, width, width * 135 / 375);
        ScreenUtils.setViewSize(activity, binding.headerCover, width, width * 135 / 375);
        // screenHeight and swipeRefreshLayout are base-class fields.
        scrollThreshold = screenHeight;
        // Content is pushed down by the fade threshold plus 22dp.
        int paddingTop = scrollThreshold + ScreenUtils.dp2px(activity, 22);
        binding.contentLayout.setPadding(0, paddingTop, 0, 0);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, x, y, oldX, oldY)
                -> onScrollChanged(scrollView, x, y, oldX, oldY));
        progressAdapter = new TaskProgressAdapter(this);
        binding.stepRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.stepRecycler.setAdapter(progressAdapter);

        binding.recommendLayout.setOnClickListener(v -> onJumpClick(v));
    }

    private void handleStep(int index) {
        // Status 1 steps fetch tomorrow's cards by stepId and take the card count from todayTicket
        // when present; the other steps reaching here (status 2) fetch a card price by stepType.
        // Either callback counts toward completedSteps.
        TaskUploadStepEntity step = task.adSteps.get(index);
        if (step.status==1){
            TaskHelper.getInstance().fetchTomorrowCards(activity, step.stepId, false, null, new TicketListCallback() {
                @Override
                public void onResult(boolean success, List<TicketEntity> list, boolean isFirstGetTicket, CardTomorrowEntity todayTicket) {
                    completedSteps++;
                    if (todayTicket!=null){
                        step.cardMoney = todayTicket.num;
                    }
                    // Whichever fetch answers last triggers the status refresh, since callbacks
                    // may arrive in any order.
                    if (completedSteps >= totalSteps) {
                        refreshStepStatus();
                    }
                }
            });
        } else {
            TaskHelper.getInstance().fetchCardPrice(activity, step.stepType, (success, price) -> onStepCardReward(step, success, price));
        }
    }


    private void onStepCardReward(TaskUploadStepEntity step, boolean success, float price) {
        completedSteps++;
        // The price is stored even when success is false.
        step.cardMoney = price;
        if (completedSteps >= totalSteps) {
            refreshStepStatus();
        }
    }

    @Override
    public void onRefresh() {
        // pendingRequests is a base-class field; loadCpaDetail's onComplete reports back through
        // onRequestFinished, while loadTaskList's callback here does not.
        pendingRequests = 1;
        totalSteps = 0;
        completedSteps = 0;
        loadCpaDetail();
        loadTaskList();
    }

    private void loadTaskList() {
        TaskActions.loadTuiList(activity, 1, false, 1, l ->showTaskInfo(l));
    }


    // 加载广告详情
    private void loadCpaDetail() {
        // Successful responses also arrive in onBusinessError, which checks isSuccess itself; a
        // null result, a failed result or missing data ends in the failure toast.
        HttpClient.postRequest(new RGetTaskCpaDetailRequest(taskId), new BaseResultHandler(activity, TaskCpaDetailResult.class) {
            @Override
            public void onFailure() {
                ToastUtils.showNonErrorToast("操作失败.");
            }

            @Override
            public void onComplete() {
                onRequestFinished();
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                TaskCpaDetailResult result = (TaskCpaDetailResult) baseResult;
                if (result != null && result.isSuccess()) {
                    if (result.data != null) {
                        task = result.data;
                        // The blurred logo fills the header background; the amount is trimmed the
                        // same way as on the recommend card.
                        ImageLoader.loadBlurred(activity, task.logo, binding.headerBackground, 25);
                        String moneyStr = StringUtils.formatMoney(task.incomeAll, 2);
                        if (moneyStr.length() > 6 && moneyStr.contains(".")) {
                            moneyStr = moneyStr.substring(0, moneyStr.lastIndexOf("."));
                        }
                        binding.taskInfo.moneyText.setText("+" + moneyStr);

                        Logger.error("图片地址", task.logo);
                        ImageLoader.loadRoundedCorners(activity, task.logo, binding.taskIcon, 10);

                        binding.taskInfo.titleText.setText(task.title);
                        if (task.adSteps != null && task.adSteps.size() > 0) {
                            // Example: statuses [1, 2, 0, 2] start fetches for steps 0, 1 and 3,
                            // so totalSteps is 3 and firstPendingStep ends at 3, the last status 2
                            // index.
                            for (int w = 0; w < task.adSteps.size(); w++) {
                                if (task.adSteps.get(w).status==2) {
                                    firstPendingStep = w;
                                }
                                if (task.adSteps.get(w).status==1 || task.adSteps.get(w).status==2) {
                                    totalSteps ++;
                                    handleStep(w);
                                }
                            }
                            // No step needed a fetch, so no callback would trigger the refresh; it
                            // is started directly.
                            if (totalSteps == 0) {
                                refreshStepStatus();
                            }
                        } else {
                            ToastUtils.showNonErrorToast("暂无任务");
                        }
                        // Returning here skips the failure toast below.
                        return;
                    }
                }
                ToastUtils.showNonErrorToast("操作失败");
            }
        });
    }

    private int firstPendingStep;

    /**
     * Linear search returning the first matching entry's todayTaskDone, or 0 when the stepId is
     * absent.
     */
    public int findTodayTaskDone(int stepId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity l : list) {
            if (l.stepId == stepId) {
                return l.todayTaskDone;
            }
        }
        return 0;
    }

    private void refreshStepStatus() {
        TaskHelper.getInstance().fetchCpaFinish(activity, new CpaFinishCallback() {
            @Override
            public void onResult(boolean success, List<TaskCpaFinishEntity> list) {
                // With a list, only steps the server reports as done today are marked and get
                // getTodayTaskPrize added to their reward; without one, every step is marked when
                // there are two or more, and a single step is left unchanged.
                if (list != null) {
                    for (int w = 0; w < task.adSteps.size(); w++) {
                        if (findTodayTaskDone(task.adSteps.get(w).stepId, list) == 1) {
                            task.adSteps.get(w).todayTaskDone = 1;
                            task.adSteps.get(w).mediaUserReward += TaskHelper.getInstance().getTodayTaskPrize();
                        }
                    }
                } else {
                    if (task.adSteps.size() > 1) {
                        for (int w = 0; w < task.adSteps.size(); w++) {
                            task.adSteps.get(w).todayTaskDone = 1;
                            task.adSteps.get(w).mediaUserReward += TaskHelper.getInstance().getTodayTaskPrize();
                        }
                    }
                }
                // The adapter receives the whole task before its step list.
                progressAdapter.setTask(task);

                progressAdapter.setDatas(task.adSteps);
            }

            @Override
            public void onFinish() {

            }
        }, task.adId, task.aimType);
    }

    @Override
    public void initListener() {

    }

}

/*
 * Shows the user's in-progress tasks in a pull-to-refresh list. A refresh while logged in runs
 * three asynchronous steps in a chain: it reads the config value for today's first-step reward,
 * fetches today's top task, then requests the doing list, carrying the prize string through each
 * step. Before the response reaches TaskDoingAdapter, it may get an extra entry at the top for
 * today's unrewarded task. ListInitView shows the loading, error and no-login states, and a retry
 * tap or a login starts the chain again.
 */
package com.belnelin.sjlsb.task.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.sjlsb.R;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.databinding.FragmentTaskIngBinding;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.request.RGetTaskDoingListRequest;
import com.belnelin.sjlsb.result.TaskDoingListResult;
import com.belnelin.sjlsb.task.adapter.TaskDoingAdapter;
import com.belnelin.sjlsb.widget.ListInitView;

import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import network.response.BaseResultHandler;
import app.image.AnalyticsReporter;
import app.util.HttpClient;
import app.util.StringUtils;

import java.util.List;

public class TaskIngFragment extends BaseFragment<FragmentTaskIngBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public TaskDoingAdapter adapter;

    private void onRewardListLoaded(List<String> prizes) {
        // The first config value is used when it is present and not blank. A null, empty or blank
        // result falls back to "0", so the chain always goes on to the next step.
        if (prizes != null && prizes.size() > 0 && StringUtils.isNotBlank(prizes.get(0))) {
            fetchTodayTaskPrize(prizes.get(0));
        } else {
            fetchTodayTaskPrize("0");
        }
    }

    private void onErrorRetry(View v) {
        // The loading state replaces the error view before reloading, so the error does not stay
        // on screen during the retry.
        binding.listInitView.showState(ListInitView.TYPE_LOADING);
        onRefresh();
    }

    private void onEmptyTaskClick(View v) {
        AnalyticsReporter.reportDailyEvent(activity, "sp_task_canyu_nothing");
        JumpHelper.getInstance().showTaskDialog(activity);
    }

    private void reloadAfterLogin() {
        onRefresh();
    }

    public void loadTodayRewardFlag() {
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"todayTask_stepOne_reward"}, this::onRewardListLoaded);
    }

    @Override
    public void initParams() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_ing;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void bindViews(View rootView, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    /**
     * Only reorders the arguments, so the prize from the config step reaches the list request.
     */
    private void onTodayTaskLoaded(String prize, TaskTopTodayEntity taskTopTodayEntity) {
        loadDoingTasks(taskTopTodayEntity,prize);
    }

    public final void loadDoingTasks(TaskTopTodayEntity taskTopTodayEntity,String prize) {
        HttpClient.postRequest(new RGetTaskDoingListRequest(), new BaseResultHandler(getContext(), TaskDoingListResult.class) {
            @Override
            public void onFailure() {
                // On a request failure, the empty-list layout is hidden so that only the error
                // state shows, and its retry click calls onErrorRetry.
                hideViews(binding.linearLayout);
                binding.listInitView.showState(ListInitView.TYPE_ERROR);
            }

            @Override
            public void onComplete() {
                // Runs after either outcome and ends the pull-to-refresh through finishRefresh.
                finishRefresh();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                TaskDoingListResult model = (TaskDoingListResult) result;
                // A null or unsuccessful result shows the error state and leaves the adapter's
                // current rows as they were.
                if (model == null || !model.isSuccess()) {
                    binding.listInitView.showState(ListInitView.TYPE_ERROR);
                    return;
                }
                // Today's task not yet rewarded: put its entry at the top of the list
                if (taskTopTodayEntity != null && !taskTopTodayEntity.getReward) {
                    // Types outside 1 to 4 get no extra row. The inserted entry has viewType 23
                    // and carries the prize and getTimes. It goes in at index 0, so a response of
                    // 5 tasks shows 6 rows, and an empty response becomes non-empty.
                    if (taskTopTodayEntity.type == 1 || taskTopTodayEntity.type == 2 || taskTopTodayEntity.type == 3 || taskTopTodayEntity.type == 4) {
                        AnalyticsReporter.reportDailyEvent(activity, "um_task_list_canyu_show");
                        TaskEntity taskEntity = new TaskEntity();
                        taskEntity.todayTaskPrize = prize;
                        taskEntity.viewType = 23;
                        taskEntity.todaySize = taskTopTodayEntity.getTimes;
                        model.data.add(0, taskEntity);
                    }
                }
                List<TaskEntity> tasks = model.data;
                // Non-empty: hide the empty layout and the state view, then give the rows to the
                // adapter. Empty: show the empty layout; the adapter keeps whatever rows it had
                // before.
                if (tasks != null && tasks.size() > 0) {
                    hideViews(binding.linearLayout);
                    binding.listInitView.hide();
                    adapter.setDatas(model.data);
                } else {
                    showViews(binding.linearLayout);
                    binding.listInitView.hide();
                }
            }
        });
    }

    public final void fetchTodayTaskPrize(String prize) {
        TaskHelper.getInstance().fetchTopToday(activity, taskTopTodayEntity -> onTodayTaskLoaded(prize, taskTopTodayEntity));
    }

    private void onLoginClick(View v) {
        // requireLogin gets reloadAfterLogin as its callback, which runs onRefresh again so the
        // list can load without another tap.
        JumpHelper.getInstance().requireLogin(activity, this::reloadAfterLogin);
    }

    @Override
    public void initView() {
        viewCreated = true;
        // setupListViews must come first, because onRefresh uses refreshLayout and the list
        // callback uses adapter, and both are assigned there. Loading starts here, since lazyLoad
        // does nothing.
        setupListViews();
        onRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {

    }

    public void setupListViews() {
        // The inherited refreshLayout field is set here; onRefresh stops its spinner in the
        // logged-out branch.
        refreshLayout = binding.swipeRefreshLayout;
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_1, R.color.refresh_scheme_2);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TaskDoingAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        binding.listInitView.setNothingText("还没有此类任务");
        binding.listInitView.setErrClick(this::onErrorRetry);
        binding.listInitView.showState(ListInitView.TYPE_LOADING);

        binding.nothingLayout.emptyText.setOnClickListener(this::onEmptyTaskClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter is only assigned in setupListViews, so it is null if the view was never built.
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }

    @Override
    public void onRefresh() {
        // When logged out, no request is made. The state view offers a login action instead, and
        // the spinner is stopped here because no onComplete will follow.
        if (BaseApplication.getInstance().isLogin()) {
            pendingLoads = 1;
            loadTodayRewardFlag();
        } else {
            binding.listInitView.setNoLoginClick(this::onLoginClick);
            binding.listInitView.setBackgroundColor(getResources().getColor(R.color.white));
            binding.listInitView.showState(ListInitView.TYPE_NO_LOGIN);
            refreshLayout.setRefreshing(false);
        }
    }
}

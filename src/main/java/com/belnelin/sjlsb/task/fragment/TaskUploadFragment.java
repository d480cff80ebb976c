/*
 * Shows the task list for one task type in a three-column grid under a collapsing header, with a
 * pull-to-refresh and a row of four type tabs. Each refresh runs up to three independent requests:
 * the type-filtered task list, a reward-config chain that fills a horizontal "doing" strip, and a
 * config lookup for a floating activity entry. The reward chain runs only for logged-in users:
 * config values feed fetchTopTodayEntity, TopTodayCallback stores the result on the fragment, and
 * TaskDoingListCallback then reads it to decide whether to prepend an extra card. Switching tabs
 * changes taskType and refreshes everything.
 */
package com.belnelin.sjlsb.task.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.request.RGetTaskDoingListByTypeRequest;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cpl.adapter.TaskUploadAdapter;
import com.belnelin.sjlsb.databinding.FragmentTaskUploadBinding;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.request.RGetTaskUploadListRequest;
import com.belnelin.sjlsb.result.TaskDoingListResult;
import com.belnelin.sjlsb.result.TaskUploadListResult;
import com.belnelin.sjlsb.task.adapter.TaskDoingTopAdapter;
import com.belnelin.sjlsb.widget.ListInitView;

import app.image.AnalyticsReporter;
import app.callback.TaskTopCallback;
import app.util.HttpClient;
import app.util.SlideAnimator;
import app.util.StringUtils;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import network.response.BaseResultHandler;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class TaskUploadFragment extends BaseFragment<FragmentTaskUploadBinding> implements SwipeRefreshLayout.OnRefreshListener, TaskUploadAdapter.TabSelectListener, TaskUploadAdapter.TaskItemClickListener {

    /**
     * Cleared whenever the grid settles to idle; the slide-out on drag runs only while it is
     * false.
     */
    public boolean isScrolling;
    public TaskDoingTopAdapter doingTopAdapter;
    public TaskUploadAdapter uploadAdapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * Created in onViewCreated before the first refresh; each successful non-empty response clears
     * it and refills it before it is handed to the adapter.
     */
    public List<TaskEntity> taskList;
    /**
     * Tab index 0 to 3 sent with every task list request; it starts at 0, which matches the tab
     * preselected in initView.
     */
    public int taskType;
    /**
     * Written by TopTodayCallback just before the doing list request, and read when that list
     * arrives to decide on the extra card.
     */
    public TaskTopTodayEntity topTodayEntity;
    /**
     * Raw first config value for the activity entry, stored even when it fails to parse as JSON;
     * the entry click does nothing while it is null or blank.
     */
    public String jumpData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_upload;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void bindViews(View contentView, ViewGroup parentView, Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        binding.flActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isNotBlank(jumpData)) {
                    JumpHelper.getInstance().handleJumpJson(activity, jumpData);
                }
            }
        });
        // The pre-intercept delegate is handed true whenever the app bar's top is above its
        // parent's top, that is, while the header is partly scrolled away.
        swipeRefresh = binding.swipe;
        swipeRefresh.setColorSchemeResources(R.color.refresh_scheme_1, R.color.refresh_scheme_2);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnPreInterceptTouchEventDelegate(ev -> isAppBarScrolled(ev));
        binding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();
            }
        });
        // Three columns, vertical scrolling only; scrollToTop later uses this same instance.
        gridLayoutManager = new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.rvTask.setLayoutManager(gridLayoutManager);
        uploadAdapter = new TaskUploadAdapter(activity);
        binding.rvTask.setAdapter(uploadAdapter);
        // Slides the floating activity entry out to the edge when a drag starts and back in once
        // scrolling stops.
        binding.rvTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 滚动停止
                    isScrolling = false;
                    SlideAnimator.getInstance().slideInFromEdge(activity, binding.flActivity);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { // 拖动中
                    if (!isScrolling) {
                        SlideAnimator.getInstance().slideOutToEdge(activity, binding.flActivity);
                    }
                }
            }
        });
        uploadAdapter.setTabListener(this);
        uploadAdapter.setItemListener(this);
        binding.listInit.setNothingText("还没有此类任务");
        // Retrying from the error state shows the loading state first, so the placeholder stays
        // visible until the new response replaces it.
        binding.listInit.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.listInit.showState(ListInitView.TYPE_LOADING);
                onRefresh();
            }
        });
        // The grid starts behind the loading state, and the doing strip stays hidden until
        // TaskDoingListCallback gets a non-empty list.
        binding.listInit.showState(ListInitView.TYPE_LOADING);
        hideViews(binding.llDoing);
        binding.rvDoing.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        doingTopAdapter = new TaskDoingTopAdapter(activity);
        binding.rvDoing.setAdapter(doingTopAdapter);
        // The horizontal strip sits inside the pull-to-refresh area. Refresh is disabled on DOWN
        // and MOVE so a sideways drag is not taken as a pull, and enabled again on UP or CANCEL.
        // Returning false lets the RecyclerView still get the event.
        binding.rvDoing.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 监听一直按着的情况
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    swipeRefresh.setEnabled(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    swipeRefresh.setEnabled(false);
                }
                return false;
            }
        });
        // The fragment itself handles the four tab buttons in onClick; the "all" text and
        // indicator start selected to match taskType 0.
        binding.layoutType.bAll.setOnClickListener(this);
        binding.layoutType.bNew.setOnClickListener(this);
        binding.layoutType.bMiashen.setOnClickListener(this);
        binding.layoutType.bHight.setOnClickListener(this);
        binding.layoutType.tvAll.setSelected(true);
        binding.layoutType.tvNew.setSelected(false);
        binding.layoutType.tvMiashen.setSelected(false);
        binding.layoutType.tvHight.setSelected(false);
        binding.layoutType.vAll.setSelected(true);
        binding.layoutType.vNew.setSelected(false);
        binding.layoutType.vMiashen.setSelected(false);
        binding.layoutType.vHight.setSelected(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onClick(View v) {
        // Each branch marks only the tapped tab's text and indicator as selected, then passes its
        // index to onTabSelected. For example, tapping b_new calls onTabSelected(1, "上新").
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.b_all) {
            binding.layoutType.tvAll.setSelected(true);
            binding.layoutType.tvNew.setSelected(false);
            binding.layoutType.tvMiashen.setSelected(false);
            binding.layoutType.tvHight.setSelected(false);
            binding.layoutType.vAll.setSelected(true);
            binding.layoutType.vNew.setSelected(false);
            binding.layoutType.vMiashen.setSelected(false);
            binding.layoutType.vHight.setSelected(false);
            onTabSelected(0, "全部");
        } else if (id == R.id.b_new) {
            binding.layoutType.tvAll.setSelected(false);
            binding.layoutType.tvNew.setSelected(true);
            binding.layoutType.tvMiashen.setSelected(false);
            binding.layoutType.tvHight.setSelected(false);
            binding.layoutType.vAll.setSelected(false);
            binding.layoutType.vNew.setSelected(true);
            binding.layoutType.vMiashen.setSelected(false);
            binding.layoutType.vHight.setSelected(false);
            onTabSelected(1, "上新");
        } else if (id == R.id.b_miashen) {
            binding.layoutType.tvAll.setSelected(false);
            binding.layoutType.tvNew.setSelected(false);
            binding.layoutType.tvMiashen.setSelected(true);
            binding.layoutType.tvHight.setSelected(false);
            binding.layoutType.vAll.setSelected(false);
            binding.layoutType.vNew.setSelected(false);
            binding.layoutType.vMiashen.setSelected(true);
            binding.layoutType.vHight.setSelected(false);
            onTabSelected(2, "免审");
        } else if (id == R.id.b_hight) {
            binding.layoutType.tvAll.setSelected(false);
            binding.layoutType.tvNew.setSelected(false);
            binding.layoutType.tvMiashen.setSelected(false);
            binding.layoutType.tvHight.setSelected(true);
            binding.layoutType.vAll.setSelected(false);
            binding.layoutType.vNew.setSelected(false);
            binding.layoutType.vMiashen.setSelected(false);
            binding.layoutType.vHight.setSelected(true);
            onTabSelected(3, "高额");
        }
    }

    @Override
    public void onRefresh() {
        pendingLoads = 1;
        // The reward config and doing strip load only for logged-in users; the task list and the
        // activity entry load either way.
        if (BaseApplication.getInstance().isLoggedIn()) {
            loadRewardConfig();
        }
        loadTaskList();
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"page_yingyong_activity"}, list -> showActivityEntry(list));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // The list must exist before onRefresh, because the first successful response calls clear
        // on it.
        taskList = new ArrayList<>();
        onRefresh();
    }

    public final void loadTaskList() {
        // The request is built from the current taskType, so onTabSelected must update that field
        // before it calls onRefresh.
        HttpClient.postRequest(new RGetTaskUploadListRequest(taskType), new BaseResultHandler (getContext(), TaskUploadListResult.class) {
            @Override
            public void onFailure() {
                binding.listInit.showState(ListInitView.TYPE_ERROR);
            }

            // Runs after either outcome; it ends the pull-to-refresh and closes the loading shown
            // by onTabSelected.
            @Override
            public void onComplete() {
                finishRefresh();
                dismissLoading();
            }

            // The parsed result arrives here, and isSuccess decides the state. Items show the grid
            // and hide the placeholder, an empty or null list shows the "nothing" text, and a
            // failed result shows the error state.
            @Override
            public void onBusinessError(BaseResult result) {
                TaskUploadListResult res = (TaskUploadListResult) result;
                if (res != null && res.isSuccess()) {
                    if (res.data != null && res.data.size() > 0) {
                        showViews(binding.rvTask);
                        binding.listInit.hide();
                        taskList.clear();
                        taskList.addAll(res.data);
                        uploadAdapter.setDatas(taskList);
                    } else {
                        hideViews(binding.rvTask);
                        binding.listInit.showState(ListInitView.TYPE_NOTHING);
                    }
                } else {
                    hideViews(binding.rvTask);
                    binding.listInit.showState(ListInitView.TYPE_ERROR);
                }
            }
        });
    }

    /**
     * Jumps the grid to its first item with no offset, then resets the header offset to 0 so a
     * collapsed app bar is shown fully again.
     */
    public void scrollToTop() {
        if (gridLayoutManager != null) {
            gridLayoutManager.scrollToPositionWithOffset(0, 0);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            // The offset is reset only when the app bar's behavior is an AppBarLayout.Behavior;
            // any other behavior is left alone.
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior)behavior;
                int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }
            }
        }
    }

    private boolean isAppBarScrolled(MotionEvent ev) {
        return binding.appBar.getTop() < 0;
    }

    @Override
    public void onItemClick(TaskEntity entity, String taskState) {
        JumpHelper.getInstance().startTask(activity, entity);
    }

    /**
     * Asks for two config values in order, reward first and popup time second, and passes the
     * result list to applyTodayTaskConfig.
     */
    public void loadRewardConfig() {
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"todayTask_stepOne_reward", "todayTask_popupWindow_time"}, list -> applyTodayTaskConfig(list));
    }

    /**
     * Index 0 holds the reward text passed on to the doing strip chain; a blank first value stops
     * the chain, and a null or empty list falls back to "0".
     */
    private void applyTodayTaskConfig(List<String> data) {
        if (data != null && data.size() > 0) {
            String todayTaskPrize = data.get(0);
            if (StringUtils.isNotBlank(todayTaskPrize)) {
                fetchTopTodayEntity(data.get(0));
            }
            if (data.size() > 1) {
                String intervalTime = data.get(1);
                if (StringUtils.isNotBlank(intervalTime)) {
                    int milli = Integer.valueOf(intervalTime);
                }
            }
        } else {
            fetchTopTodayEntity("0");
        }
    }

    @Override
    public void onTabSelected(int type, String tabName) {
        // Re-selecting the current tab does nothing. For example, with taskType at 0, tapping "全部"
        // sends no request, while tapping "高额" sets 3, reports its event and refreshes.
        if (type != taskType) {
            taskType = type;
            switch (type) {
                case 0:
                    AnalyticsReporter.reportEvent(activity,"um_task_cpa_list_type_all");
                    break;
                case 1:
                    AnalyticsReporter.reportEvent(activity,"um_task_cpa_list_type_new");
                    break;
                case 2:
                    AnalyticsReporter.reportEvent(activity,"um_task_cpa_list_type_mianshen");
                    break;
                case 3:
                    AnalyticsReporter.reportEvent(activity,"um_task_cpa_list_type_highprice");
                    break;
            }
            // The loading shown here is dismissed in the task list handler's onComplete.
            showLoading();
            onRefresh();
        }
    }

    /**
     * The given reward text travels inside TopTodayCallback and becomes the prize on the card that
     * may be prepended to the doing list.
     */
    public final void fetchTopTodayEntity(String data) {
        TaskHelper.getInstance().fetchTopToday(activity, new TopTodayCallback(this, data));
    }

    /**
     * A non-blank first value shows the entry and loads its icon, while an empty result hides it.
     * Parsed data without an icon leaves the entry's visibility as it was.
     */
    private void showActivityEntry(List<String> data) {
        if (data != null && data.size() > 0 && StringUtils.isNotBlank(data.get(0))) {
            jumpData = data.get(0);
            try {
                JumpDataEntity jumpEntity = JSON.parseObject(data.get(0), JumpDataEntity.class);
                if (jumpEntity != null && StringUtils.isNotBlank(jumpEntity.aimIcon)) {
                    // aimIcon may list several comma-separated URLs; only the first is loaded, for
                    // example "a.gif,b.png" loads a.gif as a GIF.
                    String[] aimIcon = jumpEntity.aimIcon.split(",");
                    binding.flActivity.setVisibility(View.VISIBLE);
                    if (!aimIcon[0].endsWith(".gif")) {
                        Glide.with(activity)
                                .load(aimIcon[0])
                                .into(binding.ivActivity);
                    } else {
                        Glide.with(activity)
                                .asGif()
                                .load(aimIcon[0])
                                .into(binding.ivActivity);
                    }
                }

            } catch (Exception e) {
                // A parse or load error is only printed; jumpData keeps the raw string and the
                // entry's visibility stays as it was.
                e.printStackTrace();
            }
        } else {
            hideViews(binding.flActivity);
        }
    }

    /**
     * Holds the fragment and the reward text between the top-today fetch and the doing list
     * request.
     */
    static class TopTodayCallback implements TaskTopCallback {

        private final TaskUploadFragment fragment;
        private final String tabParam;

        public TopTodayCallback(TaskUploadFragment fragment, String data) {
            this.fragment = fragment;
            this.tabParam = data;
        }

        @Override
        public void onTaskTop(TaskTopTodayEntity entity) {
            fragment.topTodayEntity = entity;
            // The doing list is always requested with type 2, whatever tab is selected.
            HttpClient.postRequest(new RGetTaskDoingListByTypeRequest(2),
                    new TaskDoingListCallback(this, fragment.getContext(), TaskDoingListResult.class));
        }
    }

    /**
     * Updates the fragment's doing strip through the TopTodayCallback it was created with.
     */
    static class TaskDoingListCallback extends BaseResultHandler {

        private final TopTodayCallback topTodayCallback;

        public TaskDoingListCallback(TopTodayCallback topTodayCallback, Context context, Class clz) {
            super(context, clz);
            this.topTodayCallback = topTodayCallback;
        }

        /**
         * A failed request hides the strip; onComplete does nothing, so the pull-to-refresh is
         * ended only by the task list handler.
         */
        @Override
        public void onFailure() {
            topTodayCallback.fragment.hideViews(topTodayCallback.fragment.binding.llDoing);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onBusinessError(BaseResult result) {
            TaskDoingListResult res = (TaskDoingListResult) result;
            if (res != null && res.isSuccess()) {
                // When the top-today entity has type 1 and its reward is not yet claimed, a card
                // with viewType 22 and the reward text is put first, so a non-empty list becomes
                // one longer.
                if (topTodayCallback.fragment.topTodayEntity != null && topTodayCallback.fragment.topTodayEntity.type == 1) {
                    if (!topTodayCallback.fragment.topTodayEntity.getReward && res.data != null) {
                        TaskEntity todayTopEntity = new TaskEntity();
                        todayTopEntity.todayTaskPrize = topTodayCallback.tabParam;
                        todayTopEntity.viewType = 22;
                        res.data.add(0, todayTopEntity);
                    }
                }
                // The strip shows only when the list, including any prepended card, has items. A
                // null list or a failed result hides it.
                if (res.data != null && res.data.size() > 0) {
                    topTodayCallback.fragment.showViews(topTodayCallback.fragment.binding.llDoing);
                    topTodayCallback.fragment.doingTopAdapter.setDatas(res.data);
                } else {
                    topTodayCallback.fragment.hideViews(topTodayCallback.fragment.binding.llDoing);
                }
            } else {
                topTodayCallback.fragment.hideViews(topTodayCallback.fragment.binding.llDoing);
            }
        }
    }
}

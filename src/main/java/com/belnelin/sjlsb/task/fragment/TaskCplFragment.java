/*
 * Shows a category column beside a task list kept in step with it, plus a horizontal strip of
 * in-progress tasks, a tip banner and a floating jump icon. A refresh loads three config values,
 * and only the week-tip callback carries on the data chain, each step started from the previous
 * one's callback: categories, then not-done tasks, then the task list. Tapping a category scrolls
 * the list to that type's first task, and when scrolling stops the category of the first visible
 * task is highlighted. Logged-in users also get today's reward value, which feeds the top strip
 * through TaskAwardCallback and DoingListCallback.
 */
package com.belnelin.sjlsb.task.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cpl.http.request.RGetAdTypeRequest;
import com.belnelin.sjlsb.cpl.http.request.RGetTaskCplListRequest;
import com.belnelin.sjlsb.cpl.http.result.TaskCateResult;
import com.belnelin.sjlsb.cpl.http.result.TaskCplListResult;
import com.belnelin.sjlsb.databinding.FragmentTaskCplBinding;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.request.RGetTaskNotDoneListRequest;
import com.belnelin.sjlsb.result.TaskNotDoneListResult;
import com.belnelin.sjlsb.task.adapter.TaskCateAdapter;
import com.belnelin.sjlsb.task.adapter.TaskCplAdapter;
import com.belnelin.sjlsb.task.adapter.TaskDoingTopAdapter;
import com.belnelin.sjlsb.task.entity.TaskCateEntity;
import com.belnelin.sjlsb.widget.CenterLayoutManager;
import com.belnelin.sjlsb.widget.ListInitView;
import com.belnelin.sjlsb.widget.RecycleViewDivider;

import app.image.AnalyticsReporter;
import app.util.HttpClient;
import app.util.LogUtil;
import app.util.SlideAnimator;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.callback.SimpleCallback;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import network.response.BaseResultHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskCplFragment extends BaseFragment<FragmentTaskCplBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public TaskCateAdapter cateAdapter;
    /**
     * The value passed as position is handled as a category type id, not a list index;
     * loadTaskList calls this with selectedTypeId for that reason.
     */
    public TaskCateAdapter.OnCateClickListener cateClickListener = new TaskCateAdapter.OnCateClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Type id 0 is the one given to the appended 更多 item, so it opens the wall page once
            // login is confirmed instead of selecting a category.
            if (position == 0) {
                AnalyticsReporter.reportDailyEvent(activity, "sp_cpl_task_more_one");
                MobclickAgent.onEvent(activity, "sp_cpl_task_list_more");
                JumpHelper.getInstance().requireLogin(activity, new SimpleCallback() {
                    @Override
                    public void onDone() {
                        openWallPage();
                    }
                });
            } else {
                // The analytics event fires only when the selection actually changes, so the
                // programmatic call from loadTaskList with an unchanged id sends nothing.
                if (selectedTypeId != position) {
                    MobclickAgent.onEvent(activity, "cpl" + position);
                    LogUtil.error("cpl位置list", "cpl" + position);
                }
                selectedTypeId = position;
                cateAdapter.selectByTypeId(selectedTypeId);
                scrollToType(position);
            }
        }

        private void openWallPage() {
            JumpHelper.getInstance().openWall(activity);
        }
    };
    public List<TaskCateEntity> cateList;
    public List<TaskEntity> taskList = new ArrayList<>();
    public TaskCplAdapter cplAdapter;
    public CenterLayoutManager centerLayoutManager;

    /**
     * Holds a category type id; it is set from the category list, from taps, and from the first
     * visible task after scrolling.
     */
    public int selectedTypeId;
    /**
     * Maps type id to category name, rebuilt on each category load; loadTaskList reads it, so it
     * must have been built before the task list arrives.
     */
    public HashMap<Integer, String> typeNameMap;

    public boolean loadingTasks;
    /**
     * Filled by loadNotDoneTasks and shown in the task list as a single header entry.
     */
    public List<TaskNotDoneEntity> notDoneTasks;

    public TaskDoingTopAdapter topAdapter;
    public String weekTipText;

    @SuppressLint("HandlerLeak")
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (taskList != null && taskList.size() > 0) {
                // The header entry at index 0 carries the first task's type id, so even when it is
                // the first visible item it maps to a real category.
                int currentFirst = centerLayoutManager.findFirstVisibleItemPosition();
                TaskEntity taskEntity = cplAdapter.getItem(currentFirst);
                if (selectedTypeId != taskEntity.typeId) {
                    selectedTypeId = taskEntity.typeId;
                    cateAdapter.selectByTypeId(taskEntity.typeId);
                }
            }
        }
    };

    private void onFloatIconClick(View v) {
        AnalyticsReporter.reportDailyEvent(activity, "um_task_cpl_xuanfu_icon");
        if (StringUtils.isNotBlank(floatJumpJson)) {
            JumpHelper.getInstance().handleJumpJson(activity, floatJumpJson);
        }
    }

    private void onErrorRetry(View v) {
        binding.listInitView.showState(ListInitView.TYPE_LOADING);
        onRefresh();
    }

    public boolean autoScrollLocked;

    @Override
    public void bindViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        // The floating icon opens the jump JSON stored by onFloatIconLoaded; nothing happens until
        // that value is set.
        binding.relativeLayout.setOnClickListener(this::onFloatIconClick);
        refreshLayout = binding.swipeRefreshLayout;
        refreshLayout.setColorSchemeResources(R.color.color_ff6262, R.color.color_fd4542);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager cateLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.firstRecyclerView.setLayoutManager(cateLayoutManager);
        cateAdapter = new TaskCateAdapter(activity, cateClickListener);
        binding.firstRecyclerView.setAdapter(cateAdapter);

        centerLayoutManager = new CenterLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.secondRecyclerView.setLayoutManager(centerLayoutManager);
        binding.secondRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_task));
        cplAdapter = new TaskCplAdapter(activity);
        binding.secondRecyclerView.setAdapter(cplAdapter);
        binding.secondRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On idle the icon slides back in, and any pending sync message is removed before
                // a new one is queued, so only the last stop within 100 ms runs the sync.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoScrollLocked = false;
                    SlideAnimator.getInstance().slideInFromEdge(activity, binding.relativeLayout);
                    scrollHandler.removeMessages(0);
                    scrollHandler.sendEmptyMessageDelayed(0, 100L);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !autoScrollLocked) {
                    SlideAnimator.getInstance().slideOutToEdge(activity, binding.relativeLayout);
                }
            }
        });

        binding.listInitView.setNothingText("还没有此类任务");
        binding.listInitView.setErrClick(this::onErrorRetry);
        binding.listInitView.showState(ListInitView.TYPE_LOADING);

        // The strip stays hidden until DoingListCallback decides whether it has anything to show.
        hideViews(binding.llTop);
        binding.thirdRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        topAdapter = new TaskDoingTopAdapter(activity);
        binding.thirdRecyclerView.setAdapter(topAdapter);
        binding.thirdRecyclerView.setOnTouchListener(this::onTouchRefresh);
    }

    private boolean onTouchRefresh(View view, MotionEvent motionEvent) {
        // While a finger is on the horizontal strip, pull-to-refresh is disabled so a diagonal
        // drag does not start a refresh; it is turned back on when the touch ends or is cancelled.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            refreshLayout.setEnabled(true);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            refreshLayout.setEnabled(false);
        }
        // Returning false leaves the event to the RecyclerView, so the strip still scrolls.
        return false;
    }

    @Override
    public void onRefresh() {
        // The three config loads run independently; only onWeekTipLoaded goes on to load
        // categories or tasks, after setting weekTipText again.
        weekTipText = "";
        pendingLoads = 1;
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"shangJinSaiWeekV1"}, this::onWeekTipLoaded);
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"cpl_tips"}, this::onCplTipsLoaded);
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"page_game_activity"}, this::onFloatIconLoaded);
    }

    public final void loadTaskCategories() {
        HttpClient.postRequest(new RGetAdTypeRequest(), new BaseResultHandler(getContext(), TaskCateResult.class) {
            @Override
            public void onFailure() {
                finishRefresh();
                loadingTasks = false;
                binding.listInitView.showState(ListInitView.TYPE_ERROR);
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                TaskCateResult result = (TaskCateResult) baseResult;
                if (result != null && result.isSuccess()) {
                    if (result.data != null) {
                        cateList = result.data;
                        // A closing 更多 item with type id 0 is appended, which the click listener
                        // treats as the wall entry.
                        if (cateList.size() > 0) {
                            TaskCateEntity item = new TaskCateEntity();
                            item.typeId = 0;
                            item.typeName = "更多";
                            cateList.add(item);

                            //周赛
                            if (StringUtils.isNotBlank(weekTipText) && weekTipText.split("\\|").length >= 4) {
                                TaskCateEntity itemWeek = new TaskCateEntity();
                                itemWeek.typeId = -1;
                                itemWeek.typeName = weekTipText;
                                itemWeek.viewType = 20;
                                cateList.add(0, itemWeek);
                            }

                            // The map is built after both insertions, so it also holds ids 0 and
                            // -1.
                            typeNameMap = new HashMap<>();
                            for (TaskCateEntity cateEntity : cateList) {
                                typeNameMap.put(cateEntity.typeId, cateEntity.typeName);
                            }
                            //周赛
                            if (StringUtils.isNotBlank(weekTipText) && weekTipText.split("\\|").length >= 4) {
                                selectedTypeId = cateList.get(1).typeId;
                            } else {
                                selectedTypeId = cateList.get(0).typeId;
                            }
                            cateAdapter.setDatas(cateList);
                            // The list goes on only through this path; loadingTasks and the
                            // refresh spinner are reset later, in loadTaskList.
                            loadNotDoneTasks();
                            return;
                        } else {
                            // An empty category list ends the chain with the empty state, and
                            // cateList stays set to that empty list.
                            finishRefresh();
                            binding.listInitView.showState(ListInitView.TYPE_NOTHING);
                            loadingTasks = false;
                            return;
                        }
                    }
                }
                // Reached on a non-success result or null data.
                finishRefresh();
                loadingTasks = false;
                binding.listInitView.showState(ListInitView.TYPE_ERROR);
            }
        });
    }

    /**
     * 加载任务列表
     */
    public final void loadTaskList() {
        HttpClient.postRequest(new RGetTaskCplListRequest(), new BaseResultHandler(getContext(), TaskCplListResult.class) {
            @Override
            public void onComplete() {
                // Clears the refresh spinner and the loading flag once the request ends, in
                // addition to the other callbacks.
                finishRefresh();
                loadingTasks = false;
            }

            @Override
            public void onFailure() {
                binding.listInitView.showState(ListInitView.TYPE_ERROR);
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                TaskCplListResult result = (TaskCplListResult) baseResult;
                if (result != null && result.isSuccess()) {
                    taskList.clear();
                    taskList.addAll(result.data);
                    TaskEntity cateItem = null;
                    // Only the first task of each run of consecutive equal type ids gets a type
                    // name; for type ids [3, 3, 5], entries 0 and 2 are named.
                    for (TaskEntity taskEntity : taskList) {
                        if (cateItem != null && cateItem.typeId == taskEntity.typeId) {
                            continue;
                        } else {
                            cateItem = taskEntity;
                        }
                        taskEntity.typeName = typeNameMap.get(taskEntity.typeId);
                    }
                    // Pending not-done tasks are grouped into one entry at index 0, with the first
                    // task's type id, or the selected one if the list is empty, so the scroll sync
                    // maps it to a category.
                    if (notDoneTasks != null && notDoneTasks.size() > 0) {
                        TaskEntity d = new TaskEntity();
                        d.viewType = 44;
                        d.typeId = taskList.size() > 0 ? taskList.get(0).typeId : selectedTypeId;
                        d.taskNotDoneEntityList = notDoneTasks;
                        taskList.add(0, d);
                    }

                    cplAdapter.setDatas(taskList);
                    //周赛
                    if (cateList.get(0).typeId == -1) {
                        selectedTypeId = cateList.get(1).typeId;
                    } else {
                        selectedTypeId = cateList.get(0).typeId;
                    }
                    // Reuses the click path so the column highlight and the list position are set
                    // together, with the list scrolled to the start of the default type.
                    cateClickListener.onItemClick(null, selectedTypeId);
                    showViews(binding.firstRecyclerView);
                    binding.listInitView.hide();
                } else {
                    hideViews(binding.firstRecyclerView);
                    binding.listInitView.showState(ListInitView.TYPE_ERROR);
                }
            }
        });
    }

    public final void scrollToType(int typeId) {
        if (taskList == null) {
            return;
        }
        // When no task has the type id, the list scrolls to position 0.
        int scrollTo = 0;
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).typeId == typeId) {
                scrollTo = i;
                break;
            }
        }
        // An offset of 0 puts the found item at the top of the list.
        centerLayoutManager.scrollToPositionWithOffset(scrollTo, 0);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_cpl;
    }

    @Override
    public void lazyLoad() {
    }

    public final void loadNotDoneTasks() {
        // Created on first use and cleared on each load, so entries do not pile up across
        // refreshes.
        if (notDoneTasks == null) {
            notDoneTasks = new ArrayList<>();
        }
        notDoneTasks.clear();
        HttpClient.postRequest(new RGetTaskNotDoneListRequest(1, 10), new BaseResultHandler(getContext(), TaskNotDoneListResult.class) {
            @Override
            public void onComplete() {
                // The task list is requested once this request completes, whether or not it
                // returned any not-done tasks.
                super.onComplete();
                loadTaskList();
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                super.onBusinessError(baseResult);
                TaskNotDoneListResult notDoneListResult = (TaskNotDoneListResult) baseResult;
                if (notDoneListResult != null) {
                    if (notDoneListResult.isSuccess()) {
                        if (notDoneListResult.data != null && notDoneListResult.data.list != null && notDoneListResult.data.list.size() > 0) {
                            notDoneTasks.addAll(notDoneListResult.data.list);
                        }
                    } else {
                        // A non-success result only shows its message; the list is still loaded
                        // from onComplete.
                        ToastUtils.showNonErrorToast(notDoneListResult.msg);
                    }
                }
            }
        });
    }


    /**
     * Jump JSON for the floating icon, kept as the raw config string.
     */
    public String floatJumpJson;

    private void onWeekTipLoaded(List<String> strings) {
        if (strings != null && strings.size() > 0 && StringUtils.isNotBlank(strings.get(0))) {
            weekTipText = strings.get(0);
        } else {
            weekTipText = "";
        }
        // A null cateList means categories were never loaded; later refreshes reuse the stored
        // categories and typeNameMap and go straight to the not-done tasks.
        if (cateList == null) {
            loadTaskCategories();
        } else {
            loadNotDoneTasks();
        }
        if (BaseApplication.getInstance().isLogin()) {
            loadTodayReward();
        }
    }

    private void onCplTipsLoaded(List<String> strings) {
        if (strings != null && strings.size() > 0 && StringUtils.isNotBlank(strings.get(0))) {
            // The tip banner shows the first config value, or hides when there is none.
            showViews(binding.contentLayout);
            binding.textView.setText(strings.get(0));
        } else {
            hideViews(binding.contentLayout);
        }
    }

    private void onFloatIconLoaded(List<String> strings) {
        if (strings != null && strings.size() > 0 && StringUtils.isNotBlank(strings.get(0))) {
            floatJumpJson = strings.get(0);
            try {
                JumpDataEntity jumpDataEntity = JSON.parseObject(floatJumpJson, JumpDataEntity.class);
                if (jumpDataEntity != null && StringUtils.isNotBlank(jumpDataEntity.aimIcon)) {
                    // aimIcon is a comma-separated list of which only the first entry is used; for
                    // "a.gif,b.png", a.gif is loaded as an animated GIF.
                    String[] aimIcons = jumpDataEntity.aimIcon.split(",");
                    showViews(binding.relativeLayout);
                    if (!aimIcons[0].endsWith(".gif")) {
                        Glide.with(activity).load(aimIcons[0]).into(binding.imageView);
                    } else {
                        Glide.with(activity).asGif().load(aimIcons[0]).into(binding.imageView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideViews(binding.relativeLayout);
        }
    }

    public void loadTodayReward() {
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"todayTask_stepOne_reward"}, this::onTodayRewardLoaded);
    }

    private void onTodayRewardLoaded(List<String> strings) {
        if (strings != null && strings.size() > 0 && StringUtils.isNotBlank(strings.get(0))) {
            String todayTaskPrize = strings.get(0);
            loadAwardInfo(todayTaskPrize);
        } else {
            // Without a config value the prize falls back to "0".
            loadAwardInfo("0");
        }
    }

    public final void loadAwardInfo(String todayTaskPrize) {
        // The callback keeps this fragment and the prize so DoingListCallback can build the reward
        // entry and update the strip.
        TaskHelper.getInstance().fetchTopToday(activity, new TaskAwardCallback(this, todayTaskPrize));
    }

    // gives the callbacks of this package access to the view binding
    FragmentTaskCplBinding getTaskCplBinding() {
        return binding;
    }
}
